/*
 * Collects the distinct values of one column of contract_table2 into a string array whose first
 * element is a blank string, for any of several contract databases. The constructors that take a
 * helper query the juso column immediately and fix kind for that helper type. The (column, kind)
 * constructor only records the column, so one of the loadValues methods must run before values
 * holds anything. Every query replaces the shared values field, which getValues returns. Each
 * query opens the helper's readable database and closes the cursor and the database before
 * returning.
 */
package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.contract.RequestDbHelper;
import app.contract2.DatabaseHelper;
import app.contract3.ShopRightDbHelper;
import app.contract5.ContractDatabaseHelper;
import app.nortavel.RentDbHelper;

/**
 * 계약서 DB내에서 특정 컬럼을 대상으로 중복되는 값들을 제외하고 순차적으로 SELECT한다.
 * 예를 들어, 
 * 이름
 * 홍길동
 * 홍길동
 * 홍길이
 * 를 SELECT 하면.
 * [0] : ""
 * [1] : "홍길동"
 * [2] : "홍길이"
 * 형태로 저장되어 있다.
 *
 */
public final class DistinctValueLoader {
	
	/**
	 * 쿼리를 날리기 위한 대상 컬럼
	 */
	public String column;
	
	/**
	 *  String values
	 */
	public String[] values;
	
	/**
	 * DB 종류 구분값.
	 */
	public final int kind;
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (ContractDbHelper dbHelper) {
		// Each constructor that takes a helper fixes kind to a number for its helper type and
		// loads the distinct juso values at once. kind is read nowhere except in getValues.
		kind = 0;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		// GROUP BY juso collapses rows that share an address into one row, so each distinct juso
		// appears once. Rows whose juso is NULL form one group and come back as a null element.
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		// The array has one slot more than the row count, to hold the leading blank entry. For
		// example, rows with juso A, A and B give 2 groups and an array of length 3, holding "",
		// "A", "B".
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		// With no rows the loop is skipped and values is just the single blank entry. i starts at
		// 1, so results never overwrite slot 0.
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		// Both the cursor and the database are closed before the constructor returns, so any later
		// read through this helper opens the database again.
		dbCursor.close();
		db.close();		
	}	
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (RequestDbHelper dbHelper) {
		kind = 1;
		int i = 1;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}	
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (app.contract2.DatabaseHelper dbHelper) {
		kind = 2;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}	
	
	/**
	 * 생성자
	 * @param column
	 * @param kind
	 */
	public DistinctValueLoader (String column, int kind) {
		// Runs no query. values stays null until a loadValues method runs, and column must name a
		// column of contract_table2 in whichever database that method reads.
		this.kind = kind;
		this.column = column;
	}
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (ShopRightDbHelper dbHelper) {
		kind = 4;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}	
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (app.contract4.ContractDbHelper dbHelper) {
		kind = 5;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (app.lease.ContractDbHelper dbHelper) {
		kind = 3;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}	
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (RentDbHelper dbHelper) {
		kind = 6;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}			
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (ContractDatabaseHelper dbHelper) {
		kind = 7;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}				
	/**
	 * 생성자
	 * 액티비티 별 다른 DB처리를 작업한다.
	 */
	public DistinctValueLoader (app.contract6.DatabaseHelper dbHelper) {
		kind = 8;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		String sql = "SELECT juso "
				+ " FROM contract_table2 "
				+ " Group BY juso ; ";

		// Cursor 획득
		Cursor dbCursor = db.rawQuery(sql, null);
		dbCursor.getCount();
		values = new String[dbCursor.getCount()+1];
		values[0] = "";
		int i = 1;
		if (dbCursor.getCount() > 0) {
			while (dbCursor.moveToNext()) {
				values[i] = dbCursor.getString(0);
				i++;
			}
		}

		dbCursor.close();
		db.close();		
	}
	
	
	
	/**
	 * values 값을 얻어온다.
	 * @return String[] values
	 */
	public final String[] getValues() {
		// Every case, default included, returns the same values field. The result is whatever the
		// last constructor or loadValues call stored, or null if none has.
		String[] re = null;		
		switch (kind) {
		case 0:
			re = values;
			break;
		case 1:
			re = values;
			break;
		case 2:
			re = values;
			break;
		case 3:
			re = values;
			break;
		case 4:
			re = values;
			break;
		case 5:
			re = values;
			break;
		case 6:
			re = values;
			break;
		case 7:
			re = values;
			break;
		default:
			re = values;
			break;
		}
		return re;
	}
	
	
	// 임대차
	public final String[] loadValues(ContractDbHelper dbHelper) {
		// Each loadValues variant runs the same query against a different helper's database. The
		// variants differ only in parameter type, so the caller picks the one that matches its
		// database.
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			// column is inserted as-is into both the SELECT list and GROUP BY, giving one row per
			// distinct value of that column. It is not quoted or bound, so it must be a column
			// name SQLite accepts as written.
			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			// Uses the same layout as the constructors: slot 0 holds "" and the distinct values
			// follow from index 1. For example, phone1 holding X, Y, X yields "", X, Y.
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			// Any failure while opening, querying or reading is logged under the tag SelectClient
			// and swallowed. The method then returns values as it stands, which may be the
			// previous result, null, or a newly sized array only partly filled.
			Log.e("SelectClient", e.getMessage());
		}

		// Returns the array now held in the values field, so getValues gives this same result
		// until the next load.
		return values;
	}
	//  매매 신청서
	public final String[] loadValues(DatabaseHelper dbHelper) {
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}
	//장기 
	public final String[] loadValues2(app.lease.ContractDbHelper dbHelper) {
		// Same query and array layout as loadValues, read from the lease database helper.
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}	
	//상가 권리
	public final String[] loadValues3(ShopRightDbHelper dbHelper) {
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}	
	//분양계약,
	public final String[] loadValues4(app.contract4.ContractDbHelper dbHelper) {
		// Same query and array layout, read from the contract4 database helper.
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}
	//단기
	public final String[] loadValues5(RentDbHelper dbHelper) {
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}
	//단기 
	public final String[] loadValues6(ContractDatabaseHelper dbHelper) {
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}		
	//기타
	public final String[] loadValues7(app.contract6.DatabaseHelper dbHelper) {
		// Same query and array layout, read from the contract6 database helper.
		try {
			// DB 획득
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			String sql = "SELECT " + column + "  FROM "
					+ "contract_table2"
					+ " GROUP BY "
					+ column
					+ " ; ";

			// Cursor 획득
			Cursor dbCursor = db.rawQuery(sql, null);
			
			values = new String[dbCursor.getCount()+1];
			values[0] = "";
			// 커서 루핑
					int i = 1;
					while (dbCursor.moveToNext()) {
						values[i] = dbCursor.getString(0);
						i++;
					}	
				

			// 커서 종료
			dbCursor.close();

			// 데이터 베이스 종료
			db.close();
		} catch (Exception e) {
			Log.e("SelectClient", e.getMessage());
		}

		return values;
	}	
	

}

package app.contract6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 위임장 보관용 데이터베이스: 21 values bound by the screens and nine columns that they leave empty.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "warrant.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// The screens insert without a column list, so this order is the order of their values.
		// A second row with the same contract_date, relation1, relation2 and juso is refused.
		db.execSQL("CREATE TABLE contract_table2 ("
				+ "relation1 TEXT, phone1 TEXT, juminmunber1 TEXT, juso1 TEXT, reason TEXT, link TEXT, "
				+ "juso TEXT, land_class TEXT, plottage TEXT, buildingconst TEXT, buildingusing TEXT, building_area TEXT, "
				+ "warrant_part TEXT, warrant_detail TEXT, contract_date TEXT, relation2 TEXT, phone2 TEXT, juminmunber2 TEXT, "
				+ "juso2 TEXT, memo TEXT, font_size TEXT, relation3 TEXT, phone3 TEXT, juminmunber3 TEXT, "
				+ "juso3 TEXT, relation4 TEXT, phone4 TEXT, juminmunber4 TEXT, juso4 TEXT, spcial_cont TEXT, "
				+ " PRIMARY KEY (contract_date, relation1, relation2, juso)); ");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

/*
 * Creates and opens the local SQLite file that stores rental contracts, with one table whose 52
 * columns are all text; ContractForm and the record loaders open it through this helper and read
 * it with raw queries.
 */
package app.contract4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final public class ContractDbHelper extends SQLiteOpenHelper 
{

	public ContractDbHelper(Context context) {
		// Version 1 is fixed, so the framework calls onCreate once for a new file and never calls
		// onUpgrade through this helper.
		super(context, "std_rent24.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) 
	{
		// create table schema
			db.execSQL(
			"CREATE TABLE contract_table2 ( "
			+ " relation1 TEXT, juso1 TEXT, phone1 TEXT, juminmunber1 TEXT, rent_regnumber1 Text, "
			+ " relation2 TEXT, juso2 TEXT, phone2 TEXT, juminmunber2 TEXT, "
			+ " realtor_office_name1 TEXT, realtor_realtor_name1 TEXT, realtor_juso1 TEXT, realtor_phone1 TEXT, reg_numger1 TEXT,"
			+ " contract_date TEXT, "
			+ " juso TEXT, std_rentreal_class TEXT, rent_roomsu TEXT, rent_scale TEXT, "
			+ " rent_exclusive_size TEXT, "
			+ " rent_dwelling_public_size TEXT, rent_etc_public_size TEXT, rent_total_size TEXT, facility_type TEXT, pawn_yesno TEXT, pawn_detail TEXT, "
			+ " deposit TEXT, monthpay TEXT, cont_start TEXT, cont_end TEXT, "
			+ " contract_money TEXT, jungdo_date TEXT, jungdo_kum TEXT, jan_date TEXT, "
			+ " jan_kum TEXT, "
			+ " overdue_rate TEXT, enter_start TEXT, enter_end TEXT, "
			+ " spcial_cont TEXT, memo TEXT, duty_term TEXT, transferable_time TEXT, "
			+ " item1 TEXT, item2 TEXT, item3 TEXT, item4 TEXT, item5 TEXT, item6 TEXT, item7 TEXT, item8 TEXT, item9 TEXT, item10 TEXT "
			+ " , PRIMARY KEY (contract_date, relation1, relation2, juso )"
			+ "); "
			           );   

	}


	@Override
	public final void onUpgrade(SQLiteDatabase db, int i, int j) {
			
	}

}

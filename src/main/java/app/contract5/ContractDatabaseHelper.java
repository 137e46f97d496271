package app.contract5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 가계약 보관용 데이터베이스: 43 values bound by the screens (item1 holds the font size) and nine empty items.
 */
public final class ContractDatabaseHelper extends SQLiteOpenHelper {

	public ContractDatabaseHelper(Context context) {
		super(context, "temp.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// The screens insert without a column list, so this order is the order of their values.
		// A second row with the same contract_date, relation1, relation2 and juso is refused.
		db.execSQL("CREATE TABLE contract_table2 ("
				+ "transtype_class TEXT, pre_date TEXT, realtor_kubun TEXT, juso TEXT, land_class TEXT, plottage TEXT, "
				+ "buildingconst TEXT, buildingusing TEXT, building_area TEXT, deposit TEXT, contract_date TEXT, contract_money TEXT, "
				+ "spcial_cont TEXT, relation1 TEXT, phone1 TEXT, juminmunber1 TEXT, juso1 TEXT, relation2 TEXT, "
				+ "phone2 TEXT, juminmunber2 TEXT, juso2 TEXT, relation3 TEXT, phone3 TEXT, juminmunber3 TEXT, "
				+ "juso3 TEXT, relation4 TEXT, phone4 TEXT, juminmunber4 TEXT, juso4 TEXT, realtor_juso1 TEXT, "
				+ "realtor_office_name1 TEXT, realtor_realtor_name1 TEXT, reg_numger1 TEXT, realtor_phone1 TEXT, realtorinoffice1 TEXT, realtor_juso2 TEXT, "
				+ "realtor_office_name2 TEXT, realtor_realtor_name2 TEXT, reg_numger2 TEXT, realtor_phone2 TEXT, realtorinoffice2 TEXT, memo TEXT, "
				+ "item1 TEXT, item2 TEXT, item3 TEXT, item4 TEXT, item5 TEXT, item6 TEXT, "
				+ "item7 TEXT, item8 TEXT, item9 TEXT, item10 TEXT, "
				+ " PRIMARY KEY (contract_date, relation1, relation2, juso)); ");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

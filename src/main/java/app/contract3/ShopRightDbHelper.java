/*
 * Opens the shopright.db SQLite file at version 1 and creates its one table, contract_table2, the
 * first time the file is opened.
 */
package app.contract3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ShopRightDbHelper extends SQLiteOpenHelper {

    private static final String DB_Name = "shopright.db";
    private static final int DB_Version = 1;

    public ShopRightDbHelper(Context context) {
         super(context, DB_Name, null, DB_Version);
    }

    /**
     * Runs only when the database file does not exist yet. The first 39 columns follow the
     * ContractRecord field order, so a positional read matches them, and item1 to item10 follow.
     * The composite primary key makes a plain INSERT fail when contract_date, relation1, relation2
     * and juso all repeat an existing row.
     */
    @Override
    public final void onCreate(
        SQLiteDatabase db) {
        db.execSQL(""
			+ "CREATE TABLE contract_table2 (juso TEXT, "
			+ " sangho TEXT ,"
			+ " plottage TEXT,"
			+ " building_area TEXT,"
			+ " upjong TEXT , "
			+ " reg_number TEXT,"
			+ " rent_deposit TEXT,"
			+ " monthpay TEXT,"
			+ " manage_fee TEXT, "
			+ " bugase TEXT, "
			+ " cont_start TEXT,"
			+ " cont_end TEXT, "
			+ " deposit TEXT,"
			+ " contract_date TEXT,"
			+ " contract_money TEXT,"
			+ " jungdo_date TEXT, "
			+ " jungdo_kum TEXT,"
			+ " jan_date TEXT, "
			+ " jan_kum TEXT,"
			+ " vpv TEXT,"
			+ " upv TEXT,"
			+ " spcial_cont TEXT, "
			+ " relation1 TEXT,"
			+ " phone1 TEXT,"
			+ " juminmunber1 TEXT,"
			+ " juso1 TEXT, "
			+ " relation2 TEXT,"
			+ " phone2 TEXT,"
			+ " juminmunber2 TEXT,"
			+ " juso2 TEXT, "
			+ " relation3 TEXT,"
			+ " phone3 TEXT,"
			+ " juminmunber3 TEXT,"
			+ " juso3 TEXT, "
			+ " relation4 TEXT,"
			+ " phone4 TEXT,"
			+ " juminmunber4 TEXT,"
			+ " juso4 TEXT, "
			+ " memo TEXT, "
			+ " item1 TEXT,"
			+ " item2 TEXT,"
			+ " item3 TEXT,"
			+ " item4 TEXT,"
			+ " item5 TEXT,"
			+ " item6 TEXT,"
			+ " item7 TEXT,"
			+ " item8 TEXT,"
			+ " item9 TEXT,"
			+ " item10 TEXT "
			+ " , PRIMARY KEY (contract_date, relation1, relation2, juso )); ");
    }

    /**
     * Empty body, so raising DB_Version would call this method and leave the existing table and
     * its columns unchanged.
     */
    @Override
    public final void onUpgrade(
        SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Opens saleconfirm.db at version 1 and creates its single table saleconfirm. The table has no
 * primary key, so inserting the same values twice adds two rows. onCreate runs only when the file
 * does not exist yet, so a column change here does not reach a database that is already at version
 * 1.
 */
package app.realestate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the sale confirmation screen: one saved form in saleconfirm.
 */
public final class ContractDbHelper extends SQLiteOpenHelper {

    /**
     * The file name and version 1 decide when onCreate and onUpgrade run; the null factory means
     * the default cursor is used.
     */
    public ContractDbHelper(Context context) {
        super(context, "saleconfirm.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // 61 columns: 52 in the order of the screen's INSERT and of realestate.ContractData, then
        // nine that the INSERT fills with ''.
        db.execSQL("CREATE TABLE saleconfirm (id TEXT, juso TEXT, land_class TEXT, plottage TEXT, "
                + "buildingconst TEXT, buildingusing TEXT, building_area TEXT, deposit TEXT, "
                + "contract_date TEXT, contract_money TEXT, jungdo_date TEXT, jungdo_kum TEXT, "
                + "jan_date TEXT, jan_kum TEXT, loan TEXT, bank TEXT, rent_deposit TEXT, indo_date TEXT, "
                + "realtorrate TEXT, realtorfee TEXT, conform_sheet_date TEXT, spcial_cont TEXT, "
                + "relation1 TEXT, phone1 TEXT, juminmunber1 TEXT, juso1 TEXT, "
                + "relation2 TEXT, phone2 TEXT, juminmunber2 TEXT, juso2 TEXT, "
                + "relation3 TEXT, phone3 TEXT, juminmunber3 TEXT, juso3 TEXT, "
                + "relation4 TEXT, phone4 TEXT, juminmunber4 TEXT, juso4 TEXT, "
                + "realtor_juso1 TEXT, realtor_office_name1 TEXT, realtor_realtor_name1 TEXT, "
                + "reg_numger1 TEXT, realtor_phone1 TEXT, realtorinoffice1 TEXT, "
                + "realtor_juso2 TEXT, realtor_office_name2 TEXT, realtor_realtor_name2 TEXT, "
                + "reg_numger2 TEXT, realtor_phone2 TEXT, realtorinoffice2 TEXT, memo TEXT, font_size TEXT, "
                + "item1 TEXT, item2 TEXT, item3 TEXT, item4 TEXT, item5 TEXT, item6 TEXT, item7 TEXT, "
                + "item8 TEXT, item9 TEXT );  ");
    }

    /**
     * Left empty: raising the version above 1 would open the existing table unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

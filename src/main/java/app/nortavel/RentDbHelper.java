/*
 * Opens the SQLite file std_rent25.db at schema version 1 and, when the file is first created,
 * defines contract_table2. Its columns up to memo follow the field order of ContractRecord, and
 * ten spare item columns come after them.
 */
package app.nortavel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RentDbHelper extends SQLiteOpenHelper
{
    public RentDbHelper(Context context)
    {
        // onUpgrade does nothing, and onCreate runs only when the file does not yet exist, so
        // schema changes here do not reach an existing database unless the version and onUpgrade
        // change too.
        super(context, "std_rent25.db", null, 1);
    }
    @Override
    public final void onCreate(SQLiteDatabase db)
    {

        // The composite primary key makes a plain INSERT fail for a second row with the same
        // contract_date, relation1, relation2 and juso. Every column is TEXT, so dates and amounts
        // are stored as strings.
        db.execSQL("CREATE TABLE contract_table2 ("
                +"  relation1 TEXT, juso1 TEXT, phone1 TEXT, juminmunber1 TEXT, rent_regnumber1 Text, "
                +" relation2 TEXT, juso2 TEXT, phone2 TEXT, juminmunber2 TEXT, "
                +" realtor_office_name1 TEXT, realtor_realtor_name1 TEXT, realtor_juso1 TEXT, realtor_phone1 TEXT, reg_numger1 TEXT,"
                +" contract_date TEXT, "
                +" juso TEXT, std_rentreal_class TEXT, rent_roomsu TEXT, rent_scale TEXT, "
                +" rent_exclusive_size TEXT, "
                +" rent_dwelling_public_size TEXT, rent_etc_public_size TEXT, rent_total_size TEXT, facility_type TEXT, pawn_yesno TEXT, pawn_detail TEXT, "
                +" deposit TEXT, monthpay TEXT, cont_start TEXT, cont_end TEXT, "
                +" contract_money TEXT, jungdo_date TEXT, jungdo_kum TEXT, jan_date TEXT, "
                + " jan_kum TEXT, "
                + " overdue_rate TEXT, enter_start TEXT, enter_end TEXT, "
                + " spcial_cont TEXT, memo TEXT, "
                + " item1 TEXT, item2 TEXT, item3 TEXT, item4 TEXT, item5 TEXT, item6 TEXT, item7 TEXT, item8 TEXT, item9 TEXT, item10 TEXT "
                + " , PRIMARY KEY (contract_date, relation1, relation2, juso )); "

        );


    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        //내용 없어도 됨.
    }
}

/*
 * Opens the app's "request.db" SQLite file at schema version 1 and creates its single table,
 * contract_table2, the first time the database is created. RealtorRecord reads the realtor columns
 * of this table through this helper.
 */
package app.contract;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RequestDbHelper extends SQLiteOpenHelper {
    public RequestDbHelper(Context context) {
        super(context, "request.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Every column except the autoincrement row_id is TEXT, so numbers such as font_size and
        // plottage are stored as strings and parsed by their readers.
        database.execSQL("CREATE TABLE contract_table2 (row_id INTEGER PRIMARY KEY AUTOINCREMENT,  trans_type TEXT, juso TEXT, land_class TEXT, plottage TEXT ,  buildingconst TEXT, buildingusing TEXT, building_area TEXT,   contract_date TEXT,  request_condition TEXT, spcial_cont TEXT, owner_relation TEXT,  display_agree TEXT, open_display_agree TEXT,  relation1 TEXT, phone1 TEXT, juminmunber1 TEXT, juso1 TEXT,  realtor_juso1 TEXT, realtor_office_name1 TEXT, realtor_realtor_name1 TEXT, reg_numger1 TEXT, realtor_phone1 TEXT, realtorinoffice1 TEXT,  memo TEXT, font_size TEXT,  item1 TEXT, item2 TEXT, item3 TEXT, item4 TEXT, item5 TEXT, item6 TEXT, item7 TEXT, item8 TEXT, item9 TEXT, item10 TEXT  ); ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}

/*
 * Creates and opens the SQLite database holding the confirm_request table, whose eight text
 * columns ContractForm reads by position 0 to 7. Their order must therefore stay in step with
 * setValues.
 */
package app.contract8;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContractDbHelper extends SQLiteOpenHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        String createSql = 
         "CREATE TABLE confirm_request (" +
         "lessor_or_seller TEXT, " +
         "name TEXT, " +
         "jumin_num TEXT, " +
         "juso TEXT, " +
         "object TEXT,   " + 
         "confirm_contents TEXT, " +
         "date_of_issue TEXT, " +
         "font_size TEXT " +
         ");  ";

        db.execSQL(createSql);
    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    
    public ContractDbHelper(Context context) {
        // Version 1 with the default cursor factory. onCreate runs only when this database file
        // does not exist yet.
        super(context, "confirm_request.db", null, 1);
    }
}

/*
 * Opens the SQLite database labor.db at schema version 1 and, on first creation, makes one labor
 * table with a single TEXT column, contents.
 */
package labor.pdf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LaborDbHelper extends SQLiteOpenHelper {
    public LaborDbHelper(Context context) {
        super(context, "labor.db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE labor (contents TEXT );  ");
    }

    /**
     * Upgrades do nothing, so a version bump keeps the existing table as it is.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
    }
}

/*
 * Opens notice.db at version 1 and, only when the file is first created, makes its notice table of
 * one contents column.
 */
package notice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // A null factory keeps the default cursor type, and version 1 is the number onUpgrade
        // would be compared against.
        super(context, "notice.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Single TEXT column, which ContractSection reads as column 0.
        db.execSQL("CREATE TABLE notice (contents TEXT );  ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

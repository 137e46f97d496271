/*
 * Opens or creates the SQLite file changeowner.db at schema version 1; on first creation it makes
 * table changeowner with one TEXT column, contents, which ContractSection reads back.
 */
package app.contract7;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChangeOwnerDbHelper extends SQLiteOpenHelper {

    public ChangeOwnerDbHelper(Context context) {
        super(context, "changeowner.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE changeowner (contents TEXT );  ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Opens realtorfee.db at version 1 and, when it is first created, makes a realtorfee table with
 * one TEXT column named contents. onUpgrade is empty, so raising DATABASE_VERSION would leave the
 * existing table as it is.
 */
package app.fee;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FeeDbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "realtorfee.db";

    public FeeDbHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {

        String str1 = "CREATE TABLE ";

        String sb = str1
                + "realtorfee"
                + " (" + "contents"
                + " " + "TEXT" + " );  ";
        // The statement run here reads CREATE TABLE realtorfee (contents TEXT );
        sqLiteDatabase.execSQL(sb);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
    }
}

/*
 * Opens the local landuse.db database; when the file is first created, it makes one table,
 * landuse, with a single TEXT column named contents.
 */
package app.landuse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LandUseDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "landuse.db";
    /**
     * SQLiteOpenHelper compares this with the stored version, and only a higher value sends an
     * existing file through onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    public LandUseDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE landuse (contents TEXT );  ";
        db.execSQL(query);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }


}

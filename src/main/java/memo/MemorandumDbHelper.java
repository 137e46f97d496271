/*
 * Opens a version 1 SQLite database named memorandum.db whose only table, memorandum, has one text
 * column; onUpgrade does nothing, so raising the version keeps existing data.
 */
package memo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MemorandumDbHelper extends SQLiteOpenHelper{

	public MemorandumDbHelper(Context context) {
		super(context, "memorandum.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE memorandum (" +
				"contents TEXT " + 
				");  ");
	}
	
	@Override  
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

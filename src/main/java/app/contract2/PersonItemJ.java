package app.contract2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of a pick-list query: columns 0 to 3 in this order.
 */
public final class PersonItemJ {
	public String name;
	public String phone;
	public String juminNumber;
	public String address;

	/**
	 * Loader: appends one record per result row of sql to item, in cursor order. This instance's
	 * own fields stay null. An empty result or an exception ends loading and keeps the rows added.
	 */
	public PersonItemJ(DatabaseHelper dbHelper, ArrayList<PersonItemJ> item, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, null);
			if (cur.getCount() == 0) {
				return;
			}
			String[] text = new String[4];
			while (cur.moveToNext()) {
				for (int i = 0; i < 4; i++) {
					text[i] = cur.getString(i);
				}
				item.add(new PersonItemJ(text));
			}
		} catch (Exception exception) {
			return;
		} finally {
			if (cur != null) {
				cur.close();
			}
			db.close();
		}
	}

	public PersonItemJ(String[] text) {
		this.name = text[0];
		this.phone = text[1];
		this.juminNumber = text[2];
		this.address = text[3];
	}
}

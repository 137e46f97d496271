package app.contract2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of a pick-list query: columns 0 to 1 in this order.
 */
public final class AddressListQuery {
	public String name;
	public String phone;

	/**
	 * Loader: appends one record per result row of sql to item, in cursor order. This instance's
	 * own fields stay null. An empty result or an exception ends loading and keeps the rows added.
	 */
	public AddressListQuery(DatabaseHelper dbHelper, ArrayList<AddressListQuery> item, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			Cursor cur = db.rawQuery(sql, null);
			if (cur.getCount() == 0) {
				cur.close();
				db.close();
				return;
			}
			String[] text = new String[2];
			while (cur.moveToNext()) {
				for (int i = 0; i < 2; i++) {
					text[i] = cur.getString(i);
				}
				item.add(new AddressListQuery(text));
			}
			cur.close();
		} catch (Exception exception) {
			return;
		}
		db.close();
	}

	public AddressListQuery(String[] text) {
		this.name = text[0];
		this.phone = text[1];
	}
}

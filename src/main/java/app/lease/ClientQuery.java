package app.lease;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of a pick-list query: columns 0 to 3 in this order.
 */
public final class ClientQuery {
	public String name;
	public String phone;
	public String juminNumber;
	public String address;

	/**
	 * Loader: appends one record per result row of sql to item, in cursor order. This instance's
	 * own fields stay null. An empty result or an exception ends loading and keeps the rows added.
	 */
	public ClientQuery(ContractDbHelper dbHelper, ArrayList<ClientQuery> item, String sql) {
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
				item.add(new ClientQuery(text));
			}
			cur.close();
		} catch (Exception exception) {
			return;
		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
			db.close();
		}
	}

	public ClientQuery(String[] text) {
		this.name = text[0];
		this.phone = text[1];
		this.juminNumber = text[2];
		this.address = text[3];
	}
}

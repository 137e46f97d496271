package app.contract2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of a pick-list query: columns 0 to 5 in this order.
 */
public final class RealtorItemJ {
	public String realtorAddress;
	public String officeName;
	public String agentName;
	public String registrationNumber;
	public String phone;
	public String officeAffiliation;

	/**
	 * Loader: appends one record per result row of sql to item, in cursor order. This instance's
	 * own fields stay null. An empty result or an exception ends loading and keeps the rows added.
	 */
	public RealtorItemJ(DatabaseHelper dbHelper, ArrayList<RealtorItemJ> item, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, null);
			if (cur.getCount() == 0) {
				return;
			}
			String[] text = new String[6];
			while (cur.moveToNext()) {
				for (int i = 0; i < 6; i++) {
					text[i] = cur.getString(i);
				}
				item.add(new RealtorItemJ(text));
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

	public RealtorItemJ(String[] text) {
		this.realtorAddress = text[0];
		this.officeName = text[1];
		this.agentName = text[2];
		this.registrationNumber = text[3];
		this.phone = text[4];
		this.officeAffiliation = text[5];
	}
}

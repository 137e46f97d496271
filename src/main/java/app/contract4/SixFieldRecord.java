/*
 * Turns the rows of a raw query into SixFieldRecord objects appended to a caller's list, reading
 * the first six columns of each row as text through one reused buffer. The query constructor
 * leaves its own fields null. A query returning fewer than six columns makes getString throw,
 * which the catch turns into a silent early return after closing cursor and database.
 */
package app.contract4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

final public class SixFieldRecord
{
	public String value1;
	public String value2;
	public String value3;
	public String value4;
	public String value5;
	public String value6;


	public SixFieldRecord(ContractDbHelper dbHelper, ArrayList<SixFieldRecord> recordList, String query)
	{
		// 1. get reference to readable DB
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;

		try
		{
			// 2. run query
			cursor =
					db.rawQuery(query, null);

			int cnt = cursor.getCount();
			if (cnt == 0)
			{
				cursor.close();
				db.close();
				return;
			}

			String[] strs = new String[6];
			int i;

			// 3. go over each row, get fields data
			if (cursor.getCount() > 0)
			{
				while (cursor.moveToNext())
				{

					for (i = 0; i < 6; i++)
					{
						strs[i] = cursor.getString(i);
					}

					// 4. add row to list
					recordList.add(new SixFieldRecord(strs));
				}
			}
			cursor.close();
		}
		catch (Exception e)
		{
			if (cursor != null)
				cursor.close();
			db.close();
			return;
		}
		db.close();
	}


	public SixFieldRecord(String[] strs)
	{
		value1 = strs[0];
		value2 = strs[1];
		value3 = strs[2];
		value4 = strs[3];
		value5 = strs[4];
		value6 = strs[5];
	}
}

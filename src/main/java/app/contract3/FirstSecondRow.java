/*
 * Wraps one two-column query result row; the database constructor runs a query and appends each
 * row to the caller's list, with its two values as first and second. The finally block closes the
 * cursor and the database on every exit, including the early return on an empty result and a
 * caught exception.
 */
package app.contract3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 두 열짜리 조회 결과의 한 행.
 */
public final class FirstSecondRow {

    public String first, second;

    // query 결과의 각 행을 records 에 추가한다.
    public FirstSecondRow(
        ShopRightDbHelper dbHelper,
        ArrayList<FirstSecondRow> records,
        String query) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean hasOne;
        Cursor cursor = null;
        try {
            // Columns are taken by position, so the query must select at least two; the first two
            // fill first and second.
            cursor = db.rawQuery(query, null);
			cursor.getCount();
            if (cursor.getCount() == 0) return;
          // vals is reused across rows because the String[] constructor copies both values into
          // fields.
          String[] vals = new String[2];
          hasOne = cursor.getCount() > 0 && cursor.moveToNext();
          while (hasOne) {
			for(int i = 0; i < 2; i++)
				vals[i] = cursor.getString(i);
              records.add(new FirstSecondRow(vals));
              hasOne = cursor.moveToNext();
          }
            cursor.close();
        } catch (Exception e) {
            return;
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
    }

    public FirstSecondRow(String[] column) {
        first = column[0]; second = column[1];
    }

}

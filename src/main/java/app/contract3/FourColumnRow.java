/*
 * Wraps one four-column query result row; the database constructor runs a query and appends each
 * row to the caller's list, with its values in first through fourth. The finally block closes the
 * cursor and the database on every exit, including the early return on an empty result and a
 * caught exception.
 */
package app.contract3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 네 열짜리 조회 결과의 한 행.
 */
public final class FourColumnRow {

    public String first, second, third, fourth;

    // query 결과의 각 행을 records 에 추가한다.
    public FourColumnRow(
        ShopRightDbHelper dbHelper,
        ArrayList<FourColumnRow> records,
        String query) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean hasOne;
        Cursor cursor = null;
        try {
            // Columns are read by position 0 to 3, so the query needs at least four columns in the
            // intended order.
            cursor = db.rawQuery(query, null);
			cursor.getCount();
            if (cursor.getCount() == 0) return;
          // vals is shared by all rows, because the String[] constructor copies its four values
          // into fields.
          String[] vals = new String[4];
          hasOne = cursor.getCount() > 0 && cursor.moveToNext();
          while (hasOne) {
			for(int i = 0; i < 4; i++)
				vals[i] = cursor.getString(i);
              records.add(new FourColumnRow(vals));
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

    public FourColumnRow(String[] column) {
        first = column[0]; second = column[1]; third = column[2]; fourth = column[3];
    }

}

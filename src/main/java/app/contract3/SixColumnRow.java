/*
 * Wraps one six-column query result row; the database constructor runs a query and appends each
 * row to the caller's list, with its values in first through sixth. The finally block closes the
 * cursor and the database on every exit, including the early return on an empty result and a
 * caught exception.
 */
package app.contract3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 여섯 열짜리 조회 결과의 한 행.
 */
public final class SixColumnRow {

    public String first, second, third, fourth, fifth, sixth;

    // query 결과의 각 행을 records 에 추가한다.
    public SixColumnRow(
        ShopRightDbHelper dbHelper,
        ArrayList<SixColumnRow> records,
        String query) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean hasOne;
        Cursor cursor = null;
        try {
            // Values are read by position 0 to 5, so the query must select at least six columns in
            // the order of the fields.
            cursor = db.rawQuery(query, null);
			cursor.getCount();
            if (cursor.getCount() == 0) return;
          // vals is reused for every row, because the String[] constructor copies all six values
          // into fields.
          String[] vals = new String[6];
          hasOne = cursor.getCount() > 0 && cursor.moveToNext();
          while (hasOne) {
			for(int i = 0; i < 6; i++)
				vals[i] = cursor.getString(i);
              records.add(new SixColumnRow(vals));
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

    public SixColumnRow(String[] column) {
        first = column[0]; second = column[1]; third = column[2]; 
        fourth = column[3]; fifth = column[4]; sixth = column[5];
    }

}

/*
 * Pairs two strings and loads such pairs from a query into a caller's list. The query constructor
 * appends one KeyValue per row from columns 0 and 1, leaving its own fields null; when there are
 * zero rows it closes the cursor and database and adds nothing.
 */
package app.contract;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class KeyValue {
    public String key;
    public String value;

    /**
     * items needs at least two entries; index 0 becomes key and index 1 becomes value.
     */
    public KeyValue(String[] items) {
        key = items[0];
        value = items[1];
    }
    public KeyValue(RequestDbHelper database, ArrayList<KeyValue> list, String query) {
        SQLiteDatabase db = database.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery(query, null);
            cursor.getCount();

            if (cursor.getCount() == 0) {
                cursor.close();
                db.close();
                return;
            }

            String[] items = new String[2];
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    for (int i = 0; i < 2; i++) {
                        items[i] = cursor.getString(i);
                    }
                    list.add(new KeyValue(items));
                }
            }
            cursor.close();
        } catch (Exception e) {
            return;
        }
        db.close();
    }
}

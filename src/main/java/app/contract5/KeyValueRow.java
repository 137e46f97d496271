/*
 * Runs a SQL query and turns the first two columns of each result row into a KeyValueRow appended
 * to the caller's list. The instance built by the query constructor only drives the read, and its
 * own key and value stay null.
 */
package app.contract5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class KeyValueRow {
    public String key;
    public String value;

    public KeyValueRow(ContractDatabaseHelper helper, ArrayList<KeyValueRow> list, String sql){
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            cursor.getCount();
            // With no rows, the cursor and database are closed and the list is left unchanged.
            if(cursor.getCount() == 0){
                cursor.close();
                db.close();
                return;
            }

            // One array is reused for every row. This works because the array constructor copies
            // the elements into fields instead of keeping the array.
            String[] records = new String[2];
            if(cursor.getCount()>0){
                while(cursor.moveToNext()) {
                    for(int i=0; i<2; i++){
                        records[i] = cursor.getString(i);
                    }
                    list.add(new KeyValueRow(records));
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure, such as a query with fewer than two columns, ends the read; rows added
            // before it stay in the list.
            if(cursor != null)
                cursor.close();
            db.close();
            return;
        }
        db.close();
    }

    /**
     * key comes from column 0 and value from column 1; the array needs at least two entries.
     */
    public KeyValueRow(String[] records){
        this.key = records[0];
        this.value = records[1];
    }
}

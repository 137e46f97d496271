/*
 * Runs a SQL query and turns the first four columns of each result row into a QuadRow appended to
 * the caller's list. The instance built by the query constructor only drives the read, and its own
 * four fields stay null.
 */
package app.contract5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class QuadRow {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public QuadRow(ContractDatabaseHelper helper, ArrayList<QuadRow> list, String sql){
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            cursor.getCount();
            // With no rows, the cursor and database are closed and the list is left unchanged.
            if(cursor.getCount() == 0) {
                cursor.close();
                db.close();
                return;
            }

            // One array is reused for every row. This works because the array constructor copies
            // each element into a field before the next row overwrites it.
            String[] records = new String[4];
            if(cursor.getCount()>0){
                while(cursor.moveToNext()) {
                    for(int i=0; i<4; i++){
                        records[i] = cursor.getString(i);
                    }
                    list.add(new QuadRow(records));
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure, for example a query with fewer than four columns, stops the read; rows
            // appended before it remain in the list.
            if(cursor != null)
                cursor.close();
            db.close();
            return;
        }
        db.close();
    }

    /**
     * Columns 0 to 3 map in order to first, second, third and fourth; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public QuadRow(String[] records){
        this.first = records[0];
        this.second = records[1];
        this.third = records[2];
        this.fourth = records[3];
    }
}

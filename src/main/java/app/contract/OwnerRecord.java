/*
 * Loads one OwnerRecord per distinct relation1 and phone1 pair from contract_table2 into a
 * caller's list. Each record holds relation, phone, juminNumber and address text. The query
 * constructor leaves its own fields null, so the list carries the result.
 */
package app.contract;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class OwnerRecord {
    public String relation;
    public String phone;
    public String juminNumber;
    public String address;

    public OwnerRecord(String[] items) {
        relation = items[0];
        phone = items[1];
        juminNumber = items[2];
        address = items[3];
    }
    public OwnerRecord(RequestDbHelper database, ArrayList list) {
        SQLiteDatabase db = database.getReadableDatabase();
        try {
            // Grouping merges rows that repeat a relation and phone; juminmunber1 and juso1 are
            // bare columns, so SQLite takes them from one row of each group, with no ordering to
            // choose which.
            Cursor cursor = db.rawQuery("SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ", null);
            cursor.getCount();

            if (cursor.getCount() == 0) {
                cursor.close();
                db.close();
                return;
            }

            String[] items = new String[4];
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    for (int i = 0; i < 4; i++) {
                        items[i] = cursor.getString(i);
                    }
                    // The array constructor copies each element, so reusing items for the next row
                    // does not change records already added.
                    list.add(new OwnerRecord(items));
                }
            }
            cursor.close();
        } catch (Exception e) {
            return;
        }
        db.close();
    }
}

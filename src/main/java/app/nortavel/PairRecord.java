/*
 * Reads a caller-supplied SQL statement as key/value pairs: columns 0 and 1 of each row become a
 * new PairRecord appended to the caller's list, while the record doing the query keeps null
 * fields.
 */
package app.nortavel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class PairRecord
{
    public String key;
    public String value;
    public PairRecord(RentDbHelper helper, ArrayList<PairRecord> records, String whereClause)
    {
        String[] records_tmp = new String[2];
        SQLiteDatabase db = helper.getReadableDatabase();
        try{
            Cursor cursor = db.rawQuery(whereClause, null);
            // With no rows, the list stays unchanged.
            if(cursor.getCount() == 0){ cursor.close(); db.close(); return; }
            if(cursor.getCount() > 0)
            {
                while(cursor.moveToNext())
                {
                    for(int i = 0; i < records_tmp.length; ++i)
                    {
                        records_tmp[i] = cursor.getString(i);
                    }
                    records.add(new PairRecord(records_tmp));
                }
            }
            cursor.close();
        }
        catch(Exception e)
        {
            // Exceptions are swallowed; pairs added before the failure stay in the list.
            return;
        }
        db.close();
    }

    /**
     * Entry 0 becomes key and entry 1 becomes value; a shorter array throws.
     */
    public PairRecord(String[] records_tmp)
    {
        int index = 0;
        key = records_tmp[index++];
        value = records_tmp[index++];
    }
}

/*
 * Runs a caller-supplied SQL statement and turns columns 0 to 4 of each row into a new
 * FiveValueRecord appended to the caller's list. The query constructor only drives the loop and
 * keeps its own fields null, while the array constructor copies five strings in order.
 */
package app.nortavel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class FiveValueRecord
{
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public FiveValueRecord(RentDbHelper helper, ArrayList<FiveValueRecord> records, String whereClause)
    {
        String[] records_tmp = new String[5];
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try{
            cursor = db.rawQuery(whereClause, null);

            // With an empty result, both handles are closed and the list is left unchanged.
            if(cursor.getCount() == 0){ cursor.close(); db.close(); return; }
            if(cursor.getCount() > 0)
            {
                while(cursor.moveToNext())
                {
                    for(  int i = 0;   i < records_tmp.length;  ++i      )
                    {
                        records_tmp[i] = cursor.getString(i);
                    }
                    records.add(new FiveValueRecord(records_tmp));
                }
            }
            cursor.close();
        }
        catch(Exception e)
        {
            // The failure is swallowed after closing; rows read before it remain in the list.
            if(cursor != null) cursor.close();
            db.close();
            return;
        }
        db.close();
    }

    /**
     * The array needs at least five entries.
     */
    public  FiveValueRecord(String[] records_tmp)
    {
        int index = 0;
        value1       = records_tmp[index++];
        value2      = records_tmp[index++];
        value3      = records_tmp[index++];
        value4      = records_tmp[index++];
        value5      = records_tmp[index++];
    }
}

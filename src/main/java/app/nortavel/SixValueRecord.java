/*
 * Runs a caller-supplied SQL statement and copies columns 0 to 5 of each row into a new
 * SixValueRecord appended to the caller's list. The querying instance itself keeps null fields;
 * the array constructor does the per-row copy.
 */
package app.nortavel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SixValueRecord
{
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public SixValueRecord(RentDbHelper helper, ArrayList<SixValueRecord> records, String whereClause)
    {
        String[] records_tmp = new String[6];
        SQLiteDatabase db = helper.getReadableDatabase();
        try{
            Cursor cursor = db.rawQuery(whereClause, null);

            // With an empty result, the cursor and database are closed here and the list stays
            // unchanged.
            if(cursor.getCount() == 0){ cursor.close(); db.close(); return; }
            if(cursor.getCount() > 0)
            {
                while(cursor.moveToNext())
                {
                    for(int i = 0; i < records_tmp.length; ++i)
                    {
                        records_tmp[i] = cursor.getString(i);
                    }
                    records.add(new SixValueRecord(records_tmp));
                }
            }
            cursor.close();
        }
        catch(Exception e)
        {
            // Errors are swallowed, so a failure looks like a shorter or empty result.
            return;
        }
        db.close();
    }

    /**
     * The array needs at least six entries.
     */
    public SixValueRecord(String[] records_tmp)
    {
        int index = 0;
        value1       = records_tmp[index++];
        value2      = records_tmp[index++];
        value3      = records_tmp[index++];
        value4      = records_tmp[index++];
        value5      = records_tmp[index++];
        value6      = records_tmp[index++];

    }
}

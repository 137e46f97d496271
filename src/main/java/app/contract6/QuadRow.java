package app.contract6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A name, phone, resident id and address taken from a database row.
 */
public final class QuadRow
{
    public String name;
    public String phone;
    public String residentId;
    public String address;

    public QuadRow(String[] strings)
    {
        this.name = strings[0];
        this.phone = strings[1];
        this.residentId = strings[2];
        this.address = strings[3];
    }

    /**
     * This instance stays empty, and each result row becomes a QuadRow appended to rows. The query
     * must select name, phone, residentId and address as its first four columns, in that order.
     */
    public QuadRow(DatabaseHelper dbHelper, ArrayList<QuadRow> rows, String sql)
    {
        SQLiteDatabase sampleDB = dbHelper.getReadableDatabase();
        Cursor res = null;
        try
        {
            res = sampleDB.rawQuery(sql, null);
            int i = res.getCount();
            // With zero rows, rows is left unchanged.
            if (res.getCount() == 0)
            {
                res.close();
                sampleDB.close();
                return;
            }
            // Reused per row, which is fine because the String[] constructor copies the elements
            // out.
            String[] strings = new String[4];
            if (res.getCount() > 0)
            {
                while (res.moveToNext())
                {
                    for (i = 0; i < strings.length; i++)
                        strings[i] = res.getString(i);
                    rows.add(new QuadRow(strings));
                }
            }
            res.close();
        }
        catch (Exception e)
        {
            // do nothing
            if (res != null)
                res.close();
            sampleDB.close();
            return;
        }
        sampleDB.close();
    }
}

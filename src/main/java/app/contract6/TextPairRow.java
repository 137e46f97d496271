/*
 * Reads the first two columns of every row a SQL query returns into TextPairRow label/value pairs
 * appended to the caller's list, while the constructing instance itself stays empty. The finally
 * block closes the cursor and database on every path, including the early return on an empty
 * result and the silently ignored exception, which leaves rows holding only the pairs added before
 * it.
 */
package app.contract6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class TextPairRow
{
    public String label;
    public String value;

    public TextPairRow(String[] strings)
    {
        this.label = strings[0];
        this.value = strings[1];
    }

    public TextPairRow(DatabaseHelper dbHelper, ArrayList<TextPairRow> rows, String sql)
    {
        SQLiteDatabase sampleDB = dbHelper.getReadableDatabase();
        Cursor res = null;
        try
        {
            res = sampleDB.rawQuery(sql, null);
            int i = res.getCount();
            if (res.getCount() == 0)
                return;
            String[] strings = new String[2];
            if (res.getCount() > 0)
            {
                while (res.moveToNext())
                {
                    for (i = 0; i < strings.length; i++)
                        strings[i] = res.getString(i);
                    rows.add(new TextPairRow(strings));
                }
            }
            res.close();
        }
        catch (Exception e)
        {
            // do nothing
            return;
        }
        finally
        {
            if (res != null)
                res.close();
            sampleDB.close();
        }
    }
}

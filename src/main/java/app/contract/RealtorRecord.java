/*
 * Reads one row per realtor office name from contract_table2 and wraps each row as a
 * RealtorRecord. The query constructor appends the records to a caller-supplied list. The String[]
 * constructor maps a six-column row into fields by position, so the two constructors depend on the
 * same SELECT column order.
 */
package app.contract;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class RealtorRecord {
    public String agentName;
    public String officeAffiliation;
    public String officeName;
    public String phone;
    public String realtorAddress;
    public String registrationNumber;

    /** Loads one record per realtor office from the request database into the given list. */
    public RealtorRecord(RequestDbHelper requestDbHelper, ArrayList list) {
        SQLiteDatabase readableDatabase = requestDbHelper.getReadableDatabase();
        try {
            // GROUP BY on realtor_office_name1 yields one row per office name; SQLite takes the
            // other columns of each row from one of the group's rows.
            Cursor cursor = readableDatabase.rawQuery("SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ", null);
            cursor.getCount();
            if (cursor.getCount() != 0) {
                // One array is reused for every row; this works because the String[] constructor
                // copies each element into a field.
                String[] values = new String[6];
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        for (int i = 0; i < 6; i++) {
                            values[i] = cursor.getString(i);
                        }
                        // Rows are appended after any entries already in the list.
                        list.add(new RealtorRecord(values));
                    }
                }
                cursor.close();
            } else {
                cursor.close();
                readableDatabase.close();
                return;
            }
        } catch (Exception ignored) {
            // Any exception ends loading silently; records added before it stay in the list.
            return;
        }
        readableDatabase.close();
    }

    /**
     * Index order follows the SELECT: 0 realtor_juso1, 1 realtor_office_name1, 2
     * realtor_realtor_name1, 3 reg_numger1, 4 realtor_phone1, 5 realtorinoffice1.
     */
    public RealtorRecord(String[] values) {
        this.realtorAddress = values[0];
        this.officeName = values[1];
        this.agentName = values[2];
        this.registrationNumber = values[3];
        this.phone = values[4];
        this.officeAffiliation = values[5];
    }
}

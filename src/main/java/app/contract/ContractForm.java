/*
 * Holds one contract's 25 text fields plus a row id and moves them between screens and a database.
 * Values arrive in three ways: from a string array in column order, from the widgets of an
 * Activity or a layout read by the two load methods, or from a query whose rows become new
 * instances appended to a caller's list. The Activity and layout constructors only store the view
 * source, so the matching load method must be called afterwards to fill the fields.
 * findSpinnerPosition turns a stored string back into a spinner index.
 */
package app.contract;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

public final class ContractForm {
    /**
     * Set only by the Activity constructor; loadFromActivity needs it non-null.
     */
    public Activity activity;
    /**
     * Set only by the layout constructor; loadFromLayout needs it non-null.
     */
    public View layout;
    /**
     * Filled only by the array constructor; the query constructor passes column 0 of each row
     * here.
     */
    public int rowId;
    public String transType;
    public String address;
    public String landType;
    public String plottage;
    public String buildingConst;
    public String buildingUsing;
    public String buildingArea;
    public String contractDate;
    public String requestCondition;
    public String specialCondition;
    public String ownerRelation;
    public String displayAgree;
    public String openDisplayAgree;
    public String relation;
    public String phone;
    public String juminNumber;
    public String address1;
    public String realtorAddress;
    public String realtorOfficeName;
    public String realtorName;
    public String regNumber;
    public String realtorPhone;
    public String realtorInOffice;
    public String memo;
    public String fontSize;

    public ContractForm(RelativeLayout layout) {
        this.layout = layout;
    }
    public ContractForm(Activity activity) {
        this.activity = activity;
    }
    /**
     * Copies by position: index 0 goes to transType and index 24 to fontSize, the same order the
     * query constructor reads columns 1 to 25. The array needs at least 25 entries or an
     * ArrayIndexOutOfBoundsException is thrown; entries may be null, since Cursor.getString
     * returns null for SQL NULL.
     */
    public ContractForm(int rowId, String[] items) {
        this.rowId = rowId;
        transType = items[0];
        address = items[1];
        landType = items[2];
        plottage = items[3];
        buildingConst = items[4];
        buildingUsing = items[5];
        buildingArea = items[6];
        contractDate = items[7];
        requestCondition = items[8];
        specialCondition = items[9];
        ownerRelation = items[10];
        displayAgree = items[11];
        openDisplayAgree = items[12];
        relation = items[13];
        phone = items[14];
        juminNumber = items[15];
        address1 = items[16];
        realtorAddress = items[17];
        realtorOfficeName = items[18];
        realtorName = items[19];
        regNumber = items[20];
        realtorPhone = items[21];
        realtorInOffice = items[22];
        memo = items[23];
        fontSize = items[24];
    }
    /**
     * Runs the query and appends one new ContractForm per result row to list; the instance being
     * built keeps every field null and rowId 0, so the list is the only result. The query must
     * return the row id as column 0 followed by the 25 fields in the array constructor's order.
     */
    public ContractForm(RequestDbHelper database, ArrayList<ContractForm> list, String query) {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);
            // With no rows nothing is added, and the finally block still closes the cursor and
            // database.
            if (cursor.getCount() == 0) {
                return;
            }

            // One buffer serves every row; the array constructor copies each element into its own
            // fields before the next row overwrites it.
            String[] items = new String[25];
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    for (int i = 0; i < 25; i++) {
                        // Offset by one because column 0 holds the row id; for example, i = 0
                        // reads column 1 into the transType slot.
                        items[i] = cursor.getString(i+1);
                    }
                    list.add(new ContractForm(cursor.getInt(0), items));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a query error or a result with fewer than 26 columns, ends
            // reading; rows added before it stay in list and the caller gets no signal.
            return ;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Reached on every path, including the zero-row return and the catch.
            db.close();
        }
    }
    /**
     * Compares each item's toString with value by exact string equality and returns the first
     * matching index. When nothing matches it returns 0, the same as a match on the first item, so
     * callers cannot tell the two apart; a null value throws NullPointerException from compareTo
     * when the spinner has any items.
     */
    public static int findSpinnerPosition(Spinner spinner, String value) {
        int size = spinner.getCount();
        for (int i = 0; i < size; i++) {
            String strValue = spinner.getItemAtPosition(i).toString();
            if (strValue.compareTo(value) == 0)
                return i;
        }
        return 0;
    }
    /**
     * Needs the Activity constructor. Each widget is looked up by id in the activity's content
     * view. findViewById returns null for an absent id, so every id must be present and each
     * spinner must have a selection; otherwise a NullPointerException stops the copying partway,
     * leaving the earlier fields already overwritten.
     */
    public final void loadFromActivity() {
        Spinner spinner;

        spinner = (Spinner)activity.findViewById(R.id.trans_type);
        TextView addrText = (TextView)activity.findViewById(R.id.juso);

        Spinner landSpinner = (Spinner)activity.findViewById(R.id.landspinner2);
        TextView landtext = (TextView)activity.findViewById(R.id.plottage);
        Spinner constSpinner = (Spinner)activity.findViewById(R.id.buildingconst);
        Spinner usingsSpinner = (Spinner)activity.findViewById(R.id.buildingusing);
        TextView areaText = (TextView)activity.findViewById(R.id.building_area);
        TextView contractDate = (TextView)activity.findViewById(R.id.contract_date);
        TextView requestCont = (TextView)activity.findViewById(R.id.request_condition);
        TextView specialContdition = (TextView)activity.findViewById(R.id.spcial_cont);
        TextView ownerRelation = (TextView)activity.findViewById(R.id.owner_relation);
        Spinner displayAgree = (Spinner)activity.findViewById(R.id.display_agree);
        Spinner openDisplayAgree = (Spinner)activity.findViewById(R.id.open_display_agree);
        TextView relation1 = (TextView)activity.findViewById(R.id.relation1);
        TextView phone1 = (TextView)activity.findViewById(R.id.phone1);
        TextView juminmunber1 = (TextView)activity.findViewById(R.id.juminmunber1);
        TextView juso1 = (TextView)activity.findViewById(R.id.juso1);
        TextView realtor_juso1 = (TextView)activity.findViewById(R.id.realtor_juso1);
        TextView realtor_office_name1 = (TextView)activity.findViewById(R.id.realtor_office_name1);
        TextView realtor_realtor_name1 = (TextView)activity.findViewById(R.id.realtor_realtor_name1);
        TextView reg_numger1 = (TextView)activity.findViewById(R.id.reg_numger1);
        TextView realtor_phone1 = (TextView)activity.findViewById(R.id.realtor_phone1);
        TextView realtorinoffice1 = (TextView)activity.findViewById(R.id.realtorinoffice1);
        TextView memo = (TextView)activity.findViewById(R.id.memo);
        Spinner fontSizeSpinner = (Spinner)activity.findViewById(R.id.fontsize_spinner);

        // Spinner fields store the selected item's toString, so the same string can later be
        // passed to findSpinnerPosition to restore the selection.
        transType = spinner.getSelectedItem().toString();
        address = addrText.getText().toString();
        landType = landSpinner.getSelectedItem().toString();
        plottage =  landtext.getText().toString();
        buildingConst = constSpinner.getSelectedItem().toString();
        buildingUsing = usingsSpinner.getSelectedItem().toString();
        buildingArea = areaText.getText().toString();
        this.contractDate = contractDate.getText().toString();
        requestCondition = requestCont.getText().toString();
        this.specialCondition = specialContdition.getText().toString();
        this.ownerRelation = ownerRelation.getText().toString();
        this.displayAgree = displayAgree.getSelectedItem().toString();
        this.openDisplayAgree = openDisplayAgree.getSelectedItem().toString();
        this.relation = relation1.getText().toString();
        phone = phone1.getText().toString();
        this.juminNumber = juminmunber1.getText().toString();
        address1 = juso1.getText().toString();
        realtorAddress = realtor_juso1.getText().toString();
        realtorOfficeName = realtor_office_name1.getText().toString();
        realtorName = realtor_realtor_name1.getText().toString();
        regNumber = reg_numger1.getText().toString();
        realtorPhone = realtor_phone1.getText().toString();
        realtorInOffice = realtorinoffice1.getText().toString();
        this.memo = memo.getText().toString();
        this.fontSize = fontSizeSpinner.getSelectedItem().toString();
    }
    /**
     * Uses the same ids and field order as loadFromActivity but searches inside layout and its
     * descendants; it needs the layout constructor and has the same presence and selection
     * preconditions.
     */
    public final void loadFromLayout() {
        Spinner spinner;

        spinner = (Spinner)layout.findViewById(R.id.trans_type);
        TextView addrText = (TextView)layout.findViewById(R.id.juso);
        Spinner landSpinner = (Spinner)layout.findViewById(R.id.landspinner2);
        TextView landtext = (TextView)layout.findViewById(R.id.plottage);
        Spinner constSpinner = (Spinner)layout.findViewById(R.id.buildingconst);
        Spinner usingsSpinner = (Spinner)layout.findViewById(R.id.buildingusing);
        TextView areaText = (TextView)layout.findViewById(R.id.building_area);
        TextView contractDate = (TextView)layout.findViewById(R.id.contract_date);
        TextView requestCont = (TextView)layout.findViewById(R.id.request_condition);
        TextView specialContdition = (TextView)layout.findViewById(R.id.spcial_cont);
        TextView ownerRelation = (TextView)layout.findViewById(R.id.owner_relation);
        Spinner displayAgree = (Spinner)layout.findViewById(R.id.display_agree);
        Spinner openDisplayAgree = (Spinner)layout.findViewById(R.id.open_display_agree);
        TextView relation1 = (TextView)layout.findViewById(R.id.relation1);
        TextView phone1 = (TextView)layout.findViewById(R.id.phone1);
        TextView juminmunber1 = (TextView)layout.findViewById(R.id.juminmunber1);
        TextView juso1 = (TextView)layout.findViewById(R.id.juso1);
        TextView realtor_juso1 = (TextView)layout.findViewById(R.id.realtor_juso1);
        TextView realtor_office_name1 = (TextView)layout.findViewById(R.id.realtor_office_name1);
        TextView realtor_realtor_name1 = (TextView)layout.findViewById(R.id.realtor_realtor_name1);
        TextView reg_numger1 = (TextView)layout.findViewById(R.id.reg_numger1);
        TextView realtor_phone1 = (TextView)layout.findViewById(R.id.realtor_phone1);
        TextView realtorinoffice1 = (TextView)layout.findViewById(R.id.realtorinoffice1);
        TextView memo = (TextView)layout.findViewById(R.id.memo);
        Spinner fontSizeSpinner = (Spinner)layout.findViewById(R.id.fontsize_spinner);

        transType = spinner.getSelectedItem().toString();
        address = addrText.getText().toString();
        landType = landSpinner.getSelectedItem().toString();
        plottage =  landtext.getText().toString();
        buildingConst = constSpinner.getSelectedItem().toString();
        buildingUsing = usingsSpinner.getSelectedItem().toString();
        buildingArea = areaText.getText().toString();
        this.contractDate = contractDate.getText().toString();
        requestCondition = requestCont.getText().toString();
        this.specialCondition = specialContdition.getText().toString();
        this.ownerRelation = ownerRelation.getText().toString();
        this.displayAgree = displayAgree.getSelectedItem().toString();
        this.openDisplayAgree = openDisplayAgree.getSelectedItem().toString();
        this.relation = relation1.getText().toString();
        phone = phone1.getText().toString();
        this.juminNumber = juminmunber1.getText().toString();
        address1 = juso1.getText().toString();
        realtorAddress = realtor_juso1.getText().toString();
        realtorOfficeName = realtor_office_name1.getText().toString();
        realtorName = realtor_realtor_name1.getText().toString();
        regNumber = reg_numger1.getText().toString();
        realtorPhone = realtor_phone1.getText().toString();
        realtorInOffice = realtorinoffice1.getText().toString();
        this.memo = memo.getText().toString();
        this.fontSize = fontSizeSpinner.getSelectedItem().toString();
    }
}

/*
 * Holds the 21 text values of one real-estate power-of-attorney form and fills them from one of
 * three sources. The DatabaseHelper constructor runs a query and appends a new ContractForm per
 * result row to the caller's list, leaving itself empty; the String[] constructor maps one row's
 * columns to fields. The Activity and RelativeLayout constructors only store a view source, so
 * readFromActivity or readFromView must then be called on an instance built the matching way to
 * copy the on-screen values in.
 */
package app.contract6;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

public final class ContractForm
{
    /**
     * Set only by the Activity constructor; readFromActivity dereferences it, so only an instance
     * built that way may call that method.
     */
    public Activity activity;
    /**
     * Set only by the RelativeLayout constructor; readFromView searches only this layout's
     * subtree.
     */
    public View rootView;
    public String address;
    public String landCategory;
    public String plotArea;
    public String buildingStructure;
    public String buildingUse;
    public String buildingArea;
    public String contractDate;
    /**
     * Holds the text of R.id.relation1, which ContractPdfWriter prints in the agent's 성명 (name)
     * cell; relation2 likewise becomes the principal's name line.
     */
    public String relation1;
    public String phone1;
    public String residentId1;
    public String address1;
    public String reason;
    public String link;
    public String relation2;
    public String phone2;
    public String residentId2;
    public String address2;
    public String memo;
    public String warrantScope;
    public String warrantDetail;
    /**
     * Spinner text such as "14"; ContractPdfWriter parses it as a long and uses 12 when that
     * fails.
     */
    public String fontSize;

    /**
     * This instance stays empty and each result row is appended to rows as a new ContractForm. The
     * sql must select at least 21 columns in the order the String[] constructor reads them, and it
     * runs with no bound arguments, so it cannot contain ? placeholders.
     */
    public ContractForm(DatabaseHelper dbHelper, ArrayList<ContractForm> rows, String sql)
    {
        SQLiteDatabase sampleDB = dbHelper.getReadableDatabase();
        try
        {
            Cursor res = sampleDB.rawQuery(sql, null);
            // An empty result closes cursor and database and returns with rows untouched.
            if (res.getCount() == 0)
            {
                res.close();
                sampleDB.close();
                return;
            }

            // One array is reused for every row; this works because the String[] constructor
            // copies each element into a field before the next row overwrites the array.
            String[] strings = new String[21];
            if (res.getCount() > 0)
            {
                while (res.moveToNext())
                {
                    for (int i = 0; i < strings.length; i++)
                        strings[i] = res.getString(i);
                    rows.add(new ContractForm(strings));
                }
            }
            res.close();
        }
        catch (Exception e)
        {
            // Any exception is swallowed: rows keeps whatever was appended before the failure and
            // the caller gets no signal.
            return;
        }
        sampleDB.close();
    }

    public ContractForm(RelativeLayout layout)
    {
        rootView = layout;
    }

    public ContractForm(Activity _activity)
    {
        this.activity = _activity;
    }

    /**
     * Maps columns by position in an order unlike the field declarations: index 0 is relation1, 6
     * is address, 14 is contractDate, 20 is fontSize. The array needs at least 21 elements.
     */
    public ContractForm(String[] strings)
    {
        relation1 = strings[0];
        phone1 = strings[1];
        residentId1 = strings[2];
        address1 = strings[3];
        reason = strings[4];
        link = strings[5];
        address = strings[6];
        landCategory = strings[7];
        plotArea = strings[8];
        buildingStructure = strings[9];
        buildingUse = strings[10];
        buildingArea = strings[11];
        warrantScope = strings[12];
        warrantDetail = strings[13];
        contractDate = strings[14];
        relation2 = strings[15];
        phone2 = strings[16];
        residentId2 = strings[17];
        address2 = strings[18];
        memo = strings[19];
        fontSize = strings[20];
    }

    /**
     * Scans every item and compares its text to item for exact, case-sensitive equality. A miss
     * returns 0, the same as a match at the first position: with items A and B, "B" gives 1 while
     * "A" and "C" both give 0.
     */
    public static int indexOfItem(Spinner spinner, String item)
    {
        for (int ixItem = 0; ixItem < spinner.getCount(); ixItem++)
            if (spinner.getItemAtPosition(ixItem).toString().compareTo(item) == 0)
                return ixItem;

        return 0;
    }

    /**
     * Copies the current screen into all 21 fields, text views through getText and spinners
     * through their selected item's text. The activity's content view must contain every id used
     * here and each spinner needs a selection, or the call throws.
     */
    public final void readFromActivity()
    {
        TextView juso = activity.findViewById(R.id.juso);
        Spinner landCategory_spinner = activity.findViewById(R.id.landspinner2);
        TextView plottage = activity.findViewById(R.id.plottage);
        Spinner buildingconst_spinner = activity.findViewById(R.id.buildingconst);
        Spinner buildingusing_spinner = activity.findViewById(R.id.buildingusing);
        TextView building_area = activity.findViewById(R.id.building_area);
        TextView show_date = activity.findViewById(R.id.contract_date);
        TextView relation1 = activity.findViewById(R.id.relation1);
        TextView phone1 = activity.findViewById(R.id.phone1);
        TextView junminmunber1 = activity.findViewById(R.id.juminmunber1);
        TextView juso1 = activity.findViewById(R.id.juso1);
        TextView relation2 = activity.findViewById(R.id.relation2);
        TextView phone2 = activity.findViewById(R.id.phone2);
        TextView junminmunber2 = activity.findViewById(R.id.juminmunber2);
        TextView juso2 = activity.findViewById(R.id.juso2);
        TextView memo = activity.findViewById(R.id.memo);
        TextView reason1 = activity.findViewById(R.id.reason1);
        TextView link1 = activity.findViewById(R.id.link1);
        TextView warrant_part = activity.findViewById(R.id.warrant_part);
        TextView warrant_detail = activity.findViewById(R.id.warrant_detail);

        this.address = juso.getText().toString();
        this.landCategory = landCategory_spinner.getSelectedItem().toString();
        this.plotArea = plottage.getText().toString();
        this.buildingStructure = buildingconst_spinner.getSelectedItem().toString();
        this.buildingUse = buildingusing_spinner.getSelectedItem().toString();
        this.buildingArea = building_area.getText().toString();
        this.contractDate = show_date.getText().toString();

        // The locals relation1 through memo shadow the fields, hence the this. prefix; reason,
        // link and the warrant fields have no same-named local.
        this.relation1 = relation1.getText().toString();
        this.phone1 = phone1.getText().toString();
        this.residentId1 = junminmunber1.getText().toString();
        this.address1 = juso1.getText().toString();

        this.relation2 = relation2.getText().toString();
        this.phone2 = phone2.getText().toString();
        this.residentId2 = junminmunber2.getText().toString();
        this.address2 = juso2.getText().toString();
        this.memo = memo.getText().toString();

        reason = reason1.getText().toString();
        link = link1.getText().toString();
        warrantScope = warrant_part.getText().toString();
        warrantDetail = warrant_detail.getText().toString();

        Spinner fontsize_spinner = activity.findViewById(R.id.fontsize_spinner);
        this.fontSize = fontsize_spinner.getSelectedItem().toString();

    }

    /**
     * Same mapping as readFromActivity but looked up inside rootView, so both methods must change
     * together when a field or id is added.
     */
    public final void readFromView()
    {
        TextView juso = rootView.findViewById(R.id.juso);
        Spinner landCategory_spinner = rootView.findViewById(R.id.landspinner2);
        TextView plottage = rootView.findViewById(R.id.plottage);
        Spinner buildingconst_spinner = rootView.findViewById(R.id.buildingconst);
        Spinner buildingusing_spinner = rootView.findViewById(R.id.buildingusing);
        TextView building_area = rootView.findViewById(R.id.building_area);
        TextView show_date = rootView.findViewById(R.id.contract_date);
        TextView relation1 = rootView.findViewById(R.id.relation1);
        TextView phone1 = rootView.findViewById(R.id.phone1);
        TextView junminmunber1 = rootView.findViewById(R.id.juminmunber1);
        TextView juso1 = rootView.findViewById(R.id.juso1);
        TextView relation2 = rootView.findViewById(R.id.relation2);
        TextView phone2 = rootView.findViewById(R.id.phone2);
        TextView junminmunber2 = rootView.findViewById(R.id.juminmunber2);
        TextView juso2 = rootView.findViewById(R.id.juso2);
        TextView memo = rootView.findViewById(R.id.memo);
        TextView reason1 = rootView.findViewById(R.id.reason1);
        TextView link1 = rootView.findViewById(R.id.link1);
        TextView warrant_part = rootView.findViewById(R.id.warrant_part);
        TextView warrant_detail = rootView.findViewById(R.id.warrant_detail);

        this.address = juso.getText().toString();
        this.landCategory = landCategory_spinner.getSelectedItem().toString();
        this.plotArea = plottage.getText().toString();
        this.buildingStructure = buildingconst_spinner.getSelectedItem().toString();
        this.buildingUse = buildingusing_spinner.getSelectedItem().toString();
        this.buildingArea = building_area.getText().toString();
        this.contractDate = show_date.getText().toString();

        this.relation1 = relation1.getText().toString();
        this.phone1 = phone1.getText().toString();
        this.residentId1 = junminmunber1.getText().toString();
        this.address1 = juso1.getText().toString();

        this.relation2 = relation2.getText().toString();
        this.phone2 = phone2.getText().toString();
        this.residentId2 = junminmunber2.getText().toString();
        this.address2 = juso2.getText().toString();
        this.memo = memo.getText().toString();

        reason = reason1.getText().toString();
        link = link1.getText().toString();
        warrantScope = warrant_part.getText().toString();
        warrantDetail = warrant_detail.getText().toString();

        Spinner fontsize_spinner = rootView.findViewById(R.id.fontsize_spinner);
        this.fontSize = fontsize_spinner.getSelectedItem().toString();

    }

}

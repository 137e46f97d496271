/*
 * Holds one rental contract as 41 string fields and fills them from one of three sources: the rows
 * of a SQL statement run on a RentDbHelper database, a string array in a fixed order, or the input
 * widgets of a contract form. The query constructor reads each row's first 41 columns into a
 * shared array and passes it to the array constructor, which builds a new record that is appended
 * to the caller's list; the record being constructed keeps null fields. The two fill methods read
 * the same widget ids and set the same fields. They differ only in where they look views up, so
 * fillFromActivity needs a record built with an Activity and fillFromLayout needs one built with a
 * RelativeLayout.
 */
package app.nortavel;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

/**
 * Plain holder whose public fields callers read and write directly; nothing is validated, and a
 * field is null when its column was NULL or when no fill has run yet.
 */
public final class ContractRecord
{
    /**
     * Fields 18 to 58, in declaration order, are array indexes 0 to 40 in the array constructor.
     * Adding or reordering a field must be mirrored there, in the query's column order and in both
     * fill methods.
     */
    public String relation1;
    public String juso1;
    public String phone1;
    public String juminNumber1;
    public String rentRegNumber1;
    public String relation2;
    public String juso2;
    public String phone2;
    public String juminNumber2;
    public String realtorOfficeName1;
    public String realtorRealtorName1;
    public String realtorJuso1;
    public String realtorPhone1;
    public String regNumber1;
    public String contractDate;
    public String juso;
    /**
     * Index 16. Unlike its neighbours, the fill methods take it from the std_rentreal_class
     * Spinner's selected item rather than from a TextView.
     */
    public String rentalClass;
    /**
     * rentRoomCount, rentScale, rentDwellingPublicSize, rentEtcPublicSize, rentTotalSize and
     * pawnYesNo have no input view in the form, so both fill methods set them to empty strings
     * rather than leaving them null.
     */
    public String rentRoomCount;
    public String rentScale;
    public String rentExclusiveSize;
    public String rentDwellingPublicSize;
    public String rentEtcPublicSize;
    public String rentTotalSize;
    public String facilityType;
    public String pawnYesNo;
    public String pawnDetail;
    public String deposit;
    public String monthPay;
    public String contStart;
    public String contEnd;
    public String contractMoney;
    public String jungdoDate;
    public String jungdoKum;
    public String janDate;
    public String janKum;
    public String overdueRate;
    public String enterStart;
    public String enterEnd;
    public String specialContract;
    public String memo;
    /**
     * Index 40, the last value read. In contract_table2, memo (index 39) is followed by item1, so
     * a query that selects that table's columns in order feeds item1 into fontSize.
     */
    public String fontSize;

    /**
     * Set only by the Activity constructor. fillFromActivity dereferences it, so calling that
     * method on a record made any other way throws NullPointerException.
     */
    public Activity activity;
    /**
     * Set only by the RelativeLayout constructor and read only by fillFromLayout, which has the
     * same null rule.
     */
    public View layout;

    /**
     * Every data field stays null until fillFromActivity runs.
     */
    public ContractRecord(Activity _activity)
    {
        activity = _activity;
    }
    /**
     * The layout is kept as a plain View because only findViewById is needed; data fields stay
     * null until fillFromLayout runs.
     */
    public ContractRecord(RelativeLayout _layout)
    {
        layout = _layout;
    }

    /**
     * Despite its name, whereClause is the complete SQL statement, passed whole to rawQuery with
     * no bound arguments. One new record per result row is appended to records; for example, three
     * rows add three entries, each built from that row's columns 0 to 40 read as strings.
     */
    public ContractRecord(RentDbHelper helper, ArrayList<ContractRecord> records, String whereClause)
    {
        // One scratch array is reused for every row. This works because the array constructor
        // copies each element reference into a field, so overwriting the array for the next row
        // does not change records already built.
        String[] records_tmp = new String[41];
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try{
            // Selection arguments are null, so any values must already be written into the
            // statement text.
            cursor = db.rawQuery(whereClause, null);
            // With no rows, this returns and leaves records unchanged; the finally block still
            // closes the cursor and the database.
            if(cursor.getCount() == 0)return;
            if(cursor.getCount() > 0)
            {
                while(cursor.moveToNext())
                {
                    for(int i = 0; i < records_tmp.length; ++i)
                    {
                        // A NULL column yields a null field.
                        records_tmp[i] = cursor.getString(i);
                    }
                    records.add(new ContractRecord(records_tmp));
                }
            }
            cursor.close();
        }
        catch(Exception e)
        {
            // Any exception from the query or from a column read is swallowed, so the caller
            // cannot tell a failure from an empty result. Rows appended before the failure stay in
            // records.
            return;
        }
        finally
        {
            // This runs on normal exit, on the early return and on an exception, so the database
            // opened from the helper is closed on each path.
            if(cursor != null) cursor.close();
            db.close();
        }
    }


    /**
     * Copies entries 0 to 40 into the fields in declaration order. The array must hold at least 41
     * entries or ArrayIndexOutOfBoundsException is thrown; entries past index 40 are ignored.
     */
    public ContractRecord(String[] records_tmp)
    {
        int index = 0;
        relation1       = records_tmp[index++];
        juso1           = records_tmp[index++];
        phone1          = records_tmp[index++];
        juminNumber1    = records_tmp[index++];
        rentRegNumber1  = records_tmp[index++];

        relation2       = records_tmp[index++];
        juso2           = records_tmp[index++];
        phone2          = records_tmp[index++];
        juminNumber2    = records_tmp[index++];

        realtorOfficeName1 = records_tmp[index++];
        realtorRealtorName1 = records_tmp[index++];
        realtorJuso1       = records_tmp[index++];
        realtorPhone1       = records_tmp[index++];
        regNumber1          = records_tmp[index++];

        contractDate        = records_tmp[index++];
        juso                = records_tmp[index++];
        rentalClass         = records_tmp[index++];
        rentRoomCount       = records_tmp[index++];
        rentScale           = records_tmp[index++];
        rentExclusiveSize   = records_tmp[index++];
        rentDwellingPublicSize = records_tmp[index++];
        rentEtcPublicSize   = records_tmp[index++];
        rentTotalSize       = records_tmp[index++];
        facilityType        = records_tmp[index++];
        pawnYesNo           = records_tmp[index++];
        pawnDetail          = records_tmp[index++];

        deposit             = records_tmp[index++];
        monthPay            = records_tmp[index++];
        contStart           = records_tmp[index++];
        contEnd             = records_tmp[index++];

        contractMoney       = records_tmp[index++];
        jungdoDate          = records_tmp[index++];
        jungdoKum           = records_tmp[index++];
        janDate             = records_tmp[index++];
        janKum              = records_tmp[index++];
        overdueRate         = records_tmp[index++];
        enterStart          = records_tmp[index++];
        enterEnd            = records_tmp[index++];
        specialContract     = records_tmp[index++];
        memo                = records_tmp[index++];
        fontSize            = records_tmp[index++];

    }

    /**
     * Overwrites every field with the current content of the activity's form views. Each id must
     * resolve in the activity's content view to a view of the cast type. Otherwise a
     * NullPointerException or ClassCastException ends the method, leaving some fields updated and
     * others not.
     */
    public final void fillFromActivity()
    {
        Spinner std_rentreal_class      = (Spinner)activity.findViewById(R.id.std_rentreal_class);
        TextView relation1_view         = (TextView)activity.findViewById(R.id.relation1);
        TextView juso1_view             = (TextView)activity.findViewById(R.id.juso1);
        TextView phone1_view            = (TextView)activity.findViewById(R.id.phone1);
        TextView juminmunber1_view      = (TextView)activity.findViewById(R.id.juminmunber1);
        TextView rent_regnumber1_view   = (TextView)activity.findViewById(R.id.rent_regnumber1);

        TextView relation2_view         = (TextView)activity.findViewById(R.id.relation2);
        TextView juso2_view             = (TextView)activity.findViewById(R.id.juso2);
        TextView phone2_view            = (TextView)activity.findViewById(R.id.phone2);
        TextView juminmunber2_view      = (TextView)activity.findViewById(R.id.juminmunber2);

        TextView realtor_office_name1_view      = (TextView)activity.findViewById(R.id.realtor_office_name1);
        TextView realtor_realtor_name1_view     = (TextView)activity.findViewById(R.id.realtor_realtor_name1);
        TextView realtor_juso1_view             = (TextView)activity.findViewById(R.id.realtor_juso1);
        TextView realtor_phone1_view            = (TextView)activity.findViewById(R.id.realtor_phone1);
        TextView reg_numger1_view               = (TextView)activity.findViewById(R.id.reg_numger1);

        TextView contract_date_view         = (TextView)activity.findViewById(R.id.contract_date);
        TextView juso_view                  = (TextView)activity.findViewById(R.id.juso);

        TextView rent_exclusive_size_view   = (TextView)activity.findViewById(R.id.rent_exclusive_size);

        TextView facility_type_view         = (TextView)activity.findViewById(R.id.facility_type);

        TextView pawn_detail_view           = (TextView)activity.findViewById(R.id.pawn_detail);


        TextView deposit_view               = (TextView)activity.findViewById(R.id.deposit);
        TextView monthpay_view              = (TextView)activity.findViewById(R.id.monthpay);

        TextView cont_start_view            = (TextView)activity.findViewById(R.id.cont_start);
        TextView cont_end_view              = (TextView)activity.findViewById(R.id.cont_end);

        TextView contract_money_view        = (TextView)activity.findViewById(R.id.contract_money);

        TextView jungdo_date_view           = (TextView)activity.findViewById(R.id.jungdo_date);
        TextView jungdo_kum_view            = (TextView)activity.findViewById(R.id.jungdo_kum);

        TextView jan_date_view              = (TextView)activity.findViewById(R.id.jan_date);
        TextView jan_kum_view               = (TextView)activity.findViewById(R.id.jan_kum);
        TextView overdue_rate_view          = (TextView)activity.findViewById(R.id.overdue_rate);


        TextView enter_start_view           = (TextView)activity.findViewById(R.id.enter_start);
        TextView enter_end_view             = (TextView)activity.findViewById(R.id.enter_end);
        TextView spcial_cont_view           = (TextView)activity.findViewById(R.id.spcial_cont);
        TextView memo_view                  = (TextView)activity.findViewById(R.id.memo);

        // getSelectedItem returns null when the spinner has no selection, which throws here before
        // any field has been changed.
        rentalClass     = std_rentreal_class.getSelectedItem().toString();
        relation1       = relation1_view.getText().toString();
        juso1           = juso1_view.getText().toString();
        phone1          = phone1_view.getText().toString();
        juminNumber1    = juminmunber1_view.getText().toString();
        rentRegNumber1  = rent_regnumber1_view.getText().toString();
        relation2       = relation2_view.getText().toString();
        juso2           = juso2_view.getText().toString();
        phone2          = phone2_view.getText().toString();
        juminNumber2    = juminmunber2_view.getText().toString();

        realtorOfficeName1  = realtor_office_name1_view.getText().toString();
        realtorRealtorName1 = realtor_realtor_name1_view.getText().toString();
        realtorJuso1        = realtor_juso1_view.getText().toString();
        realtorPhone1       = realtor_phone1_view.getText().toString();
        regNumber1          = reg_numger1_view.getText().toString();

        contractDate    = contract_date_view.getText().toString();
        juso            = juso_view.getText().toString();

        // No input view exists for these, so empty strings are stored and the fields are never
        // null after a fill.
        rentRoomCount       = "";
        rentScale           = "";
        rentExclusiveSize   = rent_exclusive_size_view.getText().toString();
        rentDwellingPublicSize = "";
        rentEtcPublicSize   = "";
        rentTotalSize       = "";

        facilityType    = facility_type_view.getText().toString();
        pawnYesNo     = "";
        pawnDetail      = pawn_detail_view.getText().toString();

        deposit     = deposit_view.getText().toString();
        monthPay    = monthpay_view.getText().toString();

        contStart   = cont_start_view.getText().toString();
        contEnd     = cont_end_view.getText().toString();

        contractMoney   = contract_money_view.getText().toString();

        jungdoDate      = jungdo_date_view.getText().toString();
        jungdoKum       = jungdo_kum_view.getText().toString();
        janDate         = jan_date_view.getText().toString();
        janKum          = jan_kum_view.getText().toString();
        overdueRate     = overdue_rate_view.getText().toString();

        enterStart      = enter_start_view.getText().toString();
        enterEnd        = enter_end_view.getText().toString();

        specialContract = spcial_cont_view.getText().toString();
        memo            = memo_view.getText().toString();

        // The font size spinner is looked up last, so an empty or missing one fails only after
        // every text field has been copied.
        Spinner fontsize_spinner                = (Spinner)activity.findViewById(R.id.fontsize_spinner);
        fontSize        = fontsize_spinner.getSelectedItem().toString();

    }

    /**
     * Does the same reads and assignments as fillFromActivity, but looks each id up under the
     * stored layout instead of the activity. The two methods must be kept in step: a field read in
     * one must be read in the other.
     */
    public final void fillFromLayout()
    {
        Spinner std_rentreal_class      = (Spinner)layout.findViewById(R.id.std_rentreal_class);
        TextView relation1_view         = (TextView)layout.findViewById(R.id.relation1);
        TextView juso1_view             = (TextView)layout.findViewById(R.id.juso1);
        TextView phone1_view            = (TextView)layout.findViewById(R.id.phone1);
        TextView juminmunber1_view      = (TextView)layout.findViewById(R.id.juminmunber1);
        TextView rent_regnumber1_view   = (TextView)layout.findViewById(R.id.rent_regnumber1);

        TextView relation2_view         = (TextView)layout.findViewById(R.id.relation2);
        TextView juso2_view             = (TextView)layout.findViewById(R.id.juso2);
        TextView phone2_view            = (TextView)layout.findViewById(R.id.phone2);
        TextView juminmunber2_view      = (TextView)layout.findViewById(R.id.juminmunber2);

        TextView realtor_office_name1_view      = (TextView)layout.findViewById(R.id.realtor_office_name1);
        TextView realtor_realtor_name1_view     = (TextView)layout.findViewById(R.id.realtor_realtor_name1);
        TextView realtor_juso1_view             = (TextView)layout.findViewById(R.id.realtor_juso1);
        TextView realtor_phone1_view            = (TextView)layout.findViewById(R.id.realtor_phone1);
        TextView reg_numger1_view               = (TextView)layout.findViewById(R.id.reg_numger1);

        TextView contract_date_view         = (TextView)layout.findViewById(R.id.contract_date);
        TextView juso_view                  = (TextView)layout.findViewById(R.id.juso);

        TextView rent_exclusive_size_view   = (TextView)layout.findViewById(R.id.rent_exclusive_size);

        TextView facility_type_view         = (TextView)layout.findViewById(R.id.facility_type);

        TextView pawn_detail_view           = (TextView)layout.findViewById(R.id.pawn_detail);


        TextView deposit_view               = (TextView)layout.findViewById(R.id.deposit);
        TextView monthpay_view              = (TextView)layout.findViewById(R.id.monthpay);

        TextView cont_start_view            = (TextView)layout.findViewById(R.id.cont_start);
        TextView cont_end_view              = (TextView)layout.findViewById(R.id.cont_end);

        TextView contract_money_view        = (TextView)layout.findViewById(R.id.contract_money);

        TextView jungdo_date_view           = (TextView)layout.findViewById(R.id.jungdo_date);
        TextView jungdo_kum_view            = (TextView)layout.findViewById(R.id.jungdo_kum);

        TextView jan_date_view              = (TextView)layout.findViewById(R.id.jan_date);
        TextView jan_kum_view               = (TextView)layout.findViewById(R.id.jan_kum);
        TextView overdue_rate_view          = (TextView)layout.findViewById(R.id.overdue_rate);


        TextView enter_start_view           = (TextView)layout.findViewById(R.id.enter_start);
        TextView enter_end_view             = (TextView)layout.findViewById(R.id.enter_end);
        TextView spcial_cont_view           = (TextView)layout.findViewById(R.id.spcial_cont);
        TextView memo_view                  = (TextView)layout.findViewById(R.id.memo);


        // As in fillFromActivity, an empty spinner selection throws here before any field changes.
        rentalClass     = std_rentreal_class.getSelectedItem().toString();
        relation1       = relation1_view.getText().toString();
        juso1           = juso1_view.getText().toString();
        phone1          = phone1_view.getText().toString();
        juminNumber1    = juminmunber1_view.getText().toString();
        rentRegNumber1  = rent_regnumber1_view.getText().toString();
        relation2       = relation2_view.getText().toString();
        juso2           = juso2_view.getText().toString();
        phone2          = phone2_view.getText().toString();
        juminNumber2    = juminmunber2_view.getText().toString();

        realtorOfficeName1  = realtor_office_name1_view.getText().toString();
        realtorRealtorName1 = realtor_realtor_name1_view.getText().toString();
        realtorJuso1        = realtor_juso1_view.getText().toString();
        realtorPhone1       = realtor_phone1_view.getText().toString();
        regNumber1          = reg_numger1_view.getText().toString();

        contractDate    = contract_date_view.getText().toString();
        juso            = juso_view.getText().toString();

        // These fields have no input view and are set to empty strings, matching fillFromActivity.
        rentRoomCount       = "";
        rentScale           = "";
        rentExclusiveSize   = rent_exclusive_size_view.getText().toString();
        rentDwellingPublicSize = "";
        rentEtcPublicSize   = "";
        rentTotalSize       = "";

        facilityType    = facility_type_view.getText().toString();
        pawnYesNo       = "";
        pawnDetail      = pawn_detail_view.getText().toString();

        deposit     = deposit_view.getText().toString();
        monthPay    = monthpay_view.getText().toString();

        contStart   = cont_start_view.getText().toString();
        contEnd     = cont_end_view.getText().toString();

        contractMoney   = contract_money_view.getText().toString();

        jungdoDate      = jungdo_date_view.getText().toString();
        jungdoKum       = jungdo_kum_view.getText().toString();
        janDate         = jan_date_view.getText().toString();
        janKum          = jan_kum_view.getText().toString();
        overdueRate     = overdue_rate_view.getText().toString();

        enterStart      = enter_start_view.getText().toString();
        enterEnd        = enter_end_view.getText().toString();

        specialContract = spcial_cont_view.getText().toString();
        memo            = memo_view.getText().toString();

        // Read last, so a failure here leaves all the other fields already updated.
        Spinner fontsize_spinner                = (Spinner)layout.findViewById(R.id.fontsize_spinner);
        fontSize        = fontsize_spinner.getSelectedItem().toString();

    }


}

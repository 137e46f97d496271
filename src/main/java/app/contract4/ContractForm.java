/*
 * Holds one rental contract as plain strings and fills them from one of three sources: widgets
 * found through an Activity, widgets found under a layout view, or rows of a raw database query.
 * The query constructor works as a loader. It does not fill itself but appends one new
 * ContractForm per row to the caller's list, each built by the String[] constructor from column
 * positions 0 to 42. readFromActivity needs the Activity constructor and readFromView needs the
 * RelativeLayout constructor. Both read methods set room count, scale, several sizes and the pawn
 * flag to empty strings instead of reading a widget.
 */
package app.contract4;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

final public class ContractForm
{
	/**
	 * Set only by the Activity constructor; readFromActivity dereferences it, so calling that
	 * method on a form built any other way throws a NullPointerException.
	 */
	public Activity activity;
	/**
	 * Set only by the RelativeLayout constructor and searched by readFromView; the other
	 * constructors leave it null.
	 */
	public View layout;
	
	/**
	 * The fields from here down to transferableTime follow the column order of contract_table2,
	 * and the String[] constructor fills them by that same position, so index 0 is relation1 and
	 * index 41 is transferable_time.
	 */
	public String relation1;
	public String juso1;
	public String phone1;
	public String juminmunber1;
	public String rentRegnumber1;
	public String relation2;
	public String juso2;
	public String phone2;
	public String juminmunber2;
	public String realtorOfficeName1;
	public String realtorRealtorName1;
	public String realtorJuso1;
	public String realtorPhone1;
	public String regNumger1;
	public String contractDate;
	public String juso;
	public String stdRentrealClass;
	public String rentRoomsu;
	public String rentScale;
	public String rentExclusiveSize;
	public String rentDwellingPublicSize;
	public String rentEtcPublicSize;
	public String rentTotalSize;
	public String facilityType;
	public String pawnYesno;
	public String pawnDetail;
	public String deposit;
	public String monthpay;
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
	public String spcialCont;
	public String memo;
	public String dutyTerm;
	public String transferableTime;
	/**
	 * Read from the font-size spinner; from a row it is index 42, which, when a query returns the
	 * table's columns in declared order, is the item1 column.
	 */
	public String fontSize;

	// Position of the item whose text equals the given string, 0 if none matches
	public static int indexOfSpinnerItem(Spinner spinner, String string) {
        // Matching is exact and case-sensitive via compareTo, and the first match wins: for items
        // a, b, c, searching b gives 1 and searching z falls through to 0.
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().compareTo(string) == 0)
                return i;
        // A miss returns the same 0 as a match on the first item, so callers cannot tell the two
        // apart and end up selecting the first entry.
        return 0;
    }
		
	/**
	 * Use with readFromActivity; widgets are then looked up through the activity's view tree.
	 */
	public ContractForm(Activity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Use with readFromView; widgets are then looked up only under this layout.
	 */
	public ContractForm(RelativeLayout layout)
	{
		this.layout = layout;
	}
	
	/**
	 * Acts as a loader: the object under construction keeps every field null, and each result row
	 * is appended to contractList as a separate ContractForm. The query runs as raw SQL with no
	 * bound arguments.
	 */
	public ContractForm(ContractDbHelper dbHelper, ArrayList<ContractForm> contractList, String query)
	{
		// 1. get reference to readable DB
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		try {
			// 2. run query
			Cursor cursor = 
					db.rawQuery(query, null); 

			// An empty result closes cursor and database and returns before any row is read,
			// leaving the list unchanged.
			int cnt = cursor.getCount();
			if (cnt == 0) {
				cursor.close();
				db.close();
				return;
			}
    	
			// One buffer is reused for every row; this works because the String[] constructor
			// copies each element into fields instead of keeping the array.
			String[] strs = new String[43];
			int i;
 
			// 3. go over each row, get fields data    
			if (cursor.getCount() > 0) {
				// A fresh cursor sits before the first row, so moveToNext both advances to each
				// row and ends the loop after the last one.
				while (cursor.moveToNext()) {

			    	// Reads positions 0 to 42, so the query must return at least 43 columns; with
			    	// fewer, getString throws and the catch below ends loading.
			    	for(i=0; i < 43; i++)
					{
						strs[i] = cursor.getString(i);
					}

			    	// 4. add row to list
			    	contractList.add(new ContractForm(strs));
				}
			}
			cursor.close();
		}
		catch (Exception e)
		{
			// Any exception ends loading silently; rows appended before the failure stay in the
			// list and the caller gets no signal.
			return;
		}
		// Reached only after a normal pass over a non-empty result.
		db.close();
	}

	
	/**
	 * Maps positions to fields one to one, for example strs[14] to contractDate and strs[26] to
	 * deposit; the array must hold at least 43 entries or an ArrayIndexOutOfBoundsException is
	 * thrown.
	 */
	public ContractForm(String[] strs)
	{
		relation1 = strs[0];
		juso1 = strs[1];
		phone1 = strs[2];
		juminmunber1 = strs[3];
		rentRegnumber1 = strs[4];
		relation2 = strs[5];
		juso2 = strs[6];
		phone2 = strs[7];
		juminmunber2 = strs[8];
		realtorOfficeName1 = strs[9];
		realtorRealtorName1 = strs[10];
		realtorJuso1 = strs[11];
		realtorPhone1 = strs[12];
		regNumger1 = strs[13];
		contractDate = strs[14];
		juso = strs[15];
		stdRentrealClass = strs[16];
		rentRoomsu = strs[17];
		rentScale = strs[18];
		rentExclusiveSize = strs[19];
		rentDwellingPublicSize = strs[20];
		rentEtcPublicSize = strs[21];
		rentTotalSize = strs[22];
		facilityType = strs[23];
		pawnYesno = strs[24];
		pawnDetail = strs[25];
		deposit = strs[26];
		monthpay = strs[27];
		contStart = strs[28];
		contEnd = strs[29];
		contractMoney = strs[30];
		jungdoDate = strs[31];
		jungdoKum = strs[32];
		janDate = strs[33];
		janKum = strs[34];
		overdueRate = strs[35];
		enterStart = strs[36];
		enterEnd = strs[37];
		spcialCont = strs[38];
		memo = strs[39];
		dutyTerm = strs[40];
		transferableTime = strs[41];
		fontSize = strs[42];
	}
	
	 
	/**
	 * Copies the current widget contents into the fields; every id must resolve to a widget of the
	 * cast type in the activity, since findViewById returns null for a missing id and the later
	 * getText call then throws.
	 */
	public final void readFromActivity()
	{
		Spinner stdRentrealClassSpinner = (Spinner) activity.findViewById(R.id.std_rentreal_class);
		TextView relation1TextView = (TextView) activity.findViewById(R.id.relation1);
		TextView juso1TextView = (TextView) activity.findViewById(R.id.juso1);
		TextView phone1TextView = (TextView) activity.findViewById(R.id.phone1);
		TextView juminmunber1TextView = (TextView) activity.findViewById(R.id.juminmunber1);
		TextView rentRegnumber1TextView = (TextView) activity.findViewById(R.id.rent_regnumber1);
		TextView relation2TextView = (TextView) activity.findViewById(R.id.relation2);
		TextView juso2TextView = (TextView) activity.findViewById(R.id.juso2);
		TextView phone2TextView = (TextView) activity.findViewById(R.id.phone2);
		TextView juminmunber2TextView = (TextView) activity.findViewById(R.id.juminmunber2);
		TextView realtorOfficeName1TextView = (TextView) activity.findViewById(R.id.realtor_office_name1);
   	    TextView realtorRealtorName1TextView = (TextView) activity.findViewById(R.id.realtor_realtor_name1);
   	    TextView realtorJuso1TextView = (TextView) activity.findViewById(R.id.realtor_juso1);
   	    TextView realtorPhone1TextView = (TextView) activity.findViewById(R.id.realtor_phone1);
   	    TextView regNumger1TextView = (TextView) activity.findViewById(R.id.reg_numger1);
   	    TextView contractDateTextView = (TextView) activity.findViewById(R.id.contract_date);
   	    TextView jusoTextView = (TextView) activity.findViewById(R.id.juso);
   	    TextView rentExclusiveSizeTextView = (TextView) activity.findViewById(R.id.rent_exclusive_size);
		
		TextView facilityTypeTextView = (TextView) activity.findViewById(R.id.facility_type);
		TextView pawnDetailTextView = (TextView) activity.findViewById(R.id.pawn_detail);
		TextView depositTextView = (TextView) activity.findViewById(R.id.deposit);
		TextView monthpayTextView = (TextView) activity.findViewById(R.id.monthpay);
		TextView contStartTextView = (TextView) activity.findViewById(R.id.cont_start);
		TextView contEndTextView = (TextView) activity.findViewById(R.id.cont_end);
		TextView contractMoneyTextView = (TextView) activity.findViewById(R.id.contract_money);
		TextView jungdoDateTextView = (TextView) activity.findViewById(R.id.jungdo_date);
		TextView jungdoKumTextView = (TextView) activity.findViewById(R.id.jungdo_kum);
		TextView janDateTextView = (TextView) activity.findViewById(R.id.jan_date);
		TextView janKumTextView = (TextView) activity.findViewById(R.id.jan_kum);
		TextView overdueRateTextView = (TextView) activity.findViewById(R.id.overdue_rate);
		TextView enterStartTextView = (TextView) activity.findViewById(R.id.enter_start);
		TextView enterEndTextView = (TextView) activity.findViewById(R.id.enter_end);
		TextView spcialContTextView = (TextView) activity.findViewById(R.id.spcial_cont);
		TextView memoTextView = (TextView) activity.findViewById(R.id.memo);

		// getSelectedItem returns null when the spinner has nothing selected, so an empty spinner
		// makes this toString throw.
		stdRentrealClass = stdRentrealClassSpinner.getSelectedItem().toString();
		relation1 = relation1TextView.getText().toString();
		juso1 = juso1TextView.getText().toString();
		phone1 = phone1TextView.getText().toString();
		juminmunber1 = juminmunber1TextView.getText().toString();
		rentRegnumber1 = rentRegnumber1TextView.getText().toString();
		relation2 = relation2TextView.getText().toString();
		juso2 = juso2TextView.getText().toString();
		phone2 = phone2TextView.getText().toString();
		juminmunber2 = juminmunber2TextView.getText().toString();
		realtorOfficeName1 = realtorOfficeName1TextView.getText().toString();
		realtorRealtorName1 =  realtorRealtorName1TextView.getText().toString();
		realtorJuso1 = realtorJuso1TextView.getText().toString();
		realtorPhone1 = realtorPhone1TextView.getText().toString();
		regNumger1 = regNumger1TextView.getText().toString();
		contractDate = contractDateTextView.getText().toString();
		juso = jusoTextView.getText().toString();
		// These columns have no widget here; they are set to empty strings so they are never null
		// or left over from an earlier read.
		rentRoomsu = "";
		rentScale = "";
		rentExclusiveSize = rentExclusiveSizeTextView.getText().toString();
		rentDwellingPublicSize = "";
		rentEtcPublicSize = "";
		rentTotalSize = "";
		facilityType = facilityTypeTextView.getText().toString();
		// Likewise cleared: only the pawn detail text is read, not a yes/no flag.
		pawnYesno = "";
		pawnDetail = pawnDetailTextView.getText().toString();
		deposit = depositTextView.getText().toString();
		monthpay = monthpayTextView.getText().toString();
		contStart = contStartTextView.getText().toString();
		contEnd = contEndTextView.getText().toString();
		contractMoney = contractMoneyTextView.getText().toString();
		jungdoDate = jungdoDateTextView.getText().toString();
		jungdoKum = jungdoKumTextView.getText().toString();
		janDate = janDateTextView.getText().toString();
		janKum = janKumTextView.getText().toString();
		overdueRate = overdueRateTextView.getText().toString();
		enterStart = enterStartTextView.getText().toString();
		enterEnd = enterEndTextView.getText().toString();
		spcialCont = spcialContTextView.getText().toString();
		memo = memoTextView.getText().toString();

		// Duty term and transferable time are read after the main block and land in the fields a
		// row would fill at positions 40 and 41.
		Spinner dutyTermSpinner = (Spinner) activity.findViewById(R.id.duty_term);
		TextView transferableTimeTextView = (TextView) activity.findViewById(R.id.transferable_time);
		dutyTerm = dutyTermSpinner.getSelectedItem().toString();
		transferableTime = transferableTimeTextView.getText().toString();

		// Stored as the selected item's display text, not as a number.
		Spinner fontSizeSpinner = (Spinner) activity.findViewById(R.id.fontsize_spinner);
		fontSize = fontSizeSpinner.getSelectedItem().toString();
	}

	/**
	 * Same field mapping and same cleared fields as readFromActivity, but every lookup is scoped
	 * to layout, so the two methods must be kept in step when an id or field is added.
	 */
	public final void readFromView()
	{
		Spinner stdRentrealClassSpinner = (Spinner) layout.findViewById(R.id.std_rentreal_class);
		TextView relation1TextView = (TextView) layout.findViewById(R.id.relation1);
		TextView juso1TextView = (TextView) layout.findViewById(R.id.juso1);
		TextView phone1TextView = (TextView) layout.findViewById(R.id.phone1);
		TextView juminmunber1TextView = (TextView) layout.findViewById(R.id.juminmunber1);
		TextView rentRegnumber1TextView = (TextView) layout.findViewById(R.id.rent_regnumber1);
		TextView relation2TextView = (TextView) layout.findViewById(R.id.relation2);
		TextView juso2TextView = (TextView) layout.findViewById(R.id.juso2);
		TextView phone2TextView = (TextView) layout.findViewById(R.id.phone2);
		TextView juminmunber2TextView = (TextView) layout.findViewById(R.id.juminmunber2);
		TextView realtorOfficeName1TextView = (TextView) layout.findViewById(R.id.realtor_office_name1);
   	    TextView realtorRealtorName1TextView = (TextView) layout.findViewById(R.id.realtor_realtor_name1);
   	    TextView realtorJuso1TextView = (TextView) layout.findViewById(R.id.realtor_juso1);
   	    TextView realtorPhone1TextView = (TextView) layout.findViewById(R.id.realtor_phone1);
   	    TextView regNumger1TextView = (TextView) layout.findViewById(R.id.reg_numger1);
   	    TextView contractDateTextView = (TextView) layout.findViewById(R.id.contract_date);
   	    TextView jusoTextView = (TextView) layout.findViewById(R.id.juso);
   	    TextView rentExclusiveSizeTextView = (TextView) layout.findViewById(R.id.rent_exclusive_size);
		
		TextView facilityTypeTextView = (TextView) layout.findViewById(R.id.facility_type);
		TextView pawnDetailTextView = (TextView) layout.findViewById(R.id.pawn_detail);
		TextView depositTextView = (TextView) layout.findViewById(R.id.deposit);
		TextView monthpayTextView = (TextView) layout.findViewById(R.id.monthpay);
		TextView contStartTextView = (TextView) layout.findViewById(R.id.cont_start);
		TextView contEndTextView = (TextView) layout.findViewById(R.id.cont_end);
		TextView contractMoneyTextView = (TextView) layout.findViewById(R.id.contract_money);
		TextView jungdoDateTextView = (TextView) layout.findViewById(R.id.jungdo_date);
		TextView jungdoKumTextView = (TextView) layout.findViewById(R.id.jungdo_kum);
		TextView janDateTextView = (TextView) layout.findViewById(R.id.jan_date);
		TextView janKumTextView = (TextView) layout.findViewById(R.id.jan_kum);
		TextView overdueRateTextView = (TextView) layout.findViewById(R.id.overdue_rate);
		TextView enterStartTextView = (TextView) layout.findViewById(R.id.enter_start);
		TextView enterEndTextView = (TextView) layout.findViewById(R.id.enter_end);
		TextView spcialContTextView = (TextView) layout.findViewById(R.id.spcial_cont);
		TextView memoTextView = (TextView) layout.findViewById(R.id.memo);

		// As above, an empty spinner makes getSelectedItem return null and this line throw.
		stdRentrealClass = stdRentrealClassSpinner.getSelectedItem().toString();
		relation1 = relation1TextView.getText().toString();
		juso1 = juso1TextView.getText().toString();
		phone1 = phone1TextView.getText().toString();
		juminmunber1 = juminmunber1TextView.getText().toString();
		rentRegnumber1 = rentRegnumber1TextView.getText().toString();
		relation2 = relation2TextView.getText().toString();
		juso2 = juso2TextView.getText().toString();
		phone2 = phone2TextView.getText().toString();
		juminmunber2 = juminmunber2TextView.getText().toString();
		realtorOfficeName1 = realtorOfficeName1TextView.getText().toString();
		realtorRealtorName1 =  realtorRealtorName1TextView.getText().toString();
		realtorJuso1 = realtorJuso1TextView.getText().toString();
		realtorPhone1 = realtorPhone1TextView.getText().toString();
		regNumger1 = regNumger1TextView.getText().toString();
		contractDate = contractDateTextView.getText().toString();
		juso = jusoTextView.getText().toString();
		// Cleared to empty strings, matching readFromActivity.
		rentRoomsu = "";
		rentScale = "";
		rentExclusiveSize = rentExclusiveSizeTextView.getText().toString();
		rentDwellingPublicSize = "";
		rentEtcPublicSize = "";
		rentTotalSize = "";
		facilityType = facilityTypeTextView.getText().toString();
		pawnYesno = "";
		pawnDetail = pawnDetailTextView.getText().toString();
		deposit = depositTextView.getText().toString();
		monthpay = monthpayTextView.getText().toString();
		contStart = contStartTextView.getText().toString();
		contEnd = contEndTextView.getText().toString();
		contractMoney = contractMoneyTextView.getText().toString();
		jungdoDate = jungdoDateTextView.getText().toString();
		jungdoKum = jungdoKumTextView.getText().toString();
		janDate = janDateTextView.getText().toString();
		janKum = janKumTextView.getText().toString();
		overdueRate = overdueRateTextView.getText().toString();
		enterStart = enterStartTextView.getText().toString();
		enterEnd = enterEndTextView.getText().toString();
		spcialCont = spcialContTextView.getText().toString();
		memo = memoTextView.getText().toString();

		// Looked up under layout like the rest; a missing id yields null and a
		// NullPointerException on the lines below.
		Spinner dutyTermspinner = (Spinner) layout.findViewById(R.id.duty_term);
		TextView transferableTimeTextView = (TextView) layout.findViewById(R.id.transferable_time);
		dutyTerm = dutyTermspinner.getSelectedItem().toString();
		transferableTime = transferableTimeTextView.getText().toString();

		// The font-size spinner must also sit inside layout, since nothing here searches the rest
		// of the activity.
		Spinner fontSizeSpinner = (Spinner) layout.findViewById(R.id.fontsize_spinner);
		fontSize = fontSizeSpinner.getSelectedItem().toString();

	}
}

/*
 * Holds 43 string values of a form and moves them between three places: a SQL query whose rows
 * become new instances appended to a caller's list, a record array in column order, and the form's
 * widgets on screen. The Activity constructor pairs with loadFromActivity and the RelativeLayout
 * constructor pairs with loadFromView, because each load method looks up widgets through the field
 * its constructor set. The field order is shared by the query's columns, the record array indexes
 * and the sequence the load methods fill. Spinner values are stored as their displayed labels, and
 * findSpinnerPosition maps a stored label back to an index.
 */
package app.contract5;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

public final class TransactionForm {
	/**
	 * Set only by the Activity constructor; loadFromActivity throws NullPointerException if this
	 * is null.
	 */
	public Activity activity;
	/**
	 * Set only by the RelativeLayout constructor; loadFromView searches this view's subtree and
	 * fails if it is null.
	 */
	public View rootView;
	/**
	 * From transType down to fontSize, the fields follow record indexes 0 through 42 in
	 * declaration order. transType, realtorSpinner, landSpinner, buildingConst and buildingUsing
	 * hold spinner labels; the others here hold TextView text.
	 */
	public String transType;
	public String preDate;
	public String realtorSpinner;
	public String address;
	public String landSpinner;
	public String plottage;
	public String buildingConst;
	public String buildingUsing;
	public String buildingArea;
	public String deposit;
	public String contractDate;
	public String contractMoney;
	public String specialContract;
	/**
	 * Four numbered groups of relation, phone, juminNumber and address take record indexes 13 to
	 * 28, four per group; for example, group 2 is indexes 17 to 20.
	 */
	public String relation1;
	public String phone1;
	public String juminNumber1;
	public String address1;
	public String relation2;
	public String phone2;
	public String juminNumber2;
	public String address2;
	public String relation3;
	public String phone3;
	public String juminNumber3;
	public String address3;
	public String relation4;
	public String phone4;
	public String juminNumber4;
	public String address4;
	/**
	 * Two numbered groups of six realtor values take record indexes 29 to 34 and 35 to 40, in the
	 * same order inside each group.
	 */
	public String realtorAddress1;
	public String realtorOfficeName1;
	public String realtorName1;
	public String regNumber1;
	public String realtorPhone1;
	public String realtorInOffice1;
	public String realtorAddress2;
	public String realtorOfficeName2;
	public String realtorName2;
	public String regNumber2;
	public String realtorPhone2;
	public String realtorInOffice2;
	/**
	 * memo is index 41 and fontSize is index 42, the last column. Both load methods read fontSize
	 * from a spinner selection.
	 */
	public String memo;
	public String fontSize;

	public TransactionForm(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns the index of the first item whose toString equals expected, or 0 if none does, so a
	 * miss looks the same as a match at the first item. For items A, B, C: "C" gives 2 and "D"
	 * gives 0. A null expected throws, and an empty spinner gives 0.
	 */
	public static int findSpinnerPosition(Spinner spinner, String expected) {
		int i = 0;
		while (i < spinner.getCount()) {
			if (spinner.getItemAtPosition(i).toString().compareTo(expected) == 0) {
				return i;
			}
			++i;
		}
		return 0;
	}

	/**
	 * The query must return at least 43 columns in record order. Each row becomes a new
	 * TransactionForm added to list, while this instance keeps every field null.
	 */
	public TransactionForm(ContractDatabaseHelper helper, ArrayList<TransactionForm> list, String sql) {
		SQLiteDatabase db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery(sql, null);
			// No rows: the cursor and database are closed and the list is not changed.
			if(cursor.getCount() == 0) {
				cursor.close();
				db.close();
				return;
			}

			// One array is shared by all rows. The array constructor copies each entry into a
			// field, so overwriting the array for the next row does not change earlier forms.
			String[] records = new String[43];
			if(cursor.getCount()>0){
				while(cursor.moveToNext()) {
					// A missing column makes getString throw. The catch turns that into a silent
					// return, and forms added for earlier rows stay in the list.
					for(int i=0; i<43; i++){
						records[i] = cursor.getString(i);
					}
					list.add(new TransactionForm(records));
				}
			}
			cursor.close();
		} catch (Exception e) {
			return;
		}
		db.close();
	}

	/**
	 * Copies indexes 0 to 42 into the fields in declaration order. Null entries are stored as
	 * null, and an array shorter than 43 throws ArrayIndexOutOfBoundsException.
	 */
	public TransactionForm(String[] records) {
		this.transType = records[0];
		this.preDate = records[1];
		this.realtorSpinner = records[2];
		this.address = records[3];
		this.landSpinner = records[4];
		this.plottage = records[5];
		this.buildingConst = records[6];
		this.buildingUsing = records[7];
		this.buildingArea = records[8];
		this.deposit = records[9];
		this.contractDate = records[10];
		this.contractMoney = records[11];
		this.specialContract = records[12];
		this.relation1 = records[13];
		this.phone1 = records[14];
		this.juminNumber1 = records[15];
		this.address1 = records[16];
		this.relation2 = records[17];
		this.phone2 = records[18];
		this.juminNumber2 = records[19];
		this.address2 = records[20];
		this.relation3 = records[21];
		this.phone3 = records[22];
		this.juminNumber3 = records[23];
		this.address3 = records[24];
		this.relation4 = records[25];
		this.phone4 = records[26];
		this.juminNumber4 = records[27];
		this.address4 = records[28];
		this.realtorAddress1 = records[29];
		this.realtorOfficeName1 = records[30];
		this.realtorName1 = records[31];
		this.regNumber1 = records[32];
		this.realtorPhone1 = records[33];
		this.realtorInOffice1 = records[34];
		this.realtorAddress2 = records[35];
		this.realtorOfficeName2 = records[36];
		this.realtorName2 = records[37];
		this.regNumber2 = records[38];
		this.realtorPhone2 = records[39];
		this.realtorInOffice2 = records[40];
		this.memo = records[41];
		this.fontSize = records[42];
	}

	public TransactionForm(RelativeLayout layout) {
		this.rootView = layout;
	}

	/**
	 * Looks up each widget by id in the activity's current content view, then copies its value
	 * into the matching field. If an id is missing from that view, findViewById returns null and
	 * the later read throws NullPointerException. A spinner with no selected item also throws,
	 * because getSelectedItem then returns null.
	 */
	public final void loadFromActivity() {
		Spinner transTypeView = this.activity.findViewById(R.id.trans_type);
		TextView preDateView = this.activity.findViewById(R.id.pre_date);
		Spinner realtorSpinnerView = this.activity.findViewById(R.id.realtor_spinner);
		TextView addressView = this.activity.findViewById(R.id.juso);
		Spinner landSpinnerView = this.activity.findViewById(R.id.landspinner2);
		TextView plottageView = this.activity.findViewById(R.id.plottage);
		Spinner buildingConstView = this.activity.findViewById(R.id.buildingconst);
		Spinner buildingUsingView = this.activity.findViewById(R.id.buildingusing);
		TextView buildingAreaView = this.activity.findViewById(R.id.building_area);
		TextView depositView = this.activity.findViewById(R.id.deposit);
		TextView contractDateView = this.activity.findViewById(R.id.contract_date);
		TextView contractMoneyView = this.activity.findViewById(R.id.contract_money);
		TextView specialContractView = this.activity.findViewById(R.id.spcial_cont);
		TextView relation1View = this.activity.findViewById(R.id.relation1);
		TextView phone1View = this.activity.findViewById(R.id.phone1);
		TextView juminNumber1View = this.activity.findViewById(R.id.juminmunber1);
		TextView address1View = this.activity.findViewById(R.id.juso1);
		TextView relation2View = this.activity.findViewById(R.id.relation2);
		TextView phone2View = this.activity.findViewById(R.id.phone2);
		TextView juminNumber2View = this.activity.findViewById(R.id.juminmunber2);
		TextView address2View = this.activity.findViewById(R.id.juso2);
		TextView relation3View = this.activity.findViewById(R.id.relation3);
		TextView phone3View = this.activity.findViewById(R.id.phone3);
		TextView juminNumber3View = this.activity.findViewById(R.id.juminmunber3);
		TextView address3View = this.activity.findViewById(R.id.juso3);
		TextView relation4View = this.activity.findViewById(R.id.relation4);
		TextView phone4View = this.activity.findViewById(R.id.phone4);
		TextView juminNumber4View = this.activity.findViewById(R.id.juminmunber4);
		TextView address4View = this.activity.findViewById(R.id.juso4);
		TextView realtorAddress1View = this.activity.findViewById(R.id.realtor_juso1);
		TextView realtorOfficeName1View = this.activity.findViewById(R.id.realtor_office_name1);
		TextView realtorName1View = this.activity.findViewById(R.id.realtor_realtor_name1);
		TextView regNumber1View = this.activity.findViewById(R.id.reg_numger1);
		TextView realtorPhone1View = this.activity.findViewById(R.id.realtor_phone1);
		TextView realtorInOffice1View = this.activity.findViewById(R.id.realtorinoffice1);
		TextView realtorAddress2View = this.activity.findViewById(R.id.realtor_juso2);
		TextView realtorOfficeName2View = this.activity.findViewById(R.id.realtor_office_name2);
		TextView realtorName2View = this.activity.findViewById(R.id.realtor_realtor_name2);
		TextView regNumber2View = this.activity.findViewById(R.id.reg_numger2);
		TextView realtorPhone2View = this.activity.findViewById(R.id.realtor_phone2);
		TextView realtorInOffice2View = this.activity.findViewById(R.id.realtorinoffice2);
		TextView memoView = this.activity.findViewById(R.id.memo);

		// A spinner stores the toString of its selected item, i.e. its label, which
		// findSpinnerPosition can later turn back into a position.
		this.transType = transTypeView.getSelectedItem().toString();
		// Text is copied with getText().toString(), so an empty field is stored as an empty string
		// rather than null.
		this.preDate = preDateView.getText().toString();
		this.realtorSpinner = realtorSpinnerView.getSelectedItem().toString();
		this.address = addressView.getText().toString();
		this.landSpinner = landSpinnerView.getSelectedItem().toString();
		this.plottage = plottageView.getText().toString();
		this.buildingConst = buildingConstView.getSelectedItem().toString();
		this.buildingUsing = buildingUsingView.getSelectedItem().toString();
		this.buildingArea = buildingAreaView.getText().toString();
		this.deposit = depositView.getText().toString();
		this.contractDate = contractDateView.getText().toString();
		this.contractMoney = contractMoneyView.getText().toString();
		this.specialContract = specialContractView.getText().toString();
		this.relation1 = relation1View.getText().toString();
		this.phone1 = phone1View.getText().toString();
		this.juminNumber1 = juminNumber1View.getText().toString();
		this.address1 = address1View.getText().toString();
		this.relation2 = relation2View.getText().toString();
		this.phone2 = phone2View.getText().toString();
		this.juminNumber2 = juminNumber2View.getText().toString();
		this.address2 = address2View.getText().toString();
		this.relation3 = relation3View.getText().toString();
		this.phone3 = phone3View.getText().toString();
		this.juminNumber3 = juminNumber3View.getText().toString();
		this.address3 = address3View.getText().toString();
		this.relation4 = relation4View.getText().toString();
		this.phone4 = phone4View.getText().toString();
		this.juminNumber4 = juminNumber4View.getText().toString();
		this.address4 = address4View.getText().toString();
		this.realtorAddress1 = realtorAddress1View.getText().toString();
		this.realtorOfficeName1 = realtorOfficeName1View.getText().toString();
		this.realtorName1 = realtorName1View.getText().toString();
		this.regNumber1 = regNumber1View.getText().toString();
		this.realtorPhone1 = realtorPhone1View.getText().toString();
		this.realtorInOffice1 = realtorInOffice1View.getText().toString();
		this.realtorAddress2 = realtorAddress2View.getText().toString();
		this.realtorOfficeName2 = realtorOfficeName2View.getText().toString();
		this.realtorName2 = realtorName2View.getText().toString();
		this.regNumber2 = regNumber2View.getText().toString();
		this.realtorPhone2 = realtorPhone2View.getText().toString();
		this.realtorInOffice2 = realtorInOffice2View.getText().toString();
		this.memo = memoView.getText().toString();
		// The font size spinner is looked up inline rather than with the others; its label becomes
		// fontSize, record index 42.
		this.fontSize = ((Spinner)this.activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
	}

	/**
	 * Reads the same ids into the same fields as loadFromActivity, but searches only inside
	 * rootView. It needs the RelativeLayout constructor, and any id not found in that subtree
	 * leads to a NullPointerException.
	 */
	public final void loadFromView() {
		Spinner transTypeView = this.rootView.findViewById(R.id.trans_type);
		TextView preDateView = this.rootView.findViewById(R.id.pre_date);
		Spinner realtorSpinnerView = this.rootView.findViewById(R.id.realtor_spinner);
		TextView addressView = this.rootView.findViewById(R.id.juso);
		Spinner landSpinnerView = this.rootView.findViewById(R.id.landspinner2);
		TextView plottageView = this.rootView.findViewById(R.id.plottage);
		Spinner buildingConstView = this.rootView.findViewById(R.id.buildingconst);
		Spinner buildingUsingView = this.rootView.findViewById(R.id.buildingusing);
		TextView buildingAreaView = this.rootView.findViewById(R.id.building_area);
		TextView depositView = this.rootView.findViewById(R.id.deposit);
		TextView contractDateView = this.rootView.findViewById(R.id.contract_date);
		TextView contractMoneyView = this.rootView.findViewById(R.id.contract_money);
		TextView specialContractView = this.rootView.findViewById(R.id.spcial_cont);
		TextView relation1View = this.rootView.findViewById(R.id.relation1);
		TextView phone1View = this.rootView.findViewById(R.id.phone1);
		TextView juminNumber1View = this.rootView.findViewById(R.id.juminmunber1);
		TextView address1View = this.rootView.findViewById(R.id.juso1);
		TextView relation2View = this.rootView.findViewById(R.id.relation2);
		TextView phone2View = this.rootView.findViewById(R.id.phone2);
		TextView juminNumber2View = this.rootView.findViewById(R.id.juminmunber2);
		TextView address2View = this.rootView.findViewById(R.id.juso2);
		TextView relation3View = this.rootView.findViewById(R.id.relation3);
		TextView phone3View = this.rootView.findViewById(R.id.phone3);
		TextView juminNumber3View = this.rootView.findViewById(R.id.juminmunber3);
		TextView address3View = this.rootView.findViewById(R.id.juso3);
		TextView relation4View = this.rootView.findViewById(R.id.relation4);
		TextView phone4View = this.rootView.findViewById(R.id.phone4);
		TextView juminNumber4View = this.rootView.findViewById(R.id.juminmunber4);
		TextView address4View = this.rootView.findViewById(R.id.juso4);
		TextView realtorAddress1View = this.rootView.findViewById(R.id.realtor_juso1);
		TextView realtorOfficeName1View = this.rootView.findViewById(R.id.realtor_office_name1);
		TextView realtorName1View = this.rootView.findViewById(R.id.realtor_realtor_name1);
		TextView regNumber1View = this.rootView.findViewById(R.id.reg_numger1);
		TextView realtorPhone1View = this.rootView.findViewById(R.id.realtor_phone1);
		TextView realtorInOffice1View = this.rootView.findViewById(R.id.realtorinoffice1);
		TextView realtorAddress2View = this.rootView.findViewById(R.id.realtor_juso2);
		TextView realtorOfficeName2View = this.rootView.findViewById(R.id.realtor_office_name2);
		TextView realtorName2View = this.rootView.findViewById(R.id.realtor_realtor_name2);
		TextView regNumber2View = this.rootView.findViewById(R.id.reg_numger2);
		TextView realtorPhone2View = this.rootView.findViewById(R.id.realtor_phone2);
		TextView realtorInOffice2View = this.rootView.findViewById(R.id.realtorinoffice2);
		TextView memoView = this.rootView.findViewById(R.id.memo);

		// Spinner fields store their selected labels and text fields store their current text, as
		// in loadFromActivity, so both load methods leave identical field values for identical
		// widgets.
		this.transType = transTypeView.getSelectedItem().toString();
		this.preDate = preDateView.getText().toString();
		this.realtorSpinner = realtorSpinnerView.getSelectedItem().toString();
		this.address = addressView.getText().toString();
		this.landSpinner = landSpinnerView.getSelectedItem().toString();
		this.plottage = plottageView.getText().toString();
		this.buildingConst = buildingConstView.getSelectedItem().toString();
		this.buildingUsing = buildingUsingView.getSelectedItem().toString();
		this.buildingArea = buildingAreaView.getText().toString();
		this.deposit = depositView.getText().toString();
		this.contractDate = contractDateView.getText().toString();
		this.contractMoney = contractMoneyView.getText().toString();
		this.specialContract = specialContractView.getText().toString();
		this.relation1 = relation1View.getText().toString();
		this.phone1 = phone1View.getText().toString();
		this.juminNumber1 = juminNumber1View.getText().toString();
		this.address1 = address1View.getText().toString();
		this.relation2 = relation2View.getText().toString();
		this.phone2 = phone2View.getText().toString();
		this.juminNumber2 = juminNumber2View.getText().toString();
		this.address2 = address2View.getText().toString();
		this.relation3 = relation3View.getText().toString();
		this.phone3 = phone3View.getText().toString();
		this.juminNumber3 = juminNumber3View.getText().toString();
		this.address3 = address3View.getText().toString();
		this.relation4 = relation4View.getText().toString();
		this.phone4 = phone4View.getText().toString();
		this.juminNumber4 = juminNumber4View.getText().toString();
		this.address4 = address4View.getText().toString();
		this.realtorAddress1 = realtorAddress1View.getText().toString();
		this.realtorOfficeName1 = realtorOfficeName1View.getText().toString();
		this.realtorName1 = realtorName1View.getText().toString();
		this.regNumber1 = regNumber1View.getText().toString();
		this.realtorPhone1 = realtorPhone1View.getText().toString();
		this.realtorInOffice1 = realtorInOffice1View.getText().toString();
		this.realtorAddress2 = realtorAddress2View.getText().toString();
		this.realtorOfficeName2 = realtorOfficeName2View.getText().toString();
		this.realtorName2 = realtorName2View.getText().toString();
		this.regNumber2 = regNumber2View.getText().toString();
		this.realtorPhone2 = realtorPhone2View.getText().toString();
		this.realtorInOffice2 = realtorInOffice2View.getText().toString();
		this.memo = memoView.getText().toString();
		// fontSize is taken last, from the spinner found within rootView.
		this.fontSize = ((Spinner)this.rootView.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
	}
}

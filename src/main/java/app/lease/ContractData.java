/*
 * Holds one shop lease contract as 60 strings. It is filled either from a database row, through
 * the loader and array constructors, or from the on-screen form, through readFromLayout. The order
 * of the fields, the array indexes and the columns of contract_table2 match, so index 59 lands in
 * fontSize from column item1. The form path finds each view through the activity when one was
 * given, and otherwise through the layout view, which is set by the other constructor.
 */
package app.lease;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.ArrayList;

/**
 * 상가임대차계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractData {
	/**
	 * Fields are declared in column order, and text[i] fills the i-th name; for example, text[11]
	 * is contractDate.
	 */
	public String realtorType, transType, address, landUse, plottage, buildingConst;
	public String buildingUse, buildingArea, rentPart, rentArea, deposit, contractDate;
	public String contractMoney, middleDate, middleAmount, balanceDate, balanceAmount, monthlyPay;
	public String payoutDay, bankOwner, bankName, bankNumber, contractStart, contractEnd;
	public String realtorRate, realtorFee, confirmDate, specialTerms, relation1, phone1;
	public String jumin1, juso1, relation2, phone2, jumin2, juso2;
	public String relation3, phone3, jumin3, juso3, relation4, phone4;
	public String jumin4, juso4, realtorJuso1, realtorOffice1, realtorName1, regNo1;
	public String realtorPhone1, realtorInOffice1, realtorJuso2, realtorOffice2, realtorName2, regNo2;
	public String realtorPhone2, realtorInOffice2, memo, vatType, business, fontSize;

	// load() reads the form of this screen; readFromLayout() reads the form in this view.
	public Activity activity;
	/**
	 * This is read only when activity is null; text() then searches this view.
	 */
	public View layout;

	/**
	 * Used for the writing screen: text() searches the activity's content view.
	 */
	public ContractData(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Used for a form inflated into its own view: activity stays null, so text() searches this
	 * layout.
	 */
	public ContractData(View layout) {
		this.layout = layout;
	}

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractData(ContractDbHelper dbHelper, ArrayList<ContractData> list, String sql) {
		// There is no empty-result shortcut: zero rows just skip the loop and leave list
		// unchanged.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, null);
			// One buffer is reused for every row. This works because the array constructor copies
			// each element into a field before the next row overwrites it.
			String[] text = new String[60];
			while (cur.moveToNext()) {
				// Only columns 0 to 59 are read, so item2 to item10 (indexes 60 to 68) never reach
				// the object.
				for (int i = 0; i < 60; i++) {
					text[i] = cur.getString(i);
				}
				list.add(new ContractData(text));
			}
			cur.close();
		} catch (Exception exception) {
			// Any exception stops loading, and rows added before it stay in list; finally still
			// runs after this return.
			return;
		} finally {
			if (cur != null) {
				cur.close();
			}
			// The database is closed after every load, so each call opens it again through
			// getReadableDatabase.
			db.close();
		}
	}

	/**
	 * The array needs at least 60 elements; a shorter array throws at the first missing index.
	 */
	public ContractData(String[] text) {
		realtorType = text[0];
		transType = text[1];
		address = text[2];
		landUse = text[3];
		plottage = text[4];
		buildingConst = text[5];
		buildingUse = text[6];
		buildingArea = text[7];
		rentPart = text[8];
		rentArea = text[9];
		deposit = text[10];
		contractDate = text[11];
		contractMoney = text[12];
		middleDate = text[13];
		middleAmount = text[14];
		balanceDate = text[15];
		balanceAmount = text[16];
		monthlyPay = text[17];
		payoutDay = text[18];
		bankOwner = text[19];
		bankName = text[20];
		bankNumber = text[21];
		contractStart = text[22];
		contractEnd = text[23];
		realtorRate = text[24];
		realtorFee = text[25];
		confirmDate = text[26];
		specialTerms = text[27];
		relation1 = text[28];
		phone1 = text[29];
		jumin1 = text[30];
		juso1 = text[31];
		relation2 = text[32];
		phone2 = text[33];
		jumin2 = text[34];
		juso2 = text[35];
		relation3 = text[36];
		phone3 = text[37];
		jumin3 = text[38];
		juso3 = text[39];
		relation4 = text[40];
		phone4 = text[41];
		jumin4 = text[42];
		juso4 = text[43];
		realtorJuso1 = text[44];
		realtorOffice1 = text[45];
		realtorName1 = text[46];
		regNo1 = text[47];
		realtorPhone1 = text[48];
		realtorInOffice1 = text[49];
		realtorJuso2 = text[50];
		realtorOffice2 = text[51];
		realtorName2 = text[52];
		regNo2 = text[53];
		realtorPhone2 = text[54];
		realtorInOffice2 = text[55];
		memo = text[56];
		vatType = text[57];
		business = text[58];
		// Index 59 is column item1, which holds the font size.
		fontSize = text[59];
	}

	/** Fills the fields from the writing screen's form. */
	public final void load() {
		// Which views are read depends on the constructor that was used.
		readFromLayout();
	}

	/** Fills the fields from the form: texts as typed, spinners as the selected item. */
	public final void readFromLayout() {
		// These assignments follow column order. A new field needs a view id here, a column in
		// ContractDbHelper and an index in the array constructor, all at the same position.
		realtorType = text(R.id.realtor_spinner);
		transType = text(R.id.transtype_spinner);
		address = text(R.id.juso);
		landUse = text(R.id.landspinner2);
		plottage = text(R.id.plottage);
		buildingConst = text(R.id.buildingconst);
		buildingUse = text(R.id.buildingusing);
		buildingArea = text(R.id.building_area);
		rentPart = text(R.id.rent_part);
		rentArea = text(R.id.rent_area);
		deposit = text(R.id.deposit);
		contractDate = text(R.id.contract_date);
		contractMoney = text(R.id.contract_money);
		middleDate = text(R.id.jungdo_date);
		middleAmount = text(R.id.jungdo_kum);
		balanceDate = text(R.id.jan_date);
		balanceAmount = text(R.id.jan_kum);
		monthlyPay = text(R.id.monthpay);
		payoutDay = text(R.id.payoutday);
		bankOwner = text(R.id.bank_owner);
		bankName = text(R.id.bank);
		bankNumber = text(R.id.bank_number);
		contractStart = text(R.id.cont_start);
		contractEnd = text(R.id.cont_end);
		realtorRate = text(R.id.realtorrate);
		realtorFee = text(R.id.realtorfee);
		confirmDate = text(R.id.conform_sheet_date);
		specialTerms = text(R.id.spcial_cont);
		relation1 = text(R.id.relation1);
		phone1 = text(R.id.phone1);
		jumin1 = text(R.id.juminmunber1);
		juso1 = text(R.id.juso1);
		relation2 = text(R.id.relation2);
		phone2 = text(R.id.phone2);
		jumin2 = text(R.id.juminmunber2);
		juso2 = text(R.id.juso2);
		relation3 = text(R.id.relation3);
		phone3 = text(R.id.phone3);
		jumin3 = text(R.id.juminmunber3);
		juso3 = text(R.id.juso3);
		relation4 = text(R.id.relation4);
		phone4 = text(R.id.phone4);
		jumin4 = text(R.id.juminmunber4);
		juso4 = text(R.id.juso4);
		realtorJuso1 = text(R.id.realtor_juso1);
		realtorOffice1 = text(R.id.realtor_office_name1);
		realtorName1 = text(R.id.realtor_realtor_name1);
		regNo1 = text(R.id.reg_numger1);
		realtorPhone1 = text(R.id.realtor_phone1);
		realtorInOffice1 = text(R.id.realtorinoffice1);
		realtorJuso2 = text(R.id.realtor_juso2);
		realtorOffice2 = text(R.id.realtor_office_name2);
		realtorName2 = text(R.id.realtor_realtor_name2);
		regNo2 = text(R.id.reg_numger2);
		realtorPhone2 = text(R.id.realtor_phone2);
		realtorInOffice2 = text(R.id.realtorinoffice2);
		memo = text(R.id.memo);
		vatType = text(R.id.bugase);
		business = text(R.id.upjong);
		// This is a Spinner, so text() returns its selected item's string.
		fontSize = text(R.id.fontsize_spinner);
	}

	private String text(int id) {
		// One of activity or layout must be non-null; activity wins when both are set.
		View view = activity != null ? activity.findViewById(id) : layout.findViewById(id);
		if (view instanceof Spinner) {
			// The spinner must have a selection, because getSelectedItem() is dereferenced
			// directly.
			return ((Spinner) view).getSelectedItem().toString();
		}
		// Every id that is not a spinner must resolve to a TextView in the searched view; an id
		// that is not found gives null here.
		return ((TextView) view).getText().toString();
	}

	/** Index of the spinner item whose text equals value, else 0. */
	public static int positionOf(Spinner spinner, String value) {
		return app.contract4.ContractForm.indexOfSpinnerItem(spinner, value);
	}
}

/*
 * Holds one sale contract as 52 strings, indexed in the column order of contract_table2 from
 * DatabaseHelper, where index 51 is item1. A record is filled from views or from a loader row.
 * From views, load reads the writing screen's window and readFromView reads a dialog layout, and
 * both share read. A loader row goes through the index constructor. getSpinnerIndex reverses a
 * spinner read when stored values are shown again.
 */
package app.contract2;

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
 * 매매계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractForm {
	/**
	 * Fields are listed six per line in index order, so a field's index is six times its line
	 * offset plus its place: indoDate, on the third line in the last place, is 2 × 6 + 5 = 17.
	 */
	public String realtorClass, juso, landUse, plottage, buildingConst, buildingUsing;
	public String buildingArea, deposit, contractDate, contractMoney, jungdoDate, jungdoKum;
	public String janDate, janKum, loan, bank, rentDeposit, indoDate;
	public String realtorRate, realtorFee, conformSheetDate, specialCont, relation1, phone1;
	public String juminmunber1, juso1, relation2, phone2, juminmunber2, juso2;
	public String relation3, phone3, juminmunber3, juso3, relation4, phone4;
	public String juminmunber4, juso4, realtorJuso1, realtorOfficeName1, realtorRealtorName1, regNumger1;
	public String realtorPhone1, realtorInOffice1, realtorJuso2, realtorOfficeName2, realtorRealtorName2, regNumger2;
	public String realtorPhone2, realtorInOffice2, memo, fontSize;

	/** The form the values are read from: the writing screen, or the search screen's contract dialog. */
	public Activity activity;
	/**
	 * Each constructor sets only one of activity and layout. load needs the activity one and
	 * readFromView the layout one; otherwise the read starts from null.
	 */
	public RelativeLayout layout;

	public ContractForm(Activity activity) {
		this.activity = activity;
	}

	public ContractForm(RelativeLayout layout) {
		this.layout = layout;
	}

	/** Position of the spinner entry whose text equals value; 0 when none does. */
	public static int getSpinnerIndex(Spinner spinner, String value) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(value)) {
				return i;
			}
		}
		// A value missing from the items selects position 0; with items "10" and "12", value "11"
		// gives 0 and "12" gives 1.
		return 0;
	}

	/** Reads every field from the writing screen's views. */
	public void load() {
		// The decor view is the window's root, so findViewById reaches every view of the screen.
		read(activity.getWindow().getDecorView());
	}

	/** Reads every field from the contract dialog's views. */
	public void readFromView() {
		read(layout);
	}

	/**
	 * Five ids are read as spinner selections and the rest as text. A view of the other type fails
	 * its cast, and getSelectedItem is null on an empty spinner.
	 */
	private void read(View form) {
		realtorClass = selected(form, R.id.realtor_spinner);
		juso = text(form, R.id.juso);
		landUse = selected(form, R.id.landspinner2);
		plottage = text(form, R.id.plottage);
		buildingConst = selected(form, R.id.buildingconst);
		buildingUsing = selected(form, R.id.buildingusing);
		buildingArea = text(form, R.id.building_area);
		deposit = text(form, R.id.deposit);
		contractDate = text(form, R.id.contract_date);
		contractMoney = text(form, R.id.contract_money);
		jungdoDate = text(form, R.id.jungdo_date);
		jungdoKum = text(form, R.id.jungdo_kum);
		janDate = text(form, R.id.jan_date);
		janKum = text(form, R.id.jan_kum);
		loan = text(form, R.id.loan);
		bank = text(form, R.id.bank);
		rentDeposit = text(form, R.id.rent_deposit);
		indoDate = text(form, R.id.indo_date);
		realtorRate = text(form, R.id.realtorrate);
		realtorFee = text(form, R.id.realtorfee);
		conformSheetDate = text(form, R.id.conform_sheet_date);
		specialCont = text(form, R.id.spcial_cont);
		relation1 = text(form, R.id.relation1);
		phone1 = text(form, R.id.phone1);
		juminmunber1 = text(form, R.id.juminmunber1);
		juso1 = text(form, R.id.juso1);
		relation2 = text(form, R.id.relation2);
		phone2 = text(form, R.id.phone2);
		juminmunber2 = text(form, R.id.juminmunber2);
		juso2 = text(form, R.id.juso2);
		relation3 = text(form, R.id.relation3);
		phone3 = text(form, R.id.phone3);
		juminmunber3 = text(form, R.id.juminmunber3);
		juso3 = text(form, R.id.juso3);
		relation4 = text(form, R.id.relation4);
		phone4 = text(form, R.id.phone4);
		juminmunber4 = text(form, R.id.juminmunber4);
		juso4 = text(form, R.id.juso4);
		realtorJuso1 = text(form, R.id.realtor_juso1);
		realtorOfficeName1 = text(form, R.id.realtor_office_name1);
		realtorRealtorName1 = text(form, R.id.realtor_realtor_name1);
		regNumger1 = text(form, R.id.reg_numger1);
		realtorPhone1 = text(form, R.id.realtor_phone1);
		realtorInOffice1 = text(form, R.id.realtorinoffice1);
		realtorJuso2 = text(form, R.id.realtor_juso2);
		realtorOfficeName2 = text(form, R.id.realtor_office_name2);
		realtorRealtorName2 = text(form, R.id.realtor_realtor_name2);
		regNumger2 = text(form, R.id.reg_numger2);
		realtorPhone2 = text(form, R.id.realtor_phone2);
		realtorInOffice2 = text(form, R.id.realtorinoffice2);
		// memo is the last text read; fontSize, at index 51, comes from the font size spinner's
		// selection, which the table stores as item1.
		memo = text(form, R.id.memo);
		fontSize = selected(form, R.id.fontsize_spinner);
	}

	private static String text(View form, int id) {
		return ((TextView) form.findViewById(id)).getText().toString();
	}

	private static String selected(View form, int id) {
		return ((Spinner) form.findViewById(id)).getSelectedItem().toString();
	}

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractForm(DatabaseHelper dbHelper, ArrayList<ContractForm> list, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, null);
			// One array serves all rows; records keep the strings rather than the array, so reuse
			// leaves earlier records unchanged.
			String[] text = new String[52];
			while (cur.moveToNext()) {
				for (int i = 0; i < 52; i++) {
					// SELECT * yields 61 columns. Only 0 to 51 are read, ending at item1 as
					// fontSize, and item2 to item10 (columns 52 to 60) are ignored.
					text[i] = cur.getString(i);
				}
				list.add(new ContractForm(text));
			}
			cur.close();
		} catch (Exception exception) {
			// finally still closes the cursor and database; rows appended before the failure
			// remain in list and the caller sees no error.
			return;
		} finally {
			if (cur != null) {
				cur.close();
			}
			db.close();
		}
	}

	/**
	 * text needs at least 52 entries and index i maps to column i; for example text[7] is the
	 * deposit column and text[22] is relation1.
	 */
	public ContractForm(String[] text) {
		realtorClass = text[0];
		juso = text[1];
		landUse = text[2];
		plottage = text[3];
		buildingConst = text[4];
		buildingUsing = text[5];
		buildingArea = text[6];
		deposit = text[7];
		contractDate = text[8];
		contractMoney = text[9];
		jungdoDate = text[10];
		jungdoKum = text[11];
		janDate = text[12];
		janKum = text[13];
		loan = text[14];
		bank = text[15];
		rentDeposit = text[16];
		indoDate = text[17];
		realtorRate = text[18];
		realtorFee = text[19];
		conformSheetDate = text[20];
		specialCont = text[21];
		relation1 = text[22];
		phone1 = text[23];
		juminmunber1 = text[24];
		juso1 = text[25];
		relation2 = text[26];
		phone2 = text[27];
		juminmunber2 = text[28];
		juso2 = text[29];
		relation3 = text[30];
		phone3 = text[31];
		juminmunber3 = text[32];
		juso3 = text[33];
		relation4 = text[34];
		phone4 = text[35];
		juminmunber4 = text[36];
		juso4 = text[37];
		realtorJuso1 = text[38];
		realtorOfficeName1 = text[39];
		realtorRealtorName1 = text[40];
		regNumger1 = text[41];
		realtorPhone1 = text[42];
		realtorInOffice1 = text[43];
		realtorJuso2 = text[44];
		realtorOfficeName2 = text[45];
		realtorRealtorName2 = text[46];
		regNumger2 = text[47];
		realtorPhone2 = text[48];
		realtorInOffice2 = text[49];
		memo = text[50];
		fontSize = text[51];
	}
}

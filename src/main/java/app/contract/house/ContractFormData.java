/*
 * Holds one house lease contract as 70 strings whose index order is the column order of
 * contract_table2. A record comes from one of two places. One is a contract_house form: readForm
 * walks FORM_IDS and hands the array to the index constructor. The other is the loader
 * constructor, which turns each cursor row into the same array. normalize trims every field after
 * a form read, and findPosition maps a stored spinner value back to a position when a form is
 * filled again.
 */
package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 주택임대차계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractFormData {
	/**
	 * There are seventy public fields, six to a line with four on the last. A field's index is six
	 * times its line's offset plus its place, so juso1, on the sixth line in the last place, is 5
	 * × 6 + 5 = 35.
	 */
	public String realtorClass, transType, juso, landUse, plottage, buildingConst;
	public String buildingUsing, buildingArea, rentPart, rentArea, notdotax, fixDate;
	public String deposit, contractDate, contractMoney, jungdoDate, jungdoKum, janDate;
	public String janKum, monthPay, payoutDay, bankOwner, bank, bankNumber;
	public String contStart, contEnd, fixUtil, fixUtilDetail, realtorRate, realtorFee;
	public String conformSheetDate, spcialCont, relation1, phone1, juminmunber1, juso1;
	public String relation2, phone2, juminmunber2, juso2, relation3, phone3;
	public String juminmunber3, juso3, relation4, phone4, juminmunber4, juso4;
	public String realtorJuso1, realtorOfficeName1, realtorRealtorName1, regNumger1, realtorPhone1, realtorinoffice1;
	public String realtorJuso2, realtorOfficeName2, realtorRealtorName2, regNumger2, realtorPhone2, realtorinoffice2;
	public String memo, fontSize, typeOfContract, startDateBeforeRenewal, endDateBeforeRenewal, depositBeforeRenewal;
	public String hireBeforeRenewal, administrativeExpensesSemen, semenText, noSemenText;

	/** The contract_house views of the fields, in column order. */
	private static final int[] FORM_IDS = {
		R.id.realtor_spinner, R.id.transtype_spinner, R.id.juso, R.id.landspinner2, R.id.plottage, R.id.buildingconst,
		R.id.buildingusing, R.id.building_area, R.id.rent_part, R.id.rent_area, R.id.notdotax, R.id.fixdate,
		R.id.deposit, R.id.contract_date, R.id.contract_money, R.id.jungdo_date, R.id.jungdo_kum, R.id.jan_date,
		R.id.jan_kum, R.id.monthpay, R.id.payoutday, R.id.bank_owner, R.id.bank, R.id.bank_number,
		R.id.cont_start, R.id.cont_end, R.id.fixutil, R.id.fixutil_detail, R.id.realtorrate, R.id.realtorfee,
		R.id.conform_sheet_date, R.id.spcial_cont, R.id.relation1, R.id.phone1, R.id.juminmunber1, R.id.juso1,
		R.id.relation2, R.id.phone2, R.id.juminmunber2, R.id.juso2, R.id.relation3, R.id.phone3,
		R.id.juminmunber3, R.id.juso3, R.id.relation4, R.id.phone4, R.id.juminmunber4, R.id.juso4,
		R.id.realtor_juso1, R.id.realtor_office_name1, R.id.realtor_realtor_name1, R.id.reg_numger1, R.id.realtor_phone1, R.id.realtorinoffice1,
		R.id.realtor_juso2, R.id.realtor_office_name2, R.id.realtor_realtor_name2, R.id.reg_numger2, R.id.realtor_phone2, R.id.realtorinoffice2,
		R.id.memo, R.id.fontsize_spinner, R.id.type_of_contract_spinner, R.id.start_date_before_renewal_text, R.id.end_date_before_renewal_text, R.id.deposit_before_renewal_text,
		R.id.hire_before_renewal_text, R.id.administrative_expenses_semen_spinner, R.id.semen_text, R.id.no_semen_text };

	/** Reads a contract_house form: a spinner gives its selected item, any other view its text. */
	public ContractFormData(View form) {
		this(readForm(form));
	}

	private static String[] readForm(View form) {
		String[] text = new String[FORM_IDS.length];
		for (int i = 0; i < FORM_IDS.length; i++) {
			View view = form.findViewById(FORM_IDS[i]);
			// Whether a value comes from the selection or the text is decided per view at run
			// time. Every id must be present in form, because a missing view arrives as null and
			// fails at getText.
			text[i] = (view instanceof Spinner) ? ((Spinner) view).getSelectedItem().toString() : ((TextView) view).getText().toString();
		}
		return text;
	}

	/** Brings the values read from the form to the stored form: without surrounding blanks. */
	public void normalize() {
		try {
			// getFields lists only public fields, so the private FORM_IDS is skipped; a null field
			// fails instanceof and stays null.
			for (Field field : ContractFormData.class.getFields()) {
				if (field.get(this) instanceof String) field.set(this, ((String) field.get(this)).trim());
			}
		} catch (IllegalAccessException e) {
			// Public fields of this class are reachable, so the checked exception is wrapped
			// unchecked instead of being declared.
			throw new IllegalStateException(e);
		}
	}

	/** Position of the spinner item whose text equals value, 0 when none does. */
	public static int findPosition(Spinner spinner, String value) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(value)) return i;
		}
		// Falling back to 0 shows the first item for a value no longer in the list: with items "A"
		// and "B", value "C" gives 0 and "B" gives 1.
		return 0;
	}

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractFormData(ContractDbHelper dbHelper, ArrayList<ContractFormData> list, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, null);
			// One array is reused for every row; each record keeps the string references rather
			// than the array, so later rows leave earlier records unchanged.
			String[] text = new String[70];
			while (cur.moveToNext()) {
				for (int i = 0; i < 70; i++) {
					// Only columns 0 to 69 are read, so the query must deliver them in table
					// order; column 61 is item1 and lands in fontSize.
					text[i] = cur.getString(i);
				}
				list.add(new ContractFormData(text));
			}
			cur.close();
		} catch (Exception exception) {
			// Returning here still runs finally, so the cursor and database close; rows appended
			// before the failure stay in list and the caller sees no error.
			return;
		} finally {
			if (cur != null) {
				cur.close();
			}
			db.close();
		}
	}

	/**
	 * Maps index to field one to one; text must hold at least 70 entries, and this index order
	 * must match FORM_IDS and the table columns.
	 */
	public ContractFormData(String[] text) {
		realtorClass = text[0];
		transType = text[1];
		juso = text[2];
		landUse = text[3];
		plottage = text[4];
		buildingConst = text[5];
		buildingUsing = text[6];
		buildingArea = text[7];
		rentPart = text[8];
		rentArea = text[9];
		notdotax = text[10];
		fixDate = text[11];
		deposit = text[12];
		contractDate = text[13];
		contractMoney = text[14];
		jungdoDate = text[15];
		jungdoKum = text[16];
		janDate = text[17];
		janKum = text[18];
		monthPay = text[19];
		payoutDay = text[20];
		bankOwner = text[21];
		bank = text[22];
		bankNumber = text[23];
		contStart = text[24];
		contEnd = text[25];
		fixUtil = text[26];
		fixUtilDetail = text[27];
		realtorRate = text[28];
		realtorFee = text[29];
		conformSheetDate = text[30];
		spcialCont = text[31];
		relation1 = text[32];
		phone1 = text[33];
		juminmunber1 = text[34];
		juso1 = text[35];
		relation2 = text[36];
		phone2 = text[37];
		juminmunber2 = text[38];
		juso2 = text[39];
		relation3 = text[40];
		phone3 = text[41];
		juminmunber3 = text[42];
		juso3 = text[43];
		relation4 = text[44];
		phone4 = text[45];
		juminmunber4 = text[46];
		juso4 = text[47];
		realtorJuso1 = text[48];
		realtorOfficeName1 = text[49];
		realtorRealtorName1 = text[50];
		regNumger1 = text[51];
		realtorPhone1 = text[52];
		realtorinoffice1 = text[53];
		realtorJuso2 = text[54];
		realtorOfficeName2 = text[55];
		realtorRealtorName2 = text[56];
		regNumger2 = text[57];
		realtorPhone2 = text[58];
		realtorinoffice2 = text[59];
		memo = text[60];
		fontSize = text[61];
		typeOfContract = text[62];
		startDateBeforeRenewal = text[63];
		endDateBeforeRenewal = text[64];
		depositBeforeRenewal = text[65];
		hireBeforeRenewal = text[66];
		administrativeExpensesSemen = text[67];
		semenText = text[68];
		noSemenText = text[69];
	}
}

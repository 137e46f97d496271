package app.contract2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 매매계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractForm {
	public String realtorClass, juso, landUse, plottage, buildingConst, buildingUsing;
	public String buildingArea, deposit, contractDate, contractMoney, jungdoDate, jungdoKum;
	public String janDate, janKum, loan, bank, rentDeposit, indoDate;
	public String realtorRate, realtorFee, conformSheetDate, specialCont, relation1, phone1;
	public String juminmunber1, juso1, relation2, phone2, juminmunber2, juso2;
	public String relation3, phone3, juminmunber3, juso3, relation4, phone4;
	public String juminmunber4, juso4, realtorJuso1, realtorOfficeName1, realtorRealtorName1, regNumger1;
	public String realtorPhone1, realtorInOffice1, realtorJuso2, realtorOfficeName2, realtorRealtorName2, regNumger2;
	public String realtorPhone2, realtorInOffice2, memo, fontSize;

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractForm(DatabaseHelper dbHelper, ArrayList<ContractForm> list, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			Cursor cur = db.rawQuery(sql, null);
			String[] text = new String[52];
			while (cur.moveToNext()) {
				for (int i = 0; i < 52; i++) {
					text[i] = cur.getString(i);
				}
				list.add(new ContractForm(text));
			}
			cur.close();
		} catch (Exception exception) {
			return;
		}
		db.close();
	}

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

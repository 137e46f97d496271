package app.lease;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 상가임대차계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractData {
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

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractData(ContractDbHelper dbHelper, ArrayList<ContractData> list, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			Cursor cur = db.rawQuery(sql, null);
			String[] text = new String[60];
			while (cur.moveToNext()) {
				for (int i = 0; i < 60; i++) {
					text[i] = cur.getString(i);
				}
				list.add(new ContractData(text));
			}
			cur.close();
		} catch (Exception exception) {
			return;
		}
		db.close();
	}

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
		fontSize = text[59];
	}
}

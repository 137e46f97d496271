package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 주택임대차계약 한 건: the values of contract_table2 in column order (fontSize is item1).
 */
public final class ContractFormData {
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

	/**
	 * Loader: appends one record per row of sql (a SELECT * on contract_table2) to list, in
	 * cursor order. This instance's own fields stay null.
	 */
	public ContractFormData(ContractDbHelper dbHelper, ArrayList<ContractFormData> list, String sql) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			Cursor cur = db.rawQuery(sql, null);
			String[] text = new String[70];
			while (cur.moveToNext()) {
				for (int i = 0; i < 70; i++) {
					text[i] = cur.getString(i);
				}
				list.add(new ContractFormData(text));
			}
			cur.close();
		} catch (Exception exception) {
			return;
		}
		db.close();
	}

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

/*
 * Holds the text of one sale confirmation form, filled either from the stored table or from the
 * open screen's views. The database constructor reads columns by position into a local array and
 * then assigns them in field order, so adding or moving a column means changing both the array
 * size and the assignments. The activity constructor stores only the screen, and load() must be
 * called after the form's views exist. indexOfSpinnerItem turns a stored string back into a
 * spinner position, the reverse of how load() reads spinners.
 */
package realestate;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;
import android.widget.TextView;

import app.realestate.ContractDbHelper;

import com.welmefen.writecontract.R;

/**
 * One 부동산거래사실확인서 form, read from the saved saleconfirm row or from the screen. The field
 * order is the column order of saleconfirm (0 to 51). Every field starts as "" so a form without a
 * saved row is never null.
 */
public final class ContractData {
    /**
     * Set only by the activity constructor and null on a form read from the database, so load()
     * works only on a form made with an activity.
     */
    public Activity activity;
    /**
     * Comes from column 0 only; load() leaves it as it was, so a form read from the screen keeps
     * "".
     */
    public String id = "";
    public String address = "";
    public String landUse = "";
    public String plottage = "";
    public String buildingStructure = "";
    public String buildingUsage = "";
    public String buildingArea = "";
    public String deposit = "";
    public String contractDate = "";
    public String contractMoney = "";
    public String downPaymentDate = "";
    public String downPaymentAmount = "";
    public String balanceDate = "";
    public String balanceAmount = "";
    public String loan = "";
    public String bank = "";
    public String rentDeposit = "";
    public String handoverDate = "";
    public String realtorRate = "";
    public String realtorFee = "";
    public String confirmDate = "";
    public String specialTerms = "";
    public String relation1 = "";
    public String phone1 = "";
    public String residentId1 = "";
    public String address1 = "";
    public String relation2 = "";
    public String phone2 = "";
    public String residentId2 = "";
    public String address2 = "";
    public String relation3 = "";
    public String phone3 = "";
    public String residentId3 = "";
    public String address3 = "";
    public String relation4 = "";
    public String phone4 = "";
    public String residentId4 = "";
    public String address4 = "";
    public String realtorAddress1 = "";
    public String realtorOfficeName1 = "";
    public String realtorName1 = "";
    public String registrationNumber1 = "";
    public String realtorPhone1 = "";
    public String realtorInOffice1 = "";
    public String realtorAddress2 = "";
    public String realtorOfficeName2 = "";
    public String realtorName2 = "";
    public String registrationNumber2 = "";
    public String realtorPhone2 = "";
    public String realtorInOffice2 = "";
    public String memo = "";
    /**
     * Holds the selected font size item's text from the screen, or column 51 when the form is read
     * from the database.
     */
    public String fontSize = "";

    /**
     * Reads the first saved saleconfirm row by column position. With no row the fields stay "".
     */
    public ContractData(ContractDbHelper helper) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // select * returns columns in table order, and the loop below relies on that order to
        // match the field order.
        Cursor cursor = db.rawQuery("select * from saleconfirm; ", null);
        // Only the first row is used; any later rows in saleconfirm are ignored.
        if (cursor.moveToFirst()) {
            // The table needs at least 52 columns, because getString is called for every index
            // from 0 to 51.
            String[] v = new String[52];
            for (int k = 0; k < 52; k++) {
                // A NULL column is kept as "".
                v[k] = (cursor.getString(k) == null) ? "" : cursor.getString(k);
            }
            // Positions map one to one: v[1] is the address, v[21] the special terms and v[51] the
            // font size.
            id = v[0];
            address = v[1];
            landUse = v[2];
            plottage = v[3];
            buildingStructure = v[4];
            buildingUsage = v[5];
            buildingArea = v[6];
            deposit = v[7];
            contractDate = v[8];
            contractMoney = v[9];
            downPaymentDate = v[10];
            downPaymentAmount = v[11];
            balanceDate = v[12];
            balanceAmount = v[13];
            loan = v[14];
            bank = v[15];
            rentDeposit = v[16];
            handoverDate = v[17];
            realtorRate = v[18];
            realtorFee = v[19];
            confirmDate = v[20];
            specialTerms = v[21];
            relation1 = v[22];
            phone1 = v[23];
            residentId1 = v[24];
            address1 = v[25];
            relation2 = v[26];
            phone2 = v[27];
            residentId2 = v[28];
            address2 = v[29];
            relation3 = v[30];
            phone3 = v[31];
            residentId3 = v[32];
            address3 = v[33];
            relation4 = v[34];
            phone4 = v[35];
            residentId4 = v[36];
            address4 = v[37];
            realtorAddress1 = v[38];
            realtorOfficeName1 = v[39];
            realtorName1 = v[40];
            registrationNumber1 = v[41];
            realtorPhone1 = v[42];
            realtorInOffice1 = v[43];
            realtorAddress2 = v[44];
            realtorOfficeName2 = v[45];
            realtorName2 = v[46];
            registrationNumber2 = v[47];
            realtorPhone2 = v[48];
            realtorInOffice2 = v[49];
            memo = v[50];
            fontSize = v[51];
        }
        // Reached whether or not a row was found, so the cursor and database are closed in both
        // cases.
        cursor.close();
        db.close();
    }

    /** Only keeps the activity; load() reads the screen. */
    public ContractData(Activity activity) {
        this.activity = activity;
    }

    /** Reads every field of the screen except id, which has no view. */
    public void load() {
        // Each lookup casts the view found by id. A view missing from the current layout would
        // give null and then a NullPointerException.
        address = text(R.id.juso);
        // Spinner fields store the selected item's text, not its position. indexOfSpinnerItem
        // matches that text to restore the selection.
        landUse = selected(R.id.landspinner2);
        plottage = text(R.id.plottage);
        buildingStructure = selected(R.id.buildingconst);
        buildingUsage = selected(R.id.buildingusing);
        buildingArea = text(R.id.building_area);
        deposit = text(R.id.deposit);
        contractDate = text(R.id.contract_date);
        contractMoney = text(R.id.contract_money);
        downPaymentDate = text(R.id.jungdo_date);
        downPaymentAmount = text(R.id.jungdo_kum);
        balanceDate = text(R.id.jan_date);
        balanceAmount = text(R.id.jan_kum);
        loan = text(R.id.loan);
        bank = text(R.id.bank);
        rentDeposit = text(R.id.rent_deposit);
        handoverDate = text(R.id.indo_date);
        realtorRate = text(R.id.realtorrate);
        realtorFee = text(R.id.realtorfee);
        confirmDate = text(R.id.conform_sheet_date);
        specialTerms = text(R.id.spcial_cont);
        relation1 = text(R.id.relation1);
        phone1 = text(R.id.phone1);
        residentId1 = text(R.id.juminmunber1);
        address1 = text(R.id.juso1);
        relation2 = text(R.id.relation2);
        phone2 = text(R.id.phone2);
        residentId2 = text(R.id.juminmunber2);
        address2 = text(R.id.juso2);
        relation3 = text(R.id.relation3);
        phone3 = text(R.id.phone3);
        residentId3 = text(R.id.juminmunber3);
        address3 = text(R.id.juso3);
        relation4 = text(R.id.relation4);
        phone4 = text(R.id.phone4);
        residentId4 = text(R.id.juminmunber4);
        address4 = text(R.id.juso4);
        realtorAddress1 = text(R.id.realtor_juso1);
        realtorOfficeName1 = text(R.id.realtor_office_name1);
        realtorName1 = text(R.id.realtor_realtor_name1);
        registrationNumber1 = text(R.id.reg_numger1);
        realtorPhone1 = text(R.id.realtor_phone1);
        realtorInOffice1 = text(R.id.realtorinoffice1);
        realtorAddress2 = text(R.id.realtor_juso2);
        realtorOfficeName2 = text(R.id.realtor_office_name2);
        realtorName2 = text(R.id.realtor_realtor_name2);
        registrationNumber2 = text(R.id.reg_numger2);
        realtorPhone2 = text(R.id.realtor_phone2);
        realtorInOffice2 = text(R.id.realtorinoffice2);
        memo = text(R.id.memo);
        fontSize = selected(R.id.fontsize_spinner);
    }

    private String text(int id) {
        // toString takes the text as it is now, so later edits on screen do not change the field.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String selected(int id) {
        // If no item is selected, getSelectedItem returns null, and the following toString call
        // would throw.
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }

    /**
     * Position of the first item whose text equals value exactly, or 0 when none does.
     */
    public static int indexOfSpinnerItem(Spinner spinner, String value) {
        // The loop stops at the first match, so if items are duplicated, the lower position is
        // returned.
        for (int i = 0; i < spinner.getCount(); i++) {
            // compareTo returns 0 only for identical strings, so case and spacing must match
            // exactly. A null value would throw.
            if (spinner.getItemAtPosition(i).toString().compareTo(value) == 0) {
                return i;
            }
        }
        // An unknown or empty stored value, such as "" on a new form, selects the first item.
        return 0;
    }
}

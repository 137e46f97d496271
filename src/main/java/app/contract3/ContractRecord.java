/*
 * Holds one shop-lease contract as 40 string fields and fills them from one of three sources: the
 * input views of an Activity, the same view ids under a RelativeLayout, or the rows of a SQLite
 * query. The query constructor leaves its own fields null and works only through its list
 * argument. It opens the readable database from ShopRightDbHelper, turns each 40-column row into a
 * new record through the String[] constructor, and appends that record to the caller's list. Which
 * read method works depends on the constructor used: readFromActivity needs activity,
 * readFromLayout needs layout, and the other reference stays null.
 */
package app.contract3;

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
 * 상가 임대차 계약서 한 건의 입력 값.
 *
 * 화면의 입력 필드에서 읽거나 DB 조회 결과의 한 행으로 채운다.
 */
public final class ContractRecord {

    // 입력 값. 선언 순서는 String[] 생성자가 받는 열 순서와 같다.

    public String address, tenantName, plottage, buildingArea, businessType, regNumber, rentDeposit;
    public String monthPay, manageFee, vatOption, contractStart, contractEnd, deposit, contractDate;
    public String contractMoney, jungdoDate, jungdoAmount, janDate, janAmount, vpv, upv, specialContract;
    public String relation1, phone1, residentNumber1, address1, relation2, phone2, residentNumber2, address2;
    public String relation3, phone3, residentNumber3, address3, relation4, phone4, residentNumber4, address4;
    public String memo;
    /**
     * Text of the selected item of the fontsize_spinner spinner, or position 39 of a query row
     * when built from the database.
     */
    public String fontSize;

    // readFromActivity() 가 입력 필드를 읽어 오는 화면
    public Activity activity;

    // readFromLayout() 이 입력 필드를 읽어 오는 뷰 계층
    public View layout;

    /**
     * Fields stay null until readFromActivity runs; layout stays null here, so readFromLayout on
     * this instance would throw NullPointerException.
     */
    public ContractRecord(Activity activity) { this.activity = activity; }

    /**
     * Fields stay null until readFromLayout runs; activity stays null here, so readFromActivity on
     * this instance would throw NullPointerException.
     */
    public ContractRecord(RelativeLayout layout) { this.layout = layout; }

    // query 결과의 각 행(40열)을 records 에 추가한다.
    public ContractRecord(
        ShopRightDbHelper dbHelper,
        ArrayList<ContractRecord> records,
        String query) {
        // getReadableDatabase creates the file and runs ShopRightDbHelper.onCreate on first use.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean hasOne;
        try {
            // Columns are read by position for i from 0 to 39, so the query must return them in
            // field order. With the table order of ShopRightDbHelper, positions 0 to 38 are juso
            // through memo and position 39 is item1, which lands in fontSize. A result with fewer
            // than 40 columns makes getString throw, and the catch below turns that into a quiet
            // return.
            Cursor cursor = db.rawQuery(query, null);
            // An empty result leaves records unchanged and closes both cursor and database before
            // returning.
            if (cursor.getCount() == 0) { cursor.close(); db.close(); return; }
          // One array serves every row, because the String[] constructor copies each element into
          // a field and keeps no reference to the array.
          String[] vals = new String[40];
          // The cursor starts before the first row, so the first moveToNext lands on row 0; the
          // count test is already true after the early return.
          hasOne = cursor.getCount() > 0 && cursor.moveToNext();
          while (hasOne) {
			for(int i = 0; i < 40; i++)
				vals[i] = cursor.getString(i);
              // Rows are appended in cursor order after whatever records already holds.
              records.add(new ContractRecord(vals));
              hasOne = cursor.moveToNext();
          }
            cursor.close();
        } catch (Exception e) {
            // Any failure, such as a bad query or a short row, ends the call without a signal;
            // rows added before the failure stay in records.
            return;
        }
        db.close();
    }

    // 조회 결과 한 행의 열 값으로 채운다.
    public ContractRecord(String[] column) {
        // Positions follow the field declaration order; column needs at least 40 elements, or
        // index 39 throws ArrayIndexOutOfBoundsException.
        address = column[0]; 	tenantName = column[1]; 	plottage = column[2]; 
        buildingArea = column[3]; 	businessType = column[4]; 	regNumber = column[5];
		rentDeposit = column[6]; 	monthPay = column[7]; 	manageFee = column[8];
		vatOption = column[9]; 	contractStart = column[10]; 	contractEnd = column[11];
		deposit = column[12]; 	contractDate = column[13]; 	contractMoney = column[14];
		jungdoDate = column[15]; 	jungdoAmount = column[16]; 	janDate = column[17];
		janAmount = column[18]; 	vpv = column[19]; 	upv = column[20];
		specialContract = column[21]; 	relation1 = column[22]; 	phone1 = column[23];
		residentNumber1 = column[24]; 	address1 = column[25]; 	relation2 = column[26];
		phone2 = column[27]; 	residentNumber2 = column[28]; 	address2 = column[29];
		relation3 = column[30]; 	phone3 = column[31]; 	residentNumber3 = column[32];
		address3 = column[33]; 	relation4 = column[34]; 	phone4 = column[35];
		residentNumber4 = column[36]; 	address4 = column[37]; 	memo = column[38];
		fontSize = column[39];
    }

    /**
     * Copies the current text of each input view in activity into its field. Every id below must
     * be found in the activity's content view, or getText on the null result throws
     * NullPointerException.
     */
    public final void readFromActivity() {
        // The view ids are the table column names in ShopRightDbHelper, so juso feeds address,
        // sangho feeds tenantName, upjong feeds businessType, and bugase feeds vatOption.
        TextView juso_txt= (TextView)activity.findViewById(R.id.juso);
		TextView sangho_txt= (TextView)activity.findViewById(R.id.sangho);
		TextView plottage_txt= (TextView)activity.findViewById(R.id.plottage);
		TextView building_area_txt= (TextView)activity.findViewById(R.id.building_area);
		TextView upjong_txt= (TextView)activity.findViewById(R.id.upjong);
		TextView reg_number_txt= (TextView)activity.findViewById(R.id.reg_number);
		TextView deposit_txt= (TextView)activity.findViewById(R.id.deposit);
		TextView contract_date_txt= (TextView)activity.findViewById(R.id.contract_date);
		TextView contract_money_txt= (TextView)activity.findViewById(R.id.contract_money);		
		TextView jungdo_date_txt= (TextView)activity.findViewById(R.id.jungdo_date);
		TextView jungdo_kum_txt= (TextView)activity.findViewById(R.id.jungdo_kum);
		TextView jan_date_txt= (TextView)activity.findViewById(R.id.jan_date);
		TextView jan_kum_txt= (TextView)activity.findViewById(R.id.jan_kum);		
		TextView vpv_txt= (TextView)activity.findViewById(R.id.vpv);
		TextView upv_txt= (TextView)activity.findViewById(R.id.upv);
		TextView rent_deposit_txt= (TextView)activity.findViewById(R.id.rent_deposit);
		TextView monthpay_txt= (TextView)activity.findViewById(R.id.monthpay);		
		TextView manage_fee_txt= (TextView)activity.findViewById(R.id.manage_fee);
		// bugase is a Spinner, not a text field; its selected item supplies vatOption.
		Spinner bugase_txt= (Spinner)activity.findViewById(R.id.bugase);
		TextView cont_start_txt= (TextView)activity.findViewById(R.id.cont_start);
		TextView cont_end_txt= (TextView)activity.findViewById(R.id.cont_end);
		TextView spcial_cont_txt= (TextView)activity.findViewById(R.id.spcial_cont);
		TextView relation_txt1= (TextView)activity.findViewById(R.id.relation1);
		TextView phone_txt1= (TextView)activity.findViewById(R.id.phone1);
		TextView juminmunber_txt1= (TextView)activity.findViewById(R.id.juminmunber1);
		TextView juso_txt1= (TextView)activity.findViewById(R.id.juso1);
		TextView relation_txt2= (TextView)activity.findViewById(R.id.relation2);
		TextView phone_txt2= (TextView)activity.findViewById(R.id.phone2);
		TextView juminmunber_txt2= (TextView)activity.findViewById(R.id.juminmunber2);
		TextView juso_txt2= (TextView)activity.findViewById(R.id.juso2);
		TextView relation_txt3= (TextView)activity.findViewById(R.id.relation3);
		TextView phone_txt3= (TextView)activity.findViewById(R.id.phone3);
		TextView juminmunber_txt3= (TextView)activity.findViewById(R.id.juminmunber3);
		TextView juso_txt3= (TextView)activity.findViewById(R.id.juso3);
		TextView relation_txt4= (TextView)activity.findViewById(R.id.relation4);
		TextView phone_txt4= (TextView)activity.findViewById(R.id.phone4);
		TextView juminmunber_txt4= (TextView)activity.findViewById(R.id.juminmunber4);
		TextView juso_txt4= (TextView)activity.findViewById(R.id.juso4);
		TextView memo_txt= (TextView)activity.findViewById(R.id.memo);
		
		address=juso_txt.getText().toString();
    	tenantName=sangho_txt.getText().toString();
    	plottage=plottage_txt.getText().toString();
    	buildingArea=building_area_txt.getText().toString();
    	businessType=upjong_txt.getText().toString();
    	regNumber=reg_number_txt.getText().toString();
    	deposit=deposit_txt.getText().toString();
    	contractDate=contract_date_txt.getText().toString();
    	contractMoney=contract_money_txt.getText().toString();
    	jungdoDate=jungdo_date_txt.getText().toString();
    	jungdoAmount=jungdo_kum_txt.getText().toString();
    	janDate=jan_date_txt.getText().toString();
    	janAmount=jan_kum_txt.getText().toString();
    	vpv=vpv_txt.getText().toString();
    	upv=upv_txt.getText().toString();
    	rentDeposit=rent_deposit_txt.getText().toString();
    	monthPay=monthpay_txt.getText().toString();
    	manageFee=manage_fee_txt.getText().toString();    	
    	contractStart=cont_start_txt.getText().toString();
    	contractEnd=cont_end_txt.getText().toString();
    	specialContract=spcial_cont_txt.getText().toString();    	  	
    	relation1=relation_txt1.getText().toString();
    	phone1=phone_txt1.getText().toString();
    	residentNumber1=juminmunber_txt1.getText().toString();
    	address1=juso_txt1.getText().toString();    	 
    	relation2=relation_txt2.getText().toString();
    	phone2=phone_txt2.getText().toString();
    	residentNumber2=juminmunber_txt2.getText().toString();
    	address2=juso_txt2.getText().toString();    	  
    	relation3=relation_txt3.getText().toString();
    	phone3=phone_txt3.getText().toString();
    	residentNumber3=juminmunber_txt3.getText().toString();
    	address3=juso_txt3.getText().toString();
    	relation4=relation_txt4.getText().toString();
    	phone4=phone_txt4.getText().toString();
    	residentNumber4=juminmunber_txt4.getText().toString();
    	address4=juso_txt4.getText().toString();
      	memo=memo_txt.getText().toString();
    	// getSelectedItem returns null when the spinner has no selection, so both spinners need a
    	// selected item before this call.
    	vatOption=bugase_txt.getSelectedItem().toString();
    	// fontsize_spinner has no matching table column; this lookup is the only source of
    	// fontSize in this method.
    	fontSize=((Spinner)activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
    }

    /**
     * Same view-to-field mapping as readFromActivity, but every view is searched under layout,
     * which only the RelativeLayout constructor sets.
     */
    public final void readFromLayout() {
        TextView juso_txt= (TextView)layout.findViewById(R.id.juso);
		TextView sangho_txt= (TextView)layout.findViewById(R.id.sangho);
		TextView plottage_txt= (TextView)layout.findViewById(R.id.plottage);
		TextView building_area_txt= (TextView)layout.findViewById(R.id.building_area);
		TextView upjong_txt= (TextView)layout.findViewById(R.id.upjong);
		TextView reg_number_txt= (TextView)layout.findViewById(R.id.reg_number);
		TextView deposit_txt= (TextView)layout.findViewById(R.id.deposit);
		TextView contract_date_txt= (TextView)layout.findViewById(R.id.contract_date);
		TextView contract_money_txt= (TextView)layout.findViewById(R.id.contract_money);		
		TextView jungdo_date_txt= (TextView)layout.findViewById(R.id.jungdo_date);
		TextView jungdo_kum_txt= (TextView)layout.findViewById(R.id.jungdo_kum);
		TextView jan_date_txt= (TextView)layout.findViewById(R.id.jan_date);
		TextView jan_kum_txt= (TextView)layout.findViewById(R.id.jan_kum);		
		TextView vpv_txt= (TextView)layout.findViewById(R.id.vpv);
		TextView upv_txt= (TextView)layout.findViewById(R.id.upv);
		TextView rent_deposit_txt= (TextView)layout.findViewById(R.id.rent_deposit);
		TextView monthpay_txt= (TextView)layout.findViewById(R.id.monthpay);		
		TextView manage_fee_txt= (TextView)layout.findViewById(R.id.manage_fee);
		TextView cont_start_txt= (TextView)layout.findViewById(R.id.cont_start);
		TextView cont_end_txt= (TextView)layout.findViewById(R.id.cont_end);
		TextView spcial_cont_txt= (TextView)layout.findViewById(R.id.spcial_cont);
		TextView relation_txt1= (TextView)layout.findViewById(R.id.relation1);
		TextView phone_txt1= (TextView)layout.findViewById(R.id.phone1);
		TextView juminmunber_txt1= (TextView)layout.findViewById(R.id.juminmunber1);
		TextView juso_txt1= (TextView)layout.findViewById(R.id.juso1);
		TextView relation_txt2= (TextView)layout.findViewById(R.id.relation2);
		TextView phone_txt2= (TextView)layout.findViewById(R.id.phone2);
		TextView juminmunber_txt2= (TextView)layout.findViewById(R.id.juminmunber2);
		TextView juso_txt2= (TextView)layout.findViewById(R.id.juso2);
		TextView relation_txt3= (TextView)layout.findViewById(R.id.relation3);
		TextView phone_txt3= (TextView)layout.findViewById(R.id.phone3);
		TextView juminmunber_txt3= (TextView)layout.findViewById(R.id.juminmunber3);
		TextView juso_txt3= (TextView)layout.findViewById(R.id.juso3);
		TextView relation_txt4= (TextView)layout.findViewById(R.id.relation4);
		TextView phone_txt4= (TextView)layout.findViewById(R.id.phone4);
		TextView juminmunber_txt4= (TextView)layout.findViewById(R.id.juminmunber4);
		TextView juso_txt4= (TextView)layout.findViewById(R.id.juso4);
		TextView memo_txt= (TextView)layout.findViewById(R.id.memo);
		// bugase is looked up after the text views here; lookup order does not change any field
		// value.
		Spinner bugase_txt= (Spinner)layout.findViewById(R.id.bugase);
		address=juso_txt.getText().toString();
    	tenantName=sangho_txt.getText().toString();
    	plottage=plottage_txt.getText().toString();
    	buildingArea=building_area_txt.getText().toString();
    	businessType=upjong_txt.getText().toString();
    	regNumber=reg_number_txt.getText().toString();
    	deposit=deposit_txt.getText().toString();
    	contractDate=contract_date_txt.getText().toString();
    	contractMoney=contract_money_txt.getText().toString();
    	jungdoDate=jungdo_date_txt.getText().toString();
    	jungdoAmount=jungdo_kum_txt.getText().toString();
    	janDate=jan_date_txt.getText().toString();
    	janAmount=jan_kum_txt.getText().toString();
    	vpv=vpv_txt.getText().toString();
    	upv=upv_txt.getText().toString();
    	rentDeposit=rent_deposit_txt.getText().toString();
    	monthPay=monthpay_txt.getText().toString();
    	manageFee=manage_fee_txt.getText().toString();    	
    	contractStart=cont_start_txt.getText().toString();
    	contractEnd=cont_end_txt.getText().toString();
    	specialContract=spcial_cont_txt.getText().toString();    	  	
    	relation1=relation_txt1.getText().toString();
    	phone1=phone_txt1.getText().toString();
    	residentNumber1=juminmunber_txt1.getText().toString();
    	address1=juso_txt1.getText().toString();    	 
    	relation2=relation_txt2.getText().toString();
    	phone2=phone_txt2.getText().toString();
    	residentNumber2=juminmunber_txt2.getText().toString();
    	address2=juso_txt2.getText().toString();    	  
    	relation3=relation_txt3.getText().toString();
    	phone3=phone_txt3.getText().toString();
    	residentNumber3=juminmunber_txt3.getText().toString();
    	address3=juso_txt3.getText().toString();
    	relation4=relation_txt4.getText().toString();
    	phone4=phone_txt4.getText().toString();
    	residentNumber4=juminmunber_txt4.getText().toString();
    	address4=juso_txt4.getText().toString();
      	memo=memo_txt.getText().toString();
    	vatOption=bugase_txt.getSelectedItem().toString();
  	    // As in readFromActivity, a spinner with no selected item makes toString throw
  	    // NullPointerException.
  	    fontSize=((Spinner)layout.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
    }
}

/*
 * Runs a contract entry form with fields for the premises, money amounts, dates, four parties and
 * two realtors, all sized from the screen width in onCreate. Most buttons go through clientclick.
 * It either opens the shared DatePickerDialog, with dateTarget naming the field to fill, or lists
 * earlier rows of contract_table2 in managed dialog 0 so that a picked row is copied into the
 * form. Saving reads the form into a ContractRecord, inserts it into contract_table2 by position,
 * clears the form and adds four calendar events. Print and preview keep a PdfDocument in a field
 * that onActivityResult needs later to export the filled contract.
 */
package com.welmefen.writecontract.shopright;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welmefen.writecontract.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.contract3.ContractRecord;
import app.contract3.FirstSecondRow;
import app.contract3.FourColumnRow;
import app.contract3.RightPremiumContract;
import app.contract3.SixColumnRow;
import app.contract3.ShopRightDbHelper;
import app.contract3.Tab5Sub1JusoPicker;
import app.contract3.Tab5Sub1SpecialContPicker;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

public class Tab5Sub1Activity extends Activity {
	/**
	 * Stays 0 until onCreate reads the display metrics; the size helpers divide by it, so they
	 * must run only after that.
	 */
	public float density = 0;
	/**
	 * Multiplier for the raw display width in onCreate; at 1 the full width is used.
	 */
	public float widthRatio = 1f;
	/**
	 * Picks the field onDateSet writes: 0 contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date,
	 * 4 jan_date, any other value (5 from conform_sheet_btn) conform_sheet_date. It must be set
	 * before datePicker.show().
	 */
	public int dateTarget = 0;
	/**
	 * Reference width for all scaling, since sizes are multiplied by screenWidth / 480; the
	 * default 480 gives a factor of 1 until onCreate replaces it.
	 */
	public int screenWidth = 480;
	/**
	 * Content of managed dialog 0, inflated once in onCreateDialog and reused by every search
	 * list; it is null until showDialog(0) first runs.
	 */
	public LinearLayout clientDialogLayout;
	public LinearLayout addressDialogLayout;
	/**
	 * Re-fetched from dialog 0 and given a new adapter and item listener on each search.
	 */
	public ListView clientListView;
	public CalendarHelper messageHelper;
	public LayoutInflater inflater;
	public DatePickerDialog datePicker;
	/**
	 * Created in onCreate; each save takes a writable database from it and closes that database on
	 * both the success and failure paths.
	 */
	public ShopRightDbHelper contractDb;
	/**
	 * One instance reused by both scale animators of every click pulse.
	 */
	public DecelerateInterpolator clickInterpolator = new DecelerateInterpolator();
	/**
	 * One instance shared by every animator in playResultAnimation.
	 */
	public DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();
	
	/**
	 * Listener of the single datePicker; it writes the chosen date, with year, month and day
	 * suffixes, into whichever field dateTarget names when the date is set.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			String tempDate = "";	
			tempDate+=year+"년";
			// monthOfYear is zero-based, so it is shown plus one and padded while below 9: index 8
			// gives 09 and index 9 gives 10. Days below 10 are padded the same way, so day 5 gives
			// 05.
			tempDate+= (monthOfYear<9)?"0"+(monthOfYear+1)+"월":(monthOfYear+1)+"월";
			tempDate+= (dayOfMonth<10)?"0"+dayOfMonth+"일":dayOfMonth+"일";
			((TextView)findViewById(dateTarget==1?R.id.cont_start
					:dateTarget==2?R.id.cont_end
					:dateTarget==3?R.id.jungdo_date
					:dateTarget==4?R.id.jan_date:
					dateTarget==0?R.id.contract_date:R.id.conform_sheet_date)).setText(tempDate);
		}			
	};	
	
	/**
	 * Builds today's date in the same padded format as onDateSet, so default and picked dates look
	 * alike; used at start-up and after each save.
	 */
	public static String formatToday() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		String tempDate = ""; // edittext에 입력할 변수
		tempDate += year + "년";
		tempDate += (month < 9) ? "0" + (month + 1) + "월"
				: (month + 1) + "월";
		tempDate += (day < 10) ? "0" + day + "일" : day + "일";
		return tempDate;
	}	
	
	/**
	 * Returns the form to its start state after a save: contract_date becomes today, the first
	 * spinner entry is selected and each listed field is emptied.
	 */
	public final void resetForm() {
		((TextView) findViewById(R.id.contract_date)).setText(formatToday());
		((Spinner) findViewById(R.id.bugase)).setSelection(0);
		clearText(R.id.juso );
		clearText(R.id.sangho );
		clearText(R.id.plottage );
		clearText(R.id.building_area );
		clearText(R.id.upjong );
		clearText(R.id.reg_number );
		clearText(R.id.rent_deposit );
		clearText(R.id.monthpay );
		clearText(R.id.manage_fee );
		clearText(R.id.cont_start );
		clearText(R.id.cont_end );
		clearText(R.id.deposit );
		clearText(R.id.contract_money );
		clearText(R.id.jungdo_date );
		clearText(R.id.jungdo_kum );
		clearText(R.id.jan_date );
		clearText(R.id.jan_kum );
		clearText(R.id.vpv );
		clearText(R.id.upv );
		clearText(R.id.spcial_cont );
		clearText(R.id.relation1 );
		clearText(R.id.phone1 );
		clearText(R.id.juminmunber1 );
		clearText(R.id.juso1);
		clearText(R.id.relation2 );
		clearText(R.id.phone2 );
		clearText(R.id.juminmunber2 );
		clearText(R.id.juso2);
		clearText(R.id.relation3 );
		clearText(R.id.phone3 );
		clearText(R.id.juminmunber3 );
		clearText(R.id.juso3);
		clearText(R.id.relation4 );
		clearText(R.id.phone4 );
		clearText(R.id.juminmunber4 );
		clearText(R.id.juso4);
		clearText(R.id.memo );
		// Both hide calls use contract_date's window token, which belongs to the whole window and
		// not only to that field.
		EditText et = (EditText) findViewById(R.id.contract_date);
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromInputMethod(et.getWindowToken(), 0);
		mgr.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}	

	/**
	 * Every press first starts a 1-second scale pulse (1 to 0.9 and back) on the view; the action
	 * chosen by the view id then runs while the animation plays.
	 */
	public void clientclick(View v) {
		View targetView = findViewById(v.getId());
		ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(targetView,"scaleX", 1f, 0.9f,1f);
		scaleDownX.setDuration(1000);
		DecelerateInterpolator dec = clickInterpolator;
		scaleDownX.setInterpolator(dec);
		ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.9f,1f);
		scaleDownY.setDuration(1000);
		scaleDownY.setInterpolator(dec);
		AnimatorSet scaleDown = new AnimatorSet();
		scaleDown.play(scaleDownX).with(scaleDownY);
		scaleDown.start();
		switch (v.getId()) {
		// Each date button records its target before showing the shared picker, because onDateSet
		// reads dateTarget only when a date is chosen.
		case R.id.cont_start_btn:
			dateTarget = 1;
			datePicker.show();
			break;
		case R.id.cont_end_btn:
			dateTarget = 2;
			datePicker.show();
			break;
		case R.id.jungdo_date_btn:
			dateTarget = 3;
			datePicker.show();
			break;
		case R.id.jan_date_btn:
			dateTarget = 4;
			datePicker.show();
			break;
		case R.id.contract_date_btn:
			dateTarget = 0;
			datePicker.show();
			break;
		// Client buttons 1 to 4 fill party slots 1 to 4; the realtor buttons fill realtor slots 1
		// and 2.
		case R.id.search_client_buttom1:
			showClientSearch(1);;		
			break;
		case R.id.search_client_buttom2:
			showClientSearch(2);;		
			break;
		case R.id.search_client_buttom3:
			showClientSearch(3);;		
			break;
		case R.id.search_client_buttom4:
			showClientSearch(4);;		
			break;
		case R.id.search_realtor_buttom1:
			showRealtorSearch(1);;		
			break;
		case R.id.search_realtor_buttom2:
			showRealtorSearch(2);;		
			break;
		case R.id.address_button:
			// The FirstSecondRow constructor is used only to fill addrContract from the query, and
			// the object itself is dropped; GROUP BY juso lists each non-empty address once.
			ArrayList<FirstSecondRow> addrContract = new ArrayList<FirstSecondRow>();
			new FirstSecondRow(contractDb,addrContract,"SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
			if(addrContract.size()==0){
				messageHelper.showToast(screenWidth,"이전에 등록된 소재지가 없습니다.");
				return;				
			}else{
				// showDialog must come first: its first call runs onCreateDialog, which inflates
				// clientDialogLayout, and before that the field is null.
				showDialog(0);
				// Looked up inside the dialog's layout, because the list is not part of the
				// activity's content view.
				clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
				ContactListAdapter adapter= new ContactListAdapter(this, addrContract,13);
				clientListView.setAdapter(adapter);
				clientListView.setOnItemClickListener(new Tab5Sub1JusoPicker(this));
			}			
			break;
		// Print and preview do the same work; the new PdfDocument is kept in pdfDocument because
		// onActivityResult exports only when it is set.
		case R.id.print_call:
		case R.id.preview:			
			pdfDocument = new PdfDocument(this,"상가권리계약.pdf");
			pdfDocument.generate();			
			break;
		case R.id.client_input:
			// Saving needs relation1 and relation2 to be non-empty; otherwise a toast is shown and
			// nothing is written.
			TextView relation1 =(TextView)findViewById(R.id.relation1);
			TextView relation2 =(TextView)findViewById(R.id.relation2);
			if(relation1.getText().toString().equals("")||relation2.getText().toString().equals("")){
				messageHelper.showToast(screenWidth,"임차인과 신규임차인 이름은 필수 입력 항목입니다.");
				return;
			}
			SQLiteDatabase db = contractDb.getWritableDatabase();
			// The record is read before the insert and before resetForm, so the calendar events
			// below still get the entered values.
			ContractRecord contract = new ContractRecord(this);
			contract.readFromActivity();
			try {				
				// The insert names no columns, so the 40 bound values and nine empty literals must
				// match contract_table2's 49 columns in table order; adding a column or reordering
				// these values breaks it.
				db.execSQL("INSERT INTO contract_table2 VALUES(" 
						+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," 
						+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," 
						+ "'','','','','','','','','');",
						new Object[] {
						contract.address, 
						contract.tenantName, 
						contract.plottage, 
						contract.buildingArea, 
						contract.businessType, 
						contract.regNumber, 
						contract.rentDeposit, 
						contract.monthPay, 
						contract.manageFee, 
						contract.vatOption, 
						contract.contractStart, 
						contract.contractEnd, 
						contract.deposit, 
						contract.contractDate, 
						contract.contractMoney, 
						contract.jungdoDate, 
						contract.jungdoAmount, 
						contract.janDate, 
						contract.janAmount, 
						contract.vpv,
						contract.upv, 
						contract.specialContract, 
						contract.relation1, 
						contract.phone1, 
						contract.residentNumber1, 
						contract.address1, 
						contract.relation2, 
						contract.phone2, 
						contract.residentNumber2, 
						contract.address2, 
						contract.relation3, 
						contract.phone3, 
						contract.residentNumber3, 
						contract.address3, 
						contract.relation4, 
						contract.phone4, 
						contract.residentNumber4, 
						contract.address4, 
						contract.memo, 
						contract.fontSize });
				messageHelper.showToast(screenWidth,"기기 메모리에 저장하였습니다.");		
				// The form is cleared only after the insert succeeds.
				resetForm();
			} catch (Exception e) {
				// Any exception from the insert shows this toast, logs it, closes the database and
				// plays the animation, then returns before any calendar event is added.
				messageHelper.showToast(screenWidth,"이전에 입력된 업무인지 확인하여 주세요.");		
				Log.e("Input error", e.getMessage());
				db.close();
				playResultAnimation();
				return;
			}
			db.close();		
			// Four events are added, on contractDate, jungdoDate, janDate and contractEnd; each is
			// titled with a stage prefix, relation1-relation2 and a fixed suffix.
			CalendarHelper.insertEvent(this,"계약."+contract.relation1+"-"+contract.relation2+".권리금",contract.contractDate);			
			CalendarHelper.insertEvent(this,"중도금."+contract.relation1+"-"+contract.relation2+".권리금",contract.jungdoDate);			
			CalendarHelper.insertEvent(this,"잔금."+contract.relation1+"-"+contract.relation2+".권리금",contract.janDate);			
			CalendarHelper.insertEvent(this,"계약종료."+contract.relation1+"-"+contract.relation2+".권리금",contract.contractEnd);
			playResultAnimation();
			break;
		// Same flow as address_button, but a picked row is handled by Tab5Sub1SpecialContPicker.
		case R.id.special_terms_btn: ArrayList<FirstSecondRow> contractSpecial = new ArrayList<FirstSecondRow>();
		// Offers each distinct non-empty spcial_cont once.
		new FirstSecondRow(contractDb,contractSpecial,"SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
		if(contractSpecial.size()==0){
			messageHelper.showToast(screenWidth,"이전에 등록된 특약이 없습니다.");
			return;				
		}else{
			showDialog(0);
			clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
			ContactListAdapter adapter= new ContactListAdapter(this, contractSpecial,13);
			clientListView.setAdapter(adapter);
			clientListView.setOnItemClickListener(new Tab5Sub1SpecialContPicker(this));
		}
		break;
		// dateTarget 5 reaches the last branch of onDateSet and fills conform_sheet_date.
		case R.id.conform_sheet_btn:			
			dateTarget = 5;
			datePicker.show();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Scrolls the form to the top, then animates the scroll view. Over 1 s it slides right by
	 * screenWidth and back, while over 2 s its alpha and both scales dip to 0.5 and return. It
	 * runs at start-up and after each save that passes the name check, whether or not the insert
	 * succeeded.
	 */
	public final void playResultAnimation() {
		ScrollView scroller = (ScrollView) findViewById(R.id.scroller);
		scroller.fullScroll(ScrollView.FOCUS_UP);
		ObjectAnimator resultSlide = ObjectAnimator.ofFloat(scroller, "translationX", 0f, screenWidth,
				0f);
		resultSlide.setDuration(1000);
		DecelerateInterpolator sideSlide = scrollInterpolator;
		resultSlide.setInterpolator(sideSlide);
		ObjectAnimator slide01 = ObjectAnimator.ofFloat(scroller, "alpha", 1f, 0.5f,
				1f);
		slide01.setDuration(2000);
		slide01.setInterpolator(sideSlide);
		ObjectAnimator slide02 = ObjectAnimator.ofFloat(scroller, "scaleX", 1f, 0.5f,
				1f);
		slide02.setDuration(2000);
		slide02.setInterpolator(sideSlide);
		ObjectAnimator slide03 = ObjectAnimator.ofFloat(scroller, "scaleY", 1f, 0.5f,
				1f);
		slide03.setDuration(2000);
		slide03.setInterpolator(sideSlide);
		AnimatorSet resultSet = new AnimatorSet();
		resultSet.play(resultSlide).with(slide01).with(slide02).with(slide03);
		resultSet.start();
	}
	
	public void calcuclick(View v) {
		return;
	}

	/**
	 * Slot of the latest search, set by showClientSearch or showRealtorSearch; the item listeners
	 * read it at click time to choose which form fields to fill.
	 */
	public int searchType = 0;
	public final void showClientSearch(int sType) {
		searchType = sType;
		ArrayList<FourColumnRow> clientList = new ArrayList<FourColumnRow>();
		String query = "";
		// Each slot queries its own columns. GROUP BY name and phone gives one row per distinct
		// pair, and SQLite takes the resident number and address from one row of that group. Any
		// slot outside 1 to 4 returns without a dialog.
		switch(sType){
		case 1:query = "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";break;
		case 2:query = "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";break;
		case 3:query = "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";break;
		case 4:query = "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";break;
		default:return;
		}
		new FourColumnRow(contractDb,clientList,query);
		// With no rows only a toast is shown; the dialog opens only when there is something to
		// pick.
		if(clientList.size()==0){
			messageHelper.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
			return;				
		}else{
			showDialog(0);
			clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
			ContactListAdapter adapter= new ContactListAdapter(this, clientList,14);
			clientListView.setAdapter(adapter);
			clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View row, int position, long rowId) {
							// Values come from the tapped row's views, so they are exactly what
							// the adapter showed at that position.
							TextView cName = (TextView) row.findViewById(R.id.client_name_text);
							TextView cTel = (TextView) row.findViewById(R.id.client_tel_text);
							TextView cJumin = (TextView) row.findViewById(R.id.client_jumin_text);
							TextView cAdress = (TextView) row.findViewById(R.id.client_address_text);							
							TextView inputName;
							TextView inputTel;
							TextView inputJumin;
							TextView inputAdress;
							switch(searchType){
							case 1:
								inputName = (TextView)findViewById(R.id.relation1);
								inputTel = (TextView)findViewById(R.id.phone1);
								inputJumin = (TextView)findViewById(R.id.juminmunber1);
								inputAdress = (TextView)findViewById(R.id.juso1);
								break;
							case 2:
								inputName = (TextView)findViewById(R.id.relation2);
								inputTel = (TextView)findViewById(R.id.phone2);
								inputJumin = (TextView)findViewById(R.id.juminmunber2);
								inputAdress = (TextView)findViewById(R.id.juso2);
								break;
							case 3:
								inputName = (TextView)findViewById(R.id.relation3);
								inputTel = (TextView)findViewById(R.id.phone3);
								inputJumin = (TextView)findViewById(R.id.juminmunber3);
								inputAdress = (TextView)findViewById(R.id.juso3);
								break;
							case 4:
								inputName = (TextView)findViewById(R.id.relation4);
								inputTel = (TextView)findViewById(R.id.phone4);
								inputJumin = (TextView)findViewById(R.id.juminmunber4);
								inputAdress = (TextView)findViewById(R.id.juso4);
								break;
							default:return;
							}					
							inputName.setText(cName.getText());
							inputTel.setText(cTel.getText());
							inputJumin.setText(cJumin.getText());
							inputAdress.setText(cAdress.getText());
							// Closes dialog 0 after copying; the managed dialog stays created and
							// the next showDialog(0) reuses it.
							dismissDialog(0);
							}
					});
		}
	}	
	
	/**
	 * Same pattern as showClientSearch for the two realtor slots. Rows are grouped by office name
	 * only, so realtors with the same office name appear once, and the other five columns come
	 * from one row of that group.
	 */
	public final void showRealtorSearch(int sType) {
		searchType = sType;
		ArrayList<SixColumnRow> clientList = new ArrayList<SixColumnRow>();
		String query = "";
		switch(sType){
		case 1:query = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";break;
		case 2:query = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";break;
		default:return;
		}
		new SixColumnRow(contractDb,clientList,query);
		if(clientList.size()==0){
			messageHelper.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
			return;				
		}else{
			showDialog(0);
			clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
			ContactListAdapter adapter= new ContactListAdapter(this, clientList,15);
			clientListView.setAdapter(adapter);
			clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View row, int position, long rowId) {
							TextView ct1 = (TextView) row.findViewById(R.id.realtor_juso);
							TextView ct2 = (TextView) row.findViewById(R.id.realtor_office_name);
							TextView ct3 = (TextView) row.findViewById(R.id.realtor_realtor_name);
							TextView ct4 = (TextView) row.findViewById(R.id.reg_numger);
							TextView ct5 = (TextView) row.findViewById(R.id.realtor_phone);
							TextView ct6 = (TextView) row.findViewById(R.id.realtorinoffice);							
							TextView input1;
							TextView input2;
							TextView input3;
							TextView input4;
							TextView input5;
							TextView input6;
							switch(searchType){
							case 1:
								input1 = (TextView)findViewById(R.id.realtor_juso1);
								input2 = (TextView)findViewById(R.id.realtor_office_name1);
								input3 = (TextView)findViewById(R.id.realtor_realtor_name1);
								input4 = (TextView)findViewById(R.id.reg_numger1);
								input5 = (TextView)findViewById(R.id.realtor_phone1);
								input6 = (TextView)findViewById(R.id.realtorinoffice1);					
								break;
							case 2:
								input1 = (TextView)findViewById(R.id.realtor_juso2);
								input2 = (TextView)findViewById(R.id.realtor_office_name2);
								input3 = (TextView)findViewById(R.id.realtor_realtor_name2);
								input4 = (TextView)findViewById(R.id.reg_numger2);
								input5 = (TextView)findViewById(R.id.realtor_phone2);
								input6 = (TextView)findViewById(R.id.realtorinoffice2);					
								break;
							default:return;
							}					
							input1.setText(ct1.getText());
							input2.setText(ct2.getText());
							input3.setText(ct3.getText());
							input4.setText(ct4.getText());
							input5.setText(ct5.getText());
							input6.setText(ct6.getText());
							dismissDialog(0);
							}
					});
		}
	}	
	
	/**
	 * The size is (int)(19 / density * 1.5) * screenWidth / 480; the cast truncates before scaling
	 * and the division is integer. For density 2 and width 1080, 14.25 becomes 14, and 14 * 1080 /
	 * 480 gives 31, applied in sp.
	 */
	public final void setButtonTextSize(int buttonId) {
		((Button) findViewById(buttonId))
		.setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);
	}

	/**
	 * Same formula as setButtonTextSize; for density 3 and width 1080, 9.5 becomes 9, and 9 * 1080
	 * / 480 gives 20.
	 */
	public final void setTextViewSize(int textViewId) {
		((TextView) findViewById(textViewId))
		.setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);
	}
	
	/**
	 * Fills the spinner from a string-array resource through SpinnerAdapter. It passes the same
	 * text size as the helpers above and a second value scaled like resizeButton, which is 40 at
	 * width 480.
	 */
	public final void setupSpinner(int spinnerId, int arrayId) {						
		Context context = getApplicationContext();
		Spinner spinner = ((Spinner) findViewById(spinnerId));
		CharSequence[]  textArray = context.getResources().getTextArray(arrayId);
		SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, textArray,
				(int) (19 / density * 1.5f) * screenWidth / 480,
				screenWidth * 40 / 480);
		spinner.setAdapter(spinnerAdapter);
	}
	
	/**
	 * The id must exist in the current layout; otherwise findViewById returns null and setText
	 * throws.
	 */
	public final void clearText(int textViewId) {
		((TextView) findViewById(textViewId)).setText("");
	}		
	
	/**
	 * Sets width and height to the same value, 40 * screenWidth / 480 pixels, so the button stays
	 * square; width 1080 gives 90.
	 */
	public final void resizeButton(int id) {
		Button buttonQuery = (Button) findViewById(id);
		ViewGroup.LayoutParams sl = buttonQuery.getLayoutParams();
		sl.height = 40 * screenWidth / 480;
		sl.width = 40 * screenWidth / 480;
		buttonQuery.setLayoutParams(sl);
	}
	
	public void imageClick(View v) {
		return;
	}	
	
	/**
	 * Set by print or preview in clientclick and read by onActivityResult; null until one of them
	 * is pressed.
	 */
	public PdfDocument pdfDocument = null;
	/**
	 * Continues only for request code 1 with RESULT_OK, a set pdfDocument and non-null data. The
	 * returned Uri is stored on pdfDocument, the current form is read again and exported, and a
	 * non-empty return string is shown as a toast.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				if(pdfDocument==null)return;
				if (intent != null) {
					pdfDocument.uri = intent.getData();
					ContractRecord contract = new ContractRecord(this);
					contract.readFromActivity();
					String rect = new RightPremiumContract(contract,this,pdfDocument).exportPdf(this);
					if(!rect.equals("")){
						messageHelper.showToast(screenWidth,rect);
					}
				}
			}
		}
	}

	/**
	 * Managed dialogs are created once per id on their first showDialog, so the layout fields are
	 * set then and reused. Ids 0 and 2 inflate the same list layout, id 5 is a non-cancelable
	 * spinner progress dialog, and any other id gives null.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			clientDialogLayout = (LinearLayout) Tab5Sub1Activity.this.inflater.inflate(
					R.layout.search_client_diag, null);
			AlertDialog.Builder explainBuilder = new AlertDialog.Builder(this);
			// The listener does nothing itself; AlertDialog dismisses on a button press.
			explainBuilder.setNegativeButton("취소",new ClientDialogCancelListener());
			explainBuilder.setView(clientDialogLayout);
			return explainBuilder.create();
		case 2:
			addressDialogLayout = (LinearLayout) Tab5Sub1Activity.this.inflater.inflate(
					R.layout.search_client_diag, null);
			AlertDialog.Builder explainBuilder2 = new AlertDialog.Builder(this);
			explainBuilder2.setNegativeButton("취소",new AddressDialogCancelListener());
			explainBuilder2.setTitle("주소 선택");
			explainBuilder2.setView(addressDialogLayout);
			return explainBuilder2.create();
		case 5:
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("작업 중");			
			progressDialog.setMessage("잠시만 기다리세요.");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMax(100);
			progressDialog.setCancelable(false);
			return progressDialog;
		default:
			return null;
		}
	}	
	
	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call; an empty
	 * field gives a bare tel: URI. Unknown ids return early, and start failures such as a missing
	 * dialer app are printed and ignored.
	 */
	public void phone_click(View v){
		String tel_number = "";
		switch(v.getId()){
		case R.id.phone1_call:tel_number = ((TextView)findViewById(R.id.phone1)).getText().toString();break;
		case R.id.phone2_call:tel_number = ((TextView)findViewById(R.id.phone2)).getText().toString();break;
		case R.id.phone3_call:tel_number = ((TextView)findViewById(R.id.phone3)).getText().toString();break;
		case R.id.phone4_call:tel_number = ((TextView)findViewById(R.id.phone4)).getText().toString();break;
		default:return;
		}
		try { 
			Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tel_number)); 
			startActivity(call); 
			} catch(Exception e) { 
			e.printStackTrace(); 
			}
	}		

	/**
	 * Opens a messaging screen for the chosen party's phone, passing the number in the address
	 * extra and an empty sms_body. Unknown ids return early, and start failures are printed and
	 * ignored.
	 */
	public void sms_click(View v){
		String tel_number = "";
		switch(v.getId()){
		case R.id.phone1_sms:tel_number = ((TextView)findViewById(R.id.phone1)).getText().toString();break;
		case R.id.phone2_sms:tel_number = ((TextView)findViewById(R.id.phone2)).getText().toString();break;
		case R.id.phone3_sms:tel_number = ((TextView)findViewById(R.id.phone3)).getText().toString();break;
		case R.id.phone4_sms:tel_number = ((TextView)findViewById(R.id.phone4)).getText().toString();break;
		default:return;
		}
		try {
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
 			sendIntent.putExtra("address", tel_number);
 			sendIntent.putExtra("sms_body", "");
 			sendIntent.setType("vnd.android-dir/mms-sms");
 			startActivity(sendIntent);
			} catch(Exception e) { 
			e.printStackTrace(); 
			}			
	}	
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Screen width and density are read before any sizing call because every size helper uses
		// them; setContentView must also precede those calls because they look up views.
		super.onCreate(savedInstanceState);
		messageHelper = new CalendarHelper(this);
		getIntent();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// widthRatio scales the raw display width, so at 1 a 1080-pixel-wide display gives
		// screenWidth 1080.
		screenWidth = (int) (wm.getDefaultDisplay().getWidth() * widthRatio);
		density = getApplicationContext().getResources().getDisplayMetrics().density;

		// diplay setup
		setContentView(R.layout.contract_shopright);
		setButtonTextSize(R.id.preview);
		setButtonTextSize(R.id.print);
		setTextViewSize(R.id.temp_font);;
		setTextViewSize(R.id.temp01);;
		setTextViewSize(R.id.temp02);;
		setTextViewSize(R.id.temp03);;
		setTextViewSize(R.id.temp04);;
		setTextViewSize(R.id.temp05);;
		setTextViewSize(R.id.temp06);;
		setTextViewSize(R.id.temp07);;
		setTextViewSize(R.id.temp08);;
		setTextViewSize(R.id.temp09);;
		setTextViewSize(R.id.temp10);;
		setTextViewSize(R.id.temp11);;
		setTextViewSize(R.id.temp12);;
		setTextViewSize(R.id.temp13);;
		setTextViewSize(R.id.temp14);;
		setTextViewSize(R.id.temp15);;
		setTextViewSize(R.id.temp16);;
		setTextViewSize(R.id.temp17);;
		setTextViewSize(R.id.temp18);;
		setTextViewSize(R.id.temp19);;
		setTextViewSize(R.id.temp20);;
		setTextViewSize(R.id.temp21);;
		setTextViewSize(R.id.temp22);;
		setTextViewSize(R.id.temp23);;
		setTextViewSize(R.id.temp24);;
		setTextViewSize(R.id.temp25);;
		setTextViewSize(R.id.temp26);;

		setTextViewSize(R.id.juso);;
		setTextViewSize(R.id.sangho);;
		setTextViewSize(R.id.plottage);;
		setTextViewSize(R.id.building_area);;
		setTextViewSize(R.id.upjong);;
		setTextViewSize(R.id.reg_number);;
		setTextViewSize(R.id.rent_deposit);;
		setTextViewSize(R.id.monthpay);;
		setTextViewSize(R.id.manage_fee);;
		setTextViewSize(R.id.cont_start);;
		setTextViewSize(R.id.cont_end);;
		setTextViewSize(R.id.deposit);;
		setTextViewSize(R.id.contract_date);;
		setTextViewSize(R.id.contract_money);;
		setTextViewSize(R.id.jungdo_date);;
		setTextViewSize(R.id.jungdo_kum);;
		setTextViewSize(R.id.jan_date);;
		setTextViewSize(R.id.jan_kum);;
		setTextViewSize(R.id.vpv);;
		setTextViewSize(R.id.upv);;
		setTextViewSize(R.id.spcial_cont);;
		setTextViewSize(R.id.relation1);;
		setTextViewSize(R.id.phone1);;
		setTextViewSize(R.id.juminmunber1);;
		setTextViewSize(R.id.juso1);;
		setTextViewSize(R.id.relation2);;
		setTextViewSize(R.id.phone2);;
		setTextViewSize(R.id.juminmunber2);;
		setTextViewSize(R.id.juso2);;
		setTextViewSize(R.id.relation3);;
		setTextViewSize(R.id.phone3);;
		setTextViewSize(R.id.juminmunber3);;
		setTextViewSize(R.id.juso3);;
		setTextViewSize(R.id.relation4);;
		setTextViewSize(R.id.phone4);;
		setTextViewSize(R.id.juminmunber4);;
		setTextViewSize(R.id.juso4);;
		setTextViewSize(R.id.memo);;

		setButtonTextSize(R.id.search_client_buttom1);
		setButtonTextSize(R.id.search_client_buttom2);
		setButtonTextSize(R.id.address_button);
		setButtonTextSize(R.id.contract_date_btn);
		setButtonTextSize(R.id.jungdo_date_btn);
		setButtonTextSize(R.id.jan_date_btn);
		setButtonTextSize(R.id.special_terms_btn);
		setButtonTextSize(R.id.cont_start_btn);
		setButtonTextSize(R.id.cont_end_btn);
		
		resizeButton(R.id.phone1_call);
		resizeButton(R.id.phone2_call);
		resizeButton(R.id.phone3_call);
		resizeButton(R.id.phone4_call);
		resizeButton(R.id.phone1_sms);
		resizeButton(R.id.phone2_sms);
		resizeButton(R.id.phone3_sms);
		resizeButton(R.id.phone4_sms);
		
		// contractDb and inflater are first set here; saves, searches and onCreateDialog use them,
		// so those flows depend on onCreate having run.
		contractDb = new ShopRightDbHelper(this);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		((TextView) findViewById(R.id.contract_date)).setText(formatToday());
		setupSpinner(R.id.bugase,R.array.bugase);
		setupSpinner(R.id.fontsize_spinner,R.array.font_size);		
		
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// The shared picker opens at today's date.
		datePicker = new DatePickerDialog(this, dateSetListener, year, month, day);
		// Only WRITE_CALENDAR is checked; when it is not granted, all five listed permissions are
		// requested together with request code 1000.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[] {
						Manifest.permission.INTERNET,
						Manifest.permission.ACCESS_NETWORK_STATE,						
						Manifest.permission.ACCESS_WIFI_STATE,
						Manifest.permission.WRITE_CALENDAR,						
						Manifest.permission.READ_CALENDAR }, 1000);
		}
		// The result animation also plays once when the screen opens.
		playResultAnimation();
	}

}

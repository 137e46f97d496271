/*
 * Drives a rental contract entry form. onCreate sizes text and buttons in proportion to the screen
 * width against a 480-pixel baseline, fills two spinners, prepares one shared date picker and
 * requests calendar and network permissions when calendar writing is not granted. Form buttons
 * route through clientclick, which saves the form as a contract_table2 row plus calendar events,
 * opens lookup lists of earlier entries, or starts PDF output. Lookups call showDialog(0) first,
 * because onCreateDialog(0) is what assigns clientDialogLayout, and their item listeners copy the
 * chosen row into the fields that searchType selects. A PDF export finishes in onActivityResult,
 * which needs pdfPrintTask set by an earlier print or preview click.
 */
package com.welmefen.writecontract.std_rent25;

import strings.StringUtils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import com.welmefen.writecontract.R;

import util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import app.nortavel.ContractRecord;
import app.nortavel.FiveValueRecord;
import app.nortavel.PairRecord;
import app.nortavel.RentDbHelper;
import app.nortavel.NortaVelPdf;
import app.nortavel.SixValueRecord;
import app.nortavel.Tab5Sub1JusoPicker;
import app.nortavel.Tab5Sub1SpecialPicker;

public class Tab5Sub1Activity extends Activity {
/**--------------------------------------------------------------------------------------------------
 * 클라이언트 변수
 --------------------------------------------------------------------------------------------------*/
	public float density;
	/**
	 * Multiplier applied to the display width in onCreate; at 1 the width is used unchanged.
	 */
	public float rate = 1;
	/**
	 * Tells the shared date picker's listener which field receives the chosen date: 0
	 * contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date, 4 jan_date, 5 conform_sheet_date, 6
	 * enter_start, 7 enter_end. Each date button sets it just before showing the picker.
	 */
	public int selectedFieldIndex = 0;
	public LayoutInflater inflater;

	/**
	 * Replaced in onCreate by the display width in pixels. Sizes are scaled as
	 * value*widthValue/480, so 480 is the baseline. For example, 40 becomes 90 on a
	 * 1080-pixel-wide screen.
	 */
	public int widthValue = 480;
	/**
	 * Created in onCreate and shared by the save path and all lookup queries on contract_table2.
	 */
	public RentDbHelper dbHelper;

	/**
	 * Assigned only when onCreateDialog builds dialog 0, so it stays null until the first
	 * showDialog(0). Every lookup reads its list view from it.
	 */
	public LinearLayout clientDialogLayout;
    /**
     * Reused by every lookup; each one replaces its adapter and item listener before the user
     * picks.
     */
    public ListView clientListView;
	/**
	 * Shows every toast message, passing widthValue with each text.
	 */
	public CalendarHelper messageHelper;
	/**
	 * Assigned when onCreateDialog builds dialog 2, from the same layout as the client dialog.
	 */
	public LinearLayout addressDialogLayout;
	/**
	 * One picker shared by all date buttons, created in onCreate with today's date. Which field it
	 * fills is decided only by selectedFieldIndex at the moment the date is set.
	 */
	public DatePickerDialog datePickerDialog;

	/**
	 * 일자선택 창 버튼리스너
	 */
	public DatePickerDialog.OnDateSetListener dateSettedListener = new DatePickerDialog.OnDateSetListener() {

		// Builds the date text and writes it into the field chosen by selectedFieldIndex.
		@Override
		public void onDateSet(DatePicker datePicker, int selectedYear,
				int selectedMonth, int selectedDay) {
			// 'YYYY년 MM월 DD일' 형식으로 만든다
			String temp = DateUtils.numberWithSuffix(selectedYear, "년");
			// DatePicker months are 0-based, so indices 0 to 8 (months 1 to 9) take the builder
			// with a trailing "0". Index 8 (September) is padded; index 9 (October) is not.
			temp = selectedMonth < 9 ? DateUtils.appendSum(selectedMonth, 1, StringUtils.builderWith(temp, "0"), "월") :
					DateUtils.appendSum(selectedMonth, 1, StringUtils.builderOf(temp), "월");
			// Days below 10 take the padded form, so day 5 is written with a leading "0".
			temp = (selectedDay < 10) ? StringUtils.concatPadded(temp, "0", selectedDay, "일") :
					StringUtils.concatNumber(temp, selectedDay, "일");
			
			TextView dest;

    		// The default label shares case 5, so any index outside 0 to 7 writes into
    		// conform_sheet_date. Because of that default, dest is always assigned before setText.
    		switch (selectedFieldIndex) {
			case 7:
    			dest = (TextView)findViewById(R.id.enter_end);			
    			break;
			case 6:
    			dest = (TextView)findViewById(R.id.enter_start);			
    			break;	
			case 5:
			default:
    			dest = (TextView)findViewById(R.id.conform_sheet_date);			
    			break;				
			case 4:
    			dest = (TextView)findViewById(R.id.jan_date);			
    			break;
			case 3:
    			dest = (TextView)findViewById(R.id.jungdo_date);	
    			break;	
			case 2:
    			dest = (TextView)findViewById(R.id.cont_end);			
    			break;
			case 1:
    			dest = (TextView)findViewById(R.id.cont_start);
    			break;
			case 0:
    			dest = (TextView)findViewById(R.id.contract_date);			
    			break;			
    		}
    		
    		dest.setText(temp);
		}
	};


	/**--------------------------------------------------------------------------------------------------
	 * 공통 변수
	 --------------------------------------------------------------------------------------------------*/
	public int searchType = 0;
	/**
	 * Stays null until a print or preview click creates it; onActivityResult returns early while
	 * it is null. Each click replaces it with a new document.
	 */
	public PdfDocument pdfPrintTask = null;
	/**
	 * Used for the press animation of form buttons in clientclick.
	 */
	public DecelerateInterpolator bounceInterpolator  = new DecelerateInterpolator();
	/**
	 * Used by scrollToTopAnimated for the slide, fade and shrink of the scroller.
	 */
	public DecelerateInterpolator slideInterpolator  = DateUtils.createInterpolator();

	/**
	 * Formats today in the same style as the date picker. Calendar.MONTH is 0-based, so for 5
	 * March the month index 2 (below 9) gets the "0" builder. Day 5 (below 10) gets one too.
	 */
	public static String getTodayDate(){
		Calendar today = Calendar.getInstance();
	
		String temp = DateUtils.numberWithSuffix(today.get(Calendar.YEAR), "년");
		temp = today.get(Calendar.MONTH) < 9 ? DateUtils.appendSum(today.get(Calendar.MONTH), 1, StringUtils.builderWith(temp, "0"), "월") :
				DateUtils.appendSum(today.get(Calendar.MONTH), 1, StringUtils.builderOf(temp), "월");
		temp = DateUtils.appendNumber((today.get(Calendar.DAY_OF_MONTH) < 10) ? StringUtils.builderWith(temp, "0") :
				StringUtils.builderOf(temp), today.get(Calendar.DAY_OF_MONTH), "일");
		
		return temp;
	}
	
	//입력값 지우기
	public void resetForm() {
	    ((TextView)findViewById(R.id.contract_date)).setText(getTodayDate());
	    
	    ((Spinner)findViewById(R.id.std_rentreal_class)).setSelection(0);
	    
	    // contract_date has just been set to today and the class spinner reset to its first item;
	    // the fields below are emptied. fontsize_spinner keeps its selection.
	    clearText(R.id.relation1);    
	    clearText(R.id.juso1);
	    clearText(R.id.phone1);
	    clearText(R.id.juminmunber1);
	    clearText(R.id.rent_regnumber1);
	    clearText(R.id.relation2);
	    clearText(R.id.juso2);
	    clearText(R.id.phone2);
	    clearText(R.id.juminmunber2);
	    clearText(R.id.realtor_office_name1);
	    clearText(R.id.realtor_realtor_name1);
	    clearText(R.id.realtor_juso1);
	    clearText(R.id.realtor_phone1);
	    clearText(R.id.reg_numger1);	    
	    clearText(R.id.juso);
	    clearText(R.id.rent_exclusive_size);
	    clearText(R.id.facility_type);
	    clearText(R.id.pawn_detail);
	    clearText(R.id.deposit);
	    clearText(R.id.monthpay);
	    clearText(R.id.cont_start);
	    clearText(R.id.cont_end);
	    clearText(R.id.contract_money);
	    clearText(R.id.jungdo_date);
	    clearText(R.id.jungdo_kum);
	    clearText(R.id.jan_date);
	    clearText(R.id.jan_kum);
	    clearText(R.id.overdue_rate);
	    clearText(R.id.enter_start);
	    clearText(R.id.enter_end);
	    clearText(R.id.spcial_cont);
	    clearText(R.id.memo);

	    // The keyboard is hidden through the window token of the contract_date view. Both hide
	    // calls use that token.
	    EditText v = (EditText)findViewById(R.id.contract_date);
	    InputMethodManager ims = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);                    
        ims.hideSoftInputFromInputMethod(v.getWindowToken(), 0);
        ims.hideSoftInputFromWindow(v.getWindowToken(), 0);       
	}
	
	

	//버튼들의 클릭 리스너들
	public void clientclick(View v) {
	    // The clicked view is found again by its id, and both scale animations run on it.
	    View view = (View)findViewById(v.getId());
	    	
	    //애니메이션 효과
	    ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 0.9F, 1.0F);
	    // Shrinks the button to 90% width and back over one second.
	    anim.setDuration(1000);
	    anim.setInterpolator(bounceInterpolator);
	    
	    // anim1 gets no interpolator here. It is handed to DateUtils.playAndGetId together with
	    // bounceInterpolator, anim and the clicked view, and the switch compares the returned
	    // value with the button ids.
	    ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleY", 1.0F, 0.9F, 1.0F);
	    anim1.setDuration(1000);
	    
    	switch (DateUtils.playAndGetId(anim1, bounceInterpolator, anim, v)) {
    	// Save path: validate names, insert the row, then add calendar events. Validation must
    	// pass before the database is opened.
    	case R.id.client_input:        	
    		//계약자 성명 확인
    		TextView tempText = (TextView)findViewById(R.id.relation1);
    		TextView tempText2 = (TextView)findViewById(R.id.relation2);
    		// If either party-name field matches the empty string, a toast is shown and nothing is
    		// written.
    		if(StringUtils.textEquals(tempText, "") || StringUtils.textEquals(tempText2, ""))
			{
			    messageHelper.showToast(widthValue,  "계약자 성명은 필수 입력 항목입니다.");
            	return;
			}
    		
    		//insert
	    	SQLiteDatabase db;
	     	// Opened here and closed on both exits: in the catch block before returning, and after
	     	// a successful insert.
	     	db = dbHelper.getWritableDatabase(); // 쓰기 가능
	     	///////////////////////////////////////////////////////////////////////
	    	ContractRecord lContractRecord = new ContractRecord(this);
	    	// The record's fields are filled from the form before the values array reads them.
	    	// Later, the calendar titles reuse this record after resetForm has cleared the screen.
	    	lContractRecord.fillFromActivity();
	 
	     	///////////////////////////////////////////////////////////////////////

	     	//인서트 쿼리
            String query= "INSERT INTO contract_table2 VALUES(" +
                          "?,?,?,?,?,?,?,?,?,?," +
                          "?,?,?,?,?,?,?,?,?,?," +
                          "?,?,?,?,?,?,?,?,?,?," +
                          "?,?,?,?,?,?,?,?,?,?," +
                          "?,'','','','','','','','','');";
            // The insert is positional: 41 bound values fill the 41 placeholders in table column
            // order, and the last 9 columns get empty strings, 50 columns in all. Adding or
            // reordering a field means changing the query and this array together, in step with
            // the table.
            Object[] values = {
        		                      lContractRecord.relation1,
            		                  lContractRecord.juso1,
        		                      lContractRecord.phone1,
        		                      lContractRecord.juminNumber1,
	                                  lContractRecord.rentRegNumber1,
	                                  lContractRecord.relation2,
                                      lContractRecord.juso2,
                                      lContractRecord.phone2,
                                      lContractRecord.juminNumber2,
                                      lContractRecord.realtorOfficeName1,
                                      lContractRecord.realtorRealtorName1,
                                      lContractRecord.realtorJuso1,
                                      lContractRecord.realtorPhone1,
                                      lContractRecord.regNumber1,
                                      lContractRecord.contractDate,
                                      lContractRecord.juso,
                                      lContractRecord.rentalClass,
                                      lContractRecord.rentRoomCount,
                                      lContractRecord.rentScale,
                                      lContractRecord.rentExclusiveSize,
                                      lContractRecord.rentDwellingPublicSize,
                                      lContractRecord.rentEtcPublicSize,
                                      lContractRecord.rentTotalSize,
                                      lContractRecord.facilityType,
                                      lContractRecord.pawnYesNo,
                                      lContractRecord.pawnDetail,
                                      lContractRecord.deposit,
                                      lContractRecord.monthPay,
                                      lContractRecord.contStart,
                                      lContractRecord.contEnd,
                                      lContractRecord.contractMoney,
                                      lContractRecord.jungdoDate,
                                      lContractRecord.jungdoKum,
                                      lContractRecord.janDate,
                                      lContractRecord.janKum,
                                      lContractRecord.overdueRate,
                                      lContractRecord.enterStart,
                                      lContractRecord.enterEnd,
                                      lContractRecord.specialContract,
                                      lContractRecord.memo,
            					      lContractRecord.fontSize};
                                                                       
            // On any exception the toast is shown, the error logged, the database closed and the
            // view scrolled up. The method then returns, so no calendar events are added for a
            // failed insert.
            try {                                      
                db.execSQL(query, values);
                messageHelper.showToast(widthValue, "저장되었습니다");     
                // The form is cleared only after a successful insert.
                resetForm();            
            }
            catch(Exception e) {
                messageHelper.showToast(widthValue, "이전에 입력된 업무인지 확인하여 주세요.");
            	Log.e("Input error", e.getMessage());
            	db.close();
                
            	scrollToTopAnimated();     	        
            	return;
            }
            
            db.close();
            
        	//일정 넣기
        	CalendarHelper.insertEvent(this, "계약." + lContractRecord.relation1 + "-" + lContractRecord.relation2 +
        	    			"." + lContractRecord.rentalClass, lContractRecord.contractDate);
        	// Four events are added: contract date, jungdo date, jan date and contract end. Each
        	// title joins a label, both party names and the rental class taken from the record,
        	// and each is dated from the matching record field. Writing events relies on the
        	// calendar permission requested in onCreate.
        	CalendarHelper.insertEvent(this, "중도금." + lContractRecord.relation1 + "-" + lContractRecord.relation2 +
        	    			"." + lContractRecord.rentalClass, lContractRecord.jungdoDate);
        	CalendarHelper.insertEvent(this, "잔금." + lContractRecord.relation1 + "-" + lContractRecord.relation2 +
        	    			"." + lContractRecord.rentalClass, lContractRecord.janDate);        	
        	CalendarHelper.insertEvent(this, "계약종료." + lContractRecord.relation1 + "-" + lContractRecord.relation2 +
        	                "." + lContractRecord.rentalClass, lContractRecord.contEnd);
        	
        
        	// The animated scroll back to the top follows only a successful save; the failure path
        	// runs its own.
        	scrollToTopAnimated();
	    	break;    		
    		
    	// Lists each distinct non-empty juso stored earlier. The PairRecord constructor is given
    	// the list to fill, and its size decides between a toast and the dialog.
    	case R.id.address_button:
    		//////////////////////////////////////////////////////////////////////
    		ArrayList<PairRecord> addressPairRecords = new ArrayList<PairRecord>();   
    		new PairRecord(dbHelper, addressPairRecords,
    				"SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
    		
    		if (addressPairRecords.size() == 0) {
				messageHelper.showToast(widthValue,
						  "이전에 등록된 소재지가 없습니다.");
    		} else {
				// Must come before clientDialogLayout is read, since onCreateDialog(0) assigns
				// that field when the dialog is first built.
				showDialog(0);
	    		clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
	            // The third adapter argument is 19 for address and special-term lists, 20 for
	            // clients and 21 for realtors. Tab5Sub1JusoPicker receives this activity to handle
	            // the pick.
	            ContactListAdapter adapter = new ContactListAdapter(this, addressPairRecords, 19);
	            clientListView.setAdapter(adapter);
	            clientListView.setOnItemClickListener(new Tab5Sub1JusoPicker(this));
	        }
    		break; 

    	// Print and preview share one path, creating and starting a new PdfDocument named with a
    	// fixed file name. The export itself completes in onActivityResult under request code 1.
    	case R.id.print_call:
    	case R.id.preview:
    	    (pdfPrintTask = new PdfDocument(this, "매입임대.pdf")).generate();
    		break;
    		
    	// Each search button passes its own type, which the list method stores in searchType
    	// before querying.
    	case R.id.search_client_buttom1:
    		showClientList(1);
    		break;

    	case R.id.search_client_buttom2:
    		showClientList(2);
    		break;

    	case R.id.search_client_buttom3:
    		showClientList(3);
    		break;
    		
    	case R.id.search_client_buttom4:
    		showClientList(4);
    		break;
    		
    	case R.id.search_realtor_buttom1:
    		showRealtorList(1);
    		break;
    		
    	case R.id.search_realtor_buttom2:
    		showRealtorList(2);
    		break;
    		
        //////////////////////////////////////////////////////////////////////		
    	case R.id.contract_date_btn:
    		// Every date button follows the same order: store the field index, then show the
    		// shared picker. Reversing the order could make onDateSet write into the previous
    		// field.
    		selectedFieldIndex = 0;
    		datePickerDialog.show();
    		break;

    	case R.id.cont_start_btn:
    		selectedFieldIndex = 1;
    		datePickerDialog.show();
    		break;
    		
    	case R.id.cont_end_btn:
    		selectedFieldIndex = 2;
    		datePickerDialog.show();
    		break;
    		
    	case R.id.jungdo_date_btn:
    		selectedFieldIndex = 3;
    		datePickerDialog.show();
    		break; 
    		
   	
    	case R.id.jan_date_btn:
    		selectedFieldIndex = 4;    		
    		datePickerDialog.show();
    		break;
    		
    	case R.id.enter_start_btn:
    		selectedFieldIndex = 6;    		
    		datePickerDialog.show();
    		break; 
    		
    	case R.id.enter_end_btn:
    		selectedFieldIndex = 7;    		
    		datePickerDialog.show();
    		break;
    		
    	// Index 5 is also the picker listener's default target.
    	case R.id.conform_sheet_btn:
    		selectedFieldIndex = 5;    		
    		datePickerDialog.show();
    		break;
    		
    	// Same flow as the address lookup, but over distinct non-empty spcial_cont values, with
    	// Tab5Sub1SpecialPicker handling the pick.
    	case R.id.special_terms_btn:
    		//////////////////////////////////////////////////////////////////////
    		ArrayList<PairRecord> specialPairRecords = new ArrayList<PairRecord>();   
    		new PairRecord(dbHelper, specialPairRecords,
    				"SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
    		if (specialPairRecords.size() == 0) {
				messageHelper.showToast(widthValue,
						  "이전에 등록된 특약이 없습니다.");
    		} else {
				showDialog(0);
	    		clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
	            ContactListAdapter adapter = new ContactListAdapter(this, specialPairRecords, 19);
	            clientListView.setAdapter(adapter);
	            clientListView.setOnItemClickListener(new Tab5Sub1SpecialPicker(this));
	        }
    		break;
    	}
    	
	}
	

	//스크롤 애니메이션
	public void scrollToTopAnimated() {
		// Jumps to the top first; the animations then play on the scroller itself.
		ScrollView scroller = (ScrollView)findViewById(R.id.scroller);
		scroller.fullScroll(View.FOCUS_UP);
		// Slides the scroller right by one screen width and back over one second, while the next
		// two animations fade it to half opacity and shrink its width to half over two seconds.
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(scroller, "translationX", 0.0F, widthValue, 0.0F);
	    anim1.setDuration(1000);
	    anim1.setInterpolator(slideInterpolator);
	    
	    ObjectAnimator anim2 = ObjectAnimator.ofFloat(scroller, "alpha", 1.0F, 0.5F, 1.0F);
	    anim2.setDuration(2000);
	    anim2.setInterpolator(slideInterpolator);	    

	    ObjectAnimator anim3 = ObjectAnimator.ofFloat(scroller, "scaleX", 1.0F, 0.5F, 1.0F);
	    anim3.setDuration(2000);
	    anim3.setInterpolator(slideInterpolator);
	 
	    // anim4 gets no interpolator of its own; it is passed with slideInterpolator and the other
	    // three to DateUtils.playTogether.
	    ObjectAnimator anim4 = ObjectAnimator.ofFloat(scroller, "scaleY", 1.0F, 0.5F, 1.0F);
	    anim4.setDuration(2000);
	    
	    //에니메이션 셋
	    DateUtils.playTogether(anim4, slideInterpolator, anim1, anim2, anim3);
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void onActivityResult ( int requestCode, int resultCode, Intent intent ) {

		// Only request code 1, the PDF output result, is handled; any other code does nothing.
		switch ( requestCode ) {

			case 1:
				// Proceeds only on RESULT_OK and after a print or preview click has set
				// pdfPrintTask.
				if ( resultCode != RESULT_OK || pdfPrintTask == null ) return;
				
				if ( intent == null ) return;
				
				// The returned data Uri is stored on the task before the task is handed to
				// NortaVelPdf.
				if ( intent != null ) pdfPrintTask.uri = intent.getData();
				
				// The record is rebuilt from the form as it stands when the result arrives, not as
				// it was at the click.
				ContractRecord lContractRecord = new ContractRecord(this);
		    	lContractRecord.fillFromActivity();
		    	
				//PDF 저장 결과 메시지
				String result = new NortaVelPdf(  lContractRecord, this, pdfPrintTask ).exportPdf(this); 
				
				// A non-empty result is shown as a toast; an empty result shows nothing.
				if(!result.equals("")) {
				    //에러 메시지 주기.
			        messageHelper.showToast(widthValue, result);
				}

				break;
				

		}		
	}

	/**
	 * Loads the string array for the spinner and passes a scaled text size and item height to the
	 * adapter. With density 2 and widthValue 1080, (int)(19/2*1.5) is 14, so the text size is
	 * 14*1080/480 = 31 and the height is 40*1080/480 = 90.
	 */
	public void setupSpinner(int spinnerId, int arrayId)
	{
        Context applicContext = this.getApplicationContext();		
		Spinner tempSpinner = (Spinner)findViewById(spinnerId);
		CharSequence[] stringArray = applicContext.getResources().getTextArray(arrayId);
        
        SpinnerAdapter adapter1 =
           			new SpinnerAdapter(this, stringArray, (int)(19/density*1.5f)*widthValue/480, 40*widthValue/480);
        tempSpinner.setAdapter(adapter1);			
	}

	//시스템에 호출됨.---------------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The steps after this are ordered: widthValue and density must be set before any scale or
		// resize call, and setContentView must run before any findViewById.
		super.onCreate(savedInstanceState);
		
		messageHelper = new CalendarHelper(this);
		//화면 넓이
		getIntent();
		
		WindowManager window_manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);       
	    Display display = window_manager.getDefaultDisplay();
	    // The fractional part of width times rate is dropped by the int cast.
	    widthValue = (int) (display.getWidth()*rate);                  //디스플레이의 너비값
		
		Resources res = getApplicationContext().getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		// The text-size formula in scaleTextView, scaleButtonText and setupSpinner divides by this
		// value.
		density = metrics.density;
		
		//xml파일 호출   ------------------------------------------------------------------
		setContentView(R.layout.contract_std_rent25);			

		
    	// Button labels use the same text-size formula as the text views below.
    	scaleButtonText(R.id.preview);
    	scaleButtonText(R.id.print);
    	

		// Labels are scaled with the same formula as the input fields.
		scaleTextView(R.id.temp_font);
		scaleTextView(R.id.temp01);
		scaleTextView(R.id.temp02);
		scaleTextView(R.id.temp03);
		scaleTextView(R.id.temp04);
		scaleTextView(R.id.temp05);
		scaleTextView(R.id.temp06);
		scaleTextView(R.id.temp07);
		scaleTextView(R.id.temp08);
		scaleTextView(R.id.temp09);
		scaleTextView(R.id.temp10);
		scaleTextView(R.id.temp11);
		scaleTextView(R.id.temp12);
		scaleTextView(R.id.temp13);
		scaleTextView(R.id.temp14);
		scaleTextView(R.id.temp15);    	
		scaleTextView(R.id.temp16);
		scaleTextView(R.id.temp17);
		scaleTextView(R.id.temp18);
		scaleTextView(R.id.temp19);
		
		//텍스트 뷰들을 스케일한다.
		scaleTextView(R.id.relation1);  
		scaleTextView(R.id.juso1);
		scaleTextView(R.id.phone1);
		scaleTextView(R.id.juminmunber1);
		scaleTextView(R.id.rent_regnumber1);
		scaleTextView(R.id.relation2);
		scaleTextView(R.id.juso2);
		scaleTextView(R.id.phone2);
		scaleTextView(R.id.juminmunber2);
		scaleTextView(R.id.realtor_office_name1);
		scaleTextView(R.id.realtor_realtor_name1);
		scaleTextView(R.id.realtor_juso1);
		scaleTextView(R.id.realtor_phone1);
		scaleTextView(R.id.reg_numger1);
		scaleTextView(R.id.contract_date);
		scaleTextView(R.id.juso);
		scaleTextView(R.id.rent_exclusive_size);
		scaleTextView(R.id.facility_type);
		scaleTextView(R.id.pawn_detail);
		scaleTextView(R.id.deposit);
		scaleTextView(R.id.monthpay);
		scaleTextView(R.id.cont_start);
		scaleTextView(R.id.cont_end);
		scaleTextView(R.id.contract_money);
		scaleTextView(R.id.jungdo_date);
		scaleTextView(R.id.jungdo_kum);
		scaleTextView(R.id.jan_date);
		scaleTextView(R.id.jan_kum);
		scaleTextView(R.id.overdue_rate);
		scaleTextView(R.id.enter_start);
		scaleTextView(R.id.enter_end);
		scaleTextView(R.id.spcial_cont);
		scaleTextView(R.id.memo);
		
		scaleButtonText(R.id.search_client_buttom1); 
		scaleButtonText(R.id.search_client_buttom2);
		scaleButtonText(R.id.address_button);
		scaleButtonText(R.id.contract_date_btn);
		scaleButtonText(R.id.jungdo_date_btn);
		scaleButtonText(R.id.jan_date_btn);
		scaleButtonText(R.id.special_terms_btn);
		scaleButtonText(R.id.cont_start_btn);
		scaleButtonText(R.id.cont_end_btn);
		scaleButtonText(R.id.enter_start_btn);
		scaleButtonText(R.id.enter_end_btn);
		
		// These call and SMS buttons become squares of 40/480 of the screen width.
		resizeButton(R.id.phone1_call);
		resizeButton(R.id.phone2_call);
		resizeButton(R.id.realtor_phone1_call);
		resizeButton(R.id.phone1_sms);
		resizeButton(R.id.phone2_sms);
		resizeButton(R.id.realtor_phone1_sms);
		
		//db연결
		dbHelper = new RentDbHelper(this);
		
		//레이아웃 인플래터 얻기--------------------------------------------------------------
		inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
    	///////////////////////////////////////////////////////////////////////////////////////
	    ((TextView)findViewById(R.id.contract_date)).setText(getTodayDate());

		//스피너 콤보 생성
		setupSpinner(R.id.std_rentreal_class, R.array.std_rentreal_class);    	
		// resetForm does not reset this spinner.
		setupSpinner(R.id.fontsize_spinner, R.array.font_size);
		
        //달력의 시작일자 디폴트는 오늘이다.
        Calendar cal = Calendar.getInstance();
        
        // Calendar.MONTH is 0-based, the same convention DatePickerDialog expects, so it is passed
        // without adjustment.
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);                
        // The picker is created once and keeps its listener for the activity's lifetime.
        datePickerDialog = new DatePickerDialog(this,dateSettedListener, year, month,day);
        
        
		// Only WRITE_CALENDAR is checked. When it is missing, all five permissions are requested
		// together under code 1000, which does not collide with request code 1 handled in
		// onActivityResult.
		if (androidx.core.content.ContextCompat.checkSelfPermission(Tab5Sub1Activity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            String[] perms = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR};
            androidx.core.app.ActivityCompat.requestPermissions(Tab5Sub1Activity.this, perms, 1000);
		}

        //애니메이션 효과   
		scrollToTopAnimated();
	}	

	//****************************************************************************************************
	//함수들
	//****************************************************************************************************
	public void clearText(int id){
		// Used by resetForm for each entry field. The cast assumes the id belongs to a TextView or
		// a subclass of it.
		TextView temp = (TextView)findViewById(id);
		temp.setText("");	
	}
	
	public void calcuclick(View view) {
	}	
	
	/**
	 * Stores the type in searchType so the item listener, which runs later, knows which party's
	 * fields to fill. Type 1 reads the party-1 columns; type 2 reads the party-2 columns with an
	 * empty string as the fifth value. Both group by name and phone, so each distinct name-phone
	 * pair appears once.
	 */
	public void showClientList(int type) {
		searchType = type;
		
		String query = "";
		if(type == 1)
	     query = "SELECT relation1, phone1, juminmunber1, juso1, rent_regnumber1  FROM contract_table2 GROUP BY relation1, phone1; ";
		else if(type == 2)
		 query = "SELECT relation2, phone2, juminmunber2, juso2, ''  FROM contract_table2 GROUP BY relation2, phone2; ";
		else		
			  return;  
		
		//////////////////////////////////////////////////////////////////////
		ArrayList<FiveValueRecord> clientPairRecords = new ArrayList<FiveValueRecord>();   
		// The constructor is given the list to fill from the query; its size then decides between
		// a toast and the dialog.
		new FiveValueRecord(dbHelper, clientPairRecords, query);
		if (clientPairRecords.size() == 0) {
			 messageHelper.showToast(widthValue, "이전에 등록된 사항이 없습니다.");
		} else {
		    // Creates the dialog on first use, which assigns clientDialogLayout. Later calls reuse
		    // the same layout.
		    showDialog(0);
		        
		    clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
		        
		        //리스트 애들터 
		        ContactListAdapter adapter = new ContactListAdapter(this, clientPairRecords, 20);
		        clientListView.setAdapter(adapter);
		        // Values are read from the clicked row's own text views, not from the record list.
		        clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    	    @Override
		    	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	    	TextView clientName = (TextView)view.findViewById(R.id.client_name_text);
		    	    	TextView clientTel = (TextView)view.findViewById(R.id.client_tel_text);
		    	    	TextView clientJumin = (TextView)view.findViewById(R.id.client_jumin_text);
		    	    	TextView clientAddrss = (TextView)view.findViewById(R.id.client_address_text);
		    	    	TextView clientRegnum = (TextView)view.findViewById(R.id.client_regnum_text);
		    	    	// Only party 1 gets the registration number, because the party-2 query
		    	    	// supplies an empty fifth column.
		    	    	switch(searchType) {
		    	    	case 1:
		    	    		TextView focus = (TextView)findViewById(R.id.relation1);
		    	    		TextView phone = (TextView)findViewById(R.id.phone1);
		    	    		TextView jumin = (TextView)findViewById(R.id.juminmunber1);
		    	    		TextView regnum = (TextView)findViewById(R.id.rent_regnumber1);
		    	    		
		    	    		TextView juso = (TextView)findViewById(R.id.juso1);
		    				
		    				regnum.setText(clientRegnum.getText());
		    		
		    				//텍스트 설정
		    				StringUtils.setTextAndCopy(jumin, StringUtils.copyTwoAndGetText(clientName, focus,clientTel, phone, clientJumin),clientAddrss, juso);
		    	    	    // Name, phone and jumin come through StringUtils.copyTwoAndGetText and
		    	    	    // setTextAndCopy, and the address goes into juso1.
		    	    	    break;
		    	    		
		    	    	case 2:
		    	    		TextView focus2 = (TextView)findViewById(R.id.relation2);
		    	    		TextView phone2 = (TextView)findViewById(R.id.phone2);
		    	    		TextView jumin2 = (TextView)findViewById(R.id.juminmunber2);
		    	    		TextView juso2r = (TextView)findViewById(R.id.juso2);
		    				
		    	    		//텍스트 설정
		    				StringUtils.setTextAndCopy(jumin2,StringUtils.copyTwoAndGetText(clientName, focus2,clientTel, phone2, clientJumin),clientAddrss, juso2r);	    	    		
		    	    		break;
		    	    		
		    	    	default:
		    	    		// Any other searchType returns without closing the dialog.
		    	    		return;
		    	    	}

		                //닫기
		            	dismissDialog(0);
		    	    }
		            }); 
		}
	}
	

	/**
	 * Both realtor queries group by office name, so each office appears once, with an empty sixth
	 * column. Type 1 targets the realtor 1 fields and type 2 the realtor 2 fields.
	 */
	public void showRealtorList(int type) {
		searchType = type;
		
		String query = "";
		if(type == 1)
	     query = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  '' FROM contract_table2 GROUP BY realtor_office_name1; ";
		else if(type == 2)
    	 query = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  '' FROM contract_table2 GROUP BY realtor_office_name2; ";
		else		
			  return;   
		
		//////////////////////////////////////////////////////////////////////
		ArrayList<SixValueRecord> realtorPairRecords = new ArrayList<SixValueRecord>();   
		// Fills the list from the query; an empty result leads to the toast instead of the dialog.
		new SixValueRecord(dbHelper, realtorPairRecords, query);
		if (realtorPairRecords.size() == 0) {
			 messageHelper.showToast(widthValue, "이전에 등록된 사항이 없습니다.");
		} else {
		        showDialog(0);
		        
		        clientListView = (ListView)clientDialogLayout.findViewById(R.id.client_list1);
		        
		        //리스트 애들터 
		        ContactListAdapter adapter = new ContactListAdapter(this, realtorPairRecords, 21);
		        clientListView.setAdapter(adapter);
		        // As with client lookups, the values are read from the clicked row's views, and
		        // searchType picks the target fields at click time.
		        clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    	    @Override
		    	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	    	TextView clientJuso = (TextView)view.findViewById(R.id.realtor_juso);
		    	    	TextView clientOfficeName = (TextView)view.findViewById(R.id.realtor_office_name);
		    	    	TextView clientOwnerName = (TextView)view.findViewById(R.id.realtor_realtor_name);
		    	    	TextView clientRegNumber = (TextView)view.findViewById(R.id.reg_numger);
		    	    	TextView clientRealtorPhone = (TextView)view.findViewById(R.id.realtor_phone);
		    	    	
		    	    	TextView addressFold, officeNameFold, ownerNameFold, regNumberFold, phoneFold;
		    	    	
		    	    	switch(searchType) {
		    	    	case 1:
		    	    		addressFold = (TextView)findViewById(R.id.realtor_juso1);
		    	    		officeNameFold = (TextView)findViewById(R.id.realtor_office_name1);
		    	    		ownerNameFold = (TextView)findViewById(R.id.realtor_realtor_name1);
		    	    		regNumberFold = (TextView)findViewById(R.id.reg_numger1);
		    	    		phoneFold = (TextView)findViewById(R.id.realtor_phone1);
		    	    	    break;
		    	    		
		    	    	case 2:
		    	    		addressFold = (TextView)findViewById(R.id.realtor_juso2);
		    	    		officeNameFold = (TextView)findViewById(R.id.realtor_office_name2);
		    	    		ownerNameFold = (TextView)findViewById(R.id.realtor_realtor_name2);
		    	    		regNumberFold = (TextView)findViewById(R.id.reg_numger2);
		    	    		phoneFold = (TextView)findViewById(R.id.realtor_phone2);
		    	    		break;
		    	    		
		    	    	default:
		    	    		// Leaves the target views unassigned and the dialog open for any other
		    	    		// searchType.
		    	    		return;
		    	    	}
			    		
		    	    	// The juso and office-name source and target pairs plus the owner-name
		    	    	// view go to StringUtils.copyTwoAndGetText, and its returned text fills
		    	    	// the owner-name field.
		    	    	ownerNameFold.setText(StringUtils.copyTwoAndGetText(clientJuso, addressFold,clientOfficeName, officeNameFold, clientOwnerName));
		    	    	regNumberFold.setText(clientRegNumber.getText());
		    	    	phoneFold.setText(clientRealtorPhone.getText());
		    			
		                //닫기
		            	dismissDialog(0);
		    	    }
		            }); 
		}
	}
	

	
	/**
	 * Makes the button a square. With widthValue 720, 40*720/480 gives 60 pixels on each side.
	 */
	public void resizeButton(int id){
    	Button tempButton = (Button)findViewById(id);
    	ViewGroup.LayoutParams param = tempButton.getLayoutParams();
    	
   		param.height = 40*widthValue/480;
   		param.width = 40*widthValue/480;
		tempButton.setLayoutParams(param);		
	}
	
	public void scaleButtonText(int id){
		Button tempButton = (Button)findViewById(id);
    	// The int cast applies before the width scaling. With density 3 and widthValue 1080,
    	// 19/3*1.5 is 9.5, truncated to 9, then 9*1080/480 = 20. setTextSize takes this number in
    	// sp.
    	tempButton.setTextSize((int)(19/density*1.5f)*widthValue/480);    		
	}
	
	public void scaleTextView(int id){
    	TextView tempTextView = (TextView)findViewById(id);
    	// Same formula as scaleButtonText, so labels and fields match the buttons.
    	tempTextView.setTextSize((int)(19/density*1.5f)*widthValue/480);
	}

	
	//팝업 윈도우 처리를 위한 함수들 -----------------------------------------------------------------
    @Override
	public Dialog onCreateDialog(int id) {
    	// Activity-managed dialogs are built here only on the first showDialog for each id and
    	// reused afterwards, so the layout fields are assigned once.
    	AlertDialog.Builder builder;
        switch(id) {
		case 0 :
		    // Inflated without a parent; the builder attaches it as the dialog's content view.
		    clientDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
    		builder = new AlertDialog.Builder(Tab5Sub1Activity.this);
    		builder.setNegativeButton("취소", new ClientDialogCancelListener());
    		builder.setView(clientDialogLayout);
            return  builder.create();
		// Builds a dialog from the same layout as id 0 but adds a title, and stores it in
		// addressDialogLayout.
		case 2:
		    addressDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
    		builder = new AlertDialog.Builder(Tab5Sub1Activity.this);
    		builder.setNegativeButton("취소", new AddressDialogCancelListener());
    		builder.setTitle("주소 선택");
    		builder.setView(addressDialogLayout);
            return  builder.create();		
		// A spinner-style progress dialog that the user cannot cancel.
		case 5:
			//진행 다이얼로그
			ProgressDialog progressDialog = new ProgressDialog(this);  
	     	progressDialog.setTitle("작업 중");
	     	progressDialog.setMessage("잠시만 기다리세요.");  
	     	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
	     	progressDialog.setMax(100);  
	     	progressDialog.setCancelable(false);
            return  progressDialog;
        }
        // Ids other than 0, 2 and 5 get no dialog.
        return null;
    }     

    
	public void imageClick(View v) {
	}
	
	//전화 걸기
	public void phone_click(View v)
	{
		// Maps each call button to its phone field. An unknown id returns before any intent is
		// built.
		TextView temp = null;
		switch (v.getId()) {
		case R.id.phone1_call:
			temp = (TextView)findViewById(R.id.phone1);
			break;
		case R.id.phone2_call:
    		temp = (TextView)findViewById(R.id.phone2);
			break;
		case R.id.phone3_call:
    		temp = (TextView)findViewById(R.id.phone3);
			break;
		case R.id.phone4_call:
    		temp = (TextView)findViewById(R.id.phone4);
			break;
		case R.id.realtor_phone1_call:
    		temp = (TextView)findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_call:
    		temp = (TextView)findViewById(R.id.realtor_phone2);
			break; 
		default:
			return;
		}
		
		try{
			Intent intent;
			
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
			// Any failure to start it is printed and ignored.
			intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + temp.getText()));
			startActivity(intent);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//sms
	public void sms_click(View v)
	{
		// Uses the same button-to-field mapping as phone_click, and unknown ids return the same
		// way.
		TextView temp = null;
		switch (v.getId()) {
		case R.id.phone1_sms:
			temp = (TextView)findViewById(R.id.phone1);
			break;
		case R.id.phone2_sms:
    		temp = (TextView)findViewById(R.id.phone2);
			break;
		case R.id.phone3_sms:
    		temp = (TextView)findViewById(R.id.phone3);
			break;
		case R.id.phone4_sms:
    		temp = (TextView)findViewById(R.id.phone4);
			break;
		case R.id.realtor_phone1_sms:
    		temp = (TextView)findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_sms:
    		temp = (TextView)findViewById(R.id.realtor_phone2);
			break;
		default:
			return;
		}

		try
		{
			// Opens the messaging app with the field's number as recipient and an empty body. Any
			// failure to start it is printed and ignored.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			
			//받는 사람 번호
			intent.putExtra("address", temp.getText().toString());
			
			//문자 내용
			intent.putExtra("sms_body", "");
			
			//타입을 문자로 지정
			intent.setType("vnd.android-dir/mms-sms");
			
			//인탠트의 액티비티를 호출한다.
			startActivity(intent);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

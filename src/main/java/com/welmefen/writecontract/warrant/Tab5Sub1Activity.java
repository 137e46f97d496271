/*
 * Drives a form screen that sizes its widgets to the display, stores the form as one row in
 * contract_table2, refills fields from earlier rows and hands the form to a PDF writer. The
 * handlers rely on onCreate having set screenWidth, density, dbHelper, inflater, messenger and
 * datePicker. Button taps arrive in clientclick, phone_click and sms_click, which branch on the
 * tapped view's id. Search lists reuse managed dialog 0 and its list view. The searchType field
 * carries the chosen slot from showClientSearch or showRealtorSearch to the item listener that
 * copies a row into the matching fields. PDF output starts in clientclick and is finished in
 * onActivityResult for request code 1, using the pdfPrinter kept between the two.
 */
package com.welmefen.writecontract.warrant;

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

import com.welmefen.writecontract.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.contract6.ClientItemClickListener;
import app.contract6.ContractForm;
import app.contract6.ContractPdfWriter;
import app.contract6.DatabaseHelper;
import app.contract6.QuadRow;
import app.contract6.RealtorItemQ;
import app.contract6.TextPairRow;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

public class Tab5Sub1Activity extends Activity {

	// 화면 가로 비율
	public float	widthRatio = 1.0f;
	
	
	/**
	 * Width in pixels used by every /480 size formula; it starts at 480, the reference width those
	 * formulas divide by, so the scale factor is 1 until onCreate replaces it.
	 */
	public int	screenWidth = 480;
	/**
	 * Display density from the resources; it is 0 until onCreate sets it, so the text size
	 * formula, which divides 19 by it, must not run earlier.
	 */
	public	float 	density;
	
	/**
	 * Set in onCreate and used only by onCreateDialog.
	 */
	public LayoutInflater inflater;	//  거래처 검색용 Dialog 구현을 위함
	/**
	 * clientDialogView is inflated when dialog 0 is first created and stays tied to that cached
	 * dialog, so every search list is looked up inside it; addressDialogView is filled the same
	 * way when dialog 2 is created.
	 */
	public LinearLayout 	clientDialogView, addressDialogView;
	
	/**
	 * Reassigned to the list inside clientDialogView on each search; each search replaces its
	 * adapter and item listener.
	 */
	public ListView resultList;				//  거래처 조회 목록
		
	/**
	 * Created in onCreate; the save path opens a writable database from it and closes it after the
	 * attempt.
	 */
	public	DatabaseHelper 			dbHelper;
	/**
	 * Built in onCreate with the date at that moment; picks are reported to dateSetListener.
	 */
	public	DatePickerDialog		datePicker;
	
	/**
	 * Shows every toast on this screen, taking screenWidth along with the message.
	 */
	public CalendarHelper 		messenger;
	
	/**
	 * Slot chosen by the last client or realtor search; the item listeners read this field when a
	 * row is tapped, not when the list was built, so they fill whichever slot was searched most
	 * recently.
	 */
	public int searchType = 0;
	
	// PDF 파일 생성용
	public	PdfDocument	pdfPrinter = null;
	
	// animation 을 위한 Interpolator 객체
	public DecelerateInterpolator clickInterpolator = new DecelerateInterpolator();
	public DecelerateInterpolator slideInterpolator = new DecelerateInterpolator();
	
	
	// 날짜선택시 호출되는 핸들러
	public	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		// onDateSet method
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			
			// Builds the label cumulatively: each part is appended to the previous string, and the
			// last string holds the whole date.
			String year_string = year + "년";
			
			// monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and get a leading
			// zero: 2 becomes 03월, while 9 becomes 10월.
			String monthOfYear_string = ( ( monthOfYear < 9 ) ? year_string + "0" : year_string ) + ( monthOfYear + 1 ) + "월";
			
			// The day is one-based and padded below 10, so 5 gives 05일 and the field gets a year,
			// two-digit month and two-digit day.
			String dayOfMonth_string = ( ( dayOfMonth < 10 ) ? monthOfYear_string + "0" : monthOfYear_string ) + dayOfMonth + "일";
				
			((TextView)findViewById( R.id.contract_date)).setText(dayOfMonth_string);
		}

	};
	
	
	/**
	 * Returns today's date in the same padded year, month, day label the date picker writes, so a
	 * reset form and a picked date look alike.
	 */
	public static	String	getTodayDate() {
		Calendar	currentTime = Calendar.getInstance();
		
		int year = currentTime.get( Calendar.YEAR );
		int month = currentTime.get( Calendar.MONTH );	// 0 부터 시작
		int day = currentTime.get( Calendar.DAY_OF_MONTH );	// 1 부터 시작
		
		String year_string = year + "년";
		
		// Same padding rule as the picker: MONTH 0 gives 01월 and MONTH 11 gives 12월.
		String month_string = ( ( month < 9 ) ? year_string + "0" : year_string ) + ( month + 1 ) + "월";
		
		String day_string = ( ( day < 10 ) ? month_string + "0" : month_string ) + day + "일";
		
		return  day_string;
	}
	
	/**
	 * Scrolls the form to the top, then runs four animators at once on the scroll view: it slides
	 * right by one screen width and back over one second while fading to half opacity and
	 * shrinking to half size and back over two seconds.
	 */
	public	final void	playScrollAnimation() {
		ScrollView scroller = ( ScrollView)findViewById( R.id.scroller);
		
		scroller.fullScroll( ScrollView.FOCUS_UP);
		
		// Keyframes 0, screenWidth, 0 push the view fully off to the right at the midpoint and
		// bring it back; on a 1080 pixel screen it travels 1080 pixels each way.
		ObjectAnimator animation1 = ObjectAnimator.ofFloat( scroller, "translationX", 0, ( float)screenWidth, 0);
			animation1.setDuration( 1000);
			animation1.setInterpolator( slideInterpolator);
	
		ObjectAnimator animation2 = ObjectAnimator.ofFloat( scroller, "alpha", 1, 0.5f, 1);
			animation2.setDuration( 2000);
			animation2.setInterpolator( slideInterpolator);
	
		ObjectAnimator animation3 = ObjectAnimator.ofFloat( scroller, "scaleX", 1, 0.5f, 1);
			animation3.setDuration( 2000);
			animation3.setInterpolator( slideInterpolator);
	
		ObjectAnimator animation4 = ObjectAnimator.ofFloat( scroller, "scaleY", 1, 0.5f, 1);
			animation4.setDuration( 2000);
			animation4.setInterpolator( slideInterpolator);
		
		// The animators are started one after another rather than in a set; they still run in
		// parallel because start returns at once.
		animation1.start();
		animation2.start();
		animation3.start();
		animation4.start();
		
	}
	
	/**
	 * Returns the form to a blank entry: today's date, position 0 in the three property spinners,
	 * and empty text in each listed field.
	 */
	public	final void resetForm() {
		((TextView)findViewById( R.id.contract_date )).setText( getTodayDate());
		
		((Spinner)findViewById(R.id.landspinner2)).setSelection( 0);
		((Spinner)findViewById(R.id.buildingconst)).setSelection( 0);
		((Spinner)findViewById(R.id.buildingusing)).setSelection( 0);
		
		clearTextView( R.id.relation1);
		clearTextView( R.id.phone1);
		clearTextView( R.id.juminmunber1);
		clearTextView( R.id.juso1);
		clearTextView( R.id.reason1);
		clearTextView( R.id.link1);
		
		clearTextView( R.id.juso);
		clearTextView( R.id.plottage);
		clearTextView( R.id.building_area);
		
		clearTextView( R.id.warrant_part);
		clearTextView( R.id.warrant_detail);
		
		clearTextView( R.id.relation2);
		clearTextView( R.id.phone2);
		clearTextView( R.id.juminmunber2);
		clearTextView( R.id.juso2);
		clearTextView( R.id.memo);
		
		// The date field only supplies the window token; every view in this window shares that
		// token, so this hides a keyboard opened from any field.
		final	EditText	inputField = ( EditText)findViewById( R.id.contract_date);
		
		// 키보드 숨기기
		InputMethodManager imm = ( InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod( inputField.getWindowToken(), 0);
		
		imm.hideSoftInputFromWindow( inputField.getWindowToken(), 0);
		
		return;
	}
	
	/**
	 * Handles taps on the form's action buttons: the tapped view first pulses to 90 percent size
	 * and back over one second, then its id selects the action.
	 */
	public	void clientclick(View view) {
		// Looks the view up again by its id; the animation targets whatever view findViewById
		// returns for that id.
		View	target = findViewById( view.getId());
		
		ObjectAnimator scaleX = ObjectAnimator.ofFloat( target, "scaleX", 1.0f, 0.9f, 1.0f);
			scaleX.setDuration( 1000);
			scaleX.setInterpolator( clickInterpolator);
		
		ObjectAnimator scaleY = ObjectAnimator.ofFloat( target, "scaleY", 1.0f, 0.9f, 1.0f);
			scaleY.setDuration( 1000);
			scaleY.setInterpolator( clickInterpolator);
		
		scaleX.start();
		scaleY.start();
		
		switch ( view.getId()) {
			case R.id.address_button : {
				ArrayList < TextPairRow > addressList = new ArrayList < TextPairRow > ();
				
				// Distinct non-empty addresses from earlier rows; the empty first column keeps
				// each row in pair form. The list is read right after construction, so a
				// still-empty list means no address was saved.
				new TextPairRow( dbHelper, addressList, "SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
				
				// With nothing stored the dialog is not opened; only a toast is shown.
				if ( addressList.size() == 0) {
					messenger.showToast( screenWidth, "이전에 등록된 소재지가 없습니다." );
					break;
				}
				
				// showDialog must run before the lookup below: the first call creates dialog 0
				// through onCreateDialog, which sets clientDialogView, and looking it up first
				// would find it still null on the first search.
				showDialog ( 0 );
				
				resultList = ( ListView ) clientDialogView.findViewById ( R.id.client_list1 );
				ContactListAdapter adapter = new ContactListAdapter( this, addressList, 25 );
				resultList.setAdapter ( adapter );
				// Address rows use their own listener class, given this activity, instead of the
				// slot-based listener of the other searches.
				resultList.setOnItemClickListener ( new ClientItemClickListener( this ) );
				break;
			}
			
			case R.id.client_input : {
				TextView	agentName = ( TextView)findViewById( R.id.relation1);
				TextView	ownerName = ( TextView)findViewById( R.id.relation2);
				
				// Both name fields must be non-empty; otherwise nothing is written and only a
				// toast is shown.
				if ( agentName.getText().toString().equals( "") || ownerName.getText().toString().equals( "")) {
					messenger.showToast( screenWidth, "대리인과 소유자 이름은 필수 입력 항목입니다." );
					break;
				}
				
				SQLiteDatabase	writableDatabase = dbHelper.getWritableDatabase();
				
				// form is filled by readFromActivity before its fields are bound to the insert.
				ContractForm	form = new ContractForm( this);
				form.readFromActivity();
				
				try {
					// Binds relation1 to fontSize to the first 21 placeholders and stores the last
					// nine columns as empty strings. The table must have exactly 30 columns, in
					// this order.
					writableDatabase.execSQL( "INSERT INTO contract_table2 VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'','','','','','','','','');",
							new Object[] { form.relation1, form.phone1, form.residentId1, form.address1, form.reason, form.link, form.address,
									form.landCategory, form.plotArea, form.buildingStructure, form.buildingUse, form.buildingArea, form.warrantScope, form.warrantDetail,
									form.contractDate, form.relation2, form.phone2, form.residentId2, form.address2, form.memo, form.fontSize });
					
					// On success the form is cleared for the next entry.
					messenger.showToast( screenWidth, "기기 메모리에 저장하였습니다." );
					resetForm();
				}
				catch ( Exception e) {
					// Any exception from the insert leaves the entered text in place and is logged
					// under the tag Input error.
					messenger.showToast( screenWidth, "이전에 입력된 업무인지 확인하여 주세요." );
					Log.e( "Input error", e.toString());
				}
				
				// The database is closed after either outcome, and the scroll animation also plays
				// either way.
				writableDatabase.close();
				playScrollAnimation();
				break;
			}
			
			// Shows the picker built in onCreate; a chosen date goes to dateSetListener.
			case R.id.contract_date_btn	:  datePicker.show();
			                                break;
			
			// Preview and print share one path: a new PdfDocument is created and started, and it
			// is kept in pdfPrinter because onActivityResult writes the PDF only while that field
			// is non-null.
			case R.id.preview	:
			case R.id.print_call	:  pdfPrinter = new PdfDocument( this, "위임장.pdf");
			                            pdfPrinter.generate();
			                            break;
			
			// Each numbered search button passes its slot number, which decides the query columns
			// and the fields filled on selection.
			case R.id.search_client_buttom1	:  showClientSearch ( 1 );
    	                                        break;
    	    case R.id.search_client_buttom2	:  showClientSearch ( 2 );
                                                break;
    	    case R.id.search_client_buttom3	:  showClientSearch ( 3 );
                                                break;
    	    case R.id.search_client_buttom4	:  showClientSearch ( 4 );
                                                break;
    	                                        
			case R.id.search_realtor_buttom1 :  showRealtorSearch ( 1 );
                                                break;
			case R.id.search_realtor_buttom2 : showRealtorSearch( 2);
				                                break;
				                                
			default : break;
		}
	}
	
	/**
	 * Installs a SpinnerAdapter over a string array resource, passing the same scaled text size as
	 * the labels and screenWidth * 40 / 480, which is 90 on a 1080 pixel screen.
	 */
	public final void setupSpinner( int viewId, int stringArrayId ) {
		Context     context = getApplicationContext();
        Spinner     spinner = ( Spinner ) findViewById( viewId );
        CharSequence[] items = context.getResources().getTextArray( stringArrayId );
        // Only the density term is truncated to int before the integer math: with density 2.0, 19
        // / 2 * 1.5 = 14.25 becomes 14, then 14 * 1080 / 480 = 31 after integer division.
        SpinnerAdapter  adapter = new SpinnerAdapter ( this, items, ( int ) ( 19 / density * 1.5f ) * screenWidth / 480,
        		                                                    	       screenWidth * 40 / 480 );
        spinner.setAdapter ( adapter );
	}

	/**
	 * Sets the shared scaled text size on a button; the one-argument setTextSize treats the value
	 * as scaled pixels.
	 */
	public final void setButtonTextSize( int fontId ) {
		Button  button = ( Button ) findViewById( fontId );
        button.setTextSize( ( int ) ( 19 / density * 1.5f ) * screenWidth / 480 );
	}

	/**
	 * Same formula and unit as setButtonTextSize, applied to a TextView.
	 */
	public final void setTextViewSize( int fontId ) {
		TextView    textView = ( TextView ) findViewById( fontId );
        textView.setTextSize( ( int ) ( 19 / density * 1.5f ) * screenWidth / 480 );
	}
	
	/**
	 * The id must name a TextView in the current layout, or setText is called on null.
	 */
	public final void clearTextView( int fontId ) {
		TextView 	tv = ( TextView)findViewById( fontId);
		
		tv.setText( "");
	}
	
	/**
	 * Finishes the PDF started from clientclick: it acts only for request code 1 with RESULT_OK, a
	 * non-null pdfPrinter and returned data.
	 */
	@Override
	public final void	onActivityResult( int requestCode, int resultCode, Intent data) {
		if ( requestCode == 1 ) {
			if (( resultCode == RESULT_OK) && ( pdfPrinter != null)) {
				
				if ( data != null) {
					// The returned Uri is stored on pdfPrinter as the output target before the
					// writer is built.
					pdfPrinter.uri = data.getData();
					
					// The form is read again here, so the PDF reflects the screen as it is when
					// the result arrives.
					ContractForm	form = new ContractForm( this);
					form.readFromActivity();
					
					ContractPdfWriter 	pdfContract = new ContractPdfWriter( form, this, pdfPrinter);
					
					// generatePdf returns a message; an empty string means there is nothing to
					// report, and any other text is shown as a toast.
					String 			result = pdfContract.generatePdf( this);
					
					if ( ! result.equals( "")) {
						messenger.showToast( screenWidth, result);
					}
				}
			}
		}
	}
	
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		messenger = new CalendarHelper( this);
				
		getIntent();
		
		// widthRatio scales the display width, so at 1.0 a 1080 pixel display gives screenWidth
		// 1080. This and density must be set before the sizing calls below, which read both.
		screenWidth = ( int)( ( ( WindowManager)getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().getWidth() * widthRatio);
		
		density = getApplicationContext().getResources().getDisplayMetrics().density;
		
		// The layout must be set before any findViewById call; each helper below looks up views in
		// it.
		setContentView( R.layout.contract_warrant);
		
		
		setButtonTextSize ( R.id.preview    );
        setButtonTextSize ( R.id.print      );
        
        setTextViewSize ( R.id.temp_font    );
        setTextViewSize ( R.id.temp01     );
        setTextViewSize ( R.id.temp02     );
        setTextViewSize ( R.id.temp03     );
        setTextViewSize ( R.id.temp04     );
        setTextViewSize ( R.id.temp05     );
        setTextViewSize ( R.id.temp06     );
        setTextViewSize ( R.id.temp07     );
        setTextViewSize ( R.id.temp08     );
        setTextViewSize ( R.id.temp09     );
        setTextViewSize ( R.id.temp10     );
        setTextViewSize ( R.id.temp11     );
        
        setTextViewSize ( R.id.relation1    );
        setTextViewSize ( R.id.phone1       );
        setTextViewSize ( R.id.juminmunber1 );
        setTextViewSize ( R.id.juso1        );
        
        setTextViewSize ( R.id.reason1      );
        setTextViewSize ( R.id.link1        );
        
        setTextViewSize ( R.id.juso);
        setTextViewSize ( R.id.plottage   );
        setTextViewSize ( R.id.building_area);
        
        setTextViewSize ( R.id.warrant_part);
        setTextViewSize ( R.id.warrant_detail);
        
        setTextViewSize ( R.id.contract_date);
        
        setTextViewSize ( R.id.relation2    );
        setTextViewSize ( R.id.phone2       );
        setTextViewSize ( R.id.juminmunber2 );
        setTextViewSize ( R.id.juso2        );
        setTextViewSize ( R.id.memo			);
        
        setButtonTextSize ( R.id.search_client_buttom1    );
        setButtonTextSize ( R.id.search_client_buttom2    );
        setButtonTextSize ( R.id.address_button     );
        
        setButtonTextSize ( R.id.contract_date_btn );
        
        // Makes the call and text buttons squares whose side is screenWidth * 40 / 480 pixels.
        resizeButton ( R.id.phone1_call);
        resizeButton ( R.id.phone2_call);
        resizeButton ( R.id.phone1_sms );
        resizeButton ( R.id.phone2_sms );
        
		dbHelper = new DatabaseHelper( this);
		
		// Kept for onCreateDialog, which inflates the search layout from it.
		inflater = ( LayoutInflater)this.getSystemService( LAYOUT_INFLATER_SERVICE);
		
		///////  공통 항목 처리
		((TextView) findViewById( R.id.contract_date )).setText(getTodayDate());

		///////  항목별 처리
		setupSpinner( R.id.fontsize_spinner     , R.array.font_size     );
        
        // resetForm selects position 0 in these three spinners, so each array needs at least one
        // item.
        setupSpinner( R.id.landspinner2       , R.array.solanduse2      );
        setupSpinner( R.id.buildingconst       , R.array.buildingconst      );
        setupSpinner( R.id.buildingusing       , R.array.buildingusing      );

		Calendar cal    = Calendar.getInstance();
        int      year   = cal.get( Calendar.YEAR );
        int      month  = cal.get( Calendar.MONTH );
        int      day    = cal.get( Calendar.DAY_OF_MONTH );

        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
        // passed unchanged.
        datePicker  = new DatePickerDialog(this, dateSetListener, year, month, day);
		
		
		///////  권한요청 부분
		// 권한 여부 조사	--> 결과는 PackageManager.PERMISSION_GRANTED	또는 PERMISSION_DENIED
		int permission = androidx.core.content.ContextCompat.checkSelfPermission( this, Manifest.permission.WRITE_CALENDAR);
   
		// 권한 요청
		if ( permission != PackageManager.PERMISSION_GRANTED) {
			
			// The check covers WRITE_CALENDAR alone; when it is not granted, the five listed
			// permissions are requested together under request code 1000, which differs from the
			// PDF request code 1.
			String[] permissions = new String[] { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
					                              Manifest.permission.WRITE_CALENDAR  , Manifest.permission.READ_CALENDAR};
			androidx.core.app.ActivityCompat.requestPermissions( this, permissions, 1000 );
		}
		
		// The slide animation also plays once on launch.
		playScrollAnimation();
		
	}
	
	/**
	 * Fills the shared search dialog with earlier entries for slots 1 to 4; other types return at
	 * once. The query groups by name and phone, so each name and phone pair appears once.
	 */
	public final void showClientSearch( int type ) {		//  거래처 조회 화면 구성
		// Stored in the field, not a local, because the item listener runs later and reads it
		// then.
		searchType = type;
		
		String statement;
	
		switch ( searchType ) {
			case 1 : statement	= "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";
					 break;
					
			case 2 : statement	= "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";
					 break;
			case 3 : statement	= "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";
					 break;
			case 4 : statement	= "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";
					 break;
			default : return;
		}
		
		ArrayList < QuadRow > quadList = new ArrayList < QuadRow > ();
			
		// The QuadRow constructor receives the empty list with the query; the size check below
		// treats a still-empty list as no earlier entries.
		new QuadRow( dbHelper, quadList, statement);
		
		if ( quadList.size() == 0) {
			messenger.showToast( screenWidth, "이전에 등록된 사항이 없습니다." );
        }
        else {
			// Opening dialog 0 before the lookup ensures clientDialogView has been inflated, as in
			// the address search.
			showDialog ( 0 );
        

			resultList = ( ListView ) clientDialogView.findViewById ( R.id.client_list1 );
            ContactListAdapter adapter = new ContactListAdapter( this, quadList, 26 );
            resultList.setAdapter ( adapter );
            // Each search installs a new listener, replacing the previous one on the reused list.
            resultList.setOnItemClickListener ( new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick( AdapterView<?> parent, View itemView, int position, long id) {
					// The four values are read from the tapped row's views, not from the adapter
					// data.
					TextView	nameText = ( TextView)itemView.findViewById( R.id.client_name_text);
					TextView	telText = ( TextView)itemView.findViewById( R.id.client_tel_text);
					TextView	juminText = ( TextView)itemView.findViewById( R.id.client_jumin_text);
					TextView	addressText = ( TextView)itemView.findViewById( R.id.client_address_text);
					
					TextView	relationView, phoneView, juminView, jusoView;
					
					// 선택한 항목을 검색 종류에 맞는 입력칸에 채운다
					switch ( searchType ) {
						case 1 : relationView = ( TextView)findViewById( R.id.relation1);
								 phoneView = ( TextView)findViewById( R.id.phone1);
								 juminView = ( TextView)findViewById( R.id.juminmunber1);
								 jusoView = ( TextView)findViewById( R.id.juso1);
								 break;
						case 2 : relationView = ( TextView)findViewById( R.id.relation2);
								 phoneView = ( TextView)findViewById( R.id.phone2);
								 juminView = ( TextView)findViewById( R.id.juminmunber2);
								 jusoView = ( TextView)findViewById( R.id.juso2);
								 break;
						case 3 : relationView = ( TextView)findViewById( R.id.relation3);
								 phoneView = ( TextView)findViewById( R.id.phone3);
								 juminView = ( TextView)findViewById( R.id.juminmunber3);
								 jusoView = ( TextView)findViewById( R.id.juso3);
								 break;
						case 4 : relationView = ( TextView)findViewById( R.id.relation4);
								 phoneView = ( TextView)findViewById( R.id.phone4);
								 juminView = ( TextView)findViewById( R.id.juminmunber4);
								 jusoView = ( TextView)findViewById( R.id.juso4);
								 break;
						// An unexpected searchType leaves the dialog open and changes nothing.
						default : return;
					}
					
					relationView.setText( nameText.getText());
					phoneView.setText( telText.getText());
					juminView.setText( juminText.getText());
					jusoView.setText( addressText.getText());
					
					// dismissDialog hides dialog 0 but keeps it cached, so the next showDialog(0)
					// reuses the same view and list.
					dismissDialog( 0);
				}
			});
		}
    }

	/**
	 * Resizes the button to a square through its existing layout params; on a 1080 pixel screen
	 * both sides become 90 pixels.
	 */
	public final void	resizeButton( int buttonId) {
		Button 	button = ( Button)findViewById( buttonId);
		ViewGroup.LayoutParams param = button.getLayoutParams();
		
		param.height = screenWidth * 40 / 480;
		param.width = screenWidth * 40 / 480;
		
		button.setLayoutParams( param);
	}

	public	void calcuclick(View view) {
	}
	
	public void imageClick( View view) {
	}
	
	/**
	 * Maps each call button to the text field holding its number; ids not listed return without
	 * any action.
	 */
	public void phone_click(View view) {
		int		viewID;
		
		switch ( view.getId()) {
			case R.id.phone1_call	  :  viewID = R.id.phone1;
                                            break;
			case R.id.phone2_call	  :  viewID = R.id.phone2;
                                            break;
			case R.id.phone3_call	  :  viewID = R.id.phone3;
                                            break;
			case R.id.phone4_call	  :  viewID = R.id.phone4;
                                            break;
                                            
			case R.id.realtor_phone1_call : viewID = R.id.realtor_phone1;
	                                        break;
			case R.id.realtor_phone2_call : viewID = R.id.realtor_phone2;
			                                break;
			default : return;
		}
		
		TextView 		telButtonText = ( TextView)findViewById( viewID);
		
		try {
			String uri = "tel:" + telButtonText.getText();
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call;
			// a field text of 0101234 gives the Uri tel:0101234.
			Intent intent = new Intent( "android.intent.action.DIAL", Uri.parse( uri));
				
			startActivity( intent);
		}
		catch ( Exception e) {
			// A failure to start the dialer, such as no app handling the intent, is only printed.
			e.printStackTrace();
		}
	}
		
	/**
	 * Same id-to-field mapping as phone_click, for the text-message buttons.
	 */
	public	void sms_click( View view) {
		int		viewID;
		
		switch ( view.getId()) {
			case R.id.phone1_sms	:  viewID = R.id.phone1;
                                        break;
			case R.id.phone2_sms	:  viewID = R.id.phone2;
                                        break;
			case R.id.phone3_sms	:  viewID = R.id.phone3;
                                        break;
			case R.id.phone4_sms	:  viewID = R.id.phone4;
                                        break;
                                        
			case R.id.realtor_phone1_sms : viewID = R.id.realtor_phone1;
                                        break;
			case R.id.realtor_phone2_sms : viewID = R.id.realtor_phone2;
			                            break;
                                        
			default : return;
		}
		
		TextView 	smsButtonText = ( TextView)findViewById( viewID);
		
		// sms 앱으로 바로 넘기기
        try {
			// The number travels as the address extra with an empty body, and setType marks the
			// intent for a messaging app.
			Intent intent = new Intent( Intent.ACTION_VIEW);
		
			intent.putExtra( "address", smsButtonText.getText().toString());
			intent.putExtra( "sms_body", "");
			intent.setType( "vnd.android-dir/mms-sms");
			startActivity( intent);
		}
		catch ( Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Realtor version of the search: slots 1 and 2 read six columns per row and group by office
	 * name, so each office name appears once.
	 */
	public final void showRealtorSearch( int type ) {		//  거래처 조회 화면 구성
		searchType = type;
		
		String 			statement;
		
		switch ( searchType ) {
			case 1 : statement	= "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";
					 break;
			case 2 : statement	= "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";
					 break;
			default : return;
		}
		
		ArrayList < RealtorItemQ > 	sajangList = new ArrayList < RealtorItemQ > ();
			
		// As with QuadRow, the list is checked for emptiness right after construction.
		new RealtorItemQ( dbHelper, sajangList, statement);
		
		if ( sajangList.size() == 0) {
			messenger.showToast( screenWidth, "이전에 등록된 사항이 없습니다." );
        }
        else {
			showDialog ( 0 );
        

			resultList = ( ListView ) clientDialogView.findViewById ( R.id.client_list1 );
            ContactListAdapter adapter = new ContactListAdapter( this, sajangList, 27 );
            resultList.setAdapter ( adapter );
            // Copies the six values of the tapped row into the fields of the slot searched last,
            // then closes the dialog.
            resultList.setOnItemClickListener ( new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick( AdapterView<?> parent, View itemView, int position, long id) {
					TextView	jusoText = ( TextView)itemView.findViewById( R.id.realtor_juso);
					TextView	officeNameText = ( TextView)itemView.findViewById( R.id.realtor_office_name);
					TextView	realtorNameText = ( TextView)itemView.findViewById( R.id.realtor_realtor_name);
					TextView	regNumberText = ( TextView)itemView.findViewById( R.id.reg_numger);
					TextView	phoneText = ( TextView)itemView.findViewById( R.id.realtor_phone);
					TextView	inOfficeText = ( TextView)itemView.findViewById( R.id.realtorinoffice);
					
					TextView	jusoView, officeNameView, realtorNameView, regNumberView, phoneView, inOfficeView;
					
					// 선택한 항목을 검색 종류에 맞는 입력칸에 채운다
					switch ( searchType ) {
						case 1 : jusoView = ( TextView)findViewById( R.id.realtor_juso1);
								 officeNameView = ( TextView)findViewById( R.id.realtor_office_name1);
								 realtorNameView = ( TextView)findViewById( R.id.realtor_realtor_name1);
								 regNumberView = ( TextView)findViewById( R.id.reg_numger1);
								 phoneView = ( TextView)findViewById( R.id.realtor_phone1);
								 inOfficeView = ( TextView)findViewById( R.id.realtorinoffice1);
								 break;
						case 2 : jusoView = ( TextView)findViewById( R.id.realtor_juso2);
								 officeNameView = ( TextView)findViewById( R.id.realtor_office_name2);
								 realtorNameView = ( TextView)findViewById( R.id.realtor_realtor_name2);
								 regNumberView = ( TextView)findViewById( R.id.reg_numger2);
								 phoneView = ( TextView)findViewById( R.id.realtor_phone2);
								 inOfficeView = ( TextView)findViewById( R.id.realtorinoffice2);
								 break;
						default : return;
					}
					
					jusoView.setText( jusoText.getText());
					officeNameView.setText( officeNameText.getText());
					realtorNameView.setText( realtorNameText.getText());
					regNumberView.setText( regNumberText.getText());
					phoneView.setText( phoneText.getText());
					inOfficeView.setText( inOfficeText.getText());
					
					dismissDialog( 0);
				}
			});
		}
    }

	/**
	 * Builds managed dialogs the first time showDialog is called for an id; Activity caches the
	 * result, so this runs once per id, and any other id gets null.
	 */
	@Override
	public final	Dialog onCreateDialog( int dialogID) {
		AlertDialog.Builder builder;
        
        switch ( dialogID ) {
			case 0 :
                     // The search methods depend on this assignment; the cached dialog keeps this
                     // view for its lifetime.
                     clientDialogView = ( LinearLayout ) inflater.inflate ( R.layout.search_client_diag, null );
                     builder = new AlertDialog.Builder ( this );
                     	 // The cancel listener is empty; AlertDialog closes itself when a button
                     	 // is pressed.
                     	 builder.setNegativeButton ( "취소", new ClientCancelListener());
                     	 builder.setView ( clientDialogView);
                     
                     return builder.create ();
                     
            // Inflates the same layout into its own view and adds a title.
            case 2 :
                addressDialogView = ( LinearLayout ) inflater.inflate ( R.layout.search_client_diag, null );
                     builder = new AlertDialog.Builder ( this );
                     	 builder.setNegativeButton ( "취소", new AddressCancelListener());
                     	 builder.setTitle ( "주소 선택" );
                         builder.setView ( addressDialogView );
                     return builder.create ();
            
            // A spinner-style progress dialog that back presses cannot cancel, so whoever shows it
            // must also dismiss it.
            case 5 :
                ProgressDialog progressDialog = new ProgressDialog ( this );
                     progressDialog.setTitle ( "작업 중" );
                     progressDialog.setMessage ( "잠시만 기다리세요." );
                     progressDialog.setProgressStyle ( ProgressDialog.STYLE_SPINNER );
                     progressDialog.setMax ( 100 );
                     progressDialog.setCancelable ( false );
                
                return progressDialog;
        }
        return null;
	}
}

/*
 * Runs a single-screen property transaction form. It scales labels, buttons and spinners to the
 * display width, fills fields from past records, saves the form into the local table
 * contract_table2 and exports a PDF once an activity result with request code file_save returns a
 * target URI. onCreate sizes every view, builds the spinners and the date picker, asks for
 * calendar permission and plays an entry animation; all later work runs from click handlers. Each
 * search button queries contract_table2 and shows the rows in one shared list dialog. Tapping a
 * row copies it into the form fields chosen by searchMode. Saving checks two required names, binds
 * the form values into one INSERT, then clears the form and adds a calendar event.
 */
package com.welmefen.writecontract.temp;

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
import android.util.DisplayMetrics;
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

import app.contract5.AddressItemClickListener;
import app.contract5.ContractDatabaseHelper;
import app.contract5.ContractPdf;
import app.contract5.KeyValueRow;
import app.contract5.QuadRow;
import app.contract5.RealtorItemP;
import app.contract5.SpecialTermsItemClickListener;
import app.contract5.TransactionForm;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

public class Tab5Sub1Activity extends Activity {

	//DB Open
	public ContractDatabaseHelper dbHelper;
	
	//class for message
	public CalendarHelper	messen;	
	
	/**
	 * Reassigned by every search routine to the list inside clientDialogView, just before a new
	 * adapter and click listener are set on it.
	 */
	public ListView 			clientList;
	/**
	 * Inflated in onCreateDialog for D_CONTACT_DIALOG and null until that dialog is first shown,
	 * so callers must call showDialog before reading it.
	 */
	public LinearLayout 	clientDialogView;
	public LinearLayout 	addressDialogView;
	public LayoutInflater 	inflater;
	/**
	 * Created once in onCreate on today's date and reused by both date buttons; dateFieldIndex
	 * decides which field receives the chosen date.
	 */
	public DatePickerDialog datePicker;
	
	/**
	 * Multiplier on the raw display width; at 1, screenWidth equals the display width in pixels.
	 */
	public float 			scale=1;
	public float 			density;
	/**
	 * Width that every size formula compares against 480. It holds 480 until onCreate measures the
	 * screen, so any size computed earlier comes out unscaled.
	 */
	public int			screenWidth=480;

    /**
     * Request code that onActivityResult checks to recognise the returning PDF save location.
     */
    public final static int file_save = 1;

	/**
	 * Dialog id for the progress dialog; onCreateDialog switches on all three dialog ids, so their
	 * values must differ or the switch will not compile.
	 */
	final static protected int D_ANIMATION   = 5;
	
	/**
	 * Slot being filled by the open search dialog: party 1 to 4 or realtor 1 to 2. showClientList
	 * or showRealtorList sets it, and their item-click listeners read it later.
	 */
	public int      		 searchMode=0;
	
	/**
	 * Stays null until preview or print_call creates it, and onActivityResult skips the export
	 * while it is null.
	 */
	public PdfDocument pdfDocument = null;
	
	
    /**
     * Builds today's date as the year, a two-digit month and a two-digit day, each followed by its
     * Korean unit; Calendar.MONTH is zero-based, so index 2 becomes "03".
     */
    public static String getToday() {
		Calendar now = Calendar.getInstance();  
		int nYear  = now.get(Calendar.YEAR);  
		int nMonth = now.get(Calendar.MONTH);  
		int nDay   = now.get(Calendar.DAY_OF_MONTH); 

		String stringDate = nYear + "년";
		// Pads only when the zero-based month is below 9, because only then is month+1 a single
		// digit: index 8 gives "09" and index 9 gives "10".
		stringDate = (nMonth < 9 ? stringDate + "0" : stringDate) + (nMonth + 1) + "월";
		stringDate = (nDay < 10 ? stringDate + "0" : stringDate) + nDay + "일";
		
		return stringDate;
    }
    
    /**
     * Both interpolators slow down toward the end; mAccelerate drives the press animation in
     * clientclick and mScrollInterpolator drives animateScrollView.
     */
    public DecelerateInterpolator 		mAccelerate = new DecelerateInterpolator();
    public DecelerateInterpolator 		mScrollInterpolator = new DecelerateInterpolator();

    /**
     * Restores the form after a successful save. The contract date returns to today, four spinners
     * go back to their first entry, and the amount, address, party and realtor text fields are
     * emptied. The font size and realtor spinners keep their current selection.
     */
    public final void clearForm() {  
    	//날자를 초기화 하는 루틴
		EditText contracDateView = (EditText) findViewById(R.id.contract_date);    	
		contracDateView.setText( getToday() );
			
    	((Spinner) findViewById(R.id.trans_type)).setSelection(0);
    	((Spinner) findViewById(R.id.landspinner2)).setSelection(0);
    	((Spinner) findViewById(R.id.buildingconst)).setSelection(0);
    	((Spinner) findViewById(R.id.buildingusing)).setSelection(0);
    	clearTextView(R.id.pre_date );    	 
    	clearTextView(R.id.contract_money );   
    	clearTextView(R.id.juso );   
    	clearTextView(R.id.memo );   
    	clearTextView(R.id.spcial_cont );   
    	clearTextView(R.id.deposit );   
    	
    	clearTextView(R.id.plottage );   
    	clearTextView(R.id.building_area );   
    	
    	clearTextView(R.id.juminmunber1 );   
    	clearTextView(R.id.juminmunber2 );   
    	clearTextView(R.id.juso1 );   
    	clearTextView(R.id.juso2 );   
    	clearTextView(R.id.relation1 );   
    	clearTextView(R.id.phone1 );   
    	clearTextView(R.id.relation2 );   
    	clearTextView(R.id.phone2 );   
    	clearTextView(R.id.relation3 );   
    	clearTextView(R.id.phone3 );   
    	clearTextView(R.id.juminmunber3 );   
    	clearTextView(R.id.juso3 );   
    	clearTextView(R.id.relation4 );   
    	clearTextView(R.id.phone4 );   
    	clearTextView(R.id.juminmunber4 );   
    	clearTextView(R.id.juso4 );   
    	
    	clearTextView(R.id.realtor_juso1 );   
    	clearTextView(R.id.realtor_office_name1 );    
    	clearTextView(R.id.realtor_realtor_name1 );    
    	clearTextView(R.id.reg_numger1 );    
    	clearTextView(R.id.realtor_phone1 );    
    	clearTextView(R.id.realtorinoffice1 );    
    	clearTextView(R.id.realtor_juso2 );    
    	clearTextView(R.id.realtor_office_name2 );    
    	clearTextView(R.id.realtor_realtor_name2 );    
    	clearTextView(R.id.reg_numger2 );    
    	clearTextView(R.id.realtor_phone2 );    
    	clearTextView(R.id.realtorinoffice2 );   
    		    	
		// The date field's window token identifies the whole activity window, so hiding through it
		// closes the keyboard whichever field has focus.
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(contracDateView.getWindowToken(), 0) ;
		imm.hideSoftInputFromWindow(contracDateView.getWindowToken(), 0) ;
    }   
    
	/**
	 * Value 0 sends the next picked date to contract_date and any other value sends it to
	 * pre_date; the date buttons set it just before showing the picker.
	 */
	public int dateFieldIndex=0;
	  
	/**
	 * Formats the picked date in the same padded style as getToday and writes it to the field
	 * chosen by dateFieldIndex at the moment the user confirms.
	 */
	public final class ContractDateListener implements DatePickerDialog.OnDateSetListener {

		@Override
		public final void onDateSet(DatePicker view, int year, int month, int day) {
	        String dateStr = year + "년";
	        dateStr = (month < 9 ? dateStr + "0" : dateStr) + (month + 1) + "월";
	        dateStr = (day < 10 ? dateStr + "0" : dateStr) + day + "일";

    
		    // 날자 필드 번호는 .... 선택된 이전의 필드 번호로 구성되도록 하자.....
		    TextView dateTextView = (TextView) findViewById(  dateFieldIndex==0 ?R.id.contract_date: R.id.pre_date);
		    dateTextView.setText(dateStr);
		} 
	}
	
	/**
	 * Created in a field initializer so the listener exists before onCreate passes it to the
	 * DatePickerDialog.
	 */
	public ContractDateListener dateSetListener = new ContractDateListener();
	
	@SuppressWarnings("deprecation")
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
        
		this.messen = new CalendarHelper(this);
        
    	getIntent();  
    	// Raw display width in pixels; multiplying it by scale gives screenWidth.
    	int width = ( (WindowManager) getSystemService(WINDOW_SERVICE) ).getDefaultDisplay().getWidth();
            
        screenWidth= (int) ( width*this.scale ); 
        // The text-size formula divides by density, so a denser screen gets a smaller base value
        // before the width ratio is applied.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        density = dm.density;
        
    	// Must run before any findViewById call below, because every sizing helper looks its views
    	// up in this layout.
    	setContentView(R.layout.contract_temp);  
       
    	// Load Button Setting
		setButtonTextSize(R.id.preview);
		setButtonTextSize(R.id.print);

		// Label TextView Setting 
		setTextViewSize(R.id.temp_font);
		setTextViewSize(R.id.temp01);
		setTextViewSize(R.id.temp02);
		setTextViewSize(R.id.temp03);
		setTextViewSize(R.id.temp04);
		setTextViewSize(R.id.temp05);
		setTextViewSize(R.id.temp06);
		setTextViewSize(R.id.temp07);
		setTextViewSize(R.id.temp08);
		setTextViewSize(R.id.temp09);
		setTextViewSize(R.id.temp10);
		setTextViewSize(R.id.temp11);
		setTextViewSize(R.id.temp12);
		setTextViewSize(R.id.temp13);
		setTextViewSize(R.id.temp14);
        
		// Value TextView Setting 
		setTextViewSize(R.id.pre_date);
		
		setTextViewSize(R.id.plottage);
		setTextViewSize(R.id.building_area);

		setTextViewSize(R.id.juminmunber1);
		setTextViewSize(R.id.juminmunber2);
		setTextViewSize(R.id.juso1);
		setTextViewSize(R.id.juso2);
		
		setTextViewSize(R.id.contract_date);
		setTextViewSize(R.id.contract_money);
		
		setTextViewSize(R.id.relation1);
		setTextViewSize(R.id.phone1);
		setTextViewSize(R.id.relation2);
		setTextViewSize(R.id.phone2);
		
		setTextViewSize(R.id.juso);
		setTextViewSize(R.id.memo);
		setTextViewSize(R.id.spcial_cont);
		setTextViewSize(R.id.deposit);
		
		
		// setting of buttons
		setButtonTextSize(R.id.search_client_buttom1);
		setButtonTextSize(R.id.search_client_buttom2);
		setButtonTextSize(R.id.address_button);
		setButtonTextSize(R.id.contract_date_btn);
		setButtonTextSize(R.id.pre_date_btn);
		setButtonTextSize(R.id.special_terms_btn);
		
		// Phone 과 SMS 버튼 
		setCallButtonSize(R.id.phone1_call);
		setCallButtonSize(R.id.phone2_call);
		setCallButtonSize(R.id.phone3_call);
		setCallButtonSize(R.id.phone4_call);
		setCallButtonSize(R.id.realtor_phone1_call);
		setCallButtonSize(R.id.realtor_phone2_call);
		
		setCallButtonSize(R.id.phone1_sms);
		setCallButtonSize(R.id.phone2_sms);
		setCallButtonSize(R.id.phone3_sms);
		setCallButtonSize(R.id.phone4_sms); 
		setCallButtonSize(R.id.realtor_phone1_sms);
		setCallButtonSize(R.id.realtor_phone2_sms);  
		//DB Open
        this.dbHelper  = new ContractDatabaseHelper( this );
        
        //Dialog Open 할 때 사용이 편하기 위하여 
        inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		// The first contract date is today, the same value clearForm restores.
		TextView contractDateView = (TextView) findViewById(R.id.contract_date);
		contractDateView.setText( getToday() );
		
		// Spinners are built only after density and screenWidth are known, because setupSpinner
		// sizes their rows from both.
		setupSpinner( R.id.fontsize_spinner,  R.array.font_size);
		setupSpinner( R.id.realtor_spinner,   R.array.realtor_class);
		setupSpinner( R.id.landspinner2,      R.array.solanduse2);
		setupSpinner( R.id.buildingconst,     R.array.buildingconst);
		setupSpinner( R.id.buildingusing,     R.array.buildingusing);
		setupSpinner( R.id.trans_type,        R.array.trans_type);
		
		// 공인중개사 2의 분리
		Spinner spnRealtor = (Spinner) findViewById(R.id.realtor_spinner);
		// Shows or hides the second realtor block whenever the realtor class changes; a Spinner
		// also reports its first selection after layout, so the block starts in the right state.
		spnRealtor.setOnItemSelectedListener( new RealtorSpinnerListener() );
		
		Calendar now = Calendar.getInstance();
		int thisyear = now.get(Calendar.YEAR);
		int thismonth = now.get(Calendar.MONTH);
		int thisday = now.get(Calendar.DAY_OF_MONTH); 
		datePicker =  new DatePickerDialog(this, dateSetListener, thisyear, thismonth, thisday);
 
 
		// Only WRITE_CALENDAR is checked, but if it is missing all five permissions are requested
		// together under code 1000. The request is asynchronous, and onCreate carries on without
		// waiting for it.
		if(androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {      
			androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.INTERNET",
							"android.permission.ACCESS_NETWORK_STATE",
							"android.permission.ACCESS_WIFI_STATE",
							"android.permission.WRITE_CALENDAR",
							"android.permission.READ_CALENDAR"},1000);
		}
        
    	// Runs after layout and screenWidth are ready, because the slide distance equals
    	// screenWidth.
    	animateScrollView();
	}

	//function 각각의 항목에 대한 크기  Adjust 
	public final void setTextViewSize(int textId ) {
		final TextView item = (TextView) findViewById(textId);
		// Example: density 2.0 gives 19/2*1.5 = 14.25, which the cast truncates to 14. At
		// screenWidth 1080 this becomes 14*1080/480 = 31 by integer division, and setTextSize
		// reads it as sp.
		item.setTextSize( (int)( 19/density*1.5F )*screenWidth/480 );
	}
	
	public final void setCallButtonSize(int buttonId) {
		final Button item = (Button) findViewById(buttonId);
 
		ViewGroup.LayoutParams  lp = item.getLayoutParams();
		
		// Pixel size grows linearly with width, from 40 at 480 to 90 at 1080; height and width get
		// the same value, so the button stays square.
		lp.height = 40 * screenWidth / 480;
		lp.width = 40 * screenWidth / 480;
		item.setLayoutParams(lp);
		
	}
	  

	public final void animateScrollView() {
		final ScrollView scrollView = (ScrollView)findViewById(R.id.scroller);
		
		// Jumps to the top first, so the animation always starts from the beginning of the form.
		scrollView.fullScroll(ScrollView.FOCUS_UP);
		
		// The slide goes out by a full screen width and back within 1 s, while the fade and both
		// scales last 2 s. playTogether starts all four together, so the slide finishes halfway
		// through the shrink.
		ObjectAnimator moveX = ObjectAnimator.ofFloat(scrollView, "translationX", new float[] { 0, this.screenWidth, 0 });
		moveX.setDuration(1000);
		moveX.setInterpolator(mScrollInterpolator);
		ObjectAnimator fade = ObjectAnimator.ofFloat(scrollView, "alpha", new float[] { 1 , 0.5f , 1 });
		fade.setDuration(2000);
		fade.setInterpolator(mScrollInterpolator);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(scrollView, "scaleX", new float[] {1f, 0.5f, 1f });
		scaleX.setDuration(2000);
		scaleX.setInterpolator(mScrollInterpolator);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(scrollView, "scaleY", new float[] {1f, 0.5f, 1f });
		scaleY.setDuration(2000);
		scaleY.setInterpolator(mScrollInterpolator);

        AnimatorSet mAnimator = new AnimatorSet();
        mAnimator.playTogether(moveX, fade, scaleX, scaleY);
        mAnimator.start();
	}
	
	public final void setupSpinner(int spnId, int arrId) {

		Context mcontex = getApplicationContext();
		Spinner spnObj = (Spinner) findViewById(spnId); 
		
		CharSequence[] resArray = mcontex.getResources().getTextArray(arrId);

		// Uses the same font formula as setTextViewSize, and the row height uses the 40-per-480
		// rule of the call buttons.
		int iFontSize = (int)( 19/density*1.5F )*screenWidth/480;
		
		SpinnerAdapter adapter = new SpinnerAdapter(this,
				resArray,  iFontSize, 40 * screenWidth / 480);
		
		spnObj.setAdapter(adapter);

	}

	public final void setButtonTextSize( int id) {
		final Button choose = (Button) findViewById(id);
		
	    // The cast happens before the width ratio. With density 3.0 the base is (int)9.5 = 9, and
	    // a 1080-pixel screen gives 9*1080/480 = 20.
	    int btntext = (int)( 19/density*1.5F );
		choose.setTextSize( btntext*screenWidth/480 );		
	}
	
	/**
	 * Acts only when the request code is file_save, the result is RESULT_OK, pdfDocument exists
	 * and data is non-null; then it stores the returned URI and writes the PDF. Every other result
	 * is ignored.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==file_save){
			if(resultCode == Activity.RESULT_OK) {
				if (pdfDocument != null) {
					if (data != null) {

						pdfDocument.uri = data.getData();

						TransactionForm form = new TransactionForm(this);
						form.loadFromActivity();
						ContractPdf cPDF = new ContractPdf(form, this, pdfDocument);
						String result = cPDF.exportPdf(this);
						// An empty string from exportPdf means there is nothing to report; any
						// other text is shown as a toast.
						if (!result.equals("")) {
							this.messen.showToast(screenWidth, result);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Shared onClick handler for the form's buttons. It plays a 1 s press animation on the tapped
	 * view and then dispatches on the view's id; ids not listed get only the animation.
	 */
	public void clientclick(View view)    {
		
		int id = view.getId();
		
		final View buttomView = findViewById(id);
		
		ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(buttomView, "scaleX", 1f, 0.9f, 1f );
		scaleDownX.setDuration(1 * 1000);
		scaleDownX.setInterpolator(mAccelerate);
		ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(buttomView, "scaleY", 1f, 0.9f, 1f );
		scaleDownY.setDuration(1 * 1000);
		scaleDownY.setInterpolator(mAccelerate);

		AnimatorSet scaleDown = new AnimatorSet();
		scaleDown.playTogether(scaleDownX, scaleDownY);
		scaleDown.start();
		
		switch(id) {
		// Print and preview each create a new PdfDocument. The ContractPdf export then runs from
		// onActivityResult, which needs this field to be set.
		case R.id.print_call:
		case R.id.preview:
			this.pdfDocument = new PdfDocument(this, "가계약.pdf");
			this.pdfDocument.generate();
			break;
		case R.id.contract_date_btn: 
			// Records the target field before the picker opens, because the listener reads
			// dateFieldIndex only when the user confirms.
			dateFieldIndex = 0;
			datePicker.show();
			break;
		case R.id.pre_date_btn: 
			dateFieldIndex = 1;
			datePicker.show();
			break;
			
		case R.id.special_terms_btn: {  
			// The GROUP BY in the query returns each distinct non-empty special term once, however
			// many saved contracts used it.
			ArrayList<KeyValueRow> arr = new ArrayList<KeyValueRow>();
			// the constructor fills arr with the query result
			new KeyValueRow(dbHelper, arr, "SELECT '', spcial_cont " +
					" FROM contract_table2 " +
					" WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
			int length = arr.size();
			// With no history, a toast is shown and the dialog never opens.
			if(length<1) {
				this.messen.showToast(screenWidth,"이전에 등록된 부가조건이 없습니다.");
				break;
			}

			// showDialog must come first. Its first call runs onCreateDialog, which inflates
			// clientDialogView; later calls reuse the managed dialog and the same view.
			showDialog(D_CONTACT_DIALOG);
			clientList = (ListView) clientDialogView.findViewById(R.id.client_list1);
			 
			// These one-column rows are shown with the address row type.
			ContactListAdapter adapter = new ContactListAdapter(this, arr, CONTACT_DIALOG_TYPE_ADDRESS);
			
			clientList.setAdapter(adapter);
			clientList.setOnItemClickListener(new SpecialTermsItemClickListener(this));
			break;													
		} case R.id.search_realtor_buttom1:  
			showRealtorList(1);
			break;
		case R.id.search_realtor_buttom2:
			showRealtorList(2);
			break;
			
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
			
		case R.id.address_button: {   
			
			 // Grouping by juso returns each distinct non-empty address once.
			 ArrayList<KeyValueRow> arr = new ArrayList<KeyValueRow>();
			 // the constructor fills arr with the query result
			 new KeyValueRow(dbHelper, arr, "SELECT '', juso " +
					"  FROM contract_table2 " +
			        " WHERE juso <> '' GROUP BY juso; ");
				
			 int length = arr.size();

			 // With an empty history the method ends here with a toast.
			 if(length<1) {
					this.messen.showToast(screenWidth,"이전에 등록된 소재지가 없습니다.");
					return;
			 }

			 showDialog(D_CONTACT_DIALOG);
			 clientList = (ListView) clientDialogView.findViewById(R.id.client_list1);
			 
			 ContactListAdapter adapter = new ContactListAdapter(this, arr, CONTACT_DIALOG_TYPE_ADDRESS);
				
			 clientList.setAdapter(adapter);
			 clientList.setOnItemClickListener(new AddressItemClickListener(this));  		
			 break;													
		} case R.id.client_input: {   
			TextView seller =(TextView)findViewById(R.id.relation1);
			TextView buyer = (TextView)findViewById(R.id.relation2);
			
			if(!seller.getText().toString().equals("")) {
			    if(!buyer.getText().toString().equals("")) {
			    	
			    	// The database is opened before the insert and closed on both the success path
			    	// and the failure path.
			    	SQLiteDatabase db = dbHelper.getWritableDatabase();
			        			        
			    	// All values are captured in form before clearForm runs, so the calendar event
			    	// below still sees the entered names and date.
			    	TransactionForm form = new TransactionForm(this);
			    	form.loadFromActivity();
			    	
			    	String sql ="";
			    	try {
				    	// The statement has 43 placeholders followed by 9 empty-string literals,
				    	// 52 columns in all. The placeholders are 13 contract fields, four fields
				    	// for each of four parties, six for each of two realtors, then memo and
				    	// font size. The argument array must list its values in exactly this
				    	// column order.
				    	sql = "INSERT INTO contract_table2 VALUES(" + 
						"?,?,?,?,?,?,?,?,?,?,?,?,?," + 
						"?,?,?,?," + 
						"?,?,?,?," + 
						"?,?,?,?," + 
						"?,?,?,?," + 
						"?,?,?,?,?,?," + 
						"?,?,?,?,?,?," + 
						"?,?," +
						"'','','','','','','','','');";
						db.execSQL(sql, new Object[] {
								form.transType,
								form.preDate,
								form.realtorSpinner,
								form.address,
								form.landSpinner,
								form.plottage,
								form.buildingConst,
								form.buildingUsing,
								form.buildingArea,
								form.deposit,
								form.contractDate,
								form.contractMoney,
								form.specialContract,

								form.relation1,
								form.phone1,
								form.juminNumber1,
								form.address1,

								form.relation2,
								form.phone2,
								form.juminNumber2,
								form.address2,

								form.relation3,
								form.phone3,
								form.juminNumber3,
								form.address3,

								form.relation4,
								form.phone4,
								form.juminNumber4,
								form.address4,

								form.realtorAddress1,
								form.realtorOfficeName1,
								form.realtorName1,
								form.regNumber1,
								form.realtorPhone1,
								form.realtorInOffice1,

								form.realtorAddress2,
								form.realtorOfficeName2,
								form.realtorName2,
								form.regNumber2,
								form.realtorPhone2,
								form.realtorInOffice2,

								form.memo,
								form.fontSize });
						
					    this.messen.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
						// The form is cleared only after a successful insert; on failure the
						// entries stay so the user can correct them.
						clearForm();
			        } catch (Exception e) {
			        	// Any exception from the insert ends here. The toast asks the user to
			        	// check whether this work was entered before, and no calendar event is
			        	// created.
			        	this.messen.showToast(screenWidth, "이전에 입력된 업무인지 확인하여 주세요." );
			            Log.e("Input error",e.getMessage());
			            db.close();
			            animateScrollView();
			            return;
			        }
			        
				    db.close();
				    
				    // Adds a calendar event titled with both names on preDate. It runs after close
				    // and reads the values from form, not from the cleared views.
				    CalendarHelper.insertEvent(this,"가계약." + form.relation1 + "-" + form.relation2, form.preDate);
			        
				    animateScrollView();
					break;
			    }
			}
			// Reached when either name is empty, including a filled seller with a blank buyer.
			this.messen.showToast(screenWidth,"매도인과 매수인 이름은 필수 입력 항목입니다.");
			break;					
		}
		} 
    }

	public void calcuclick(View view)    {
	}


	public final void clearTextView(int textViewId) {
		final TextView textView = (TextView) findViewById(textViewId);
		textView.setText("");
		
	}
	
	/**
	 * Lists distinct past parties for slot mode 1 to 4 and fills that slot's four fields from the
	 * chosen row. Any other mode still stores searchMode but returns without querying.
	 */
	public final void	showClientList(int mode) {
		searchMode = mode;
		
		String sql;
		
		switch(mode) {
		// Grouping by name and phone gives one row per distinct pair; SQLite takes the ID number
		// and address for that row from one of the grouped records.
		case 1:
			sql = "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";
			break;
		case 2:
			sql = "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";
			break;
		case 3:
			sql = "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";
			break;
		case 4:
			sql = "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";
			break;
		default:
			return;
		}
		
		 ArrayList<QuadRow> arr = new ArrayList<QuadRow>();
		 // the constructor fills arr with the query result
		 new QuadRow(dbHelper, arr, sql);
		 
		 int length = arr.size();
		 
		 if(length<1) {
				this.messen.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
				return;
		 }
		 
		
		 showDialog(D_CONTACT_DIALOG);
		 clientList = (ListView) clientDialogView.findViewById(R.id.client_list1);
		 ContactListAdapter adapter = new ContactListAdapter(this, arr, CONTACT_DIALOG_TYPE_CLIENT);
		 clientList.setAdapter(adapter);
		 // The listener reads searchMode when a row is tapped, not when it is created, so it fills
		 // whichever slot the most recent search set.
		 clientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, final View view,
			        int position, long id) {
			    	
			    	
			    	// Values come from the tapped row's text views rather than from arr by
			    	// position.
			    	TextView name   = ((TextView)view.findViewById(R.id.client_name_text));
			    	TextView tel    = ((TextView)view.findViewById(R.id.client_tel_text));
			    	TextView jumin  = ((TextView)view.findViewById(R.id.client_jumin_text));
			    	TextView juso   = ((TextView)view.findViewById(R.id.client_address_text));
			    	
			    	TextView relation;
			    	TextView phone;
			    	TextView juminView;
			    	TextView jusoView;
			    	
			    	switch(searchMode) {
			    	case 1:
			    		relation =  (TextView) findViewById(R.id.relation1);
			    		phone = (TextView) findViewById(R.id.phone1);
			    		juminView = (TextView) findViewById(R.id.juminmunber1);
			    		jusoView = (TextView) findViewById(R.id.juso1);
			    		break;
			    	case 2:
			    		relation =  (TextView) findViewById(R.id.relation2);
			    		phone = (TextView) findViewById(R.id.phone2);
			    		juminView = (TextView) findViewById(R.id.juminmunber2);
			    		jusoView = (TextView) findViewById(R.id.juso2);
			    		break;
			    	case 3:
			    		relation =  (TextView) findViewById(R.id.relation3);
			    		phone = (TextView) findViewById(R.id.phone3);
			    		juminView = (TextView) findViewById(R.id.juminmunber3);
			    		jusoView = (TextView) findViewById(R.id.juso3);
			    		break;
			    	case 4:
			    		relation =  (TextView) findViewById(R.id.relation4);
			    		phone = (TextView) findViewById(R.id.phone4);
			    		juminView = (TextView) findViewById(R.id.juminmunber4);
			    		jusoView = (TextView) findViewById(R.id.juso4);
			    		break;
			    	// For an unexpected mode the dialog stays open and nothing changes.
			    	default:
			    		return;
			    	}	
			    	
			    	relation.setText(name.getText());
			    	phone.setText(tel.getText());
					juminView.setText(jumin.getText());
					jusoView.setText(juso.getText());
				   
					// dismissDialog keeps the dialog and clientDialogView cached for the next
					// search.
					dismissDialog(D_CONTACT_DIALOG);
			  }
			});		
	}
	
	/**
	 * Follows the same flow as showClientList for the two realtor slots, with six fields per row.
	 */
	public final void	showRealtorList(int mode) {
		searchMode = mode;
		
		String sql;
		
		switch(mode) {
		// Grouped by office name only, so each office appears once even if several agents or phone
		// numbers were saved under it.
		case 1:
			sql = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";
			break;
		case 2:
			sql = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";
			break;
		default:
			return;
		}		 
		
		ArrayList<RealtorItemP> arr = new ArrayList<RealtorItemP>();
		// the constructor fills arr with the query result
		new RealtorItemP(dbHelper, arr,sql);  
		
		 int length = arr.size();
		 
		 if(length<1) {
				this.messen.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
				return;
		 }
		 
		 showDialog(D_CONTACT_DIALOG);
		 clientList = (ListView) clientDialogView.findViewById(R.id.client_list1);
		 ContactListAdapter adapter = new ContactListAdapter(this, arr, CONTACT_DIALOG_TYPE_REALTOR);
		 clientList.setAdapter(adapter);  
		 clientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, final View view,
			        int position, long id) {
			    	
			    	
			    	// The six row views map one to one onto the six form fields of the slot chosen
			    	// below.
			    	TextView realtor_ju_val   = ((TextView)view.findViewById(R.id.realtor_juso));
			    	TextView realtor_of_val    = ((TextView)view.findViewById(R.id.realtor_office_name));
			    	TextView realtor_re_val  = ((TextView)view.findViewById(R.id.realtor_realtor_name));
			    	TextView reg_val   = ((TextView)view.findViewById(R.id.reg_numger));
			    	TextView realtor_phone_val    = ((TextView)view.findViewById(R.id.realtor_phone));
			    	TextView realtorinoffice_val  = ((TextView)view.findViewById(R.id.realtorinoffice));
			    
			    	
			    	
			    	TextView addressView;
			    	TextView officeView;
			    	TextView realtorView;
			    	TextView regView;
			    	TextView realtor_phoneView;
			    	TextView realtorinofficeView;
			    	
			    	switch(searchMode) {
			    	case 1:
			    		addressView =  (TextView) findViewById(R.id.realtor_juso1);
			    		officeView = (TextView) findViewById(R.id.realtor_office_name1);
			    		realtorView = (TextView) findViewById(R.id.realtor_realtor_name1);
			    		regView = (TextView) findViewById(R.id.reg_numger1);
			    		realtor_phoneView = (TextView) findViewById(R.id.realtor_phone1);
			    		realtorinofficeView = (TextView) findViewById(R.id.realtorinoffice1);
			    		break;
			    	case 2:
			    		addressView =  (TextView) findViewById(R.id.realtor_juso2);
			    		officeView = (TextView) findViewById(R.id.realtor_office_name2);
			    		realtorView = (TextView) findViewById(R.id.realtor_realtor_name2);
			    		regView = (TextView) findViewById(R.id.reg_numger2);
			    		realtor_phoneView = (TextView) findViewById(R.id.realtor_phone2);
			    		realtorinofficeView = (TextView) findViewById(R.id.realtorinoffice2);
			    		break;			   		    	
			    	default:
			    		return;
			    	}	
			    	
			    	addressView.setText(realtor_ju_val.getText());
			    	officeView.setText(realtor_of_val.getText());
			    	realtorView.setText(realtor_re_val.getText());
			    	
					 
			    	regView.setText(reg_val.getText());
			    	
			    	realtor_phoneView.setText(realtor_phone_val.getText());
			    	realtorinofficeView.setText(realtorinoffice_val.getText());
				   
					dismissDialog(D_CONTACT_DIALOG);
			  }
			});		
		
	}
	
	//Dialog with list....	
	@Override
	public final Dialog onCreateDialog(int id) {
		// The activity calls this once per id and caches the returned dialog, which is why the
		// views inflated here stay valid across later showDialog calls.
		AlertDialog.Builder builder;
		AlertDialog alertDialog;
		
		ProgressDialog dialog;
		switch(id) {
			case D_CONTACT_DIALOG :
				// The inflated view is kept in a field so the search routines can find the list
				// inside it after showDialog.
				clientDialogView =(LinearLayout) inflater.inflate(R.layout.search_client_diag, null);

				builder = new AlertDialog.Builder(this);
		
				// cancle button 처리 
				builder.setNegativeButton("취소", new SearchDialogCancelListener());				
				builder.setView(clientDialogView);
				
				alertDialog = builder.create(); //Dialog Create
				return alertDialog;
				
			case D_DIALOG_ADDRESS :
				// Uses the same layout as the contact dialog, but the view is kept in
				// addressDialogView and the dialog gets a title.
				addressDialogView =(LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
				builder = new AlertDialog.Builder(this);
				
				builder.setNegativeButton("취소",
				new AddressDialogCancelListener()); // cancle button 처리 
					
				builder.setTitle("주소 선택");
				builder.setView(addressDialogView);
				
				alertDialog = builder.create(); //Dialog Create
				return alertDialog;
		
			case D_ANIMATION:
	        	dialog = new ProgressDialog(this);
	        	dialog.setTitle("작업 중");
	        	dialog.setMessage("잠시만 기다리세요."); 
	        	dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        	dialog.setMax(100);
	        	// Because the dialog cannot be cancelled by the user, it closes only when code
	        	// dismisses it.
	        	dialog.setCancelable(false);  
	 
	       		return dialog;
			default:
				break;
		}
		
		// Unknown ids return null.
		return null;
		
	}

	public void imageClick(View view)    {
			
	}

	/**
	 * Maps each call button to its phone field and opens the dialer with that text filled in;
	 * ACTION_DIAL does not place the call itself.
	 */
	public void phone_click(View view) {
		 int id = view.getId();
		 TextView cmdTextView;
		 
		 switch(id) {
		 
		 case R.id.phone1_call:
			 cmdTextView =   (TextView) findViewById(R.id.phone1);
		     break;
		 case R.id.phone2_call:
			 cmdTextView =   (TextView) findViewById(R.id.phone2);
		     break;
		 case R.id.phone3_call:
			 cmdTextView =   (TextView)findViewById(R.id.phone3);
		     break;
		 case R.id.phone4_call:
			 cmdTextView =   (TextView)findViewById(R.id.phone4);
		     break;
		 case R.id.realtor_phone1_call:
			 cmdTextView =   (TextView)findViewById(R.id.realtor_phone1);
		     break;
		 case R.id.realtor_phone2_call:
			 cmdTextView =   (TextView)findViewById(R.id.realtor_phone2);
		     break;
		 
		default:
			return;
		 }
		 
		// A failure to start the dialer, such as no app handling tel: URIs, is only printed.
		try  {    
		    Intent intent = new Intent(Intent.ACTION_DIAL, 
		    		Uri.parse("tel:" + cmdTextView.getText() ));
		    
		    startActivity(intent);                                
		 } catch (Exception e) {                  
			 e.printStackTrace();
		 }
}
 	
	/* SMS 전송 버튼 처리 루틴  */
	public void sms_click(View view) {
		
		 // Uses the same button-to-field mapping as phone_click, here for the SMS buttons.
		 int id = view.getId();
		 TextView cmdTextView;
		 
		 switch(id) {
		 
		 case R.id.phone1_sms:
			 cmdTextView =   (TextView) findViewById(R.id.phone1);
		     break;
		 case R.id.phone2_sms:
			 cmdTextView =   (TextView) findViewById(R.id.phone2);
		     break;
		 case R.id.phone3_sms:
			 cmdTextView =   (TextView) findViewById(R.id.phone3);
		     break;
		 case R.id.phone4_sms:
			 cmdTextView =   (TextView) findViewById(R.id.phone4);
		     break;
		 case R.id.realtor_phone1_sms:
			 cmdTextView =   (TextView) findViewById(R.id.realtor_phone1);
		     break;
		 case R.id.realtor_phone2_sms:
			 cmdTextView =   (TextView) findViewById(R.id.realtor_phone2);
		     break;
		 
		default:
			return;
		 }
		 
		try  {       
		    // Opens a messaging app with the number in the address extra and an empty body; no
		    // message is sent from here.
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.putExtra("address", cmdTextView.getText().toString());
		    intent.putExtra("sms_body", "");  
		    intent.setType("vnd.android-dir/mms-sms");
		    startActivity(intent);    
		    
		 } catch (Exception e) {                  
			 e.printStackTrace();
		 }
 	} 	   
	
    final static protected int D_DIALOG_ADDRESS             = 2;
	/**
	 * Id 0 is the shared list dialog that every search routine opens.
	 */
	final static protected int D_CONTACT_DIALOG             = 0;
	
    /**
     * Row type passed to ContactListAdapter together with each result list.
     */
    public static final int CONTACT_DIALOG_TYPE_ADDRESS 	= 22;  
    public static final int CONTACT_DIALOG_TYPE_CLIENT 		= 23;
    public static final int CONTACT_DIALOG_TYPE_REALTOR 		= 24;

	
	/**
	 * Hides the second realtor block when the first spinner entry is selected and shows it for any
	 * other entry.
	 */
	public final class RealtorSpinnerListener implements
			AdapterView.OnItemSelectedListener {
		@Override
		public final void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			Spinner realtorSpinner = (Spinner) findViewById(R.id.realtor_spinner);
			LinearLayout realtorLayer2 =(LinearLayout) findViewById(R.id.realtor_layer2);
			
			// Reads the spinner's current position, which here equals the position argument.
			if(realtorSpinner.getSelectedItemPosition()==0) {
				realtorLayer2.setVisibility(View.GONE);
			}
			else {
				realtorLayer2.setVisibility(View.VISIBLE);
			}
			// Sets an opaque yellow background on every selection; it is visible only while the
			// block is shown.
			realtorLayer2.setBackgroundColor(0xFFFFFF00);
		}

		@Override
		public final void onNothingSelected(AdapterView<?> parent) {
		}

	}
}

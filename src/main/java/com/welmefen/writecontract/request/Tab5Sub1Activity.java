/*
 * One Android screen for filling in a request contract: form fields, spinners, a date picker and
 * buttons that save to SQLite, build a PDF, call or text a phone number, or pick values saved
 * earlier. onCreate must run first, because it computes screenWidth and density, which size all
 * text and buttons, and it creates dbHelper, inflater and the date dialog that clientclick relies
 * on. Every search button goes through dialog id 0: showDialog(0) makes onCreateDialog inflate
 * dialogView, and then the caller puts a new adapter and item listener on its list. A save reads
 * the whole form through ContractForm, inserts one row into contract_table2 and then clears the
 * screen with resetForm.
 */
package com.welmefen.writecontract.request;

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
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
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

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract.ContractForm;
import app.contract.CustomerClickListener;
import app.contract.JusoItemClickListener;
import app.contract.KeyValue;
import app.contract.OwnerRecord;
import app.contract.PdfReport;
import app.contract.RealtorClickListener;
import app.contract.RealtorRecord;
import app.contract.RequestDbHelper;
import app.contract.SpecialContItemClickListener;

import util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class Tab5Sub1Activity extends Activity 
{
	/**
	 * Multiplies the display width in onCreate; at 1.0 screenWidth is the full width in pixels.
	 */
	public float widthScale = 1.0f;
  /**
   * Holds 480 only until onCreate replaces it. Every size formula divides by 480, so at a width of
   * 480 each size equals its base value.
   */
  public  int  screenWidth   = 480;
  /**
   * Called when the user confirms the dialog that contract_date_btn opens; it writes the picked
   * date into the contract_date field in the same pattern as getTodayDate.
   */
  public DatePickerDialog.OnDateSetListener dateSetListener =
  new DatePickerDialog.OnDateSetListener() 
  {
		@Override
		public final void onDateSet(
				                        DatePicker view, 
				                        int        year, 
				                        int        monthOfYear,
                                int        dayOfMonth)
		{
			// monthOfYear runs from 0 to 11, so one is added, and the extra "0" goes in when
			// monthOfYear < 9. For example, 8 (September) gives "09", while 9 (October) gets no
			// "0" and gives "10".
			String yearStr = DateUtils.numberWithSuffix(year, "년");

			// month값은 0~11 이라서 1을 더해서 표시한다.
			String monthStr = DateUtils.appendSum(monthOfYear, 1, monthOfYear < 9 ? StringUtils.builderWith(yearStr, "0") : StringUtils.builderOf(yearStr), "월");

			String dateStr; 
			// Days 1 to 9 take the padded branch, so day 5 is written as "05" and day 12 stays
			// "12".
			if(dayOfMonth < 10)
			{
				dateStr = StringUtils.concatPadded(monthStr, "0", dayOfMonth, "일");
			}
			else
			{
				dateStr = StringUtils.concatNumber(monthStr, dayOfMonth, "일");
			}

			TextView Text = (TextView) findViewById(R.id.contract_date);
			Text.setText(dateStr);
		}
  };

  /**
   * Created first in onCreate; it shows every toast and error message, with screenWidth passed in.
   */
  public CalendarHelper messageHelper;
	public DatePickerDialog datePickerDialog;
  public LayoutInflater   inflater;
  /**
   * dialogView is replaced every time onCreateDialog builds id 0, and the search cases look up
   * client_list1 inside it. addressDialogView is the same layout, built for id 2.
   */
  public LinearLayout     dialogView, addressDialogView;
	public ListView         clientListView;
  public RequestDbHelper  dbHelper;
	/**
	 * Set to 1 by the client and realtor searches, even when the list turns out empty and the
	 * method returns early.
	 */
	public int              searchMode = 0;
  /**
   * Stays null until preview or print_call is pressed. onActivityResult does nothing while it is
   * null.
   */
  public  PdfDocument     pdfGenerator = null;
  /**
   * Display density, read in onCreate. It divides the base text sizes, so denser screens get a
   * smaller sp value before the screen-width scaling.
   */
  public float density;

	/**
	 * Used for the press animation in clientclick.
	 */
	public DecelerateInterpolator pressInterpolator = new DecelerateInterpolator();
	/**
	 * Used for the slide, fade and zoom in playCompletionAnimation.
	 */
	public DecelerateInterpolator animInterpolator  = DateUtils.createInterpolator();

  /**
   * Builds today's date in the same year/month/day text form that dateSetListener produces.
   * Calendar.MONTH is 0-based, so month 0 (January) becomes "01".
   */
  public  static String getTodayDate() 
	{
    Calendar c = Calendar.getInstance();
		int year  = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);			// 0~11 까지라서 +1해야함
		int date  = c.get(Calendar.DATE);

		String yearStr = DateUtils.numberWithSuffix(year, "년");

    String monthStr = DateUtils.appendSum(month, 1, month < 9 ? StringUtils.builderWith(yearStr, "0") : StringUtils.builderOf(yearStr), "월");

		// The day gets a leading "0" only below 10, so the 3rd gives "03".
		return DateUtils.appendNumber(date < 10 ? StringUtils.builderWith(monthStr, "0") : StringUtils.builderOf(monthStr), date, "일");
	}

  /**
   * Single click handler for several buttons. It starts a shrink-and-back press animation (0.9
   * scale over 1 second), then branches on the id that DateUtils.playAndGetId returns for the
   * button.
   */
  public void clientclick(View button) 
	{
		//애니메이션
		View  view = findViewById(button.getId());
		ObjectAnimator scale1 = ObjectAnimator.ofFloat(view, "scaleX", new float[] {1.0F, 0.9F, 1.0F});
		scale1.setDuration(1000L); 
	  scale1.setInterpolator(pressInterpolator); 
		ObjectAnimator scale2 = ObjectAnimator.ofFloat(view, "scaleY", new float[] {1.0F, 0.9F, 1.0F});
		scale2.setDuration(1000L); 
    // scale2 gets its interpolator only through this call; scale1 was given pressInterpolator
    // above.
    switch (DateUtils.playAndGetId(scale2, pressInterpolator, scale1, button)) 
    {
			// Shows the distinct non-empty addresses (juso) saved before, so the user can choose
			// one.
			case R.id.address_button:		// 주소
	    {
				// 이전에 입력된 주소 얻기
				ArrayList<KeyValue> kvList1 = new ArrayList<KeyValue>();
				// The KeyValue constructor is called only for what it puts into kvList1; the
				// object itself is dropped. GROUP BY makes each address appear once.
				new KeyValue(dbHelper, kvList1, "SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
				// With no saved addresses the user gets a toast, and no dialog opens.
				if(kvList1.size() == 0)
				{
          messageHelper.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
					return;
        }
				else
				{
          	// Activity.showDialog calls onCreateDialog(0) only the first time and reuses that
          	// dialog after that. dialogView therefore keeps pointing at the same list, and each
          	// search case swaps in its own adapter and click listener.
          	showDialog(0); //다이얼로그 생성
					clientListView = (ListView) dialogView.findViewById(R.id.client_list1);
					clientListView.setAdapter(new ContactListAdapter(this, kvList1, 4));
					clientListView.setOnItemClickListener(new JusoItemClickListener(this));
				}
		  }
			break;
	    // The dialog was set to today's date in onCreate. After that it keeps whatever date the
	    // user last picked.
	    case R.id.contract_date_btn:
		    datePickerDialog.show();
			break;
      // Preview and print_call share one path: a new PdfDocument replaces any earlier one, so
      // onActivityResult will use this latest instance.
      case R.id.preview:
			case R.id.print_call:
			  pdfGenerator = new PdfDocument(this, "의뢰계약.pdf");
			  pdfGenerator.generate();	// 의뢰계약서 pdf파일로 생성
			break;
	    // Saves the current form as a new row. The client name in relation1 is the only field
	    // checked before the insert.
	    case R.id.client_input:
		  {
					TextView rTxt1 = (TextView) findViewById(R.id.relation1);
					// The return here comes before the database is opened, so an empty name leaves
					// the form and the database untouched.
					if(StringUtils.textEquals(rTxt1, ""))
					{
						messageHelper.showToast(screenWidth, "의뢰인 이름은 필수 입력 항목입니다.");
						return;
					}
	        SQLiteDatabase db = dbHelper.getWritableDatabase();
	        ContractForm cf = new ContractForm(this);
					cf.loadFromActivity();
	        try
	        {
					  // The 25 column names and the 25 values must stay in the same order. Each
					  // value goes through String.valueOf, so every bound argument is a string.
					  // The column names, misspellings included, must match the table exactly.
					  db.execSQL("INSERT INTO contract_table2 (trans_type, juso, land_class, plottage, buildingconst, buildingusing, building_area, contract_date, request_condition, spcial_cont, owner_relation, display_agree, open_display_agree, relation1, phone1, juminmunber1, juso1, realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1, realtorinoffice1, memo, font_size) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
							new Object[] {String.valueOf(cf.transType), String.valueOf(cf.address), String.valueOf(cf.landType), String.valueOf(cf.plottage), String.valueOf(cf.buildingConst), String.valueOf(cf.buildingUsing), String.valueOf(cf.buildingArea), String.valueOf(cf.contractDate), String.valueOf(cf.requestCondition), String.valueOf(cf.specialCondition), String.valueOf(cf.ownerRelation), String.valueOf(cf.displayAgree), String.valueOf(cf.openDisplayAgree), String.valueOf(cf.relation), String.valueOf(cf.phone), String.valueOf(cf.juminNumber), String.valueOf(cf.address1), String.valueOf(cf.realtorAddress), String.valueOf(cf.realtorOfficeName), String.valueOf(cf.realtorName), String.valueOf(cf.regNumber), String.valueOf(cf.realtorPhone), String.valueOf(cf.realtorInOffice), String.valueOf(cf.memo), String.valueOf(cf.fontSize)});
						// The form is cleared only after a successful insert. If the insert
						// throws, the catch keeps everything the user typed.
						messageHelper.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
						resetForm();
	  	  }
				catch (Exception e)
				{
					DateUtils.showError(messageHelper, screenWidth, "오류가 발생하였습니다. 다시 시도하세요.", e, "Input error");
                }
				// The database is closed on both the success path and the error path.
				// playCompletionAnimation also runs on both, and it scrolls the form back to the
				// top.
				db.close();
			  playCompletionAnimation();
			}
		break;
			case R.id.search_client_buttom1:
			{
				searchMode = 1;
        ArrayList<OwnerRecord> listRow1 = new ArrayList<OwnerRecord>();
				// The OwnerRecord constructor fills listRow1 with saved client rows; an empty list
				// ends the method with a toast.
				new OwnerRecord(dbHelper, listRow1);
				if(listRow1.size() == 0)
				{
          messageHelper.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
					return;
        }
				else
				{
          	showDialog(0); //다이얼로그 생성
					clientListView = (ListView) dialogView.findViewById(R.id.client_list1);
					// Built the same way as the address list, but with client rows, the value 5
					// and CustomerClickListener.
					clientListView.setAdapter(new ContactListAdapter(this, listRow1, 5));
					clientListView.setOnItemClickListener(new CustomerClickListener(this));
				}
			}
			break;
			// Same pattern as the client search, but for saved realtor rows, with the value 6 and
			// RealtorClickListener.
			case R.id.search_realtor_buttom1:
			{
				searchMode = 1;
        ArrayList<RealtorRecord> listRow2 = new ArrayList<RealtorRecord>();
				new RealtorRecord(dbHelper, listRow2);
				if(listRow2.size() == 0)
				{
          messageHelper.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
					return;
        }
				else
				{
          	showDialog(0); //다이얼로그 생성
					clientListView = (ListView) dialogView.findViewById(R.id.client_list1);
					clientListView.setAdapter(new ContactListAdapter(this, listRow2, 6));
					clientListView.setOnItemClickListener(new RealtorClickListener(this));
				}
			}
			break;
			case R.id.special_terms_btn:
	    {
				// 전에 입력된 부가조건 얻기
				ArrayList<KeyValue> kvList2 = new ArrayList<KeyValue>();
				// GROUP BY gives each non-empty special terms entry once.
				new KeyValue(dbHelper, kvList2, "SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
				// If no special terms were saved before, the user gets a toast and no dialog
				// opens.
				if(kvList2.size() == 0)
				{
          messageHelper.showToast(screenWidth, "이전에 등록된 부가조건이 없습니다.");
					return;
        }
				else
				{
          	showDialog(0); //다이얼로그 생성
					clientListView = (ListView) dialogView.findViewById(R.id.client_list1);
					// Uses the same value 4 as the address list, since both lists are KeyValue
					// rows from a single column; only the click listener is different.
					clientListView.setAdapter(new ContactListAdapter(this, kvList2, 4));
					clientListView.setOnItemClickListener(new SpecialContItemClickListener(this));
				}
		  }
			break;
    }
  }
  /**
   * Handles only request code 1 with RESULT_OK, a non-null pdfGenerator and a non-null Intent;
   * anything else is ignored.
   */
  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, Intent data)
	{
		if(requestCode != 1)
		{
			return;
		}
		if(resultCode != Activity.RESULT_OK)
		{
			return;
		}
		if(pdfGenerator == null)
		{
			return;
		}
		if(data == null)
		{
			return;
		}
		// Stores the Uri the user picked on the generator before PdfReport uses it.
		pdfGenerator.uri = data.getData();
		ContractForm cf = new ContractForm(this);
		cf.loadFromActivity();
    PdfReport report = new PdfReport(cf, this, pdfGenerator);
		// Reads the form again at this moment, so the PDF shows the fields as they are now, not as
		// they were when the button was pressed.
		String ret = report.exportPdf(this);	// 계약서 PDF파일로 생성
		// An empty return string means there is nothing to report. Any other text is shown as a
		// toast.
		if(!ret.equals(""))
		{
			messageHelper.showToast(screenWidth, ret);
		}
  }    	
  /**
   * The order matters. screenWidth and density must be set before any resize call, the layout must
   * be set before findViewById, and dbHelper and inflater must exist before clientclick or
   * onCreateDialog can run.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);

	  messageHelper = new CalendarHelper(this);
		getIntent();
     // "window" is the value of Context.WINDOW_SERVICE.
     final  Display display = ((WindowManager)getSystemService("window")).getDefaultDisplay();
     screenWidth    = (int)(display.  getWidth() * widthScale);
	   density        = this.getApplicationContext().getResources().getDisplayMetrics().density;
    setContentView(R.layout.contract_request);
    // Each call sizes its view with the same formula. For example, density 2.0 and width 1080 give
    // (int)(19 / 2.0 × 1.5) = 14, then 14 × 1080 / 480 = 31 sp after integer division.
    setButtonTextSize(R.id.preview);
    setButtonTextSize(R.id.print);
		setTextViewTextSize(R.id.temp_font);
    setTextViewTextSize(R.id.temp01);
    setTextViewTextSize(R.id.temp02);
    setTextViewTextSize(R.id.temp03);
    setTextViewTextSize(R.id.temp04);
    setTextViewTextSize(R.id.temp05);
    setTextViewTextSize(R.id.temp06);
    setTextViewTextSize(R.id.temp07);
    setTextViewTextSize(R.id.temp08);
    setTextViewTextSize(R.id.temp09);
    setTextViewTextSize(R.id.temp12);
    setTextViewTextSize(R.id.temp14);
    setTextViewTextSize(R.id.temp20);
    setTextViewTextSize(R.id.temp21);
    setTextViewTextSize(R.id.temp22);
    setTextViewTextSize(R.id.plottage);
    setTextViewTextSize(R.id.building_area);
    setTextViewTextSize(R.id.juminmunber1);
    setTextViewTextSize(R.id.juso1);
    setTextViewTextSize(R.id.contract_date);
    setTextViewTextSize(R.id.relation1);
    setTextViewTextSize(R.id.phone1);
    setTextViewTextSize(R.id.juso);
    setTextViewTextSize(R.id.memo);
    setTextViewTextSize(R.id.spcial_cont);
    setTextViewTextSize(R.id.request_condition);
    setTextViewTextSize(R.id.owner_relation);
    setButtonTextSize(R.id.search_client_buttom1);
    setButtonTextSize(R.id.address_button);
    setButtonTextSize(R.id.contract_date_btn);
    setButtonTextSize(R.id.special_terms_btn);
		resizeButton(R.id.phone1_call);
		resizeButton(R.id.realtor_phone1_call);
		resizeButton(R.id.phone1_sms);
		resizeButton(R.id.realtor_phone1_sms);
    setButtonTextSize(R.id.search_realtor_buttom1);
		dbHelper = new RequestDbHelper(this);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		Calendar c = Calendar.getInstance();
		TextView textView = (TextView) findViewById(R.id.contract_date);
		// The contract date starts as today's date in text form; resetForm sets it back to this.
		textView.setText(getTodayDate());									// 계약일자 초기화

		// The large spinners use base size 19 and the small ones use 16. Both use a row height of
		// 40/480 of the screen width.
		initLargeSpinner(R.id.fontsize_spinner,  R.array.font_size);		// 글자 크기 설정
		initLargeSpinner(R.id.landspinner2,      R.array.solanduse2	);		// 임야적격여부
		initLargeSpinner(R.id.buildingconst,     R.array.buildingconst);
		initLargeSpinner(R.id.buildingusing,     R.array.buildingusing);
		initLargeSpinner(R.id.trans_type,		     R.array.trans_type	  );
		initSmallSpinner(R.id.display_agree     ,R.array.ad_display_agree	  );			// 광고공개여부
		initSmallSpinner(R.id.open_display_agree,R.array.ad_open_display_agree);		// 모든매체 광고공개여부

    int year  = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day   = c.get(Calendar.DATE);
		// Calendar.MONTH is already 0-based, which is the form DatePickerDialog expects, so no +1
		// is needed here.
		datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);		// 년 월 일 초기값 설정

		// Only WRITE_CALENDAR is checked, but when it is missing all five permissions are
		// requested together. The request code 1000 is separate from the 1 that onActivityResult
		// handles.
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
		{
      ActivityCompat.requestPermissions(this,
				new String[] {Manifest.permission.INTERNET,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR}, 1000);
		}
		// Plays the entrance animation each time the screen is created.
		playCompletionAnimation();
  }
  /**
   * Scrolls the form to the top, then plays a one-second slide out and back across the screen
   * width, along with a two-second fade to half opacity and shrink to half size on both axes.
   */
  public final void playCompletionAnimation()
  {
		ScrollView scrollView = (ScrollView)findViewById(R.id.scroller);
		scrollView.fullScroll(ScrollView.FOCUS_UP);
		ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(scrollView, "translationX", new float[] { 0.0F, this.screenWidth, 0.0F });
		localObjectAnimator1.setDuration(1000L);
		localObjectAnimator1.setInterpolator(this.animInterpolator);
		ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(scrollView, "alpha", new float[] { 1.0F, 0.5F, 1.0F });
		localObjectAnimator2.setDuration(2000L);
		localObjectAnimator2.setInterpolator(this.animInterpolator);
		ObjectAnimator localObjectAnimator3 = ObjectAnimator.ofFloat(scrollView, "scaleX", new float[] { 1.0F, 0.5F, 1.0F });
		localObjectAnimator3.setDuration(2000L);
		localObjectAnimator3.setInterpolator(this.animInterpolator);
		ObjectAnimator localObjectAnimator4 = ObjectAnimator.ofFloat(scrollView, "scaleY", new float[] { 1.0F, 0.5F, 1.0F });
		localObjectAnimator4.setDuration(2000L);
		// scaleY gets its interpolator only through this call; the other three set
		// animInterpolator directly.
		DateUtils.playTogether(localObjectAnimator4, this.animInterpolator, localObjectAnimator1, localObjectAnimator2, localObjectAnimator3);
	}
	/**
	 * Makes a button a square whose sides are 40/480 of screenWidth in pixels. At a width of 1080
	 * that is 1080 × 40 / 480 = 90 px on each side.
	 */
	public final void resizeButton(int paramInt) 
	{
		Button button = (Button) findViewById(paramInt);
		ViewGroup.LayoutParams localLayoutParams = button.getLayoutParams();
		localLayoutParams.height = this.screenWidth * 40 / 480;
		localLayoutParams.width = this.screenWidth * 40 / 480;
		button.setLayoutParams(localLayoutParams);
	}

	/**
	 * Gives the spinner a SpinnerAdapter over the string array resource paramInt2, with text size
	 * 19 scaled the same way as setTextViewTextSize.
	 */
	public final void initLargeSpinner(int paramInt1, int paramInt2)
	{
	  final Spinner   spinner = (Spinner)findViewById(paramInt1);
		// The cast to int applies to 19 / density × 1.5 before the screen-width multiply, so the
		// fraction is dropped first. At density 3.0 this gives 9.5, which becomes 9.
		final SpinnerAdapter adapterSpinner = new SpinnerAdapter(this, getApplicationContext().getResources().getTextArray(paramInt2), (int)(19 / this.density * 1.5F) * screenWidth / 480, screenWidth * 40 / 480);
	  spinner.setAdapter(adapterSpinner);
	}
    public final void initSmallSpinner(int paramInt1, int paramInt2)
    {
	    final Spinner   spinner = (Spinner)findViewById(paramInt1);
		// Base size 16: at density 2.0 and width 1080 this gives (int)12 × 1080 / 480 = 27.
		final SpinnerAdapter adapterSpinner = new SpinnerAdapter(this, getApplicationContext().getResources().getTextArray(paramInt2), (int)(16 / this.density * 1.5F) * screenWidth / 480, screenWidth * 40 / 480);
	    spinner.setAdapter(adapterSpinner);
    }
    
    /**
     * The value is passed to setTextSize(float), which treats it as sp.
     */
    public final void setButtonTextSize(int paramInt1)
    {
		Button localButton = (Button)findViewById(paramInt1);
		localButton.setTextSize((int)(19 / this.density * 1.5F) * screenWidth / 480);
    }
    
    /**
     * Same formula as setButtonTextSize, applied to any TextView, and that includes EditText
     * fields.
     */
    public final void setTextViewTextSize(int paramInt1)
    {
		TextView localTextView = (TextView)findViewById(paramInt1);
		localTextView.setTextSize((int)(19 / this.density * 1.5F) * screenWidth / 480);
	}

    /**
     * Opens the dialer with the client's or realtor's number filled in. ACTION_DIAL does not place
     * the call, and buttons with other ids do nothing.
     */
    public void phone_click(View button) 
	{
		TextView viewControl = null;
		switch (button.getId())
		{
          case R.id.phone1_call			: viewControl = (TextView)findViewById(R.id.phone1);	  break;
          case R.id.realtor_phone1_call	: viewControl = (TextView)findViewById(R.id.realtor_phone1);break;
          default: return;
        }
        try 
		{
          // If the text is empty the dialer opens with "tel:" and no number. Any failure to start
          // the activity is only printed.
          startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewControl.getText())));
        }
		catch (Exception ex) 
		{
          ex.printStackTrace();
        }
    }

    /**
     * Opens a messaging screen addressed to the client's or realtor's number, with an empty body.
     */
    public void sms_click(View button) 
	{
		TextView viewControl = null;
		switch(button.getId())
		{
          case R.id.phone1_sms			: viewControl = (TextView)findViewById(R.id.phone1);		break;
          case R.id.realtor_phone1_sms	: viewControl = (TextView)findViewById(R.id.realtor_phone1);break;
          default: return;
        }
        try 
		{
	      Intent sendIntent = new Intent(Intent.ACTION_VIEW);	
		  sendIntent.putExtra( "address", viewControl.getText().toString() );
		  sendIntent.putExtra( "sms_body", "" );  
		  // The type is set after the extras, but it does not clear them; only the type and the
		  // extras decide which app handles the Intent.
		  sendIntent.setType( "vnd.android-dir/mms-sms" );
		  startActivity(sendIntent);
        }
		catch (Exception paramView) 
		{
          paramView.printStackTrace();
        }
    }

  public void calcuclick(View button) 
	{
  }
	/**
	 * Builds the dialogs for ids 0, 2 and 5 and returns null for any other id. Android calls this
	 * only the first time each id is shown.
	 */
	@Override
	public final Dialog onCreateDialog(int id) 
	{
    switch (id) 
		{
			// Uses the same layout as id 0, but stores it in addressDialogView, so the search
			// cases never look at it.
			case     2:
				addressDialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setNegativeButton("취소",new AddressCancelListener());
				builder3.setTitle ("주소 선택");
				builder3.setView  (addressDialogView);
				return builder3.create();
      // A spinner-style progress dialog that the user cannot dismiss; whoever shows it has to
      // close it.
      case     5:                   //로딩창
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("작업 중");
			progressDialog.setMessage     ("잠시만 기다리세요.");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);        // 원형 모양 표시
			progressDialog.setMax         (100);                                  // 최대값 100퍼센트로 지정
			progressDialog.setCancelable(false);    // 다이얼로그 취소 불가 설정        
			return progressDialog;
      // The search dialog that every search case in clientclick opens. dialogView is set here
      // before showDialog returns, which the callers rely on.
      case 0:
		    dialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setNegativeButton("취소",new ClientCancelListener());
        builder2.setView  (dialogView);
        return builder2.create();
    }
    return null;
  }
	/**
	 * Selects the first entry of the spinner.
	 */
	public final void  resetSpinner(int viewId)
	{
		Spinner spinnerObj = (Spinner) findViewById(viewId);
		spinnerObj.setSelection(0);
	}
	/**
	 * Empties the text of the given TextView.
	 */
	public final void clearText(int viewId)
	{
		TextView textviewObj = (TextView) findViewById(viewId);
			textviewObj.setText("");
	}

	/**
	 * Puts the form back into the state it had after onCreate: today's date, the first entry in
	 * each listed spinner and empty text fields. The font size spinner keeps its current choice.
	 */
	public final void resetForm()
	{
		TextView          textView = (TextView) findViewById(R.id.contract_date);
		       			   textView.setText(getTodayDate());					// 계약일자 초기화
		resetSpinner(R.id.trans_type);				// 거래유형 초기화
		resetSpinner(R.id.landspinner2);			// 임야적격여부
		resetSpinner(R.id.buildingconst);
		resetSpinner(R.id.buildingusing);

		resetSpinner(R.id.display_agree);			// 광고공개여부
		resetSpinner(R.id.open_display_agree);		// 모든매체 광고공개여부
		clearText(R.id.juso);
		clearText(R.id.memo);
		clearText(R.id.request_condition);		// 특기사항
		clearText(R.id.spcial_cont);			// 부가조건
		clearText(R.id.plottage);
		clearText(R.id.building_area);
		clearText(R.id.juminmunber1);			// 의뢰인 정보
		clearText(R.id.juso1);
		clearText(R.id.relation1);
		clearText(R.id.phone1);
		clearText(R.id.realtor_juso1);			// 공인중개사 정보
		clearText(R.id.realtor_office_name1);
		
		clearText(R.id.realtor_realtor_name1);
		clearText(R.id.reg_numger1);
		clearText(R.id.realtor_phone1);
		clearText(R.id.realtorinoffice1);
		// contract_date is cast to EditText here, so the layout must declare it as one or this
		// line throws. Its window token is the same for every view in the window, so both calls
		// below hide the keyboard no matter which field had focus.
		final EditText EditTextControl = (EditText) findViewById(R.id.contract_date);  // 편집 완료후 키보드 내리기
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		inputManager.hideSoftInputFromInputMethod(EditTextControl.getWindowToken(),  InputMethodManager.RESULT_UNCHANGED_SHOWN);
		inputManager.hideSoftInputFromWindow(EditTextControl.getWindowToken(), 0);   // 키보드 내리기
	}
}

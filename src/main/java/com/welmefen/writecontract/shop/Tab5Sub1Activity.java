/*
 * Drives a contract entry form: it sizes text and icons from the screen width, fills date fields
 * from one shared date picker, refills numbered form slots from earlier entries through lookup
 * dialogs, and saves the form as one row of contract_table2 plus four calendar events. The public
 * handlers that take a View dispatch on view ids. Each lookup runs a GROUP BY query, opens managed
 * dialog 0 and copies the tapped row into the slot kept in searchType. PDF output starts from a
 * PdfDocument held in pdfTask and finishes in onActivityResult, which rebuilds ContractData from
 * the form as it then stands.
 */
package com.welmefen.writecontract.shop;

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
import android.graphics.Color;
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

import util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

import app.lease.AddressClickListener;
import app.lease.AddressQuery;
import app.lease.ClientQuery;
import app.lease.ContractData;
import app.lease.ContractDbHelper;
import app.lease.LeaseContractPdf;
import app.lease.RealtorQuery;
import app.lease.SpecialTermsListener;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Tab5Sub1Activity extends Activity {

	/**
	 * Set in onCreate and used by onCreateDialog to inflate dialog layouts, so no dialog can be
	 * built before onCreate has run.
	 */
	public LayoutInflater inflater;
	/**
	 * Holds the list of whichever lookup dialog was opened last; each lookup replaces its adapter
	 * and item click listener.
	 */
	public ListView resultList;
	/**
	 * Assigned only when onCreateDialog builds dialog id 2.
	 */
	public LinearLayout addressDialogLayout;
	/**
	 * Layout of dialog 0, assigned by onCreateDialog the first time showDialog(0) runs; every
	 * lookup reads its client_list1 list right after calling showDialog(0).
	 */
	public LinearLayout clientDialogLayout;
	/**
	 * Opened for writing when saving and handed to the query helpers for lookups; both the success
	 * and failure paths of a save close the database they opened.
	 */
	public ContractDbHelper database;
	
	/**
	 * Shows the toasts on this screen; screenWidth is passed with every message.
	 */
	public CalendarHelper toaster;
	/**
	 * Display density, which divides the base text size in setTextViewSize, setButtonTextSize and
	 * setupSpinner.
	 */
	public float density;
	
	/**
	 * Kept from a preview or print click until onActivityResult, which does nothing while this is
	 * null.
	 */
	public PdfDocument pdfTask = null;

	/**
	 * Selects the field the date picker writes: 0 contract_date, 1 cont_start, 2 cont_end, 3
	 * jungdo_date, 4 jan_date, and 5 or any other value conform_sheet_date.
	 */
	public int dateTarget = 0;
	/**
	 * Display width in pixels after onCreate; 480 is the reference width, so sizes scale by
	 * screenWidth/480, and it is also the slide distance in animateScrollView.
	 */
	public int screenWidth = 480;
	/**
	 * One dialog, created in onCreate with today's date, serves every date button and keeps
	 * whatever date was last chosen.
	 */
	public DatePickerDialog datePicker;
	public DateSetListener dateSetListener = new DateSetListener();

	/**
	 * Multiplies the display width; 1.0 leaves it unchanged.
	 */
	public float scale = 1.0f;

	/**
	 * Used for the press pulse in clientclick.
	 */
	public DecelerateInterpolator decelerate = new DecelerateInterpolator();
	/**
	 * Used for the entry slide, fade and scale in animateScrollView.
	 */
	public DecelerateInterpolator slowInterpolator = DateUtils.createInterpolator();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toaster = new CalendarHelper(this);
		getIntent();

		// getWidth reports the display width in pixels, so with scale 1.0 a 1080-pixel display
		// gives screenWidth 1080.
		screenWidth = (int) (((WindowManager) this.getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay().getWidth() * scale);
		density = this.getApplicationContext().getResources().getDisplayMetrics().density;	
		// The layout must be set before the sizing calls below, since each looks its view up by id
		// and a missing id yields null and a NullPointerException.
		this.setContentView(R.layout.contract_shop);
		// Each of these ids must be a TextView or a subclass in contract_shop, because
		// setTextViewSize casts without checking.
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
		
		setTextViewSize(R.id.temp22);
		setTextViewSize(R.id.temp23);
		setTextViewSize(R.id.temp24);
		
		setTextViewSize(R.id.temp35);
		setTextViewSize(R.id.temp36);
		setTextViewSize(R.id.temp37);
		setTextViewSize(R.id.temp38);
		setTextViewSize(R.id.temp39);
		setTextViewSize(R.id.temp40);
		
		setTextViewSize(R.id.temp43);
		setTextViewSize(R.id.temp44);
		setTextViewSize(R.id.temp45);
		setTextViewSize(R.id.temp46);
		setTextViewSize(R.id.temp47);
		setTextViewSize(R.id.temp48);
		setTextViewSize(R.id.temp49);
		setTextViewSize(R.id.temp50);
		setTextViewSize(R.id.temp51);
		setTextViewSize(R.id.temp52);
	
		setTextViewSize(R.id.temp54);
		setTextViewSize(R.id.temp55);
		setTextViewSize(R.id.temp56);
		setTextViewSize(R.id.temp57);
		
		setTextViewSize(R.id.plottage);
		setTextViewSize(R.id.building_area);		
		setTextViewSize(R.id.rent_part);
		setTextViewSize(R.id.rent_area);		
		setTextViewSize(R.id.monthpay);
		
		setTextViewSize(R.id.juminmunber1);
		setTextViewSize(R.id.juminmunber2);
		
		setTextViewSize(R.id.juso1);
		setTextViewSize(R.id.juso2);
		
		setTextViewSize(R.id.realtorrate);
		setTextViewSize(R.id.realtorfee);	
		
		setTextViewSize(R.id.conform_sheet_date);
		
		setTextViewSize(R.id.contract_date);
		setTextViewSize(R.id.jungdo_date);
		setTextViewSize(R.id.jan_date);
		setTextViewSize(R.id.contract_money);
		setTextViewSize(R.id.jungdo_kum);
		setTextViewSize(R.id.jan_kum);
		
		setTextViewSize(R.id.relation1);
		setTextViewSize(R.id.phone1);
		setTextViewSize(R.id.relation2);
		setTextViewSize(R.id.phone2);
		
		setTextViewSize(R.id.juso);
		setTextViewSize(R.id.memo);
		setTextViewSize(R.id.spcial_cont);
		setTextViewSize(R.id.deposit);
		setTextViewSize(R.id.cont_start);
		setTextViewSize(R.id.cont_end);
		
		setTextViewSize(R.id.bank_owner);
		setTextViewSize(R.id.bank);
		setTextViewSize(R.id.bank_number);	
		setTextViewSize(R.id.upjong);
		
		// These ids must be Buttons; they get the same text size as the text views.
		setButtonTextSize(R.id.search_client_buttom1);
		setButtonTextSize(R.id.search_client_buttom2);
		setButtonTextSize(R.id.address_button);
		setButtonTextSize(R.id.contract_date_btn);
		setButtonTextSize(R.id.jungdo_date_btn);
		
		setButtonTextSize(R.id.jan_date_btn);	
		setButtonTextSize(R.id.special_terms_btn);	
		setButtonTextSize(R.id.cont_start_btn);
		setButtonTextSize(R.id.cont_end_btn);		
		
		// Call and message buttons become square icons of screenWidth*40/480 pixels, 90 on a
		// 1080-pixel display.
		setButtonIconSize(R.id.phone1_call);
		setButtonIconSize(R.id.phone2_call);
		setButtonIconSize(R.id.phone3_call);
		setButtonIconSize(R.id.phone4_call);
		
		setButtonIconSize(R.id.realtor_phone1_call);
		setButtonIconSize(R.id.realtor_phone2_call);
		setButtonIconSize(R.id.phone1_sms);
		setButtonIconSize(R.id.phone2_sms);
		setButtonIconSize(R.id.phone3_sms);
		setButtonIconSize(R.id.phone4_sms);
		
		setButtonIconSize(R.id.realtor_phone1_sms);
		setButtonIconSize(R.id.realtor_phone2_sms);
		

	
		// Created after sizing and before any click can arrive; saving, the lookups and
		// onCreateDialog all depend on these two.
		this.database = new ContractDbHelper(this);
		this.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		((TextView) findViewById(R.id.contract_date)).setText(todayDate());
		
		setupSpinner(R.id.fontsize_spinner, R.array.font_size);		
		setupSpinner(R.id.realtor_spinner, R.array.realtor_class);
		setupSpinner(R.id.transtype_spinner, R.array.trans_class);
		setupSpinner(R.id.landspinner2, R.array.solanduse2);
		setupSpinner(R.id.buildingconst, R.array.buildingconst);
		setupSpinner(R.id.buildingusing, R.array.buildingusing);
		setupSpinner(R.id.payoutday, R.array.payoutday);
		setupSpinner(R.id.bugase, R.array.bugase);
		
		// 거래형태
		Spinner transTypeSpinner = (Spinner) findViewById(R.id.transtype_spinner);
		transTypeSpinner.setOnItemSelectedListener(new TransTypeSpinnerListener());
		
		// 중개사정보 보이기/감추기
		Spinner realtorSpinner = (Spinner) findViewById(R.id.realtor_spinner);
		// Spinner reports its initial selection as well, so this listener also sets the starting
		// visibility of the realtor panels.
		realtorSpinner.setOnItemSelectedListener(new RealtorSpinnerListener());


		// 날짜 선택 다이얼로그
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, which is also what DatePickerDialog takes, so no
		// adjustment is needed.
		datePicker = new DatePickerDialog(this, dateSetListener, year, month, day);
		
		// Only WRITE_CALENDAR is checked; when it is not granted, all five permissions are
		// requested together under request code 1000.
		String[] permissions = {
				Manifest.permission.INTERNET,
				Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.ACCESS_WIFI_STATE,
				Manifest.permission.WRITE_CALENDAR,
				Manifest.permission.READ_CALENDAR
				};
			if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, permissions, 1000);
			}
		
		// Plays the entry animation once the form is ready.
		animateScrollView();
	}
	
	/**
	 * Scrolls the form to the top, then slides it right by screenWidth and back over one second
	 * while alpha and both scales dip from 1.0 to 0.5 and return over two seconds. Runs at start,
	 * after a save and after a failed save.
	 */
	public final void animateScrollView() {
		final ScrollView mScrollView = (ScrollView) findViewById(R.id.scroller);
		mScrollView.fullScroll(ScrollView.FOCUS_UP); 
		
		// 이동효과
		ObjectAnimator animX = ObjectAnimator.ofFloat(mScrollView, "translationX", 0.0f, screenWidth, 0.0f);
		animX.setDuration(1000);
		animX.setInterpolator(this.slowInterpolator);
		
		// 알파채널
		ObjectAnimator animAXS = ObjectAnimator.ofFloat(mScrollView, "alpha", 1.0f, 0.5f, 1.0f);
		animAXS.setDuration(2000);
		animAXS.setInterpolator(this.slowInterpolator);
		
		// scaleX
		ObjectAnimator animSXS = ObjectAnimator.ofFloat(mScrollView, "scaleX", 1.0f, 0.5f, 1.0f);
		animSXS.setDuration(2000);
		animSXS.setInterpolator(this.slowInterpolator);

		// scaleY
		ObjectAnimator animSYS = ObjectAnimator.ofFloat(mScrollView, "scaleY", 1.0f, 0.5f, 1.0f);
		// animSYS gets no interpolator of its own; slowInterpolator is passed alongside it to
		// DateUtils.playTogether.
		animSYS.setDuration(2000);
		
	    DateUtils.playTogether(animSYS, slowInterpolator, animX, animAXS, animSXS);
	}

	/**
	 * Fills a spinner from a string-array resource, passing SpinnerAdapter the same text size as
	 * setTextViewSize and the icon size screenWidth*40/480.
	 */
	public final void setupSpinner(int spinnerId, int arrayId) {
		Context ctx = this.getApplicationContext();
		Spinner spinner = (Spinner) findViewById(spinnerId);
		CharSequence aa[] = ctx.getResources().getTextArray(arrayId);
		SpinnerAdapter adapter = new SpinnerAdapter(this, aa, (int)(19 /this.density * 1.5f) * this.screenWidth/480, this.screenWidth*40/480);
		spinner.setAdapter(adapter);
	}
	/**
	 * Sets a Button's text size in sp with the shared formula.
	 */
	public final void setButtonTextSize(int resid) {
		Button bt1 = (Button) findViewById(resid);		
		// The cast to int happens before multiplying by screenWidth, and the division by 480 is
		// integer division: density 2.0 and width 1080 give 19/2.0*1.5 = 14.25, truncated to 14,
		// then 14*1080/480 = 31.
		bt1.setTextSize((int)(19/this.density * 1.5f) * this.screenWidth/480);
	}
	
	/**
	 * Forces both layout dimensions to screenWidth*40/480 pixels, 40 at width 480 and 90 at width
	 * 1080; the button must already carry layout params from the inflated layout.
	 */
	public final void setButtonIconSize(int resid) {
		Button btn = (Button) findViewById(resid);
		ViewGroup.LayoutParams p = btn.getLayoutParams();
		p.height = this.screenWidth*40/480;
		p.width = this.screenWidth*40/480; 
		btn.setLayoutParams(p);
	}
	
	/**
	 * Same sizing formula as setButtonTextSize, applied to any TextView.
	 */
	public final void setTextViewSize(int resid) {
		TextView t1 = (TextView) findViewById(resid);
		t1.setTextSize((int)(19/this.density * 1.5f) * this.screenWidth/480);		
	}

	/**
	 * Plays a shrink-to-0.9 pulse on the pressed view, then branches on the id that
	 * DateUtils.playAndGetId returns.
	 */
	public void clientclick(View v) {
		
		// 클릭 시 애니메이션
		View tp = findViewById(v.getId());
		
		ObjectAnimator animX = ObjectAnimator.ofFloat(tp, "scaleX", 1.0f, 0.9f, 1.0f);		
		animX.setDuration(1000);
		animX.setInterpolator(this.decelerate);
		
		ObjectAnimator animY = ObjectAnimator.ofFloat(tp, "scaleY", 1.0f, 0.9f, 1.0f);
		// animY has no interpolator of its own; decelerate is passed alongside it to
		// DateUtils.playAndGetId.
		animY.setDuration(1000);
		
		switch (DateUtils.playAndGetId(animY, this.decelerate, animX, v)) {
			case R.id.client_input: // 등록 버튼
				TextView relation1 = (TextView) findViewById(R.id.relation1);
				TextView relation2 = (TextView) findViewById(R.id.relation2);
				// Saving needs relation1 and relation2 both to differ from the empty text by
				// StringUtils.textEquals; otherwise only a toast is shown.
				if( !StringUtils.textEquals(relation1, "") && !StringUtils.textEquals(relation2, "")) {				
					SQLiteDatabase db = this.database.getWritableDatabase();	
					// load reads the current form, so it must run before resetForm clears it; the
					// calendar events below still use these loaded values after the reset.
					ContractData contractData = new ContractData(this);
					contractData.load();
					// 60 bound placeholders followed by 9 literal empty texts, so contract_table2
					// must have exactly 69 columns in this order, and the argument list below, 15
					// rows of 4 values, must line up with the first 60.
					String dbquery = "INSERT INTO contract_table2 VALUES("
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,?,?"
							+ ",'','','','','','','','','');";
					// Each value is turned into text; a null field is stored as the text null.
					String[] bindArgs = toTextArgs(
							contractData.realtorType, contractData.transType, contractData.address, contractData.landUse,
							contractData.plottage, contractData.buildingConst, contractData.buildingUse, contractData.buildingArea,
							contractData.rentPart, contractData.rentArea, contractData.deposit, contractData.contractDate,
							contractData.contractMoney, contractData.middleDate, contractData.middleAmount, contractData.balanceDate,
							contractData.balanceAmount, contractData.monthlyPay, contractData.payoutDay, contractData.bankOwner,
							contractData.bankName, contractData.bankNumber, contractData.contractStart, contractData.contractEnd,
							contractData.realtorRate, contractData.realtorFee, contractData.confirmDate, contractData.specialTerms,
							contractData.relation1, contractData.phone1, contractData.jumin1, contractData.juso1,
							contractData.relation2, contractData.phone2, contractData.jumin2, contractData.juso2,
							contractData.relation3, contractData.phone3, contractData.jumin3, contractData.juso3,
							contractData.relation4, contractData.phone4, contractData.jumin4, contractData.juso4,
							contractData.realtorJuso1, contractData.realtorOffice1, contractData.realtorName1, contractData.regNo1,
							contractData.realtorPhone1, contractData.realtorInOffice1, contractData.realtorJuso2, contractData.realtorOffice2,
							contractData.realtorName2, contractData.regNo2, contractData.realtorPhone2, contractData.realtorInOffice2,
							contractData.memo, contractData.vatType, contractData.business, contractData.fontSize);
					try {
						db.execSQL(dbquery, bindArgs);
						toaster.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
						this.resetForm();
					}
					catch(Exception ex) {
						// On failure the form is kept for editing, the database is closed here
						// because the early return skips the close below, and no calendar events
						// are written.
						toaster.showToast(screenWidth, "이전에 입력된 업무인지 확인하여 주세요.");
						Log.e("Input error", ex.getMessage());
						db.close();
						animateScrollView();
						return;
					}
					// After a successful save four events follow, for contract, middle, balance
					// and contract end dates; each title is a prefix, a dot, relation1, a hyphen,
					// relation2, a dot and transType, so relation1 A, relation2 B and transType T
					// give titles ending in .A-B.T.
					db.close();
					
					// 계약일정 등록
					CalendarHelper.insertEvent(this, "계약." + contractData.relation1 + "-" + contractData.relation2 +"."+contractData.transType, contractData.contractDate);
					CalendarHelper.insertEvent(this, "중도금."+ contractData.relation1 + "-" + contractData.relation2 +"."+contractData.transType, contractData.middleDate);
					CalendarHelper.insertEvent(this, "잔금."+contractData.relation1 + "-" + contractData.relation2 +"."+contractData.transType, contractData.balanceDate);
					CalendarHelper.insertEvent(this, "계약종료."+ contractData.relation1 + "-" + contractData.relation2 +"."+contractData.transType, contractData.contractEnd);
					animateScrollView();
				}
				else this.toaster.showToast(screenWidth, "임대인과 임차인 이름은 필수 입력 항목입니다."); 						
				break;
	
			// Each date button stores its dateTarget code before showing the shared picker;
			// DateSetListener reads the code when a date is set.
			case R.id.jungdo_date_btn: // 중도금 날짜 선택
				this.dateTarget = 3;
				datePicker.show();		
				break;
				
			case R.id.contract_date_btn: // 계약일 날짜 선택
				this.dateTarget = 0;
				datePicker.show();
				break;
				
			case R.id.conform_sheet_btn: // 중개사 확인설명서 날짜 버튼
				this.dateTarget = 5;
				datePicker.show();
	
				break;
	
			case R.id.jan_date_btn: // 잔금 날짜 선택
				this.dateTarget = 4;
				datePicker.show();			
				break;
	
			// Client lookups 1 to 4 fill the numbered relation, phone, juminmunber and juso
			// fields.
			case R.id.search_client_buttom1: // 임대인 검색
				showClientSearch(1);
				break;
	
			case R.id.search_client_buttom2: // 임차인 검색			
				showClientSearch(2);
				break;
				
			case R.id.search_client_buttom3: // 3번 인적사항 검색	
				showClientSearch(3);
				break;
				
			case R.id.search_client_buttom4: // 4번 인적사항 검색			
				showClientSearch(4);
				break;
			
			case R.id.search_realtor_buttom1: // 1번 중개사 검색
				showRealtorSearch(1);			
				break;
			case R.id.search_realtor_buttom2: // 2번 중개사 검색
				showRealtorSearch(2);			
				break;
			case R.id.cont_start_btn: // 계약기간 달력
				this.dateTarget = 1;
				datePicker.show();			
				break;
			case R.id.cont_end_btn: // 계약기간 달력
				this.dateTarget = 2;
				datePicker.show();			
				break;
			// The braces give this case its own scope, so the special-terms case below can declare
			// queryResult and adapter under the same names.
			case R.id.address_button: { // 소재지 검색
					ArrayList<AddressQuery> queryResult = new ArrayList<AddressQuery>();
					// One row per distinct non-empty juso, with an empty text as the first column.
					String sql = "SELECT '', juso  FROM contract_table2  " +
							"WHERE juso <> '' "+
							"GROUP BY juso; ";
					// Only the effect on queryResult is used; the AddressQuery object itself is
					// discarded.
					new AddressQuery(database, queryResult, sql);
					if(queryResult.size() == 0 ) {
						this.toaster.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
						return;
					}
	
					// showDialog(0) must come before reading clientDialogLayout, since
					// onCreateDialog assigns it the first time; later calls reuse the same dialog
					// and layout.
					showDialog(0);
					resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
					
					ContactListAdapter adapter = new ContactListAdapter(this, queryResult, SEARCH_TYPE_ADDRESS);				
					resultList.setAdapter(adapter);
					resultList.setOnItemClickListener(new AddressClickListener(this));
				}
				break;
			// Same flow as the address lookup, with SpecialTermsListener handling the tapped row.
			case R.id.special_terms_btn: // 특약사항 검색
				ArrayList<AddressQuery> queryResult = new ArrayList<AddressQuery>();	
				// One entry per distinct non-empty spcial_cont.
				String sql = "SELECT '', spcial_cont  FROM contract_table2  " +
						"WHERE spcial_cont <> '' "+
						"GROUP BY spcial_cont; ";
				new AddressQuery(this.database, queryResult, sql);
				if(queryResult.size() == 0 ) {
					this.toaster.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
					return;
				}
				showDialog(0);
				resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
				
				ContactListAdapter adapter = new ContactListAdapter(this, queryResult, SEARCH_TYPE_ADDRESS);
				resultList.setAdapter(adapter);
				resultList.setOnItemClickListener(new SpecialTermsListener(this));				
				break;
			// Preview and print share one path; the PdfDocument is kept in pdfTask so
			// onActivityResult can reach it.
			case R.id.preview:
			case R.id.print_call: // PDF 출력
				this.pdfTask = new PdfDocument(this, "상가계약.pdf");
				this.pdfTask.generate();
				break;
		}
	}

	/**
	 * Shows both realtor panels unless the realtor spinner is at position 0, which hides both; the
	 * panels are painted yellow on every selection.
	 */
	public final class RealtorSpinnerListener implements
			AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			
			Spinner realtorSpinner = (Spinner) findViewById(R.id.realtor_spinner);
			LinearLayout realtorLayer1 = (LinearLayout) findViewById(R.id.realtor_layer1);
			LinearLayout realtorLayer2 = (LinearLayout) findViewById(R.id.realtor_layer2);
			
			int visible = View.VISIBLE;
			if (realtorSpinner.getSelectedItemPosition() == 0)
			{
				visible = View.GONE;
			}
			realtorLayer1.setVisibility(visible);
			realtorLayer2.setVisibility(visible);
			realtorLayer1.setBackgroundColor(Color.YELLOW);
			realtorLayer2.setBackgroundColor(Color.YELLOW);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

	}

	

	/**
	 * Closes the soft keyboard whenever a trade type is picked.
	 */
	public final class TransTypeSpinnerListener implements
			AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			hideKeyboard();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	}
	
	/**
	 * Formats the picked date and writes it into the field chosen by dateTarget.
	 */
	public final class DateSetListener implements
			DatePickerDialog.OnDateSetListener {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			String strDate = DateUtils.numberWithSuffix(year, "년");
			// monthOfYear is zero-based, so the zero-padding builder is used when the displayed
			// month, monthOfYear + 1, has one digit: monthOfYear 2 (month 3) takes it and
			// monthOfYear 9 (month 10) does not.
			strDate = DateUtils.appendSum(monthOfYear, 1, (monthOfYear < 9) ? StringUtils.builderWith(strDate, "0")  : StringUtils.builderOf(strDate), "월");
			
			// 일조정
			if(dayOfMonth < 10) {
				// Days 1 to 9 go through concatPadded with a zero, days 10 and up through
				// concatNumber.
				strDate = StringUtils.concatPadded(strDate, "0", dayOfMonth, "일");
			}
			else {
				strDate = StringUtils.concatNumber(strDate, dayOfMonth, "일");
			}
			TextView txtView = null;

			// Any value outside 0 to 4 falls through to conform_sheet_date, which is also where
			// code 5 goes.
			if (dateTarget == 1) {
				txtView = (TextView) findViewById(R.id.cont_start);
			} 
			else if (dateTarget == 2) {
				txtView = (TextView) findViewById(R.id.cont_end);			
			}
			else if (dateTarget == 3) {
				txtView = (TextView) findViewById(R.id.jungdo_date);
			} else if (dateTarget == 4) {
				txtView = (TextView) findViewById(R.id.jan_date);
			} else if (dateTarget == 0) {
				txtView = (TextView) findViewById(R.id.contract_date);
			} else 
			{
				txtView = (TextView) findViewById(R.id.conform_sheet_date);
			}
			txtView.setText(strDate);
		}
	}

	/**
	 * Builds today's date with the same year, padded month and padded day pattern as
	 * DateSetListener; used for contract_date at start and after each reset.
	 */
	public static String todayDate() {
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		String strDate = DateUtils.numberWithSuffix(year, "년");
		strDate = DateUtils.appendSum(month, 1, (month < 9) ? StringUtils.builderWith(strDate, "0")  : StringUtils.builderOf(strDate), "월");
		strDate = DateUtils.appendNumber(day<10 ? StringUtils.builderWith(strDate, "0") : StringUtils.builderOf(strDate), day, "일");

		return strDate;
	}
	
	/**
	 * Looks up earlier entries for client slot 1 to 4 and opens dialog 0 with the results; any
	 * other number returns without doing anything. searchType keeps the slot for the item click
	 * listener.
	 */
	public final void showClientSearch(int clientSeq) {
		searchType = clientSeq;
		String sql = null;
		
		switch(clientSeq) {
		case 1:
			// GROUP BY relation1, phone1 gives one row per name and phone pair; SQLite takes
			// juminmunber1 and juso1 from one row of each group, and empty names are not filtered
			// out.
			sql = "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 " +
			"GROUP BY relation1, phone1; ";
			break;
		case 2:
			sql = "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 " +
			"GROUP BY relation2, phone2; ";
			break;
		case 3:
			sql = "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 " +
			"GROUP BY relation3, phone3; ";
			break;
		case 4:
			sql = "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 " +
			"GROUP BY relation4, phone4; ";
			break;
		default:
			return;
		}
		
		ArrayList<ClientQuery> queryResult = new ArrayList<ClientQuery>();
		// Only the effect on queryResult is used.
		new ClientQuery(database, queryResult, sql);

		if (queryResult.size() == 0) {
			this.toaster.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		showDialog(0);
		resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
		final Tab5Sub1Activity context = this; 
		ContactListAdapter adapter = new ContactListAdapter(this, queryResult, SEARCH_TYPE_INSERT_CLIENT);
		resultList.setAdapter(adapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				TextView resultText_name = (TextView) v.findViewById(R.id.client_name_text);
				TextView resultText_tel = (TextView) v.findViewById(R.id.client_tel_text);
				TextView resultText_jumin = (TextView) v.findViewById(R.id.client_jumin_text);
				TextView resultText_juso = (TextView) v.findViewById(R.id.client_address_text);
				TextView selectedText;
				TextView selectedText1;
				TextView selectedText2;
				TextView selectedText3;
				// searchType is read when a row is tapped, not when the listener is created, so it
				// must still hold the slot set by this call.
				switch(searchType) {
				case 1:
					selectedText = (TextView) findViewById(R.id.relation1);
					selectedText1 = (TextView) findViewById(R.id.phone1);
					selectedText2 = (TextView) findViewById(R.id.juminmunber1);
					selectedText3 = (TextView) findViewById(R.id.juso1);
					break;
				case 2:
					selectedText = (TextView) findViewById(R.id.relation2);
					selectedText1 = (TextView) findViewById(R.id.phone2);
					selectedText2 = (TextView) findViewById(R.id.juminmunber2);
					selectedText3 = (TextView) findViewById(R.id.juso2);
					break;
				case 3:
					selectedText = (TextView) findViewById(R.id.relation3);
					selectedText1 = (TextView) findViewById(R.id.phone3);
					selectedText2 = (TextView) findViewById(R.id.juminmunber3);
					selectedText3 = (TextView) findViewById(R.id.juso3);
					break;
				case 4:
					selectedText = (TextView) findViewById(R.id.relation4);
					selectedText1 = (TextView) findViewById(R.id.phone4);
					selectedText2 = (TextView) findViewById(R.id.juminmunber4);
					selectedText3 = (TextView) findViewById(R.id.juso4);
					break;
				default:
					return;
				}
				// The nested StringUtils calls receive each row view next to its form field, in
				// matching pairs: name with relation, phone with phone, jumin with juminmunber and
				// address with juso; dialog 0 is then dismissed.
				StringUtils.setTextAndCopy(selectedText2, StringUtils.copyTwoAndGetText(resultText_name, selectedText, resultText_tel, selectedText1, resultText_jumin), resultText_juso, selectedText3);
				context.dismissDialog(0);
			}
		});

	}
	
	/**
	 * Restores the form for a new contract: today's date, six spinners back to position 0 and the
	 * listed fields emptied, then the keyboard hidden. fontsize_spinner, realtor_spinner and the
	 * temp text views keep their values.
	 */
	public final void resetForm() {		
		((TextView) findViewById(R.id.contract_date)).setText(todayDate());
		// Moving a spinner back to 0 can fire its selection listener; for transtype_spinner that
		// only hides the keyboard.
		this.resetSpinner(R.id.transtype_spinner);
		this.resetSpinner(R.id.landspinner2);
		this.resetSpinner(R.id.buildingconst);
		this.resetSpinner(R.id.buildingusing);
		this.resetSpinner(R.id.payoutday);
		this.resetSpinner(R.id.bugase);
		
		this.clearTextView(R.id.contract_money);		
		this.clearTextView(R.id.jungdo_date);
		this.clearTextView(R.id.jungdo_kum);
		this.clearTextView(R.id.jan_date);
		this.clearTextView(R.id.jan_kum);
		this.clearTextView(R.id.juso);
		this.clearTextView(R.id.memo);
		this.clearTextView(R.id.spcial_cont);		

		this.clearTextView(R.id.deposit);
		this.clearTextView(R.id.cont_start);
		this.clearTextView(R.id.cont_end);
		this.clearTextView(R.id.bank_owner);	
		this.clearTextView(R.id.bank);
		this.clearTextView(R.id.bank_number);
		this.clearTextView(R.id.upjong);

		this.clearTextView(R.id.plottage);
		this.clearTextView(R.id.building_area);
		this.clearTextView(R.id.rent_part);
		this.clearTextView(R.id.rent_area);
		this.clearTextView(R.id.monthpay);

		this.clearTextView(R.id.juminmunber1);
		this.clearTextView(R.id.juminmunber2);
		this.clearTextView(R.id.juso1);
		this.clearTextView(R.id.juso2);
		this.clearTextView(R.id.realtorrate);
		this.clearTextView(R.id.realtorfee);

		this.clearTextView(R.id.conform_sheet_date);

		
		this.clearTextView(R.id.relation1);
		this.clearTextView(R.id.phone1);
		this.clearTextView(R.id.relation2);
		this.clearTextView(R.id.phone2);	
		this.clearTextView(R.id.relation3);
		this.clearTextView(R.id.phone3);
		this.clearTextView(R.id.juminmunber3);
		this.clearTextView(R.id.juso3);
		this.clearTextView(R.id.relation4);
		this.clearTextView(R.id.phone4);
		this.clearTextView(R.id.juminmunber4);
		this.clearTextView(R.id.juso4);
		this.clearTextView(R.id.realtor_juso1);
		this.clearTextView(R.id.realtor_office_name1);
		this.clearTextView(R.id.realtor_realtor_name1);
		this.clearTextView(R.id.reg_numger1);
		this.clearTextView(R.id.realtor_phone1);
		this.clearTextView(R.id.realtorinoffice1);
	
		this.clearTextView(R.id.realtor_juso2);
		this.clearTextView(R.id.realtor_office_name2);
		this.clearTextView(R.id.realtor_realtor_name2);
		this.clearTextView(R.id.reg_numger2);
		this.clearTextView(R.id.realtor_phone2);
		this.clearTextView(R.id.realtorinoffice2);
		
		hideKeyboard();
	}
	
	/**
	 * Converts each value with String.valueOf into an array of the same length; null becomes the
	 * text null, and no values give an empty array.
	 */
	private static String[] toTextArgs(Object... values) {
		String[] args = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = String.valueOf(values[i]);
		}
		return args;
	}

	public final void resetSpinner(int spinnerId)
	{
		Spinner spinner = (Spinner) findViewById(spinnerId);
		spinner.setSelection(0);		
	}

	public void calcuclick(View v) {
	}

	/**
	 * The id must be a TextView in the layout; its text becomes empty, not null.
	 */
	public final void clearTextView(int id) {
		TextView view = (TextView) this.findViewById(id);
		view.setText("");
	}
	
	/**
	 * contract_date must be an EditText, since both hide calls use its window token; that token
	 * belongs to the whole window, so the keyboard closes whichever field has focus.
	 */
	public final void hideKeyboard() {
		EditText edt = (EditText) this.findViewById(R.id.contract_date);		
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(edt.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
	}

	/**
	 * Builds the managed dialogs on first use of each id: 0 is the shared lookup list, 2 a titled
	 * list using the same layout, and 5 a non-cancelable spinner progress dialog. Any other id
	 * returns null.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		switch (id) {
		case 0: // 리스트 다이얼로그
			// Inflating here is what assigns clientDialogLayout; the cancel listener does nothing,
			// so the button only closes the dialog.
			clientDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setNegativeButton("취소", new ClientDialogCancelListener());
			builder.setView(clientDialogLayout);
			return builder.create();
		case 2: // 주소검색 다이얼로그
			addressDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setNegativeButton("취소", new AddressDialogCancelListener());
			builder1.setTitle("주소 선택");
			builder1.setView(addressDialogLayout);
			return builder1.create();
		// REQ_CODE_CREATE_PDF (5) doubles as this dialog's id.
		case REQ_CODE_CREATE_PDF: // 진행 다이얼로그
			ProgressDialog dialog = new ProgressDialog(this); 
			dialog.setTitle("작업 중");
			dialog.setMessage("잠시만 기다리세요.");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMax(100);
			dialog.setCancelable(false);
			return dialog;
		}
		return null;
	}

	private static final int REQ_CODE_CREATE_PDF = 5;
	/**
	 * Request code that onActivityResult handles for the PDF output.
	 */
	private static final int REQ_CODE_SELECTAPP = 1;
	
	/**
	 * Handles only REQ_CODE_SELECTAPP. It needs RESULT_OK, a pdfTask from an earlier preview or
	 * print click and a non-null Intent; it then stores the returned Uri in pdfTask, reloads
	 * ContractData from the form as it now stands and exports through LeaseContractPdf.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) {
		case REQ_CODE_SELECTAPP: // PDF 생성 요청 결과 처리
			if (resultCode != Activity.RESULT_OK) {
				break;
			}
			if(this.pdfTask == null) break;
			
			if(data != null) {
				this.pdfTask.uri = data.getData();
				ContractData contractData = new ContractData(this);
				contractData.load();
				LeaseContractPdf pdfCreator = new LeaseContractPdf(contractData, this, this.pdfTask);				
				String result = pdfCreator.exportPdf(this);

				// An empty result shows nothing; any other text is shown as a toast.
				if(!result.equals("")) {
					this.toaster.showToast(screenWidth, result);
				}	
			}
			
			break;
		}
	}

	// ******** 전화 관련 ******** //
	public void phone_click(View v) {

		// Each call button maps to its phone field; unknown ids return before any intent is built.
		String strNumber = "";

		TextView tView = null;
		switch (v.getId()) {
		case R.id.phone1_call:
			tView = (TextView) findViewById(R.id.phone1);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone2_call:
			tView = (TextView) findViewById(R.id.phone2);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone3_call:
			tView = (TextView) findViewById(R.id.phone3);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone4_call:
			tView = (TextView) findViewById(R.id.phone4);
			strNumber = tView.getText().toString();
			break;
		case R.id.realtor_phone1_call:
			tView = (TextView) findViewById(R.id.realtor_phone1);
			strNumber = tView.getText().toString();
			break;
		case R.id.realtor_phone2_call:
			tView = (TextView) findViewById(R.id.realtor_phone2);
			strNumber = tView.getText().toString();
			break;
		default:
			return;
		}
		try {			
			// ACTION_DIAL opens the dialer with the number filled in and places no call; an empty
			// field gives a bare tel: URI. Any exception, such as no app handling the intent, is
			// only printed.
			Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ strNumber));
			startActivity(call);
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void sms_click(View v) {

		// Same button-to-field mapping as phone_click, for the message buttons.
		String strNumber = "";

		TextView tView = null;
		switch (v.getId()) {
		case R.id.phone1_sms:
			tView = (TextView) findViewById(R.id.phone1);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone2_sms:
			tView = (TextView) findViewById(R.id.phone2);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone3_sms:
			tView = (TextView) findViewById(R.id.phone3);
			strNumber = tView.getText().toString();
			break;
		case R.id.phone4_sms:
			tView = (TextView) findViewById(R.id.phone4);
			strNumber = tView.getText().toString();
			break;
		case R.id.realtor_phone1_sms:
			tView = (TextView) findViewById(R.id.realtor_phone1);
			strNumber = tView.getText().toString();
			break;
		case R.id.realtor_phone2_sms:
			tView = (TextView) findViewById(R.id.realtor_phone2);
			strNumber = tView.getText().toString();
			break;
		default:
			return;
		}
		try {
			// The number travels in the address extra with an empty sms_body; setType clears any
			// data URI, so the intent is matched by the vnd.android-dir/mms-sms type alone.
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.putExtra("address", strNumber);
			sendIntent.putExtra("sms_body", "");
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void imageClick(View v) {
	}

	/**
	 * Row type codes passed to ContactListAdapter; they are separate from the slot numbers kept in
	 * searchType.
	 */
	private final static int SEARCH_TYPE_ADDRESS = 10;
	private final static int SEARCH_TYPE_INSERT_CLIENT = 11;
	private final static int SEARCH_TYPE_REALTOR_CLIENT = 12;
	/**
	 * Slot number of the last lookup, 1 to 4 for clients and 1 or 2 for realtors, read by the item
	 * click listeners.
	 */
	public int searchType = 0;
	
	
	/**
	 * Realtor lookup for slot 1 or 2, following the same flow as showClientSearch; rows are
	 * grouped by office name, so each office appears once with its other columns taken from one of
	 * its rows.
	 */
	public final void showRealtorSearch(int clientSeq) {
		searchType = clientSeq;
		String sql = null;
		
		switch(clientSeq) {
		case 1:
			sql = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 " +
			"FROM contract_table2 GROUP BY realtor_office_name1; ";			
			break;
		case 2:
			sql = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 " +
			"FROM contract_table2 GROUP BY realtor_office_name2; ";
			break;
		default:
			return;
		}		
		
		ArrayList<RealtorQuery> queryResult = new ArrayList<RealtorQuery>();
		new RealtorQuery(database, queryResult, sql);

		if(queryResult.size() == 0 ) {
			this.toaster.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		
		showDialog(0);
		resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);	
		ContactListAdapter adapter = new ContactListAdapter(this, queryResult, SEARCH_TYPE_REALTOR_CLIENT);
		resultList.setAdapter(adapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {				
				TextView resultText_juso = (TextView) v.findViewById(R.id.realtor_juso);
				TextView resultText_name = (TextView) v.findViewById(R.id.realtor_office_name);
				TextView resultText_tel = (TextView) v.findViewById(R.id.realtor_realtor_name);
				TextView resultText_address= (TextView) v.findViewById(R.id.reg_numger);
				TextView resultText_regnum= (TextView) v.findViewById(R.id.realtor_phone);
				TextView resultText_realtorinoffice = (TextView) v.findViewById(R.id.realtorinoffice);
				TextView selectedText1;
				TextView selectedText2;
				TextView selectedText3;
				TextView selectedText4;
				TextView selectedText5;
				TextView selectedText6;
				// searchType picks the slot when a row is tapped, as in showClientSearch.
				switch(searchType) {
				case 1:
					selectedText1 = (TextView) findViewById(R.id.realtor_juso1);
					selectedText2 = (TextView) findViewById(R.id.realtor_office_name1);
					selectedText3 = (TextView) findViewById(R.id.realtor_realtor_name1);
					selectedText4 = (TextView) findViewById(R.id.reg_numger1);
					selectedText5 = (TextView) findViewById(R.id.realtor_phone1);
					selectedText6 = (TextView) findViewById(R.id.realtorinoffice1);
					break;
				case 2:
					selectedText1 = (TextView) findViewById(R.id.realtor_juso2);
					selectedText2 = (TextView) findViewById(R.id.realtor_office_name2);
					selectedText3 = (TextView) findViewById(R.id.realtor_realtor_name2);
					selectedText4 = (TextView) findViewById(R.id.reg_numger2);
					selectedText5 = (TextView) findViewById(R.id.realtor_phone2);
					selectedText6 = (TextView) findViewById(R.id.realtorinoffice2);
					break;
				default:
					return;
				}			
				// Pairs follow the ids: the row's realtor_juso, realtor_office_name and
				// realtor_realtor_name views are passed next to the slot's fields of the same
				// names; the local variable names do not match the ids they hold.
				selectedText3.setText(StringUtils.copyTwoAndGetText(resultText_juso, selectedText1, resultText_name, selectedText2, resultText_tel));
				// The row's reg_numger text goes straight into the slot's reg_numger field.
				selectedText4.setText(resultText_address.getText());	
				// The row's realtor_phone and realtorinoffice views are passed next to the slot's
				// realtor_phone and realtorinoffice fields.
				StringUtils.setTextAndCopy(selectedText5, resultText_regnum.getText(), resultText_realtorinoffice, selectedText6);
				dismissDialog(0);
			}
		});
	}

}

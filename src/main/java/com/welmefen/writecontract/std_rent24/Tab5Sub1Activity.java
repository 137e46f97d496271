/*
 * Runs one rental-contract entry screen. onCreate sizes text and buttons from the screen width and
 * density, sets today's contract date, and prepares the spinners and one shared date picker. Taps
 * reach clientclick, which either opens the picker with dateTarget naming the field to fill, opens
 * list dialog 0 built from earlier contract_table2 rows so a pick copies values into the form,
 * saves the form as a row plus calendar events, or starts PDF export. showDialog(0) must run
 * before clientDialogView is read, since onCreateDialog sets it. Export finishes in
 * onActivityResult, which needs the pdfExporter created by the preview or print tap.
 */
package com.welmefen.writecontract.std_rent24;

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

import app.contract4.ContractDbHelper;
import app.contract4.ContractForm;
import app.contract4.FiveFieldRecord;
import app.contract4.JusoPickListener;
import app.contract4.NortaVelPdf;
import app.contract4.SixFieldRecord;
import app.contract4.SpecialContPickListener;
import app.contract4.TwoFieldRecord;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

public class Tab5Sub1Activity extends Activity {

	/**
	 * Created in onCreate. A save takes a writable database from it and closes that database
	 * again, and the record lookups receive it to run their queries.
	 */
	public ContractDbHelper dbHelper;

	// 폰트 비율
	public float scale = 1f;

	public LayoutInflater inflater;
	/**
	 * Shows every toast on this screen, each sized by screenWidth. The calendar writes call the
	 * static insertEvent on the class, not on this instance.
	 */
	public CalendarHelper notifier;

	// 화면 밀도
	public float density;

	// 리스트 다이얼로그를 위한 클래스 변수
	public ListView listView;

	// 다이얼로그
	public LinearLayout clientDialogView;

	// 주소 선택 다이얼로그
	public LinearLayout addressDialogView;

	// 날짜 입력 위젯
	public int dateTarget = 0;
	/**
	 * Built once in onCreate and reused by every date button. dateTarget says which field gets the
	 * result: 0 contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date, 4 jan_date, 6 enter_start,
	 * 7 enter_end, and 5 or any other value conform_sheet_date.
	 */
	public DatePickerDialog datePickerDialog;

	// 화면 크기
	public int screenWidth = 480;

	// 과거 데이터 찾기 위한 표시
	public int searchSide = 0;

	/**
	 * Stays null until the preview or print_call button creates one; onActivityResult ignores a
	 * returned result while it is null.
	 */
	public PdfDocument pdfExporter = null;

	// 애니메이션 관련
	public DecelerateInterpolator clickInterpolator = new DecelerateInterpolator();
	/**
	 * Drives the slide, fade and shrink in playSaveAnimation, while clickInterpolator drives the
	 * button press pulse.
	 */
	public DecelerateInterpolator slideInterpolator = DateUtils.createInterpolator();

	/**
	 * Single click handler for the form's buttons. It pulses the tapped view's scale 1 → 0.9 → 1
	 * over one second, then switches on the id that DateUtils.playAndGetId returns for the clicked
	 * view. Ids not listed return without any other effect.
	 */
	public void clientclick(View view) {
		View source = findViewById(view.getId());
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(source, "scaleX", 1F, 0.9F, 1F);
		anim1.setDuration(1000L);
		anim1.setInterpolator(clickInterpolator);
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(source, "scaleY", 1F, 0.9F, 1F);
		anim2.setDuration(1000L);
		switch (DateUtils.playAndGetId(anim2, clickInterpolator, anim1, view)) {
		case R.id.address_button:
			ArrayList<TwoFieldRecord> records = new ArrayList<TwoFieldRecord>();
			// The non-empty filter plus GROUP BY yields one row per distinct saved address. The
			// constructor is relied on to fill records, so an empty list afterward means no
			// earlier address exists and a toast is shown instead of the dialog.
			new TwoFieldRecord(dbHelper, records,
					"SELECT '', juso " + " FROM contract_table2 " + " WHERE juso <> ''" + " GROUP BY juso; ");
			if (records.size() == 0) {
				notifier.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
				return;
			}

			// On first use, showDialog builds dialog 0 through onCreateDialog, and that is what
			// assigns clientDialogView; reading the list before this call would find it null.
			showDialog(0);
			listView = (ListView) clientDialogView.findViewById(R.id.client_list1);
			ContactListAdapter contactListAdapter = new ContactListAdapter(this, records, 16);
			listView.setAdapter(contactListAdapter);
			listView.setOnItemClickListener(new JusoPickListener(this));
			break;

		case R.id.cont_start_btn:
			// Each date button only stores its slot number and opens the shared picker. The target
			// field is chosen later in dateSetListener; for example, 3 leads to jungdo_date.
			dateTarget = 1;
			datePickerDialog.show();
			break;
		case R.id.cont_end_btn:
			dateTarget = 2;
			datePickerDialog.show();
			break;
		case R.id.jungdo_date_btn:
			dateTarget = 3;
			datePickerDialog.show();
			break;
		case R.id.jan_date_btn:
			dateTarget = 4;
			datePickerDialog.show();
			break;
		case R.id.contract_date_btn:
			dateTarget = 0;
			datePickerDialog.show();
			break;
		case R.id.enter_start_btn:
			dateTarget = 6;
			datePickerDialog.show();
			break;
		case R.id.enter_end_btn:
			dateTarget = 7;
			datePickerDialog.show();
			break;
		case R.id.conform_sheet_btn:
			dateTarget = 5;
			datePickerDialog.show();
			break;
		// Client searches 3 and 4 fall into the default branch of searchClients and return without
		// a query. Realtor search 2 reads the columns ending in 2.
		case R.id.search_client_buttom1:
			searchClients(1);
			break;
		case R.id.search_client_buttom2:
			searchClients(2);
			break;
		case R.id.search_realtor_buttom1:
			searchRealtors(1);
			break;
		case R.id.search_realtor_buttom2:
			searchRealtors(2);
			break;
		case R.id.search_client_buttom3:
			searchClients(3);
			break;
		case R.id.search_client_buttom4:
			searchClients(4);
			break;
		case R.id.special_terms_btn:
			ArrayList<TwoFieldRecord> records1 = new ArrayList<TwoFieldRecord>();
			// Works like the address list, but over distinct non-empty special terms, and a pick
			// goes to SpecialContPickListener.
			new TwoFieldRecord(dbHelper, records1,
					"SELECT '', spcial_cont " + " FROM contract_table2 " + " WHERE spcial_cont <> ''" + " GROUP BY spcial_cont; ");
			if (records1.size() == 0) {
				notifier.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
				return;
			}

			showDialog(0);
			listView = (ListView) clientDialogView.findViewById(R.id.client_list1);
			contactListAdapter = new ContactListAdapter(this, records1, 16);
			listView.setAdapter(contactListAdapter);
			listView.setOnItemClickListener(new SpecialContPickListener(this));
			break;
		case R.id.client_input:
			TextView field5 = (TextView)findViewById(R.id.relation1);
			TextView field6 = (TextView)findViewById(R.id.relation2);
			// Both party names are required. If either is empty the save stops before any database
			// work; for example, relation1 filled but relation2 blank shows the toast.
			if (StringUtils.textEquals(field5, "") || StringUtils.textEquals(field6, "")){
				notifier.showToast(screenWidth, "계약자 성명은 필수 입력 항목입니다.");
				return;
			}

			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// ContractForm copies the screen's fields into its own members. Those values, not the
			// views, are bound below and reused for the calendar titles after resetForm has
			// cleared the screen.
			ContractForm contractForm = new ContractForm(this);
			contractForm.readFromActivity();

			try {
				// 입력값은 바인딩 인자로 전달 (43개 항목 + 빈 항목 9개)
				db.execSQL("INSERT INTO contract_table2 VALUES("
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,"
						+ "'','','','','','','','','');",
						new Object[] { contractForm.relation1, contractForm.juso1, contractForm.phone1,
								contractForm.juminmunber1, contractForm.rentRegnumber1, contractForm.relation2,
								contractForm.juso2, contractForm.phone2, contractForm.juminmunber2,
								contractForm.realtorOfficeName1, contractForm.realtorRealtorName1,
								contractForm.realtorJuso1, contractForm.realtorPhone1, contractForm.regNumger1,
								contractForm.contractDate, contractForm.juso, contractForm.stdRentrealClass,
								contractForm.rentRoomsu, contractForm.rentScale, contractForm.rentExclusiveSize,
								contractForm.rentDwellingPublicSize, contractForm.rentEtcPublicSize,
								contractForm.rentTotalSize, contractForm.facilityType, contractForm.pawnYesno,
								contractForm.pawnDetail, contractForm.deposit, contractForm.monthpay,
								contractForm.contStart, contractForm.contEnd, contractForm.contractMoney,
								contractForm.jungdoDate, contractForm.jungdoKum, contractForm.janDate,
								contractForm.janKum, contractForm.overdueRate, contractForm.enterStart,
								contractForm.enterEnd, contractForm.spcialCont, contractForm.memo,
								contractForm.dutyTerm, contractForm.transferableTime, contractForm.fontSize });
				notifier.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
				
				// Only a successful insert reaches the toast and the reset. Clearing the form
				// before the calendar writes does no harm, because the event titles read
				// contractForm.
				resetForm();
			} catch (Exception e) {
				// On any exception the database is closed and the method returns after the
				// animation. No calendar events are written, and the form keeps its contents so
				// the user can correct them.
				notifier.showToast(screenWidth, "이전에 입력된 업무인지 확인하여 주세요.");
				Log.e("Input error", e.getMessage());
				db.close();
				playSaveAnimation();
				return;
			}
			db.close();

			// 달력에 등록함.
			CalendarHelper.insertEvent(this, "계약." + contractForm.relation1 + "-" + contractForm.relation2 + "." + contractForm.stdRentrealClass,
					contractForm.contractDate);
			// Four events in all mark contractDate, jungdoDate, janDate and contEnd, each titled
			// prefix.relation1-relation2.stdRentrealClass. Names A and B give a contract title
			// beginning 계약.A-B. followed by the class.
			CalendarHelper.insertEvent(this, "중도금." + contractForm.relation1 + "-" + contractForm.relation2 + "." + contractForm.stdRentrealClass,
					contractForm.jungdoDate);
			CalendarHelper.insertEvent(this, "잔금." + contractForm.relation1 + "-" + contractForm.relation2 + "." + contractForm.stdRentrealClass,
					contractForm.janDate);
			CalendarHelper.insertEvent(this, "계약종료." + contractForm.relation1 + "-" + contractForm.relation2 + "." + contractForm.stdRentrealClass,
					contractForm.contEnd);
			playSaveAnimation();
			break;
		case R.id.preview:
		case R.id.print_call:
			// Preview and print build the same exporter for 건설임대.pdf. The export is completed in
			// onActivityResult when request 1 returns.
			pdfExporter = new PdfDocument(this, "건설임대.pdf");
			pdfExporter.generate();
			break;
		default:
			return;
		}
	}

	/**
	 * Returns the screen to a blank entry after a save: today's contract date, the first entry of
	 * both contract spinners, and empty text in the listed party, realtor, property, payment and
	 * date fields.
	 */
	public final void resetForm() {
		((TextView)findViewById(R.id.contract_date)).setText(currentDate());

		((Spinner)findViewById(R.id.std_rentreal_class)).setSelection(0);
		((Spinner)findViewById(R.id.duty_term)).setSelection(0);

		clearTextField(R.id.relation1);
		clearTextField(R.id.juso1);
		clearTextField(R.id.phone1);
		clearTextField(R.id.juminmunber1);
		clearTextField(R.id.rent_regnumber1);

		clearTextField(R.id.relation2);
		clearTextField(R.id.juso2);
		clearTextField(R.id.phone2);
		clearTextField(R.id.juminmunber2);

		clearTextField(R.id.realtor_office_name1);
		clearTextField(R.id.realtor_realtor_name1);
		clearTextField(R.id.realtor_juso1);
		clearTextField(R.id.realtor_phone1);
		clearTextField(R.id.reg_numger1);

		clearTextField(R.id.juso);
		clearTextField(R.id.rent_exclusive_size);
		clearTextField(R.id.facility_type);
		clearTextField(R.id.pawn_detail);
		clearTextField(R.id.deposit);
		clearTextField(R.id.monthpay);

		clearTextField(R.id.cont_start);
		clearTextField(R.id.cont_end);
		clearTextField(R.id.contract_money);
		clearTextField(R.id.jungdo_date);
		clearTextField(R.id.jungdo_kum);
		clearTextField(R.id.jan_date);
		clearTextField(R.id.jan_kum);

		clearTextField(R.id.overdue_rate);
		clearTextField(R.id.enter_start);
		clearTextField(R.id.enter_end);
		clearTextField(R.id.spcial_cont);
		clearTextField(R.id.memo);
		clearTextField(R.id.transferable_time);

		// The contract_date view only supplies the window token, which is shared by the whole
		// window, so both hide calls close the keyboard whichever field had focus.
		EditText editText = (EditText) findViewById(R.id.contract_date);
		InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromInputMethod(editText.getWindowToken(), 0);
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Scrolls to the top, then slides the form right by a full screenWidth and back over one
	 * second, while its alpha and both scales dip to 0.5 and return over two seconds. At width
	 * 1080 the slide peaks at 1080 pixels. anim4's interpolator is passed to
	 * DateUtils.playTogether rather than set here.
	 */
	public final void playSaveAnimation() {
		ScrollView scroller = (ScrollView) findViewById(R.id.scroller);
		scroller.fullScroll(ScrollView.FOCUS_UP);
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(scroller, "translationX", 0F, screenWidth, 0F);
		anim1.setDuration(1000L);
		anim1.setInterpolator(slideInterpolator);
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(scroller, "alpha", 1F, 0.5F, 1F);
		anim2.setDuration(2000L);
		anim2.setInterpolator(slideInterpolator);
		ObjectAnimator anim3 = ObjectAnimator.ofFloat(scroller, "scaleX", 1F, 0.5F, 1F);
		anim3.setDuration(2000L);
		anim3.setInterpolator(slideInterpolator);
		ObjectAnimator anim4 = ObjectAnimator.ofFloat(scroller, "scaleY", 1F, 0.5F, 1F);
		anim4.setDuration(2000L);
		DateUtils.playTogether(anim4, slideInterpolator, anim1, anim2, anim3);
	}

	/**
	 * Accepts EditText ids as well, since EditText extends TextView.
	 */
	public final void clearTextField(int id) {
		((TextView)findViewById(id)).setText("");
	}

	/**
	 * Builds today's date as year 년, month 월, day 일. Calendar.MONTH counts from 0, so month < 9
	 * picks the builder with a leading 0 for calendar months 1 to 9, and month + 1 is appended;
	 * index 2 yields 0 then 3. Days below 10 get the same 0 prefix.
	 */
	public static String currentDate() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		String yearValue = DateUtils.numberWithSuffix(year, "년");
		String monthValue = DateUtils.appendSum(month, 1, month < 9 ? StringUtils.builderWith(yearValue, "0") : StringUtils.builderOf(yearValue), "월");
		return DateUtils.appendNumber(day < 10 ? StringUtils.builderWith(monthValue, "0") : StringUtils.builderOf(monthValue), day, "일");
	}

	public void calcuclick(View view) {

	}

	/**
	 * Font size is (int)(19 / density * 1.5) scaled by screenWidth / 480 in integer math. With
	 * density 2.0 the base is 14.25 → 14, and width 1080 gives 14 * 1080 / 480 = 31. Row height is
	 * screenWidth * 40 / 480, which is 90 at width 1080.
	 */
	public final void setupSpinner(int id, int resourceId) {
		Context context = this.getApplicationContext();
		Spinner spinner = (Spinner) findViewById(id);
		CharSequence[] array = context.getResources().getTextArray(resourceId);
		int fontSize = (int) (19 / density * 1.5f);
		SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, array, fontSize * screenWidth / 480,
				screenWidth * 40 / 480);
		spinner.setAdapter(spinnerAdapter);
	}

	public final void setButtonTextSize(int id) {
		Button button = (Button) findViewById(id);
		// Uses the same formula as setupSpinner: the cast truncates before scaling and the product
		// comes before the division. Width 1080 and density 3.0 give (int) 9.5 = 9, then 9 * 1080
		// / 480 = 20. density and screenWidth must be set first, as onCreate does.
		button.setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);
	}

	public final void setTextViewSize(int id) {
		TextView field = (TextView) findViewById(id);
		// Applies the same sizing rule to labels and input fields.
		field.setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (resultCode != Activity.RESULT_OK) {
				return;
			}
			if (pdfExporter == null) {
				return;
			}

			if (data != null) {
				pdfExporter.uri = data.getData();

				ContractForm form = new ContractForm(this);
				form.readFromActivity();

				NortaVelPdf pdf = new NortaVelPdf(form, this, pdfExporter);
				String result = pdf.createAndOpenPdf(this);
				// Only a non-empty result string is shown to the user.
				if (!result.equals("")) {
					notifier.showToast(screenWidth, result);
				}
			}
			break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notifier = new CalendarHelper(this);

		getIntent();

		WindowManager windowMan = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
		Display display = windowMan.getDefaultDisplay();
		// Every sizing call below needs screenWidth. With scale at its initial 1, this is the raw
		// display width in pixels.
		screenWidth = (int) ((float) display.getWidth() * scale);
		Resources resources = this.getApplicationContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		density = metrics.density;

		// 메인 UI 화면
		setContentView(R.layout.contract_std_rent24);

		// The layout has to be set before these calls, because each helper finds its view by id in
		// that layout.
		setButtonTextSize(R.id.preview);
		setButtonTextSize(R.id.print);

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
		setTextViewSize(R.id.temp15);
		setTextViewSize(R.id.temp16);
		setTextViewSize(R.id.temp17);
		setTextViewSize(R.id.temp18);
		setTextViewSize(R.id.temp19);
		setTextViewSize(R.id.temp20);
		setTextViewSize(R.id.temp21);

		setTextViewSize(R.id.relation1);
		setTextViewSize(R.id.juso1);
		setTextViewSize(R.id.phone1);
		setTextViewSize(R.id.juminmunber1);
		setTextViewSize(R.id.rent_regnumber1);

		setTextViewSize(R.id.relation2);
		setTextViewSize(R.id.juso2);
		setTextViewSize(R.id.phone2);
		setTextViewSize(R.id.juminmunber2);

		setTextViewSize(R.id.realtor_office_name1);
		setTextViewSize(R.id.realtor_realtor_name1);
		setTextViewSize(R.id.realtor_juso1);
		setTextViewSize(R.id.realtor_phone1);
		setTextViewSize(R.id.reg_numger1);

		setTextViewSize(R.id.contract_date);
		setTextViewSize(R.id.juso);
		setTextViewSize(R.id.rent_exclusive_size);
		setTextViewSize(R.id.facility_type);
		setTextViewSize(R.id.pawn_detail);
		setTextViewSize(R.id.deposit);
		setTextViewSize(R.id.monthpay);

		setTextViewSize(R.id.cont_start );
		setTextViewSize(R.id.cont_end );
		setTextViewSize(R.id.contract_money );
		setTextViewSize(R.id.jungdo_date );
		setTextViewSize(R.id.jungdo_kum );
		setTextViewSize(R.id.jan_date );
		setTextViewSize(R.id.jan_kum );

		setTextViewSize(R.id.overdue_rate);
		setTextViewSize(R.id.enter_start);
		setTextViewSize(R.id.enter_end);
		setTextViewSize(R.id.spcial_cont);
		setTextViewSize(R.id.memo);
		setTextViewSize(R.id.transferable_time);

		setButtonTextSize(R.id.search_client_buttom1);
		setButtonTextSize(R.id.search_client_buttom2);
		setButtonTextSize(R.id.address_button);
		setButtonTextSize(R.id.contract_date_btn);

		setButtonTextSize(R.id.jungdo_date_btn);
		setButtonTextSize(R.id.jan_date_btn);

		setButtonTextSize(R.id.special_terms_btn);

		setButtonTextSize(R.id.cont_start_btn);
		setButtonTextSize(R.id.cont_end_btn);

		setButtonTextSize(R.id.enter_start_btn);
		setButtonTextSize(R.id.enter_end_btn);

		// The call and SMS buttons become squares sized from the screen width.
		resizeButton(R.id.phone1_call);
		resizeButton(R.id.phone2_call);

		resizeButton(R.id.realtor_phone1_call);

		resizeButton(R.id.phone1_sms);
		resizeButton(R.id.phone2_sms);

		resizeButton(R.id.realtor_phone1_sms);

		// DB 초기화
		dbHelper = new ContractDbHelper(this);

		// 레이아웃 인플레이터
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// 날짜 정보(계약날짜)
		TextView field = (TextView) findViewById(R.id.contract_date);
		// Contract date starts as today, in the same format the date picker writes.
		field.setText(currentDate());

		// 스피너 콤보박스
		setupSpinner(R.id.std_rentreal_class, R.array.std_rentreal_class);
		setupSpinner(R.id.duty_term, R.array.duty_term);
		// The font size spinner gets the same scaled adapter, although resetForm does not reset
		// it.
		setupSpinner(R.id.fontsize_spinner, R.array.font_size);

		// 날짜 선택 다이얼로그 초기화
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// The picker opens at today's date. dateSetListener is a field initializer, so it is
		// already assigned when onCreate runs this line.
		datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);

		// 달력
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
				!= PackageManager.PERMISSION_GRANTED) {
			//권한이 없으면 퍼미션 요청
			androidx.core.app.ActivityCompat.requestPermissions(this,
					new String[] { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
							Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_CALENDAR,
							Manifest.permission.READ_CALENDAR },
					1000);
		}

		// Plays the same slide animation on entry that follows a save.
		playSaveAnimation();
	}

	// 연락처 검색 핼퍼 함수
	public final void searchClients(int target) {
		// searchSide records which party the list is for. The item listener reads it at click
		// time, so it follows the most recent search.
		searchSide = target;

		String query = "";
		switch (target) {
		case 1:
			// Grouping by name and phone keeps one row per distinct pair, so one person saved with
			// two phones appears twice. Side 2 has no registration column, so an empty fifth
			// column keeps the five-field shape.
			query = "SELECT relation1, phone1, juminmunber1, juso1, rent_regnumber1 " + " FROM contract_table2"
					+ " GROUP BY relation1, phone1; ";
			break;
		case 2:
			query = "SELECT relation2, phone2, juminmunber2, juso2, '' "
					+ " FROM contract_table2" + " GROUP BY relation2, phone2; ";
			break;
		default:
			// Any other target, including 3 and 4, leaves without a dialog, though searchSide has
			// already changed.
			return;
		}

		ArrayList<FiveFieldRecord> records = new ArrayList<FiveFieldRecord>();
		new FiveFieldRecord(dbHelper, records, query);
		// When no rows were read, a toast replaces the dialog.
		if (records.size() == 0) {
			notifier.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}

		showDialog(0);
		listView = (ListView) clientDialogView.findViewById(R.id.client_list1);
		ContactListAdapter contactListAdapter = new ContactListAdapter(this, records, 17);
		listView.setAdapter(contactListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TextView field1 = (TextView) view.findViewById(R.id.client_name_text);
				TextView field2 = (TextView) view.findViewById(R.id.client_tel_text);
				TextView field3 = (TextView) view.findViewById(R.id.client_jumin_text);
				TextView field4 = (TextView) view.findViewById(R.id.client_address_text);
				TextView field5 = (TextView) view.findViewById(R.id.client_regnum_text);

				TextView field6;
				TextView field7;
				TextView field8;
				TextView field9;

				// Side 1 also copies the row's registration number into rent_regnumber1. Side 2
				// rows carry an empty fifth column that is never copied.
				switch (searchSide) {
				case 1:
					field6 = (TextView) findViewById(R.id.relation1);
					field7 = (TextView) findViewById(R.id.phone1);
					field8 = (TextView) findViewById(R.id.juminmunber1);
					field9 = (TextView) findViewById(R.id.juso1);

					TextView field10 = (TextView) findViewById(R.id.rent_regnumber1);
					field10.setText(field5.getText());
					break;
				case 2:
					field6 = (TextView) findViewById(R.id.relation2);
					field7 = (TextView) findViewById(R.id.phone2);
					field8 = (TextView) findViewById(R.id.juminmunber2);
					field9 = (TextView) findViewById(R.id.juso2);
					break;
				default:
					return;
				}

				// The helpers receive the row's name, phone, jumin and address views paired with
				// the chosen side's form fields, and the nested result is set on the jumin field.
				StringUtils.setTextAndCopy(field8, StringUtils.copyTwoAndGetText(field1, field6, field2, field7, field3), field4, field9);

				// Closes the managed dialog; a later showDialog(0) reuses it along with
				// clientDialogView.
				dismissDialog(0);
			}
		});
	}

	public final void searchRealtors(int nth) {
		// Realtor rows are grouped by office name only, so each office appears once even if
		// several realtors or phones were saved under it. The empty sixth column fills out the
		// six-field record.
		searchSide = nth;

		String query = "";
		switch (nth) {
		case 1:
			query = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1, "
					+ " '' FROM contract_table2 GROUP BY realtor_office_name1; ";
			break;
		case 2:
			query = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2, "
					+ " '' FROM contract_table2 GROUP BY realtor_office_name2; ";
			break;
		default:
			return;
		}

		ArrayList<SixFieldRecord> records = new ArrayList<SixFieldRecord>();
		new SixFieldRecord(dbHelper, records, query);
		if (records.size() == 0) {
			notifier.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}

		showDialog(0);
		listView = (ListView) clientDialogView.findViewById(R.id.client_list1);
		ContactListAdapter contactListAdapter = new ContactListAdapter(this, records, 18);
		listView.setAdapter(contactListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TextView field1 = (TextView) view.findViewById(R.id.realtor_juso);
				TextView field2 = (TextView) view.findViewById(R.id.realtor_office_name);
				TextView field3 = (TextView) view.findViewById(R.id.realtor_realtor_name);
				TextView field4 = (TextView) view.findViewById(R.id.reg_numger);
				TextView field5 = (TextView) view.findViewById(R.id.realtor_phone);

				TextView field6;
				TextView field7;
				TextView field8;
				TextView field9;
				TextView field10;

				switch (searchSide) {
				case 1:
					field6 = (TextView) findViewById(R.id.realtor_juso1);
					field7 = (TextView) findViewById(R.id.realtor_office_name1);
					field8 = (TextView) findViewById(R.id.realtor_realtor_name1);
					field9 = (TextView) findViewById(R.id.reg_numger1);
					field10 = (TextView) findViewById(R.id.realtor_phone1);
					break;
				case 2:
					field6 = (TextView) findViewById(R.id.realtor_juso2);
					field7 = (TextView) findViewById(R.id.realtor_office_name2);
					field8 = (TextView) findViewById(R.id.realtor_realtor_name2);
					field9 = (TextView) findViewById(R.id.reg_numger2);
					field10 = (TextView) findViewById(R.id.realtor_phone2);
					break;
				default:
					return;
				}

				// Office address, office name and realtor name views go to the helper with the
				// side's fields, and its text lands in the realtor name field. Registration number
				// and phone are copied directly.
				field8.setText(StringUtils.copyTwoAndGetText(field1, field6, field2, field7, field3));

				field9.setText(field4.getText());
				field10.setText(field5.getText());

				dismissDialog(0);
			}
		});
	}

	// 날짜 선택 다이얼로그를 위한 클래스 변수
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker picker, int year, int month, int day) {
			String yearValue = DateUtils.numberWithSuffix(year, "년");
			String monthValue = DateUtils.appendSum(month, 1, month < 9 ? StringUtils.builderWith(yearValue, "0") : StringUtils.builderOf(yearValue), "월");
			String dateValue = day < 10 ? StringUtils.concatPadded(monthValue, "0", day, "일") : StringUtils.concatNumber(monthValue, day, "일");

			int fieldId;
			switch (dateTarget) {
			case 1:
				fieldId = R.id.cont_start;
				break;
			case 2:
				fieldId = R.id.cont_end;
				break;
			case 3:
				fieldId = R.id.jungdo_date;
				break;
			case 4:
				fieldId = R.id.jan_date;
				break;
			case 0:
				fieldId = R.id.contract_date;
				break;
			case 6:
				fieldId = R.id.enter_start;
				break;
			case 7:
				fieldId = R.id.enter_end;
				break;
			default:
				fieldId = R.id.conform_sheet_date;
				break;
			}
			((TextView) findViewById(fieldId)).setText(dateValue);
		}
	};

	/**
	 * Forces a square of screenWidth * 40 / 480 pixels on each side, for example 90 × 90 at width
	 * 1080. The button's layout params come from the inflated layout.
	 */
	public final void resizeButton(int id) {
		View view = findViewById(id);
		Button field3 = (Button) view;
		ViewGroup.LayoutParams para = field3.getLayoutParams();
		para.width = screenWidth * 40 / 480;
		para.height = screenWidth * 40 / 480;
		field3.setLayoutParams(para);
	}

	public void imageClick(View view) {

		return;
	}

	@Override
	public final Dialog onCreateDialog(int dialogId) {
		AlertDialog.Builder dialogBuilder;
		switch (dialogId) {
		case 0:
			clientDialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			dialogBuilder = new AlertDialog.Builder(this);
			// The cancel listener does nothing, because alert dialog buttons dismiss the dialog
			// themselves.
			dialogBuilder.setNegativeButton("취소", new ClientDialogCancelListener());
			dialogBuilder.setView(clientDialogView);
			return dialogBuilder.create();

		case 2:
			addressDialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setNegativeButton("취소", new AddressDialogCancelListener());
			dialogBuilder.setTitle("주소 선택");
			dialogBuilder.setView(addressDialogView);
			return dialogBuilder.create();
		case 5:
			ProgressDialog progress = new ProgressDialog(this);
			progress.setTitle("작업 중");
			progress.setMessage("잠시만 기다리세요.");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setMax(100);
			progress.setCancelable(false);
			return progress;
		}

		return null;
	}

	/**
	 * Maps each call button to its phone field and opens the dialer with tel: plus the field text.
	 * ACTION_DIAL only fills in the number, so no call permission is used. If starting the dialer
	 * fails, the exception is printed and nothing else happens.
	 */
	public void phone_click(View view) {
		TextView phoneField;
		switch (view.getId()) {
		case R.id.phone1_call:
			phoneField = (TextView) findViewById(R.id.phone1);
			break;
		case R.id.phone2_call:
			phoneField = (TextView) findViewById(R.id.phone2);
			break;
		case R.id.phone3_call:
			phoneField = (TextView) findViewById(R.id.phone3);
			break;
		case R.id.phone4_call:
			phoneField = (TextView) findViewById(R.id.phone4);
			break;

		case R.id.realtor_phone1_call:
			phoneField = (TextView) findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_call:
			phoneField = (TextView) findViewById(R.id.realtor_phone2);
			break;

		default:
			return;
		}

		try {
			startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneField.getText())));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Opens a messaging view with the field text as the address extra and an empty body. Any
	 * exception from starting it is printed and ignored.
	 */
	public void sms_click(View view) {
		TextView phoneField;
		switch (view.getId()) {
		case R.id.phone1_sms:
			phoneField = (TextView) findViewById(R.id.phone1);
			break;
		case R.id.phone2_sms:
			phoneField = (TextView) findViewById(R.id.phone2);
			break;
		case R.id.phone3_sms:
			phoneField = (TextView) findViewById(R.id.phone3);
			break;
		case R.id.phone4_sms:
			phoneField = (TextView) findViewById(R.id.phone4);
			break;

		case R.id.realtor_phone1_sms:
			phoneField = (TextView) findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_sms:
			phoneField = (TextView) findViewById(R.id.realtor_phone2);
			break;

		default:
			return;
		}

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("address", phoneField.getText().toString());
			intent.putExtra("sms_body", "");
			intent.setType("vnd.android-dir/mms-sms");
			startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

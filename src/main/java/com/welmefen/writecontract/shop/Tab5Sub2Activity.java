/*
 * Lets the user search, edit, delete, list and export shop lease contracts stored in the SQLite
 * table contract_table2. onCreate opens a search dialog. Its search button fills the shared
 * contracts list and the main ListView. Tapping a row opens an edit form (contractView) filled
 * from that contract. clientclick then handles the form's buttons: date pickers, save, delete, PDF
 * export and lookups of earlier clients, realtors, addresses and special terms. The dialogs are
 * created through showDialog/onCreateDialog, which builds each dialog once and then reuses it, so
 * contractView, searchView and clientSearchView must be built before any code reads them.
 * selectedIndex, dateTarget and searchType carry the user's current choice from one callback to
 * the next.
 */
package com.welmefen.writecontract.shop;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import lease.AddressItemClickListener;
import app.lease.AddressQuery;
import app.lease.ClientQuery;
import app.lease.ContractData;
import app.lease.ContractDbHelper;
import app.lease.LeaseContractPdf;
import app.lease.RealtorQuery;
import app.lease.SpecialTermsClickListener;
import app.query.SearchQuery;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;

public class Tab5Sub2Activity extends Activity {
	// 계약서 수정화면
	private static final int DIALOG_SHOULD_UPDATE = 0;
	// 계약서 검색화면
	private static final int DIALOG_SEARCH = 1;
	/**
	 * Id of the confirmation dialog whose positive button removes the selected contract from the
	 * list, the calendar and the database.
	 */
	private static final int DIALOG_SHOULD_DELETE = 2;
	/**
	 * Id of the lookup dialog shared by the client, realtor, address and special-terms buttons;
	 * each caller replaces its list adapter and item listener.
	 */
	private static final int DIALOG_CLIENT_SEARCH = 3;
	private static final int DIALOG_ADDRESS_SEARCH = 4;
	/**
	 * Id of a spinner-style progress dialog that the user cannot cancel; onCreateDialog returns it
	 * directly instead of going through the builder.
	 */
	private static final int DIALOG_DO_EXPORT_SAF = 5;

	/**
	 * Multiplies the display width in onCreate; at 1 the layout scales to the full screen width.
	 */
	public float widthRatio = 1;
	public LayoutInflater inflater;
	/**
	 * Results of the last search, in list-row order; row positions from the list click and
	 * selectedIndex index into this list.
	 */
	public ArrayList<ContractData> contracts = new ArrayList<ContractData>();

	public SQLiteDatabase database;
	public ContractDbHelper dbHelper;

	public ScrollView searchView;
	public LinearLayout clientSearchView, addressSearchView;
	public RelativeLayout contractView;
	/**
	 * Stays at -1 until a row is tapped; save and delete read contracts.get(selectedIndex) and so
	 * assume a row was selected first.
	 */
	public int selectedIndex = -1;

	/**
	 * Reference width for scaling: sizes are computed as value * screenWidth / 480, e.g. 40 * 1080
	 * / 480 = 90 pixels on a 1080-pixel screen.
	 */
	public int screenWidth = 480;
	/**
	 * Display density read in onCreate; computeTextSize divides by it and the list adapters
	 * receive it.
	 */
	public float density;
	/**
	 * One date picker serves every date button; dateTarget decides which form field receives the
	 * chosen date.
	 */
	public DatePickerDialog datePicker;

	public ListView listView;

	/**
	 * 0 selects contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date and 4 jan_date; any other
	 * value, including 5, writes to conform_sheet_date.
	 */
	public int dateTarget = 0;

	/**
	 * Writes the picked date into contractView as year, 년, two-digit month, 월, two-digit day, 일;
	 * this is the same pattern initSearchDialog uses.
	 */
	public DateSetListener dateSetListener = new DateSetListener() {

		@Override
		public final void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			StringBuilder stb = new StringBuilder();
			stb.append(year);
			stb.append("년");

			// monthOfYear is zero-based, so values 0–8 (months 1–9) get a leading zero; for
			// example, month 2 and day 5 become "03월05일".
			if (monthOfYear < 9) {
				stb.append("0");
			}
			stb.append(monthOfYear + 1);
			stb.append("월");

			if (dayOfMonth < 10) {
				stb.append("0");
			}
			stb.append(dayOfMonth);
			stb.append("일");

			// contractView must already be inflated; the date buttons that open the picker live
			// only in that edit dialog.
			TextView textDate = null;
			if (dateTarget == 1) {
				textDate = (TextView) contractView.findViewById(R.id.cont_start);
			} else if (dateTarget == 2) {
				textDate = (TextView) contractView.findViewById(R.id.cont_end);
			} else if (dateTarget == 3) {
				textDate = (TextView) contractView.findViewById(R.id.jungdo_date);
			} else if (dateTarget == 4) {
				textDate = (TextView) contractView.findViewById(R.id.jan_date);
			} else if (dateTarget == 0) {
				textDate = (TextView) contractView.findViewById(R.id.contract_date);
			} else {
				textDate = (TextView) contractView.findViewById(R.id.conform_sheet_date);
			}

			textDate.setText(stb.toString());
		}
	};

	/**
	 * 조회 결과를 채울 고객(1~4) 또는 중개사(1~2) 번호
	 */
	public int searchType = 0;

	/**
	 * Set by the preview and print_call buttons; onActivityResult exports a PDF only while this is
	 * non-null.
	 */
	public PdfDocument pdfDocument = null;

	/**
	 * Paces the press animation in listOnClick.
	 */
	public DecelerateInterpolator clickInterpolator = new DecelerateInterpolator();
	/**
	 * Paces the form's pulse animation and the result list's slide-in animation.
	 */
	public DecelerateInterpolator animInterpolator = new DecelerateInterpolator();

	/**
	 * Shows width-scaled toasts; its static methods add and remove calendar events.
	 */
	public CalendarHelper calendarHelper;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The steps run in a fixed order: metrics first, then the layout and the database helper,
		// then the search dialog, and finally the helpers that read the dialog's views.
		super.onCreate(savedInstanceState);
		calendarHelper = new CalendarHelper(this);

		getIntent();

		WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();

		// Casting to int truncates the scaled width; with widthRatio 1 this is simply the display
		// width in pixels.
		screenWidth = (int) (display.getWidth() * widthRatio);

		Resources res = getApplicationContext().getResources();
		DisplayMetrics disMetrics = res.getDisplayMetrics();
		density = disMetrics.density;

		setContentView(R.layout.apt_update);

		// The helper must exist before initSearchDialog runs, because that method loads spinner
		// values from the database.
		dbHelper = new ContractDbHelper(this);

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// This local variable shadows the listView field, which stays untouched here; list1 is the
		// main result list.
		ListView listView = (ListView) findViewById(R.id.list1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row positions match indexes in contracts, since every adapter on list1 is built
				// from that list.
				selectedIndex = position;
				// The first showDialog call inflates contractView; later calls reuse the same
				// view, so every field below is overwritten with the tapped contract's values.
				showDialog(DIALOG_SHOULD_UPDATE);

				RelativeLayout dialog = contractView;

				ContractData data = contracts.get(selectedIndex);

				Spinner realtorSpinner = (Spinner) dialog
						.findViewById(R.id.realtor_spinner);
				Spinner transtypeSpinner = (Spinner) dialog
						.findViewById(R.id.transtype_spinner);
				TextView juso = (TextView) dialog.findViewById(R.id.juso);
				Spinner landspinner2 = (Spinner) dialog
						.findViewById(R.id.landspinner2);
				TextView plottage = (TextView) dialog.findViewById(R.id.plottage);
				Spinner buildingconst = (Spinner) dialog
						.findViewById(R.id.buildingconst);
				Spinner buildingusing = (Spinner) dialog
						.findViewById(R.id.buildingusing);
				TextView building_area = (TextView) dialog
						.findViewById(R.id.building_area);
				TextView rent_part = (TextView) dialog.findViewById(R.id.rent_part);
				TextView rent_area = (TextView) dialog.findViewById(R.id.rent_area);
				TextView deposit = (TextView) dialog.findViewById(R.id.deposit);
				TextView contract_date = (TextView) dialog
						.findViewById(R.id.contract_date);
				TextView contract_money = (TextView) dialog
						.findViewById(R.id.contract_money);
				TextView jungdo_date = (TextView) dialog.findViewById(R.id.jungdo_date);
				TextView jungdo_kum = (TextView) dialog.findViewById(R.id.jungdo_kum);
				TextView jan_date = (TextView) dialog.findViewById(R.id.jan_date);
				TextView jan_kum = (TextView) dialog.findViewById(R.id.jan_kum);
				TextView monthpay = (TextView) dialog.findViewById(R.id.monthpay);
				Spinner payoutday = (Spinner) dialog.findViewById(R.id.payoutday);
				TextView bank_owner = (TextView) dialog.findViewById(R.id.bank_owner);
				TextView bank = (TextView) dialog.findViewById(R.id.bank);
				TextView bank_number = (TextView) dialog.findViewById(R.id.bank_number);
				TextView cont_start = (TextView) dialog.findViewById(R.id.cont_start);
				TextView cont_end = (TextView) dialog.findViewById(R.id.cont_end);
				TextView realtorrate = (TextView) dialog.findViewById(R.id.realtorrate);
				TextView realtorfee = (TextView) dialog.findViewById(R.id.realtorfee);
				TextView conform_sheet_date = (TextView) dialog
						.findViewById(R.id.conform_sheet_date);

				TextView spcial_cont = (TextView) dialog.findViewById(R.id.spcial_cont);

				TextView relation1 = (TextView) dialog.findViewById(R.id.relation1);
				TextView phone1 = (TextView) dialog.findViewById(R.id.phone1);
				TextView juminmunber1 = (TextView) dialog
						.findViewById(R.id.juminmunber1);
				TextView juso1 = (TextView) dialog.findViewById(R.id.juso1);

				TextView relation2 = (TextView) dialog.findViewById(R.id.relation2);
				TextView phone2 = (TextView) dialog.findViewById(R.id.phone2);
				TextView juminmunber2 = (TextView) dialog
						.findViewById(R.id.juminmunber2);
				TextView juso2 = (TextView) dialog.findViewById(R.id.juso2);

				TextView relation3 = (TextView) dialog.findViewById(R.id.relation3);
				TextView phone3 = (TextView) dialog.findViewById(R.id.phone3);
				TextView juminmunber3 = (TextView) dialog
						.findViewById(R.id.juminmunber3);
				TextView juso3 = (TextView) dialog.findViewById(R.id.juso3);

				TextView relation4 = (TextView) dialog.findViewById(R.id.relation4);
				TextView phone4 = (TextView) dialog.findViewById(R.id.phone4);
				TextView juminmunber4 = (TextView) dialog
						.findViewById(R.id.juminmunber4);
				TextView juso4 = (TextView) dialog.findViewById(R.id.juso4);

				TextView realtor_juso1 = (TextView) dialog
						.findViewById(R.id.realtor_juso1);
				TextView realtor_office_name1 = (TextView) dialog
						.findViewById(R.id.realtor_office_name1);
				TextView realtor_realtor_name1 = (TextView) dialog
						.findViewById(R.id.realtor_realtor_name1);
				TextView reg_numger1 = (TextView) dialog.findViewById(R.id.reg_numger1);
				TextView realtor_phone1 = (TextView) dialog
						.findViewById(R.id.realtor_phone1);
				TextView realtorinoffice1 = (TextView) dialog
						.findViewById(R.id.realtorinoffice1);

				TextView realtor_juso2 = (TextView) dialog
						.findViewById(R.id.realtor_juso2);
				TextView realtor_office_name2 = (TextView) dialog
						.findViewById(R.id.realtor_office_name2);
				TextView realtor_realtor_name2 = (TextView) dialog
						.findViewById(R.id.realtor_realtor_name2);
				TextView reg_numger2 = (TextView) dialog.findViewById(R.id.reg_numger2);
				TextView realtor_phone2 = (TextView) dialog
						.findViewById(R.id.realtor_phone2);
				TextView realtorinoffice2 = (TextView) dialog
						.findViewById(R.id.realtorinoffice2);

				TextView memo = (TextView) dialog.findViewById(R.id.memo);
				Spinner bugase = (Spinner) dialog.findViewById(R.id.bugase);
				TextView upjong = (TextView) dialog.findViewById(R.id.upjong);

				// Spinners are restored by position: ContractData.positionOf turns the stored text
				// into an index in the spinner's adapter.
				realtorSpinner.setSelection(ContractData.positionOf(realtorSpinner,
						data.realtorType));
				transtypeSpinner.setSelection(ContractData.positionOf(
						transtypeSpinner, data.transType));

				juso.setText(data.address);

				landspinner2.setSelection(ContractData.positionOf(landspinner2,
						data.landUse));
				plottage.setText(data.plottage);

				buildingconst.setSelection(ContractData.positionOf(buildingconst,
						data.buildingConst));
				buildingusing.setSelection(ContractData.positionOf(buildingusing,
						data.buildingUse));

				building_area.setText(data.buildingArea);

				rent_part.setText(data.rentPart);
				rent_area.setText(data.rentArea);
				deposit.setText(data.deposit);

				contract_date.setText(data.contractDate);
				contract_money.setText(data.contractMoney);
				jungdo_date.setText(data.middleDate);
				jungdo_kum.setText(data.middleAmount);
				jan_date.setText(data.balanceDate);
				jan_kum.setText(data.balanceAmount);
				monthpay.setText(data.monthlyPay);

				payoutday.setSelection(ContractData.positionOf(payoutday,
						data.payoutDay));

				bank_owner.setText(data.bankOwner);
				bank.setText(data.bankName);
				bank_number.setText(data.bankNumber);

				cont_start.setText(data.contractStart);
				cont_end.setText(data.contractEnd);

				realtorrate.setText(data.realtorRate);
				realtorfee.setText(data.realtorFee);

				conform_sheet_date.setText(data.confirmDate);

				spcial_cont.setText(data.specialTerms);

				relation1.setText(data.relation1);
				phone1.setText(data.phone1);
				juminmunber1.setText(data.jumin1);
				juso1.setText(data.juso1);
				relation2.setText(data.relation2);
				phone2.setText(data.phone2);
				juminmunber2.setText(data.jumin2);
				juso2.setText(data.juso2);
				relation3.setText(data.relation3);
				phone3.setText(data.phone3);
				juminmunber3.setText(data.jumin3);
				juso3.setText(data.juso3);
				relation4.setText(data.relation4);
				phone4.setText(data.phone4);
				juminmunber4.setText(data.jumin4);
				juso4.setText(data.juso4);

				realtor_juso1.setText(data.realtorJuso1);
				realtor_office_name1.setText(data.realtorOffice1);
				realtor_realtor_name1.setText(data.realtorName1);
				reg_numger1.setText(data.regNo1);
				realtor_phone1.setText(data.realtorPhone1);
				realtorinoffice1.setText(data.realtorInOffice1);
				realtor_juso2.setText(data.realtorJuso2);
				realtor_office_name2.setText(data.realtorOffice2);
				realtor_realtor_name2.setText(data.realtorName2);
				reg_numger2.setText(data.regNo2);
				realtor_phone2.setText(data.realtorPhone2);
				realtorinoffice2.setText(data.realtorInOffice2);

				memo.setText(data.memo);
				bugase.setSelection(ContractData.positionOf(bugase, data.vatType));
				upjong.setText(data.business);

				Spinner fontsize_spinner = (Spinner) dialog
						.findViewById(R.id.fontsize_spinner);
				fontsize_spinner.setSelection(ContractData.positionOf(
						fontsize_spinner, data.fontSize));

				// The reused form keeps its scroll position, so it is scrolled back to the top
				// each time it opens.
				ScrollView scroller = (ScrollView) contractView
						.findViewById(R.id.scroller);
				scroller.fullScroll(ScrollView.FOCUS_UP);

				// The form briefly pulses: it shrinks to 95% and returns over 2 seconds on both
				// axes.
				ObjectAnimator scarlingX = ObjectAnimator.ofFloat(scroller, "scaleX",
						1.0f, 0.95f, 1.0f);
				scarlingX.setDuration(2000);
				scarlingX.setInterpolator(animInterpolator);

				ObjectAnimator scarlingY = ObjectAnimator.ofFloat(scroller, "scaleY",
						1.0f, 0.95f, 1.0f);
				scarlingY.setDuration(2000);
				scarlingY.setInterpolator(animInterpolator);

				scarlingX.start();
				scarlingY.start();
			}
		});

		// This must run before hideKeyboard and initSearchDialog, because onCreateDialog is where
		// searchView gets assigned.
		showDialog(DIALOG_SEARCH);

		hideKeyboard();

		initSearchDialog();

		// These buttons belong to the activity layout, so they can be sized only after
		// setContentView.
		scaleListButton(R.id.list_update_btn1);
		scaleListButton(R.id.list_update_btn2);
		scaleListButton(R.id.print_btn);

		Calendar calendar1 = Calendar.getInstance();

		int year = calendar1.get(Calendar.YEAR);
		int month = calendar1.get(Calendar.MONTH);
		int day = calendar1.get(Calendar.DAY_OF_MONTH);

		// The shared picker opens on today's date.
		datePicker = new DatePickerDialog(this, dateSetListener, year, month, day);

		// The five permissions are requested together with request code 1000, and only while
		// calendar write access is missing.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			String[] permissions = new String[] {
					Manifest.permission.INTERNET,
					Manifest.permission.ACCESS_NETWORK_STATE,
					Manifest.permission.ACCESS_WIFI_STATE,
					Manifest.permission.WRITE_CALENDAR,
					Manifest.permission.READ_CALENDAR };
			ActivityCompat.requestPermissions(this, permissions, 1000);

		}
	}

	/**
	 * Fills a spinner inside searchView from a string-array resource, passing the scaled text size
	 * and 40 scaled by screenWidth / 480.
	 */
	public final void setSearchSpinner(int spinnerID, int arrayID) {
		Context mContext = getApplicationContext();
		Spinner directSpinner = (Spinner) searchView.findViewById(spinnerID);
		CharSequence[] directArray = mContext.getResources().getTextArray(arrayID);
		SpinnerAdapter mSpinnerAdapter = new SpinnerAdapter(this, directArray,
				computeTextSize() * screenWidth / 480, 40 * screenWidth / 480);
		directSpinner.setAdapter(mSpinnerAdapter);
	}

	/**
	 * Does the same for a spinner in contractView, so it works only after DIALOG_SHOULD_UPDATE has
	 * been created.
	 */
	public final void setContractSpinner(int spinnerID, int arrayID) {

		Context mContext = getApplicationContext();
		Spinner directSpinner = (Spinner) contractView.findViewById(spinnerID);
		CharSequence[] directArray = mContext.getResources().getTextArray(arrayID);
		SpinnerAdapter mSpinnerAdapter = new SpinnerAdapter(this, directArray,
				computeTextSize() * screenWidth / 480, 40 * screenWidth / 480);
		directSpinner.setAdapter(mSpinnerAdapter);
	}

	public final int computeTextSize() {
		// 19 / density * 1.5 is truncated to an int. Density 2 gives 14 and density 3 gives 9.
		// Callers then multiply by screenWidth / 480 in integer math, e.g. 14 * 1080 / 480 = 31.
		int baseSize = (int) (19 / density * 1.5f);
		return baseSize;
	}

	public final void initSearchDialog() {
		// Resets the search form on every call, so reopening search through list_update_btn2
		// restores the default range and reloads the spinner choices.
		TextView fromDateText = (TextView) searchView.findViewById(R.id.from_date_text);
		// The range start is a fixed literal in the same 년/월/일 format that the date listener
		// produces.
		fromDateText.setText("2000년01월01일");

		TextView toDateText = (TextView) searchView.findViewById(R.id.to_date_text);

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int monthOfYear = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		// 종료일은 다음 해로 잡는다
		String to = "";
		to += (year + 1);
		to += "년";

		// The end date pads month and day the same way onDateSet does, so both range fields share
		// one format.
		if (monthOfYear < 9) {
			to += "0";
		}
		to += (monthOfYear + 1);
		to += "월";

		if (dayOfMonth < 10) {
			to += "0";
		}
		to += dayOfMonth;
		to += "일";

		toDateText.setText(to);

		setSearchSpinner(R.id.order_spinner, R.array.contract_order);
		setSearchSpinner(R.id.direct_spinner, R.array.direct_order);

		Spinner relation1 = (Spinner) searchView.findViewById(R.id.relation1);

		// The relation1 and relation2 spinners get their choices from DistinctValueLoader reading
		// through dbHelper, so they show names already saved in contract_table2.
		DistinctValueLoader mLoader = new DistinctValueLoader("relation1", 3);
		String[] sequnce1 = mLoader.loadValues2(dbHelper);
		SpinnerAdapter mSpinnerAdapter1 = new SpinnerAdapter(this, sequnce1,
				computeTextSize() * screenWidth / 480, 40 * screenWidth / 480);
		relation1.setAdapter(mSpinnerAdapter1);

		Spinner relation2 = (Spinner) searchView.findViewById(R.id.relation2);

		mLoader = new DistinctValueLoader("relation2", 3);
		String[] sequnce2 = mLoader.loadValues2(dbHelper);
		SpinnerAdapter mSpinnerAdapter2 = new SpinnerAdapter(this, sequnce2,
				computeTextSize() * screenWidth / 480, 40 * screenWidth / 480);
		relation2.setAdapter(mSpinnerAdapter2);

		getIntent();

		// 조회에 사용하기 위한 Helper
		DistinctValueLoader addressLoader = new DistinctValueLoader(dbHelper);
		// The address spinner is filled from a second DistinctValueLoader, built from dbHelper
		// alone.
		Spinner jusoSpinner = (Spinner) searchView.findViewById(R.id.juso_spinner);
		String[] sequnce3 = addressLoader.getValues();
		SpinnerAdapter mSpinnerAdapter3 = new SpinnerAdapter(this, sequnce3,
				computeTextSize() * screenWidth / 480, 40 * screenWidth / 480);
		jusoSpinner.setAdapter(mSpinnerAdapter3);

	}

	@Override
	public final Dialog onCreateDialog(int id) {
		// showDialog calls this only the first time for each id; the views inflated here stay in
		// fields and are reused for the activity's lifetime.
		Dialog dialog = null;

		AlertDialog.Builder builder = null;

		switch (id) {
		case DIALOG_SHOULD_UPDATE:
			// Every scale*, setContractSpinner and findViewById call on contractView depends on
			// this inflation happening first.
			contractView = (RelativeLayout) inflater.inflate(R.layout.contract_shop,
					null);
			builder = new AlertDialog.Builder(this);
			builder.setView(contractView);
			dialog = builder.create();
			scaleButtonText(R.id.preview);
			scaleButtonText(R.id.print);

			// These two changes put the form in edit mode: the input button says 수정 and saves
			// changes, and the delete button becomes visible.
			Button client_input = (Button) contractView.findViewById(R.id.client_input);
			client_input.setText("수정");

			Button client_delete = (Button) contractView.findViewById(R.id.client_delete);
			client_delete.setVisibility(View.VISIBLE);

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
			scaleTextView(R.id.temp22);
			scaleTextView(R.id.temp23);
			scaleTextView(R.id.temp24);
			scaleTextView(R.id.temp35);
			scaleTextView(R.id.temp36);
			scaleTextView(R.id.temp37);
			scaleTextView(R.id.temp38);
			scaleTextView(R.id.temp39);
			scaleTextView(R.id.temp40);
			scaleTextView(R.id.temp43);
			scaleTextView(R.id.temp44);
			scaleTextView(R.id.temp45);
			scaleTextView(R.id.temp46);
			scaleTextView(R.id.temp47);
			scaleTextView(R.id.temp48);
			scaleTextView(R.id.temp49);
			scaleTextView(R.id.temp50);
			scaleTextView(R.id.temp51);
			scaleTextView(R.id.temp52);
			scaleTextView(R.id.temp54);
			scaleTextView(R.id.temp55);
			scaleTextView(R.id.temp56);
			scaleTextView(R.id.temp57);

			scaleTextView(R.id.plottage);
			scaleTextView(R.id.building_area);
			scaleTextView(R.id.rent_part);
			scaleTextView(R.id.rent_area);
			scaleTextView(R.id.monthpay);
			scaleTextView(R.id.juminmunber1);
			scaleTextView(R.id.juminmunber2);
			scaleTextView(R.id.juso1);
			scaleTextView(R.id.juso2);
			scaleTextView(R.id.realtorrate);
			scaleTextView(R.id.realtorfee);

			scaleTextView(R.id.conform_sheet_date);
			scaleTextView(R.id.contract_date);
			scaleTextView(R.id.jungdo_date);
			scaleTextView(R.id.jan_date);
			scaleTextView(R.id.contract_money);
			scaleTextView(R.id.jungdo_kum);
			scaleTextView(R.id.jan_kum);

			scaleTextView(R.id.relation1);
			scaleTextView(R.id.phone1);
			scaleTextView(R.id.relation2);
			scaleTextView(R.id.phone2);

			scaleTextView(R.id.juso);
			scaleTextView(R.id.memo);
			scaleTextView(R.id.spcial_cont);
			scaleTextView(R.id.deposit);

			scaleTextView(R.id.cont_start);
			scaleTextView(R.id.cont_end);
			scaleTextView(R.id.bank_owner);
			scaleTextView(R.id.bank);
			scaleTextView(R.id.bank_number);
			scaleTextView(R.id.upjong);

			scaleButtonText(R.id.search_client_buttom1);
			scaleButtonText(R.id.search_client_buttom2);

			scaleButtonText(R.id.address_button);

			scaleButtonText(R.id.contract_date_btn);
			scaleButtonText(R.id.jungdo_date_btn);
			scaleButtonText(R.id.jan_date_btn);
			scaleButtonText(R.id.special_terms_btn);
			scaleButtonText(R.id.cont_start_btn);
			scaleButtonText(R.id.cont_end_btn);

			setContractSpinner(R.id.fontsize_spinner, R.array.font_size);
			setContractSpinner(R.id.transtype_spinner, R.array.trans_class);
			setContractSpinner(R.id.realtor_spinner, R.array.realtor_class);
			setContractSpinner(R.id.transtype_spinner, R.array.trans_class);

			setContractSpinner(R.id.landspinner2, R.array.solanduse2);
			setContractSpinner(R.id.buildingconst, R.array.buildingconst);
			setContractSpinner(R.id.buildingusing, R.array.buildingusing);
			setContractSpinner(R.id.payoutday, R.array.payoutday);
			setContractSpinner(R.id.bugase, R.array.bugase);

			Spinner realtor_spinner = (Spinner) contractView
					.findViewById(R.id.realtor_spinner);
			// The listener shows or hides both realtor panels to match the selected realtor type.
			realtor_spinner.setOnItemSelectedListener(new RealtorSpinnerListener());

			scaleCallButton(R.id.phone1_call);
			scaleCallButton(R.id.phone2_call);
			scaleCallButton(R.id.phone3_call);
			scaleCallButton(R.id.phone4_call);
			scaleCallButton(R.id.realtor_phone1_call);
			scaleCallButton(R.id.realtor_phone2_call);
			scaleCallButton(R.id.phone1_sms);
			scaleCallButton(R.id.phone2_sms);
			scaleCallButton(R.id.phone3_sms);
			scaleCallButton(R.id.phone4_sms);
			scaleCallButton(R.id.realtor_phone1_sms);
			scaleCallButton(R.id.realtor_phone2_sms);

			// Keeps the soft keyboard closed when the form opens.
			dialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			break;
		case DIALOG_SEARCH:
			searchView = (ScrollView) inflater.inflate(R.layout.contract_searchdiag,
					null);
			builder = new AlertDialog.Builder(this);
			// On search, the positive button validates the range, rebuilds contracts from the
			// database and redraws list1.
			builder.setPositiveButton("검색", new DialogInterface.OnClickListener() {

				@Override
				public final void onClick(DialogInterface arg0, int arg1) {
					TextView fromDate = (TextView) searchView
							.findViewById(R.id.from_date_text);
					TextView toDate = (TextView) searchView
							.findViewById(R.id.to_date_text);
					String fromDateStr = fromDate.getText().toString();
					String toDateStr = toDate.getText().toString();
					// The search is refused only when both range fields are empty; a single empty
					// field still goes through.
					if (fromDateStr.equals("") && toDateStr.equals("")) {
						calendarHelper.showToast(screenWidth,
								"날자범위는 필수 입력 항목입니다.");
						return;
					}

					ListView listView = (ListView) findViewById(R.id.list1);
					// The shared list is emptied in place, so its identity is unchanged.
					contracts.removeAll(contracts);

					SearchQuery mQueryMaker = new SearchQuery(searchView, 6);
					String querycontract = mQueryMaker.getQuery();
					// The constructor is called only for its effect of appending matching rows to
					// contracts, which the size check on the next line relies on.
					new ContractData(dbHelper, contracts, querycontract);
					if (contracts.size() == 0) {
						calendarHelper.showToast(screenWidth,
								"조건에 맞는 자료가 없습니다.");
					}
					// A new adapter is set even when there are no results, which clears the rows
					// from the previous search.
					listView.setAdapter(new ContractListAdapter(
							Tab5Sub2Activity.this, contracts, screenWidth, density, 3));

					// The results panel slides in from the right edge over 1 second while fading
					// and scaling from 0.5 to 1 over 2 seconds.
					View pager = findViewById(R.id.middlelayout);
					ObjectAnimator scrollview = ObjectAnimator.ofFloat(pager,
							"translationX", screenWidth, 0);
					scrollview.setDuration(1000);
					scrollview.setInterpolator(animInterpolator);

					ObjectAnimator alpha = ObjectAnimator.ofFloat(pager, "alpha",
					0.5f, 1.0f);
					alpha.setDuration(2000);
					alpha.setInterpolator(animInterpolator);

					ObjectAnimator sx = ObjectAnimator.ofFloat(pager, "scaleX",
							0.5f, 1.0f);
					sx.setDuration(2000);
					sx.setInterpolator(animInterpolator);

					ObjectAnimator sy = ObjectAnimator.ofFloat(pager, "scaleY",
							0.5f, 1.0f);
					sy.setDuration(2000);
					sy.setInterpolator(animInterpolator);

					scrollview.start();
					alpha.start();
					sx.start();
					sy.start();
				}

			});
			builder.setNegativeButton("취소", new CancelSearchClickListener());

			builder.setView(searchView);
			dialog = builder.create();
			dialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			break;
		case DIALOG_SHOULD_DELETE:
			// A blank layout serves as the body; the dialog is really just its title and two
			// buttons.
			LinearLayout linearlayout = (LinearLayout) inflater.inflate(
					R.layout.blank, null);
			builder = new AlertDialog.Builder(this);
			builder.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
				@Override
				public final void onClick(DialogInterface dialog, int which) {
					ListView listView = (ListView) findViewById(R.id.list1);
					StringBuilder stb = new StringBuilder();
					// Rows are matched on the original contract_date, relation1, relation2 and
					// juso, so every stored row sharing those four values is deleted together.
					stb.append("DELETE FROM contract_table2"
							+ " WHERE  contract_date = ?"
							+ " and relation1 = ?"
							+ " and relation2 = ?"
							+ " and  juso = ?; ");

					String querythis = stb.toString();
					// The arguments are captured before contracts.remove below; after that,
					// selectedIndex no longer points at this contract.
					Object[] queryArgs = {
							contracts.get(selectedIndex).contractDate,
							contracts.get(selectedIndex).relation1,
							contracts.get(selectedIndex).relation2,
							contracts.get(selectedIndex).address };
					// Titles follow the pattern kind.relation1-relation2.transType, e.g.
					// "계약.A-B.T" for relation1 A, relation2 B and type T. They must match the
					// titles that the save path inserts for each of its four dates.
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약."
							+ contracts.get(selectedIndex).relation1 + "-"
							+ contracts.get(selectedIndex).relation2 + "."
							+ contracts.get(selectedIndex).transType,
							contracts.get(selectedIndex).contractDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "중도금."
							+ contracts.get(selectedIndex).relation1 + "-"
							+ contracts.get(selectedIndex).relation2 + "."
							+ contracts.get(selectedIndex).transType,
							contracts.get(selectedIndex).middleDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "잔금."
							+ contracts.get(selectedIndex).relation1 + "-"
							+ contracts.get(selectedIndex).relation2 + "."
							+ contracts.get(selectedIndex).transType,
							contracts.get(selectedIndex).balanceDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약종료."
							+ contracts.get(selectedIndex).relation1 + "-"
							+ contracts.get(selectedIndex).relation2 + "."
							+ contracts.get(selectedIndex).transType,
							contracts.get(selectedIndex).contractEnd);
					// The list is updated before the database delete runs, and a database failure
					// below is only logged.
					contracts.remove(selectedIndex);
					listView.setAdapter(new ContractListAdapter(
							Tab5Sub2Activity.this, contracts, screenWidth, density, 3));

					try {
						database = dbHelper.getWritableDatabase();
						database.execSQL(querythis, queryArgs);
						database.close();
					} catch (Exception e) {
						Log.e("Delete process", e.getMessage());
					}
					// Closes the edit form, because its contract is no longer in the list.
					dismissDialog(DIALOG_SHOULD_UPDATE);

				}
			});
			builder.setNegativeButton("취소", new CancelDeleteClickListener());
			builder.setTitle("정말로 삭제하시겠습니까");
			builder.setView(linearlayout);
			dialog = builder.create();
			break;
		case DIALOG_CLIENT_SEARCH :

			// No positive button is added here; a row is picked through the item listener that
			// each lookup installs.
			clientSearchView = (LinearLayout) inflater.inflate(R.layout.search_client_diag,
					null);
			builder = new AlertDialog.Builder(this);

			builder.setNegativeButton("취소", new CancelClientClickListener());
			builder.setView(clientSearchView);

			dialog = builder.create();
			break;
		case DIALOG_ADDRESS_SEARCH :

			addressSearchView = (LinearLayout) inflater.inflate(R.layout.search_client_diag,
					null);
			builder = new AlertDialog.Builder(this);

			builder.setNegativeButton("취소", new CancelAddressClickListener());
			builder.setTitle("주소 선택");
			builder.setView(addressSearchView);

			dialog = builder.create();
			break;

		case DIALOG_DO_EXPORT_SAF: {
			// The dialog is returned straight away and never reaches the builder path at the end
			// of the method.
			ProgressDialog progress = new ProgressDialog(this);
			progress.setTitle("작업 중");
			progress.setMessage("잠시만 기다리세요.");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 프로그레스 다이얼로그 스타일 지정
			progress.setMax(100); // 프로그레스의 최대값 지정
			progress.setCancelable(false); // 프로그레스 다이얼로그를 취소할 수 없게 함
			return progress;
		}
		}

		return dialog;
	}

	/**
	 * 계약서 화면의 버튼 클릭 처리
	 */
	public void clientclick(View view) {
		// Each date button sets dateTarget first and then opens the shared picker; onDateSet reads
		// that value when the user confirms.
		switch (view.getId()) {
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
		case R.id.conform_sheet_btn:
			dateTarget = 5;
			datePicker.show();
			break;
		case R.id.client_input: {

			ListView listView = (ListView) findViewById(R.id.list1);

			// The database opens here and is closed on both the failure and the success path
			// below.
			database = dbHelper.getWritableDatabase();

			// The edited values come from the form as it is now, not from the list entry.
			ContractData updatenew = new ContractData(contractView);
			updatenew.readFromLayout();
			String querynew = "";

			// The old row is found by the keys stored in contracts, not by the edited ones, so
			// changing the date, names or address still replaces the right row.
			querynew = "DELETE FROM contract_table2"
					+ " WHERE  contract_date = ? and relation1 = ? and relation2 = ? and  juso = ?; ";
			Object[] deleteArgs = {
					contracts.get(selectedIndex).contractDate,
					contracts.get(selectedIndex).relation1,
					contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).address };

			// The statement lists no column names, so the table must have exactly these 60 bound
			// values plus 9 literal columns, in this order. A new column needs both this string
			// and updateArgs changed to match.
			String queryupdate = "";
			// 60개 항목을 바인딩하고 나머지 열은 빈 값으로 채운다
			queryupdate = "INSERT INTO contract_table2 VALUES("
					+ "?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?"
					+ ",'','','','','','','','','');";
			// The array order must follow the table's column order, because SQLite binds values to
			// the ? placeholders by position.
			Object[] updateArgs = {
					updatenew.realtorType, updatenew.transType, updatenew.address,
					updatenew.landUse, updatenew.plottage, updatenew.buildingConst,
					updatenew.buildingUse, updatenew.buildingArea, updatenew.rentPart,
					updatenew.rentArea, updatenew.deposit, updatenew.contractDate,
					updatenew.contractMoney, updatenew.middleDate, updatenew.middleAmount,
					updatenew.balanceDate, updatenew.balanceAmount, updatenew.monthlyPay,
					updatenew.payoutDay, updatenew.bankOwner, updatenew.bankName,
					updatenew.bankNumber, updatenew.contractStart, updatenew.contractEnd,
					updatenew.realtorRate, updatenew.realtorFee, updatenew.confirmDate,
					updatenew.specialTerms,
					updatenew.relation1, updatenew.phone1, updatenew.jumin1, updatenew.juso1,
					updatenew.relation2, updatenew.phone2, updatenew.jumin2, updatenew.juso2,
					updatenew.relation3, updatenew.phone3, updatenew.jumin3, updatenew.juso3,
					updatenew.relation4, updatenew.phone4, updatenew.jumin4, updatenew.juso4,
					updatenew.realtorJuso1, updatenew.realtorOffice1, updatenew.realtorName1,
					updatenew.regNo1, updatenew.realtorPhone1, updatenew.realtorInOffice1,
					updatenew.realtorJuso2, updatenew.realtorOffice2, updatenew.realtorName2,
					updatenew.regNo2, updatenew.realtorPhone2, updatenew.realtorInOffice2,
					updatenew.memo, updatenew.vatType, updatenew.business,
					updatenew.fontSize };

			try {
				// Delete and insert share one transaction. If either throws, endTransaction runs
				// without setTransactionSuccessful, which rolls back, so the old row survives.
				database.beginTransaction();
				try {
					database.execSQL(querynew, deleteArgs);
					database.execSQL(queryupdate, updateArgs);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				// The catch below returns early, so the calendar and the list change only after a
				// successful save.
				calendarHelper.showToast(screenWidth, "수정되었습니다.");
			} catch (Exception e2) {
				calendarHelper.showToast(screenWidth,
						"수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.");
				Log.e("Update error", e2.getMessage());
				database.close();
				return;
			}
			database.close();

			{// 업데이트된 명세를 달력에 반영
				// 기존에 입력된 달력 명세를 지운 뒤에
				CalendarHelper.deleteEvents(
						Tab5Sub2Activity.this,
						"계약."
								+ contracts.get(selectedIndex).relation1
								+ "-"
								+ contracts.get(selectedIndex).relation2
								+ "."
								+ contracts.get(selectedIndex).transType,
						contracts.get(selectedIndex).contractDate);
				// These deletions read the old names, type and dates from the list entry, so they
				// must run before that entry is overwritten below.
				CalendarHelper.deleteEvents(
						Tab5Sub2Activity.this,
						"중도금."
								+ contracts.get(selectedIndex).relation1
								+ "-"
								+ contracts.get(selectedIndex).relation2
								+ "."
								+ contracts.get(selectedIndex).transType,
						contracts.get(selectedIndex).middleDate);
				CalendarHelper.deleteEvents(
						Tab5Sub2Activity.this,
						"잔금."
								+ contracts.get(selectedIndex).relation1
								+ "-"
								+ contracts.get(selectedIndex).relation2
								+ "."
								+ contracts.get(selectedIndex).transType,
						contracts.get(selectedIndex).balanceDate);
				CalendarHelper.deleteEvents(
						Tab5Sub2Activity.this,
						"계약종료."
								+ contracts.get(selectedIndex).relation1
								+ "-"
								+ contracts.get(selectedIndex).relation2
								+ "."
								+ contracts.get(selectedIndex).transType,
						contracts.get(selectedIndex).contractEnd);
				// 수정된 명세를 달력에 등록
				CalendarHelper.insertEvent(Tab5Sub2Activity.this, "계약." + updatenew.relation1+"-" +
				updatenew.relation2 + "." + updatenew.transType,
						 updatenew.contractDate);
				CalendarHelper.insertEvent(Tab5Sub2Activity.this, "중도금." + updatenew.relation1+"-" +
						updatenew.relation2 + "." + updatenew.transType,
						 updatenew.middleDate);
				CalendarHelper.insertEvent(Tab5Sub2Activity.this, "잔금." + updatenew.relation1+"-" +
						updatenew.relation2 + "." + updatenew.transType,
						 updatenew.balanceDate);
				CalendarHelper.insertEvent(Tab5Sub2Activity.this, "계약종료." + updatenew.relation1+"-" +
						updatenew.relation2 + "." + updatenew.transType,
						 updatenew.contractEnd);
			}

			// The list entry is copied field by field so the on-screen row shows the saved values
			// without a new query.
			contracts.get(selectedIndex).realtorType = updatenew.realtorType;
			contracts.get(selectedIndex).transType=updatenew.transType;
			contracts.get(selectedIndex).address=updatenew.address;
			contracts.get(selectedIndex).landUse=updatenew.landUse;
			contracts.get(selectedIndex).plottage=updatenew.plottage;
			contracts.get(selectedIndex).buildingConst=updatenew.buildingConst;
			contracts.get(selectedIndex).buildingUse=updatenew.buildingUse;
			contracts.get(selectedIndex).buildingArea=updatenew.buildingArea;
			contracts.get(selectedIndex).rentPart=updatenew.rentPart;
			contracts.get(selectedIndex).rentArea=updatenew.rentArea;
			contracts.get(selectedIndex).deposit=updatenew.deposit;
			contracts.get(selectedIndex).contractDate=updatenew.contractDate;
			contracts.get(selectedIndex).contractMoney=updatenew.contractMoney;
			contracts.get(selectedIndex).middleDate=updatenew.middleDate;
			contracts.get(selectedIndex).balanceDate=updatenew.balanceDate;
			contracts.get(selectedIndex).middleAmount=updatenew.middleAmount;
			contracts.get(selectedIndex).balanceAmount=updatenew.balanceAmount;
			contracts.get(selectedIndex).monthlyPay=updatenew.monthlyPay;
			contracts.get(selectedIndex).payoutDay=updatenew.payoutDay;
			contracts.get(selectedIndex).bankOwner=updatenew.bankOwner;
			contracts.get(selectedIndex).bankName=updatenew.bankName;
			contracts.get(selectedIndex).bankNumber=updatenew.bankNumber;
			contracts.get(selectedIndex).contractStart=updatenew.contractStart;
			contracts.get(selectedIndex).contractEnd=updatenew.contractEnd;
			contracts.get(selectedIndex).realtorRate=updatenew.realtorRate;
			contracts.get(selectedIndex).realtorFee=updatenew.realtorFee;
			contracts.get(selectedIndex).confirmDate=updatenew.confirmDate;
			contracts.get(selectedIndex).specialTerms=updatenew.specialTerms;
			contracts.get(selectedIndex).relation1=updatenew.relation1;
			contracts.get(selectedIndex).phone1=updatenew.phone1;
			contracts.get(selectedIndex).jumin1=updatenew.jumin1;
			contracts.get(selectedIndex).juso1=updatenew.juso1;
			contracts.get(selectedIndex).relation2=updatenew.relation2;
			contracts.get(selectedIndex).phone2=updatenew.phone2;
			contracts.get(selectedIndex).jumin2=updatenew.jumin2;
			contracts.get(selectedIndex).juso2=updatenew.juso2;
			contracts.get(selectedIndex).relation3=updatenew.relation3;
			contracts.get(selectedIndex).phone3=updatenew.phone3;
			contracts.get(selectedIndex).jumin3=updatenew.jumin3;
			contracts.get(selectedIndex).juso3=updatenew.juso3;
			contracts.get(selectedIndex).relation4=updatenew.relation4;
			contracts.get(selectedIndex).phone4=updatenew.phone4;
			contracts.get(selectedIndex).jumin4=updatenew.jumin4;
			contracts.get(selectedIndex).juso4=updatenew.juso4;
			contracts.get(selectedIndex).realtorJuso1=updatenew.realtorJuso1;
			contracts.get(selectedIndex).realtorOffice1=updatenew.realtorOffice1;
			contracts.get(selectedIndex).realtorName1=updatenew.realtorName1;
			contracts.get(selectedIndex).regNo1=updatenew.regNo1;
			contracts.get(selectedIndex).realtorPhone1=updatenew.realtorPhone1;
			contracts.get(selectedIndex).realtorInOffice1=updatenew.realtorInOffice1;
			contracts.get(selectedIndex).realtorJuso2=updatenew.realtorJuso2;
			contracts.get(selectedIndex).realtorOffice2=updatenew.realtorOffice2;
			contracts.get(selectedIndex).realtorName2=updatenew.realtorName2;
			contracts.get(selectedIndex).regNo2=updatenew.regNo2;
			contracts.get(selectedIndex).realtorPhone2=updatenew.realtorPhone2;
			contracts.get(selectedIndex).realtorInOffice2=updatenew.realtorInOffice2;
			contracts.get(selectedIndex).memo=updatenew.memo;
			contracts.get(selectedIndex).vatType=updatenew.vatType;
			contracts.get(selectedIndex).business=updatenew.business;
			contracts.get(selectedIndex).fontSize=updatenew.fontSize;

			contracts.set(selectedIndex, contracts.get(selectedIndex));

			// A new adapter redraws list1 with the changed entry.
			listView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this,
					contracts, screenWidth, density, 3));


			break;
		}
		case R.id.preview :
		case R.id.print_call :
			// Both buttons create a PdfDocument and call generate; onActivityResult writes the
			// export only when request code 1 returns with pdfDocument still set.
			pdfDocument = new PdfDocument(Tab5Sub2Activity.this, "상가계약.pdf");

			pdfDocument.generate();

			break;
		case R.id.address_button :

			ArrayList<AddressQuery> addressList = new ArrayList<AddressQuery>();

			// The first column is a constant '', and GROUP BY juso keeps one row for each distinct
			// non-empty address.
			String addressQueryStr2 = "SELECT '', juso  FROM contract_table2"
			+ "  WHERE juso <> '' GROUP BY juso; ";

		new AddressQuery(dbHelper, addressList, addressQueryStr2);

		// When nothing is found, the user gets a toast and no dialog opens.
		if (addressList.size() == 0) {
			calendarHelper.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");

			return;
		}

		showDialog(DIALOG_CLIENT_SEARCH);

		// The result is stored in the listView field; it points at the lookup list, not at the
		// main list1.
		listView = (ListView) clientSearchView.findViewById(R.id.client_list1);
		ContactListAdapter addressAdapter = new ContactListAdapter(Tab5Sub2Activity.this,
				addressList, 10);
		listView.setAdapter(addressAdapter);
		listView.setOnItemClickListener(new AddressItemClickListener(this));

			break;
		case R.id.special_terms_btn :

			ArrayList<AddressQuery> termsList = new ArrayList<AddressQuery>();

			// One entry per distinct non-empty special-terms value.
			String termsQueryStr = "SELECT '', spcial_cont  FROM contract_table2"
			+ "  WHERE spcial_cont <> '' GROUP BY spcial_cont; ";

		new AddressQuery(dbHelper, termsList, termsQueryStr);

		if (termsList.size() == 0) {
			calendarHelper.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");

			return;
		}

		// This lookup reuses the client dialog. Because that dialog is built once, each lookup
		// swaps the adapter and click listener on the same list.
		showDialog(DIALOG_CLIENT_SEARCH);

		listView = (ListView) clientSearchView.findViewById(R.id.client_list1);
		ContactListAdapter termsAdapter = new ContactListAdapter(Tab5Sub2Activity.this,
				termsList, 10);
		listView.setAdapter(termsAdapter);
		listView.setOnItemClickListener(new SpecialTermsClickListener(this));

			break;
		case R.id.search_client_buttom1 :
			// Buttons 1–4 fill client slots 1–4, and the realtor buttons fill realtor slots 1–2;
			// the number becomes searchType.
			searchClients(1);
			break;
		case R.id.search_client_buttom2 :

			searchClients(2);
			break;
		case R.id.search_client_buttom3 :

			searchClients(3);

			break;
		case R.id.search_client_buttom4 :

			searchClients(4);

			break;
		case R.id.search_realtor_buttom1 :

			searchRealtors(1);

			break;
		case R.id.search_realtor_buttom2 :

			searchRealtors(2);

			break;
		case R.id.client_delete:
			// This only asks for confirmation; the removal happens in the dialog's positive
			// button.
			showDialog(DIALOG_SHOULD_DELETE);

			break;
		}
	}

	public final void searchClients(int type) {
		// Saved in a field because the row click listener reads it later to decide which form slot
		// to fill.
		this.searchType = type;
		String queryName = "";

		if (searchType == 1) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT relation1, phone1, juminmunber1, juso1  FROM ");
			stb.append("contract_table2");
			// With GROUP BY on name and phone, each name–phone pair shows once; SQLite takes the
			// ID number and address from one row of the group.
			stb.append(" GROUP BY relation1, phone1; ");
			queryName = stb.toString();

		}

		else if (searchType == 2) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT relation2, phone2, juminmunber2, juso2  FROM ");
			stb.append("contract_table2");
			stb.append(" GROUP BY relation2, phone2; ");
			queryName = stb.toString();

		} else if (searchType == 3) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT relation3, phone3, juminmunber3, juso3  FROM ");
			stb.append("contract_table2");
			stb.append(" GROUP BY relation3, phone3; ");
			queryName = stb.toString();

		} else if (searchType == 4) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT relation4, phone4, juminmunber4, juso4  FROM ");
			stb.append("contract_table2");
			stb.append(" GROUP BY relation4, phone4; ");
			queryName = stb.toString();

		} else {
			// Any other type leaves the UI untouched and opens no dialog.
			return;
		}

		ArrayList<ClientQuery> clientList = new ArrayList<ClientQuery>();
		new ClientQuery(dbHelper, clientList, queryName);

		// An empty result shows a toast instead of an empty lookup dialog.
		if (clientList.size() == 0) {
			calendarHelper.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");

			return;
		}

		showDialog(DIALOG_CLIENT_SEARCH);

		listView = (ListView) clientSearchView.findViewById(R.id.client_list1);
		ContactListAdapter clientAdapter = new ContactListAdapter(Tab5Sub2Activity.this,
				clientList, 11);
		listView.setAdapter(clientAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Reads the tapped row's name, phone, ID number and address, then copies them into
				// the form slot picked by searchType.
				TextView name = (TextView) view.findViewById(R.id.client_name_text);
				TextView tel = (TextView) view
						.findViewById(R.id.client_tel_text);
				TextView jumin = (TextView) view
						.findViewById(R.id.client_jumin_text);
				TextView juso = (TextView) view
						.findViewById(R.id.client_address_text);

				// Despite the "1" in their names, these variables point at whichever slot
				// searchType picked.
				TextView relation1 = null;
				TextView phone1 = null;
				TextView jumin1;
				TextView juso1;

				if (searchType == 1) {
					relation1 = (TextView) contractView.findViewById(R.id.relation1);
					phone1 = (TextView) contractView.findViewById(R.id.phone1);
					jumin1 = (TextView) contractView.findViewById(R.id.juminmunber1);
					juso1 = (TextView) contractView.findViewById(R.id.juso1);

				}

				else if (searchType == 2) {
					relation1 = (TextView) contractView.findViewById(R.id.relation2);
					phone1 = (TextView) contractView.findViewById(R.id.phone2);
					jumin1 = (TextView) contractView
							.findViewById(R.id.juminmunber2);
					juso1 = (TextView) contractView.findViewById(R.id.juso2);

				} else if (searchType == 3) {
					relation1 = (TextView) contractView.findViewById(R.id.relation3);
					phone1 = (TextView) contractView.findViewById(R.id.phone3);
					jumin1 = (TextView) contractView
							.findViewById(R.id.juminmunber3);
					juso1 = (TextView) contractView.findViewById(R.id.juso3);

				} else if (searchType == 4) {
					relation1 = (TextView) contractView.findViewById(R.id.relation4);
					phone1 = (TextView) contractView.findViewById(R.id.phone4);
					jumin1 = (TextView) contractView
							.findViewById(R.id.juminmunber4);
					juso1 = (TextView) contractView.findViewById(R.id.juso4);

				} else {
					return; // invalid type
				}

				relation1.setText(name.getText());
				phone1.setText(tel.getText());
				jumin1.setText(jumin.getText());
				juso1.setText(juso.getText());

				// Closes the lookup after the copy; the dialog object is kept for the next lookup.
				dismissDialog(DIALOG_CLIENT_SEARCH);
			}
		});
	}

	public final void searchRealtors(int type) {
		this.searchType = type;

		String queryName = "";

		if (searchType == 1) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1");
			stb.append(" FROM ");
			stb.append("contract_table2");
			// Rows are grouped on the office name only, so each office appears once, with the
			// other columns taken from one of its rows.
			stb.append(" GROUP BY realtor_office_name1; ");
			queryName = stb.toString();

		}

		else if (searchType == 2) {
			StringBuilder stb = new StringBuilder();
			stb.append("SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2");
			stb.append(" FROM ");
			stb.append("contract_table2");
			stb.append(" GROUP BY realtor_office_name2; ");
			queryName = stb.toString();
		} else {
			// Only slots 1 and 2 exist for realtors; other values return without querying.
			return;
		}

		ArrayList<RealtorQuery> clientList = new ArrayList<RealtorQuery>();
		new RealtorQuery(dbHelper, clientList, queryName);

		if (clientList.size() == 0) {
			calendarHelper.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");

			return;
		}

		showDialog(DIALOG_CLIENT_SEARCH);

		listView = (ListView) clientSearchView.findViewById(R.id.client_list1);
		ContactListAdapter clientAdapter = new ContactListAdapter(Tab5Sub2Activity.this,
				clientList, 12);
		listView.setAdapter(clientAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Copies all six realtor fields from the tapped row into realtor slot 1 or 2 of
				// the form.
				TextView juso = (TextView) view.findViewById(R.id.realtor_juso);
				TextView office_name = (TextView) view
						.findViewById(R.id.realtor_office_name);
				TextView realtor_name = (TextView) view
						.findViewById(R.id.realtor_realtor_name);
				TextView reg_numger = (TextView) view
						.findViewById(R.id.reg_numger);
				TextView realtor_phone = (TextView) view
						.findViewById(R.id.realtor_phone);
				TextView realtorinoffice = (TextView) view
						.findViewById(R.id.realtorinoffice);

				TextView juso1 = null;
				TextView office_name1 = null;
				TextView realtor_name1;
				TextView reg_numger1;
				TextView realtor_phone1;
				TextView realtorinoffice1;

				if (searchType == 1) {
					juso1 = (TextView) contractView.findViewById(R.id.realtor_juso1);
					office_name1 = (TextView) contractView
							.findViewById(R.id.realtor_office_name1);
					realtor_name1 = (TextView) contractView
							.findViewById(R.id.realtor_realtor_name1);
					reg_numger1 = (TextView) contractView.findViewById(R.id.reg_numger1);
					realtor_phone1 = (TextView) contractView
							.findViewById(R.id.realtor_phone1);
					realtorinoffice1 = (TextView) contractView
							.findViewById(R.id.realtorinoffice1);

				}

				else if (searchType == 2) {
					juso1 = (TextView) contractView.findViewById(R.id.realtor_juso2);
					office_name1 = (TextView) contractView
							.findViewById(R.id.realtor_office_name2);
					realtor_name1 = (TextView) contractView
							.findViewById(R.id.realtor_realtor_name2);
					reg_numger1 = (TextView) contractView.findViewById(R.id.reg_numger2);
					realtor_phone1 = (TextView) contractView
							.findViewById(R.id.realtor_phone2);
					realtorinoffice1 = (TextView) contractView
							.findViewById(R.id.realtorinoffice2);

				} else {
					return; // invalid type
				}

				juso1.setText(juso.getText());
				office_name1.setText(office_name.getText());
				realtor_name1.setText(realtor_name.getText());
				reg_numger1.setText(reg_numger.getText());
				realtor_phone1.setText(realtor_phone.getText());
				realtorinoffice1.setText(realtorinoffice.getText());
				dismissDialog(DIALOG_CLIENT_SEARCH);
			}
		});

	}

	/* scale Button */
	public final void scaleListButton(int id) {
		// Sizes a button in the activity layout to 72 by 85 on the 480 reference width, e.g. 162
		// by 191 pixels when screenWidth is 1080.
		Button buttonItem = null;
		ViewGroup.LayoutParams buttonLayoutParam = null;
		buttonItem = (Button) findViewById(id);
		buttonLayoutParam = buttonItem.getLayoutParams();
		buttonLayoutParam.height = screenWidth * 72 / 480;
		buttonLayoutParam.width = screenWidth * 85 / 480;
		buttonItem.setLayoutParams(buttonLayoutParam);
		buttonItem.setTextSize(computeTextSize() * screenWidth / 480);

	}

	public final void scaleButtonText(int id) {
		Button buttonItem = null;
		// Looks up the button in contractView, so the edit dialog must be created first.
		buttonItem = (Button) contractView.findViewById(id);
		buttonItem.setTextSize(computeTextSize() * screenWidth / 480);

	}

	public final void scaleCallButton(int id) {
		Button callButton = null;
		ViewGroup.LayoutParams callLayoutParam = null;
		callButton = (Button) contractView.findViewById(id);
		callLayoutParam = callButton.getLayoutParams();
		// Call and SMS buttons become squares of 40 / 480 of the width, e.g. 90 by 90 when
		// screenWidth is 1080.
		callLayoutParam.height = screenWidth * 40 / 480;
		callLayoutParam.width = screenWidth * 40 / 480;
		callButton.setLayoutParams(callLayoutParam);

	}

	public final void scaleTextView(int id) {
		TextView textView = null;
		// Applies the same scaled text size as the spinners and buttons to a label in
		// contractView.
		textView = (TextView) contractView.findViewById(id);
		textView.setTextSize(computeTextSize() * screenWidth / 480);
	}

	public void listOnClick(View view) {

		// The button is looked up again in the activity layout by id, then pulses to 90% size over
		// 1 second before its action runs.
		View clickBtn = findViewById(view.getId());
		ObjectAnimator scalingX = ObjectAnimator.ofFloat(clickBtn, "scaleX",
				1f, 0.9f, 1f);
		scalingX.setDuration(1000);
		scalingX.setInterpolator(clickInterpolator);

		ObjectAnimator scalingY = ObjectAnimator.ofFloat(clickBtn, "scaleY",
				1f, 0.9f, 1f);
		scalingY.setDuration(1000);
		scalingY.setInterpolator(clickInterpolator);
		scalingX.start();
		scalingY.start();
		int clickBtnId = view.getId();


		switch (clickBtnId) {
		case R.id.list_update_btn1:
			finish();
			break;
		case R.id.list_update_btn2:
			// Reopens the cached search dialog; initSearchDialog then resets its fields and
			// reloads its spinners.
			showDialog(DIALOG_SEARCH);
			hideKeyboard();
			initSearchDialog();
			break;
		case R.id.print_btn:
			String printText = "";

			// Without mounted external storage, nothing is written and the print screen does not
			// open.
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// SDCard가 없는 경우, 출력되지 않음
				calendarHelper.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
				break;
			}

			String baseDir = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			// Always writes the same file at the root of external storage, replacing the result of
			// any earlier print.
			String path = baseDir + "/temp.txt";
			try (Writer str = new FileWriter(path)) {
				// BOM 기록
				char[] cs = { 0xfeff };
				str.write((int) cs[0]);

				ListView mListView = (ListView) findViewById(R.id.list1);

				Adapter mAdapter = mListView.getAdapter();

				// One inflated row view is passed as convertView for every position; each row's
				// text is read right away, before the next getView call can reuse it.
				View v = inflater.inflate(R.layout.apt_update_list, mListView,
						false);

				View itemView = null;
				TextView text_view;


				int count = 0;
				if (mAdapter == null) {
					count = 0;
				} else {
					count = mAdapter.getCount();
				}

				// This break leaves the switch, so the file is closed by try-with-resources and
				// the print screen is not started.
				if (count == 0) {
					calendarHelper.showToast(screenWidth, "검색 결과가 없습니다.");
					break;
				}

				// Output is a separator line, then for each contract its 13 list fields joined by
				// spaces, followed by another separator.
				str.write("--------------------\n");
				for (int i = 0; i < count; i++) {
					itemView = mAdapter.getView(i, v, mListView);

					printText = "";

					text_view = (TextView) itemView.findViewById(R.id.updateview1);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview2);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview3);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview4);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview5);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview6);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview7);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview8);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview9);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview10);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview11);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview12);
					printText += text_view.getText()+" ";

					text_view = (TextView) itemView.findViewById(R.id.updateview13);
					printText += text_view.getText()+" ";

					str.write(printText);
					str.write("\n--------------------\n");

				}

				str.close();
			} catch (IOException e) {
				// If the file cannot be written, a toast is shown and the print screen is skipped.
				calendarHelper.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
				e.printStackTrace();
				break;
			}

			// The print screen gets the file URI as text/plain and a title extra.
			Intent mIntent = new Intent(this, PrintDialogActivity.class);

			Uri mFileUri = Uri.fromFile(new File(path));
			mIntent.setDataAndType(mFileUri, "text/plain");
			mIntent.putExtra("title", "계약 검색 결과 (가나다)");
			startActivity(mIntent);

			break;
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs only for request code 1 with RESULT_OK, and only while pdfDocument exists and the
		// result carries data.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			if (pdfDocument == null) {
				return;
			}
			if (data != null) {
				// The returned Uri is stored on pdfDocument before LeaseContractPdf receives that
				// same object.
				pdfDocument.uri = data.getData();

				// The PDF is built from the form as it stands, including any edits that have not
				// been saved.
				ContractData contractData1 = new ContractData(contractView);
				contractData1.readFromLayout();

				LeaseContractPdf pdfWriter = new LeaseContractPdf(contractData1,
						Tab5Sub2Activity.this, this.pdfDocument);

				String exportResult = pdfWriter.exportPdf(this);
				// exportPdf returns an empty string when there is nothing to report; any other
				// text is shown as a toast.
				if (!exportResult.equals("")) {
					calendarHelper.showToast(screenWidth, exportResult);
				}

			}

		}

	}

	public final void hideKeyboard() {
		// Uses the window token of a searchView field, so the search dialog must have been created
		// first.
		EditText from = (EditText) searchView.findViewById(R.id.from_date_text);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(from.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(from.getWindowToken(), 0);
	}

	public final class RealtorSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public final void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			Spinner realtor = (Spinner) contractView.findViewById(R.id.realtor_spinner);
			LinearLayout layer1 = (LinearLayout) contractView
					.findViewById(R.id.realtor_layer1);
			LinearLayout layer2 = (LinearLayout) contractView
					.findViewById(R.id.realtor_layer2);
			// Position 0 of the realtor spinner hides both realtor panels; any other position
			// shows both.
			if (realtor.getSelectedItemPosition() == 0) {
				layer1.setVisibility(View.GONE);
				layer2.setVisibility(View.GONE);
			} else {
				layer1.setVisibility(View.VISIBLE);
				layer2.setVisibility(View.VISIBLE);
			}

			// Both panels get a yellow background on every selection, whether visible or not.
			layer1.setBackgroundColor(Color.YELLOW);
			layer2.setBackgroundColor(Color.YELLOW);

		}

		@Override
		public final void onNothingSelected(AdapterView<?> arg0) {

		}

	}

	public void updateclick(View view) {
		view.getId();
	}

	public void printclick(View view) {
	}

	public void sms_click(View view) {

		TextView phonetext = null;

		// Maps each SMS button to the matching phone field in contractView; any other id returns.
		int id = view.getId();
		switch (id) {
		case R.id.phone1_sms:
			phonetext = (TextView) contractView.findViewById(R.id.phone1);
			break;
		case R.id.phone2_sms:
			phonetext = (TextView) contractView.findViewById(R.id.phone2);
			break;
		case R.id.phone3_sms:
			phonetext = (TextView) contractView.findViewById(R.id.phone3);
			break;
		case R.id.phone4_sms:
			phonetext = (TextView) contractView.findViewById(R.id.phone4);
			break;
		case R.id.realtor_phone1_sms:
			phonetext = (TextView) contractView.findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_sms:
			phonetext = (TextView) contractView.findViewById(R.id.realtor_phone2);
			break;
		default:
			return;

		}

		try {
			// Opens a messaging screen with the phone text as the "address" extra and an empty
			// body; if no app handles the request, the exception is only printed.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("address", phonetext.getText().toString());
			intent.putExtra("sms_body", "");
			intent.setType("vnd.android-dir/mms-sms");
			startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void phone_click(View view) {

		TextView phonetext = null;
		// Maps each call button to the matching phone field in contractView; any other id returns.
		int id = view.getId();
		switch (id) {
		case R.id.phone1_call:
			phonetext = (TextView) contractView.findViewById(R.id.phone1);
			break;
		case R.id.phone2_call:
			phonetext = (TextView) contractView.findViewById(R.id.phone2);
			break;
		case R.id.phone3_call:
			phonetext = (TextView) contractView.findViewById(R.id.phone3);
			break;
		case R.id.phone4_call:
			phonetext = (TextView) contractView.findViewById(R.id.phone4);
			break;
		case R.id.realtor_phone1_call:
			phonetext = (TextView) contractView.findViewById(R.id.realtor_phone1);
			break;
		case R.id.realtor_phone2_call:
			phonetext = (TextView) contractView.findViewById(R.id.realtor_phone2);
			break;
		default:
			return;
		}

		try {
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call;
			// failures are only printed.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ phonetext.getText())));
		} catch (Exception e) {
			e.printStackTrace();

		}

	}


}

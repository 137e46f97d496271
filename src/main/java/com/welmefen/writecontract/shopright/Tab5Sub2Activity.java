/*
 * Lets the user search stored shop-right contracts in contract_table2, list the matches, and open
 * one in an edit dialog. From there the user can update or delete the contract, look up past
 * contacts, realtors, addresses and special terms, or export the open contract as a PDF; the
 * result list can also be printed as text. Managed dialogs own the shared views: dialog 1 builds
 * searchlayout, dialog 0 builds contract_view and dialog 3 builds Dialoglinear, and each dialog is
 * shown before any code reads its view. A search fills list, and list_select ties the tapped row,
 * the edit dialog and the update and delete paths to one entry. Updates and deletes also remove
 * the calendar events built from the contract's parties and dates, and updates add new ones. All
 * sizes scale by screenWidth relative to 480.
 */
package com.welmefen.writecontract.shopright;

import strings.StringUtils;

import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract3.ContractRecord;
import app.contract3.FirstSecondRow;
import app.contract3.FourColumnRow;
import app.contract3.RightPremiumContract;
import app.contract3.ShopRightDbHelper;
import app.contract3.SixColumnRow;
import app.contract3.Tab5Sub2JusoPicker;
import app.contract3.Tab5Sub2SpecialContPicker;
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
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.Toast;

import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import util.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/*
 * 상가권리 계약 조회 및 수정, 삭제
 */
public class Tab5Sub2Activity extends Activity {
	/**
	 * Interpolator from DateUtils for the press pulse in listOnClick; animatInterpolator drives
	 * the edit-form and result-list animations.
	 */
	public DecelerateInterpolator cycleInterpolator = DateUtils.createInterpolator();
	public DecelerateInterpolator animatInterpolator = new DecelerateInterpolator();
	/**
	 * Read in onCreate; getScaledTextSize divides by it, so it must be set before any sizing
	 * helper runs.
	 */
	public float density;
	/**
	 * The default of 480 is replaced in onCreate. Every size helper multiplies by screenWidth and
	 * then divides by 480, so at a width of 480 pixels each size stays at its base value.
	 */
	public int screenWidth = 480;
	public LayoutInflater inflater;
	/**
	 * Content of the edit dialog, inflated once when dialog 0 is first created. Every handler that
	 * reads or writes contract fields depends on showDialog(0) having run at least once.
	 */
	public RelativeLayout contract_view;
	public ShopRightDbHelper dbHelper;
	/**
	 * Opened for writing by the update and delete paths and closed by them afterwards; it is not
	 * held open between operations.
	 */
	public SQLiteDatabase db;
	/**
	 * Current search results. The list view's adapter is rebuilt over this same list after each
	 * search, update and delete, and list_select indexes into it.
	 */
	public ArrayList<ContractRecord> list = new ArrayList<ContractRecord>();
	public DatePickerDialog dp;
	/**
	 * Stays -1 until a row is tapped. Update and delete use it as the index of the record being
	 * edited, so those paths rely on a row having been tapped first.
	 */
	public int list_select = -1;
	/**
	 * Content of dialog 3, the shared pick list. The dialog is created only once, so each lookup
	 * replaces the adapter and click listener on the same list view.
	 */
	public LinearLayout Dialoglinear;
	/**
	 * Content of the search dialog, set when dialog 1 is created. initsearch_layout,
	 * initSearchSpinner and hideKeyboard read it, which is why onCreate shows that dialog before
	 * calling them.
	 */
	public ScrollView searchlayout;
	/**
	 * clientclick sets this before showing the shared picker, and onDateSet reads it: 0
	 * contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date, 4 jan_date, 5 conform_sheet_date.
	 */
	public int temp_tag = 0; //Date picker tag
	public float scale_temp=1.0f;
	public ListView list_search;
	/**
	 * Created when preview or print is chosen. onActivityResult ignores results while it is null.
	 */
	public PdfDocument pdf = null;
	/**
	 * Slot number chosen by the last lookup: 1 to 4 for contacts, 1 or 2 for realtors. The pick
	 * listeners read this field when a row is clicked, not when they were built.
	 */
	public int select_search = 0;
	public LinearLayout search__layout;
	

	/**
	 * Sets up sizing, the database helper and the result list's tap handler. It then opens the
	 * search dialog at once, so that searchlayout exists before the keyboard, search fields and
	 * list buttons are set up. Finally it creates the date picker and requests calendar
	 * permissions.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent();
		Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		// scale_temp is 1.0, so screenWidth equals the display width in pixels, e.g. 1080 on a
		// 1080-pixel-wide screen.
		screenWidth = (int)(display.getWidth()*scale_temp);
		DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
		density = metrics.density;
		setContentView(R.layout.apt_update);		
		dbHelper = new ShopRightDbHelper(this);
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		
		final ListView listView = (ListView)findViewById(R.id.list1);
		// Tapping a result opens the edit dialog and copies every stored field of that record into
		// the form.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				list_select = position;	
				// showDialog(0) must run before contract_view is read. On the first tap it
				// inflates the view; later taps reuse the same dialog and the same view, so the
				// fields are simply overwritten.
				showDialog(0);
				
				// The record shown is the list entry itself, and the save path later writes the
				// edited values back into this same object.
				ContractRecord record = list.get(list_select);			
				
				TextView juso = (TextView)contract_view.findViewById(R.id.juso);
				TextView sangho = (TextView)contract_view.findViewById(R.id.sangho);
				TextView plottage = (TextView)contract_view.findViewById(R.id.plottage);
				TextView building_area = (TextView)contract_view.findViewById(R.id.building_area);
				TextView upjong = (TextView)contract_view.findViewById(R.id.upjong);
				TextView sheet_date01 = (TextView)contract_view.findViewById(R.id.reg_number);
				
				TextView deposit = (TextView)contract_view.findViewById(R.id.deposit);
				TextView contract_date = (TextView)contract_view.findViewById(R.id.contract_date);
				TextView contract_money1 = (TextView)contract_view.findViewById(R.id.contract_money);
				TextView jungdo_date = (TextView)contract_view.findViewById(R.id.jungdo_date);
				TextView jungdo_kum = (TextView)contract_view.findViewById(R.id.jungdo_kum);
				TextView jan_date = (TextView)contract_view.findViewById(R.id.jan_date);
				TextView jan_kum = (TextView)contract_view.findViewById(R.id.jan_kum);
				
				TextView vpv = (TextView)contract_view.findViewById(R.id.vpv);
				TextView upv = (TextView)contract_view.findViewById(R.id.upv);
				TextView rent_deposit = (TextView)contract_view.findViewById(R.id.rent_deposit);
				TextView monthpay = (TextView)contract_view.findViewById(R.id.monthpay);
				TextView manage_fee = (TextView)contract_view.findViewById(R.id.manage_fee);
				
				Spinner bugase = (Spinner)contract_view.findViewById(R.id.bugase);
				TextView cont_start_date = (TextView)contract_view.findViewById(R.id.cont_start);
				TextView cont_end_date = (TextView)contract_view.findViewById(R.id.cont_end);
				TextView special_terms = (TextView)contract_view.findViewById(R.id.spcial_cont);
				
				TextView realtor_name = (TextView)contract_view.findViewById(R.id.relation1);
				TextView phone_number = (TextView)contract_view.findViewById(R.id.phone1);
				TextView juminnumber = (TextView)contract_view.findViewById(R.id.juminmunber1);
				TextView realtor_juso = (TextView)contract_view.findViewById(R.id.juso1);
				
				TextView realtor_name2 = (TextView)contract_view.findViewById(R.id.relation2);
				TextView phone_number2 = (TextView)contract_view.findViewById(R.id.phone2);
				TextView juminnumber2 = (TextView)contract_view.findViewById(R.id.juminmunber2);
				TextView realtor_juso2 = (TextView)contract_view.findViewById(R.id.juso2);
				
				TextView realtor_name3 = (TextView)contract_view.findViewById(R.id.relation3);
				TextView phone_number3 = (TextView)contract_view.findViewById(R.id.phone3);
				TextView juminnumber3 = (TextView)contract_view.findViewById(R.id.juminmunber3);
				TextView realtor_juso3 = (TextView)contract_view.findViewById(R.id.juso3);
				
				TextView realtor_name4 = (TextView)contract_view.findViewById(R.id.relation4);
				TextView phone_number4 = (TextView)contract_view.findViewById(R.id.phone4);
				TextView juminnumber4 = (TextView)contract_view.findViewById(R.id.juminmunber4);
				TextView realtor_juso4 = (TextView)contract_view.findViewById(R.id.juso4);
				
				TextView memo = (TextView)contract_view.findViewById(R.id.memo);
				
				juso.setText(record.address);
				sangho.setText(record.tenantName);	
				plottage.setText(record.plottage);
				building_area.setText(record.buildingArea);
				upjong.setText(record.businessType);
				sheet_date01.setText(record.regNumber);		
				
				deposit.setText(record.deposit);
				contract_date.setText(record.contractDate);
				contract_money1.setText(record.contractMoney);	
				
				jungdo_date.setText(record.jungdoDate);
				jungdo_kum.setText(record.jungdoAmount);	
				jan_date.setText(record.janDate);
				jan_kum.setText(record.janAmount);
				
				vpv.setText(record.vpv);
				upv.setText(record.upv);	
				rent_deposit.setText(record.rentDeposit);
				monthpay.setText(record.monthPay);	
				manage_fee.setText(record.manageFee);	
				
				cont_start_date.setText(record.contractStart);
				cont_end_date.setText(record.contractEnd);	
				special_terms.setText(record.specialContract);	
				
				realtor_name.setText(record.relation1);
				phone_number.setText(record.phone1);
				juminnumber.setText(record.residentNumber1);
				realtor_juso.setText(record.address1);	
				
				realtor_name2.setText(record.relation2);
				phone_number2.setText(record.phone2);
				juminnumber2.setText(record.residentNumber2);
				realtor_juso2.setText(record.address2);
				
				realtor_name3.setText(record.relation3);
				phone_number3.setText(record.phone3);
				juminnumber3.setText(record.residentNumber3);
				realtor_juso3.setText(record.address3);
				
				realtor_name4.setText(record.relation4);
				phone_number4.setText(record.phone4);
				juminnumber4.setText(record.residentNumber4);
				realtor_juso4.setText(record.address4);
				
				memo.setText(record.memo);
				
				// Linear search by item text. i ends at the first item equal to vatOption, or at
				// getCount() when none matches, e.g. 3 for a three-item array.
				int i;
				String ez = record.vatOption;
				for(i=0; i < bugase.getCount(); i++) {
					if((bugase.getItemAtPosition(i).toString().compareTo(ez)) == 0) {
						break;
					}
				}
				// 일치하는 항목이 없으면 첫 항목 선택
				if(i >= bugase.getCount()) {
					i = 0;
				}
				
				bugase.setSelection(i);
				
				Spinner fse = (Spinner)contract_view.findViewById(R.id.fontsize_spinner);
				
				// Same lookup for the stored font size in fontsize_spinner, falling back to
				// position 0 when the stored text is not among its items.
				ez = record.fontSize;
				for(i=0; i < fse.getCount(); i++) {					
					if((fse.getItemAtPosition(i).toString().compareTo(ez)) == 0) {
						break;
					}
				}
				if(i >= fse.getCount()) {
					i = 0;
				}
				fse.setSelection(i);
				
				ScrollView scroller = (ScrollView)contract_view.findViewById(R.id.scroller);				
				// The dialog is reused, so scroll back to the top; otherwise a record would open
				// at the previous record's scroll position.
				scroller.fullScroll(View.FOCUS_UP);
				
				// Both scale animations run together for two seconds and shrink the form to 95%
				// and back each time a record is loaded.
				ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(scroller,"scaleX",1.0f,0.95f,1.0f);
				objectAnimatorX.setDuration(2000);
				objectAnimatorX.setInterpolator(animatInterpolator);
				ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(scroller,"scaleY",1.0f,0.95f,1.0f);
		        objectAnimatorY.setDuration(2000);   
		        objectAnimatorY.setInterpolator(animatInterpolator);
				objectAnimatorX.start();
				objectAnimatorY.start();
			}
		});
		
		// Opening the search dialog first creates searchlayout. hideKeyboard and initsearch_layout
		// both read it, so they cannot be called before this line.
		showDialog(1);		
		//입력창 키보드가 나타났을때 숨기기
		hideKeyboard();	
		
		initsearch_layout();
		
		styleListButton(R.id.list_update_btn1);
		styleListButton(R.id.list_update_btn2);
		styleListButton(R.id.print_btn);
		
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		// A single picker, started at the current calendar date, is shared by every date button;
		// temp_tag decides which field receives the chosen date.
		dp = new DatePickerDialog(this, dateSetListener, year, month, day);
				
		String[] reqPerms = { Manifest.permission.INTERNET,
	        Manifest.permission.ACCESS_NETWORK_STATE,
	        Manifest.permission.ACCESS_WIFI_STATE,
	        Manifest.permission.WRITE_CALENDAR,
	        Manifest.permission.READ_CALENDAR };
	    // Only the WRITE_CALENDAR grant is checked. When it is missing, all five permissions are
	    // requested together, because the calendar writes made on update and delete need it.
	    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
	        ActivityCompat.requestPermissions(this, reqPerms, 1000);
	    }
	}
		
	 public void updateclick(View v) {
		v.getId();
	}
	 
	 public void printclick(View v) {		 
			
	}
	
	//전화 걸기
	public void phone_click(View v) {
		// Maps each call button to the phone field of the same contact slot; any other view id
		// returns without doing anything.
		TextView phone_number = null;
		switch(v.getId()) {
			case R.id.phone1_call :	
				phone_number = (TextView)contract_view.findViewById(R.id.phone1);
				break;
			case R.id.phone2_call :		
				phone_number = (TextView)contract_view.findViewById(R.id.phone2);
				break;
			case R.id.phone3_call :
				phone_number = (TextView)contract_view.findViewById(R.id.phone3);
				break;
			case R.id.phone4_call :
				phone_number = (TextView)contract_view.findViewById(R.id.phone4);
				break;
			default :
				return;
		}			
		
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call
		// itself. A failure to start it is only logged.
		try {
	        Intent myIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number.getText()));        
	        startActivity(myIntent);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }        
	}
	
	//sms 보내기
	public void sms_click(View v) {
		// Same slot mapping as phone_click, keyed by the four SMS buttons; other ids return
		// immediately.
		TextView phone_number = null;
		switch(v.getId()) {
			case R.id.phone1_sms :	
				phone_number = (TextView)contract_view.findViewById(R.id.phone1);
				break;
			case R.id.phone2_sms :	
				phone_number = (TextView)contract_view.findViewById(R.id.phone2);
				break;
			case R.id.phone3_sms :	
				phone_number = (TextView)contract_view.findViewById(R.id.phone3);
				break;
			case R.id.phone4_sms :	
				phone_number = (TextView)contract_view.findViewById(R.id.phone4);
				break;
			default :
				return;
		}			
	
		 // Opens the messaging app with the slot's number as recipient and an empty body; any
		 // error starting it is only logged.
		 try {
		        Intent it = new Intent(Intent.ACTION_VIEW);
		        it.putExtra("address", phone_number.getText().toString());
		        it.putExtra("sms_body", "");  
		        it.setType("vnd.android-dir/mms-sms");
		        startActivity(it);
		 } catch (Exception e) {
		     e.printStackTrace();
		 }
	}
	
	
	/**
	 * Single click handler for the edit dialog's buttons. The switch handles delete, save and the
	 * lookups, and the if chain after it handles the date buttons and PDF preview; ids that
	 * neither part matches are ignored.
	 */
	public void clientclick(View v) {
		switch(v.getId()) {		
			case R.id.client_delete :				
				// Only opens the confirmation; the row is deleted in that dialog's positive
				// button.
				showDialog(2);
				break;
			case R.id.client_input :				
				final ListView listView = (ListView)findViewById(R.id.list1);
				// Save replaces the stored row rather than updating it in place. The old row is
				// found by the four key values still held in list at list_select and deleted, and
				// the form's current values are then inserted as a new row.
				db = dbHelper.getWritableDatabase();				
				ContractRecord record = new ContractRecord(contract_view);
				record.readFromLayout();
				String sql = "DELETE FROM contract_table2 WHERE  contract_date = ? and relation1 = ? and relation2 = ? and  juso = ?; ";		
				Object[] deleteArgs = { list.get(list_select).contractDate, list.get(list_select).relation1,
						list.get(list_select).relation2, list.get(list_select).address };
				
				// Delete and insert share one transaction. If the insert throws, endTransaction
				// runs without setTransactionSuccessful, which rolls back the delete so the
				// original row survives.
				db.beginTransaction();
				try {
					db.execSQL(sql, deleteArgs);
					
					// No column list is given, so the 40 bound values plus nine empty strings must
					// match the table's column count and order exactly; insertArgs is listed in
					// that order.
					sql = "INSERT INTO contract_table2 VALUES(" +
							"?,?,?,?,?,?,?,?,?,?," +
							"?,?,?,?,?,?,?,?,?,?," +
							"?,?,?,?,?,?,?,?,?,?," +
							"?,?,?,?,?,?,?,?,?,?," +
							"'','','','','','','','','');";
					Object[] insertArgs = {
							record.address,
							record.tenantName,
							record.plottage,
							record.buildingArea,
							record.businessType,
							record.regNumber,
							record.rentDeposit,
							record.monthPay,
							record.manageFee,
							record.vatOption,
							record.contractStart,
							record.contractEnd,
							record.deposit,
							record.contractDate,
							record.contractMoney,
							record.jungdoDate,
							record.jungdoAmount,
							record.janDate,
							record.janAmount,
							record.vpv,
							record.upv,
							record.specialContract,
							
							record.relation1,
							record.phone1,
							record.residentNumber1,
							record.address1,
							
							record.relation2,
							record.phone2,
							record.residentNumber2,
							record.address2,
							
							record.relation3,
							record.phone3,
							record.residentNumber3,
							record.address3,
							
							record.relation4,
							record.phone4,
							record.residentNumber4,
							record.address4,
							record.memo,
							
							record.fontSize };
					
					db.execSQL(sql, insertArgs);
					db.setTransactionSuccessful();
					Toast.makeText(this, "수정되었습니다.", Toast.LENGTH_SHORT).show();
				} catch(Exception e) {
					// On failure the database is closed and the method returns early, so the
					// calendar and the in-memory list keep the old values.
					Toast.makeText(this, "수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.", Toast.LENGTH_SHORT).show();
					Log.e("Update error", e.getMessage());
					db.endTransaction();
					db.close();
					return;
				}
				db.endTransaction();
				
				db.close();
				
				// Calendar events are removed using the old values still in list, so this must
				// happen before those fields are overwritten below. Each title joins the event
				// kind, relation1, relation2 and a fixed suffix.
				CalendarHelper.deleteEvents(this, 
						"계약."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
						list.get(list_select).contractDate);
				CalendarHelper.deleteEvents(this, 
						"중도금."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
						list.get(list_select).jungdoDate);
				CalendarHelper.deleteEvents(this, 
						"잔금."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
						list.get(list_select).janDate);
				CalendarHelper.deleteEvents(this, 
						"계약종료."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
						list.get(list_select).contractEnd);
				
				// New events are added with the edited names and dates, one each for contractDate,
				// jungdoDate, janDate and contractEnd.
				CalendarHelper.insertEvent(this, 
						"계약."+record.relation1+"-"+record.relation2+".권리금", 
						record.contractDate);
				CalendarHelper.insertEvent(this, 
						"중도금."+record.relation1+"-"+record.relation2+".권리금", 
						record.jungdoDate);
				CalendarHelper.insertEvent(this, 
						"잔금."+record.relation1+"-"+record.relation2+".권리금", 
						record.janDate);
				CalendarHelper.insertEvent(this, 
						"계약종료."+record.relation1+"-"+record.relation2+".권리금", 
						record.contractEnd);
				
				
				// Copies the edited values into the selected entry field by field so the list
				// matches the database. The adapter is then rebuilt so the row shows the new
				// values.
				list.get(list_select).address = record.address;
				list.get(list_select).tenantName = record.tenantName;	
				list.get(list_select).plottage = record.plottage;
				list.get(list_select).buildingArea = record.buildingArea;
				list.get(list_select).businessType = record.businessType;
				list.get(list_select).regNumber = record.regNumber;		
				
				list.get(list_select).deposit = record.deposit;
				list.get(list_select).contractDate = record.contractDate;
				list.get(list_select).contractMoney = record.contractMoney;	
				
				list.get(list_select).jungdoDate = record.jungdoDate;
				list.get(list_select).jungdoAmount = record.jungdoAmount;	
				list.get(list_select).janDate = record.janDate;
				list.get(list_select).janAmount = record.janAmount;
				
				list.get(list_select).vpv = record.vpv;
				list.get(list_select).upv = record.upv;	
				list.get(list_select).rentDeposit = record.rentDeposit;
				list.get(list_select).monthPay = record.monthPay;	
				list.get(list_select).manageFee = record.manageFee;	
				
				list.get(list_select).contractStart = record.contractStart;
				list.get(list_select).contractEnd = record.contractEnd;	
				list.get(list_select).specialContract = record.specialContract;	
				
				list.get(list_select).relation1 = record.relation1;
				list.get(list_select).phone1 = record.phone1;
				list.get(list_select).residentNumber1 = record.residentNumber1;
				list.get(list_select).address1 = record.address1;	
				
				list.get(list_select).relation2 = record.relation2;
				list.get(list_select).phone2 = record.phone2;
				list.get(list_select).residentNumber2 = record.residentNumber2;
				list.get(list_select).address2 = record.address2;
				
				list.get(list_select).relation3 = record.relation3;
				list.get(list_select).phone3 = record.phone3;
				list.get(list_select).residentNumber3 = record.residentNumber3;
				list.get(list_select).address3 = record.address3;
				
				list.get(list_select).relation4 = record.relation4;
				list.get(list_select).phone4 = record.phone4;
				list.get(list_select).residentNumber4 = record.residentNumber4;
				list.get(list_select).address4 = record.address4;
				
				list.get(list_select).memo = record.memo;
				list.get(list_select).vatOption = record.vatOption;
				list.get(list_select).fontSize = record.fontSize;
				list.set(list_select, list.get(list_select));
				listView.setAdapter(new ContractListAdapter(this, list, screenWidth, density, 4));
				break; 
			// Realtor and client lookups fill the shared pick list from past contracts; the number
			// chooses which slot's fields the picked row fills.
			case R.id.search_realtor_buttom1 :
				searchRealtors(1);
				break; 
			case R.id.search_realtor_buttom2 :
				searchRealtors(2);
				break;
			case R.id.search_client_buttom1 :
				search_spinar(1);
				break; 
			case R.id.search_client_buttom2 :
				search_spinar(2);
				break; 
			case R.id.search_client_buttom3 :
				search_spinar(3);
				break; 
			case R.id.search_client_buttom4 :
				search_spinar(4);
				break; 
			case R.id.address_button :
				// Fills juso with one row per distinct non-empty address. When none are stored, a
				// toast is shown and the pick dialog never opens.
				ArrayList<FirstSecondRow> juso = new ArrayList<FirstSecondRow>();
				new FirstSecondRow(dbHelper, juso, "SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
				if(juso.size() == 0) {
					Toast.makeText(this, "이전에 등록된 소재지가 없습니다.", Toast.LENGTH_SHORT).show();
					return;					
				}
				
				// showDialog(3) creates Dialoglinear on first use, so the list view is looked up
				// only after it; the chosen row is handled by Tab5Sub2JusoPicker, built with this
				// activity.
				showDialog(3);
				list_search = (ListView)Dialoglinear.findViewById(R.id.client_list1);			    					
				ContactListAdapter adapter = new ContactListAdapter(this, juso, 13);
				list_search.setAdapter(adapter);	
				list_search.setOnItemClickListener(new Tab5Sub2JusoPicker(this));	
				break;
			case R.id.special_terms_btn :
				ArrayList<FirstSecondRow> spcial_cont = new ArrayList<FirstSecondRow>();
				// One row per distinct non-empty spcial_cont.
				new FirstSecondRow(dbHelper, spcial_cont, "SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
				if(spcial_cont.size() == 0) {
					Toast.makeText(this, "이전에 등록된 특약이 없습니다.", Toast.LENGTH_SHORT).show();
					return;					
				}
				
				// Same pick-list flow as the address button, with Tab5Sub2SpecialContPicker
				// handling the chosen row.
				showDialog(3);
				list_search = (ListView)Dialoglinear.findViewById(R.id.client_list1);			    					
				ContactListAdapter adapter1 = new ContactListAdapter(this, spcial_cont, 13);
				list_search.setAdapter(adapter1);	
				list_search.setOnItemClickListener(new Tab5Sub2SpecialContPicker(this));	
				break;	
		}
		// Each date button records its target in temp_tag before showing the shared picker.
		// onDateSet reads the tag later, so it must be set first.
		if(v.getId() == R.id.contract_date_btn) {
			temp_tag =0;
			dp.show();
		} else if(v.getId() == R.id.conform_sheet_btn) {
			temp_tag =5;
			dp.show();
		}  else if(v.getId() == R.id.jungdo_date_btn) {
			temp_tag =3;
			dp.show();
		} else if(v.getId() == R.id.jan_date_btn) {
			temp_tag =4;
			dp.show();
		} else if(v.getId() == R.id.cont_start_btn) {
			temp_tag =1;
			dp.show();
		} else if(v.getId() == R.id.cont_end_btn) {
			temp_tag =2;
			dp.show();
		} else if(v.getId() == R.id.preview || v.getId() == R.id.print_call) {
			pdf = new PdfDocument(this, "상가권리계약.pdf");
			pdf.generate();
		}
	}	 
	
	/**
	 * Lists distinct past contacts for slot value 1 to 4. GROUP BY on name and phone gives one row
	 * per pair, so one name with two phones appears twice. Any other value returns without showing
	 * a dialog.
	 */
	public final void search_spinar(int value) {
			ArrayList<FourColumnRow> auther = new ArrayList<FourColumnRow>();
			select_search = value;
			String loc = "";
			int type = 14;		    
		    switch(value) {
		    case 1 :
		    	loc = "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";
		    	break; 		
		    case 2 :		    	
				loc = "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";
				break;
		    case 3 :		    	
				loc = "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";
				break; 	
		    case 4 :		    	
				loc = "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";
				break; 	
		    default :
		    	return;
		    }
		    // FourColumnRow fills auther from the query; an empty result shows a toast and no
		    // dialog.
		    new FourColumnRow(dbHelper, auther, loc);
			if(auther.size() == 0) {
				Toast.makeText(this, "이전에 등록된 사항이 없습니다.", Toast.LENGTH_SHORT).show();
				return;					
			}
			
			showDialog(3);
			list_search = (ListView)Dialoglinear.findViewById(R.id.client_list1);			    					
			ContactListAdapter adapter1 = new ContactListAdapter(this, auther, type);
			list_search.setAdapter(adapter1);	
			
			// The listener reads select_search when the row is clicked, so it always targets the
			// slot of the latest lookup.
			list_search.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View vw, int position, long id) {
					TextView name = (TextView)vw.findViewById(R.id.client_name_text);
					TextView number = (TextView)vw.findViewById(R.id.client_tel_text);
					TextView number2 = (TextView)vw.findViewById(R.id.client_jumin_text);
					TextView address = (TextView)vw.findViewById(R.id.client_address_text);	
					
					TextView phone_number;
					TextView phone_number2;
					TextView phone_juso;
					TextView str;					
					
					// Picks the relationN, phoneN, juminmunberN and jusoN fields of the edit form
					// for the chosen slot.
					switch(select_search) {
						case 1 :
							phone_number =  (TextView)contract_view.findViewById(R.id.relation1);
							phone_number2 =  (TextView)contract_view.findViewById(R.id.phone1);
							phone_juso =  (TextView)contract_view.findViewById(R.id.juminmunber1);
							str =  (TextView)contract_view.findViewById(R.id.juso1);
							break; 
						case 2 :
							phone_number =  (TextView)contract_view.findViewById(R.id.relation2);
							phone_number2 =  (TextView)contract_view.findViewById(R.id.phone2);
							phone_juso =  (TextView)contract_view.findViewById(R.id.juminmunber2);
							str =  (TextView)contract_view.findViewById(R.id.juso2);
							break; 
						case 3 :
							phone_number =  (TextView)contract_view.findViewById(R.id.relation3);
							phone_number2 =  (TextView)contract_view.findViewById(R.id.phone3);
							phone_juso =  (TextView)contract_view.findViewById(R.id.juminmunber3);
							str =  (TextView)contract_view.findViewById(R.id.juso3);
							break; 	
						case 4 :
							phone_number =  (TextView)contract_view.findViewById(R.id.relation4);
							phone_number2 =  (TextView)contract_view.findViewById(R.id.phone4);
							phone_juso =  (TextView)contract_view.findViewById(R.id.juminmunber4);	
							str =  (TextView)contract_view.findViewById(R.id.juso4);
							break; 	
						default :
							return;
					}				
					
					// Passes the picked row's views and the slot's fields to the StringUtils
					// helpers, then closes the pick list.
					StringUtils.setTextAndCopy(phone_juso, StringUtils.copyTwoAndGetText(name, phone_number, number, phone_number2, number2), address, str);					
					dismissDialog(3);
				}
			});
			
	}
	
	//부동산 조회하기
	public final void searchRealtors(int type) {
	    // Lists past realtor offices for slot 1 or 2, one row per distinct office name; any other
	    // type returns without a dialog.
	    this.select_search = type;
	    String query = "";
	    
	    switch(type) {
	        case 1:
	            query = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";
	            break;
	        case 2:
	            query = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";
	            break;
	        default:
	            return;
	    }
	    
	    ArrayList<SixColumnRow> auther = new ArrayList<>();
	    new SixColumnRow(this.dbHelper, auther, query);
	    
	    if (auther.size() == 0) {
	        Toast.makeText(this, "이전에 등록된 사항이 없습니다.", Toast.LENGTH_SHORT).show();
	    } else {
	        this.showDialog(3);
	        this.list_search = (ListView)Dialoglinear.findViewById(R.id.client_list1);
	        ContactListAdapter adapter = new ContactListAdapter(this, auther, 15);
	        this.list_search.setAdapter(adapter);
	        this.list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View vw, int position, long id) {
	                TextView name = vw.findViewById(R.id.realtor_juso);
	                TextView number = vw.findViewById(R.id.realtor_office_name);
	                TextView address = vw.findViewById(R.id.realtor_realtor_name);
	                TextView address2 = vw.findViewById(R.id.reg_numger);
	                TextView address3 = vw.findViewById(R.id.realtor_phone);
	                TextView address4 = vw.findViewById(R.id.realtorinoffice);
	                
	                TextView phone_juso = null;
	                TextView str = null;
	                TextView sheetdate01 = null;
	                TextView phonenum = null;
	                TextView phone_number = null;
	                TextView inoffice = null;
	                
	                // As in search_spinar, the slot is read from select_search when the row is
	                // clicked, and it selects the six realtor fields with that numeric suffix.
	                switch (select_search) {
	                    case 1:
	                        phone_juso = contract_view.findViewById(R.id.realtor_juso1);
	                        str = contract_view.findViewById(R.id.realtor_office_name1);
	                        sheetdate01 = contract_view.findViewById(R.id.realtor_realtor_name1);
	                        phonenum = contract_view.findViewById(R.id.reg_numger1);
	                        phone_number = contract_view.findViewById(R.id.realtor_phone1);
	                        inoffice = contract_view.findViewById(R.id.realtorinoffice1);
	                        break;
	                    case 2:
	                        phone_juso = contract_view.findViewById(R.id.realtor_juso2);
	                        str = contract_view.findViewById(R.id.realtor_office_name2);
	                        sheetdate01 = contract_view.findViewById(R.id.realtor_realtor_name2);
	                        phonenum = contract_view.findViewById(R.id.reg_numger2);
	                        phone_number = contract_view.findViewById(R.id.realtor_phone2);
	                        inoffice = contract_view.findViewById(R.id.realtorinoffice2);
	                        break;
	                    default:
	                        return;
	                }
	                
	                // The six values of the picked row go into the slot's fields through setText
	                // and the StringUtils helpers, and the pick list then closes.
	                sheetdate01.setText(StringUtils.copyTwoAndGetText(name, phone_juso, number, str, address));
	                phonenum.setText(address2.getText());
	                StringUtils.setTextAndCopy(phone_number, address3.getText(), address4, inoffice);
	                
	                dismissDialog(3);
	            }
	        });
	    }
	}
	
	/**
	 * Formats the picked date as year, two-digit month and two-digit day with Korean unit
	 * suffixes, then writes it to the field chosen by temp_tag. Any tag outside 0 to 4 writes to
	 * conform_sheet_date.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			String msg = DateUtils.numberWithSuffix(year, "년");
			// DatePicker months are zero-based, so values 0 to 8 are months one to nine, the only
			// months that need a leading "0"; e.g. monthOfYear 2 takes the padded branch and
			// monthOfYear 10 does not.
			if(monthOfYear < 9) {				
				msg = DateUtils.appendSum(monthOfYear, 1, StringUtils.builderWith(msg, "0"), "월");
			} else {
				msg = DateUtils.appendSum(monthOfYear, 1, StringUtils.builderOf(msg), "월");
			}
			
			// Days below 10 are padded the same way, so day 7 gets a "0" before it and the day
			// suffix after it.
			if(dayOfMonth < 10) {				
				msg = StringUtils.concatPadded(msg, "0", dayOfMonth, "일");
			} else {
				msg = StringUtils.concatNumber(msg, dayOfMonth, "일");
			}
			TextView date;
			if(temp_tag == 1) {
				date = (TextView)contract_view.findViewById(R.id.cont_start);
			}  else if(temp_tag == 2) {
				date = (TextView)contract_view.findViewById(R.id.cont_end);
			} else if(temp_tag == 3) {
				date = (TextView)contract_view.findViewById(R.id.jungdo_date);
			} else if(temp_tag == 4) {
				date = (TextView)contract_view.findViewById(R.id.jan_date);
			}  else if(temp_tag == 0) {
				date = (TextView)contract_view.findViewById(R.id.contract_date);
			} else {
				date = (TextView)contract_view.findViewById(R.id.conform_sheet_date);
			}
			date.setText(msg);
			
		}
	};
	
	/*
	 * 저장 위치를 받아 Pdf 만들기
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with RESULT_OK (-1) is handled, and only once pdf has been set. The
		// returned URI becomes the PDF target, the current form is read into a record, and
		// RightPremiumContract exports it; a non-empty message from the export is shown as a
		// toast.
		if(requestCode == 1 && resultCode == -1) {
			if(pdf == null) return;
			if(data != null) {				
				pdf.uri  = data.getData();
				ContractRecord contractRecord = new ContractRecord(contract_view);
				contractRecord.readFromLayout();
				RightPremiumContract contract = new RightPremiumContract(contractRecord, this, pdf);			
				String msg = contract.exportPdf(this);
				if(!msg.equals("")) {
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
		
	/*
	 * 조회탭 세팅
	 */
	 public final void initsearch_layout() {
		// Resets the search form. The from-date is set to a fixed start value and the to-date is
		// built from the current calendar date in the same format onDateSet uses. The order
		// spinners are filled from resources, and three spinners are filled with values loaded
		// from stored contracts.
		TextView date01 = (TextView)searchlayout.findViewById(R.id.from_date_text);
		date01.setText("2000년01월01일");		
		TextView date02 = (TextView)searchlayout.findViewById(R.id.to_date_text);
		
		//현재 년월 설정
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		String msg = DateUtils.appendSum(year, 1, new StringBuilder(), "년");
		if(month < 9) {				
			msg = DateUtils.appendSum(month, 1, StringUtils.builderWith(msg, "0"), "월");
		} else {
			msg = DateUtils.appendSum(month, 1, StringUtils.builderOf(msg), "월");
		}
		
		if(day < 10) {				
			msg = StringUtils.builderWith(msg, "0").append(day).toString() + "일";
		} else {
			msg = StringUtils.builderOf(msg).append(day).toString() + "일";
		}
		date02.setText(msg);		
		int list1 = R.array.contract_order;
		int list2 = R.array.direct_order;	
		
		initSearchSpinner(R.id.order_spinner, list1);
		initSearchSpinner(R.id.direct_spinner, list2);
		
		Spinner relation1 = (Spinner)searchlayout.findViewById(R.id.relation1);
		DistinctValueLoader loader = new DistinctValueLoader("relation1", 4);
		String[] items = loader.loadValues3(dbHelper);				
        // Font size follows getScaledTextSize's formula inline. With density 3.0, 19 / 3.0 * 1.5 =
        // 9.5 truncates to 9, and on a 1080-pixel screen 9 * 1080 / 480 = 20; the padding is 1080
        // * 40 / 480 = 90.
        int fontSize = (int)(19 / density * 1.5f);
        int scaledFontSize = fontSize * screenWidth / 480;
        int scaledPadding = screenWidth * 40 / 480;
		relation1.setAdapter(new SpinnerAdapter(this, items, scaledFontSize, scaledPadding));
		
		Spinner relation2 = (Spinner)searchlayout.findViewById(R.id.relation2);
		DistinctValueLoader loader2 = new DistinctValueLoader("relation2", 4);
		items = loader2.loadValues3(dbHelper);				
        fontSize = (int)(19 / density * 1.5f);
        fontSize = fontSize * screenWidth / 480;
        scaledPadding = screenWidth * 40 / 480;
		relation2.setAdapter(new SpinnerAdapter(this, items, fontSize, scaledPadding));
		
		getIntent();		
		
		// The address spinner's values come from DistinctValueLoader built on dbHelper alone,
		// unlike the relation spinners, which pass a column name.
		DistinctValueLoader spinner_load = new DistinctValueLoader(dbHelper);
		Spinner juso_spinner = (Spinner)searchlayout.findViewById(R.id.juso_spinner);
		items = spinner_load.getValues();		        
        int fontSize1 = (int)(19 / density * 1.5f);
        fontSize1 = fontSize1 * screenWidth / 480;
        int scaledPadding1 = screenWidth * 40 / 480;
        juso_spinner.setAdapter(new SpinnerAdapter(this, items, fontSize1, scaledPadding1));
	}
	 
	 //계약입력seetting
	 public final void initContractSpinner(int id1, int id2) {
		 // Fills a spinner in the edit form from a string-array resource using the scaled text
		 // size and padding. contract_view must already exist, and it is only called while dialog
		 // 0 is being built.
		 Context context = this.getApplicationContext();
		 Spinner fse = (Spinner)contract_view.findViewById(id1);
		 CharSequence[] arrays = context.getResources().getTextArray(id2);
		 int fontSize = getScaledTextSize();
		 int scaledFontSize = fontSize * screenWidth / 480;
		 int scaledPadding = screenWidth * 40 / 480;
		 SpinnerAdapter adapter = new SpinnerAdapter(this, arrays, scaledFontSize, scaledPadding);
		 fse.setAdapter(adapter);
	}
	 
	 //조회 화면 스피너 설정
	 public final void initSearchSpinner(int id1, int id2) {
		 // Same as initContractSpinner but for spinners in the search form, so searchlayout must
		 // already be set.
		 Context context = this.getApplicationContext();
		 Spinner fse = (Spinner)searchlayout.findViewById(id1);
		 CharSequence[] arrays = context.getResources().getTextArray(id2);
		 int fontSize = getScaledTextSize();
		 int scaledFontSize = fontSize * screenWidth / 480;
		 int scaledPadding = screenWidth * 40 / 480;
		 SpinnerAdapter adapter = new SpinnerAdapter(this, arrays, scaledFontSize, scaledPadding);
		 fse.setAdapter(adapter);
	}
	 
	 /**
	  * Divides the base size by density, multiplies by 1.5 and truncates; e.g. density 2.0 gives
	  * 19 / 2.0 * 1.5 = 14.25, returned as 14. Callers then scale it by screenWidth / 480 and pass
	  * it to setTextSize, which reads it as sp.
	  */
	 public final int getScaledTextSize() {
		    int fontSize = 19;
		    float scaleFactor = 1.5f;
		    float scaleSize = fontSize / density * scaleFactor;
		    return (int)scaleSize;
		}
	 
	 /**
	  * Hides the soft keyboard through the window token of the search form's from-date field,
	  * calling both hide methods of InputMethodManager. It needs searchlayout, so the search
	  * dialog must be shown first.
	  */
	 public final void hideKeyboard() {
	        // 검색 필드 가져오기
		 	EditText cs = (EditText)searchlayout.findViewById(R.id.from_date_text);

	        // InputMethodManager 가져오기
	        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);		        

	        // 키보드 숨기기
	        imm.hideSoftInputFromInputMethod(cs.getWindowToken(), 0);
	        imm.hideSoftInputFromWindow(cs.getWindowToken(), 0);
	    }
	 
	 /**
	  * Handler for the three list buttons. It plays a shrink-and-return pulse on the pressed
	  * button, then acts on the id that DateUtils.playAndGetId returns: close the activity, reopen
	  * and reset the search form, or print the results.
	  */
	 public void listOnClick(View v) {
		 View vw = findViewById(v.getId());
		 
		 ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(vw,"scaleX",1.0f,0.9f,1.0f);
		 objectAnimatorX.setDuration(1000);
		 objectAnimatorX.setInterpolator(cycleInterpolator);
		 ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(vw,"scaleY",1.0f,0.9f,1.0f);
		 objectAnimatorY.setDuration(1000);         
		 
		 switch(DateUtils.playAndGetId(objectAnimatorY, cycleInterpolator, objectAnimatorX, v)) {
			 case R.id.list_update_btn1 :				
				finish();		 				
				break;
			 case R.id.list_update_btn2 :				
				// The search dialog is reused, so initsearch_layout resets its fields to their
				// defaults each time it is reopened.
				showDialog(1);
				//입력창 키보드가 나타났을때 숨기기
				hideKeyboard();	
				initsearch_layout();
				break; 			 
			 case R.id.print_btn :
				// Printing needs mounted external storage. The result rows are written to temp.txt
				// at its root and handed to PrintDialogActivity as a text/plain URI.
				String state = Environment.getExternalStorageState();
				if(!state.equals(Environment.MEDIA_MOUNTED)) {
				 	Toast.makeText(this, "SD CARD가 준비되어 있지 않습니다.", Toast.LENGTH_SHORT).show();
					break;
				}
						
				String path = Environment.getExternalStorageDirectory().getAbsolutePath();
				path += "/temp.txt";
				FileWriter writer = null;
				try {
					writer = new FileWriter(path);
					// The first character written is the byte-order mark U+FEFF, which lets
					// readers detect the text's encoding.
					writer.write('\ufeff');
					ListView listView = (ListView)findViewById(R.id.list1);
					Adapter listAdapter = listView.getAdapter();
					// One inflated row view is passed to getView as convertView for every row.
					// Each row's text is read before the next getView call, so a reused view holds
					// only the current row.
					View convertView = inflater.inflate(R.layout.apt_update_list, listView, false);	
					
					// A missing adapter counts as zero rows. In that case the file is closed, a
					// toast is shown and nothing is printed.
					int count = listAdapter == null ? 0 : listAdapter.getCount();
					if(count == 0) {
						writer.close();
						Toast.makeText(this, "검색 결과가 없습니다.", Toast.LENGTH_SHORT).show();
						break;
					}
					writer.write("--------------------\n");
					// Each row becomes one line of the thirteen updateview texts, each followed by
					// a space. Dashed lines surround the rows, so two rows give dashed line, row,
					// dashed line, row, dashed line.
					for(int i=0;i< count;i++){
						String text = "";
						View itemView = listAdapter.getView(i, convertView, listView);						

						TextView juso = (TextView)itemView.findViewById(R.id.updateview1);
						text += juso.getText()+" ";
						TextView sangho = (TextView)itemView.findViewById(R.id.updateview2);
						text += sangho.getText()+" ";						
						TextView tf1 = (TextView)itemView.findViewById(R.id.updateview3);
						text += tf1.getText()+" ";
						TextView tf2 = (TextView)itemView.findViewById(R.id.updateview4);
						text += tf2.getText()+" ";
						TextView tf3 = (TextView)itemView.findViewById(R.id.updateview5);
						text += tf3.getText()+" ";
						TextView tf4 = (TextView)itemView.findViewById(R.id.updateview6);
						text += tf4.getText()+" ";
						TextView tf5 = (TextView)itemView.findViewById(R.id.updateview7);
						text += tf5.getText()+" ";
						TextView tf6 = (TextView)itemView.findViewById(R.id.updateview8);
						text += tf6.getText()+" ";
						TextView tf7 = (TextView)itemView.findViewById(R.id.updateview9);
						text += tf7.getText()+" ";
						TextView tf8 = (TextView)itemView.findViewById(R.id.updateview10);
						text += tf8.getText()+" ";
						TextView tf9 = (TextView)itemView.findViewById(R.id.updateview11);
						text += tf9.getText()+" ";
						TextView tf10 = (TextView)itemView.findViewById(R.id.updateview12);
						text += tf10.getText()+" ";
						TextView tf11 = (TextView)itemView.findViewById(R.id.updateview13);
						text += tf11.getText()+" ";
						
						writer.write(text);
						writer.write("\n--------------------\n");
					}					
					writer.close();
					} catch  (IOException e) {
						if (writer != null) {
							try {
								writer.close();
							} catch (IOException ignored) {
							}
						}
						Toast.makeText(this, "SD CARD에 화일을 생성할 수 없습니다.", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						break;
					}
		
					Uri uri = Uri.fromFile(new File(path));			
					Intent intent = new Intent(this, PrintDialogActivity.class);
					intent.setDataAndType(uri, "text/plain");
					intent.putExtra("title", "계약 검색 결과 (예시앱)");
					startActivity(intent);
				break;	
		 }
	}
	
	/**
	 * Builds each managed dialog once per id: 0 edit form, 1 search form, 2 delete confirmation, 3
	 * shared pick list, 4 address pick list, 5 progress spinner; unknown ids return null. The
	 * views inflated here are kept in fields that the other methods keep using afterwards.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		LinearLayout linear = null; 
		
		switch(id) {
			case 0 :
				contract_view = (RelativeLayout)inflater.inflate(R.layout.contract_shopright, null);
				AlertDialog.Builder builder  = new AlertDialog.Builder(this); 
				builder.setView(contract_view); 
				AlertDialog alertdialog = builder.create();
				// The sizing helpers look up views in contract_view, so they run only after it is
				// inflated above.
				setButtonTextSize(R.id.preview);
				setButtonTextSize(R.id.print);
				
				// The form's submit button is relabelled "수정" (edit); clientclick treats its id,
				// client_input, as saving over the selected row.
				TextView edit = (Button)contract_view.findViewById(R.id.client_input);
				edit.setText("수정");
				
				edit = (Button)contract_view.findViewById(R.id.client_delete);
				// The delete button only appears in this edit dialog.
				edit.setVisibility(View.VISIBLE);
				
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
				setTextViewSize(R.id.temp22);
				setTextViewSize(R.id.temp23);
				setTextViewSize(R.id.temp24);
				setTextViewSize(R.id.temp25);
				setTextViewSize(R.id.temp26);
				
				setTextViewSize(R.id.juso);
				setTextViewSize(R.id.sangho);
				setTextViewSize(R.id.plottage);
				setTextViewSize(R.id.building_area);
				setTextViewSize(R.id.upjong);
				setTextViewSize(R.id.reg_number);
				
				setTextViewSize(R.id.rent_deposit);
				setTextViewSize(R.id.monthpay);
				setTextViewSize(R.id.manage_fee);
				
				setTextViewSize(R.id.cont_start);
				setTextViewSize(R.id.cont_end);
				
				
				setTextViewSize(R.id.deposit);
				setTextViewSize(R.id.contract_date);
				setTextViewSize(R.id.contract_money);
				setTextViewSize(R.id.jungdo_date);
				setTextViewSize(R.id.jungdo_kum);
				setTextViewSize(R.id.jan_date);
				setTextViewSize(R.id.jan_kum);
				setTextViewSize(R.id.vpv);
				setTextViewSize(R.id.upv);
				
				
				setTextViewSize(R.id.spcial_cont);
				setTextViewSize(R.id.relation1);
				setTextViewSize(R.id.phone1);
				setTextViewSize(R.id.juminmunber1);
				setTextViewSize(R.id.juso1);
				
				setTextViewSize(R.id.relation2);
				setTextViewSize(R.id.phone2);
				setTextViewSize(R.id.juminmunber2);
				setTextViewSize(R.id.juso2);
				
				setTextViewSize(R.id.relation3);
				setTextViewSize(R.id.phone3);
				setTextViewSize(R.id.juminmunber3);
				setTextViewSize(R.id.juso3);
				
				setTextViewSize(R.id.relation4);
				setTextViewSize(R.id.phone4);
				setTextViewSize(R.id.juminmunber4);
				setTextViewSize(R.id.juso4);
				
				setTextViewSize(R.id.memo);
				
				setButtonTextSize(R.id.search_client_buttom1);
				setButtonTextSize(R.id.search_client_buttom2);
				setButtonTextSize(R.id.address_button);
				setButtonTextSize(R.id.contract_date_btn);
				setButtonTextSize(R.id.jungdo_date_btn);
				setButtonTextSize(R.id.jan_date_btn);
				setButtonTextSize(R.id.special_terms_btn);
				setButtonTextSize(R.id.cont_start_btn);
				setButtonTextSize(R.id.cont_end_btn);
				
				// Spinner adapters are installed here, before onItemClick searches them for the
				// stored font size and vatOption values.
				initContractSpinner(R.id.fontsize_spinner, R.array.font_size);
				initContractSpinner(R.id.bugase, R.array.bugase);
							
				resizeButton(R.id.phone1_call);
				resizeButton(R.id.phone2_call);
				resizeButton(R.id.phone3_call);
				resizeButton(R.id.phone4_call);
				resizeButton(R.id.phone1_sms);
				resizeButton(R.id.phone2_sms);
				resizeButton(R.id.phone3_sms);
				resizeButton(R.id.phone4_sms);
				
				// Keeps the soft keyboard closed when the edit dialog opens.
				alertdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				
				return alertdialog;	
				
			case 1 :
				searchlayout = (ScrollView)inflater.inflate(R.layout.contract_searchdiag, null);				
				
				AlertDialog.Builder  builder1 = new AlertDialog.Builder(this);
				// The search button rejects the search only when both date fields are empty.
				// Otherwise it clears list, refills it from the SearchQuery built from the form,
				// and rebuilds the adapter even when nothing matched, so the old rows disappear.
				builder1.setPositiveButton("검색", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {	
						//날자 범위 조사						
						TextView date01 = (TextView)searchlayout.findViewById(R.id.from_date_text);
						TextView date02 = (TextView)searchlayout.findViewById(R.id.to_date_text);
						
						if(StringUtils.textEquals(date01, "") && StringUtils.textEquals(date02, "")) {
							Toast.makeText(Tab5Sub2Activity.this, "날자범위는 필수 입력 항목입니다.", Toast.LENGTH_SHORT).show();							
							return;
						}
						
						final ListView listView = (ListView)findViewById(R.id.list1);
						list.removeAll(list);
						
						//SQL문 작성
						SearchQuery query = new SearchQuery(searchlayout, 7);
						String query_str = query.getQuery();
						new ContractRecord(dbHelper, list, query_str);
						if(list.size() == 0) {
							Toast.makeText(Tab5Sub2Activity.this, "조건에 맞는 자료가 없습니다.", Toast.LENGTH_SHORT).show();
						}
						
						
						listView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, list, screenWidth, density, 4));
						View bglinear = findViewById(R.id.middlelayout);
						// The result area slides in from one screen width to the right while
						// fading in and scaling up from half size.
						ObjectAnimator objectAnimatorX1 = ObjectAnimator.ofFloat(bglinear,"translationX", screenWidth,0);
						objectAnimatorX1.setDuration(1000);
						objectAnimatorX1.setInterpolator(animatInterpolator);
						ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(bglinear,"alpha", 0.5f, 1.0f);		        
						objectAnimatorX.setDuration(2000);
						objectAnimatorX.setInterpolator(animatInterpolator);
						ObjectAnimator translationX = ObjectAnimator.ofFloat(bglinear,"scaleX", 0.5f, 1f);			        
						translationX.setDuration(2000);
						translationX.setInterpolator(animatInterpolator);
						ObjectAnimator scaleY = ObjectAnimator.ofFloat(bglinear,"scaleY", 0.5f, 1f);			        
						scaleY.setDuration(2000);
						DateUtils.playTogether(scaleY, animatInterpolator, objectAnimatorX1, objectAnimatorX, translationX);
					}
				});
				
				builder1.setNegativeButton("취소", new SearchContractCancelListener());				
				
				builder1.setView(searchlayout);
				AlertDialog alertDialog = builder1.create();
				alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				
				TextView select1 = (TextView)searchlayout.findViewById(R.id.select1);
				TextView select2 = (TextView)searchlayout.findViewById(R.id.select2);
				
				// Sets the search form's two labels to "임차인" (tenant) and "신규임차" (new tenant) for
				// this screen.
				select1.setText("임차인");
				select2.setText("신규임차");				
				
				return alertDialog;
			case 2 :
				linear = (LinearLayout)inflater.inflate(R.layout.blank, null);				
				
				AlertDialog.Builder  builder2 = new AlertDialog.Builder(this);
				// Confirmed delete. The key values are captured from the selected record before it
				// is removed from list, because the SQL delete below runs after the removal and
				// still needs them.
				builder2.setPositiveButton ("삭제", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {	
						final ListView listView = (ListView)findViewById(R.id.list1);
						
						String sql = "DELETE FROM contract_table2 WHERE  contract_date = ? and relation1 = ? and relation2 = ? and  juso = ?; ";
						Object[] deleteArgs = { list.get(list_select).contractDate, list.get(list_select).relation1,
								list.get(list_select).relation2, list.get(list_select).address };
						// The four calendar events built from the record are removed first, while
						// list still holds the record.
						CalendarHelper.deleteEvents(Tab5Sub2Activity.this, 
								"계약."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
								list.get(list_select).contractDate);
						CalendarHelper.deleteEvents(Tab5Sub2Activity.this, 
								"중도금."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
								list.get(list_select).jungdoDate);
						CalendarHelper.deleteEvents(Tab5Sub2Activity.this, 
								"잔금."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
								list.get(list_select).janDate);
						CalendarHelper.deleteEvents(Tab5Sub2Activity.this, 
								"계약종료."+list.get(list_select).relation1+"-"+list.get(list_select).relation2+".권리금", 
								list.get(list_select).contractEnd);
						
						list.remove(list_select);					
						listView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, list, screenWidth, density, 4));
						// A database error is only logged. The row has already been removed from
						// the list, and the edit dialog closes either way.
						try {
							db = dbHelper.getWritableDatabase();
							db.execSQL(sql, deleteArgs);
							db.close();
						} catch(Exception e) {
							Log.e("Delete process", e.getMessage());
						}
						Tab5Sub2Activity.this.dismissDialog(0);
					}
				});
				
				builder2.setNegativeButton("취소", new DeleteCancelListener());
									
				builder2.setTitle("정말로 삭제하시겠습니까");
				builder2.setView(linear); 
				AlertDialog alertdialog2 = builder2.create();
				
				return alertdialog2;
			case 3 :
				// Created once; every lookup reuses this view and replaces the list view's adapter
				// and click handler.
				Dialoglinear = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder  builder3 = new AlertDialog.Builder(this);
				builder3.setNegativeButton("취소", new SearchListCancelListener());
				builder3.setView(Dialoglinear); 
				AlertDialog alertDialog3 = builder3.create();	
				
				return alertDialog3;	
			case 4 :
				search__layout = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
				builder4.setNegativeButton("취소", new SearchClientCancelListener());
				builder4.setTitle("주소 선택");
				builder4.setView(search__layout); 
				AlertDialog alertDialog4 = builder4.create();
				
				return alertDialog4;
			case 5 : 				
				// Spinner-style progress dialog for id 5 that the user cannot cancel.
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
	 	 * Sets a text view in the edit form to the scaled size, e.g. 20 sp at density 3.0 on a
	 	 * 1080-pixel screen. The multiplication comes before the division, so only the final
	 	 * result is truncated.
	 	 */
	 	public final void setTextViewSize(int id1) {
			 TextView fse = (TextView)contract_view.findViewById(id1);		 
			 int fontSize = getScaledTextSize();
			 int scaledFontSize = fontSize * screenWidth / 480;
			 fse.setTextSize(scaledFontSize);
		}
	 
	 	/**
	 	 * Button version of setTextViewSize, with the same formula and the same need for
	 	 * contract_view.
	 	 */
	 	public final void setButtonTextSize(int buttonId) {
	 	    Button button = (Button) contract_view.findViewById(buttonId);
	 	    int fontSize = getScaledTextSize();
	 	    int scaledFontSize = fontSize * screenWidth / 480;
	 	    button.setTextSize(scaledFontSize);
	 	}
	 	
	 	/**
	 	 * Makes a call or SMS button square at 40 pixels on a 480-pixel base, e.g. 40 * 1080 / 480
	 	 * = 90 pixels per side.
	 	 */
	 	public final void resizeButton(int buttonId) {
	 	    Button button = (Button) contract_view.findViewById(buttonId);
	 	    ViewGroup.LayoutParams params = button.getLayoutParams();

	 	    int buttonWidth = 40;
	 	    int buttonHeight = 40;

	 	    params.width = buttonWidth * screenWidth / 480;
	 	    params.height = buttonHeight * screenWidth / 480;

	 	    button.setLayoutParams(params);
	 	}
	 	
	 	/**
	 	 * Sizes a button in the activity's own layout, not in a dialog, to 85 by 72 pixels on a
	 	 * 480-pixel base, e.g. 191 by 162 pixels at width 1080, and sets its scaled text size.
	 	 */
	 	public final void styleListButton(int buttonId) {
	 	    Button button = (Button) findViewById(buttonId);

	 	    ViewGroup.LayoutParams params = button.getLayoutParams();

	 	    params.height = 72 * screenWidth / 480;
	 	    params.width = 85 * screenWidth / 480;
	 	    
	 	    button.setLayoutParams(params);

	 	    int fontSize = getScaledTextSize();
	 	    int scaledFontSize = fontSize * screenWidth / 480;
	 	    button.setTextSize(scaledFontSize);
	 	}

}

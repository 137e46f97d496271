/*
 * Lets the user search saved house lease contracts, open one from the result list, then edit or
 * delete it. The user can also look up earlier parties, realtors, addresses and special terms,
 * dial or text the phone numbers on the form, export the result list as text and print the form as
 * a PDF. Each screen is a managed dialog built in onCreateDialog: id 1 is the search form, 0 the
 * contract form, 2 the delete confirmation and 3 the shared pick list. The views these dialogs
 * inflate are kept in fields that the other methods read, so each showDialog call must run before
 * any code that touches its view. The contracts list holds the current search result and
 * selectedIndex points at the row being edited. An update or delete is applied to contract_table2,
 * to the matching calendar events and to that list.
 */
package com.welmefen.writecontract.house;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import app.contract.house.ContractDbHelper;
import app.contract.house.ContractFormData;
import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import app.contract.house.FourFieldRecord;
import app.contract.house.NortaVelPdf;
import app.contract.house.JusoSubItemClickListener;
import app.contract.house.SixFieldRecord;
import app.contract.house.SpecialContSubItemClickListener;
import app.contract.house.TwoFieldRecord;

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

/**
 * Keeps all of its state in public fields that its inner listener classes and anonymous callbacks
 * share. Form widgets are not cached; they are looked up through contractView each time they are
 * used.
 */
public class Tab5Sub2Activity extends Activity {
	/**
	 * Obtained in onCreate and used to inflate every dialog layout and the row view reused during
	 * text export, so it must be set before any dialog is created.
	 */
	public LayoutInflater inflater; 
	
	/**
	 * Root of the contract form, assigned the first time dialog 0 is created and null before then.
	 * Managed dialogs are built once per id, so it keeps pointing at the same form, and every form
	 * lookup in the date listener, the spinner listeners, the search callbacks and
	 * onActivityResult goes through it.
	 */
	public RelativeLayout contractView;
	/**
	 * Search form inflated when dialog 1 is first created; hideKeyboard, initSearchForm and
	 * fillSearchSpinner all read it, so dialog 1 must exist before they run.
	 */
	public ScrollView searchView;
	/**
	 * Body of pick-list dialog 3, shared by the address, special-terms, party and realtor lookups;
	 * each lookup replaces the adapter and item listener of the list inside it.
	 */
	public LinearLayout clientSearchView;
	/**
	 * Assigned only when dialog 4 is created; it inflates the same layout as the pick list under
	 * its own title.
	 */
	public LinearLayout addressSearchView;
	/**
	 * List inside clientSearchView that the most recent lookup filled; it is reassigned on each
	 * lookup.
	 */
	public ListView resultList;

	/**
	 * Opened writable for each update or delete and closed again when that operation finishes,
	 * rather than held open for the life of the activity.
	 */
	public SQLiteDatabase database;

	public ContractDbHelper databaseHelper;
	/**
	 * Multiplies the raw display width in onCreate; at 1.0, screenWidth equals the display width
	 * in pixels.
	 */
	public float scaleFactor = 1.f; // 해상도 보정을 위한 값
	/**
	 * Current search result. The search dialog empties and refills this same instance, an update
	 * edits one element in place and a delete removes one. A new ContractListAdapter is set after
	 * each change, so list positions match indices here.
	 */
	public ArrayList<ContractFormData> contracts = new ArrayList<>();
	public DatePickerDialog datePicker;
	/**
	 * Stays -1 until a result row is tapped, then holds that row's position. The update, delete
	 * and calendar code index contracts with it, so those paths assume a row was chosen first.
	 */
	public int selectedIndex = -1;
    /**
     * Reference width for all sizing. Sizes are written for a 480-pixel-wide screen and multiplied
     * by screenWidth/480; the 480 default is replaced in onCreate with the real display width.
     */
    public int screenWidth = 480;
    /**
     * Form field that the next confirmed date fills. 0 is the contract date, 1 the start, 2 the
     * end, 3 jungdo_date, 4 jan_date, 5 the conform sheet date, and 6 and 7 the dates before
     * renewal. clientclick sets it before opening the shared picker.
     */
    public int dateTarget = 0;
    /**
     * Display density read in onCreate; getScaledUnit divides its base size by it.
     */
    public float density;
    
    /**
     * Instance used only for toasts in this class; calendar changes go through CalendarHelper's
     * static methods.
     */
    public CalendarHelper messageHelper;
    
    /**
     * Formats the picked date as year년MM월DD일 with two-digit month and day, the same shape that
     * initSearchForm writes. It then writes the text into the form field chosen by dateTarget at
     * the moment the user confirms.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {
		@Override 
		public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
			String dateStringTemp;
			dateStringTemp = year + "년";
			// DatePicker months are zero-based, so the padding test is below 9. monthOfYear 8
			// becomes "09월" and 9 becomes "10월".
			dateStringTemp = dateStringTemp + ((monthOfYear < 9) ? "0" : "") + (monthOfYear + 1) + "월";
			// For example, monthOfYear 2 and dayOfMonth 5 give the suffix "03월05일".
			dateStringTemp = ((dayOfMonth < 10) 
					? dateStringTemp + "0" + dayOfMonth + "일"
					: dateStringTemp + dayOfMonth + "일");
			switch(dateTarget){
			case 1:
				((TextView)contractView.findViewById(R.id.cont_start)).setText(dateStringTemp);
				break;
			case 2:
				((TextView)contractView.findViewById(R.id.cont_end)).setText(dateStringTemp);
				break;
			case 3:
				((TextView)contractView.findViewById(R.id.jungdo_date)).setText(dateStringTemp);
				break;
			case 4:
				((TextView)contractView.findViewById(R.id.jan_date)).setText(dateStringTemp);
				break;
			case 5:
				((TextView)contractView.findViewById(R.id.conform_sheet_date)).setText(dateStringTemp);
				break;
			case 6:
				((TextView)contractView.findViewById(R.id.start_date_before_renewal_text)).setText(dateStringTemp);
				break;
			case 7:
				((TextView)contractView.findViewById(R.id.end_date_before_renewal_text)).setText(dateStringTemp);
				break;
			// Target 0 and any unexpected value both write the contract date.
			case 0:	
			default :
				((TextView)contractView.findViewById(R.id.contract_date)).setText(dateStringTemp);
				break;
			}
		}
	};
    /**
     * Slot of the open pick list, 1 to 4 for parties and 1 to 2 for realtors. The anonymous item
     * listeners read this field at click time to decide which form fields to fill.
     */
    public int searchType = 0;
	/**
	 * Created by the preview and print buttons. onActivityResult does nothing while it is null;
	 * otherwise it stores the returned URI on it and passes it to NortaVelPdf.
	 */
	public PdfDocument printTask = null;
	/**
	 * Drives the press pulse of the list buttons in listOnClick.
	 */
	public DecelerateInterpolator buttonInterpolator = new DecelerateInterpolator();
	/**
	 * Drives the entrance motion of the result list and the pulse of the contract form.
	 */
	public DecelerateInterpolator motionInterpolator = new DecelerateInterpolator();
	
	public void printclick(View view){
		
	}
    public void updateclick (View view) {
    	view.getId();
    }

    /**
     * Handles the contract form's buttons: save edits, ask to delete, open the date picker,
     * preview or print, pick earlier addresses or special terms, and look up parties or realtors.
     * Most branches read contractView, so dialog 0 must already exist.
     */
    public void clientclick (View view) {
    	int Item_id = view.getId();
    	switch (Item_id) {
    		case R.id.client_input:
    			final ListView list;
    			ContractFormData updateData;
    			// Result list in the activity's own layout; it receives a new adapter once the
    			// edit is saved.
    			list = (ListView) findViewById(R.id.list1);
    			database = databaseHelper.getWritableDatabase();
    			// Builds the new record from what is currently typed and selected in the form.
    			updateData = new ContractFormData(contractView); 
    			updateData.normalize();//DB처리 전에 입력값을 표준형식으로 변경한다.
    			// The old row is matched on four stored values, contract date, relation1,
    			// relation2 and juso, not on a row id. Every row of contract_table2 holding those
    			// four values is removed with it.
    			String deleteQuery = "DELETE FROM contract_table2 WHERE  contract_date = ?"
    							+ " and relation1 = ?"
    							+ " and relation2 = ?"
    							+ " and  juso = ?; ";
    			// Read from the list entry before the copy below overwrites it, so the key still
    			// matches the stored row even when the user changed these fields in the form.
    			Object[] deleteArgs = new Object[] {
    							contracts.get(selectedIndex).contractDate,
    							contracts.get(selectedIndex).relation1,
    							contracts.get(selectedIndex).relation2,
    							contracts.get(selectedIndex).juso
    			};
				// Positional INSERT with 71 placeholders, seven groups of ten plus one. Values
				// bind by column order of contract_table2, so insertArgs must keep exactly this
				// count and order.
				String insertSql = "INSERT INTO contract_table2 VALUES("
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,"
						+ "?);";
				// Seventy form values in column order, followed by an empty string for the final
				// column.
				Object[] insertArgs = new Object[] {
						updateData.realtorClass,
						updateData.transType,
						updateData.juso,
						updateData.landUse,
						updateData.plottage,
						updateData.buildingConst,
						updateData.buildingUsing,
						updateData.buildingArea,
						updateData.rentPart,
						updateData.rentArea,
						updateData.notdotax,
						updateData.fixDate,
						updateData.deposit,
						updateData.contractDate,
						updateData.contractMoney,
						updateData.jungdoDate,
						updateData.jungdoKum,
						updateData.janDate,
						updateData.janKum,
						updateData.monthPay,
						updateData.payoutDay,
						updateData.bankOwner,
						updateData.bank,
						updateData.bankNumber,
						updateData.contStart,
						updateData.contEnd,
						updateData.fixUtil,
						updateData.fixUtilDetail,
						updateData.realtorRate,
						updateData.realtorFee,
						updateData.conformSheetDate,
						updateData.spcialCont,
						updateData.relation1,
						updateData.phone1,
						updateData.juminmunber1,
						updateData.juso1,
						updateData.relation2,
						updateData.phone2,
						updateData.juminmunber2,
						updateData.juso2,
						updateData.relation3,
						updateData.phone3,
						updateData.juminmunber3,
						updateData.juso3,
						updateData.relation4,
						updateData.phone4,
						updateData.juminmunber4,
						updateData.juso4,
						updateData.realtorJuso1,
						updateData.realtorOfficeName1,
						updateData.realtorRealtorName1,
						updateData.regNumger1,
						updateData.realtorPhone1,
						updateData.realtorinoffice1,
						updateData.realtorJuso2,
						updateData.realtorOfficeName2,
						updateData.realtorRealtorName2,
						updateData.regNumger2,
						updateData.realtorPhone2,
						updateData.realtorinoffice2,
						updateData.memo,
						updateData.fontSize,
						updateData.typeOfContract,
						updateData.startDateBeforeRenewal,
						updateData.endDateBeforeRenewal,
						updateData.depositBeforeRenewal,
						updateData.hireBeforeRenewal,
						updateData.administrativeExpensesSemen,
						updateData.semenText,
						updateData.noSemenText,
						""
				};
	
	    		// The old row is deleted and the new one inserted in one transaction. On any
	    		// exception the transaction is rolled back, the toast is shown, the database is
	    		// closed and the method returns before the calendar and the in-memory list are
	    		// touched.
	    		try {
	    			database.beginTransaction();
		    		database.execSQL(deleteQuery, deleteArgs);
	    			database.execSQL(insertSql, insertArgs);
	    			// Only this call makes endTransaction commit. If it is not reached,
	    			// endTransaction discards both the delete and the insert.
	    			database.setTransactionSuccessful();
	    			database.endTransaction();
					messageHelper.showToast(screenWidth, "수정되었습니다");
				}
	    		catch(Exception e) {
	    			// A transaction is still open only if the delete, the insert or
	    			// setTransactionSuccessful threw. The check stops endTransaction from running
	    			// when none is open, for example when the toast after the commit throws.
	    			if (database.inTransaction()) {
	    				database.endTransaction();
	    			}
	    			messageHelper.showToast(screenWidth, "수정데이타가 이전에 입력하셨던 데이타인지 확인하여 주세요.");
	    			Log.e("UpdateError", e.getMessage());
	    			database.close();
	    			return;
	    		}
	    		database.close();
	    		// Calendar events are titled kind.relation1-relation2.transType and dated with the
	    		// matching field. For example, A, B and T give "계약.A-B.T" on the contract date and
	    		// "잔금.A-B.T" on janDate. The old events are found from the list entry's values, so
	    		// these deletions must run before the entry is overwritten.
	    		CalendarHelper.deleteEvents(this, "계약."+contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2
	    								+ "." + contracts.get(selectedIndex).transType, contracts.get(selectedIndex).contractDate);
	    		CalendarHelper.deleteEvents(this, "중도금."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).jungdoDate);
	    		CalendarHelper.deleteEvents(this, "잔금."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).janDate);
	    		CalendarHelper.deleteEvents(this, "계약종료."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).contEnd);
	    		// New events are built from the normalized form data, so a renamed party, a
	    		// changed transType or a moved date produces events under the new title and day.
	    		CalendarHelper.insertEvent(this,  "계약."+updateData.relation1 + "-" + updateData.relation2 + "."+updateData.transType, updateData.contractDate);
	    		CalendarHelper.insertEvent(this, "중도금."+updateData.relation1+"-"+updateData.relation2 + 
						"."+updateData.transType, updateData.jungdoDate);
				CalendarHelper.insertEvent(this, "잔금."+updateData.relation1+"-"+updateData.relation2 + 
						"."+updateData.transType, updateData.janDate);
				CalendarHelper.insertEvent(this, "계약종료."+updateData.relation1+"-"+updateData.relation2 + 
						"."+updateData.transType, updateData.contEnd);
    			// 생성된 표준형식의 데이타를 ArrayList와 ListView에 저장한다.
			    
	    		// 현재 선택된 데이타의 실제 ArrayList상의 데이타를 교체하고
    			contracts.get(selectedIndex).realtorClass = updateData.realtorClass;
    			// Copying field by field keeps the same ContractFormData object in the list, so
    			// the entry keeps its place and identity.
    			contracts.get(selectedIndex).transType = updateData.transType;
    			contracts.get(selectedIndex).juso = updateData.juso;
    			contracts.get(selectedIndex).landUse = updateData.landUse;
    			contracts.get(selectedIndex).plottage = updateData.plottage;
    			contracts.get(selectedIndex).buildingConst = updateData.buildingConst;
    			contracts.get(selectedIndex).buildingUsing = updateData.buildingUsing;
    			contracts.get(selectedIndex).buildingArea = updateData.buildingArea;
    			contracts.get(selectedIndex).rentPart = updateData.rentPart;
    			contracts.get(selectedIndex).rentArea = updateData.rentArea;
    			contracts.get(selectedIndex).notdotax = updateData.notdotax;
    			contracts.get(selectedIndex).fixDate = updateData.fixDate;
    			contracts.get(selectedIndex).deposit = updateData.deposit;
    			contracts.get(selectedIndex).contractDate = updateData.contractDate;
    			contracts.get(selectedIndex).contractMoney = updateData.contractMoney;
    			contracts.get(selectedIndex).jungdoDate = updateData.jungdoDate;
    			contracts.get(selectedIndex).jungdoKum = updateData.jungdoKum;
    			contracts.get(selectedIndex).janDate = updateData.janDate;
    			contracts.get(selectedIndex).janKum = updateData.janKum;
    			contracts.get(selectedIndex).monthPay = updateData.monthPay;
    			contracts.get(selectedIndex).payoutDay = updateData.payoutDay;
    			contracts.get(selectedIndex).bankOwner = updateData.bankOwner;
    			contracts.get(selectedIndex).bank = updateData.bank;
    			contracts.get(selectedIndex).bankNumber = updateData.bankNumber;
    			contracts.get(selectedIndex).contStart = updateData.contStart;
    			contracts.get(selectedIndex).contEnd = updateData.contEnd;
    			contracts.get(selectedIndex).fixUtil = updateData.fixUtil;
    			contracts.get(selectedIndex).fixUtilDetail = updateData.fixUtilDetail;
    			contracts.get(selectedIndex).realtorRate = updateData.realtorRate;
    			contracts.get(selectedIndex).realtorFee = updateData.realtorFee;
    			contracts.get(selectedIndex).conformSheetDate = updateData.conformSheetDate;
    			contracts.get(selectedIndex).spcialCont = updateData.spcialCont;
    			contracts.get(selectedIndex).relation1 = updateData.relation1;
    			contracts.get(selectedIndex).phone1 = updateData.phone1;
    			contracts.get(selectedIndex).juminmunber1 = updateData.juminmunber1;
    			contracts.get(selectedIndex).juso1 = updateData.juso1;
    			contracts.get(selectedIndex).relation2 = updateData.relation2;
    			contracts.get(selectedIndex).phone2 = updateData.phone2;
    			contracts.get(selectedIndex).juminmunber2 = updateData.juminmunber2;
    			contracts.get(selectedIndex).juso2 = updateData.juso2;
    			contracts.get(selectedIndex).relation3 = updateData.relation3;
    			contracts.get(selectedIndex).phone3 = updateData.phone3;
    			contracts.get(selectedIndex).juminmunber3 = updateData.juminmunber3;
    			contracts.get(selectedIndex).juso3 = updateData.juso3;
    			contracts.get(selectedIndex).relation4 = updateData.relation4;
    			contracts.get(selectedIndex).phone4 = updateData.phone4;
    			contracts.get(selectedIndex).juminmunber4 = updateData.juminmunber4;
    			contracts.get(selectedIndex).juso4 = updateData.juso4;
    			contracts.get(selectedIndex).realtorJuso1 = updateData.realtorJuso1;
    			contracts.get(selectedIndex).realtorOfficeName1 = updateData.realtorOfficeName1;
    			contracts.get(selectedIndex).realtorRealtorName1 = updateData.realtorRealtorName1;
    			contracts.get(selectedIndex).regNumger1 = updateData.regNumger1;
    			contracts.get(selectedIndex).realtorPhone1 = updateData.realtorPhone1;
    			contracts.get(selectedIndex).realtorinoffice1 = updateData.realtorinoffice1;
    			contracts.get(selectedIndex).realtorJuso2 = updateData.realtorJuso2;
    			contracts.get(selectedIndex).realtorOfficeName2 = updateData.realtorOfficeName2;
    			contracts.get(selectedIndex).realtorRealtorName2 = updateData.realtorRealtorName2;
    			contracts.get(selectedIndex).regNumger2 = updateData.regNumger2;
    			contracts.get(selectedIndex).realtorPhone2 = updateData.realtorPhone2;
    			contracts.get(selectedIndex).realtorinoffice2 = updateData.realtorinoffice2;
    			contracts.get(selectedIndex).memo = updateData.memo;
    			contracts.get(selectedIndex).fontSize = updateData.fontSize;
    			contracts.get(selectedIndex).typeOfContract = updateData.typeOfContract;
    			contracts.get(selectedIndex).startDateBeforeRenewal = updateData.startDateBeforeRenewal;
    			contracts.get(selectedIndex).endDateBeforeRenewal = updateData.endDateBeforeRenewal;
    			contracts.get(selectedIndex).depositBeforeRenewal = updateData.depositBeforeRenewal;
    			contracts.get(selectedIndex).hireBeforeRenewal = updateData.hireBeforeRenewal;
    			contracts.get(selectedIndex).administrativeExpensesSemen = updateData.administrativeExpensesSemen;
    			contracts.get(selectedIndex).semenText = updateData.semenText;
    			contracts.get(selectedIndex).noSemenText = updateData.noSemenText;
    			
    			// 바뀐 데이타를 가지고 다시 리스트뷰 설정
    			contracts.set(selectedIndex, contracts.get(selectedIndex));
				// A fresh adapter with the same arguments as the search dialog makes the edited
				// values appear in the row.
				list.setAdapter(new ContractListAdapter(this, contracts, screenWidth, density, 0));			
    			break;
    		case R.id.client_delete:
    			// Only opens the confirmation; the row is removed in the positive button of dialog
    			// 2.
    			showDialog(2);
    			break;
    		case R.id.contract_date_btn:
    			// Each date button sets dateTarget before showing the one shared picker, because
    			// onDateSet reads the field only when the user confirms.
    			dateTarget = 0;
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
    		case R.id.cont_start_btn:
    			dateTarget = 1;
    			datePicker.show();
    			break;
    		case R.id.cont_end_btn:
    			dateTarget = 2;
    			datePicker.show();
    			break;
    		case R.id.conform_sheet_btn:
    			dateTarget = 5;
    			datePicker.show();
    			break;
    		case R.id.start_date_before_renewal_btn:
    			dateTarget = 6;
    			datePicker.show();
    			break;
    		case R.id.end_date_before_renewal_btn:
    			dateTarget = 7;
    			datePicker.show();
    			break;
    		case R.id.preview:
    		case R.id.print_call:
	    		// Preview and print both build a new PdfDocument and call generate. printTask is
	    		// kept so that onActivityResult can finish the export for request code 1.
	    		printTask =  new PdfDocument(this, "주택임대차계약서.pdf");
	    		printTask.generate();
    			break;
    		case R.id.address_button:
    			ArrayList<TwoFieldRecord> juso_record_list = new ArrayList<>();
    			// The constructor fills juso_record_list, which the size check below relies on. The
    			// query gives one row per distinct non-empty juso, with an empty first field.
				new TwoFieldRecord(databaseHelper, juso_record_list, 
    									  	  "SELECT '', juso " + 
			    						      " FROM contract_table2 " + 
			    						  	  " WHERE juso <> '' GROUP BY juso; ");
    			// With no earlier addresses, the toast is shown and the pick list never opens.
    			if(juso_record_list.size() == 0) {
    				messageHelper.showToast(screenWidth,"이전에 등록된 소재지가 없습니다.");
    				break;
    			}
    			// Creates or reshows dialog 3 first, because clientSearchView only exists once
    			// that dialog has been built.
    			showDialog(3);
    			resultList = (ListView)clientSearchView.findViewById(R.id.client_list1);
    			// Rows are two-field records shown in display mode 1. JusoSubItemClickListener
    			// receives this activity so it can write the chosen address back.
    			ContactListAdapter juso_adapter = new ContactListAdapter(this, juso_record_list, 1);
    			resultList.setAdapter(juso_adapter);
    			resultList.setOnItemClickListener(new JusoSubItemClickListener(this));
    			break;
    		case R.id.special_terms_btn:
    			// Same flow as the address lookup, but it lists distinct non-empty spcial_cont
    			// values and hands the choice to SpecialContSubItemClickListener.
    			ArrayList<TwoFieldRecord> special_record_list = new ArrayList<>();
				new TwoFieldRecord(databaseHelper, special_record_list, 
    									  	  "SELECT '', spcial_cont " + 
			    						      " FROM contract_table2 " +  
			    						  	  " WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
    			if(special_record_list.size() == 0) {
    				messageHelper.showToast(screenWidth,"이전에 등록된 특약이 없습니다.");
    				break;
    			}
    			showDialog(3);
    			resultList = (ListView)clientSearchView.findViewById(R.id.client_list1);
    			ContactListAdapter special_adapter = new ContactListAdapter(this, special_record_list, 1);
    			resultList.setAdapter(special_adapter);
    			resultList.setOnItemClickListener(new SpecialContSubItemClickListener(this));
    			break;
    		case R.id.search_client_buttom1:
    			// The button's number is passed as the slot, so the pick list fills party 1 to 4
    			// or realtor 1 to 2.
    			showClientSearch(1);
    			break;
    		case R.id.search_client_buttom2:
    			showClientSearch(2);
    			break;
    		case R.id.search_client_buttom3:
    			showClientSearch(3);
    			break;
    		case R.id.search_client_buttom4:
    			showClientSearch(4);
    			break;
    		case R.id.search_realtor_buttom1:
    			showRealtorSearch(1);
    			break;
    		case R.id.search_realtor_buttom2:
    			showRealtorSearch(2);
    			break;
    			
    	}
    }

    /**
     * Handles the three buttons under the result list: close the activity, start a new search, or
     * export the list as text and send it to print. Every press first plays a short
     * shrink-and-return pulse.
     */
    public void listOnClick(View view) {
    	View target = findViewById(view.getId());
    	// 눌린 버튼을 살짝 줄였다 되돌린다.
    	ObjectAnimator motion1 = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.9f, 1.0f);
    	// Each axis scales 1.0 to 0.9 and back over one second.
    	motion1.setDuration(1000);
    	motion1.setInterpolator(buttonInterpolator);
    	ObjectAnimator motion2 = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.9f, 1.0f);
    	motion2.setDuration(1000);
    	motion2.setInterpolator(buttonInterpolator);
    	motion1.start();
    	motion2.start();
    	switch (view.getId()) {
    		case R.id.list_update_btn1:
    			finish();
    			break;
    		case R.id.list_update_btn2:
    			// Reopens the search form. initSearchForm then resets the date range and reloads
    			// the spinner values from the database.
    			showDialog(1);
    			hideKeyboard();
    			initSearchForm();
    			break;
    		case R.id.print_btn:
    			// Export is attempted only while external storage is mounted.
    			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
    				// Uses one fixed file in the storage root, overwritten by each export.
    				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.txt";
    				Writer writer = null;
    				try {
    					writer = new FileWriter(path);
    					// 65279 is U+FEFF, the byte order mark, written first so a reader can tell
    					// the file's encoding; Android's default charset, which FileWriter uses,
    					// is UTF-8.
    					writer.write(65279); // BOM
    					ListView list = (ListView) findViewById(R.id.list1);
    					Adapter adapter = list.getAdapter();
    					// One row view is passed to every getView call for reuse. Each row's text
    					// is read right away, so reusing the view loses nothing.
    					View convertView = inflater.inflate(R.layout.apt_update_list, list, false);
    					int count;
    					// Before the first search the list has no adapter, which counts as zero
    					// rows.
    					if (adapter == null) {
    						count = 0;
    					} else {
    						count = adapter.getCount();
    					}
    					// An empty result closes the file and breaks out of the switch, so the
    					// print screen is not opened.
    					if (count == 0) {
    						messageHelper.showToast(screenWidth, "검색 결과가 없습니다.");
    						writer.close();
    						break;
    					}
    					writer.write("--------------------\n");
    					// Writes one line per row: the thirteen column texts joined by single
    					// spaces, each followed by a dashed separator. Two rows give a separator,
    					// row one, a separator, row two and a final separator.
    					for (int position = 0; position < count; position++) {
    						View row = adapter.getView(position, convertView, list);
    						String line = ((TextView) row.findViewById(R.id.updateview1)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview2)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview3)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview4)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview5)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview6)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview7)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview8)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview9)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview10)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview11)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview12)).getText() + " "
    								+ ((TextView) row.findViewById(R.id.updateview13)).getText() + " ";
    						writer.write(line);
    						writer.write("\n--------------------\n");
    					}
    					writer.close();
    				} catch (IOException e) {
    					messageHelper.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
    					if (writer != null) {
    						try {
    							writer.close();
    						} catch (IOException ignored) {
    						}
    					}
    					e.printStackTrace();
    					break;
    				}
    				// The file is passed to PrintDialogActivity as a file URI typed text/plain,
    				// with a title extra.
    				Uri uri = Uri.fromFile(new File(path));
    				Intent intent = new Intent(this, PrintDialogActivity.class);
    				intent.setDataAndType(uri, "text/plain");
    				intent.putExtra("title", "계약 검색 결과 (예시앱)");
    				startActivity(intent);
    				break;
    			}
    			// Reached only when storage is not mounted, because every path through the mounted
    			// branch ends in break.
    			messageHelper.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
    			break;
    		default:
    			break;
    	}
    }
    
	/**
	 * Lists distinct earlier parties for slot type 1 to 4 in dialog 3. Tapping one copies its
	 * name, phone, resident number and address into that slot's form fields.
	 */
	public final void showClientSearch(int type) {
		ArrayList<FourFieldRecord> client_record_list = new ArrayList<>();

		String query = "";
		// Stored before the query because the item listener reads this field, not the parameter,
		// when a row is tapped.
		searchType = type;
		
		switch(type) {
			// Each query groups by name and phone, giving one row per pair. SQLite fills the
			// resident number and address from one of the rows in each group.
			case 4:
				query = "SELECT relation4, phone4, juminmunber4, juso4 " + 
						" FROM contract_table2" +
						" GROUP BY relation4, phone4; ";
				break;
			case 3:
				query = "SELECT relation3, phone3, juminmunber3, juso3 " + 
						" FROM contract_table2" +
						" GROUP BY relation3, phone3; ";
				break;
			case 2:
				query = "SELECT relation2, phone2, juminmunber2, juso2 "+ 
						" FROM contract_table2"+
						" GROUP BY relation2, phone2; ";
				break;
			case 1:
				query = "SELECT relation1, phone1, juminmunber1, juso1 "+ 
						" FROM contract_table2"+
						" GROUP BY relation1, phone1; ";
				break;
			// A slot outside 1 to 4 returns without querying or opening a dialog.
			default:
				return;
		}
		// The constructor runs the query and fills client_record_list.
		new FourFieldRecord(databaseHelper, client_record_list, query);
		// With no earlier parties, the toast is shown and no dialog opens.
		if(client_record_list.size() == 0) {
    		messageHelper.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
    		return;
    	}
		showDialog(3);
		
		resultList = (ListView)clientSearchView.findViewById(R.id.client_list1);
		// Display mode 2 is used for four-field rows. The item layout must provide the
		// client_*_text ids read in the listener.
		ContactListAdapter client_adapter = new ContactListAdapter(this, client_record_list, 2);

		resultList.setAdapter(client_adapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parentview, View item, int position, long id){
				// Values are taken from the tapped row's views, not from client_record_list.
				TextView name = (TextView)item.findViewById(R.id.client_name_text);
				TextView tel = (TextView)item.findViewById(R.id.client_tel_text);
				TextView jumin = (TextView)item.findViewById(R.id.client_jumin_text);
				TextView addr = (TextView)item.findViewById(R.id.client_address_text);
				TextView relation, phone_num, juminmunber, juso;

                
                switch(searchType) {
                	case 4:
                		relation =((TextView)contractView.findViewById(R.id.relation4));
                		phone_num = (TextView)contractView.findViewById(R.id.phone4);
                		juminmunber = (TextView)contractView.findViewById(R.id.juminmunber4);
                		juso = (TextView)contractView.findViewById(R.id.juso4);
                		break;
                	case 3:
                		relation =((TextView)contractView.findViewById(R.id.relation3));
                		phone_num = (TextView)contractView.findViewById(R.id.phone3);
                		juminmunber = (TextView)contractView.findViewById(R.id.juminmunber3);
                		juso = (TextView)contractView.findViewById(R.id.juso3);
                		break;
                	case 2:
                		relation =((TextView)contractView.findViewById(R.id.relation2));
                		phone_num = (TextView)contractView.findViewById(R.id.phone2);
                		juminmunber = (TextView)contractView.findViewById(R.id.juminmunber2);
                		juso = (TextView)contractView.findViewById(R.id.juso2);
                		break;
                	case 1:
                        relation =((TextView)contractView.findViewById(R.id.relation1));
                        phone_num = (TextView)contractView.findViewById(R.id.phone1);
                        juminmunber = (TextView)contractView.findViewById(R.id.juminmunber1);
                        juso = (TextView)contractView.findViewById(R.id.juso1);
                		break;
                	default: 
                		return;
                }
				relation.setText(name.getText());
				phone_num.setText(tel.getText());
				juminmunber.setText(jumin.getText());
				juso.setText(addr.getText());
                // Closes the pick list once the form fields are filled.
                dismissDialog(3);
			}
		});
	}
	
	/**
	 * Same flow as showClientSearch for realtor slots 1 and 2 with six columns. Grouping is by
	 * office name alone, so each office appears once, and its other columns come from one of its
	 * rows.
	 */
	public final void showRealtorSearch(int type) {

		ArrayList<SixFieldRecord> realtor_record_list = new ArrayList<>();

		String query = "";
		searchType = type;
		
		switch(type) {
			case 2:
				query = "SELECT realtor_juso2, realtor_office_name2, "+
						"realtor_realtor_name2, reg_numger2, realtor_phone2, "+
						" realtorinoffice2 FROM contract_table2"+
						" GROUP BY realtor_office_name2; ";
				break;
			case 1:
				query = "SELECT realtor_juso1, realtor_office_name1, "+
						"realtor_realtor_name1, reg_numger1, realtor_phone1, "+
						" realtorinoffice1 FROM contract_table2"+
						" GROUP BY realtor_office_name1; ";				
				break;
			default:
				return;
		}
		// The constructor fills realtor_record_list with six-field rows.
		new SixFieldRecord(databaseHelper, realtor_record_list, query);
		if(realtor_record_list.size() == 0) {
    		messageHelper.showToast(screenWidth,"이전에 등록된 사항이 없습니다.");
    		return;
    	}
		showDialog(3);
		
		resultList = (ListView)clientSearchView.findViewById(R.id.client_list1);
		// Display mode 3 is used for six-field rows. The item layout must provide the realtor ids
		// read below.
		ContactListAdapter client_adapter = new ContactListAdapter(this, realtor_record_list, 3);

		resultList.setAdapter(client_adapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parentview, View item, int position, long id){
				TextView realtor_juso = (TextView)item.findViewById(R.id.realtor_juso);
				TextView realtor_office_name = (TextView)item.findViewById(R.id.realtor_office_name);
				TextView realtor_realtor_name = (TextView)item.findViewById(R.id.realtor_realtor_name);
				TextView reg_numger = (TextView)item.findViewById(R.id.reg_numger);
				TextView realtor_phone = (TextView)item.findViewById(R.id.realtor_phone);
                TextView realtorinoffice = (TextView)item.findViewById(R.id.realtorinoffice); 
                
                TextView juso_tx, realtor_office_name_tx, realtor_realtor_name_tx, reg_numger_tx,
                		 realtor_phone_tx, realtorinoffice_tx;
                
                
                switch(searchType) {
                	case 2:
                		juso_tx = (TextView)contractView.findViewById(R.id.realtor_juso2);
                		realtor_office_name_tx = (TextView)contractView.findViewById(R.id.realtor_office_name2);
                		realtor_realtor_name_tx = (TextView)contractView.findViewById(R.id.realtor_realtor_name2);
                		reg_numger_tx = (TextView)contractView.findViewById(R.id.reg_numger2);
                		realtor_phone_tx = (TextView)contractView.findViewById(R.id.realtor_phone2);
                		realtorinoffice_tx = (TextView)contractView.findViewById(R.id.realtorinoffice2);
                		break;
                	case 1:
                        juso_tx = (TextView)contractView.findViewById(R.id.realtor_juso1);
                        realtor_office_name_tx = (TextView)contractView.findViewById(R.id.realtor_office_name1);
                        realtor_realtor_name_tx = (TextView)contractView.findViewById(R.id.realtor_realtor_name1);
                        reg_numger_tx = (TextView)contractView.findViewById(R.id.reg_numger1);
                        realtor_phone_tx = (TextView)contractView.findViewById(R.id.realtor_phone1);
                        realtorinoffice_tx = (TextView)contractView.findViewById(R.id.realtorinoffice1);
                		break;
                	default: 
                		return;
                }
                
                juso_tx.setText(realtor_juso.getText());
                realtor_office_name_tx.setText(realtor_office_name.getText());
                realtor_realtor_name_tx.setText(realtor_realtor_name.getText());
                reg_numger_tx.setText(reg_numger.getText());
                realtor_phone_tx.setText(realtor_phone.getText());
                realtorinoffice_tx.setText(realtorinoffice.getText());
                dismissDialog(3);
			}
		});
	}
	
    /**
     * Opens the messaging app addressed to the number shown in the field that belongs to the
     * tapped button, with an empty message body.
     */
    public void sms_click(View view) {   	
               
        int Item_id = view.getId();
        TextView phone_text;
        switch (Item_id) {	 	 
	        case R.id.phone1_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone1);
	            break;
	        case R.id.phone2_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone2);
				break;
	        case R.id.phone3_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone3);
				break;
			case R.id.phone4_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone4);
				break;
			case R.id.realtor_phone1_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.realtor_phone1);
				break;
			case R.id.realtor_phone2_sms:
	        	phone_text = (TextView)contractView.findViewById(R.id.realtor_phone2);
				break;
			default:
				return;
		}
    	
        // Any exception, such as no app accepting the intent, is printed instead of ending the
        // activity.
        try {
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.putExtra("address", phone_text.getText().toString());
            i.putExtra("sms_body", "");   
            i.setType("vnd.android-dir/mms-sms");   
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
    	}
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void phone_click(View view) {
        int Item_id = view.getId();
        TextView phone_text;
        switch (Item_id) {	 	 
	        case R.id.phone1_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone1);
	            break;
	        case R.id.phone2_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone2);
				break;
	        case R.id.phone3_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone3);
				break;
			case R.id.phone4_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.phone4);
				break;
			case R.id.realtor_phone1_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.realtor_phone1);
				break;
			case R.id.realtor_phone2_call:
	        	phone_text = (TextView)contractView.findViewById(R.id.realtor_phone2);
				break;
			default:
				return;
    	}
    	
        try {
            // The field's text is appended to "tel:" exactly as typed, with no reformatting.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone_text.getText()));
    		startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
    	}
    }

	/**
	 * Position 0 of the realtor spinner hides both realtor blocks and any other position shows
	 * them. The yellow background is set in every case.
	 */
	public final class RealtorSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				
				
			Spinner spinner = (Spinner)contractView.findViewById(R.id.realtor_spinner);
			View realtor_layer1 = (LinearLayout)contractView.findViewById(R.id.realtor_layer1);
			View realtor_layer2 = (LinearLayout)contractView.findViewById(R.id.realtor_layer2);

			realtor_layer1.setVisibility( (spinner.getSelectedItemPosition() == 0) ?  View.GONE : View.VISIBLE);
			realtor_layer2.setVisibility( (spinner.getSelectedItemPosition() == 0) ?  View.GONE : View.VISIBLE);
			realtor_layer1.setBackgroundColor(Color.YELLOW);
			realtor_layer2.setBackgroundColor(Color.YELLOW);

			
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		}
	}

	/**
	 * Only position 2 of the contract type spinner shows the renewal block; every other position
	 * hides it.
	 */
	public final class ContractTypeSelectedListener implements AdapterView.OnItemSelectedListener {
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				
			Spinner type_of_contract = (Spinner)contractView.findViewById(R.id.type_of_contract_spinner);
			View type_of_contract_layout = (LinearLayout)contractView.findViewById(R.id.type_of_contract_layout);

			// 2번 항목일 경우만 보여준다.
			type_of_contract_layout.setVisibility( (type_of_contract.getSelectedItemPosition() == 2) ?  View.VISIBLE : View.GONE);
			type_of_contract_layout.setBackgroundColor(Color.YELLOW);
			
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		}
	}

	/**
	 * Position 0 hides both fee layouts, 1 shows only semen_layout and 2 only no_semen_layout. Any
	 * other position leaves visibility unchanged.
	 */
	public final class AdminExpensesSelectedListener implements AdapterView.OnItemSelectedListener {
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				
			Spinner administold_rate_type = (Spinner)contractView.findViewById(R.id.administrative_expenses_semen_spinner);
			LinearLayout semenLayout = (LinearLayout)contractView.findViewById(R.id.semen_layout);
			LinearLayout noSemenLayout = (LinearLayout)contractView.findViewById(R.id.no_semen_layout);

			// 관리비세입자부담에따라 layout 변경
			switch(administold_rate_type.getSelectedItemPosition()){
			case 2:
				semenLayout.setVisibility(View.GONE);
				noSemenLayout.setVisibility(View.VISIBLE);
				break;
			case 1:
				semenLayout.setVisibility(View.VISIBLE);
				noSemenLayout.setVisibility(View.GONE);
				break;
			case 0:
				semenLayout.setVisibility(View.GONE);
				noSemenLayout.setVisibility(View.GONE);
				break;
			default:
				break;
			}
			
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		}
	}
	/**
	 * Position 0 of fixutil hides the detail field and any other position shows it.
	 */
	public final class FixUtilSelectedListener implements AdapterView.OnItemSelectedListener {
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				
			Spinner fixutil = (Spinner)contractView.findViewById(R.id.fixutil);
			EditText fixutil_detail = (EditText)contractView.findViewById(R.id.fixutil_detail);

			// 0번 항목일 경우 세부내용화면을 없앤다.
			fixutil_detail.setVisibility( (fixutil.getSelectedItemPosition() == 0) ?  View.GONE : View.VISIBLE);
			
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		} 
	}
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Startup order matters: the helpers, the display size and the database helper are set
        // before the search dialog is shown, because initSearchForm reads all of them.
        super.onCreate(savedInstanceState);
        messageHelper = new CalendarHelper(this);
        getIntent();
        WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // For example, a 1080-pixel-wide display with scaleFactor 1.0 gives 1080, so every size
        // expressed in 480ths grows by 2.25.
        screenWidth = (int)(display.getWidth() * scaleFactor);

        final Resources displayResources = getApplicationContext().getResources();
        final DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
        density = displayMetrics.density;

        setContentView(R.layout.apt_update);
        // Created before any dialog or search, since initSearchForm below already loads spinner
        // values from the database.
        databaseHelper = new ContractDbHelper(this);
    	inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    	ListView listview = (ListView) findViewById(R.id.list1);
    	// A row tap records the position, then shows dialog 0. That call also creates contractView
    	// the first time, so the field loading after it must stay after the showDialog call.
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parentview, View item, int position, long id){
				selectedIndex = position;
				showDialog(0);
				
				
				RelativeLayout thisClient = contractView;
				
				ContractFormData selectedContract = contracts.get(selectedIndex);

				Spinner type_of_contract = (Spinner)thisClient.findViewById(R.id.type_of_contract_spinner);
				TextView start_date_before_renewal = (TextView)thisClient.findViewById(R.id.start_date_before_renewal_text);
				TextView end_date_before_renewal = (TextView)thisClient.findViewById(R.id.end_date_before_renewal_text);
				TextView deposit_before_renewal = (TextView)thisClient.findViewById(R.id.deposit_before_renewal_text);
				TextView hire_before_renewal = (TextView)thisClient.findViewById(R.id.hire_before_renewal_text);
				Spinner administrative_expenses_semen_spinner = (Spinner)thisClient.findViewById(R.id.administrative_expenses_semen_spinner);
				TextView semen_text = (TextView)thisClient.findViewById(R.id.semen_text);
				TextView no_semen_layout = (TextView)thisClient.findViewById(R.id.no_semen_text);
				Spinner realtor_spinner = (Spinner)thisClient.findViewById(R.id.realtor_spinner);
				Spinner account_spinner = (Spinner)thisClient.findViewById(R.id.transtype_spinner);
				TextView juso = (TextView)thisClient.findViewById(R.id.juso);
				Spinner landspinner2 = (Spinner)thisClient.findViewById(R.id.landspinner2);
				TextView plottage = (TextView)thisClient.findViewById(R.id.plottage);
				Spinner buildingconst = (Spinner)thisClient.findViewById(R.id.buildingconst);
				Spinner buildingusing = (Spinner)thisClient.findViewById(R.id.buildingusing);
				TextView building_area = (TextView)thisClient.findViewById(R.id.building_area);
				TextView rent_part = (TextView)thisClient.findViewById(R.id.rent_part);
				TextView rent_area = (TextView)thisClient.findViewById(R.id.rent_area);
				Spinner notdotax = (Spinner)thisClient.findViewById(R.id.notdotax);       
				Spinner fixdate = (Spinner)thisClient.findViewById(R.id.fixdate);       
				TextView deposit = (TextView)thisClient.findViewById(R.id.deposit);
				TextView contract_date = (TextView)thisClient.findViewById(R.id.contract_date);
				TextView contract_money = (TextView)thisClient.findViewById(R.id.contract_money);
				TextView jungdo_date = (TextView)thisClient.findViewById(R.id.jungdo_date);
				TextView jungdo_kum = (TextView)thisClient.findViewById(R.id.jungdo_kum);
				TextView jan_date = (TextView)thisClient.findViewById(R.id.jan_date);
				TextView jan_kum = (TextView)thisClient.findViewById(R.id.jan_kum);
				TextView monthpay = (TextView)thisClient.findViewById(R.id.monthpay);
				Spinner payoutday = (Spinner)thisClient.findViewById(R.id.payoutday);
				TextView bank_owner = (TextView)thisClient.findViewById(R.id.bank_owner);
				TextView bank = (TextView)thisClient.findViewById(R.id.bank);
				TextView bank_number = (TextView)thisClient.findViewById(R.id.bank_number);
				TextView cont_start = (TextView)thisClient.findViewById(R.id.cont_start);
				TextView cont_end = (TextView)thisClient.findViewById(R.id.cont_end);
				Spinner fixutil = (Spinner)thisClient.findViewById(R.id.fixutil);
				TextView fixutil_detail = (TextView)thisClient.findViewById(R.id.fixutil_detail);		       
				TextView realtorrate = (TextView)thisClient.findViewById(R.id.realtorrate);
				TextView realtorfee = (TextView)thisClient.findViewById(R.id.realtorfee);
				TextView conform_sheet_date = (TextView)thisClient.findViewById(R.id.conform_sheet_date);       
				TextView spcial_cont = (TextView)thisClient.findViewById(R.id.spcial_cont);
				TextView relation1 = (TextView)thisClient.findViewById(R.id.relation1);
				TextView phone1 = (TextView)thisClient.findViewById(R.id.phone1);
				TextView juminmunber1 = (TextView)thisClient.findViewById(R.id.juminmunber1);
				TextView juso1 = (TextView)thisClient.findViewById(R.id.juso1);
				TextView relation2 = (TextView)thisClient.findViewById(R.id.relation2);
				TextView phone2 = (TextView)thisClient.findViewById(R.id.phone2);
				TextView juminmunber2 = (TextView)thisClient.findViewById(R.id.juminmunber2);
				TextView juso2 = (TextView)thisClient.findViewById(R.id.juso2);
				TextView relation3 = (TextView)thisClient.findViewById(R.id.relation3);
				TextView phone3 = (TextView)thisClient.findViewById(R.id.phone3);
				TextView juminmunber3 = (TextView)thisClient.findViewById(R.id.juminmunber3);
				TextView juso3 = (TextView)thisClient.findViewById(R.id.juso3);
				TextView relation4 = (TextView)thisClient.findViewById(R.id.relation4);
				TextView phone4 = (TextView)thisClient.findViewById(R.id.phone4);
				TextView juminmunber4 = (TextView)thisClient.findViewById(R.id.juminmunber4);
				TextView juso4 = (TextView)thisClient.findViewById(R.id.juso4);
				TextView realtor_juso1 = (TextView)thisClient.findViewById(R.id.realtor_juso1);
				TextView realtor_office_name1 = (TextView)thisClient.findViewById(R.id.realtor_office_name1);
				TextView realtor_realtor_name1 = (TextView)thisClient.findViewById(R.id.realtor_realtor_name1);
				TextView reg_numger1 = (TextView)thisClient.findViewById(R.id.reg_numger1);
				TextView realtor_phone1 = (TextView)thisClient.findViewById(R.id.realtor_phone1);
				TextView realtorinoffice1 = (TextView)thisClient.findViewById(R.id.realtorinoffice1);
				TextView realtor_juso2 = (TextView)thisClient.findViewById(R.id.realtor_juso2);
				TextView realtor_office_name2 = (TextView)thisClient.findViewById(R.id.realtor_office_name2);
				TextView realtor_realtor_name2 = (TextView)thisClient.findViewById(R.id.realtor_realtor_name2);
				TextView reg_numger2 = (TextView)thisClient.findViewById(R.id.reg_numger2);
				TextView realtor_phone2 = (TextView)thisClient.findViewById(R.id.realtor_phone2);
				TextView realtorinoffice2 = (TextView)thisClient.findViewById(R.id.realtorinoffice2);
				TextView memo = (TextView)thisClient.findViewById(R.id.memo);

				// findPosition turns each stored text into a spinner index. Selection changes fire
				// the listeners attached in dialog 0, so the dependent blocks show or hide to
				// match the loaded contract.
				realtor_spinner.setSelection(ContractFormData.findPosition(realtor_spinner, selectedContract.realtorClass));
				account_spinner.setSelection(ContractFormData.findPosition(account_spinner, selectedContract.transType));
				juso.setText(selectedContract.juso);
				landspinner2.setSelection(ContractFormData.findPosition(landspinner2, selectedContract.landUse));
				plottage.setText(selectedContract.plottage);
				buildingconst.setSelection(ContractFormData.findPosition(buildingconst, selectedContract.buildingConst));
				buildingusing.setSelection(ContractFormData.findPosition(buildingusing, selectedContract.buildingUsing));
				building_area.setText(selectedContract.buildingArea);
				rent_part.setText(selectedContract.rentPart);
				rent_area.setText(selectedContract.rentArea);
				notdotax.setSelection(ContractFormData.findPosition(notdotax, selectedContract.notdotax));
				fixdate.setSelection(ContractFormData.findPosition(fixdate, selectedContract.fixDate));
				deposit.setText(selectedContract.deposit);
				contract_date.setText(selectedContract.contractDate);
				contract_money.setText(selectedContract.contractMoney);
				jungdo_date.setText(selectedContract.jungdoDate);
				jungdo_kum.setText(selectedContract.jungdoKum);
				jan_date.setText(selectedContract.janDate);
				jan_kum.setText(selectedContract.janKum);
				monthpay.setText(selectedContract.monthPay);
				payoutday.setSelection(ContractFormData.findPosition(payoutday, selectedContract.payoutDay));
				bank_owner.setText(selectedContract.bankOwner);
				bank.setText(selectedContract.bank);
				bank_number.setText(selectedContract.bankNumber);
				cont_start.setText(selectedContract.contStart);
				cont_end.setText(selectedContract.contEnd);
				fixutil.setSelection(ContractFormData.findPosition(fixutil, selectedContract.fixUtil));
				fixutil_detail.setText(selectedContract.fixUtilDetail);
				realtorrate.setText(selectedContract.realtorRate);
				realtorfee.setText(selectedContract.realtorFee);
				conform_sheet_date.setText(selectedContract.conformSheetDate);
				spcial_cont.setText(selectedContract.spcialCont);
				relation1.setText(selectedContract.relation1);
				phone1.setText(selectedContract.phone1);
				juminmunber1.setText(selectedContract.juminmunber1);
				juso1.setText(selectedContract.juso1);
				relation2.setText(selectedContract.relation2);
				phone2.setText(selectedContract.phone2);
				juminmunber2.setText(selectedContract.juminmunber2);
				juso2.setText(selectedContract.juso2);
				relation3.setText(selectedContract.relation3);
				phone3.setText(selectedContract.phone3);
				juminmunber3.setText(selectedContract.juminmunber3);
				juso3.setText(selectedContract.juso3);
				relation4.setText(selectedContract.relation4);
				phone4.setText(selectedContract.phone4);
				juminmunber4.setText(selectedContract.juminmunber4);
				juso4.setText(selectedContract.juso4);
				realtor_juso1.setText(selectedContract.realtorJuso1);
				realtor_office_name1.setText(selectedContract.realtorOfficeName1);
				realtor_realtor_name1.setText(selectedContract.realtorRealtorName1);
				reg_numger1.setText(selectedContract.regNumger1);
				realtor_phone1.setText(selectedContract.realtorPhone1);
				realtorinoffice1.setText(selectedContract.realtorinoffice1);
				realtor_juso2.setText(selectedContract.realtorJuso2);
				realtor_office_name2.setText(selectedContract.realtorOfficeName2);
				realtor_realtor_name2.setText(selectedContract.realtorRealtorName2);
				reg_numger2.setText(selectedContract.regNumger2);
				realtor_phone2.setText(selectedContract.realtorPhone2);
				realtorinoffice2.setText(selectedContract.realtorinoffice2);
				memo.setText(selectedContract.memo);
    		
				// 임대차계약서 개정안 항목
				type_of_contract.setSelection(ContractFormData.findPosition(type_of_contract, selectedContract.typeOfContract));
				start_date_before_renewal.setText(selectedContract.startDateBeforeRenewal);
				end_date_before_renewal.setText(selectedContract.endDateBeforeRenewal);
				deposit_before_renewal.setText(selectedContract.depositBeforeRenewal);
				hire_before_renewal.setText(selectedContract.hireBeforeRenewal);
				administrative_expenses_semen_spinner.setSelection(ContractFormData.findPosition
						(administrative_expenses_semen_spinner, selectedContract.administrativeExpensesSemen));
				semen_text.setText(selectedContract.semenText);
				no_semen_layout.setText(selectedContract.noSemenText);
				
				
				// 글자크기 맞추기.
				Spinner sp = (Spinner)thisClient.findViewById(R.id.fontsize_spinner);
	    		sp.setSelection(ContractFormData.findPosition(sp, selectedContract.fontSize));  
				ScrollView scrollview = (ScrollView)contractView.findViewById(R.id.scroller);

				// Scrolls to the top so each opened contract starts at its first field, then
				// pulses the form from 1.0 to 0.95 and back over two seconds.
				scrollview.fullScroll(ScrollView.FOCUS_UP);
				ObjectAnimator motion1 = ObjectAnimator.ofFloat(scrollview, "scaleX", 1.0f, 0.95f, 1.0f);
				motion1.setDuration(2000);
				motion1.setInterpolator(motionInterpolator);

				ObjectAnimator motion2 = ObjectAnimator.ofFloat(scrollview, "scaleY", 1.0f, 0.95f, 1.0f);
				motion2.setDuration(2000);
				motion2.setInterpolator(motionInterpolator);

				motion1.start();
				motion2.start();
				
			}
		});
  
    	// Shows the search form at startup. hideKeyboard and initSearchForm both need the
    	// searchView that this call creates.
    	showDialog(1);
		hideKeyboard();
    	initSearchForm();
    	
    	// Sizes the three list buttons at 85 by 72 on the 480 reference width.
    	scaleListButton(R.id.list_update_btn1);
    	scaleListButton(R.id.list_update_btn2);
    	scaleListButton(R.id.print_btn);
    	
        Calendar calendar = Calendar.getInstance();

        final int year = calendar.get(Calendar.YEAR);
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The shared picker first opens at today's date; onDateSet decides which field receives
        // the result.
        datePicker = new DatePickerDialog(
		        this,
		        dateSetListener,
		        year,
		        monthOfYear,
		        dayOfMonth);
        
        //권한이 허락되어있는지 확인
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
        // Only WRITE_CALENDAR is checked. If it is missing, the five listed permissions are
        // requested together with request code 1000.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED){
        	String[] permissions = new String[] {
        			Manifest.permission.INTERNET,
        			Manifest.permission.ACCESS_NETWORK_STATE,
        			Manifest.permission.ACCESS_WIFI_STATE,
        			Manifest.permission.WRITE_CALENDAR,
        			Manifest.permission.READ_CALENDAR
        	};
        	ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }

    /**
     * showDialog calls this only the first time an id is shown and reuses the result afterwards.
     * The views, adapters and listeners set up here therefore persist across every later show of
     * the same dialog.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
		  AlertDialog dialog;
		  ProgressDialog pDiag;
	      AlertDialog.Builder builder;
	      
	      LinearLayout checkLayout;
	      View view;
		  switch (id) {
		  	case 0: // 세부 내용 확인
		  		view = inflater.inflate(R.layout.contract_house, null);
		  		// Assigned before the scaling and spinner helpers below, since all of them look up
		  		// views through contractView.
		  		this.contractView = (RelativeLayout)view;
		  		builder = new AlertDialog.Builder(this);
		 		builder.setView(view);
		 		dialog = builder.create();

		 		scaleButtonText(R.id.preview);
		 		scaleButtonText(R.id.print);

		 		// The shared form is reused for editing, so the submit button is relabelled and
		 		// the delete button, which the layout may hide, is made visible.
		 		Button updateButton = (Button)contractView.findViewById(R.id.client_input);
		 		updateButton.setText("수정");
		 		updateButton = (Button)contractView.findViewById(R.id.client_delete);
		 		updateButton.setVisibility(View.VISIBLE);
		        
		 		// Scales each label's text size to the screen width through getScaledUnit.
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
		 		scaleTextView(R.id.temp53);	
		 		scaleTextView(R.id.temp54);	
		 		scaleTextView(R.id.temp55);	
		 		scaleTextView(R.id.temp56);	
		 		scaleTextView(R.id.temp57);	
		 		scaleTextView(R.id.temp58);	
		 		scaleTextView(R.id.temp59);	
		 		scaleTextView(R.id.temp60);	
		 		scaleTextView(R.id.temp61);	
		 		scaleTextView(R.id.temp62);
		 		scaleTextView(R.id.temp63);
		 		scaleTextView(R.id.plottage);
		 		scaleTextView(R.id.building_area);
		 		scaleTextView(R.id.rent_part);
		 		scaleTextView(R.id.rent_area);
		 		scaleTextView(R.id.monthpay);
		 		scaleTextView(R.id.fixutil_detail);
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
		 		scaleTextView(R.id.semen_text);
		 		scaleTextView(R.id.no_semen_text);
		 		
				scaleButtonText(R.id.search_client_buttom1);
				scaleButtonText(R.id.search_client_buttom2);
				scaleButtonText(R.id.address_button);
		 		scaleButtonText(R.id.contract_date_btn);
		 		scaleButtonText(R.id.jungdo_date_btn);
		 		scaleButtonText(R.id.jan_date_btn);
		 		scaleButtonText(R.id.special_terms_btn);
		 		scaleButtonText(R.id.cont_start_btn);
		 		scaleButtonText(R.id.cont_end_btn);
		 		
		 		// Fills the form spinners from string arrays. fixutil uses the same notdotax array
		 		// as the notdotax spinner.
		 		fillContractSpinner(R.id.fontsize_spinner, R.array.font_size);     	
		 		fillContractSpinner(R.id.realtor_spinner, R.array.realtor_class);
		 		fillContractSpinner(R.id.type_of_contract_spinner, R.array.types_of_tenancy_agreements_array);
		 		fillContractSpinner(R.id.transtype_spinner, R.array.trans_class);
		 		fillContractSpinner(R.id.landspinner2, R.array.solanduse2);
		 		fillContractSpinner(R.id.buildingconst, R.array.buildingconst);
		 		fillContractSpinner(R.id.buildingusing, R.array.buildingusing);
		 		fillContractSpinner(R.id.notdotax, R.array.notdotax);
		 		fillContractSpinner(R.id.fixdate, R.array.fixdate);
		 		fillContractSpinner(R.id.payoutday, R.array.payoutday);
		 		fillContractSpinner(R.id.fixutil, R.array.notdotax);
		 		fillContractSpinner(R.id.administrative_expenses_semen_spinner, R.array.administrative_expenses_semen_array);
		 		
		 		((Spinner)contractView.findViewById(R.id.realtor_spinner)).setOnItemSelectedListener(
		 				new RealtorSpinnerSelectedListener());
		 		((Spinner)contractView.findViewById(R.id.type_of_contract_spinner)).setOnItemSelectedListener(
		 				new ContractTypeSelectedListener());
		 		((Spinner)contractView.findViewById(R.id.fixutil)).setOnItemSelectedListener(
		 				new FixUtilSelectedListener());
		 		((Spinner)contractView.findViewById(R.id.administrative_expenses_semen_spinner)).setOnItemSelectedListener(
		 				new AdminExpensesSelectedListener());   		

		 		// Makes the twelve call and message buttons square, 40 pixels on the 480 reference
		 		// width.
		 		scaleSmallButton(R.id.phone1_call);
		 		scaleSmallButton(R.id.phone2_call);
		 		scaleSmallButton(R.id.phone3_call);
		 		scaleSmallButton(R.id.phone4_call);
		 		scaleSmallButton(R.id.realtor_phone1_call);
		 		scaleSmallButton(R.id.realtor_phone2_call);
		 		scaleSmallButton(R.id.phone1_sms);
		 		scaleSmallButton(R.id.phone2_sms);
		 		scaleSmallButton(R.id.phone3_sms);
		 		scaleSmallButton(R.id.phone4_sms);
		 		scaleSmallButton(R.id.realtor_phone1_sms);
		 		scaleSmallButton(R.id.realtor_phone2_sms);

		 		// Keeps the soft keyboard hidden when the form opens.
		 		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		 		break;
		  	case 1: // 초기 검색창
		  		// Dialog 1 is the search form; its positive button runs the query and refreshes
		  		// the result list.
		  		searchView = (ScrollView)inflater.inflate(R.layout.contract_searchdiag, null);
		 		builder = new AlertDialog.Builder(this);
		 		builder.setPositiveButton("검색", new DialogInterface.OnClickListener() {
		 			@Override
		 			public void onClick(DialogInterface dialog, int which) {
		 				TextView from_date = (TextView)searchView.findViewById(R.id.from_date_text);
		 				TextView to_date = (TextView)searchView.findViewById(R.id.to_date_text);
		 				// Rejects the search only when both dates are empty. If just one is empty,
		 				// the form still goes to SearchQuery.
		 				if(from_date.getText().toString().equals("") && to_date.getText().toString().equals("")){
		 					messageHelper.showToast(screenWidth, "날자범위는 필수 입력 항목입니다.");
		 				}
		 				else {
			 				ListView list = (ListView) findViewById(R.id.list1);
			 				// removeAll with itself empties the list in place, keeping the
			 				// instance that the adapters and the other methods use.
			 				contracts.removeAll(contracts);
			 				SearchQuery query = new SearchQuery(searchView, 3);
			 				// The constructor runs the built query and appends every matching
			 				// contract to contracts.
			 				new ContractFormData(databaseHelper, contracts, query.getQuery());
			 				if(contracts.size() == 0) {
			 					messageHelper.showToast(screenWidth,"조건에 맞는 자료가 없습니다.");
			 				}
			 				
			 				// The adapter is set even for an empty result, so rows from the
			 				// previous search disappear.
			 				list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 0));
		 		
							// 리스트페이지 부드럽게 등장시킴.
							View inMotionView = findViewById(R.id.middlelayout);
							// The list slides in from the right edge: translationX goes from
							// screenWidth to 0 in one second, while alpha rises from 0.5 and scale
							// grows from half size over two seconds.
							ObjectAnimator motion1 = ObjectAnimator.ofFloat(inMotionView, "translationX", screenWidth, 0);
							motion1.setDuration(1000);
							motion1.setInterpolator(motionInterpolator);

							ObjectAnimator motion2 = ObjectAnimator.ofFloat(inMotionView, "alpha", 0.5f, 1);
							motion2.setDuration(2000);
							motion2.setInterpolator(motionInterpolator);

							ObjectAnimator motion3 = ObjectAnimator.ofFloat(inMotionView, "scaleX", 0.5f, 1.0f);
							motion3.setDuration(2000);
							motion3.setInterpolator(motionInterpolator);

							ObjectAnimator motion4 = ObjectAnimator.ofFloat(inMotionView, "scaleY", 0.5f, 1.0f);
							motion4.setDuration(2000);
							motion4.setInterpolator(motionInterpolator);

							motion1.start();
							motion2.start();
							motion3.start();
							motion4.start();
			 				
				 		}
		 			}
				});
		 		// The cancel listener does nothing itself; AlertDialog buttons dismiss their
		 		// dialog on their own.
		 		builder.setNegativeButton("취소", new SearchCancelClickListener());
		 		
		 		builder.setView(searchView);
		 		dialog = builder.create();
		 		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		 		
		 		break;
		  	case 2: // 삭제 확인
		  		// Dialog 2 uses an empty layout as its body and asks its question in the title.
		  		checkLayout = (LinearLayout)inflater.inflate(R.layout.blank, null);
		  		AlertDialog.Builder delDialog = null;

		 		delDialog = new AlertDialog.Builder(this);
		 		delDialog.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
		 			/* 삭제하시겠습니까?*/
		 			@Override
					public void onClick(DialogInterface dialog, int which) {
		 				final ListView list;
		 				// xml에서 지정한 item_id로 리스트를 참조함 
		 				list = (ListView) findViewById(R.id.list1);
		 				String deleteQuery = "DELETE FROM contract_table2 WHERE  contract_date = ?"
		 											+ " and relation1 = ?"
		 											+ " and relation2 = ?"
		 											+ " and  juso = ?; ";
		 				// The key values are captured before contracts.remove, because afterwards
		 				// selectedIndex points at a different entry or past the end.
		 				Object[] deleteArgs = new Object[] {
		 											contracts.get(selectedIndex).contractDate,
		 											contracts.get(selectedIndex).relation1,
		 											contracts.get(selectedIndex).relation2,
		 											contracts.get(selectedIndex).juso
		 				};
		 				// 달력에 계약 정보 삭제
		 	    		CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
		 	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).contractDate);
		 	    		CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "중도금."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
		 	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).jungdoDate);
		 	    		CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "잔금."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
		 	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).janDate);
		 	    		CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약종료."+contracts.get(selectedIndex).relation1+"-"+contracts.get(selectedIndex).relation2 + 
		 	    							"."+contracts.get(selectedIndex).transType, contracts.get(selectedIndex).contEnd);
		 				// The list entry and calendar events are removed and the list redrawn
		 				// before the database delete runs. A failing delete is only logged.
		 				contracts.remove(selectedIndex);
		 				list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 0));	
		 	    		try {
			    			database = databaseHelper.getWritableDatabase();
			    			database.execSQL(deleteQuery, deleteArgs);
			    			database.close();
						}
		 	    		catch(Exception e) {
		 	    			Log.e("Delete process", e.getMessage());
		 	    		}

						// Also closes the contract form, because the entry it showed no longer
						// exists in the list.
						dismissDialog(0);
					}
		 		});
		 		delDialog.setNegativeButton("취소", new DeleteCancelClickListener());
		 		delDialog.setTitle("정말로 삭제하시겠습니까");
		 		delDialog.setView(checkLayout);
		 		dialog = delDialog.create();
		 		break;
		  	case 3: // 세입자 검색창
		  		// Dialog 3 is the shared pick list with only a cancel button. Choosing a row is
		  		// handled by the item listener each lookup installs, and that listener calls
		  		// dismissDialog(3) itself.
		  		clientSearchView = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
		 		builder = new AlertDialog.Builder(this);
		 		builder.setNegativeButton("취소", new ClientCancelClickListener());
		 		
		 		builder.setView(clientSearchView);
		 		dialog = builder.create();
		 		break;
		  	case 4: // 건물주소 검색창
		  		// Dialog 4 inflates the same layout as the pick list into addressSearchView, under
		  		// its own title.
		  		addressSearchView = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
		  		builder = new AlertDialog.Builder(this);
		  		builder.setNegativeButton("취소", new CancelClickListener());
		  		builder.setTitle("주소 선택");
		 		builder.setView(addressSearchView);
		  		dialog = builder.create();
		  		break;
		  	case 5: // 작업 진행 표시창

	  			// Dialog 5 is a spinner-style progress dialog that the user cannot cancel. It is
	  			// returned directly instead of through the dialog variable.
	  			pDiag = new ProgressDialog( this );
				pDiag.setTitle("작업 중");
				pDiag.setMessage("잠시만 기다리세요.");
				pDiag.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				pDiag.setMax(100);
				pDiag.setCancelable(false);
		        return pDiag;
		  	default:
	            // An unknown id produces no dialog.
	            dialog = null;
			  	break;
		  }

		 return dialog;
	}
    
	/**
	 * Hides the soft keyboard using the window token of the search form's from-date field, so
	 * searchView must already exist.
	 */
	public final void hideKeyboard() {
		EditText from_edit = (EditText) searchView.findViewById(R.id.from_date_text);
		InputMethodManager p = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		p.hideSoftInputFromInputMethod(from_edit.getWindowToken(), 0); //hide
		p.hideSoftInputFromWindow(from_edit.getWindowToken(), 0); //hide
	}

	/**
	 * Puts the search form back to its default range and refills its five spinners, the last three
	 * with current values from the database.
	 */
	public final void initSearchForm() {
		TextView from_date	= (TextView)searchView.findViewById(R.id.from_date_text);
		TextView to_date = (TextView)searchView.findViewById(R.id.to_date_text);
		// The range always starts at this fixed day.
		from_date.setText("2000년01월01일");
        // 종료일에는 현재 월, 일에 1년 뒤의 연도를 출력함
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		StringBuilder dateString = new StringBuilder();
		// The end is today's month and day one year ahead. For example, monthOfYear 2 and
		// dayOfMonth 5 give (year+1)년03월05일.
		dateString.append(year + 1);
		dateString.append("년");
		if(monthOfYear < 9)
			dateString.append("0");
		dateString.append(monthOfYear+1);
		dateString.append("월");
		if(dayOfMonth < 10)
			dateString.append("0");
		dateString.append(dayOfMonth);
		dateString.append("일");
		to_date.setText(dateString.toString());
		
    	// Sort field and sort direction come from fixed string arrays.
    	fillSearchSpinner(R.id.order_spinner, R.array.contract_order);
		fillSearchSpinner(R.id.direct_spinner, R.array.direct_order);

		Spinner key1_spinner = (Spinner) searchView.findViewById(R.id.relation1);
		// Loads the distinct relation1 values stored in the database to fill the first spinner.
		DistinctValueLoader dataLoader1 = new DistinctValueLoader("relation1", 0);
		String[] strins1 = dataLoader1.loadValues(databaseHelper);
		int unit = getScaledUnit();
		// Text size is unit*screenWidth/480 and row height 40*screenWidth/480. With unit 9 and
		// width 1080 these are 20 and 90, because integer division drops the fraction.
		key1_spinner.setAdapter(new SpinnerAdapter(this, strins1, unit * screenWidth / 480, 40 * screenWidth / 480));

		Spinner key2_spinner = (Spinner) searchView.findViewById(R.id.relation2);
		DistinctValueLoader dataLoader2 = new DistinctValueLoader("relation2", 0);
		String[] strins2 = dataLoader2.loadValues(databaseHelper);
		unit = getScaledUnit();
		key2_spinner.setAdapter(new SpinnerAdapter(this, strins2, unit * screenWidth / 480, 40 * screenWidth / 480));
			
	
		getIntent();

		// The address loader is built from the database helper directly, and getValues returns its
		// list for the spinner.
		DistinctValueLoader juso_loader = new DistinctValueLoader(databaseHelper);

		Spinner juso_spinner = (Spinner) searchView.findViewById(R.id.juso_spinner);
		String[] juso = juso_loader.getValues();
		unit = getScaledUnit();
		juso_spinner.setAdapter(new SpinnerAdapter(this, juso, unit * screenWidth / 480, 40 * screenWidth / 480));

	}

	/**
	 * Fills one search-form spinner from a string array, with sizes scaled to the screen width. It
	 * needs searchView.
	 */
	public final void fillSearchSpinner(int viewID, int arrayID) {
		Context context = getApplicationContext();
		Spinner spinner = (Spinner) searchView.findViewById(viewID);
		CharSequence[] strings = context.getResources().getTextArray(arrayID);
		int unit = getScaledUnit();
		spinner.setAdapter(new SpinnerAdapter(this, strings, unit * screenWidth / 480, 40 * screenWidth / 480));
	}
    /**
     * Returns a base text size that shrinks as density grows, truncated to an int. Density 3.0
     * gives 19/3*1.5 = 9.5, so 9; density 2.0 gives 14.25, so 14; density 1.0 gives 28.
     */
    public final int getScaledUnit(){
    	int unit;
    	float scale;
    	scale = 1.5f;

    	unit = (int)((19 / density) * scale);
    	
    	return unit;
    }

	/**
	 * Same as fillSearchSpinner, but it looks up the spinner in the contract form, so dialog 0
	 * must exist.
	 */
	public final void fillContractSpinner(int viewID, int arrayID) {
		Context context = getApplicationContext();
		Spinner spinner = (Spinner) contractView.findViewById(viewID);
		CharSequence[] strings = context.getResources().getTextArray(arrayID);
		int unit = getScaledUnit();
		spinner.setAdapter(new SpinnerAdapter(this, strings, unit * screenWidth / 480, 40 * screenWidth / 480));
	}

	/**
	 * Sets a square of 40 pixels on the 480 reference width. A width of 1080 gives 90 by 90
	 * pixels.
	 */
	public final void scaleSmallButton(int viewID){
		Button temp = (Button)contractView.findViewById(viewID);
	    ViewGroup.LayoutParams params = temp.getLayoutParams();
        params.height = screenWidth * 40 / 480;
        params.width = screenWidth * 40 / 480;
        temp.setLayoutParams(params);	    		
	}

	
	/**
	 * setTextSize with one argument uses scaled-pixel units. With unit 9 and width 1080 the text
	 * is 20.
	 */
	public final void scaleButtonText(int viewID){
		Button temp = (Button)contractView.findViewById(viewID);
		temp.setTextSize(getScaledUnit() * screenWidth / 480);	    		
	}
	
	/**
	 * Looks up the button in the activity layout, not the form. A width of 1080 gives 162 pixels
	 * high and 191 wide, since 85*1080/480 is 191.25 truncated.
	 */
	public final void scaleListButton(int viewID){
		Button temp = (Button)findViewById(viewID);
	    ViewGroup.LayoutParams params = temp.getLayoutParams();
        params.height = screenWidth * 72 / 480;
        params.width = screenWidth * 85 / 480;
        temp.setLayoutParams(params);

        temp.setTextSize(getScaledUnit() * screenWidth / 480);	    		
	}

	/**
	 * Applies the same scaled text size as scaleButtonText to a form TextView.
	 */
	public final void scaleTextView(int viewID){
		TextView temp = (TextView) contractView.findViewById(viewID);
		temp.setTextSize(getScaledUnit() * screenWidth / 480);
	}
		
	
	@Override
	public final void onActivityResult(int requestCode, final int resultCode, Intent data) {
		// Acts only on request code 1 with result -1, the value of RESULT_OK.
		if ((requestCode == 1) && (resultCode == -1)) {
			if (this.printTask == null) {
				return;
			}
			String errorMessage = "";
			if(data != null) {
				// Stores the URI returned by the activity on the print task before the PDF is
				// written.
				this.printTask.uri = data.getData();
				// The form is read again when the result arrives, so values typed but not yet
				// saved are what gets printed.
				ContractFormData printData = new ContractFormData(contractView);
				printData.normalize(); // 출력 직전에도 입력값을 표준형식으로 맞춘다.
				NortaVelPdf task = new NortaVelPdf(printData, this, this.printTask);
				// exportPdf returns an empty string on success. Any other text is shown as a
				// toast.
				errorMessage = task.exportPdf(this);
				if(!errorMessage.equals(""))
					messageHelper.showToast(screenWidth, errorMessage);
			}
		}
	}
}

/*
 * Lets the user search saved sale contracts in contract_table2, edit or delete one, and act on it:
 * print, export a PDF, dial or text a party, or reuse earlier clients, realtors, addresses and
 * special terms. onCreate opens search dialog 1, whose search button fills the shared contracts
 * list and the on-screen list. Tapping a row stores selectedIndex and fills dialog 0's contract
 * form. That form's buttons then update or delete the matching table row and its calendar events.
 * onCreateDialog inflates the views for dialogs 0, 1 and 3 on first use, so each showDialog call
 * must come before any code that reads contractView, searchView or clientListLayout.
 */
package com.welmefen.writecontract.sale;

import strings.StringUtils;

import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;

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

import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import contract.AddressItemListener;
import app.contract2.AddressListQuery;
import app.contract2.ContractForm;
import app.contract2.ContractPdfGenerator;
import app.contract2.DatabaseHelper;
import app.contract2.PersonItemJ;
import app.contract2.RealtorItemJ;
import contract.SpecialTermsItemListener;

import app.query.SearchQuery;

import util.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Layout and text sizes on this screen are scaled by screenWidth/480, so a display 480 px wide
 * gets the unscaled values and the helpers below follow the same formula.
 */
public class Tab5Sub2Activity extends Activity {
	/**
	 * Display width in pixels, set in onCreate. The 480 here only holds until then, and 480 is
	 * also the divisor in every scaling formula.
	 */
	public int screenWidth = 480;
	/**
	 * Chooses which date field the shared dateSetListener fills: 0 is the contract date, 3 jungdo,
	 * 4 jan and 6 indo; any other value, including the 5 set by the conform sheet button, fills
	 * the conform sheet date. It must be set before datePickerDialog.show().
	 */
	public int dateTarget = 0;
	/**
	 * Reopened from dbHelper for each update or delete and closed again by that handler.
	 */
	public SQLiteDatabase database;
	public DatabaseHelper dbHelper;
	public LayoutInflater inflater;
	public float density;
	public RelativeLayout contractView;
	public ScrollView searchView;
	/**
	 * One listener serves every date button, so the target field comes from dateTarget and not
	 * from the picker.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
			// The year gets the 년 suffix, then the month with 월. monthOfYear is zero-based (0 is
			// January), so the check below 9 catches the nine single-digit months once they are
			// shifted by the 1 passed in, and those get a leading 0.
			String datestr = DateUtils.numberWithSuffix(year, "년");
			datestr = DateUtils.appendSum(monthOfYear, 1, monthOfYear < 9 ? StringUtils.builderWith(datestr, "0") : StringUtils.builderOf(datestr), "월");
			// Days below 10 get a leading 0, so day 7 is written as 07 before 일, and every date
			// keeps the same width.
			if (dayOfMonth < 10)
				datestr = StringUtils.concatPadded(datestr, "0", dayOfMonth, "일");
			else
				datestr = StringUtils.concatNumber(datestr, dayOfMonth, "일");
			TextView tx;
			// The final else catches 5 and any unknown value, so a new date button needs its own
			// branch here, or it will overwrite the conform sheet date.
			if(dateTarget == 3)
				tx = (TextView) contractView.findViewById(R.id.jungdo_date);
			else if(dateTarget == 4)
				tx = (TextView) contractView.findViewById(R.id.jan_date);
			else if(dateTarget == 0)
				tx = (TextView) contractView.findViewById(R.id.contract_date);
			else if(dateTarget == 6)
				tx = (TextView) contractView.findViewById(R.id.indo_date);
			else
				tx = (TextView) contractView.findViewById(R.id.conform_sheet_date);
			tx.setText(datestr);
		};
	};
	/**
	 * Created once in onCreate with today's date and shown again by each date button.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Used for toast messages here and passed to DateUtils.showError; it is created first in
	 * onCreate.
	 */
	public CalendarHelper messenger;
	
    /**
     * Results of the last search. List rows, selectedIndex, edits and deletes all index into this
     * same list, and the search handler clears it in place and passes it to ContractForm to be
     * filled.
     */
    public ArrayList<ContractForm> contracts = new ArrayList<ContractForm>();
    /**
     * Row of the list that was tapped last; it is -1 until the first tap. Update and delete read
     * contracts.get(selectedIndex); dialog 0, which holds those buttons, is opened from the row
     * tap handler, which sets this value first.
     */
    public int selectedIndex = -1;
    
    /**
     * Multiplier applied to the display width in onCreate; at 1 the full pixel width is used.
     */
    public float scale = 1;
    
    /* For the client search button.*/
    public int clientSearchType = 0;
    /**
     * Rebound by every picker caller to the client_list1 view inside clientListLayout.
     */
    public ListView clientListView;
    /**
     * Assigned inside onCreateDialog(3), so callers read it only after showDialog(3).
     */
    public LinearLayout clientListLayout;
    
    /* For the address list button.*/
    public LinearLayout addressDialogLayout;
    /**
     * Set by the preview and print buttons. onActivityResult needs it to be non-null to attach the
     * returned uri and export.
     */
    public PdfDocument pdfTask = null;
    	
	/**
	 * A null pdfTask or null data ends the handler with no output. Otherwise the current contents
	 * of contractView, not the saved row, are read into a new ContractForm and exported, so
	 * unsaved edits also appear in the PDF.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 with RESULT_OK is treated as the answer to pdfTask.generate.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			if (pdfTask == null)
				return;
			if (data != null){
	            Uri uri = data.getData();
	            pdfTask.uri = uri;
	            
	            ContractForm form = new ContractForm(contractView);
	    		form.readFromView();
				ContractPdfGenerator pdfGenerator = new ContractPdfGenerator(form, this, pdfTask);
				
				// An empty string means the export succeeded; any other text is shown as a toast.
				String error = pdfGenerator.exportContractPdf(this);
				if(!error.equals(""))
					messenger.showToast(screenWidth, error);
	        }
		}
	}
    
	/* action button.*/
	public DecelerateInterpolator a1Interpolator = DateUtils.createInterpolator();
	/**
	 * Shared by the slide-in of the result list and the pulse of the contract form.
	 */
	public DecelerateInterpolator a2Interpolator = new DecelerateInterpolator();
	
	/**
	 * Dispatches every button inside the contract form by view id; an id with no case has no
	 * effect.
	 */
	public void clientclick(View v) {
		switch (v.getId()) {
		/* DATE PICKER */
		case R.id.indo_date_btn:
			// Each date button records its target before it shows the shared picker, and
			// dateSetListener reads that target once a date is chosen.
			this.dateTarget = 6;
			datePickerDialog.show();
			break;
		case R.id.jungdo_date_btn:
			this.dateTarget = 3;
			datePickerDialog.show();
			break;
		case R.id.jan_date_btn:
			this.dateTarget = 4;
			datePickerDialog.show();
			break;
		case R.id.contract_date_btn:
			this.dateTarget = 0;
			datePickerDialog.show();
			break;
		case R.id.conform_sheet_btn:
			this.dateTarget = 5;
			datePickerDialog.show();
			break;
			
			
		/* SPECIAL CONTRACT */
		case R.id.special_terms_btn:
			// Lists distinct non-empty stored special terms. The
			// constant '' first column gives the same two-column shape as the address list, and
			// both use adapter mode 7.
			ArrayList<AddressListQuery> addresses = new ArrayList<AddressListQuery>();
			new AddressListQuery(dbHelper, addresses, 
					"SELECT '', spcial_cont "
					+ " FROM contract_table2 "
					+ " WHERE spcial_cont <> ''"
					+ " GROUP BY spcial_cont; ");
			// An empty result only shows a toast, and dialog 3 is not opened.
			if (addresses.size() == 0) {
    			messenger.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
				return;
			}
			// showDialog(3) must come before the lookup below, because clientListLayout is
			// inflated the first time dialog 3 is created. After that the same layout is reused,
			// and only its adapter and item listener are swapped.
			showDialog(3);
			clientListView = (ListView) clientListLayout.findViewById(R.id.client_list1);
			ContactListAdapter specialAdapter = new ContactListAdapter(Tab5Sub2Activity.this, addresses, 7);
			clientListView.setAdapter(specialAdapter);
			clientListView.setOnItemClickListener(new SpecialTermsItemListener(Tab5Sub2Activity.this));
			break;
			
			
		/* CLIENT LISTENERS */
		case R.id.search_client_buttom1:
			searchClients(1);
			break;
		case R.id.search_client_buttom2:
			searchClients(2);
			break;
		case R.id.search_client_buttom3:
			searchClients(3);
			break;
		case R.id.search_client_buttom4:
			searchClients(4);
			break;
			
		case R.id.search_realtor_buttom1 :
			searchRealtors(1);
			break;
		case R.id.search_realtor_buttom2 :
			searchRealtors(2);
			break;


		/* ADDRESS LIST */
		case R.id.address_button:
			// Follows the same pattern as the special terms list, but over the distinct non-empty
			// juso values; AddressItemListener handles the choice.
			ArrayList<AddressListQuery> addresses2 = new ArrayList<AddressListQuery>();
			new AddressListQuery(dbHelper, addresses2, 
					"SELECT '', juso "
					+ " FROM contract_table2 "
					+ " WHERE juso <> ''"
					+ " GROUP BY juso; ");
			if (addresses2.size() == 0) {
    			messenger.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
				return;
			}
			showDialog(3);
			clientListView = (ListView) clientListLayout.findViewById(R.id.client_list1);
			ContactListAdapter addressAdapter = new ContactListAdapter(Tab5Sub2Activity.this, addresses2, 7);
			clientListView.setAdapter(addressAdapter);
			clientListView.setOnItemClickListener(new AddressItemListener(Tab5Sub2Activity.this));
			break;
			
		// Saves edits to the selected contract in three steps: it replaces the table row, moves
		// the calendar events, then copies the new values into the in-memory list and redraws it.
		case R.id.client_input:
			ListView alist = (ListView) Tab5Sub2Activity.this.findViewById(R.id.list1);
			// A snapshot of the form fields as they are currently typed.
			ContractForm form = new ContractForm(contractView);
    		form.readFromView();
			this.database = this.dbHelper.getWritableDatabase();
			// The old row is matched on contract_date, relation1, relation2 and juso taken from
			// the in-memory copy. Any rows that share all four values are deleted together, and
			// one new row is inserted.
			String query = "DELETE FROM contract_table2 WHERE  contract_date = ? and relation1 = ?"
					+ " and relation2 = ?" + " and  juso = ?; ";
			Object[] deleteArgs = new Object[] {
					contracts.get(selectedIndex).contractDate,
					contracts.get(selectedIndex).relation1,
					contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).juso};
			// 52 bound form values followed by 9 empty columns
			String insertQuery = "INSERT INTO contract_table2 VALUES(" +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?," +
					"'','','','','','','','','');";
			// The order must match the column order of contract_table2, because the INSERT names
			// no columns. Moving one entry shifts every later value into the wrong column.
			Object[] insertArgs = new Object[] {
					form.realtorClass,
					form.juso,
					form.landUse,
					form.plottage,
					form.buildingConst,
					form.buildingUsing,
					form.buildingArea,
					form.deposit,
					form.contractDate,
					form.contractMoney,
					form.jungdoDate,
					form.jungdoKum,
					form.janDate,
					form.janKum,
					form.loan,
					form.bank,
					form.rentDeposit,
					form.indoDate,
					form.realtorRate,
					form.realtorFee,
					form.conformSheetDate,
					form.specialCont,
					form.relation1,
					form.phone1,
					form.juminmunber1,
					form.juso1,
					form.relation2,
					form.phone2,
					form.juminmunber2,
					form.juso2,
					form.relation3,
					form.phone3,
					form.juminmunber3,
					form.juso3,
					form.relation4,
					form.phone4,
					form.juminmunber4,
					form.juso4,
					form.realtorJuso1,
					form.realtorOfficeName1,
					form.realtorRealtorName1,
					form.regNumger1,
					form.realtorPhone1,
					form.realtorInOffice1,
					form.realtorJuso2,
					form.realtorOfficeName2,
					form.realtorRealtorName2,
					form.regNumger2,
					form.realtorPhone2,
					form.realtorInOffice2,
					form.memo,
					form.fontSize};
			// Delete and insert run in one transaction. If either one throws,
			// setTransactionSuccessful is skipped and endTransaction rolls both back, so the old
			// row stays in place.
			try{
				this.database.beginTransaction();
				try {
					this.database.execSQL(query, deleteArgs);
					this.database.execSQL(insertQuery, insertArgs);
					this.database.setTransactionSuccessful();
				} finally {
					this.database.endTransaction();
				}
				messenger.showToast(screenWidth, "수정되었습니다.");
			}catch(Exception e){
				// On failure the handler stops here, and the calendar events, the in-memory list
				// and the on-screen list stay as they were.
				DateUtils.showError(messenger, screenWidth, "수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.", e, "Update error");
				this.database.close();
				return;
			}
			this.database.close();
			// Event titles are a prefix, relation1, '-' and relation2; for example, relation1 A
			// and relation2 B give 계약.A-B. Old events are removed using the values still in
			// contracts before they are overwritten below, and new events are then added from the
			// form.
			CalendarHelper.deleteEvents(this, 
					"계약." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).contractDate);
			CalendarHelper.deleteEvents(this, 
					"중도금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).jungdoDate);
			CalendarHelper.deleteEvents(this, 
					"잔금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).janDate);
			CalendarHelper.deleteEvents(this, 
					"인도일." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2,
					contracts.get(selectedIndex).indoDate);
			CalendarHelper.insertEvent(this, 
					"계약." + form.relation1 + "-" + form.relation2,
					form.contractDate);
			CalendarHelper.insertEvent(this, 
					"중도금." + form.relation1 + "-" + form.relation2,
					form.jungdoDate);
			CalendarHelper.insertEvent(this, 
					"잔금." + form.relation1 + "-" + form.relation2,
					form.janDate);
			CalendarHelper.insertEvent(this, 
					"인도일." + form.relation1 + "-" + form.relation2,
					form.indoDate);
			// Copies field by field into the existing ContractForm object, so the list entry keeps
			// its position.
			contracts.get(selectedIndex).realtorClass = form.realtorClass;
			contracts.get(selectedIndex).juso = form.juso;
			contracts.get(selectedIndex).landUse = form.landUse;
			contracts.get(selectedIndex).plottage = form.plottage;
			contracts.get(selectedIndex).buildingConst = form.buildingConst;
			contracts.get(selectedIndex).buildingUsing = form.buildingUsing;
			contracts.get(selectedIndex).buildingArea = form.buildingArea;
			contracts.get(selectedIndex).deposit = form.deposit;
			contracts.get(selectedIndex).contractDate = form.contractDate;
			contracts.get(selectedIndex).contractMoney = form.contractMoney;
			contracts.get(selectedIndex).jungdoDate = form.jungdoDate;
			contracts.get(selectedIndex).jungdoKum = form.jungdoKum;
			contracts.get(selectedIndex).janDate = form.janDate;
			contracts.get(selectedIndex).janKum = form.janKum;
			contracts.get(selectedIndex).loan = form.loan;
			contracts.get(selectedIndex).bank = form.bank;
			contracts.get(selectedIndex).rentDeposit = form.rentDeposit;
			contracts.get(selectedIndex).indoDate = form.indoDate;
			contracts.get(selectedIndex).realtorRate = form.realtorRate;
			contracts.get(selectedIndex).realtorFee = form.realtorFee;
			contracts.get(selectedIndex).conformSheetDate = form.conformSheetDate;
			contracts.get(selectedIndex).specialCont = form.specialCont;
			contracts.get(selectedIndex).relation1 = form.relation1;
			contracts.get(selectedIndex).phone1 = form.phone1;
			contracts.get(selectedIndex).juminmunber1 = form.juminmunber1;
			contracts.get(selectedIndex).juso1 = form.juso1;
			contracts.get(selectedIndex).relation2 = form.relation2;
			contracts.get(selectedIndex).phone2 = form.phone2;
			contracts.get(selectedIndex).juminmunber2 = form.juminmunber2;
			contracts.get(selectedIndex).juso2 = form.juso2;
			contracts.get(selectedIndex).relation3 = form.relation3;
			contracts.get(selectedIndex).phone3 = form.phone3;
			contracts.get(selectedIndex).juminmunber3 = form.juminmunber3;
			contracts.get(selectedIndex).juso3 = form.juso3;
			contracts.get(selectedIndex).relation4 = form.relation4;
			contracts.get(selectedIndex).phone4 = form.phone4;
			contracts.get(selectedIndex).juminmunber4 = form.juminmunber4;
			contracts.get(selectedIndex).juso4 = form.juso4;
			contracts.get(selectedIndex).realtorJuso1 = form.realtorJuso1;
			contracts.get(selectedIndex).realtorOfficeName1 = form.realtorOfficeName1;
			contracts.get(selectedIndex).realtorRealtorName1 = form.realtorRealtorName1;
			contracts.get(selectedIndex).regNumger1 = form.regNumger1;
			contracts.get(selectedIndex).realtorPhone1 = form.realtorPhone1;
			contracts.get(selectedIndex).realtorInOffice1 = form.realtorInOffice1;
			contracts.get(selectedIndex).realtorJuso2 = form.realtorJuso2;
			contracts.get(selectedIndex).realtorOfficeName2 = form.realtorOfficeName2;
			contracts.get(selectedIndex).realtorRealtorName2 = form.realtorRealtorName2;
			contracts.get(selectedIndex).regNumger2 = form.regNumger2;
			contracts.get(selectedIndex).realtorPhone2 = form.realtorPhone2;
			contracts.get(selectedIndex).realtorInOffice2 = form.realtorInOffice2;
			contracts.get(selectedIndex).memo = form.memo;
			contracts.get(selectedIndex).fontSize = form.fontSize;
			contracts.set(selectedIndex, contracts.get(selectedIndex));
			// A new adapter in mode 2 redraws the list with the updated entry.
			ContractListAdapter listAdapter = new ContractListAdapter(this, contracts, screenWidth, density, 2);
			alist.setAdapter(listAdapter);
			break;
		// Both buttons start the same PDF flow. The document is written in onActivityResult once a
		// target uri comes back.
		case R.id.preview:
		case R.id.print_call:
			pdfTask = new PdfDocument(this, "매매계약.pdf");
			pdfTask.generate();
			break;
		// Deletion goes through confirmation dialog 2 and does not act here.
		case R.id.client_delete:
			showDialog(2);
			break;
		}
	}
	
	/**
	 * Adds tel: before the number shown in the matching form field and opens the dialer through
	 * ACTION_DIAL, which does not place the call itself. An unknown id returns early, and a
	 * failure to start the dialer is caught and printed.
	 */
	public void phone_click(View v) {
		String call = "tel:";
		TextView tvphone;
		switch (v.getId()) {
			case R.id.phone1_call :
				tvphone = (TextView)contractView.findViewById(R.id.phone1);
				call += tvphone.getText();
				break;
			case R.id.phone2_call :
				tvphone = (TextView)contractView.findViewById(R.id.phone2);
				call += tvphone.getText();
				break;
			case R.id.phone3_call :
				tvphone = (TextView)contractView.findViewById(R.id.phone3);
				call += tvphone.getText();
				break;
			case R.id.phone4_call :
				tvphone = (TextView)contractView.findViewById(R.id.phone4);
				call += tvphone.getText();
				break;
			case R.id.realtor_phone1_call :
				tvphone =  (TextView)contractView.findViewById(R.id.realtor_phone1);
				call += tvphone.getText();				
				break; 
			case R.id.realtor_phone2_call :
				tvphone =  (TextView)contractView.findViewById(R.id.realtor_phone2);
				call += tvphone.getText();
				break;
			default :
			return;
		}
		try {
			startActivity(new Intent("android.intent.action.DIAL", Uri.parse(call)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the messaging app for the number in the matching field. It sends a VIEW intent of type
	 * vnd.android-dir/mms-sms, with the number under the extra "address" and an empty sms_body.
	 * The cases differ only in the source field; a start failure is caught and printed, and an
	 * unknown id returns.
	 */
	public void sms_click(View v) {
		String callSMS = "address";
		TextView tvphone;
		String message = "";
		Intent i;
		switch (v.getId()) {
			case R.id.phone1_sms :
				tvphone = (TextView)contractView.findViewById(R.id.phone1);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.phone2_sms :
				tvphone = (TextView)contractView.findViewById(R.id.phone2);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.phone3_sms :
				tvphone = (TextView)contractView.findViewById(R.id.phone3);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.phone4_sms :
				tvphone = (TextView)contractView.findViewById(R.id.phone4);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.realtor_phone1_sms :
				tvphone = (TextView)contractView.findViewById(R.id.realtor_phone1);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.realtor_phone2_sms :
				tvphone = (TextView)contractView.findViewById(R.id.realtor_phone2);
				try {
					i = new Intent("android.intent.action.VIEW");
					i.putExtra(callSMS, tvphone.getText().toString());
					i.putExtra("sms_body",message);
					i.setType("vnd.android-dir/mms-sms");
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default :
			return;
		}
	}
	
	/* listAction button.*/
	public void listOnClick(View v) {
		// The pressed button is looked up again by its id. Both animators shrink it to 0.9 and
		// back to 1 over one second on each axis; only s5 gets an interpolator here.
		View abtn;
		abtn = Tab5Sub2Activity.this.findViewById(v.getId());
		ObjectAnimator s5 = ObjectAnimator.ofFloat(abtn, "scaleX", 1f, .9f, 1f);
        s5.setDuration(1000);
        s5.setInterpolator(a1Interpolator);
        ObjectAnimator s6 = ObjectAnimator.ofFloat(abtn, "scaleY", 1f, .9f, 1f);
        s6.setDuration(1000);
		// The switch runs on the id value returned by DateUtils.playAndGetId.
		switch (DateUtils.playAndGetId(s6, a1Interpolator, s5, v)) {
			// Closes this screen.
			case R.id.list_update_btn1 :
				Tab5Sub2Activity.this.finish();
				break;
			// Reopens the search dialog and resets it to the default date range and fresh spinner
			// values; both helper calls need searchView, which exists once dialog 1 has been
			// created.
			case R.id.list_update_btn2 :
				showDialog(1);
				hideKeyboard();
	    		populateSearchForm();
				break;
			// Dumps the current list to temp.txt on external storage and hands that file to
			// PrintDialogActivity; the storage must be mounted.
			case R.id.print_btn :
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					String list = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.txt";
					FileWriter f = null;
					try {
						f = new FileWriter(list);
						// Writes U+FEFF first as a byte order mark, so readers can detect the
						// Unicode encoding of the text.
						char BOM = 65279;
						f.write(BOM);
						ListView alist = (ListView) Tab5Sub2Activity.this.findViewById(R.id.list1);
						Adapter tempAdapter = alist.getAdapter();
						// A missing adapter counts as zero rows.
						int count = (tempAdapter == null) ? 0 : tempAdapter.getCount();
						// One inflated row is offered to getView as the recycled view for every
						// item, so no new row needs to be inflated per item.
						View listView = inflater.inflate(R.layout.apt_update_list, alist, false);
						// With no rows, the newly created file is closed, a toast is shown, and
						// the handler returns without printing.
						if (count == 0) {
							f.close();
				    		messenger.showToast(screenWidth, "검색 결과가 없습니다.");
				    		return;
		            	}
						f.write("--------------------\n");
						// Each row becomes the texts of updateview1 to updateview13, each followed
						// by a space, and then a dashed line. Three rows therefore give four
						// dashed lines, counting the one written before the loop.
						for(int i = 0; i < count; i++) {
							View itemView = tempAdapter.getView(i, listView, alist);
							String contents = "";
							TextView temp = (TextView) itemView.findViewById(R.id.updateview1);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview2);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview3);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview4);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview5);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview6);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview7);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview8);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview9);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview10);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview11);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview12);
							contents += temp.getText() + " ";
							temp = (TextView) itemView.findViewById(R.id.updateview13);
							contents += temp.getText() + " ";
					        f.write(contents);
					        f.write("\n--------------------\n");
					    }
					    f.close();
					} catch (IOException e) {
						// A write failure closes the writer if it was opened, shows a toast and
						// breaks out, so no print intent is sent.
						if (f != null) {
							try {
								f.close();
							} catch (IOException ignored) {
							}
						}
						messenger.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
						e.printStackTrace();
						break;
					}
					// The file uri and the text/plain type tell PrintDialogActivity what to print;
					// the title extra is its caption.
					Uri path = Uri.fromFile(new File(list));
					Intent printIntent = new Intent(Tab5Sub2Activity.this, PrintDialogActivity.class);
		        	printIntent.setDataAndType(path, "text/plain");	
		        	printIntent.putExtra("title", "계약 검색 결과 (예시앱)");
		        	startActivity(printIntent);
				} else {
					messenger.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
				}
				break;
		}
    }
	
	public void updateclick(View v) {
		v.getId();
	}
	
	public void printclick(View v) {
	}
	
	/**
	 * Hides the soft keyboard using the window token of the search dialog's from-date field, so
	 * dialog 1 must already have been created.
	 */
	public final void hideKeyboard() {
		EditText edit;
		InputMethodManager imm;
		edit = (EditText) searchView.findViewById(R.id.from_date_text);
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(edit.getWindowToken(),0);
	  	imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}
	
	/**
	 * Sizes an action button to screenWidth*72/480 high and screenWidth*85/480 wide. Multiplying
	 * before dividing keeps integer precision: a width of 1080 gives 162 by 191 (191.25
	 * truncated).
	 */
	public final void sizeActionButton(int id) {
        Button ab = (Button) Tab5Sub2Activity.this.findViewById(id);
        ViewGroup.LayoutParams abLayoutParams = ab.getLayoutParams();
        abLayoutParams.height = screenWidth * 72/480;
        abLayoutParams.width = screenWidth * 85/480;
        ab.setLayoutParams(abLayoutParams);
        // The same scaled text size as the form labels.
        ab.setTextSize(getScaleUnit() * screenWidth/480);
	}
	
	/**
	 * Builds the managed dialogs. Activity calls this only the first time each id is shown and
	 * reuses the result, so the view fields assigned here keep their first inflated instance. The
	 * ids are 0 contract editor, 1 search, 2 delete confirmation, 3 shared picker, 4 address
	 * picker and 5 progress; any other id returns null.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		Dialog diag;
		LinearLayout dilalayout;
		AlertDialog.Builder ad;

		switch (id) {
		case 0:
			// contractView must be assigned before the scale and spinner helpers below, because
			// they all look up views inside it.
			contractView = (RelativeLayout)inflater.inflate(R.layout.contract_sale, null);
			AlertDialog.Builder ad2 = new AlertDialog.Builder(this);
			ad2.setView(contractView);
			diag = ad2.create();
			scaleButtonText(R.id.preview);
			scaleButtonText(R.id.print);
			// Turns the contract_sale layout into an editor: the input button gets a new label and
			// the delete button is made visible.
			Button b1 = (Button)contractView.findViewById(R.id.client_input);
			b1.setText("수정");
			Button cd = (Button)contractView.findViewById(R.id.client_delete);
			cd.setVisibility(View.VISIBLE);
			// Every label and field listed gets the one text size getScaleUnit()*screenWidth/480.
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
			scaleTextView(R.id.temp20);
			scaleTextView(R.id.temp21);
			scaleTextView(R.id.temp22);
			scaleTextView(R.id.temp23);
			scaleTextView(R.id.temp24);
			scaleTextView(R.id.temp25);
			scaleTextView(R.id.plottage);
			scaleTextView(R.id.building_area);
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
			scaleTextView(R.id.loan);
			scaleTextView(R.id.bank);
			scaleTextView(R.id.rent_deposit);
			scaleTextView(R.id.indo_date);
			scaleTextView(R.id.relation1);
			scaleTextView(R.id.phone1);
			scaleTextView(R.id.relation2);
			scaleTextView(R.id.phone2);
			scaleTextView(R.id.juso);
			scaleTextView(R.id.memo);
			scaleTextView(R.id.spcial_cont);
			scaleTextView(R.id.deposit);
			
			scaleButtonText(R.id.search_client_buttom1);
			scaleButtonText(R.id.search_client_buttom2);
			scaleButtonText(R.id.address_button);
			scaleButtonText(R.id.contract_date_btn);
	        scaleButtonText(R.id.jungdo_date_btn);
	        scaleButtonText(R.id.jan_date_btn);
	        scaleButtonText(R.id.indo_date_btn);
	        scaleButtonText(R.id.special_terms_btn);
			
			// Spinner entries come from string-array resources; the row tap handler later selects
			// entries by matching the stored text.
			setContractSpinnerArray(R.id.fontsize_spinner, R.array.font_size);
			setContractSpinnerArray(R.id.realtor_spinner, R.array.realtor_class);
			setContractSpinnerArray(R.id.landspinner2, R.array.solanduse2);
			setContractSpinnerArray(R.id.buildingconst, R.array.buildingconst);
			setContractSpinnerArray(R.id.buildingusing, R.array.buildingusing);
			// Choosing a realtor class shows or hides the realtor blocks through
			// RealtorSpinnerListener.
			Spinner spt = (Spinner)contractView.findViewById(R.id.realtor_spinner);
			spt.setOnItemSelectedListener(new RealtorSpinnerListener());
						
			// Call and SMS buttons become squares 40*screenWidth/480 px on each side.
			resizeButton(R.id.phone1_call);
			resizeButton(R.id.phone2_call);
			resizeButton(R.id.phone3_call);
			resizeButton(R.id.phone4_call);
			
			resizeButton(R.id.realtor_phone1_call);
			resizeButton(R.id.realtor_phone2_call);
			
			resizeButton(R.id.phone1_sms);
			resizeButton(R.id.phone2_sms);
			resizeButton(R.id.phone3_sms);
			resizeButton(R.id.phone4_sms);
			
			resizeButton(R.id.realtor_phone1_sms);
			resizeButton(R.id.realtor_phone2_sms);
			diag.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			return diag;
		
		// The search dialog. Its positive button runs the query, and cancelling only closes it.
		case 1:
			searchView = (ScrollView)inflater.inflate(R.layout.contract_searchdiag, null);
			ad = new AlertDialog.Builder(this);
			ad.setPositiveButton("검색", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int sumthin) {
							TextView startDateText = (TextView) searchView.findViewById(R.id.from_date_text);
				            TextView endDateText = (TextView) searchView.findViewById(R.id.to_date_text);
				            // The search runs when at least one of the two date fields has text;
				            // only when both are empty is a toast shown instead.
				            if (!StringUtils.textEquals(startDateText, "") || !StringUtils.textEquals(endDateText, "")) {
								String query = "";
								ListView alist = (ListView) Tab5Sub2Activity.this.findViewById(R.id.list1);
								// Clears the shared list in place. SearchQuery in mode 5 then
								// builds SQL from the dialog fields, and ContractForm loads the
								// matching rows into the list.
								contracts.removeAll(contracts);
						        SearchQuery aSearchQuery = new SearchQuery(searchView, 5);
								query = aSearchQuery.getQuery();
						        new ContractForm(dbHelper, contracts, query);
						        // A search with no hits still reaches the adapter below, so the
						        // list is emptied as well as the toast being shown.
						        if (contracts.size() == 0) {
					    			messenger.showToast(screenWidth, "조건에 맞는 자료가 없습니다.");
						        }
								ContractListAdapter listAdapter = new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 2);
								alist.setAdapter(listAdapter);
								View target = Tab5Sub2Activity.this.findViewById(R.id.middlelayout);
								// Animates the middle layout in: it slides from screenWidth px to
								// the right back to 0 over one second, while alpha and scale rise
								// from 0.5 to 1 over two seconds.
								ObjectAnimator e = ObjectAnimator.ofFloat(target, "translationX", screenWidth, 0);
								e.setDuration(1000);
						        e.setInterpolator(a2Interpolator);
						        ObjectAnimator ah = ObjectAnimator.ofFloat(target, "alpha", .5f, 1);
						        ah.setDuration(2000);
						        ah.setInterpolator(a2Interpolator);
						        ObjectAnimator aw = ObjectAnimator.ofFloat(target, "scaleX", .5f, 1);
						        aw.setDuration(2000);
						        aw.setInterpolator(a2Interpolator);
						        ObjectAnimator ax = ObjectAnimator.ofFloat(target, "scaleY", .5f, 1);
						        ax.setDuration(2000);
						        DateUtils.playTogether(ax, a2Interpolator, e, ah, aw);
				            } else {
				    			messenger.showToast(screenWidth, "날자범위는 필수 입력 항목입니다.");
				            }
						}
					});
			ad.setNegativeButton("취소", new SearchCancelListener());
			ad.setView(searchView);
			diag = ad.create();
			diag.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// Sets the captions of the two selectors for this sale screen.
			TextView sell = (TextView)searchView.findViewById(R.id.select1);
			TextView buy = (TextView)searchView.findViewById(R.id.select2);
			sell.setText("매도인");
			buy.setText("매수인");
			return diag;
			
		// Confirms deletion of the selected contract, then removes its calendar events, its list
		// entry and its table row.
		case 2:
			dilalayout = (LinearLayout)inflater.inflate(R.layout.blank, null);
			ad = new AlertDialog.Builder(this);
			ad.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int sumthin) {
								ListView alist = (ListView) Tab5Sub2Activity.this.findViewById(R.id.list1);
								String query = "DELETE FROM contract_table2 WHERE " + " contract_date = ? and relation1 = ?"
										+ " and relation2 = ?" + " and  juso = ?; ";
								// The key values are captured before contracts.remove below; after
								// the removal, selectedIndex would point at the next entry or past
								// the end.
								Object[] deleteArgs = new Object[] {
										contracts.get(selectedIndex).contractDate,
										contracts.get(selectedIndex).relation1,
										contracts.get(selectedIndex).relation2,
										contracts.get(selectedIndex).juso};
								// Removes the calendar events built from the same titles and dates
								// that were used when the contract was saved.
								CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).contractDate);
								CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "중도금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).jungdoDate);
								CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "잔금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).janDate);
								CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "인도일." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).indoDate);
								// The lists are updated before the database step; an exception in
								// that step is only logged and does not restore the lists.
								contracts.remove(selectedIndex);
								ContractListAdapter listAdapter = new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 2);
								alist.setAdapter(listAdapter);
								try{
									Tab5Sub2Activity.this.database = Tab5Sub2Activity.this.dbHelper.getWritableDatabase();
									Tab5Sub2Activity.this.database.execSQL(query, deleteArgs);
									Tab5Sub2Activity.this.database.close();
								}catch(Exception e){
									Log.e("Delete process", e.getMessage());
								}
								// Closes the contract editor, because its entry has just been
								// removed.
								dismissDialog(0);
				              }
					});
			ad.setNegativeButton("취소", new DeleteCancelListener());
			ad.setTitle("정말로 삭제하시겠습니까");
			ad.setView(dilalayout);
			diag = ad.create();
			return diag;
		// A generic picker shared by the client, realtor, address and special terms lists; callers
		// set its adapter and item listener after showDialog(3).
		case 3:
			clientListLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			ad = new AlertDialog.Builder(this);
			ad.setNegativeButton("취소", new ClientListCancelListener());
			ad.setView(clientListLayout);
			return ad.create();
			
		// An address picker with its own layout field and a title, built the same way as dialog 3.
		case 4:
			addressDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			ad = new AlertDialog.Builder(this);
			ad.setNegativeButton("취소", new AddressCancelListener());
			ad.setTitle("주소 선택");
			ad.setView(addressDialogLayout);
			return ad.create();
		// A spinner-style progress dialog; because it is not cancelable, whoever shows it must
		// also dismiss it.
		case 5:
			ProgressDialog dialog = new ProgressDialog(this);
			dialog.setTitle("작업 중");
			dialog.setMessage("잠시만 기다리세요.");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMax(100);
			dialog.setCancelable(false);
			return dialog;
			
		default :
			return null;
		}
	}
	
    /**
     * Base text size: (int)(19 / density * 1.5). At density 2 this is 9.5 * 1.5 = 14.25, truncated
     * to 14; at density 3 it is 9.5, truncated to 9. Callers then scale by screenWidth/480, so 14
     * at a width of 1080 gives 31.
     */
    public final int getScaleUnit() {
		return (int) (19/density * 1.5f);
	}
    
	/**
	 * Fills a spinner in the search dialog from a string-array resource, passing SpinnerAdapter
	 * the scaled text size and 40*screenWidth/480. It needs searchView, so dialog 1 must already
	 * exist.
	 */
	public final void setSpinnerArray(int spt, int arr) {
		Context context=getApplicationContext();
        Spinner spinner = (Spinner) searchView.findViewById(spt);
        CharSequence[] main_items = context.getResources().getTextArray(arr);
        SpinnerAdapter adapter = new SpinnerAdapter(this, main_items, getScaleUnit() * screenWidth/480, 40 * screenWidth/480);
        spinner.setAdapter(adapter);
	}
	
	/**
	 * Works like setSpinnerArray, but for spinners inside contractView.
	 */
	public final void setContractSpinnerArray(int spt, int arr) {
		Context context=getApplicationContext();
        Spinner spinner = (Spinner) contractView.findViewById(spt);
        CharSequence[] main_items = context.getResources().getTextArray(arr);
        SpinnerAdapter adaptorAdapter = new SpinnerAdapter(Tab5Sub2Activity.this, main_items, getScaleUnit() * screenWidth/480, 40 * screenWidth/480);
        spinner.setAdapter(adaptorAdapter);
	}
	
	/**
	 * At a width of 1080 this gives 90 by 90 px.
	 */
	public final void resizeButton(int buttonId) {
		Button b = (Button) contractView.findViewById(buttonId);
		ViewGroup.LayoutParams bLayoutParams = b.getLayoutParams();
		bLayoutParams.height = 40 * screenWidth/480;
		bLayoutParams.width = 40 * screenWidth/480;
		b.setLayoutParams(bLayoutParams);
	}
	
	/**
	 * Needs contractView, so it is only valid during or after creation of dialog 0.
	 */
	public final void scaleButtonText(int buttonId) {
		Button c = (Button) contractView.findViewById(buttonId);
		c.setTextSize(getScaleUnit() * screenWidth/480);
	}
	
	/**
	 * Uses the same size rule as scaleButtonText, for text views in contractView.
	 */
	public final void scaleTextView(int textviewId) {
		TextView temp = (TextView) contractView.findViewById(textviewId);
		temp.setTextSize(getScaleUnit() * screenWidth/480);
	}
	
	/**
	 * Setup order matters: screenWidth, density and inflater must be ready before showDialog(1)
	 * inflates the search dialog, and that dialog must exist before hideKeyboard and
	 * populateSearchForm run.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		this.getIntent();
		Display d = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		// Display.getWidth gives pixels; with scale at 1 the width is used unchanged.
		screenWidth = (int) (d.getWidth() * scale);
		density = getApplicationContext().getResources().getDisplayMetrics().density;
		setContentView(R.layout.apt_update);
		this.dbHelper = new DatabaseHelper(this);
		this.inflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
		ListView contractListView = (ListView) Tab5Sub2Activity.this.findViewById(R.id.list1);
		// Tapping a row records its index and opens the editor, creating contractView the first
		// time. It then overwrites every field with that contract, because the reused dialog still
		// holds the previous contract's text.
		contractListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
		    	selectedIndex = row;
				showDialog(0);
				RelativeLayout view2 = contractView;
				ContractForm form = contracts.get(selectedIndex);
				View r = contractView;
				Spinner realtor_spinner = (Spinner) r.findViewById(R.id.realtor_spinner);
				TextView juso = (TextView) r.findViewById(R.id.juso);
				Spinner solandingspinner = (Spinner) r.findViewById(R.id.landspinner2);
				TextView plottage = (TextView) r.findViewById(R.id.plottage);
				Spinner buildingconst = (Spinner) r.findViewById(R.id.buildingconst);
				Spinner buildingusing = (Spinner) r.findViewById(R.id.buildingusing);
				TextView building_area = (TextView) r.findViewById(R.id.building_area);
				TextView deposit = (TextView) r.findViewById(R.id.deposit);
				TextView contract_date = (TextView) r.findViewById(R.id.contract_date);
				TextView contract_money = (TextView) r.findViewById(R.id.contract_money);
				TextView jungdo_date = (TextView) r.findViewById(R.id.jungdo_date);
				TextView jungdo_kum = (TextView) r.findViewById(R.id.jungdo_kum);
				TextView jan_date = (TextView) r.findViewById(R.id.jan_date);
				TextView jan_kum = (TextView) r.findViewById(R.id.jan_kum);
				TextView loan = (TextView) r.findViewById(R.id.loan);
				TextView bank = (TextView) r.findViewById(R.id.bank);
				TextView rent_deposit = (TextView) r.findViewById(R.id.rent_deposit);
				TextView indo_date = (TextView) r.findViewById(R.id.indo_date);
				TextView realtor_rate = (TextView) r.findViewById(R.id.realtorrate);
				TextView realtor_fee = (TextView) r.findViewById(R.id.realtorfee);
				TextView conform_sheet_date = (TextView) r.findViewById(R.id.conform_sheet_date);
				TextView spcial_cont = (TextView) r.findViewById(R.id.spcial_cont);
				TextView relation1 = (TextView) r.findViewById(R.id.relation1);
				TextView phone1 = (TextView) r.findViewById(R.id.phone1);
				TextView juminmunber1 = (TextView) r.findViewById(R.id.juminmunber1);
				TextView juso1 = (TextView) r.findViewById(R.id.juso1);
				TextView relation2 = (TextView) r.findViewById(R.id.relation2);
				TextView phone2 = (TextView) r.findViewById(R.id.phone2);
				TextView juminmunber2 = (TextView) r.findViewById(R.id.juminmunber2);
				TextView juso2 = (TextView) r.findViewById(R.id.juso2);
				TextView relation3 = (TextView) r.findViewById(R.id.relation3);
				TextView phone3 = (TextView) r.findViewById(R.id.phone3);
				TextView juminmunber3 = (TextView) r.findViewById(R.id.juminmunber3);
				TextView juso3 = (TextView) r.findViewById(R.id.juso3);
				TextView relation4 = (TextView) r.findViewById(R.id.relation4);
				TextView phone4 = (TextView) r.findViewById(R.id.phone4);
				TextView juminmunber4 = (TextView) r.findViewById(R.id.juminmunber4);
				TextView juso4 = (TextView) r.findViewById(R.id.juso4);
				TextView realtor_juso1 = (TextView) r.findViewById(R.id.realtor_juso1);
				TextView realtor_office_name1 = (TextView) r.findViewById(R.id.realtor_office_name1);
				TextView realtor_realtor_name1 = (TextView) r.findViewById(R.id.realtor_realtor_name1);
				TextView reg_numger1 = (TextView) r.findViewById(R.id.reg_numger1);
				TextView realtor_phone1 = (TextView) r.findViewById(R.id.realtor_phone1);
				TextView realtorinoffice1 = (TextView) r.findViewById(R.id.realtorinoffice1);
				TextView realtor_juso2 = (TextView) r.findViewById(R.id.realtor_juso2);
				TextView realtor_office_name2 = (TextView) r.findViewById(R.id.realtor_office_name2);
				TextView realtor_realtor_name2 = (TextView) r.findViewById(R.id.realtor_realtor_name2);
				TextView reg_numger2 = (TextView) r.findViewById(R.id.reg_numger2);
				TextView realtor_phone2 = (TextView) r.findViewById(R.id.realtor_phone2);
				TextView realtorinoffice2 = (TextView) r.findViewById(R.id.realtorinoffice2);
				TextView memo = (TextView) r.findViewById(R.id.memo);
				// Spinners are set to the position that ContractForm.getSpinnerIndex returns for
				// the stored text; text fields are set directly.
				realtor_spinner.setSelection(ContractForm.getSpinnerIndex(realtor_spinner, form.realtorClass));
				juso.setText(form.juso);
				solandingspinner.setSelection(ContractForm.getSpinnerIndex(solandingspinner, form.landUse));
				plottage.setText(form.plottage);
				buildingconst.setSelection(ContractForm.getSpinnerIndex(buildingconst, form.buildingConst));
				buildingusing.setSelection(ContractForm.getSpinnerIndex(buildingusing, form.buildingUsing));
				building_area.setText(form.buildingArea);
				deposit.setText(form.deposit);
				contract_date.setText(form.contractDate);
				contract_money.setText(form.contractMoney);
				jungdo_date.setText(form.jungdoDate);
				jungdo_kum.setText(form.jungdoKum);
				jan_date.setText(form.janDate);
				jan_kum.setText(form.janKum);
				loan.setText(form.loan);
				bank.setText(form.bank);
				rent_deposit.setText(form.rentDeposit);
				indo_date.setText(form.indoDate);
				realtor_rate.setText(form.realtorRate);
				realtor_fee.setText(form.realtorFee);
				conform_sheet_date.setText(form.conformSheetDate);
				spcial_cont.setText(form.specialCont);
				relation1.setText(form.relation1);
				phone1.setText(form.phone1);
				juminmunber1.setText(form.juminmunber1);
				juso1.setText(form.juso1);
				relation2.setText(form.relation2);
				phone2.setText(form.phone2);
				juminmunber2.setText(form.juminmunber2);
				juso2.setText(form.juso2);
				relation3.setText(form.relation3);
				phone3.setText(form.phone3);
				juminmunber3.setText(form.juminmunber3);
				juso3.setText(form.juso3);
				relation4.setText(form.relation4);
				phone4.setText(form.phone4);
				juminmunber4.setText(form.juminmunber4);
				juso4.setText(form.juso4);
				realtor_juso1.setText(form.realtorJuso1);
				realtor_office_name1.setText(form.realtorOfficeName1);
				realtor_realtor_name1.setText(form.realtorRealtorName1);
				reg_numger1.setText(form.regNumger1);
				realtor_phone1.setText(form.realtorPhone1);
				realtorinoffice1.setText(form.realtorInOffice1);
				realtor_juso2.setText(form.realtorJuso2);
				realtor_office_name2.setText(form.realtorOfficeName2);
				realtor_realtor_name2.setText(form.realtorRealtorName2);
				reg_numger2.setText(form.regNumger2);
				realtor_phone2.setText(form.realtorPhone2);
				realtorinoffice2.setText(form.realtorInOffice2);
				memo.setText(form.memo);
				Spinner fontSize_spinner = (Spinner) r.findViewById(R.id.fontsize_spinner);
				fontSize_spinner.setSelection(ContractForm.getSpinnerIndex(fontSize_spinner, form.fontSize));
				// Scrolls the form back to the top, then shrinks it to 0.95 and back over two
				// seconds on both axes.
				final ScrollView scroller = (ScrollView) contractView.findViewById(R.id.scroller);
				scroller.fullScroll(ScrollView.FOCUS_UP);
				ObjectAnimator sz = ObjectAnimator.ofFloat(scroller, "scaleX", 1f, .95f, 1f);
				sz.setDuration(2000);
				sz.setInterpolator(a2Interpolator);
				ObjectAnimator h = ObjectAnimator.ofFloat(scroller, "scaleY", 1f, .95f, 1f);
				h.setDuration(2000);
				h.setInterpolator(a2Interpolator);
				sz.start();
				h.start();
			}
          });
		// The screen opens with the search dialog, so the list starts empty until a search runs.
		showDialog(1);
		hideKeyboard();
		populateSearchForm();
        // These buttons belong to the activity layout, so this must run after setContentView.
        sizeActionButton(R.id.list_update_btn1);
        sizeActionButton(R.id.list_update_btn2);
        sizeActionButton(R.id.print_btn);
        
        /* DATE PICKER */
        final Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Starts on today's date; Calendar.MONTH is zero-based, as DatePickerDialog expects.
		datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
		
		// The calendar permissions, plus the network ones, are requested with code 1000 only while
		// WRITE_CALENDAR is not granted.
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
	    		!= PackageManager.PERMISSION_GRANTED) {
			androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
		    		Manifest.permission.INTERNET,
		    		Manifest.permission.ACCESS_NETWORK_STATE,
		    		Manifest.permission.ACCESS_WIFI_STATE,
		    		Manifest.permission.WRITE_CALENDAR,
		    		Manifest.permission.READ_CALENDAR}, 1000);
		}
	}
	
	/**
	 * Lists earlier parties for slot clientCode (1 to 4) in the picker; the chosen row fills that
	 * slot's relation, phone, juminmunber and juso fields. Rows are grouped by name and phone, so
	 * one name with two phones appears twice. Codes outside 1 to 4 return without a query.
	 */
	public final void searchClients(int clientCode) {
		String query;
		// Kept in a field because the item listener runs later and must know which slot to fill;
		// it is stored even for an unknown code.
		clientSearchType = clientCode;
		switch (clientCode) {
		case 1:
			query = "SELECT relation1, phone1, juminmunber1, juso1 "
					+ " FROM contract_table2"
					+ " GROUP BY relation1, phone1; ";
			break;
		case 2:
			query = "SELECT relation2, phone2, juminmunber2, juso2 "
					+ " FROM contract_table2"
					+ " GROUP BY relation2, phone2; ";
			break;
		case 3:
			query = "SELECT relation3, phone3, juminmunber3, juso3 "
					+ " FROM contract_table2"
					+ " GROUP BY relation3, phone3; ";
			break;
		case 4:
			query = "SELECT relation4, phone4, juminmunber4, juso4 "
					+ " FROM contract_table2"
					+ " GROUP BY relation4, phone4; ";
			break;
		default:
			return;
		}
		ArrayList<PersonItemJ> clients = new ArrayList<PersonItemJ>();
		new PersonItemJ(dbHelper, clients, query);
		// No earlier entries: a toast is shown and no picker opens.
		if (clients.size() == 0) {
    		messenger.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		// This must come before clientListLayout is read, for the same reason as in the address
		// list.
		showDialog(3);
		clientListView = (ListView) clientListLayout.findViewById(R.id.client_list1);
		// Mode 8 is the row layout whose views the listener below reads: client_name_text,
		// client_tel_text, client_jumin_text and client_address_text.
		ContactListAdapter clientAdapter = new ContactListAdapter(Tab5Sub2Activity.this, clients, 8);
		clientListView.setAdapter(clientAdapter);
		clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TextView nameText = (TextView)view.findViewById(R.id.client_name_text);
				TextView telText = (TextView)view.findViewById(R.id.client_tel_text);
				TextView juminText = (TextView)view.findViewById(R.id.client_jumin_text);
				TextView addressText = (TextView)view.findViewById(R.id.client_address_text);
				
				TextView nameView;
				TextView telView;
				TextView juminview;
				TextView addressview;
				
				// The slot decides which four form fields receive the values; any other value
				// closes nothing and returns.
				switch (clientSearchType) {
				case(1) : 
						nameView	= (TextView)contractView.findViewById(R.id.relation1);
						telView		= (TextView)contractView.findViewById(R.id.phone1);
						juminview	= (TextView)contractView.findViewById(R.id.juminmunber1);
						addressview = (TextView)contractView.findViewById(R.id.juso1);
					break;
				case(2) : 
						nameView	= (TextView)contractView.findViewById(R.id.relation2);
						telView	= (TextView)contractView.findViewById(R.id.phone2);
						juminview	= (TextView)contractView.findViewById(R.id.juminmunber2);
						addressview = (TextView)contractView.findViewById(R.id.juso2);
					break;
				case(3) : 
						nameView	= (TextView)contractView.findViewById(R.id.relation3);
						telView	= (TextView)contractView.findViewById(R.id.phone3);
						juminview	= (TextView)contractView.findViewById(R.id.juminmunber3);
						addressview = (TextView)contractView.findViewById(R.id.juso3);
					break;
				case(4) : 
						nameView	= (TextView)contractView.findViewById(R.id.relation4);
						telView	= (TextView)contractView.findViewById(R.id.phone4);
						juminview	= (TextView)contractView.findViewById(R.id.juminmunber4);
						addressview = (TextView)contractView.findViewById(R.id.juso4);
					break;
				default:
					return;
				}			
				// The StringUtils helpers receive each picked text with its target field, and the
				// picker is then closed.
				StringUtils.setTextAndCopy(juminview,
						StringUtils.copyTwoAndGetText(nameText, nameView, telText, telView, juminText),
						addressText, addressview);
				dismissDialog(3);
			}
		});
	}
	
	/**
	 * The same flow for the two realtor blocks: slot 1 or 2, six columns grouped by office name,
	 * and adapter mode 9. It reuses clientSearchType, so the most recent client or realtor search
	 * decides the target slot.
	 */
	public final void searchRealtors(int selection) {
		String query;
		clientSearchType = selection;
		switch (selection) {
		case 1:
			query = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 "
					+ "FROM contract_table2 "
					+ "GROUP BY realtor_office_name1; ";
			break;
		case 2:
			query = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 "
					+ "FROM contract_table2 "
					+ "GROUP BY realtor_office_name2; ";
			break;
		default:
			return;
		}
		ArrayList<RealtorItemJ> clients = new ArrayList<RealtorItemJ>();
		new RealtorItemJ(dbHelper, clients, query);
		if (clients.size() == 0) {
    		messenger.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		showDialog(3);
		clientListView = (ListView) clientListLayout.findViewById(R.id.client_list1);
		ContactListAdapter realtorAdapter = new ContactListAdapter(Tab5Sub2Activity.this, clients, 9);
		clientListView.setAdapter(realtorAdapter);
		clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TextView jusoText = (TextView)view.findViewById(R.id.realtor_juso);
				TextView officeText = (TextView)view.findViewById(R.id.realtor_office_name);
				TextView managerText = (TextView)view.findViewById(R.id.realtor_realtor_name);
				TextView regText = (TextView)view.findViewById(R.id.reg_numger);
				TextView phoneText = (TextView)view.findViewById(R.id.realtor_phone);
				TextView inofficeText = (TextView)view.findViewById(R.id.realtorinoffice);
				TextView item1;
				TextView item2;
				TextView item3;
				TextView item4;
				TextView item5;
				TextView item6;
				switch (clientSearchType) {
				case(1) : 
					item1 	= (TextView)contractView.findViewById(R.id.realtor_juso1);
					item2 	= (TextView)contractView.findViewById(R.id.realtor_office_name1);
					item3 	= (TextView)contractView.findViewById(R.id.realtor_realtor_name1);
					item4 	= (TextView)contractView.findViewById(R.id.reg_numger1);
					item5 	= (TextView)contractView.findViewById(R.id.realtor_phone1);
					item6 	= (TextView)contractView.findViewById(R.id.realtorinoffice1);
					break;
				case(2) : 
					item1 	= (TextView)contractView.findViewById(R.id.realtor_juso2);
					item2 	= (TextView)contractView.findViewById(R.id.realtor_office_name2);
					item3 	= (TextView)contractView.findViewById(R.id.realtor_realtor_name2);
					item4 	= (TextView)contractView.findViewById(R.id.reg_numger2);
					item5 	= (TextView)contractView.findViewById(R.id.realtor_phone2);
					item6 	= (TextView)contractView.findViewById(R.id.realtorinoffice2);
					break;
				default:
					return;
				}
				// item3 gets the value that copyTwoAndGetText returns, reg_numger is set directly,
				// and the phone and in-office texts go through setTextAndCopy.
				item3.setText(StringUtils.copyTwoAndGetText(jusoText, item1, officeText, item2, managerText));
				item4.setText(regText.getText());
				StringUtils.setTextAndCopy(item5, phoneText.getText(), inofficeText, item6);
				dismissDialog(3);
			}
		});
	}
		
	/**
	 * Resets the search dialog: a fixed from-date text, today as the to-date, the order and
	 * direction spinners from resources, and the relation1, relation2 and juso spinners from
	 * values stored in the database. It needs searchView, so dialog 1 must have been created.
	 */
	public final void populateSearchForm() {
		String datestr;
		TextView tx;
		tx = (TextView) searchView.findViewById(R.id.from_date_text);
		tx.setText("2000년" + "01월" + "01일");
		
		tx = (TextView) searchView.findViewById(R.id.to_date_text);
		final Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int monthOfYear = cal.get(Calendar.MONTH);
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		datestr = DateUtils.appendSum(year, 1, new StringBuilder(), "년");
		// Month padding follows the same rule as in dateSetListener: zero-based months below 9 get
		// a leading 0.
		datestr = DateUtils.appendSum(monthOfYear, 1, monthOfYear < 9 ? StringUtils.builderWith(datestr, "0") : StringUtils.builderOf(datestr), "월");
		// A day below 10 gets a 0, so day 5 ends as 05일 once the suffix below is added.
		if (dayOfMonth < 10)
			datestr = StringUtils.builderWith(datestr, "0").append(dayOfMonth).toString();
		else
			datestr = StringUtils.builderOf(datestr).append(dayOfMonth).toString();
		datestr += "일";
		tx.setText(datestr);
		
		this.setSpinnerArray(R.id.order_spinner, R.array.contract_order);
		this.setSpinnerArray(R.id.direct_spinner, R.array.direct_order);
		
		Spinner spinner = (Spinner) searchView.findViewById(R.id.relation1);
		// DistinctValueLoader supplies what each spinner offers: relation1 and relation2 use mode
		// 2, and the juso spinner uses the constructor that takes dbHelper.
		DistinctValueLoader loader = new DistinctValueLoader("relation1", 2);
		spinner.setAdapter(new SpinnerAdapter(this, loader.loadValues(dbHelper), getScaleUnit() * screenWidth/480, 40 * screenWidth/480));
		
		spinner = (Spinner) searchView.findViewById(R.id.relation2);
		loader = new DistinctValueLoader("relation2", 2);
		spinner.setAdapter(new SpinnerAdapter(this, loader.loadValues(dbHelper), getScaleUnit() * screenWidth/480, 40 * screenWidth/480));
		
		getIntent();
		loader = new DistinctValueLoader(dbHelper);
		spinner = (Spinner) searchView.findViewById(R.id.juso_spinner);
		spinner.setAdapter(new SpinnerAdapter(this, loader.getValues(), getScaleUnit() * screenWidth/480, 40 * screenWidth/480));
	}
	
	/**
	 * Hides both realtor blocks with GONE, so they take no space, when the first realtor class
	 * entry is selected, and shows them for any other entry; both blocks get an opaque yellow
	 * background on every selection.
	 */
	public final class RealtorSpinnerListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View v,
				int position, long id) {
			Spinner sp = (Spinner) contractView.findViewById(R.id.realtor_spinner);
			LinearLayout i1 = (LinearLayout) contractView.findViewById(R.id.realtor_layer1);
			LinearLayout i2 = (LinearLayout) contractView.findViewById(R.id.realtor_layer2);
			int i = (sp.getSelectedItemPosition() == 0)? View.GONE : View.VISIBLE;
			i1.setVisibility(i);
			i2.setVisibility(i);
			i1.setBackgroundColor(0xffffff00);
			i2.setBackgroundColor(0xffffff00);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}

/*
 * Shows rows of the SQLite table contract_table2 in list1, filtered through a search dialog, and
 * opens a tapped row in an editor dialog. There the row can be updated, deleted, dialed, texted,
 * given a date, filled from earlier entries or exported to PDF, and the whole list can be printed
 * as a text file. Dialogs are built once per id in onCreateDialog, which stores each inflated
 * layout in a field that later handlers read. contractList holds the shown rows and selectedIndex
 * the tapped one; update and delete change the table first, then contractList and the adapter.
 * Sizes scale from a 480-pixel baseline using screenWidth and density.
 */
package com.welmefen.writecontract.request;

import android.Manifest;
import android.animation.AnimatorSet;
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
import android.database.Cursor;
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

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import util.DateUtils;

import contract.AddressItemClickListener;
import contract.ClientItemClickListener;
import app.contract.ContractForm;
import app.contract.KeyValue;
import app.contract.OwnerRecord;
import app.contract.PdfReport;
import contract.RealtorItemClickListener;
import app.contract.RealtorRecord;
import app.contract.RequestDbHelper;
import contract.TermsItemClickListener;

import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;

import app.query.SearchQuery;

import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class Tab5Sub2Activity extends Activity {
	/**
	 * Assigned only when dialog 0 is first created; the same layout is reused for every later row,
	 * so the item listener refills its fields on each tap.
	 */
	public RelativeLayout contractLayout; // 의뢰서 레이어 아웃
	public LayoutInflater inflater; // 의뢰서 레이어 아웃 전개 객체
	/**
	 * Assigned when dialog 1 is first created in onCreate; initSearchForm, hideKeyboard and
	 * setupSpinner look their views up here, so they need that dialog to exist first.
	 */
	public ScrollView searchView; // 의뢰서 검색 조건 입력 레이어 아웃
	/**
	 * Shared by the owner, realtor, special-term and address pickers, which all show dialog 3 and
	 * then replace the adapter and click listener of its one list.
	 */
	public LinearLayout clientSearchView; // 사항 검색 조건 입력 레이어 아웃
	public LinearLayout addressSearchView; // 주소 검색 조건 입력 레이어 아웃
	
	public RequestDbHelper dbHelper; // 계약서 DB 접근 객체
	public SQLiteDatabase database; // 계약서 데이터베이스 객체
	/**
	 * Its indexes match the row positions of list1, so the position passed to the item listener
	 * indexes straight into it.
	 */
	public ArrayList<ContractForm> contractList = new ArrayList<ContractForm>(); // 출력된 계약서 정보
	/**
	 * Stays -1 until a row of list1 is tapped; the update and delete paths read the entry at this
	 * index, so they rely on the item listener having set it first.
	 */
	public int selectedIndex = -1;
	
	public CalendarHelper messenger; // 사용자 메시지 출력 객체
	/**
	 * Multiplies the raw display width in onCreate; at 1.0 screenWidth is the real width in
	 * pixels.
	 */
	public float scaleFactor = 1.0F; // 화면 폭 배율
	/**
	 * Replaced in onCreate; sizes elsewhere are written as N * screenWidth / 480, so with this
	 * default each N comes out unchanged.
	 */
	public int screenWidth = 480; // 폰의 디스플레이 계산을 위한 화면 폭
	public float density; // 폰의 디스플레이 계산을 위한 화면 밀도
	
	public DatePickerDialog datePicker; // 계약일 선택 위젯
	public ListView clientList; // 결과 메뉴 리스트
	
	/**
	 * Set to 1 by the owner and realtor search buttons before their picker opens.
	 */
	public int searchMode = 0;
	
	// 주요 버튼 이벤트
	public void listOnClick(View view) {
		// Handles the three list-screen buttons (print, open search, go back); every press first
		// plays a pulse on the pressed view before the action runs.
		int num = view.getId();
		// 0.9배 1.0배 까지 shaking하는 사용자 인터페이스 설정
		View V = findViewById(num);
		// Shrinks the view to 90 percent and back on both axes together over one second.
		ObjectAnimator Anim1 = ObjectAnimator.ofFloat(V, "scaleX", 1.0f, 0.9f, 1.0f );
		Anim1.setDuration(1000);
		Anim1.setInterpolator(clickInterpolator);
		ObjectAnimator Anim2 = ObjectAnimator.ofFloat(V, "scaleY", 1.0f, 0.9f, 1.0f );
		Anim2.setDuration(1000);
		Anim2.setInterpolator(clickInterpolator);
		AnimatorSet set = new AnimatorSet(); 
		set.playTogether(Anim1, Anim2);
		set.start();	
		
		switch (num){
		case R.id.print_btn:
			/********************
			 * 출력 모드로 진입 *
			 ********************/
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				
				// temp.txt 파일을 생성
				String temp_file;
				// The path is fixed, so each print replaces the previous temp.txt on external
				// storage.
				temp_file = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.txt";
				
				// 화일에 쓸 수 있게 open
				FileWriter writer = null;
				try {
					writer = new FileWriter(temp_file);
					
					// BOM 기록
					char ch = (char)65279;
					// Writes the byte order mark as the very first character so the reader of the
					// file can tell its Unicode encoding.
					writer.write(ch);
					
					// 내용물을 화일로 쓰기
					// 해당 리스트 뷰를 얻어냄
					ListView updateList = (ListView)findViewById(R.id.list1);
					
					// 리스트 뷰에서 어댑터를 얻어냄
					Adapter adapter = updateList.getAdapter();
					
					// 리스트 한 행을 구성할 뷰를 만듦
					View updateView = inflater.inflate(R.layout.apt_update_list, updateList, false);

					// 해당 리스트 뷰의 행 개수를 구함
					int count = 0;
					// Without an adapter, which is the case until a search has filled the list,
					// count stays 0 and the empty-result branch below is taken.
					if(adapter != null)
						count = adapter.getCount();
					
					// 행의 개수가 0이면 메시지를 뿌리고 break
					if(count == 0) {
						// The break leaves the switch, so no print screen opens for an empty list;
						// the writer is closed here because the normal close further down is
						// skipped.
						messenger.showToast(this.screenWidth, "검색 결과가 없습니다.");
						writer.close();
						break;
					}

					// 라인 한번 그음
					writer.write("--------------------\n");
				
					// 각 행을 구성하는 TextView 접근
					for(int i = 0;i < count;i++) {
						// One convert view is passed to getView for every row; each row's text is
						// read out before the next call, so reusing it does not mix rows.
						TextView tempView = null;
						
						// 해당 항목 뷰를 얻어냄
						View itemView = adapter.getView(i, updateView, updateList);
						
						// 각 행의 필드 값들을 출력 파일에 기록
						tempView = (TextView)itemView.findViewById(R.id.updateview1);
						// The thirteen views updateview1 to updateview13 are joined in order, each
						// followed by one space; a row whose first two views hold A and B starts
						// with "A B ".
						String buffer1 = tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview2);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview3);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview4);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview5);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview6);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview7);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview8);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview9);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview10);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview11);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview12);
						buffer1 += tempView.getText() + " ";
						tempView = (TextView)itemView.findViewById(R.id.updateview13);
						buffer1 += tempView.getText() + " ";
						
						// Every row ends with a separator line, so the file looks like separator,
						// row, separator, row, separator.
						writer.write(buffer1);
						
						// 라인을 그음
						writer.write("\n--------------------\n");
					}
					
					// 출력 파일 닫기
					writer.close();

				}
				catch(IOException e) {
					// On a write failure the writer is closed if it was opened, a failing close is
					// ignored, and the method returns without opening the print screen.
					if(writer != null) {
						try {
							writer.close();
						}
						catch(IOException e2) {
						}
					}
					messenger.showToast(this.screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
					e.printStackTrace();
					return;
				}	
				
				// 출력 대화창으로 점프
				String printcondition = "계약 검색 결과 (아러니)";
				// The file URI goes to PrintDialogActivity as text/plain data, with the heading
				// passed in the "title" extra.
				Uri uri = Uri.fromFile(new File(temp_file));
				Intent printIntent = new Intent(this, PrintDialogActivity.class);
				printIntent.setDataAndType(uri, "text/plain");
				printIntent.putExtra("title", printcondition);
				startActivity(printIntent);			
			}
			else {
				// When external storage is not mounted nothing is written and only the toast is
				// shown.
				String printcondition = "SD CARD가 준비되어 있지 않습니다.";
				messenger.showToast(this.screenWidth, printcondition);
				return;

       		}
			
			break;
		// 검색 대화창을 화면에 출력
		case R.id.list_update_btn2:
			// 검색 대화창 깔기
			showDialog(1);
			// 키보드 줄이기
			hideKeyboard();
			// 검색 대화창에 각종 초기화 값 뿌려주기
			initSearchForm();
			break;

		case R.id.list_update_btn1:
			// 뒤로 가기
			finish();
			break;
		}
	}

	public void updateclick(View view) {
		view.getId();
	}

	public void printclick(View view) {
		}

	// 각종 click 이벤트 handler
	public void clientclick(View view) {
		// Handles the buttons of the editor dialog (dialog 0): update, delete, the four pickers,
		// PDF preview and print, and the date buttons.
		int num = view.getId();
		switch(num) {
			//-------------------------------------------------
			// 계약서 버튼
			//-------------------------------------------------
			// 계약서 수정
			case R.id.client_input:
				ListView list1;
				list1 = (ListView)findViewById(R.id.list1);
				// A writable handle is opened here and closed on both the success and the failure
				// path below.
				database = dbHelper.getWritableDatabase();
				// 폼 데이터 불러들임
				ContractForm form = new ContractForm(this.contractLayout);
				// The editor's current values become both the bound SQL values and the values
				// copied into contractList after a successful update.
				form.loadFromLayout();
				// 입력값은 바인딩 인자로 전달
				StringBuilder query = new StringBuilder(
						"UPDATE contract_table2 SET "
						);
				// Twenty-five columns, each with a positional placeholder; the args array below
				// must list its values in exactly this order, because binding goes by position.
				query.append("trans_type = ?,");
				query.append("juso = ?,");
				query.append("land_class = ?,");
				query.append("plottage = ?,");
				query.append("buildingconst = ?,");
				query.append("buildingusing = ?,");
				query.append("building_area = ?,");
				query.append("contract_date = ?,");
				query.append("request_condition = ?,");
				query.append("spcial_cont = ?,");
				query.append("owner_relation = ?,");
				query.append("display_agree = ?,");
				query.append("open_display_agree = ?,");
				query.append("relation1 = ?,");
				query.append("phone1 = ?,");
				query.append("juminmunber1 = ?,");
				query.append("juso1 = ?,");
				query.append("realtor_juso1 = ?,");
				query.append("realtor_office_name1 = ?,");
				query.append("realtor_realtor_name1 = ?,");
				query.append("reg_numger1 = ?,");
				query.append("realtor_phone1 = ?,");
				query.append("realtorinoffice1 = ?,");
				query.append("memo = ?,");
				// The row id is appended as literal text from the tapped entry rather than bound
				// like the other values.
				query.append("font_size = ? where row_id = ").
					  append(this.contractList.get(this.selectedIndex).rowId).
					  append(" ;");
				// Values in the same order as the SET list, each turned into a String with
				// String.valueOf before binding.
				Object[] args = new Object[] {
						String.valueOf(form.transType),
						String.valueOf(form.address),
						String.valueOf(form.landType),
						String.valueOf(form.plottage),
						String.valueOf(form.buildingConst),
						String.valueOf(form.buildingUsing),
						String.valueOf(form.buildingArea),
						String.valueOf(form.contractDate),
						String.valueOf(form.requestCondition),
						String.valueOf(form.specialCondition),
						String.valueOf(form.ownerRelation),
						String.valueOf(form.displayAgree),
						String.valueOf(form.openDisplayAgree),
						String.valueOf(form.relation),
						String.valueOf(form.phone),
						String.valueOf(form.juminNumber),
						String.valueOf(form.address1),
						String.valueOf(form.realtorAddress),
						String.valueOf(form.realtorOfficeName),
						String.valueOf(form.realtorName),
						String.valueOf(form.regNumber),
						String.valueOf(form.realtorPhone),
						String.valueOf(form.realtorInOffice),
						String.valueOf(form.memo),
						String.valueOf(form.fontSize)
				};
				try {
					database.execSQL(query.toString(), args);
					messenger.showToast(screenWidth, "수정하였습니다.");
				}
				catch (Exception e) {
					// On failure the database is closed and break skips the in-memory copy, so
					// contractList keeps the old values that still match the table.
					DateUtils.showError(messenger, screenWidth, "오류가 발생하였습니다. 다시시도하세요.", e, "Update error");
					database.close();
					break;
				}
				database.close();
				
				// After a successful UPDATE the tapped entry receives the same 25 values, so the
				// list shows the edit without reloading from the database.
				this.contractList.get(this.selectedIndex).transType = form.transType;
				this.contractList.get(this.selectedIndex).address = form.address;
				this.contractList.get(this.selectedIndex).landType = form.landType;
				this.contractList.get(this.selectedIndex).plottage = form.plottage;
				this.contractList.get(this.selectedIndex).buildingConst = form.buildingConst;
				this.contractList.get(this.selectedIndex).buildingUsing = form.buildingUsing;
				this.contractList.get(this.selectedIndex).buildingArea = form.buildingArea;
				this.contractList.get(this.selectedIndex).contractDate = form.contractDate;
				this.contractList.get(this.selectedIndex).requestCondition = form.requestCondition;
				this.contractList.get(this.selectedIndex).specialCondition = form.specialCondition;
				this.contractList.get(this.selectedIndex).ownerRelation = form.ownerRelation;
				this.contractList.get(this.selectedIndex).displayAgree = form.displayAgree;
				this.contractList.get(this.selectedIndex).openDisplayAgree = form.openDisplayAgree;
				this.contractList.get(this.selectedIndex).relation = form.relation;
				this.contractList.get(this.selectedIndex).phone = form.phone;
				this.contractList.get(this.selectedIndex).juminNumber = form.juminNumber;
				this.contractList.get(this.selectedIndex).address1 = form.address1;
				this.contractList.get(this.selectedIndex).realtorAddress = form.realtorAddress;
				this.contractList.get(this.selectedIndex).realtorOfficeName = form.realtorOfficeName;
				this.contractList.get(this.selectedIndex).realtorName = form.realtorName;
				this.contractList.get(this.selectedIndex).regNumber = form.regNumber;
				this.contractList.get(this.selectedIndex).realtorPhone = form.realtorPhone;
				this.contractList.get(this.selectedIndex).realtorInOffice = form.realtorInOffice;
				this.contractList.get(this.selectedIndex).memo = form.memo;
				this.contractList.get(this.selectedIndex).fontSize = form.fontSize;
				this.contractList.set(this.selectedIndex, this.contractList.get(this.selectedIndex));
				// A new adapter over the same list redraws list1 with the changed entry.
				ContractListAdapter gridAdapter = 
						new ContractListAdapter(this, this.contractList, this.screenWidth, this.density, 1);
				list1.setAdapter(gridAdapter);
				
				break;

			// 계약서 삭제
			case R.id.client_delete:
				// 삭제 확인 대화창 출력
				showDialog(2);
				break;

			//-------------------------------------------------
			// 검색 버튼
			//-------------------------------------------------
			// 이름 검색 기능
			case R.id.search_client_buttom1:
			    searchMode = 1;
				/**************************************
				* 사용자 DB 자료를 로드  *
				**************************************/
				ArrayList<OwnerRecord> array =  new ArrayList<OwnerRecord>();
				// The record constructor is given the helper and the empty list; the size check
				// right after it treats that list as the loaded rows.
				new OwnerRecord(dbHelper, array);
				// With no rows loaded no dialog opens; only the toast is shown.
				if(array.size() == 0) {
					messenger.showToast(this.screenWidth, "이전에 등록된 사항이 없습니다.");
					break;
				}
				
				// 대화창 깔기
				showDialog(3);
				// Dialog 3 is created once, so the same list view is found every time, and its
				// adapter and click listener are swapped for the current kind of search.
				clientList = (ListView)this.clientSearchView.findViewById(R.id.client_list1);
				ContactListAdapter adapter = new ContactListAdapter(this, array, 5);
				clientList.setAdapter(adapter);
				
				// 항목 선택 리스너 등록
				clientList.setOnItemClickListener(new ClientItemClickListener(this));
				
				break;


			// 중개사 검색 기능
			case R.id.search_realtor_buttom1:
			    searchMode = 1;
				/**************************************
				* 중개사 DB 자료를 로드  *
				**************************************/
				ArrayList<RealtorRecord> array1 =  new ArrayList<RealtorRecord>();
				// Same flow as the owner search, but with realtor rows, adapter mode 6 and the
				// realtor click listener.
				new RealtorRecord(dbHelper, array1);
				if(array1.size() == 0) {
					messenger.showToast(this.screenWidth, "이전에 등록된 사항이 없습니다.");
					break;
				}
				
				// 대화창 깔기
				showDialog(3);
				clientList = (ListView)this.clientSearchView.findViewById(R.id.client_list1);
				ContactListAdapter adapter1 = new ContactListAdapter(this, array1, 6);
				clientList.setAdapter(adapter1);
				// 항목 선택 리스너 등록
				clientList.setOnItemClickListener(new RealtorItemClickListener(this));
				
				break;
				
			case R.id.preview:
			case R.id.print_call:
				/**************************************
				* PDF 문서를 생성한다.  *
				**************************************/
				this.pdfTask = new PdfDocument(this, "의뢰계약.pdf");
				// The task is kept in pdfTask because onActivityResult later hands it to PdfReport
				// together with the returned URI.
				this.pdfTask.generate();
				break;
				
				case R.id.special_terms_btn:
				    // 부가조건 DB 자료를 배열로 가져옴
					ArrayList<KeyValue> array2 =  new ArrayList<KeyValue>();
					// Selects an empty literal beside each distinct special-condition text, only
					// from rows whose juso is not empty; GROUP BY yields one row per distinct
					// text.
					StringBuilder sql = new StringBuilder("SELECT '', ")
				    .append("spcial_cont").append("  FROM ")
				    .append("contract_table2").append("  WHERE ")
				    .append("juso").append(" <> '' GROUP BY ")
				    .append("spcial_cont").append("; ");
					new KeyValue(this.dbHelper, array2, sql.toString());

					if(array2.size() == 0) {
						messenger.showToast(this.screenWidth, "이전에 등록된 부가조건이 없습니다.");
						break;
					}
					
					// 대화창 깔기
					showDialog(3);
					clientList = (ListView)this.clientSearchView.findViewById(R.id.client_list1);
					ContactListAdapter adapterX = new ContactListAdapter(this, array2, 4);
					clientList.setAdapter(adapterX);
					// 항목 선택 리스너 등록
					clientList.setOnItemClickListener(new TermsItemClickListener(this));
					
					break;

					
				// 주소 검색 기능
				case R.id.address_button:
					/**************************************
					* 자료를 로드  *
					**************************************/
					ArrayList<KeyValue> array3 =  new ArrayList<KeyValue>();
					// Same query shape as the special-terms one but over juso itself, so each
					// distinct non-empty address appears once.
					sql = new StringBuilder("SELECT '', ")
				    .append("juso").append("  FROM ")
				    .append("contract_table2").append("  WHERE ")
				    .append("juso").append(" <> '' GROUP BY ")
				    .append("juso").append("; ");
					new KeyValue(this.dbHelper, array3, sql.toString());
					if(array3.size() == 0) {
						messenger.showToast(this.screenWidth, "이전에 등록된 소재지가 없습니다.");
						break;
					}
					
					// 대화창 깔기
					showDialog(3);
					clientList = (ListView)this.clientSearchView.findViewById(R.id.client_list1);
					ContactListAdapter adapter5 = new ContactListAdapter(this, array3, 4);
					clientList.setAdapter(adapter5);
					
					// 항목 선택 리스너 등록
					clientList.setOnItemClickListener(new AddressItemClickListener(this));
					
					break;
					
				// 계약일 입력 등록을 위한 부분
				case R.id.conform_sheet_btn:
				// Both buttons open the single picker built in onCreate; the chosen date is
				// written into contract_date by dateSetListener.
				case R.id.contract_date_btn:
					datePicker.show();
					break;
		}
	}

	// 각종 대화창 생성
	@Override
	public final Dialog onCreateDialog(int id) {
	
		// The platform calls this only the first time each id is shown; later showDialog calls
		// reuse the returned dialog, so all setup here runs once per id. Ids are 0 editor, 1
		// search, 2 delete confirmation, 3 picker list, 4 address picker, 5 progress; any other id
		// returns null.
		AlertDialog.Builder builder;
		switch (id) {
			
			case 0:
				// 계약서 입력/수정창
				this.contractLayout = 
						(RelativeLayout) inflater.inflate(R.layout.contract_request, null);
				// contractLayout must already be assigned here, because every sizing call below
				// looks its view up in that layout.
				builder = new AlertDialog.Builder(this);
				builder.setView(this.contractLayout);
				
				// 대화창을 생성하고 등록함
				AlertDialog dialog = builder.create();
				
				// Button 사이즈 조정
				setButtonTextSize(R.id.preview);
				setButtonTextSize(R.id.print);
				
				// 수정/삭제 버튼 설정
				Button Btn1;
				Btn1 = (Button)this.contractLayout.findViewById(R.id.client_input);
				// The editor layout is switched to edit mode: the input button is relabelled 수정
				// and the delete button is made visible.
				Btn1.setText("수정");
				Btn1 = (Button)this.contractLayout.findViewById(R.id.client_delete);
				Btn1.setVisibility(View.VISIBLE);
				
				// 그리드 박스 글씨 Size 조정
				setTextViewSize(R.id.temp_font);
				// Each call sets that view's text size to getTextScale() * screenWidth / 480, in
				// scaled pixels.
				setTextViewSize(R.id.temp01);
				setTextViewSize(R.id.temp02);
				setTextViewSize(R.id.temp03);
				setTextViewSize(R.id.temp04);
				setTextViewSize(R.id.temp05);
				setTextViewSize(R.id.temp06);
				setTextViewSize(R.id.temp07);
				setTextViewSize(R.id.temp08);
				setTextViewSize(R.id.temp09);
				setTextViewSize(R.id.temp12);
				setTextViewSize(R.id.temp14);
				setTextViewSize(R.id.temp20);
				setTextViewSize(R.id.temp21);
				setTextViewSize(R.id.temp22);

				setTextViewSize(R.id.plottage);
				setTextViewSize(R.id.building_area);
				setTextViewSize(R.id.juminmunber1);
				setTextViewSize(R.id.juso1);
				setTextViewSize(R.id.contract_date);
				setTextViewSize(R.id.relation1);
				setTextViewSize(R.id.phone1);
				setTextViewSize(R.id.juso);
				setTextViewSize(R.id.memo);
				
				setTextViewSize(R.id.spcial_cont);
				setTextViewSize(R.id.request_condition);
				setTextViewSize(R.id.owner_relation);
				
				// 사용자 버튼 사이즈 조정
				setButtonTextSize(R.id.search_client_buttom1);
				setButtonTextSize(R.id.search_realtor_buttom1);
				setButtonTextSize(R.id.address_button);
				setButtonTextSize(R.id.contract_date_btn);
				setButtonTextSize(R.id.special_terms_btn);

				// 스피너 Size 조정
				setupEditorSpinner(R.id.fontsize_spinner, R.array.font_size);
				// Fills each spinner from a string-array resource, with the common scaled text
				// size and an item height of 40/480 of the screen width.
				setupEditorSpinner(R.id.trans_type, R.array.trans_type);
				setupEditorSpinner(R.id.landspinner2, R.array.solanduse2);
				setupEditorSpinner(R.id.buildingconst, R.array.buildingconst);
				setupEditorSpinner(R.id.buildingusing, R.array.buildingusing);
				
				setupEditorSpinner(R.id.display_agree, R.array.ad_display_agree);
				setupEditorSpinner(R.id.open_display_agree, R.array.ad_open_display_agree);
				
				// 각종 버튼 사이즈를 수정
				resizeButton(R.id.phone1_call);
				resizeButton(R.id.realtor_phone1_call);
				resizeButton(R.id.phone1_sms);
				resizeButton(R.id.realtor_phone1_sms);
				
				// Keeps the soft keyboard closed when the editor appears.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				return dialog;
				
			// 의뢰서 검색 메뉴창
			case 1:
				// 검색 레이어 전개
				this.searchView =
					(ScrollView)inflater.inflate(R.layout.contract_request_searchdiag, null);

				builder = new AlertDialog.Builder(this);
				// A search runs only when at least one of the two date fields is non-empty; with
				// both empty only a toast is shown, and the dialog still closes after the click.
				builder.setPositiveButton("검색", 
						new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							 // 조회 시작일/마감일 값을 체크
							TextView from_date =
									(TextView)searchView.findViewById(R.id.from_date_text);
							TextView to_date =
									(TextView)searchView.findViewById(R.id.to_date_text);
							
							// 날자 범위가 모두 비어 있으면 error 처리
							if(from_date.getText().toString().equals("") &&
									to_date.getText().toString().equals("")) {
									messenger.showToast(screenWidth, "날자범위는 필수 입력 항목입니다.");
							}
							else {
								// 현재 리스트뷰 얻기
								ListView list1;
								list1 = (ListView)findViewById(R.id.list1);

								// 출력 리스트를 삭제
								contractList.removeAll(contractList);
								
								// 검색 모듈로 진입
								SearchQuery q = new SearchQuery(searchView, 4);
								// contractList was emptied just above by removing all of its own
								// elements, so after this constructor, given the list and the SQL
								// that SearchQuery built from searchView, it holds only this
								// search's rows; an empty result still sets an empty adapter after
								// the toast.
								new ContractForm(dbHelper,
										contractList, q.getQuery());
								if(contractList.size() == 0)
									messenger.showToast(screenWidth, "조건에 맞는 자료가 없습니다.");
								
								// 검색 결과를 스크린에 출력
								ContractListAdapter gridAdapter = 
									new ContractListAdapter(Tab5Sub2Activity.this, contractList, screenWidth, density, 1);
								list1.setAdapter(gridAdapter);

								// 리스트 트랜지션
								View middleLayout = findViewById(R.id.middlelayout);
								// Slides the list area in from one screen width to the right over
								// one second, while fading up from half opacity and growing from
								// half size over two seconds.
								ObjectAnimator Anim0 = ObjectAnimator.ofFloat(middleLayout, "translationX", screenWidth, 0);
								Anim0.setDuration(1000);
								Anim0.setInterpolator(dialogInterpolator);
								ObjectAnimator Anim2 = ObjectAnimator.ofFloat(middleLayout, "alpha", 0.5f, 1.0f);
								Anim2.setDuration(2000);
								Anim2.setInterpolator(dialogInterpolator);
								ObjectAnimator Anim4 = ObjectAnimator.ofFloat(middleLayout, "scaleX", 0.5f, 1.0f);
								Anim4.setDuration(2000);
								Anim4.setInterpolator(dialogInterpolator);
								ObjectAnimator Anim6 = ObjectAnimator.ofFloat(middleLayout, "scaleY", 0.5f, 1.0f);
								Anim6.setDuration(2000);
								Anim6.setInterpolator(dialogInterpolator);
								AnimatorSet set = new AnimatorSet();
								set.playTogether(Anim0, Anim2, Anim4, Anim6);
								set.start();
								
							}
						}
				});
				builder.setNegativeButton("취소",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.setView(this.searchView);
				AlertDialog dialog1 = builder.create();
				// Keeps the keyboard closed when the search dialog opens; hideKeyboard is also
				// called right after each showDialog(1).
				dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				return dialog1;
				
			// 계약서 삭제 대화창
			case 2:
				
				LinearLayout blankView =
						(LinearLayout) inflater.inflate(R.layout.blank, null);
				builder = new AlertDialog.Builder(this);
				builder.setPositiveButton("삭제",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// 리스트에서 해당 항목 삭제
								ListView list1;
								list1 = (ListView)findViewById(R.id.list1);
								// Uses the row id of the entry for which the editor dialog behind
								// this confirmation was opened.
								StringBuilder sql = new StringBuilder("DELETE FROM ")
						    	    .append("contract_table2")
						    	    .append(" WHERE  ")
						    	    .append("row_id")
						    	    .append(" = ")
						    	    .append(contractList.get(selectedIndex).rowId)
						    	    .append("; ");
								try {
									database = dbHelper.getWritableDatabase();
									database.execSQL(sql.toString()); 
									database.close();
								}
								catch (Exception e) {
									// On failure the editor is dismissed and contractList is left
									// as it was.
									DateUtils.showError(messenger, screenWidth,
										"오류가 발생하였습니다.", e, "Delete process");
									dismissDialog(0);
									return;
								}
								
								// The entry leaves the list only after the DELETE succeeded,
								// keeping the list in line with the table; the rebuilt adapter
								// redraws list1.
								contractList.remove(selectedIndex);
								ContractListAdapter gridAdapter = 
										new ContractListAdapter(Tab5Sub2Activity.this, contractList, screenWidth, density, 1);
								list1.setAdapter(gridAdapter);
								
								// Also closes editor dialog 0, whose record is now gone from the
								// table.
								dismissDialog(0);
							}
						});
				builder.setNegativeButton("취소",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.setTitle("정말로 삭제하시겠습니까");
				builder.setView(blankView);
				AlertDialog dialog2 = builder.create();
				return dialog2;
				
			case 3:
				// 계약자 후보 대화창 전개
				this.clientSearchView =
					(LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
				// One dialog instance serves all four pickers; it offers only a cancel button, so
				// the choice itself is made through the list's click listener.
				builder = new AlertDialog.Builder(this);
				builder.setNegativeButton("취소",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				
				builder.setView(this.clientSearchView);
				return builder.create();

				
			case 4:
				// 주소 정보 Click 대화창 전개
				this.addressSearchView =
					(LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
				// Inflates the same layout as dialog 3 but keeps it in addressSearchView and gives
				// it a title.
				builder = new AlertDialog.Builder(this);
				builder.setNegativeButton("취소",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.setTitle("주소 선택");
				builder.setView(this.addressSearchView);
				return builder.create();

			case 5:
				/************************
				* 작업 대기 진행창 *
				*************************/
				ProgressDialog dialog5 = new ProgressDialog(this);
				dialog5.setTitle("작업 중");
				dialog5.setMessage("잠시만 기다리세요.");
				dialog5.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog5.setMax(100);
				// Cannot be cancelled by the user, so the code that shows it has to dismiss it.
				dialog5.setCancelable(false);
				return dialog5;
		}
		return null;
	}
	
	public void phone_click(View view) {
		// Opens the dialer with the client or realtor phone from the editor filled in; ACTION_DIAL
		// only prepares the call. Any other id returns at once, so tempView is set before the
		// intent is built.
		int num = view.getId();
		TextView tempView = null;
		
		switch (num) {
			// 의뢰인 전화걸기
			case R.id.phone1_call:
				tempView = (TextView) this.contractLayout.findViewById(R.id.phone1);
				break;

			// 중개사 전화걸기
			case R.id.realtor_phone1_call:
				tempView = (TextView) this.contractLayout.findViewById(R.id.realtor_phone1);
				break;
								
			default:
				return;
		}
		try {
			Intent callIntent = new Intent(Intent.ACTION_DIAL,
					Uri.parse("tel:" + tempView.getText()));
			startActivity(callIntent);
		} catch (Exception e) {
			// Exceptions, for example when no app handles the intent, are printed and otherwise
			// ignored.
			e.printStackTrace();
		}
		return;
	}

	public void sms_click(View view) {
		// Opens a messaging screen addressed to the chosen phone from the editor, with an empty
		// body; other ids return without doing anything.
		int num = view.getId();
		TextView tempView = null;

		switch (num) {
			// 의뢰인 sms 보내기
			case R.id.phone1_sms:
				tempView = (TextView) this.contractLayout.findViewById(R.id.phone1);
				break;

			// 중개사 sms 보내기
			case R.id.realtor_phone1_sms:
				tempView = (TextView) this.contractLayout.findViewById(R.id.realtor_phone1);
				break;
								
			default:
				return;
		}
		try {
			Intent messageIntent = new Intent(Intent.ACTION_VIEW);
			messageIntent.putExtra("address", tempView.getText().toString());
			messageIntent.putExtra("sms_body", "");
			messageIntent.setType("vnd.android-dir/mms-sms");
			startActivity(messageIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return;
	}
	
	// 버튼 클릭 및 대화창 애니메이션용 Interpolator
	public DecelerateInterpolator clickInterpolator = new DecelerateInterpolator();
	/**
	 * Field initializers run at construction, before onCreate, so both interpolators exist even
	 * though they are declared below the methods that use them.
	 */
	public DecelerateInterpolator dialogInterpolator = new DecelerateInterpolator();

	/**
	 * Runs its steps in a fixed order: screenWidth and density first because every size below uses
	 * them, then the content view, and dbHelper and inflater before showDialog(1), whose creation
	 * inflates searchView, which initSearchForm then fills from the database.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		
		// 화면 해상도 값을 설정
		getIntent();
		Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		// A display 1080 pixels wide with scaleFactor 1.0 gives screenWidth 1080.
		this.screenWidth = (int)(display.getWidth() * this.scaleFactor);
		
		// 화면 밀도를 초기에 받음
		this.density = getApplicationContext().getResources().getDisplayMetrics().density;
		
		// 목록 페이지 레이어 전개
		setContentView(R.layout.apt_update);

		// DB Helper 객체 생성
		this.dbHelper = new RequestDbHelper(this);
		
		// 계약서 전개를 위한 Layout Inflator 생성
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

		// 목록 항목 클릭 이벤트
		ListView listView = (ListView)findViewById(R.id.list1);
		// Tapping a row stores its position, shows dialog 0 and copies that entry's values into
		// the editor.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> av, View V,
					int selectedIndex, long id)
			{
				// 의뢰서 Index를 저장
				Tab5Sub2Activity.this.selectedIndex = selectedIndex;
				
				// 계약서 정보 display
				showDialog(0);
				
				// 해당 의뢰서 Record 로드
				RelativeLayout contractLayout = Tab5Sub2Activity.this.contractLayout;
				// On the first tap showDialog(0) creates the dialog straight away, so
				// contractLayout is already set when it is read just above; later taps reuse the
				// same layout.
				ContractForm contractForm = contractList.get(
						Tab5Sub2Activity.this.selectedIndex);

				Spinner transTypeSpinner = (Spinner) contractLayout.findViewById(R.id.trans_type);
				TextView addressView = (TextView) contractLayout.findViewById(R.id.juso);
				Spinner landTypeSpinner = (Spinner) contractLayout.findViewById(R.id.landspinner2);
				TextView plottageView = (TextView) contractLayout.findViewById(R.id.plottage);
				Spinner buildingConstSpinner = (Spinner) contractLayout.findViewById(R.id.buildingconst);
				Spinner buildingUsingSpinner = (Spinner) contractLayout.findViewById(R.id.buildingusing);
				TextView buildingAreaView = (TextView) contractLayout.findViewById(R.id.building_area);
				TextView contractDateView = (TextView) contractLayout.findViewById(R.id.contract_date);
				TextView requestConditionView = (TextView) contractLayout.findViewById(R.id.request_condition);
				TextView specialConditionView = (TextView) contractLayout.findViewById(R.id.spcial_cont);
				TextView ownerRelationView = (TextView) contractLayout.findViewById(R.id.owner_relation);
				Spinner displayAgreeSpinner = (Spinner) contractLayout.findViewById(R.id.display_agree);
				Spinner openDisplaySpinner = (Spinner) contractLayout.findViewById(R.id.open_display_agree);
				TextView relationAgreeView = (TextView) contractLayout.findViewById(R.id.relation1);
				TextView phoneView = (TextView) contractLayout.findViewById(R.id.phone1);
				TextView juminNumberView = (TextView) contractLayout.findViewById(R.id.juminmunber1);
				TextView address1View = (TextView) contractLayout.findViewById(R.id.juso1);
				TextView realtorAddressView = (TextView) contractLayout.findViewById(R.id.realtor_juso1);
				TextView realtorOfficeNameView = (TextView) contractLayout.findViewById(R.id.realtor_office_name1);
				TextView realtorNameView = (TextView) contractLayout.findViewById(R.id.realtor_realtor_name1);
				TextView regNumberView = (TextView) contractLayout.findViewById(R.id.reg_numger1);
				TextView realtorPhoneView = (TextView) contractLayout.findViewById(R.id.realtor_phone1);
				TextView realtorInOffdicView = (TextView) contractLayout.findViewById(R.id.realtorinoffice1);
				TextView memoView = (TextView) contractLayout.findViewById(R.id.memo);
				Spinner fontSizeSpinner = (Spinner) contractLayout.findViewById(R.id.fontsize_spinner);

				// Spinners are set by looking up the stored text among their items with
				// ContractForm.findSpinnerPosition; text views take the stored strings directly.
				transTypeSpinner.setSelection(ContractForm.findSpinnerPosition(transTypeSpinner, contractForm.transType));
				addressView.setText(contractForm.address);
				landTypeSpinner.setSelection(ContractForm.findSpinnerPosition(landTypeSpinner, contractForm.landType));
				plottageView.setText(contractForm.plottage);
				buildingConstSpinner.setSelection(ContractForm.findSpinnerPosition(buildingConstSpinner, contractForm.buildingConst));
				buildingUsingSpinner.setSelection(ContractForm.findSpinnerPosition(buildingUsingSpinner, contractForm.buildingUsing));
				buildingAreaView.setText(contractForm.buildingArea);
				contractDateView.setText(contractForm.contractDate);
				requestConditionView.setText(contractForm.requestCondition);
				ownerRelationView.setText(contractForm.ownerRelation);
				displayAgreeSpinner.setSelection(ContractForm.findSpinnerPosition(displayAgreeSpinner, contractForm.displayAgree));
				openDisplaySpinner.setSelection(ContractForm.findSpinnerPosition(openDisplaySpinner, contractForm.openDisplayAgree));
				specialConditionView.setText(contractForm.specialCondition);
				relationAgreeView.setText(contractForm.relation);
				phoneView.setText(contractForm.phone);
				juminNumberView.setText(contractForm.juminNumber);
				address1View.setText(contractForm.address1);
				realtorAddressView.setText(contractForm.realtorAddress);
				realtorOfficeNameView.setText(contractForm.realtorOfficeName);
				realtorNameView.setText(contractForm.realtorName);
				regNumberView.setText(contractForm.regNumber);
				realtorPhoneView.setText(contractForm.realtorPhone);
				realtorInOffdicView.setText(contractForm.realtorInOffice);
				memoView.setText(contractForm.memo);
				fontSizeSpinner.setSelection(ContractForm.findSpinnerPosition(fontSizeSpinner, contractForm.fontSize));

				// 화면 스크롤 위치 및 사용자 인터페이스
				ScrollView scroller = (ScrollView)Tab5Sub2Activity.
						this.contractLayout.findViewById(R.id.scroller);
				// Scrolls back to the top because the same layout serves every row, then pulses
				// the form down to 95 percent and back over two seconds.
				scroller.fullScroll(View.FOCUS_UP);
				ObjectAnimator Anim1 = ObjectAnimator.ofFloat(scroller, "scaleX", 1.0f, 0.95f, 1.0f );
				Anim1.setDuration(2000);
				Anim1.setInterpolator(dialogInterpolator);
				ObjectAnimator Anim2 = ObjectAnimator.ofFloat(scroller, "scaleY", 1.0f, 0.95f, 1.0f );
				Anim2.setDuration(2000);
				Anim2.setInterpolator(dialogInterpolator);
				Anim1.start();
				Anim2.start();
			}
		});

		// 검색 대화창 전개
		showDialog(1);
		// 키보드 줄이기
		hideKeyboard();
		// 검색 대화창에 각종 초기화 값 뿌려주기
		initSearchForm();
		
		// 버튼 사이즈 조정
		styleListButton(R.id.list_update_btn1);
		styleListButton(R.id.list_update_btn2);
		styleListButton(R.id.print_btn);

		// 계약서 날자 선택 Widget 생성
		Calendar c = Calendar.getInstance();
		// Starts the picker on today's date; Calendar.MONTH is zero-based, which is what
		// DatePickerDialog expects.
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// dateSetListener is a field set at construction, so it already exists here.
		this.datePicker = new DatePickerDialog(Tab5Sub2Activity.this, dateSetListener, year, month, day);

		// 캘린더 권한이 없으면 권한 요청
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
				!= PackageManager.PERMISSION_GRANTED){
			// The request is made only while WRITE_CALENDAR is not granted, and it asks for five
			// permissions under request code 1000.
			androidx.core.app.ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.INTERNET,
							Manifest.permission.ACCESS_NETWORK_STATE,
							Manifest.permission.ACCESS_WIFI_STATE,
							Manifest.permission.WRITE_CALENDAR,
							Manifest.permission.READ_CALENDAR
					},
					1000);
		}
	}

	/**
	 * Holds the task between the preview or print click and onActivityResult.
	 */
	public PdfDocument pdfTask = null;

	// PDF 파일 생성 결과 처리
	@Override
	public final void onActivityResult(int requestCode, int resultkind, Intent data) {
		// Only request code 1 with RESULT_OK, a stored pdfTask and non-null data lead to an
		// export; any other result is dropped.
		if(requestCode != 1 || resultkind != Activity.RESULT_OK) {
			return;
		}
		else if (this.pdfTask == null) {
			return;
		}
		if(data != null) {
			// The returned URI is stored on the task before PdfReport uses it, and the form is
			// read from the editor as it stands now, not from the database.
			this.pdfTask.uri = data.getData();
			ContractForm form = new ContractForm(this.contractLayout);
			form.loadFromLayout();
			PdfReport report = new PdfReport(form, this, this.pdfTask);
			String resultMessage = report.exportPdf(this);
			// An empty message means there is nothing to report.
			if(! resultMessage.equals(""))
				messenger.showToast(this.screenWidth, resultMessage);
		}
	}

	/*****************
	 * Utility 모듈 *
	 *****************/

	public final void initSearchForm() {

		// Resets the search dialog: the date range runs from a fixed start to today, the order and
		// source spinners come from resources, and the relation and juso spinners come from the
		// database. searchView must exist, so dialog 1 has to be created first.
		TextView fromField = 
		(TextView)this.searchView.findViewById(R.id.from_date_text);
		fromField.setText("2000년01월01일"); 

		TextView toField = 
			(TextView)this.searchView.findViewById(R.id.to_date_text);
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Builds today as year, 년, two-digit month, 월, two-digit day, 일; month index 2 and day 5
		// give 03월05일.
		String bufString = Integer.toString(year) + "년";
		bufString += (month+1 < 10)?
				"0"+Integer.toString(month+1):Integer.toString(month+1);
		bufString += "월";
		bufString += (day < 10)? "0"+Integer.toString(day):Integer.toString(day);
		bufString += "일";
		toField.setText(bufString);
		// 주문 진행상황 조회조건
		setupSpinner(R.id.order_spinner, R.array.contract_request_order);

		// 접수 경로 조회조건
		setupSpinner(R.id.direct_spinner, R.array.direct_order);
		
		// 관계 조회조건
		Spinner relationSpinner = (Spinner)this.searchView.findViewById(R.id.relation1);
		Cursor curs = null;
		String [] relationArray = null;
		try {
			SQLiteDatabase database = this.dbHelper.getReadableDatabase();
			// GROUP BY returns one row per distinct relation1 value.
			String select_query = "SELECT relation1  FROM contract_table2 GROUP BY relation1 ; ";
			curs = database.rawQuery(select_query, null);
			// One slot more than the row count, because index 0 holds an empty string; three
			// distinct relations give four entries.
			relationArray = new String[curs.getCount() + 1];
			int count = 0;
			relationArray[count++] = "";
			while(curs.moveToNext())
				relationArray[count++] =
						curs.getString(0);
			curs.close();
			database.close();
		}
		catch (Exception e){
			// On an exception only its message is logged, and the method goes on to set the
			// adapter.
			Log.e("SelectClient", e.getMessage());
		}
		// The text size is the getTextScale formula written out, and the item height is 40/480 of
		// the width.
		relationSpinner.setAdapter(new SpinnerAdapter(this,
				relationArray, (int) (19 / density * 1.5F)
				* this.screenWidth / 480, this.screenWidth * 40 / 480));

		this.getIntent();

		// 소재지 조회조건
		DistinctValueLoader jusoLoader = new DistinctValueLoader(this.dbHelper);
		Spinner jusoSpinner = (Spinner)this.searchView.findViewById(R.id.juso_spinner);
		// The juso choices come from DistinctValueLoader rather than from a query in this class.
		String [] jusoArray = jusoLoader.getValues();
		jusoSpinner.setAdapter(new SpinnerAdapter(this,
				jusoArray, getTextScale() * this.screenWidth / 480, this.screenWidth * 40 / 480));
	}

	// 키보드 줄이기
	public final void hideKeyboard() {
		// Uses the from-date field's window token to ask the input method service to hide the
		// keyboard, making both hide calls with no flags.
		InputMethodManager imm;
		EditText fromView =
				(EditText)this.searchView.findViewById(R.id.from_date_text);
		imm = (InputMethodManager) getSystemService(Context.
				INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(fromView.getWindowToken(),0);
		imm.hideSoftInputFromWindow(fromView.getWindowToken(),0);
	}

	/**
	 * Looks the spinner up in searchView, while setupEditorSpinner below uses contractLayout; both
	 * give SpinnerAdapter the scaled text size and an item height of screenWidth * 40 / 480, for
	 * example 90 at width 1080.
	 */
	public final void setupSpinner(int value, int array) {
		Spinner spinner;
		Context context;

		context = getApplicationContext();
		spinner = (Spinner)this.searchView.findViewById(value);
		CharSequence [] strArray = context.
				getResources().getTextArray(array);
		spinner.setAdapter(new SpinnerAdapter(
			this, strArray, getTextScale()*this.screenWidth/480, this.screenWidth*40/480));
	}
	
	public final void setupEditorSpinner(int value, int array) {
		Spinner spinner;
		Context context;

		context = getApplicationContext();
		spinner = (Spinner)this.contractLayout.findViewById(value);
		CharSequence [] strArray = context.
				getResources().getTextArray(array);
		spinner.setAdapter(new SpinnerAdapter(
			this, strArray, getTextScale()*this.screenWidth/480, this.screenWidth*40/480));
	}

	/**
	 * Makes the button a square whose side is 40/480 of the width: 60 pixels at width 720 and 90
	 * at width 1080.
	 */
	public final void resizeButton(int id) {
		
		Button Btn = (Button)this.contractLayout.findViewById(id);
		ViewGroup.LayoutParams layOut = Btn.getLayoutParams();
		layOut.height =  this.screenWidth * 40 / 480;
		layOut.width =  this.screenWidth * 40 / 480;
		Btn.setLayoutParams(layOut);
	}
	
	/**
	 * Uses the same scaled text size as setTextViewSize, but for a button in the editor layout.
	 */
	public final void setButtonTextSize(int id) {

		Button Btn = (Button)this.contractLayout.findViewById(id);
		int textHeight = getTextScale()*this.screenWidth/480;
		Btn.setTextSize(textHeight);
	}

	/**
	 * Sizes a list-screen button 72/480 of the width high and 85/480 wide; at width 1080 integer
	 * division gives 162 by 191. Its text uses the common scaled size.
	 */
	public final void styleListButton(int id){

		Button buttonObject = (Button)findViewById(id);
		ViewGroup.LayoutParams layOut = buttonObject.getLayoutParams();
		// 버튼 크기 변경
		layOut.height = this.screenWidth * 72 / 480;
		layOut.width = this.screenWidth * 85 / 480;

		buttonObject.setLayoutParams(layOut);

		// 버튼 Text Size를 변경
		int textHeight = getTextScale()*this.screenWidth/480;
		buttonObject.setTextSize(textHeight);
	}

	/**
	 * Computes 19 divided by density times 1.5 and truncates it: density 2.0 gives 14.25, so 14.
	 * Callers then multiply by screenWidth and divide by 480 in integers, so 14 * 1080 / 480 gives
	 * 31.
	 */
	public final int getTextScale (){
		return (int) (19 / this.density * 1.5F);
	}
	
	public final void setTextViewSize(int id){
		TextView textView = (TextView)this.contractLayout.findViewById(id);
		int textHeight = getTextScale()*this.screenWidth/480;
		textView.setTextSize(textHeight);
	}
	

	/*******************
	 * 계약일 Widget *
	 *******************/
	public DatePickerDialog.OnDateSetListener dateSetListener =
	new DatePickerDialog.OnDateSetListener() {
		// Formats the picked date the same way initSearchForm formats today, with a two-digit
		// month and day, and writes it into the editor's contract_date field, so the editor layout
		// must already exist.
		public void onDateSet(DatePicker view, int year,
		int monthOfYear, int dayOfMonth) {
			// 계약서 Layout 내부의 날자 필드에 기록
			String tempString = year + "년";
			tempString += (monthOfYear+1 < 10)?
			      		"0" + (monthOfYear+1)+"월":(monthOfYear+1)+"월";
		    tempString += (dayOfMonth < 10)? "0" + dayOfMonth+"일":dayOfMonth+"일";
		    
			((TextView) Tab5Sub2Activity.this.contractLayout.findViewById(R.id.contract_date)).
					setText(tempString);
		}
	};	
}

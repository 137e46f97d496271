/*
 * Shows saved contracts from a local SQLite table in a list, lets the user search them, and edits,
 * deletes, prints or exports the one tapped. onCreate opens the search dialog first, because the
 * search views exist only once onCreateDialog(1) has inflated them; a search refills contracts and
 * rebuilds the list adapter. Tapping a row stores its index in select and copies that record into
 * the contract dialog, whose root tempview the edit, picker, call, SMS and PDF actions then read.
 * Dialogs are Activity-managed and built once per id, so tempview, searcher and the picker layout
 * are reused across shows. Every size is scaled from a 480-pixel-wide design by WIDTHPIXELS.
 */
package com.welmefen.writecontract.temp;

import strings.StringUtils;

import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract5.AddressItemClickListener;
import app.contract5.ContractDatabaseHelper;
import app.contract5.ContractPdf;
import app.contract5.KeyValueRow;
import app.contract5.QuadRow;
import app.contract5.RealtorItemP;
import app.contract5.TermsItemClickListener;
import app.contract5.TransactionForm;
import app.query.SearchQuery;
import util.DateUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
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

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class Tab5Sub2Activity extends Activity {
	/**
	 * Display density from the resources; getScaledValue divides by it, so it must be set in
	 * onCreate before any text is sized.
	 */
	public float				md;
	/**
	 * Multiplier applied to the screen width when WIDTHPIXELS is computed; at 1 the full width is
	 * used.
	 */
	public float				size				= 1f;
	/**
	 * Screen width in pixels that sizes are scaled against, as value*WIDTHPIXELS/480; the 480
	 * default is replaced in onCreate, and at 480 every size equals its design value.
	 */
	public int					WIDTHPIXELS			= 480;

	public LayoutInflater		inflater;

	//메세지창
	public CalendarHelper		makeToast;
	
	/**
	 * Database helper that every query, loader and row class in this screen goes through.
	 */
	public ContractDatabaseHelper dbHelper;
	/**
	 * Writable handle opened and closed around each delete or edit instead of being kept open.
	 */
	public SQLiteDatabase      db;
	
	//데이터를 관리하는 ArrayList
	public ArrayList<TransactionForm> contracts = new ArrayList<TransactionForm>();
	
	/**
	 * Index into contracts of the row last tapped; it stays -1 until a tap, and both delete and
	 * edit read it, so they rely on the contract dialog having been opened from a row.
	 */
	public int select =-1;

	/**
	 * Root of the contract dialog, assigned the first time onCreateDialog(0) runs and reused
	 * afterwards, since managed dialogs are created once per id.
	 */
	public RelativeLayout tempview;

	/**
	 * Date picker built once in onCreate and shown again for each date button; dpdListener writes
	 * its result.
	 */
	public DatePickerDialog dialog;
	//0이면 계약일, 그 외에는 잔금지급일에 날짜를 넣는다
	public int dateTarget = 0;
	/**
	 * Builds the picked date as year, two-digit month and two-digit day, each followed by its unit
	 * word, and writes it into the contract dialog field chosen by dateTarget.
	 */
	public DatePickerDialog.OnDateSetListener dpdListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
        int dayOfMonth) {
			String date = DateUtils.numberWithSuffix(year, "년");
			// monthOfYear is 0-based, so only the values 0 through 8, the months 1 to 9, get the
			// leading zero.
			date = DateUtils.appendSum(monthOfYear, 1, monthOfYear < 9 ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date), "월");
			// Days below 10 get a leading zero, so day 7 is written as 07 while day 12 stays 12.
			if ( dayOfMonth < 10){
				date = StringUtils.concatPadded(date, "0", dayOfMonth, "일");
			}
			else{
				date = StringUtils.concatNumber(date, dayOfMonth, "일");
			}
			
			// The 5 set by conform_sheet_btn is not 0, so it writes into the same pre_date field
			// as the balance-date button.
			TextView txt = (TextView) tempview.findViewById(dateTarget == 0 ? R.id.contract_date : R.id.pre_date);
			txt.setText(date);
			
		}
	};

	/**
	 * Which party slot a picker fills, 1 to 4 for clients and 1 or 2 for realtors; set before the
	 * list opens because the item listener reads it later.
	 */
	public int                 sendmethod = 0;
	/**
	 * PDF job started from the preview or print button; onActivityResult needs it and returns
	 * early while it is null.
	 */
	public PdfDocument pdfTask = null;
	public DecelerateInterpolator clickDecelerator = DateUtils.createInterpolator();
	public DecelerateInterpolator decelerator = new DecelerateInterpolator();
	//검색용 레이아웃
	public ScrollView          searcher=null;
	//핸드폰 사항이 담아지는 레이아웃
	public ListView			clientlist=null;
	/**
	 * Picker layout shared by the address, special-terms, client and realtor lists; set by
	 * onCreateDialog(3) and reused for each of them.
	 */
	public LinearLayout        clientlist_layout;
	public LinearLayout        addresslayout;
	
	/**
	 * Sets up scaling, the database helper, the list tap handler, the search dialog and the date
	 * picker in that order; later steps depend on earlier ones as noted below.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		makeToast = new CalendarHelper(this);
		getIntent();
		DisplayMetrics psize = new DisplayMetrics();
		// Reads the display width in pixels; WIDTHPIXELS must be known before any button or
		// spinner is sized.
		getWindowManager().getDefaultDisplay().getMetrics(psize);

		// With size 1 and a 1080-pixel-wide display this gives 1080, so sizes come out 1080/480 =
		// 2.25 times their design value.
		WIDTHPIXELS = (int) (size * psize.widthPixels) ;

		md = getApplicationContext().getResources().getDisplayMetrics().density;

		setContentView(R.layout.apt_update);

		//DB Helper
		dbHelper = new ContractDatabaseHelper(this);
		
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		//리스트가 클릭되었을 때의 이벤트 처리
		((ListView) findViewById(R.id.list1)).setOnItemClickListener(new AdapterView.OnItemClickListener(){
			// Tapping a row opens the contract dialog and loads that contract into it for viewing
			// and editing.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
			    long arg3) {
				// Stored before the dialog opens so that later edit and delete actions address the
				// same entry; position matches contracts because the list adapter is built from
				// that list in order.
				select = position;
				// showDialog creates tempview on the first call, so it must run before the fields
				// below are looked up; on later taps the same views are reused and each field is
				// overwritten.
				showDialog(0);
	
				RelativeLayout temp = tempview;
				TransactionForm contractItem = contracts.get(select);
				
				Spinner trans_type_spinner=(Spinner)temp.findViewById(R.id.trans_type);
				TextView pre_date_text = (TextView) temp.findViewById(R.id.pre_date);
				Spinner realtorspinner=(Spinner)temp.findViewById(R.id.realtor_spinner);
				TextView babdexpert=(TextView)temp.findViewById(R.id.juso);
				Spinner landspinner2=(Spinner)temp.findViewById(R.id.landspinner2);
				TextView plottage=(TextView)temp.findViewById(R.id.plottage);
				Spinner buildingconst=(Spinner)temp.findViewById(R.id.buildingconst);
				Spinner buildingusing=(Spinner)temp.findViewById(R.id.buildingusing);
				TextView building_area = (TextView)temp.findViewById(R.id.building_area);
				TextView deposit = (TextView) temp.findViewById(R.id.deposit);
				TextView contract_date=(TextView)temp.findViewById(R.id.contract_date);
				TextView contract_money = (TextView) temp.findViewById(R.id.contract_money);
				TextView spcial_cont = (TextView) temp.findViewById(R.id.spcial_cont);
				
				TextView relation1 = (TextView) temp.findViewById(R.id.relation1);
				TextView phone1 = (TextView) temp.findViewById(R.id.phone1);
				TextView juminmunber1 = (TextView) temp.findViewById(R.id.juminmunber1);
				TextView juso1 = (TextView) temp.findViewById(R.id.juso1);
				
				TextView relation2 = (TextView) temp.findViewById(R.id.relation2);
				TextView phone2 = (TextView) temp.findViewById(R.id.phone2);
				TextView juminmunber2 = (TextView) temp.findViewById(R.id.juminmunber2);
				TextView juso2 = (TextView) temp.findViewById(R.id.juso2);
				
				TextView relation3 = (TextView) temp.findViewById(R.id.relation3);
				TextView phone3 = (TextView) temp.findViewById(R.id.phone3);
				TextView juminmunber3 = (TextView) temp.findViewById(R.id.juminmunber3);
				TextView juso3 = (TextView) temp.findViewById(R.id.juso3);
				
				TextView relation4 = (TextView) temp.findViewById(R.id.relation4);
				TextView phone4 = (TextView) temp.findViewById(R.id.phone4);
				TextView juminmunber4 = (TextView) temp.findViewById(R.id.juminmunber4);
				TextView juso4 = (TextView) temp.findViewById(R.id.juso4);
				
				TextView realtor_juso1 = (TextView) temp.findViewById(R.id.realtor_juso1);//중개업소 주소
				TextView realtor_office_name1 = (TextView) temp.findViewById(R.id.realtor_office_name1);//중개업소 명칭
				TextView realtor_realtor_name1 = (TextView) temp.findViewById(R.id.realtor_realtor_name1);//중개업자 
				TextView reg_numger1 = (TextView) temp.findViewById(R.id.reg_numger1);//등록번호
				TextView realtor_phone1 = (TextView) temp.findViewById(R.id.realtor_phone1);//전화번호
				TextView realtorinoffice1 = (TextView) temp.findViewById(R.id.realtorinoffice1);//소속된중개업소
				
				TextView realtor_juso2 = (TextView) temp.findViewById(R.id.realtor_juso2);//중개업소 주소
				TextView realtor_office_name2 = (TextView) temp.findViewById(R.id.realtor_office_name2);//중개업소 명칭
				TextView realtor_realtor_name2 = (TextView) temp.findViewById(R.id.realtor_realtor_name2);//중개업자 
				TextView reg_numger2 = (TextView) temp.findViewById(R.id.reg_numger2);//등록번호
				TextView realtor_phone2 = (TextView) temp.findViewById(R.id.realtor_phone2);//전화번호
				TextView realtorinoffice2 = (TextView) temp.findViewById(R.id.realtorinoffice2);//소속된중개업소
				
				TextView memo = (TextView) temp.findViewById(R.id.memo);
				
				// Spinners are matched to the stored value through
				// TransactionForm.findSpinnerPosition, while text fields take the stored strings
				// directly.
				trans_type_spinner.setSelection(TransactionForm.findSpinnerPosition(trans_type_spinner, contractItem.transType));
				pre_date_text.setText(contractItem.preDate);
				
				realtorspinner.setSelection(TransactionForm.findSpinnerPosition(realtorspinner, contractItem.realtorSpinner));
				babdexpert.setText(contractItem.address);//주소
				
				landspinner2.setSelection(TransactionForm.findSpinnerPosition(landspinner2, contractItem.landSpinner));
				
				plottage.setText(contractItem.plottage);
				
				buildingconst.setSelection(TransactionForm.findSpinnerPosition(buildingconst, contractItem.buildingConst));
				
				buildingusing.setSelection(TransactionForm.findSpinnerPosition(buildingusing, contractItem.buildingUsing));
				
				building_area.setText(contractItem.buildingArea);
				deposit.setText(contractItem.deposit);
				contract_date.setText(contractItem.contractDate);
				contract_money.setText(contractItem.contractMoney);
				spcial_cont.setText(contractItem.specialContract);
				
				relation1.setText(contractItem.relation1);
				phone1.setText(contractItem.phone1);
				juminmunber1.setText(contractItem.juminNumber1);
				juso1.setText(contractItem.address1);
				
				relation2.setText(contractItem.relation2);
				phone2.setText(contractItem.phone2);
				juminmunber2.setText(contractItem.juminNumber2);
				juso2.setText(contractItem.address2);
				
				relation3.setText(contractItem.relation3);
				phone3.setText(contractItem.phone3);
				juminmunber3.setText(contractItem.juminNumber3);
				juso3.setText(contractItem.address3);
				
				relation4.setText(contractItem.relation4);
				phone4.setText(contractItem.phone4);
				juminmunber4.setText(contractItem.juminNumber4);
				juso4.setText(contractItem.address4);
				
				realtor_juso1.setText(contractItem.realtorAddress1);
				realtor_office_name1.setText(contractItem.realtorOfficeName1);
				realtor_realtor_name1.setText(contractItem.realtorName1);
				reg_numger1.setText(contractItem.regNumber1);
				realtor_phone1.setText(contractItem.realtorPhone1);
				realtorinoffice1.setText(contractItem.realtorInOffice1);
				
				realtor_juso2.setText(contractItem.realtorAddress2);
				realtor_office_name2.setText(contractItem.realtorOfficeName2);
				realtor_realtor_name2.setText(contractItem.realtorName2);
				reg_numger2.setText(contractItem.regNumber2);
				realtor_phone2.setText(contractItem.realtorPhone2);
				realtorinoffice2.setText(contractItem.realtorInOffice2);
				memo.setText(contractItem.memo);
				
				Spinner fontsize_spinner = (Spinner) temp.findViewById(R.id.fontsize_spinner);
				fontsize_spinner.setSelection(TransactionForm.findSpinnerPosition(fontsize_spinner, contractItem.fontSize));
			
				// The dialog view is reused, so it is scrolled back to the top for each record.
				final ScrollView sv=(ScrollView)tempview.findViewById(R.id.scroller);
				sv.fullScroll(ScrollView.FOCUS_UP);


				// Pulses the form to 95 percent and back on both axes over 2000 ms after the
				// record is loaded.
				ObjectAnimator animx = ObjectAnimator.ofFloat(sv, "scaleX", 1f, 0.95f, 1f);
				animx.setDuration(2000);
				animx.setInterpolator(decelerator);
				ObjectAnimator animy = ObjectAnimator.ofFloat(sv, "scaleY", 1f, 0.95f, 1f);
				animy.setDuration(2000);
				animy.setInterpolator(decelerator);

				animx.start();
				animy.start();

				}		
		});
  
    // Opening the search dialog inflates searcher; hidekeypad and initSearchViews look up views
    // inside it, so this call has to come first.
    showDialog(1);
	//키패드 닫기
	hidekeypad();

	initSearchViews();
	
	//main부 리스트 갱신, 검색 버튼 스케일 조정
	sizeMainButton(R.id.list_update_btn1);
	sizeMainButton(R.id.list_update_btn2);
	sizeMainButton(R.id.print_btn);//출력버튼스케일
    
    Calendar cal = Calendar.getInstance();
    int cYear  = cal.get(Calendar.YEAR);
    int cMonth = cal.get(Calendar.MONTH);
    int cDay   = cal.get(Calendar.DAY_OF_MONTH);
    
    // The picker starts on today's date; Calendar.MONTH is already 0-based, as DatePickerDialog
    // expects.
    dialog = new DatePickerDialog(this, dpdListener, cYear, cMonth, cDay);
    
    final int MY_PERMISSIONS_REQUEST_CALEVENT = 1000;
    //캘린더 권한 설정
    if (ContextCompat.checkSelfPermission(Tab5Sub2Activity.this, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
    {
    	// Only WRITE_CALENDAR is checked, but the whole set of calendar and network permissions is
    	// requested in one prompt when it is missing.
    	ActivityCompat.requestPermissions(
                this,
                new String[] {
                        android.Manifest.permission.INTERNET,// 네트워크 통신
                        android.Manifest.permission.ACCESS_NETWORK_STATE,
                        android.Manifest.permission.ACCESS_WIFI_STATE,
                        android.Manifest.permission.WRITE_CALENDAR,
                        android.Manifest.permission.READ_CALENDAR,                       
                        
                }, MY_PERMISSIONS_REQUEST_CALEVENT
            );
    }
	}               
	/**
	 * Resets the search form: a fixed start date, an end date built from the current calendar
	 * fields, and fresh adapters for the order, direction, party and address spinners. It needs
	 * searcher, so onCreateDialog(1) must have run, and it runs again each time the search is
	 * reopened.
	 */
	public final void initSearchViews(){

		//임시 날짜 지정
		final TextView from_date = (TextView) searcher.findViewById(R.id.from_date_text);
		from_date.setText("2000년01월01일");

		final TextView to_date = (TextView) searcher.findViewById(R.id.to_date_text);
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DAY_OF_MONTH);
		// The end date uses the same zero padding as the picker: a Calendar.MONTH value below 9
		// and a day below 10 each get a leading 0.
		String date = DateUtils.appendSum(y, 1, new StringBuilder(), "년");
		date = DateUtils.appendSum(m, 1, m < 9 ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date), "월");
		if ( d < 10){
			date = StringUtils.builderWith(date, "0").append(d).toString() + "일";
		}
		else{
			date = StringUtils.builderOf(date).append(d).toString() + "일";
		}
		to_date.setText(date);

		setupSearchSpinner(R.id.order_spinner, R.array.contract_order);
		setupSearchSpinner(R.id.direct_spinner, R.array.direct_order);
		
	    Spinner relation1_spinner = (Spinner) searcher.findViewById(R.id.relation1);
	    // Both party spinners take their entries from DistinctValueLoader for the named column,
	    // with the same text scale as the other spinners.
	    SpinnerAdapter adapter = new SpinnerAdapter(this,( new DistinctValueLoader("relation1", 7)).loadValues6(dbHelper),getScaledValue()*WIDTHPIXELS/480,WIDTHPIXELS*40/480);
	    relation1_spinner.setAdapter(adapter);
	    
	    Spinner relation2_spinner = (Spinner) searcher.findViewById(R.id.relation2);
	    adapter = new SpinnerAdapter(this,( new DistinctValueLoader("relation2", 7)).loadValues6(dbHelper),getScaledValue()*WIDTHPIXELS/480,WIDTHPIXELS*40/480);
	    relation2_spinner.setAdapter(adapter);
	     
        //검색을 위한 DB
	    getIntent();
	    // The address spinner is filled from the values DistinctValueLoader returns for this
	    // database.
	    DistinctValueLoader lg = new DistinctValueLoader(dbHelper);
	    Spinner search_spinner1 = (Spinner) searcher.findViewById(R.id.juso_spinner);
	    adapter = new SpinnerAdapter(this, lg.getValues(), getScaledValue()*WIDTHPIXELS/480, WIDTHPIXELS*40/480);
	    search_spinner1.setAdapter(adapter);
	}

	// 리스트 에 있는 버튼 처리
	public void listOnClick(View v) {
		// Handles the three buttons of the main screen; each tap also plays a 1000 ms shrink to 90
		// percent and back on the tapped view.
		final int id = v.getId();
		final View view = findViewById(id);

		ObjectAnimator animx = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f);
		animx.setDuration(1000);
		animx.setInterpolator(clickDecelerator);
		ObjectAnimator animy = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f);
		animy.setDuration(1000);

		// The switch runs on the id returned by DateUtils.playAndGetId, which receives both
		// animators and the view.
		switch (DateUtils.playAndGetId(animy, clickDecelerator, animx, v)) {

			case R.id.list_update_btn1:
				// Closes this screen.
				finish();
				break;

			case R.id.list_update_btn2:
				// Reopens the cached search dialog and resets its fields, so an earlier search's
				// dates and spinner choices are not kept.
				showDialog(1);
				//키패드 닫기
				hidekeypad();

				initSearchViews();
				break;
			case R.id.print_btn: 
				// Printing needs mounted external storage, because the list is first written to a
				// text file there.
				String state = Environment.getExternalStorageState();
				
				if( !state.equals(Environment.MEDIA_MOUNTED)){	//sd카드가 있는지
					makeToast.showToast(WIDTHPIXELS, "SD CARD가 준비되어 있지 않습니다.");
				}	
				
				else{
					// 아파트 리스트 출력 과정
					String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();	//sd카드 주소
					Uri uri;

					// 형식
					File file = new File(StringUtils.concat(sdCardPath, "/temp.txt"));

					// Declared outside the try so the finally block can close it on every path.
					FileWriter fw = null;
					try{
						fw = new FileWriter(file);
						// Written first, before any row, so the mark heads the file; FileWriter
						// encodes it with the default charset.
						fw.write(0xfeff);	//2byte 한글 문자인식 마크 (파일 맨앞에)

						ListView list = (ListView) findViewById(R.id.list1);
						Adapter adpt = list.getAdapter();
						// One row view is inflated up front and passed to getView as the reusable
						// view for every row, so the adapter can fill it instead of inflating one
						// per row.
						View listItem = inflater.inflate(R.layout.apt_update_list, list, false);

						// With no adapter, as before any search, the count is zero rows.
						int count = 0;
						if (adpt == null)
							count = 0;
						else
							count = adpt.getCount();

						if (count == 0) {
							makeToast.showToast(WIDTHPIXELS, "검색 결과가 없습니다.");
							// break leaves the whole switch, so no print screen starts; the
							// finally block still closes the writer, leaving a file that holds
							// only the mark.
							break;
						}

						// Output layout: a dashed line, then for each row its 13 field texts each
						// followed by a space, then a newline and another dashed line; two rows
						// give five lines.
						fw.write("--------------------\n");
						for (int i = 0; i < count; i++) {

							// Texts are read through the adapter's views rather than from
							// contracts, so the file matches what the list displays.
							View itemview = adpt.getView(i, listItem, list);

							TextView view_add = (TextView) itemview.findViewById(R.id.updateview1);
							String add=view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview2);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview3);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview4);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview5);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview6);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview7);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview8);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview9);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview10);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview11);
							add=add+view_add.getText()+" ";
							view_add = (TextView) itemview.findViewById(R.id.updateview12);
							add=add+view_add.getText()+" ";					
							view_add = (TextView) itemview.findViewById(R.id.updateview13);
							add=add+view_add.getText()+" ";			

							fw.write(add);
							fw.write("\n--------------------\n");
						}
						fw.close();
					}catch(IOException e){
						// On a write failure a toast reports it and break skips the print screen;
						// the finally block closes the writer.
						makeToast.showToast(WIDTHPIXELS, "SD CARD에 화일을 생성할 수 없습니다.");
						e.printStackTrace();
						break;
					}finally{
						if (fw != null) {
							try{
								fw.close();
							}catch(IOException ex){
								ex.printStackTrace();
							}
						}
					}

					// Hands the finished file to PrintDialogActivity as plain text, with a title
					// extra.
					uri = Uri.fromFile(file);	//파일 주소
					Intent printIntent = new Intent(this, PrintDialogActivity.class);
					printIntent.setDataAndType(uri, "text/plain");
					printIntent.putExtra("title", "계약 검색 결과 (아러니)");

					startActivity(printIntent);

				}//-- sd카드 있음
			    break;                
			default:
				break;
		}
	}
	//키패드 닫기
	public final void hidekeypad() {
		//키패드가 올라오지 못하게 한다.
		View view = (EditText) searcher.findViewById(R.id.from_date_text);
		// Needs the search dialog's start-date field for its window token, so it works only after
		// showDialog(1) has built that dialog.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromInputMethod(view.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Sizes a main-screen button from its 72-by-85 design at 480 pixels wide: with WIDTHPIXELS
	 * 1080 the height is 72*1080/480 = 162 and the width 85*1080/480 = 191.25, cut to 191; the
	 * text follows getScaledValue.
	 */
	public final void sizeMainButton(int index) {
		final Button button = (Button) findViewById(index);
		ViewGroup.LayoutParams params = button.getLayoutParams();
		// Multiplying before dividing means integer division loses only the final fraction;
		// dividing first would give 72*(1080/480) = 72*2 = 144.
		params.height = (int) (72*WIDTHPIXELS/480);
		params.width = (int) (85*WIDTHPIXELS/480);
		button.setLayoutParams(params);
		button.setTextSize(getScaledValue()*WIDTHPIXELS/480);
	}

	/**
	 * Fills a spinner in the search dialog from a string-array resource, so searcher must already
	 * be set.
	 */
	public final void setupSearchSpinner(final int spinner_id, int id) {
		Context context = getApplicationContext();
		Spinner spinner = (Spinner) searcher.findViewById(spinner_id);
		CharSequence[] list = context.getResources().getTextArray(id);
		SpinnerAdapter adapter = new SpinnerAdapter(this, list, getScaledValue()*WIDTHPIXELS/480, WIDTHPIXELS*40/480);
		spinner.setAdapter(adapter);
	}

	/**
	 * Same as setupSearchSpinner but for a spinner inside the contract dialog, so it needs
	 * tempview.
	 */
	public final void setupContractSpinner(final int spinner_id, int id) {
		Context context = getApplicationContext();
		Spinner spinner = (Spinner) tempview.findViewById(spinner_id);
		CharSequence[] list = context.getResources().getTextArray(id);
		SpinnerAdapter adapter = new SpinnerAdapter(this, list, getScaledValue()*WIDTHPIXELS/480, WIDTHPIXELS*40/480);
		spinner.setAdapter(adapter);
	}

	/**
	 * Squares a call or SMS button to 40 pixels at the 480 design width, which is 90 at 1080.
	 */
	public final void sizeDialogButton(int index) {
		final Button button = (Button) tempview.findViewById(index);
		ViewGroup.LayoutParams params = button.getLayoutParams();
		params.height = (int) (40*WIDTHPIXELS/480);
		params.width = (int) (40*WIDTHPIXELS/480);
		button.setLayoutParams(params);
	}
	/**
	 * Scales a contract-dialog button's text with the shared text scale; scaleDialogText below
	 * does the same for any TextView, and both need tempview.
	 */
	public final void scaleButtonText(int index) {
		final Button button = (Button) tempview.findViewById(index);
		button.setTextSize(getScaledValue()*WIDTHPIXELS/480);
	}
	public final void scaleDialogText(int index) {
		final TextView text = (TextView) tempview.findViewById(index);
		text.setTextSize(getScaledValue()*WIDTHPIXELS/480);
	}


	
	public void printclick(View v) {
	}   
	
	
	
	/**
	 * Text size that shrinks as density grows: (int)(19 / md * 1.5). Density 2.0 gives 19/2*1.5 =
	 * 14.25, cut to 14, and density 1.5 gives 19; callers then multiply by WIDTHPIXELS/480, so
	 * 14*1080/480 = 31.
	 */
	public final int getScaledValue()
	{
		return (int) (19 / md * 1.5f);
	}

	// 작은따옴표를 이스케이프하여 SQL 문자열 리터럴에 넣는다
	private static String escapeSql(String value) {
		// A value like it's becomes it''s, which SQL reads back as it's; null passes through as
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds each managed dialog once per id and showDialog reuses the result, so the views
	 * assigned here (tempview, searcher, clientlist_layout, addresslayout) stay the same objects
	 * for later shows.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:		// 템플릿 창
		{
			// Inflated without a parent; the AlertDialog supplies one when the view is set on it.
			tempview = ( RelativeLayout) inflater.inflate(R.layout.contract_temp, null);

			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setView(tempview);

			final Dialog m_dialog=(Dialog)adb.create();

			scaleButtonText(R.id.preview);	//preview
			scaleButtonText(R.id.print);	//print
			// The shared contract layout is put into edit mode here: the input button is
			// relabelled as an update button and the delete button is made visible.
			Button button2 = (Button) tempview.findViewById(R.id.client_input); 
			button2.setText("수정");		//client_input

			Button button4 = (Button) tempview.findViewById(R.id.client_delete);
			
			button4.setVisibility(Button.VISIBLE); 

			scaleDialogText(R.id.temp_font);
			scaleDialogText(R.id.temp01);
			scaleDialogText(R.id.temp02);
			scaleDialogText(R.id.temp03);
			scaleDialogText(R.id.temp04);
			scaleDialogText(R.id.temp05);
			scaleDialogText(R.id.temp06);
			scaleDialogText(R.id.temp07);
			scaleDialogText(R.id.temp08);
			scaleDialogText(R.id.temp09);
			scaleDialogText(R.id.temp10);
			scaleDialogText(R.id.temp11);
			scaleDialogText(R.id.temp12);
			scaleDialogText(R.id.temp13);
			scaleDialogText(R.id.temp14);
			
			scaleDialogText(R.id.pre_date);
			scaleDialogText(R.id.plottage);
			scaleDialogText(R.id.building_area);
			
			scaleDialogText(R.id.juminmunber1);
			scaleDialogText(R.id.juminmunber2);
			scaleDialogText(R.id.juso1);
			scaleDialogText(R.id.juso2);

			scaleDialogText(R.id.contract_date);//계약일
			scaleDialogText(R.id.contract_money);
			
			scaleDialogText(R.id.relation1);//매도인 관계
			scaleDialogText(R.id.phone1);
	
			scaleDialogText(R.id.relation2);
			scaleDialogText(R.id.phone2);
			
			scaleDialogText(R.id.juso);//주소			
			scaleDialogText(R.id.memo);
			scaleDialogText(R.id.spcial_cont);
			scaleDialogText(R.id.deposit);
			
			scaleButtonText(R.id.search_client_buttom1);//매도인 검색 버튼
			scaleButtonText(R.id.search_client_buttom2);//매수인 검색 버튼
			scaleButtonText(R.id.address_button);//이전 주소 불러오기 버튼
			scaleButtonText(R.id.contract_date_btn);	//계약일 버튼
			scaleButtonText(R.id.pre_date_btn);	//잔금지급일 버튼
			scaleButtonText(R.id.special_terms_btn);	//특약사항 버튼
			
			//spinner set
			setupContractSpinner(R.id.fontsize_spinner, R.array.font_size);	//fontsize_spinner
			setupContractSpinner(R.id.trans_type, R.array.trans_type);	//trans_type
			setupContractSpinner(R.id.realtor_spinner, R.array.realtor_class);	//realtor spinner

			setupContractSpinner(R.id.landspinner2, R.array.solanduse2);	//landspinner
			setupContractSpinner(R.id.buildingconst, R.array.buildingconst);
			setupContractSpinner(R.id.buildingusing, R.array.buildingusing);
			
			final Spinner realtor_type_spinner = (Spinner)tempview.findViewById(R.id.realtor_spinner);
			// Realtor-type position 0 hides the second realtor block and any other position shows
			// it; the yellow background is set in both cases.
			realtor_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adpt, View v, int pos, long id) {
                	Spinner realtorspinner = (Spinner) tempview.findViewById(R.id.realtor_spinner);
                	LinearLayout realtor_layer2 = (LinearLayout) tempview.findViewById(R.id.realtor_layer2);
                	
                    if (realtorspinner.getSelectedItemPosition() == 0) {
                         realtor_layer2.setVisibility(LinearLayout.GONE);
                         
                    } else {

                         realtor_layer2.setVisibility(LinearLayout.VISIBLE);

                    }
                    realtor_layer2.setBackgroundColor(Color.YELLOW);

                }
    			@Override
    			public void onNothingSelected(AdapterView<?> arg0) {
    			}
            });

			
			sizeDialogButton(R.id.phone1_call);
			sizeDialogButton(R.id.phone2_call);
			sizeDialogButton(R.id.phone3_call);
			sizeDialogButton(R.id.phone4_call);
			sizeDialogButton(R.id.realtor_phone1_call);
			sizeDialogButton(R.id.realtor_phone2_call);
			sizeDialogButton(R.id.phone1_sms);
			sizeDialogButton(R.id.phone2_sms);
			sizeDialogButton(R.id.phone3_sms);
			sizeDialogButton(R.id.phone4_sms);
			sizeDialogButton(R.id.realtor_phone1_sms);
			sizeDialogButton(R.id.realtor_phone2_sms);			

			m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);    
			return m_dialog;
		}
		case 1:		// 검색창
		{
			searcher = (ScrollView) inflater.inflate(R.layout.contract_searchdiag, null);

			AlertDialog.Builder adb = new AlertDialog.Builder(this);

			adb.setPositiveButton("검색", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					final TextView from_date = (TextView) searcher.findViewById(R.id.from_date_text);
					final TextView to_date = (TextView) searcher.findViewById(R.id.to_date_text);

					// Blocks the search only when both dates are empty; one filled date is enough
					// to continue.
					if(StringUtils.textEquals(from_date, "") && StringUtils.textEquals(to_date, "")) {
						makeToast.showToast(WIDTHPIXELS, "날자범위는 필수 입력 항목입니다.");
					}
					else {
						final ListView list = (ListView)findViewById(R.id.list1);

						// Builds the query text from the search layout's current values.
						SearchQuery sq = new SearchQuery(searcher, 10);
						String que = sq.getQuery();

						// Empties the existing list in place before the reload, so the same list
						// object is refilled.
						contracts.removeAll(contracts);					
						// The TransactionForm made here is not kept; it runs the query and adds
						// the matching records to contracts, which the size check below relies on.
						new TransactionForm(dbHelper, contracts, que);
	
						if(contracts.size()==0){
							makeToast.showToast(WIDTHPIXELS, "조건에 맞는 자료가 없습니다.");
						}
						
						// The adapter is rebuilt even with no results, so an empty search also
						// clears the list on screen after its toast.
						list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, WIDTHPIXELS, md, 7));
	
						final View view_ = findViewById(R.id.middlelayout);
						// Slides the result area in from one screen width to the right over 1000
						// ms, while it fades in from half opacity and grows from half size over
						// 2000 ms.
						ObjectAnimator anim1 = ObjectAnimator.ofFloat(view_, "translationX", WIDTHPIXELS, 0f);
						anim1.setDuration(1000);
						anim1.setInterpolator(decelerator);
						ObjectAnimator anim2 = ObjectAnimator.ofFloat(view_, "alpha", 0.5f, 1f);
						anim2.setDuration(2000);
						anim2.setInterpolator(decelerator);
						ObjectAnimator anim3 = ObjectAnimator.ofFloat(view_, "scaleX", 0.5f, 1f);
						anim3.setDuration(2000);
						anim3.setInterpolator(decelerator);
						ObjectAnimator anim4 = ObjectAnimator.ofFloat(view_, "scaleY", 0.5f, 1f);
						anim4.setDuration(2000);

						DateUtils.playTogether(anim4, decelerator, anim1, anim2, anim3);
					}
				}
			});

			adb.setNegativeButton("취소", new SearchCancelListener());


			adb.setView(searcher);
			final Dialog mdialog= (Dialog)adb.create();
			mdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			
			//매도인,매수인 이름 지정 하기
			TextView select1_flag = (TextView) searcher.findViewById(R.id.select1);
			TextView select2_flag = (TextView) searcher.findViewById(R.id.select2);
			
			// The search layout's two party labels are set to seller and buyer here.
			select1_flag.setText("매도인");
			select2_flag.setText("매수인");
			
			return mdialog;
		}
		case 2:		//삭제 확인 대화상자

			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.blank, null);

			AlertDialog.Builder adb2 = new AlertDialog.Builder(this);

			// Deletes the selected contract; the row is matched on contract date, both party names
			// and address, which together act as its key.
			adb2.setPositiveButton("삭제", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					final ListView list2=(ListView)findViewById(R.id.list1);
					String organ = "DELETE FROM contract_table2 WHERE " 
						+ " contract_date = '" + escapeSql(contracts.get(select).contractDate) + "'"
						+ " and relation1 = '" + escapeSql(contracts.get(select).relation1) + "'"
						+ " and relation2 = '" + escapeSql(contracts.get(select).relation2) + "'" 
						+ " and  juso = '"  
						+ escapeSql(contracts.get(select).address) + "'; ";
					// Removes the calendar events titled with both party names on the balance
					// date; this and the query string must read contracts[select] before the entry
					// is removed.
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "가계약."+contracts.get(select).relation1+"-"+contracts.get(select).relation2, contracts.get(select).preDate);
					// The list and adapter change before the database write, and a write exception
					// is only caught and logged, so the entry stays off the screen either way.
					contracts.remove(select);
					
					list2.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, WIDTHPIXELS, md, 7));
					try{
						db = dbHelper.getWritableDatabase();
						db.execSQL(organ);
						db.close();}
					catch(Exception e){
						Log.e("Delete process",e.getMessage());
					}
				
					
					// Closes the contract dialog, since its record has been removed.
					dismissDialog(0);
				}        
			});
			adb2.setNegativeButton("취소", new DeleteCancelListener());


			adb2.setTitle("정말로 삭제하시겠습니까");
			adb2.setView(layout);
			return adb2.create();


		// Shared picker dialog; each caller sets the list adapter and item listener after showing
		// it, because the same layout is reused.
		case 3:
		
			//init
			clientlist_layout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder adb4 = new AlertDialog.Builder(this);

			adb4.setNegativeButton("취소", new ClientListCancelListener());
			adb4.setView(clientlist_layout);
			return adb4.create();
			
		case 4:
			
			//init
			addresslayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder adb5 = new AlertDialog.Builder(this);

			adb5.setNegativeButton("취소", new ClientAddressCancelListener());
			
			adb5.setTitle("주소 선택");
			adb5.setView(addresslayout);
			return adb5.create();
			
		case 5:
	        ProgressDialog dlg = new ProgressDialog(this);
	        dlg.setTitle("작업 중");
	        dlg.setMessage("잠시만 기다리세요.");
	        dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        dlg.setMax(100);
	        dlg.setCancelable(false);
	        return dlg;

		default:
			return null;
		}

	}

	// 계약서 화면의 버튼 처리
	public void clientclick(View v) {
		// Handles the contract dialog's buttons. Cases that open a list or run an action return,
		// and only the three date buttons break out to the date picker shown at the end.
		switch (v.getId()) {
		case R.id.address_button:	//이전 주소 불러오기 버튼
		{
			ArrayList<KeyValueRow> list = new ArrayList<KeyValueRow>();
			
			// Lists each non-empty address once, since GROUP BY collapses repeats; the first
			// selected column is a constant empty string.
			new KeyValueRow(dbHelper, list, "SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
			if(list.size()==0){
				makeToast.showToast(WIDTHPIXELS, "이전에 등록된 소재지가 없습니다.");
				return ;
			}
			// The picker is shown before its list is looked up, because the first showDialog(3) is
			// what inflates clientlist_layout.
			showDialog(3);
			clientlist = (ListView) clientlist_layout.findViewById(R.id.client_list1);
			final ContactListAdapter adapter = new ContactListAdapter(this, list, 22);
			clientlist.setAdapter(adapter);
			clientlist.setOnItemClickListener(new AddressItemClickListener(this));
			return;
		}
		case R.id.client_delete:
			showDialog(2);
			return;
		case R.id.client_input:
		{
			ListView list=(ListView)findViewById(R.id.list1);
			
			// Opened before the form is read and closed on both the failure path and the success
			// path below.
			db = dbHelper.getWritableDatabase();	
			// Reads every field of the contract dialog into a new form; the stored record in
			// contracts[select] is left untouched until the database change succeeds.
			TransactionForm form = new TransactionForm(tempview);
			form.loadFromView();
			
			// Removes the old row by the same four key fields the delete dialog uses, taken from
			// the stored record rather than the form, since the edit may have changed them.
			String deleteQuery = 
				"DELETE FROM contract_table2" 
					+ " WHERE "
					+ " contract_date = '" + escapeSql(contracts.get(select).contractDate) + "'"
					+ " and relation1 = '" + escapeSql(contracts.get(select).relation1) + "'"
					+ " and relation2 = '" + escapeSql(contracts.get(select).relation2) + "'" 
					+ " and  juso = '"  
					+ escapeSql(contracts.get(select).address) + "'; ";
			
			
			// Inserts the edited values without a column list, so their order must match the
			// table's column order; the trailing columns after the font size get empty strings.
			final String insertQuery =
				"INSERT INTO contract_table2 VALUES("+ 

				"'" + escapeSql(form.transType)+ "',"
				+ "'" + escapeSql(form.preDate)+ "',"
				+ "'" + escapeSql(form.realtorSpinner)+ "',"
				+ "'" + escapeSql(form.address)+ "',"
				+ "'" + escapeSql(form.landSpinner) + "',"
				+ "'" + escapeSql(form.plottage) + "',"
				+ "'" + escapeSql(form.buildingConst) + "',"
				+ "'" + escapeSql(form.buildingUsing) + "',"
				+ "'" + escapeSql(form.buildingArea) + "',"
				+ "'" + escapeSql(form.deposit) + "',"
				+ "'" + escapeSql(form.contractDate) + "',"
				+ "'" + escapeSql(form.contractMoney) + "',"
				+"'"+ escapeSql(form.specialContract)+ "',"		
				+"'"+ escapeSql(form.relation1)+ "',"
				+"'"+ escapeSql(form.phone1)+ "',"
				+"'"+ escapeSql(form.juminNumber1)+ "',"
				+"'"+ escapeSql(form.address1)+ "',"
				
				+"'"+ escapeSql(form.relation2)+ "',"
				+"'"+ escapeSql(form.phone2)+ "',"
				+"'"+ escapeSql(form.juminNumber2)+ "',"
				+"'"+ escapeSql(form.address2)+ "',"
				
				+"'"+ escapeSql(form.relation3)+ "',"
				+"'"+ escapeSql(form.phone3)+ "',"
				+"'"+ escapeSql(form.juminNumber3)+ "',"
				+"'"+ escapeSql(form.address3)+ "',"
				
				+"'"+ escapeSql(form.relation4)+ "',"
				+"'"+ escapeSql(form.phone4)+ "',"
				+"'"+ escapeSql(form.juminNumber4)+ "',"
				+"'"+ escapeSql(form.address4)+ "',"
				
				+"'"+ escapeSql(form.realtorAddress1)+ "',"
				+"'"+ escapeSql(form.realtorOfficeName1)+ "',"
				+"'"+ escapeSql(form.realtorName1)+ "',"
				+"'"+ escapeSql(form.regNumber1)+ "',"
				+"'"+ escapeSql(form.realtorPhone1)+ "',"
				+"'"+ escapeSql(form.realtorInOffice1)+ "',"
				
				+"'"+ escapeSql(form.realtorAddress2)+ "',"
				+"'"+ escapeSql(form.realtorOfficeName2)+ "',"
				+"'"+ escapeSql(form.realtorName2)+ "',"
				+"'"+ escapeSql(form.regNumber2)+ "',"
				+"'"+ escapeSql(form.realtorPhone2)+ "',"
				+"'"+ escapeSql(form.realtorInOffice2)+ "',"
				+"'"+ escapeSql(form.memo)+ "','"
				
				+ escapeSql(form.fontSize)
				+ "','','','','','','','','','');"; 
			
			// The delete is rolled back if the insert throws. In that case the method returns
			// before the calendar and the list are touched.
			db.beginTransaction();
			try{
				db.execSQL(deleteQuery);
				db.execSQL(insertQuery);		//데이터를 추가해준다.
				db.setTransactionSuccessful();
				makeToast.showToast(WIDTHPIXELS, "수정되었습니다.");
			}
			catch(Exception e){
				
				DateUtils.showError(makeToast, WIDTHPIXELS, "수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.", e, "Update error");
				db.endTransaction();
				db.close();
				return;
			}
			db.endTransaction();
			db.close();
			// Removes the old event by the old names and date, then adds one under the edited
			// names and balance date; this must run before contracts[select] is overwritten below.
			CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "가계약."+contracts.get(select).relation1+"-"+contracts.get(select).relation2, contracts.get(select).preDate);
			CalendarHelper.insertEvent(Tab5Sub2Activity.this, "가계약."+form.relation1+"-"+form.relation2, form.preDate);
			
			
			//리스트에도 반영
			contracts.get(select).transType = form.transType;
			contracts.get(select).preDate = form.preDate;
			contracts.get(select).realtorSpinner = form.realtorSpinner;
			contracts.get(select).address = form.address;
			contracts.get(select).landSpinner= form.landSpinner;
			contracts.get(select).plottage= form.plottage;
			contracts.get(select).buildingConst= form.buildingConst;
			contracts.get(select).buildingUsing= form.buildingUsing;
			contracts.get(select).buildingArea= form.buildingArea;
			contracts.get(select).deposit= form.deposit;
			contracts.get(select).contractDate= form.contractDate;
			contracts.get(select).contractMoney= form.contractMoney;
			contracts.get(select).specialContract= form.specialContract;
			
			contracts.get(select).relation1= form.relation1;
			contracts.get(select).phone1= form.phone1;
			contracts.get(select).juminNumber1= form.juminNumber1;
			contracts.get(select).address1= form.address1;
				
			contracts.get(select).relation2= form.relation2;
			contracts.get(select).phone2= form.phone2;
			contracts.get(select).juminNumber2= form.juminNumber2;
			contracts.get(select).address2= form.address2;
				
			contracts.get(select).relation3= form.relation3;
			contracts.get(select).phone3= form.phone3;
			contracts.get(select).juminNumber3= form.juminNumber3;
			contracts.get(select).address3= form.address3;
				
			contracts.get(select).relation4= form.relation4;
			contracts.get(select).phone4= form.phone4;
			contracts.get(select).juminNumber4= form.juminNumber4;
			contracts.get(select).address4= form.address4;
				
			contracts.get(select).realtorAddress1= form.realtorAddress1;
			contracts.get(select).realtorOfficeName1= form.realtorOfficeName1;
			contracts.get(select).realtorName1= form.realtorName1;
			contracts.get(select).regNumber1= form.regNumber1;
			contracts.get(select).realtorPhone1= form.realtorPhone1;
			contracts.get(select).realtorInOffice1= form.realtorInOffice1;
				
			contracts.get(select).realtorAddress2= form.realtorAddress2;
			contracts.get(select).realtorOfficeName2= form.realtorOfficeName2;
			contracts.get(select).realtorName2= form.realtorName2;
			contracts.get(select).regNumber2= form.regNumber2;
			contracts.get(select).realtorPhone2= form.realtorPhone2;
			contracts.get(select).realtorInOffice2= form.realtorInOffice2;
				
			contracts.get(select).memo= form.memo;
			contracts.get(select).fontSize= form.fontSize;

			contracts.set(select, contracts.get(select));
			
			// A new adapter redraws the list with the edited entry.
			list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, WIDTHPIXELS, md, 7));
			return;
		}
		// Any value other than 0 sends the picked date to pre_date, so this button fills the same
		// field as the balance-date button.
		case R.id.conform_sheet_btn:
			dateTarget = 5;
			break;
		case R.id.contract_date_btn:	//계약일 버튼
			dateTarget = 0;
			break;
		case R.id.pre_date_btn:	//잔금지급일 버튼
			dateTarget = 1;
			break;
		// Both buttons start a PDF job and keep it in pdfTask, so onActivityResult can finish it
		// once a URI is returned.
		case R.id.preview:
		case R.id.print_call:
			(pdfTask = new PdfDocument(this, "가계약.pdf")).generate();
			return;
		// The client search buttons map to slots 1 to 4 and the realtor buttons below to slots 1
		// and 2.
		case R.id.search_client_buttom1:
			search_client(1);
			return;
		case R.id.search_client_buttom2:
			search_client(2);
			return;
		case R.id.search_client_buttom3:
			search_client(3);
			return;
		case R.id.search_client_buttom4:
			search_client(4);
			return;
		case R.id.search_realtor_buttom1:
			search_budong(1);
			return;
		case R.id.search_realtor_buttom2:
			search_budong(2);
			return;
		case R.id.special_terms_btn:	//특약사항 버튼
		{
			ArrayList<KeyValueRow> list = new ArrayList<KeyValueRow>();
			
			// Groups by special terms, leaving out empty ones.
			new KeyValueRow(dbHelper, list, "SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
			if(list.size()==0){
				makeToast.showToast(WIDTHPIXELS, "이전에 등록된 부가조건이 없습니다.");
				return ;
			}
			showDialog(3);
			clientlist = (ListView) clientlist_layout.findViewById(R.id.client_list1);
			final ContactListAdapter adapter = new ContactListAdapter(this, list, 22);
			clientlist.setAdapter(adapter);
			// Same picker as the address list, but a pick is handled by TermsItemClickListener.
			clientlist.setOnItemClickListener(new TermsItemClickListener(this));
			return;
		}
		default:
			return;
		}
		// Reached only by the three date buttons, after dateTarget has been set.
		dialog.show();
	}
	
	/**
	 * Finishes the PDF job for request code 1: the returned URI is stored in pdfTask, the contract
	 * dialog is read into a form, and ContractPdf writes the document; a non-empty result string
	 * is shown as a toast.
	 */
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) 
        {
            // Returns when no PDF job has been started.
            if (pdfTask == null) return;
            
            if (data != null)
            {
                pdfTask.uri = data.getData();
                
                //계약서 정보를 만든다.
                TransactionForm form = new TransactionForm(tempview);
        		form.loadFromView();
        		
                ContractPdf pdf = new ContractPdf(form, this, pdfTask);
                String result = pdf.exportPdf(this);
                
                //결과검증 오류처리
                if(!result.equals("")){
        			makeToast.showToast(WIDTHPIXELS, result);
        		}
            }
        }
    }
	
	/**
	 * Opens the dialer with the number from the matching phone field of the contract dialog.
	 * ACTION_DIAL only fills in the number, so no call permission is needed; a failure such as no
	 * dialer app is printed and ignored.
	 */
	public void phone_click(View v) {
		
		String phone_num;
		
		switch(v.getId()){
		 case R.id.phone1_call:
				{
					
					TextView phone_No = (TextView) tempview.findViewById(R.id.phone1);//핸드폰 번호
					phone_num = phone_No.getText().toString();
					
					try {
						startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;				
		 case R.id.phone2_call:
			 {
				 TextView phone_No = (TextView) tempview.findViewById(R.id.phone2);//핸드폰 번호
				 phone_num = phone_No.getText().toString();
				 try {
						startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
					} catch (Exception e) {
						e.printStackTrace();
					}
			 }
			 break;
		 case R.id.phone3_call:
		 	 {
			 	TextView phone_No = (TextView) tempview.findViewById(R.id.phone3);//핸드폰 번호
			 	phone_num = phone_No.getText().toString();
			 	try {
					startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
				} catch (Exception e) {
					e.printStackTrace();
				}
		 	 }
		 	 break;
		 case R.id.phone4_call:
		 {
			TextView phone_No = (TextView) tempview.findViewById(R.id.phone4);//핸드폰 번호
			phone_num = phone_No.getText().toString();
			try {
					startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
				} catch (Exception e) {
					e.printStackTrace();
				}
		 }
		 break;
		 case R.id.realtor_phone1_call:	//중개업자 번호
		 {
			 TextView phone_No = (TextView) tempview.findViewById(R.id.realtor_phone1);//핸드폰 번호
			 phone_num = phone_No.getText().toString();
			 try {
				startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
			 } catch (Exception e) {
				 	e.printStackTrace();
			 }
		 }
		 break;
		 case R.id.realtor_phone2_call:	//중개업자2 번호
		 {
			 TextView phone_No = (TextView) tempview.findViewById(R.id.realtor_phone2);//핸드폰 번호
			 phone_num = phone_No.getText().toString();
			 try {
				startActivity(new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone_num)));
			 } catch (Exception e) {
				 	e.printStackTrace();
			 }
		 }
		 break;
		 }  
	}
	
	/**
	 * Opens a messaging screen addressed to the number from the matching phone field, with an
	 * empty body, using ACTION_VIEW with the SMS/MMS type and the address extra; failures are
	 * printed and ignored.
	 */
	public void sms_click(View v) {
		
		String phone_num;
		
		switch(v.getId()){
		 case R.id.phone1_sms:
				{
					TextView phone_No = (TextView) tempview.findViewById(R.id.phone1);//핸드폰 번호
					phone_num = phone_No.getText().toString();
					try {
						Intent sendIntent = new Intent(Intent.ACTION_VIEW);
						sendIntent.putExtra("address", phone_num);
						sendIntent.putExtra("sms_body", "");  
						sendIntent.setType("vnd.android-dir/mms-sms");    
						startActivity(sendIntent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				
		 case R.id.phone2_sms:
			 {
				 TextView phone_No = (TextView) tempview.findViewById(R.id.phone2);//핸드폰 번호
				 phone_num = phone_No.getText().toString();
				 try {
						Intent sendIntent = new Intent(Intent.ACTION_VIEW);
						sendIntent.putExtra("address", phone_num);
						sendIntent.putExtra("sms_body", "");  
						sendIntent.setType("vnd.android-dir/mms-sms");    
						startActivity(sendIntent);
					} catch (Exception e) {
						e.printStackTrace();
					}
			 }
			 break;
		 case R.id.phone3_sms:
		 	 {
			 	TextView phone_No = (TextView) tempview.findViewById(R.id.phone3);//핸드폰 번호
			 	phone_num = phone_No.getText().toString();
			 	try {
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.putExtra("address", phone_num);
					sendIntent.putExtra("sms_body", "");  
					sendIntent.setType("vnd.android-dir/mms-sms");    
					startActivity(sendIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
		 	 }
		 	 break;
		 case R.id.phone4_sms:
		 {
			TextView phone_No = (TextView) tempview.findViewById(R.id.phone4);//핸드폰 번호
			phone_num = phone_No.getText().toString();
			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("address", phone_num);
				sendIntent.putExtra("sms_body", "");  
				sendIntent.setType("vnd.android-dir/mms-sms");    
				startActivity(sendIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		 }
		 break;
		 case R.id.realtor_phone1_sms:	//중개업자 번호
		 {
			 TextView phone_No = (TextView) tempview.findViewById(R.id.realtor_phone1);//핸드폰 번호
			 phone_num = phone_No.getText().toString();
			 try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("address", phone_num);
				sendIntent.putExtra("sms_body", "");  
				sendIntent.setType("vnd.android-dir/mms-sms");    
				startActivity(sendIntent);
			 } catch (Exception e) {
				 	e.printStackTrace();
			 }
		 }
		 break;
		 case R.id.realtor_phone2_sms:	//중개업자2 번호
		 {
			 TextView phone_No = (TextView) tempview.findViewById(R.id.realtor_phone2);//핸드폰 번호
			 phone_num = phone_No.getText().toString();
			 try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("address", phone_num);
				sendIntent.putExtra("sms_body", "");  
				sendIntent.setType("vnd.android-dir/mms-sms");    
				startActivity(sendIntent);
			 } catch (Exception e) {
				 	e.printStackTrace();
			 }
		 }
		 break;
		 }  
	}
	
	
	public void updateclick(View v) {
		v.getId();
	}
	 
	/**
	 * Opens the picker with earlier parties for slot 1 to 4 and copies a picked entry into that
	 * slot's fields; any other value returns without doing anything.
	 */
	public final void search_client(int method){
		// Kept in a field because the item listener reads it after this method has returned.
		sendmethod = method;
		
		String organ;
		switch(method){
		case 1:
			// GROUP BY on name and phone lists each name-and-phone pair once.
			organ = "SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";
			break;
		case 2:
			organ = "SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";
			break;
		case 3:
			organ = "SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";
			break;
		case 4:
			organ = "SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";
			break;
		default:
			return;
		}
		
		ArrayList<QuadRow> list = new ArrayList<QuadRow>();
		
		// QuadRow's constructor runs the query and fills list; only the list is used afterwards.
		new QuadRow(dbHelper, list, organ);
		if(list.size()==0){
			makeToast.showToast(WIDTHPIXELS, "이전에 등록된 사항이 없습니다.");
			return ;
		}
		showDialog(3);
		clientlist = (ListView) clientlist_layout.findViewById(R.id.client_list1);
		final ContactListAdapter adapter = new ContactListAdapter(this, list, 23);
		clientlist.setAdapter(adapter);
		clientlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Reads the picked row's four texts and writes them into the four fields of the
				// slot chosen by sendmethod, through StringUtils helpers.
				TextView relation_text = (TextView) view.findViewById(R.id.client_name_text);
				TextView phone_text = (TextView) view.findViewById(R.id.client_tel_text);
				TextView jumin_text = (TextView) view.findViewById(R.id.client_jumin_text);
				TextView juso_text = (TextView) view.findViewById(R.id.client_address_text);
				
				TextView relation,phone,jumin,juso;
				
				switch(sendmethod){
				case 1:
					relation = (TextView) tempview.findViewById(R.id.relation1);
					phone = (TextView) tempview.findViewById(R.id.phone1);
					jumin = (TextView) tempview.findViewById(R.id.juminmunber1);
					juso = (TextView) tempview.findViewById(R.id.juso1);
					break;
				case 2:
					relation = (TextView) tempview.findViewById(R.id.relation2);
					phone = (TextView) tempview.findViewById(R.id.phone2);
					jumin = (TextView) tempview.findViewById(R.id.juminmunber2);
					juso = (TextView) tempview.findViewById(R.id.juso2);
					break;
				case 3:
					relation = (TextView) tempview.findViewById(R.id.relation3);
					phone = (TextView) tempview.findViewById(R.id.phone3);
					jumin = (TextView) tempview.findViewById(R.id.juminmunber3);
					juso = (TextView) tempview.findViewById(R.id.juso3);
					break;
				case 4:
					relation = (TextView) tempview.findViewById(R.id.relation4);
					phone = (TextView) tempview.findViewById(R.id.phone4);
					jumin = (TextView) tempview.findViewById(R.id.juminmunber4);
					juso = (TextView) tempview.findViewById(R.id.juso4);
					break;
				default:
					return;
				}
				StringUtils.setTextAndCopy(jumin,
				    StringUtils.copyTwoAndGetText(relation_text, relation, phone_text, phone, jumin_text),
				    juso_text, juso);
				
				// Closes the picker once the fields are filled.
				dismissDialog(3);
			}
		});
	}	
	
	/**
	 * Same flow as search_client for the two realtor slots, with six fields per realtor; rows are
	 * grouped by office name, so each office appears once.
	 */
	public final void search_budong(int method) {
		sendmethod = method;
		
		String organ;
		switch(method){
		case 1:
			organ = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";
			break;
		case 2:
			organ = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";
			break;
		default:
			return;
		}
	
		ArrayList<RealtorItemP> list = new ArrayList<RealtorItemP>();
		
		// RealtorItemP fills list from the query in the same way.
		new RealtorItemP(dbHelper,list,organ);

		if(list.size()==0){
			makeToast.showToast(WIDTHPIXELS, "이전에 등록된 사항이 없습니다.");
			return ;
		}

		showDialog(3);
		clientlist = (ListView) clientlist_layout.findViewById(R.id.client_list1);
		final ContactListAdapter adapter = new ContactListAdapter(this, list, 24);
		clientlist.setAdapter(adapter);
		clientlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				TextView juso_text = (TextView) view.findViewById(R.id.realtor_juso);
				TextView name_text = (TextView) view.findViewById(R.id.realtor_office_name);
				TextView inquire_text = (TextView) view.findViewById(R.id.realtor_realtor_name);
				TextView regnumber_text = (TextView) view.findViewById(R.id.reg_numger);//등록번호
				TextView phone_text = (TextView) view.findViewById(R.id.realtor_phone);
				TextView realtorinoffice_text = (TextView) view.findViewById(R.id.realtorinoffice);
				
				TextView juso,name,inquire,regnumber,phone,realtorinoffice;
				
				switch (sendmethod) {
				case 1:
					juso = (TextView) tempview.findViewById(R.id.realtor_juso1);
					name = (TextView) tempview.findViewById(R.id.realtor_office_name1);
					inquire = (TextView) tempview.findViewById(R.id.realtor_realtor_name1);
					regnumber = (TextView) tempview.findViewById(R.id.reg_numger1);
					phone = (TextView) tempview.findViewById(R.id.realtor_phone1);
					realtorinoffice = (TextView) tempview.findViewById(R.id.realtorinoffice1);

					break;
				case 2:
					juso = (TextView) tempview.findViewById(R.id.realtor_juso2);
					name = (TextView) tempview.findViewById(R.id.realtor_office_name2);
					inquire = (TextView) tempview.findViewById(R.id.realtor_realtor_name2);
					regnumber = (TextView) tempview.findViewById(R.id.reg_numger2);
					phone = (TextView) tempview.findViewById(R.id.realtor_phone2);
					realtorinoffice = (TextView) tempview.findViewById(R.id.realtorinoffice2);

					break;
				default:
					return;
				}
				// Fills all six fields of the chosen realtor slot from the picked row, using
				// direct setText calls and StringUtils helpers.
				inquire.setText(StringUtils.copyTwoAndGetText(juso_text, juso, name_text, name, inquire_text));
				regnumber.setText(regnumber_text.getText());
				StringUtils.setTextAndCopy(phone, phone_text.getText(), realtorinoffice_text, realtorinoffice);
				
				dismissDialog(3);
			}
		});
	}
	
}

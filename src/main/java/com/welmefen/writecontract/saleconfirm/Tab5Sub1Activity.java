/*
 * Shows an editable sale-confirmation form, fills it from a ContractData record at start-up, and
 * scales every listed text and button to the screen width. The tap handlers clientclick,
 * phone_click and sms_click each take the tapped view and switch on its id. Date buttons set
 * dateTarget and open the one shared DatePickerDialog, whose listener writes the formatted date
 * into the field that dateTarget selects. The save button replaces the rows of the saleconfirm
 * table inside one transaction. The preview and print buttons create the PdfDocument kept in pdf,
 * and onActivityResult needs that object and a request-code-1 result to write the PDF to the
 * returned URI and open it in a viewer.
 */
package com.welmefen.writecontract.saleconfirm;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.calendar.CalendarHelper;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import realestate.ContractData;
import app.realestate.ContractDbHelper;
import app.realestate.RealEstateConfirmationBuilder;

import com.welmefen.writecontract.R;

import h7.j_2;

import java.util.Calendar;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity
{

	/**
	 * Drives the press pulse in clientclick, while scrollInterpolator drives animateScrollView;
	 * every animator of a tap shares this one instance.
	 */
	public DecelerateInterpolator sDecelerator = new DecelerateInterpolator();
	public DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();
	
    /**
     * Created first in onCreate and used only to show toasts after saving and after PDF creation.
     */
    public CalendarHelper calendarHelper = null;
    
    /**
     * Multiplier applied to the measured screen width in onCreate; at 1.0 it leaves the width
     * unchanged.
     */
    public float scaleRatio = 1.0f;
	
	/**
	 * Created in onCreate; the save branch of clientclick takes its writable database and closes
	 * that database after every save.
	 */
	public ContractDbHelper dbhelper;
    
	
	/**
     * 화면의 가로사이즈를 구한다.
     * 화면 해상도 자동인식 부분의 핵심 수치
     */
    public int screenWidth = 480;
    /**
     * Display density from onCreate; the text-size formula divides by it, so a denser screen gets
     * a smaller base size before width scaling.
     */
    public float density;
    
    
    /**
     * Set in onCreate and used by onCreateDialog to inflate dialog layouts.
     */
    public LayoutInflater inflater;
	/**
	 * Hold the views inflated for dialog 0 and dialog 2; both come from the same
	 * search_client_diag layout.
	 */
	public LinearLayout con_layout;
	public LinearLayout address_layout;
	
	/**
	 * One picker serves every date button: it is created with the current date, reused for each
	 * field, and dateTarget tells its listener which field to fill.
	 */
	public DatePickerDialog dpd;
	
    /**
     * Order matters here: width and density must be known before the size helpers run, and
     * setContentView must come before any findViewById, or the lookups return null and the casts
     * or calls that follow throw.
     */
    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calendarHelper = new CalendarHelper(this);
		
		Intent intent = getIntent();
		
		 /**
	     * 화면의 가로사이즈를 구한다.
	     * 화면 해상도 자동인식 부분의 핵심 수치
	     */
	    WindowManager wm = (WindowManager)this.getSystemService(WINDOW_SERVICE);
	    Display dis = wm.getDefaultDisplay();
	    // Width in pixels; 480 is the baseline that the size formulas divide by, so a 480-pixel
	    // screen gets a scale factor of exactly 1.
	    screenWidth = dis.getWidth();
	    // The cast truncates; with scaleRatio 1.0, a 1080-pixel width stays 1080.
	    screenWidth = (int)(screenWidth * scaleRatio);
	    
	    Context ctxt = getApplicationContext();
	    DisplayMetrics dm = ctxt.getResources().getDisplayMetrics();
	   
	    density  = dm.density;
	    
	    
	    // Must precede every findViewById call below.
	    setContentView(R.layout.contract_saleconfirm);
	    
	    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
		//Get 현재 날짜
        TextView contract_date0 = (TextView)this.findViewById(R.id.contract_date);

        // The current date is the default; it is replaced below only when a saved record exists.
        contract_date0.setText(getToday());
        

        // Each listed id must exist in contract_saleconfirm with the widget type its helper casts
        // to, because the helpers neither check for null nor catch a wrong cast.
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
	    setTextViewTextSize(R.id.temp10);
	    setTextViewTextSize(R.id.temp11);
	    setTextViewTextSize(R.id.temp12);
	    setTextViewTextSize(R.id.temp13);
	    setTextViewTextSize(R.id.temp14);
	    setTextViewTextSize(R.id.temp15);
	    setTextViewTextSize(R.id.temp16);
	    setTextViewTextSize(R.id.temp17);
	    setTextViewTextSize(R.id.temp18);
	    setTextViewTextSize(R.id.temp19);
	    setTextViewTextSize(R.id.temp20);
	    setTextViewTextSize(R.id.temp21);
	    setTextViewTextSize(R.id.temp22);
	    setTextViewTextSize(R.id.temp23);
	    setTextViewTextSize(R.id.temp24);
	    setTextViewTextSize(R.id.temp25);

	    setTextViewTextSize(R.id.plottage); //대지면적
	    
	    setTextViewTextSize(R.id.building_area); //건물면적
	    
	    setTextViewTextSize(R.id.juminmunber1); //매도인  주민등록번호
	    
	    setTextViewTextSize(R.id.juminmunber2); //매수인  주민등록번호
	    
	    setTextViewTextSize(R.id.juso1); //매도인 주소
	    
	    setTextViewTextSize(R.id.juso2); //매수인 주소
	    
	    setTextViewTextSize(R.id.realtorrate);
	    
	    setTextViewTextSize(R.id.realtorfee);
	    
	    setTextViewTextSize(R.id.conform_sheet_date);//확인설명서작성일자 날짜 *
	    
	    setTextViewTextSize(R.id.contract_date); // 약정일자 날짜 *

	    setTextViewTextSize(R.id.jungdo_date);   // 중도금지급일자 *
	    setTextViewTextSize(R.id.jan_date);   // 잔금지급일자 *
	    
	    setTextViewTextSize(R.id.contract_money);   // 계약금액 *
	    setTextViewTextSize(R.id.jungdo_kum);   // 중도금지급금액 *
	    setTextViewTextSize(R.id.jan_kum);   // 잔금지급금액
	    setTextViewTextSize(R.id.loan);   // 융자금액
	    setTextViewTextSize(R.id.bank);
	    setTextViewTextSize(R.id.rent_deposit);   // 임대보증금  *
	  
	    setTextViewTextSize(R.id.indo_date);
	    
	    setTextViewTextSize(R.id.relation1);   // 매도인 관계자관계
	    setTextViewTextSize(R.id.phone1);   // 매도인 관계자 전화번호
	    
	    setTextViewTextSize(R.id.relation2);   // 매수인 관계자관계
	    setTextViewTextSize(R.id.phone2);   // 매수인 관계자 전화번호
	    
	    setTextViewTextSize(R.id.juso);   // 소재지
	    setTextViewTextSize(R.id.memo);
	    setTextViewTextSize(R.id.spcial_cont);   //특약내용
	    setTextViewTextSize(R.id.deposit);

	    setButtonTextSize(R.id.search_client_buttom1);
	    setButtonTextSize(R.id.search_client_buttom2);
	    
	    setButtonTextSize(R.id.address_button);
	    
	    
	    setButtonTextSize(R.id.contract_date_btn);

	    setButtonTextSize(R.id.jungdo_date_btn);
	    setButtonTextSize(R.id.jan_date_btn);
	    setButtonTextSize(R.id.indo_date_btn);
	    setButtonTextSize(R.id.special_terms_btn);

	    // Call and SMS buttons get a fixed square of 40 * screenWidth / 480 pixels per side.
	    setButtonSquareSize(R.id.phone1_call);
	    setButtonSquareSize(R.id.phone2_call);
	    setButtonSquareSize(R.id.phone3_call);
	    setButtonSquareSize(R.id.phone4_call);
	    setButtonSquareSize(R.id.realtor_phone1_call);
	    setButtonSquareSize(R.id.realtor_phone2_call);
	    
	    
	    
	    setButtonSquareSize(R.id.phone1_sms);
	    setButtonSquareSize(R.id.phone2_sms);
	    setButtonSquareSize(R.id.phone3_sms);
	    setButtonSquareSize(R.id.phone4_sms);
	    setButtonSquareSize(R.id.realtor_phone1_sms);
	    setButtonSquareSize(R.id.realtor_phone2_sms);
	    
	    
	    // Adapters are attached here, before the setSelection calls further down choose positions
	    // within them.
	    setupSpinner(R.id.fontsize_spinner, R.array.font_size);
	    
	    
	    setupSpinner(R.id.landspinner2, R.array.solanduse2);
	    
	    setupSpinner(R.id.buildingconst, R.array.buildingconst);
	    
	    setupSpinner(R.id.buildingusing, R.array.buildingusing);
	
	    /**
	     * 데이터베이스 오브젝트 만드는 부분
	     */
	    dbhelper = new ContractDbHelper(this);
	    // The fields of this loaded record fill the form; each set call below copies one field
	    // into its view.
	    ContractData contract1 = new ContractData(dbhelper);
	    
	    TextView juso = (TextView)this.findViewById(R.id.juso);
	    Spinner landspinner2 = (Spinner)this.findViewById(R.id.landspinner2);
	    TextView plottage = (TextView)this.findViewById(R.id.plottage);
	    Spinner buildingconst = (Spinner)this.findViewById(R.id.buildingconst);
	    Spinner buildingusing = (Spinner)this.findViewById(R.id.buildingusing);
	    TextView building_area = (TextView)this.findViewById(R.id.building_area);
	    TextView deposit = (TextView)this.findViewById(R.id.deposit);
	    TextView contract_date = (TextView)this.findViewById(R.id.contract_date);
	    TextView contract_money = (TextView)this.findViewById(R.id.contract_money);
	    TextView jungdo_date = (TextView)this.findViewById(R.id.jungdo_date);
	    TextView jungdo_kum = (TextView)this.findViewById(R.id.jungdo_kum);
	    TextView jan_date = (TextView)this.findViewById(R.id.jan_date);
	    TextView jan_kum = (TextView)this.findViewById(R.id.jan_kum);
	    TextView loan = (TextView)this.findViewById(R.id.loan);
	    TextView bank = (TextView)this.findViewById(R.id.bank);
	    TextView rent_deposit = (TextView)this.findViewById(R.id.rent_deposit);
	    TextView indo_date = (TextView)this.findViewById(R.id.indo_date);
	    TextView realtorrate = (TextView)this.findViewById(R.id.realtorrate);
	    TextView realtorfee = (TextView)this.findViewById(R.id.realtorfee);
	    TextView conform_sheet_date = (TextView)this.findViewById(R.id.conform_sheet_date);
	    
	    TextView spcial_cont = (TextView)this.findViewById(R.id.spcial_cont);
	    
	    TextView relation1 = (TextView)this.findViewById(R.id.relation1);
	    TextView phone1 = (TextView)this.findViewById(R.id.phone1);
	    TextView juminmunber1 = (TextView)this.findViewById(R.id.juminmunber1);
	    TextView juso1 = (TextView)this.findViewById(R.id.juso1);
	    
	    TextView relation2 = (TextView)this.findViewById(R.id.relation2);
	    TextView phone2 = (TextView)this.findViewById(R.id.phone2);
	    TextView juminmunber2 = (TextView)this.findViewById(R.id.juminmunber2);
	    TextView juso2 = (TextView)this.findViewById(R.id.juso2);
	    
	    TextView relation3 = (TextView)this.findViewById(R.id.relation3);
	    TextView phone3 = (TextView)this.findViewById(R.id.phone3);
	    TextView juminmunber3 = (TextView)this.findViewById(R.id.juminmunber3);
	    TextView juso3 = (TextView)this.findViewById(R.id.juso3);
	    
	    TextView relation4 = (TextView)this.findViewById(R.id.relation4);
	    TextView phone4 = (TextView)this.findViewById(R.id.phone4);
	    TextView juminmunber4 = (TextView)this.findViewById(R.id.juminmunber4);
	    TextView juso4 = (TextView)this.findViewById(R.id.juso4);
	    
	    
	    TextView realtor_juso1 = (TextView)this.findViewById(R.id.realtor_juso1);
	    TextView realtor_office_name1 = (TextView)this.findViewById(R.id.realtor_office_name1);
	    TextView realtor_realtor_name1 = (TextView)this.findViewById(R.id.realtor_realtor_name1);
	    TextView reg_numger1 = (TextView)this.findViewById(R.id.reg_numger1);
	    TextView realtor_phone1 = (TextView)this.findViewById(R.id.realtor_phone1);
	    TextView realtorinoffice1 = (TextView)this.findViewById(R.id.realtorinoffice1);
	    
	   
	    TextView realtor_juso2 = (TextView)this.findViewById(R.id.realtor_juso2);
	    TextView realtor_office_name2 = (TextView)this.findViewById(R.id.realtor_office_name2);
	    TextView realtor_realtor_name2 = (TextView)this.findViewById(R.id.realtor_realtor_name2);
	    TextView reg_numger2 = (TextView)this.findViewById(R.id.reg_numger2);
	    TextView realtor_phone2 = (TextView)this.findViewById(R.id.realtor_phone2);
	    TextView realtorinoffice2 = (TextView)this.findViewById(R.id.realtorinoffice2);
	    
	    TextView memo = (TextView)this.findViewById(R.id.memo);
	    
	    juso.setText(contract1.address);
	    landspinner2.setSelection(ContractData.indexOfSpinnerItem(landspinner2, contract1.landUse));
	    plottage.setText(contract1.plottage);
	    buildingconst.setSelection(ContractData.indexOfSpinnerItem(buildingconst, contract1.buildingStructure));
	    buildingusing.setSelection(ContractData.indexOfSpinnerItem(buildingusing, contract1.buildingUsage));
	    building_area.setText(contract1.buildingArea);
	    deposit.setText(contract1.deposit);
	    // An empty font size means no saved row (as in confirm_request), so today's date stays.
	    if (!contract1.fontSize.equals(""))
	    contract_date.setText(contract1.contractDate);
	    contract_money.setText(contract1.contractMoney);
	    jungdo_date.setText(contract1.downPaymentDate);
	    jungdo_kum.setText(contract1.downPaymentAmount);
	    jan_date.setText(contract1.balanceDate);
	    jan_kum.setText(contract1.balanceAmount);
	    loan.setText(contract1.loan);
	    bank.setText(contract1.bank);
	    rent_deposit.setText(contract1.rentDeposit);
	    indo_date.setText(contract1.handoverDate);
	    realtorrate.setText(contract1.realtorRate);
	    realtorfee.setText(contract1.realtorFee);
	    conform_sheet_date.setText(contract1.confirmDate);
	    
	    spcial_cont.setText(contract1.specialTerms);
	    
	    relation1.setText(contract1.relation1);
	    phone1.setText(contract1.phone1);
	    juminmunber1.setText(contract1.residentId1);
	    juso1.setText(contract1.address1);
	    
	    relation2.setText(contract1.relation2);
	    phone2.setText(contract1.phone2);
	    juminmunber2.setText(contract1.residentId2);
	    juso2.setText(contract1.address2);
	    
	    relation3.setText(contract1.relation3);
	    phone3.setText(contract1.phone3);
	    juminmunber3.setText(contract1.residentId3);
	    juso3.setText(contract1.address3);
	    
	    relation4.setText(contract1.relation4);
	    phone4.setText(contract1.phone4);
	    juminmunber4.setText(contract1.residentId4);
	    juso4.setText(contract1.address4);
	    
	    
	    realtor_juso1.setText(contract1.realtorAddress1);
	    realtor_office_name1.setText(contract1.realtorOfficeName1);
	    realtor_realtor_name1.setText(contract1.realtorName1);
	    reg_numger1.setText(contract1.registrationNumber1);
	    realtor_phone1.setText(contract1.realtorPhone1);
	    realtorinoffice1.setText(contract1.realtorInOffice1);
	    
	   
	    realtor_juso2.setText(contract1.realtorAddress2);
	    realtor_office_name2.setText(contract1.realtorOfficeName2);
	    realtor_realtor_name2.setText(contract1.realtorName2);
	    reg_numger2.setText(contract1.registrationNumber2);
	    realtor_phone2.setText(contract1.realtorPhone2);
	    realtorinoffice2.setText(contract1.realtorInOffice2);
	   
	   
	    memo.setText(contract1.memo);
	    
	    Spinner fontsize_spinner = (Spinner)this.findViewById(R.id.fontsize_spinner); 
	    fontsize_spinner.setSelection(ContractData.indexOfSpinnerItem(fontsize_spinner, contract1.fontSize));
	    
	    
	    // The picker opens on the current date, whichever field it will fill.
	    Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
	    
	    dpd = new DatePickerDialog(this, mDateSetListener, year, month, day);
		
		// The request runs only when WRITE_CALENDAR is missing; then all five permissions are
		// requested together under code 1000. INTERNET and the two network-state permissions are
		// normal permissions, granted at install.
		if ( androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

	    	String[] permissions = new String[5];

	    	permissions[0] = Manifest.permission.INTERNET;
	    	permissions[1] = Manifest.permission.ACCESS_NETWORK_STATE;
	    	permissions[2] = Manifest.permission.ACCESS_WIFI_STATE;
	    	permissions[3] = Manifest.permission.WRITE_CALENDAR;
	    	permissions[4] = Manifest.permission.READ_CALENDAR;

	    	androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1000);

	    } 
	    
	    // Plays the entry animation once the form is filled.
	    animateScrollView();
		
	}
	
	
	/**
	 * Scrolls the form to the top, then plays four animations together. One slides the form right
	 * by a full screen width and back in 1000 ms. The others fade the form to half opacity and
	 * scale it to half size on both axes, then back, over 2000 ms. With screenWidth 1080 the form
	 * moves 1080 pixels out and returns, and the slide ends a second before the fade and shrink
	 * do.
	 */
	public final void animateScrollView(){
		
		ScrollView scroller = (ScrollView) findViewById(R.id.scroller);
		scroller.fullScroll(View.FOCUS_UP);
    	
		ObjectAnimator oa_3 = ObjectAnimator.ofFloat(scroller, "translationX", 0f, screenWidth, 0f);
		oa_3.setDuration(1000);
		oa_3.setInterpolator(scrollInterpolator);
		
		ObjectAnimator oa_4 = ObjectAnimator.ofFloat(scroller, "alpha", 1.0f, 0.5f, 1.0f);
		oa_4.setDuration(2000);
		oa_4.setInterpolator(scrollInterpolator);
		
		ObjectAnimator oa_5 = ObjectAnimator.ofFloat(scroller, "scaleX", 1.0f, 0.5f, 1.0f);
		oa_5.setDuration(2000);
		oa_5.setInterpolator(scrollInterpolator);
		
		ObjectAnimator oa_6 = ObjectAnimator.ofFloat(scroller, "scaleY", 1.0f, 0.5f, 1.0f);
		oa_6.setDuration(2000);
		
		oa_6.setInterpolator(scrollInterpolator);
		
		AnimatorSet set = new AnimatorSet();
		set.playTogether(oa_3, oa_4, oa_5, oa_6);
		set.start();
		
	}
	
	
	/**
	 * Fills the spinner with the string array text_id through SpinnerAdapter. It passes the same
	 * text size that setTextViewTextSize computes and the 40 * screenWidth / 480 size used for
	 * square buttons.
	 */
	public final void setupSpinner(int spin_id, int text_id)
    {
        Context ctxt = getApplicationContext();         
        Spinner spin = (Spinner)findViewById(spin_id);
        
        SpinnerAdapter spAdapter;
        spAdapter = new SpinnerAdapter(this, ctxt.getResources().getTextArray(text_id), 
        		(int)(19 / density * 1.5f) * screenWidth / 480, 40 * screenWidth / 480);
        spin.setAdapter(spAdapter);
    }
    
    /**
     * The size is truncated to int before the width scaling. With density 2.0 and screenWidth
     * 1080, 19 / 2.0 * 1.5 = 14.25 becomes 14, and 14 * 1080 / 480 = 31 by integer division. The
     * one-argument setTextSize reads that value as sp.
     */
    public final void setButtonTextSize(int id){
        Button boo = (Button)findViewById(id);
        boo.setTextSize((int)(19 / density * 1.5f) * screenWidth / 480);
    }
    
    /**
     * Same formula as setButtonTextSize, applied to a text view; an id missing from the layout
     * throws NullPointerException.
     */
    public final void setTextViewTextSize(int id){
        TextView t = (TextView)findViewById(id);
        t.setTextSize((int)(19 / density * 1.5f) * screenWidth / 480);
    }
    
    /**
     * Width and height are in pixels: 40 * 1080 / 480 = 90 on a 1080-pixel screen, and 40 on the
     * 480 baseline.
     */
    public final void setButtonSquareSize(int id){
        Button btn = (Button)findViewById(id);
        ViewGroup.LayoutParams op = btn.getLayoutParams();
        op.height = 40 * screenWidth / 480;
        op.width = 40 * screenWidth / 480;
        btn.setLayoutParams(op);
    }
	
	
	
	/**
	 * Empties one text view; the reset branch of clientclick calls it once per field.
	 */
	public final void clearTextView(int id) {
		TextView boo = (TextView)findViewById(id);
		boo.setText("");
	}
	
	
	// 오늘 날짜를 "yyyy년MM월dd일" 형식의 문자열로 만든다.
	public static String getToday() {
		Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        
        String ret = "";
        ret = String.valueOf(year) + "년";
        
        // Calendar months start at 0, so indexes below 9 are months 1 to 9 and get a leading zero:
        // index 2 becomes "03월", while index 11 becomes "12월".
        if (month < 9){
        	ret = ret + "0" + String.valueOf(month+1) + "월";	
        }
        else
        {
        	ret = ret + String.valueOf(month+1) + "월";
        }
        
        // Days are padded the same way, so day 5 gives "05일" and day 15 gives "15일".
        if(day < 10)
        {
        	ret = ret + "0" + String.valueOf(day) + "일";	
        }
        else
        {
        	ret = ret + String.valueOf(day) + "일";
        }
        
        return ret;
	}
	
	
	public void calcuclick(View v)
    {
    }
	
    
    public void imageClick(final View v)
    {
    	
    }
    
    

	/**
	 * Handles all form buttons with one switch on the tapped id, after a 1000 ms pulse that scales
	 * the view to 90 percent and back. Ids that are not listed get only the pulse.
	 */
	public void clientclick(View v)
    {
       // Looks the view up again by id; findViewById returns the first match in the hierarchy,
       // which is the tapped view only when ids are unique.
       final View viewclick = findViewById(v.getId());

       //애니매이션처리
        ObjectAnimator a_scale_x = ObjectAnimator.ofFloat(viewclick, "scaleX", 1.0f, 0.9f, 1.0f);
        a_scale_x.setDuration(1000);
        a_scale_x.setInterpolator(sDecelerator);
               
        ObjectAnimator a_scale_y = ObjectAnimator.ofFloat(viewclick, "scaleY", 1.0f, 0.9f, 1.0f);
        a_scale_y.setDuration(1000);
        a_scale_y.setInterpolator(sDecelerator);
        
        AnimatorSet clickSet = new AnimatorSet();
        clickSet.playTogether(a_scale_x, a_scale_y);
        clickSet.start();
        
       switch(v.getId())
        {
        
        // Each date button stores a code before opening the shared picker; onDateSet turns that
        // code into the field to fill.
        case R.id.contract_date_btn:
        	this.dateTarget = 0;
	        dpd.show();
	        break;
	        
        case R.id.jungdo_date_btn:
        	this.dateTarget = 3;
	        dpd.show();
	        break;
        
        case R.id.jan_date_btn:
        	this.dateTarget = 4;
	        dpd.show();
	        break;

        case R.id.indo_date_btn:
        	this.dateTarget = 6;
	        dpd.show();
	        break;

        case R.id.conform_sheet_btn:
	    {
	    	this.dateTarget = 5;
	        dpd.show();
	        break;
	    }
	        
	   	// Resets the form only. The contract date returns to the current date, the three property
	   	// spinners return to their first item, and the listed text fields are emptied. The font
	   	// size spinner and the stored saleconfirm row stay as they are.
	   	case R.id.client_delete:
        {

            TextView contract_date1 = (TextView)this.findViewById(R.id.contract_date);
            contract_date1.setText(getToday());
 
	        Spinner lan1 = (Spinner)findViewById(R.id.landspinner2);
			lan1.setSelection(0);
			Spinner bulding_c = (Spinner)findViewById(R.id.buildingconst);
			bulding_c.setSelection(0);
			Spinner bulding_u = (Spinner)findViewById(R.id.buildingusing);
			bulding_u.setSelection(0);
			
        	this.clearTextView(R.id.contract_money);
		    this.clearTextView(R.id.jungdo_date);
		    this.clearTextView(R.id.jungdo_kum);
		    this.clearTextView(R.id.jan_date);
		    this.clearTextView(R.id.jan_kum);
			this.clearTextView(R.id.loan);
			this.clearTextView(R.id.bank);
			this.clearTextView(R.id.rent_deposit);
		    this.clearTextView(R.id.indo_date);
		    this.clearTextView(R.id.juso);
		    this.clearTextView(R.id.memo);
		    this.clearTextView(R.id.spcial_cont);
		    this.clearTextView(R.id.deposit);
		    this.clearTextView(R.id.plottage);
		    this.clearTextView(R.id.building_area);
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
		    
		    

	    	// contract_date must be an EditText in the layout, or this cast throws
	    	// ClassCastException; both hide calls use its window token to close the keyboard.
	    	EditText rlsghkrtm = (EditText) findViewById(R.id.contract_date);
	    	InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
	    	imm.hideSoftInputFromInputMethod(rlsghkrtm.getWindowToken(), 0);
	    	imm.hideSoftInputFromWindow(rlsghkrtm.getWindowToken(), 0);
	    	
			break;
        }   
        
        // The saved values come from a ContractData filled by load(); this branch does not read
        // the views.
        case R.id.client_input:
        	
        	
        	SQLiteDatabase db = dbhelper.getWritableDatabase();
     		ContractData contract = new ContractData(this);
     		
     		contract.load();
         
     		

     		// Every earlier row is removed, so the table holds only the row inserted below. A
     		// failure here is swallowed and the transaction goes on, so a later successful insert
     		// still commits.
     		db.beginTransaction();
     		try{
     			db.execSQL("delete from saleconfirm; ");
     		}
     		catch (Exception e){
     		}

     		
     		// 52 bound values plus 9 literal empty strings make 61 values with no column list, so
     		// the saleconfirm table must have exactly 61 columns in this order. A new ContractData
     		// field needs a placeholder and an argument in the same position. If this insert
     		// throws, the transaction ends unmarked, so the delete above is rolled back and only
     		// the retry toast appears.
     		try { 	
     			// 입력값은 바인딩하여 따옴표 등이 쿼리를 깨뜨리지 않게 한다.
     			db.execSQL("INSERT INTO saleconfirm VALUES(" 
     				
     				+ "?,?,?,?,?,?,?,?,?,?,"
     				+ "?,?,?,?,?,?,?,?,?,?,"
     				+ "?,?,?,?,?,?,?,?,?,?,"
     				+ "?,?,?,?,?,?,?,?,?,?,"
     				+ "?,?,?,?,?,?,?,?,?,?,"
     				+ "?,?,"
     				+ "'','','','','','','','',''"
     				
     			+");", new Object[] {
     				
     				contract.id,

        			contract.address,

        			contract.landUse,

        			contract.plottage,

        			contract.buildingStructure,

        			contract.buildingUsage,

        			contract.buildingArea,

        			contract.deposit,

        			contract.contractDate,

        			contract.contractMoney,

        			contract.downPaymentDate,

        			contract.downPaymentAmount,

        			contract.balanceDate,

        			contract.balanceAmount,

        			contract.loan,

        			contract.bank,

        			contract.rentDeposit,

        			contract.handoverDate,

        			contract.realtorRate,

        			contract.realtorFee,

        			contract.confirmDate,

        			contract.specialTerms,

        			contract.relation1,

        			contract.phone1,

        			contract.residentId1,

        			contract.address1,

        			contract.relation2,

        			contract.phone2,

        			contract.residentId2,

        			contract.address2,

        			contract.relation3,

        			contract.phone3,

        			contract.residentId3,

        			contract.address3,

        			contract.relation4,

        			contract.phone4,

        			contract.residentId4,

        			contract.address4,

        			contract.realtorAddress1,

        			contract.realtorOfficeName1,

        			contract.realtorName1,

        			contract.registrationNumber1,

        			contract.realtorPhone1,

        			contract.realtorInOffice1,

        			contract.realtorAddress2,

        			contract.realtorOfficeName2,

        			contract.realtorName2,

        			contract.registrationNumber2,

        			contract.realtorPhone2,

        			contract.realtorInOffice2,

        			contract.memo,
        			
        			contract.fontSize
     			});
     			
     			
     			
     			// Marks the transaction for commit; reached only when the insert did not throw.
     			db.setTransactionSuccessful();
     			calendarHelper.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
     		}
     		
     		catch (Exception e){
     			calendarHelper.showToast(screenWidth, "다시 하세요.");
     			Log.e("Input error", e.toString());
     		}
     		// Runs on both paths and commits only if setTransactionSuccessful was called. The
     		// database is closed afterwards, so the next save opens it again through dbhelper.
     		db.endTransaction();
     		db.close();
     		
        	// Replays the entry animation after either outcome.
        	animateScrollView();
	    	
        	break;
        	
        // Print and preview behave the same: each builds a new PdfDocument with the same file name
        // and keeps it in pdf, which onActivityResult needs later.
        case R.id.print_call :
        case R.id.preview :
       	 
       	 pdf = new PdfDocument(this,"부동산거래사실확인서.pdf");
        	pdf.generate();
        	break;
        
        }

    }
    
    
    
    /**
     * Written by the date buttons in clientclick and read when the picker reports a date; because
     * one dialog serves every field, the code set by the last tap decides the target.
     */
    public int dateTarget = 0;
    /**
     * Formats the chosen date the same way getToday does. monthOfYear is 0-based, so monthOfYear 0
     * with dayOfMonth 9 gives "01월09일" after the year.
     */
    public DatePickerDialog.OnDateSetListener mDateSetListener =
    new DatePickerDialog.OnDateSetListener() {
    
    		@Override
    		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    				String day = "";
    				day = String.valueOf(year) + "년";
    				if(monthOfYear < 9){
    					day = day + "0" + String.valueOf(monthOfYear+1) + "월";	
    				}
    				else
    				{
    					day = day + String.valueOf(monthOfYear+1) + "월";
    				}
    				
    				if(dayOfMonth < 10)
    				{
    					day = day + "0" + String.valueOf(dayOfMonth) + "일";	
    				}
    				else
    				{
    					day = day + String.valueOf(dayOfMonth) + "일";
    				}
                  
                 // Code 0 selects contract_date, 3 selects jungdo_date, 4 selects jan_date and 6
                 // selects indo_date; any other value, including the 5 set by conform_sheet_btn,
                 // selects conform_sheet_date.
                 int target = dateTarget;
                 TextView i = (TextView) findViewById((target == 3) ? R.id.jungdo_date :
                								(target == 4) ? R.id.jan_date :
                								(target == 0) ? R.id.contract_date : 
                								(target == 6) ? R.id.indo_date : R.id.conform_sheet_date);
                 i.setText(day);
          }
    };
    /** Called when the user touches the button */
   
    public void phone_click(View v)
    	{
    	
    	// Each call button dials the number shown in its paired text view: phone1 to phone4 or one
    	// of the two realtor phones. ACTION_DIAL only opens the dialer with the number filled in
    	// and places no call. Any exception, such as having no dialer app, is printed and
    	// otherwise ignored.
    	switch(v.getId())
    	{
    	case R.id.phone1_call:
    		

        	TextView phone01 = (TextView)findViewById(R.id.phone1);
        	
        	try {
        		// The field text is appended as it stands; an empty field yields "tel:" and a
        		// dialer with no number.
        		String telNumber = "tel:" + phone01.getText();
        		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
        	}
        	catch (Exception e) {
        		e.printStackTrace();
        	}
        	break;
        	
    case R.id.phone2_call:
		

    	TextView phone02 = (TextView)findViewById(R.id.phone2);
    	
    	try {
    		String telNumber = "tel:" + phone02.getText();
    		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    	break;
    	
    case R.id.phone3_call:
		

    	TextView phone03 = (TextView)findViewById(R.id.phone3);
    	
    	try {
    		String telNumber = "tel:" + phone03.getText();
    		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    	break;
    	
    case R.id.phone4_call:
		

    	TextView phone04 = (TextView)findViewById(R.id.phone4);
    	
    	try {
    		String telNumber = "tel:" + phone04.getText();
    		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    	break;
    	
    case R.id.realtor_phone1_call:
		

    	TextView phone05 = (TextView)findViewById(R.id.realtor_phone1);
    	
    	try {
    		String telNumber = "tel:" + phone05.getText();
    		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    	break;
    	
    case R.id.realtor_phone2_call:
		

    	TextView phone06 = (TextView)findViewById(R.id.realtor_phone2);
    	
    	try {
    		String telNumber = "tel:" + phone06.getText();
    		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    	break;
    	
    	}
    	}
    	
    	public void sms_click(View v)
    	{
    		
    	
    	// Each SMS button opens a messaging app for the number in its paired text view. It uses
    	// ACTION_VIEW with the SMS/MMS directory type, an "address" extra and an empty "sms_body".
    	// Exceptions, such as no app handling that type, are printed and otherwise ignored.
    	switch (v.getId())
    	{
    		
    	case R.id.phone1_sms:
			

        	TextView phone01 = (TextView)findViewById(R.id.phone1);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone01.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
             
        case R.id.phone2_sms:
    		

        	TextView phone02 = (TextView)findViewById(R.id.phone2);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone02.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
             
        case R.id.phone3_sms:
    		

        	TextView phone03 = (TextView)findViewById(R.id.phone3);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone03.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
             
        case R.id.phone4_sms:
    		

        	TextView phone04 = (TextView)findViewById(R.id.phone4);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone04.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
             
        case R.id.realtor_phone1_sms:
    		

        	TextView phone05 = (TextView)findViewById(R.id.realtor_phone1);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone05.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
             
        
        
        case R.id.realtor_phone2_sms:
    		

        	TextView phone06 = (TextView)findViewById(R.id.realtor_phone2);
        	
        	
        	 try {
             	
             	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
             	sendIntent.putExtra("address", phone06.getText().toString());
             	sendIntent.putExtra("sms_body", "");
             	sendIntent.setType("vnd.android-dir/mms-sms");
             	startActivity(sendIntent);
             } catch (Exception e)
             {
             	e.printStackTrace();
             }
        	 
             break;
    		
    		
    	}
    		
    		
    	}
    
    /**
     * Builds managed dialogs by id. Ids 0 and 2 give AlertDialogs around the same
     * search_client_diag layout with a cancel button, id 5 gives a spinner progress dialog, and
     * any other id returns null. The activity keeps a managed dialog after it is first created, so
     * each layout is inflated once per activity instance and its field keeps pointing at that
     * view.
     */
    @Override
	public final Dialog onCreateDialog(int dialogId) {
		Dialog dlrlDialog = null;
		
		switch(dialogId){
		case 0: // 고객찾기
			AlertDialog.Builder dlgBulider = new AlertDialog.Builder(Tab5Sub1Activity.this);
			
			dlgBulider.setNegativeButton("취소", new ClientDialogCancelListener() );
			
			// Inflated with a null parent, so the dialog supplies the layout parameters when the
			// view is set.
			con_layout = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
			
			dlgBulider.setView(con_layout);
			
			dlrlDialog = dlgBulider.create();
			
			break;
			
		case 2: // 주소선택
			
			AlertDialog.Builder dlgBulider2 = new AlertDialog.Builder(Tab5Sub1Activity.this);
			
			dlgBulider2.setNegativeButton("취소", new AddressDialogCancelListener() );
			dlgBulider2.setTitle("주소 선택");
			address_layout = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
			
			dlgBulider2.setView(address_layout);
			
			dlrlDialog = dlgBulider2.create();
			
			break;
		
	case 5:
		
		// ProgressDialog 생성
		ProgressDialog pd = new ProgressDialog(this);
		pd.setTitle("작업 중");
		pd.setMessage("잠시만 기다리세요.");
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setMax(100);
		// Back cannot close it, so whatever shows this dialog must also dismiss it.
		pd.setCancelable(false);
		
		dlrlDialog = pd;
		
		break;
		}
		
		return dlrlDialog;
	}
	
	/**
	 * Acts only on request code 1 with RESULT_OK, and only when this instance's pdf was set by a
	 * preview or print tap; a null result intent ends with no output and no toast.
	 */
	@Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) { 
		
		if(requestCode == 1 && resultCode == RESULT_OK){
        
			if(pdf == null)
				return;
			
			if(intent != null) {
				// Stores the URI from the result in pdf, which is passed to the builder as its
				// third argument.
				pdf.uri = intent.getData();
		
				// The PDF content comes from a freshly loaded ContractData, not from the views on
				// screen.
				ContractData data = new ContractData(this);
				data.load();
				
				RealEstateConfirmationBuilder builder = new RealEstateConfirmationBuilder(data, this, pdf);
				
				String msg = "메모리가 부족합니다.";
				boolean written = false;
				
				try {
		            j_2 document = new j_2();
		            // The output stream is opened on builder.listener.uri through the content
		            // resolver, so that URI must be writable by this app.
		            PdfWriter.getInstance(document, this.getContentResolver().openOutputStream(builder.listener.uri));
		            document.a();

		            // The builder calls run in this fixed order: document info, property,
		            // contract, date and signature, the seller table, the buyer table, then the
		            // footnote.
		            RealEstateConfirmationBuilder.setDocumentInfo(document);
		            builder.addPropertySection(document);
		            builder.addContractSection(document);
		            builder.addDateAndSignature(document);
		            builder.addPartyTable(document, "[매도인]");
		            builder.addPartyTable(document, "[매수인]");
		            builder.addFootnote(document);
		            
		            
		            document.close();
		            // Set only after close returns, so the viewer is opened only for a document
		            // that was fully written.
		            written = true;
		        }
		        catch(Exception e) {
		            e.printStackTrace();
		            msg = "SD CARD 가 준비되어 있지 않습니다.";
		        }catch(OutOfMemoryError om){
		        	msg = "메모리가 부족합니다.";
		        }
	       
				// 문서를 만든 경우에만 PDF 뷰어로 연다.
				if (written) {
					Uri pdfUri = builder.listener.uri;
					
					Intent intent3 = new Intent(Intent.ACTION_VIEW); 
					// NEW_TASK and CLEAR_TOP are set first; the later addFlags repeat CLEAR_TOP
					// and add read and write grants, so the viewer can open the content URI.
					intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
					intent3.setDataAndType(pdfUri, "application/pdf"); 
					intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent3.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		
					try { 
						startActivity(intent3); 
						// Clearing msg suppresses the toast once the viewer has been started.
						msg = "";
					} catch (ActivityNotFoundException e) { 
						Log.e("Exception is:", pdfUri + "--" + e);
						msg = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
					} 
				}
				
				if(!msg.equals("")){
					calendarHelper.showToast(screenWidth, msg);
				}
			}
        }
	}
   
	/**
	 * Set by the print and preview taps and read by onActivityResult; it stays null in a newly
	 * created activity, so a result that arrives then is ignored.
	 */
	public PdfDocument pdf = null;
	
	
}

/*
 * Drives a contract entry form. onCreate scales text and buttons to the screen width, fills
 * spinners from string-array resources and wires listeners that show or hide optional sections.
 * The shared clientclick handler does one of four things: saves the form into contract_table2 and
 * adds four calendar events, opens a date picker whose target is chosen by datenum, starts PDF
 * output, or fills a list dialog from earlier rows. Dialog id 0 is built once by onCreateDialog,
 * and its list view gets a new adapter and item listener on each search. selectedSearchindex
 * carries the chosen party or realtor slot from the search method to the item listener that copies
 * the picked row into the form.
 */
package com.welmefen.writecontract.house;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract.house.ContractFormData;
import app.contract.house.ContractDbHelper;
import app.contract.house.FourFieldRecord;
import app.contract.house.JusoItemClickListener;
import app.contract.house.NortaVelPdf;
import app.contract.house.SixFieldRecord;
import app.contract.house.SpecialContItemClickListener;
import app.contract.house.TwoFieldRecord;

import strings.StringUtils;
import util.DateUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Sizes throughout are written for a 480-pixel reference width and scaled by screenwidth/480; for
 * example, a 40-pixel button becomes 90 pixels when screenwidth is 1080.
 */
public class Tab5Sub1Activity extends Activity {
  public ContractDbHelper dbHelper;
  
  /**
   * searchClientLayout is assigned in onCreateDialog for id 0 and holds the list that every search
   * fills; searchAddressLayout is assigned for id 2.
   */
  public LinearLayout searchClientLayout;
  public LinearLayout searchAddressLayout;
  
  /**
   * Looked up again in searchClientLayout on each search, then given that search's adapter and
   * item listener.
   */
  public ListView clientListView;
  public LayoutInflater inflater;
  /**
   * Set first in onCreate; every toast in this class goes through it, passing screenwidth.
   */
  public CalendarHelper messageHelper;
  

  /**
   * Multiplies the raw display width in onCreate; at 1.0, screenwidth equals the display width in
   * pixels.
   */
  public float changescale=1.0f;

  /**
   * Picks the field that mdateListener writes: 1 cont_start, 2 cont_end, 3 jungdo_date, 4
   * jan_date, 5 conform_sheet_date, 6 and 7 the before-renewal start and end, and 0 or any other
   * value contract_date. clientclick sets it just before showing datePickerDialog.
   */
  public int datenum = 0;
  /**
   * Placeholder until onCreate replaces it with the display width; the scaling formulas divide by
   * 480, so with this default every size stays at its base value.
   */
  public int screenwidth=480;
  
  /**
   * Builds the picked date in the same year-month-day layout as getTodayString, with month and day
   * padded to two digits, and writes it into the view chosen by datenum when the picker is
   * confirmed.
   */
  public DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      String mdyear = DateUtils.numberWithSuffix(year, "년");
      // monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and get a leading 0; for
      // monthOfYear 2 and dayOfMonth 5, both month and day take the padded branch.
      String mdmonths =DateUtils.appendSum( monthOfYear, 1, (monthOfYear<9)? StringUtils.builderWith(mdyear,"0") : StringUtils.builderOf(mdyear), "월");
      // Days below 10 take the variant that is given the extra "0", so day 5 gains a leading zero
      // and day 12 does not.
      String mdday = (dayOfMonth<10)? StringUtils.concatPadded(mdmonths,"0",dayOfMonth,"일") :  StringUtils.concatNumber(mdmonths, dayOfMonth, "일");
      TextView tv;
      switch(datenum) {
      case 1: tv = (TextView) findViewById(R.id.cont_start); break;
      case 2: tv = (TextView) findViewById(R.id.cont_end); break;
      case 3: tv = (TextView)findViewById(R.id.jungdo_date); break;
      case 4: tv = (TextView)findViewById(R.id.jan_date); break;
      case 5: tv = (TextView)findViewById(R.id.conform_sheet_date); break;
      case 6: tv = (TextView)findViewById(R.id.start_date_before_renewal_text); break;
      case 7: tv = (TextView)findViewById(R.id.end_date_before_renewal_text); break;
      default: tv = (TextView)findViewById(R.id.contract_date);break;
      }
      tv.setText(mdday);
    }
  };
  
  /**
   * Created once in onCreate with today's date and reused for every date button, so it is not
   * re-initialised from the target field's current text.
   */
  public DatePickerDialog datePickerDialog;

  /**
   * Display density, 0 until onCreate reads it; the text-size formula divides 19 by it, so sizes
   * must only be computed after that.
   */
  public float density=0f;
  /**
   * Set by the preview and print buttons; onActivityResult does nothing while it is still null.
   */
  public PdfDocument pdfWriter=null;
  /**
   * clickDecder eases the press animation in clientclick; clickDecder1 is used by
   * playSaveAnimation.
   */
  public DecelerateInterpolator clickDecder = new DecelerateInterpolator();
  public DecelerateInterpolator clickDecder1 = DateUtils.createInterpolator();
  
  /**
   * Shared onClick handler for the form's buttons. It animates the pressed view and dispatches on
   * the id that DateUtils.playAndGetId returns. Date buttons only set datenum and fall out of
   * the switch to show the picker; every other case returns first.
   */
  public void clientclick(View view) {
    View theView=findViewById(view.getId());
    // Both scale animators go from 1 to 0.9 and back over 1000 ms; the Y animator is handed to
    // playAndGetId with the X one, and the id it returns drives the switch.
    ObjectAnimator sx = ObjectAnimator.ofFloat(theView, "scaleX", 1f, 0.9f, 1f).setDuration(1000);
    sx.setInterpolator(clickDecder);
    ObjectAnimator ArrayList = ObjectAnimator.ofFloat(theView, "scaleY", 1f, 0.9f, 1f).setDuration(1000);  
    switch(DateUtils.playAndGetId(ArrayList, clickDecder, sx, view)){
    case R.id.client_input:
      TextView relation1=(TextView) findViewById(R.id.relation1);
      TextView phone1=(TextView) findViewById(R.id.relation2);
      // Checks the relation1 and relation2 views; if either is empty, a toast is shown and nothing
      // is written.
      if(StringUtils.textEquals(relation1, "")||StringUtils.textEquals(phone1, "")){
        messageHelper.showToast(screenwidth, "임대인과 임차인 이름은 필수 입력 항목입니다."); 
        return;
      }
      SQLiteDatabase db;
      db = dbHelper.getWritableDatabase(); 
      // ContractFormData reads the form fields from the decor view; normalize runs before the
      // values are bound to the insert and used for the calendar titles.
      ContractFormData rec=new ContractFormData(getWindow().getDecorView());
      rec.normalize();
      // On any exception the form is left as entered, no calendar events are added, and the save
      // animation still plays before returning.
      try{
        // 70 bound values, the last column stays empty
        db.execSQL("INSERT INTO contract_table2 VALUES(?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,"
                     +"?,?,?,?,?,?,?,?,?,?,'');",
                   new Object[]{rec.realtorClass,rec.transType,rec.juso,rec.landUse,rec.plottage,rec.buildingConst,
                     rec.buildingUsing,rec.buildingArea,rec.rentPart,rec.rentArea,rec.notdotax,rec.fixDate,
                     rec.deposit,rec.contractDate,rec.contractMoney,rec.jungdoDate,rec.jungdoKum,rec.janDate,rec.janKum,rec.monthPay,rec.payoutDay,rec.bankOwner,rec.bank,rec.bankNumber,
                     rec.contStart,rec.contEnd,rec.fixUtil,rec.fixUtilDetail,rec.realtorRate,rec.realtorFee,rec.conformSheetDate,rec.spcialCont,rec.relation1,rec.phone1,rec.juminmunber1,
                     rec.juso1,rec.relation2,rec.phone2,rec.juminmunber2,rec.juso2,rec.relation3,rec.phone3,rec.juminmunber3,rec.juso3,rec.relation4,rec.phone4,
                     rec.juminmunber4,rec.juso4,rec.realtorJuso1,rec.realtorOfficeName1,rec.realtorRealtorName1,rec.regNumger1,rec.realtorPhone1,rec.realtorinoffice1,rec.realtorJuso2,rec.realtorOfficeName2,rec.realtorRealtorName2,
                     rec.regNumger2,rec.realtorPhone2,rec.realtorinoffice2,rec.memo,rec.fontSize,rec.typeOfContract,rec.startDateBeforeRenewal,rec.endDateBeforeRenewal,rec.depositBeforeRenewal,rec.hireBeforeRenewal,rec.administrativeExpensesSemen,
                     rec.semenText,rec.noSemenText});
        // Reached only when the insert succeeded; clearForm empties the views, and the calendar
        // calls below take their values from rec rather than from the views.
        messageHelper.showToast(screenwidth, "기기 메모리에 저장하였습니다.");
        clearForm();
      }catch(Exception e){
        messageHelper.showToast(screenwidth, "이전에 입력된 업무인지 확인하여 주세요.");
        Log.e("Inputerror", e.getMessage());
        db.close();
        playSaveAnimation();
        return;
      }
      // The success path closes the database here and the catch closes it separately, so each path
      // closes it once.
      db.close();
      // Four events are added only after the insert succeeds: contract, interim payment, balance
      // and contract end. They share the title suffix relation1-relation2.transType and take their dates
      // from contractDate, jungdoDate, janDate and contEnd.
      CalendarHelper.insertEvent(this, "계약."+rec.relation1+ "-"+rec.relation2+"."+rec.transType, rec.contractDate);
      CalendarHelper.insertEvent(this, "중도금."+rec.relation1+ "-"+rec.relation2+"."+rec.transType, rec.jungdoDate);
      CalendarHelper.insertEvent(this, "잔금."+rec.relation1+ "-"+rec.relation2+"."+rec.transType, rec.janDate);
      CalendarHelper.insertEvent(this, "계약종료."+rec.relation1+ "-"+rec.relation2+"."+rec.transType, rec.contEnd);
      playSaveAnimation();
      return;
    case R.id.conform_sheet_btn:
      datenum=5;
      break;
    case R.id.cont_end_btn:
      datenum=2;
      break;
    case R.id.cont_start_btn:
      datenum=1;
      break;
    case R.id.contract_date_btn:
      datenum=0;
      break;
    case R.id.end_date_before_renewal_btn:
      datenum=7;
      break;
    case R.id.jan_date_btn:
      datenum=4;
      break;
    case R.id.jungdo_date_btn:
      datenum=3;
      break;
    // Both buttons share one path: a new PdfDocument replaces any earlier one, and
    // onActivityResult later hands the returned Uri to this pdfWriter.
    case R.id.preview:
    case R.id.print_call: 
      pdfWriter = new PdfDocument(this,"주택임대차계약서.pdf");
      pdfWriter.generate();
      return;
    case R.id.address_button:
      ArrayList<TwoFieldRecord>  recordsj = new ArrayList<TwoFieldRecord>();
      // The TwoFieldRecord constructor fills recordsj from the query; the first column is a
      // constant empty string and the second holds each distinct non-empty juso once.
      new TwoFieldRecord(dbHelper, recordsj,"SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
      if(recordsj.size()==0) {
        messageHelper.showToast(screenwidth, "이전에 등록된 소재지가 없습니다.");
        return;
      }else {
        // showDialog(0) must come first, because on its first call onCreateDialog inflates
        // searchClientLayout, which the next line searches for the list. Later calls reuse the
        // cached dialog and layout, so only the adapter and item listener change.
        showDialog(0);
        clientListView = (ListView) searchClientLayout.findViewById(R.id.client_list1);
        // The last ContactListAdapter argument is 1 for the two-field lists, 2 for the four-field
        // party rows and 3 for the six-field realtor rows.
        ContactListAdapter adapterj = new ContactListAdapter(this, recordsj,1);
        clientListView.setAdapter(adapterj);
        AdapterView.OnItemClickListener mItemClickListenerj= new JusoItemClickListener(this);
        clientListView.setOnItemClickListener(mItemClickListenerj);
        return;
      }
    case R.id.special_terms_btn:
      ArrayList<TwoFieldRecord>  records = new ArrayList<TwoFieldRecord>();
      // Only rows with a non-empty spcial_cont count. The result has one row per distinct spcial_cont.
      new TwoFieldRecord(dbHelper, records,"SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
      if(records.size()==0) {
        messageHelper.showToast(screenwidth, "이전에 등록된 특약이 없습니다.");
        return;
      }else {
        // Uses the same dialog and list as the address search; SpecialContItemClickListener
        // replaces whichever listener the previous search left.
        showDialog(0);
        clientListView = (ListView) searchClientLayout.findViewById(R.id.client_list1);
        ContactListAdapter adapter = new ContactListAdapter(this, records,1);
        clientListView.setAdapter(adapter);
        AdapterView.OnItemClickListener mItemClickListener= new SpecialContItemClickListener(this);
        clientListView.setOnItemClickListener(mItemClickListener);
        return;
      }
    // Slots 1 to 4 go to searchClients and slots 1 and 2 to searchRealtors; the number becomes
    // selectedSearchindex.
    case R.id.search_client_buttom1: searchClients(1); return;
    case R.id.search_client_buttom2: searchClients(2); return;
    case R.id.search_client_buttom3: searchClients(3); return;
    case R.id.search_client_buttom4: searchClients(4); return;
    case R.id.search_realtor_buttom1: searchRealtors(1); return;
    case R.id.search_realtor_buttom2: searchRealtors(2); return;
    case R.id.start_date_before_renewal_btn:
      datenum=6;
      break;
    // Unknown ids return without showing the picker.
    default: return;
    }
    datePickerDialog.show();
    return;
  }
  
  /**
   * Scrolls the form to the top, then slides it right by screenwidth and back over 1000 ms while
   * fading to half opacity and shrinking to half size and back over 2000 ms. Runs at the end of
   * onCreate and after every save attempt, whether it succeeded or not.
   */
  public final void playSaveAnimation() {
    final ScrollView theView = (ScrollView) findViewById(R.id.scroller);
    theView.fullScroll(View.FOCUS_UP);
    ObjectAnimator tx = ObjectAnimator.ofFloat(theView, "translationX", 0f, screenwidth, 0f).setDuration(1000);
    ObjectAnimator sx = ObjectAnimator.ofFloat(theView, "alpha", 1f, 0.5f, 1f).setDuration(2000);
    ObjectAnimator cx = ObjectAnimator.ofFloat(theView, "scaleX", 1f, 0.5f, 1f).setDuration(2000);
    ObjectAnimator cy = ObjectAnimator.ofFloat(theView, "scaleY", 1f, 0.5f, 1f).setDuration(2000);
    tx.setInterpolator(clickDecder1);
    sx.setInterpolator(clickDecder1);
    cx.setInterpolator(clickDecder1);
    DateUtils.playTogether(cy, clickDecder1, tx, sx, cx);   
  }

  /**
   * Fills spinner sid with the text array spids through SpinnerAdapter, passing the same text size
   * as scaleTextSize and the 40*screenwidth/480 value that scaleButton uses for button sides.
   */
  public final void setupSpinner(int sid,int spids) {
    Context mContext = this.getApplicationContext(); 
    Spinner spinner = (Spinner) findViewById(sid);
    CharSequence[] mList = mContext.getResources().getTextArray(spids);
    SpinnerAdapter adapter = new SpinnerAdapter(this, mList,(int) ((19/density)*1.5f)*screenwidth/480, 40*screenwidth/480); 
    spinner.setAdapter(adapter);
  }
  
  /**
   * Same size formula as scaleTextSize, applied to a Button.
   */
  public final void scaleButtonText(int buttonid) {
    Button tv = (Button) findViewById(buttonid);
    tv.setTextSize((int) ((19/density)*1.5f)*screenwidth/480);
  }
  /**
   * The int cast covers only (19/density)*1.5f; integer math then scales by screenwidth/480. With
   * density 3 and screenwidth 1080: 19/3*1.5 = 9.5, cast to 9, and 9*1080/480 truncates to 20, so
   * the text gets size 20 in sp.
   */
  public final void scaleTextSize(int textid) {
    TextView tv = (TextView) findViewById(textid);
    tv.setTextSize((int) ((19/density)*1.5f)*screenwidth/480);
  }
  
  /**
   * Request code 1 with RESULT_OK and a non-null Intent completes PDF output: the returned Uri
   * goes to pdfWriter, the form is read again, and NortaVelPdf writes it; a non-empty return
   * string is shown as a toast. Other codes, cancelled results and a null pdfWriter do nothing.
   */
  @Override
  public final void onActivityResult(int requestCode, int result, Intent data) {
    switch (requestCode) {
      case 1:
        if (result == Activity.RESULT_OK) {
          if(pdfWriter==null)return;
          if (null != data) {
            Uri uri = data.getData();
            pdfWriter.uri=uri;
            ContractFormData rec=new ContractFormData(getWindow().getDecorView());
            rec.normalize();
            NortaVelPdf makepdf=new NortaVelPdf(rec, this, pdfWriter);
            String result1 = makepdf.exportPdf(this);
            if(!result1.equals(""))messageHelper.showToast(screenwidth, result1);
          }
        }
        break;
      default:
        break;
    }
  }
  
  
  /**
   * Order matters: messageHelper, screenwidth and density are set before setContentView and the
   * scaling calls that use them, and setContentView comes before every findViewById.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    
    messageHelper =new CalendarHelper(this);
    getIntent();
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    Display d = wm.getDefaultDisplay();
    // getWidth gives the raw width in pixels; with changescale 1.0, a 1080-pixel display gives
    // screenwidth 1080.
    screenwidth=(int) (d.getWidth()*changescale);

    Resources resources = getApplicationContext().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    density = metrics.density;
    
    setContentView(R.layout.contract_house);
    // Scales the text of each listed view with the density and width formula; views missing from
    // this list keep the size set in the layout.
    scaleTextSize(R.id.temp_font);
    scaleTextSize(R.id.temp01);
    scaleTextSize(R.id.temp02);
    scaleTextSize(R.id.temp03);
    scaleTextSize(R.id.temp04);
    scaleTextSize(R.id.temp05);
    scaleTextSize(R.id.temp06);
    scaleTextSize(R.id.temp07);
    scaleTextSize(R.id.temp08);
    scaleTextSize(R.id.temp09);
    scaleTextSize(R.id.temp10);
    scaleTextSize(R.id.temp11);
    scaleTextSize(R.id.temp22);
    scaleTextSize(R.id.temp23);
    scaleTextSize(R.id.temp24);
    scaleTextSize(R.id.temp35);
    scaleTextSize(R.id.temp36);
    scaleTextSize(R.id.temp37);
    scaleTextSize(R.id.temp38);
    scaleTextSize(R.id.temp39);
    scaleTextSize(R.id.temp40);
    scaleTextSize(R.id.temp43);
    scaleTextSize(R.id.temp44);
    scaleTextSize(R.id.temp45);
    scaleTextSize(R.id.temp46);
    scaleTextSize(R.id.temp47);
    scaleTextSize(R.id.temp48);
    scaleTextSize(R.id.temp49);
    scaleTextSize(R.id.temp50);
    scaleTextSize(R.id.temp51);
    scaleTextSize(R.id.temp52);
    scaleTextSize(R.id.temp53);
    scaleTextSize(R.id.temp54);
    scaleTextSize(R.id.temp55);
    scaleTextSize(R.id.temp56);
    scaleTextSize(R.id.temp57);
    scaleTextSize(R.id.temp58);
    scaleTextSize(R.id.temp59);
    scaleTextSize(R.id.temp60);
    scaleTextSize(R.id.temp61);
    scaleTextSize(R.id.temp62);
    scaleTextSize(R.id.temp63);
    scaleTextSize(R.id.plottage);
    scaleTextSize(R.id.building_area);
    scaleTextSize(R.id.rent_part);
    scaleTextSize(R.id.rent_area);
    scaleTextSize(R.id.monthpay);
    scaleTextSize(R.id.fixutil_detail);
    scaleTextSize(R.id.juminmunber1);
    scaleTextSize(R.id.juminmunber2);
    scaleTextSize(R.id.juso1);
    scaleTextSize(R.id.juso2);
    scaleTextSize(R.id.realtorrate);
    scaleTextSize(R.id.realtorfee);
    scaleTextSize(R.id.conform_sheet_date);
    scaleTextSize(R.id.contract_date);
    scaleTextSize(R.id.jungdo_date);
    scaleTextSize(R.id.jan_date);
    scaleTextSize(R.id.contract_money);
    scaleTextSize(R.id.jungdo_kum);
    scaleTextSize(R.id.jan_kum);
    scaleTextSize(R.id.relation1);
    scaleTextSize(R.id.phone1);
    scaleTextSize(R.id.relation2);
    scaleTextSize(R.id.phone2);
    scaleTextSize(R.id.juso);
    scaleTextSize(R.id.memo);
    scaleTextSize(R.id.spcial_cont);
    scaleTextSize(R.id.deposit);
    scaleTextSize(R.id.cont_start);
    scaleTextSize(R.id.cont_end);
    scaleTextSize(R.id.bank_owner);
    scaleTextSize(R.id.bank);
    scaleTextSize(R.id.bank_number);
    scaleTextSize(R.id.semen_text);
    scaleTextSize(R.id.no_semen_text);
    
    scaleButtonText(R.id.search_client_buttom1);
    scaleButtonText(R.id.search_client_buttom2);
    scaleButtonText(R.id.address_button);
    scaleButtonText(R.id.contract_date_btn);
    scaleButtonText(R.id.jungdo_date_btn);
    scaleButtonText(R.id.jan_date_btn);
    scaleButtonText(R.id.special_terms_btn);
    scaleButtonText(R.id.cont_start_btn);
    scaleButtonText(R.id.cont_end_btn);
    
    // Call and SMS buttons become squares of 40*screenwidth/480 pixels.
    scaleButton(R.id.phone1_call);
    scaleButton(R.id.phone2_call);
    scaleButton(R.id.phone3_call);
    scaleButton(R.id.phone4_call);
    scaleButton(R.id.realtor_phone1_call);
    scaleButton(R.id.realtor_phone2_call);
    
    scaleButton(R.id.phone1_sms);
    scaleButton(R.id.phone2_sms);
    scaleButton(R.id.phone3_sms);
    scaleButton(R.id.phone4_sms);
    scaleButton(R.id.realtor_phone1_sms);
    scaleButton(R.id.realtor_phone2_sms);
    

    // dbHelper and inflater must exist before any save, search or dialog creation; onCreateDialog
    // inflates with inflater.
    dbHelper = new ContractDbHelper(this);
    inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
    TextView contT = (TextView) findViewById(R.id.contract_date);
    // The contract date starts as today's date in getTodayString's format; clearForm sets it again
    // after each save.
    contT.setText(getTodayString());
    
    setupSpinner(R.id.fontsize_spinner,R.array.font_size);
    setupSpinner(R.id.realtor_spinner,R.array.realtor_class);
    setupSpinner(R.id.type_of_contract_spinner,R.array.types_of_tenancy_agreements_array);
    setupSpinner(R.id.transtype_spinner,R.array.trans_class);
    setupSpinner(R.id.landspinner2,R.array.solanduse2);
    setupSpinner(R.id.buildingconst,R.array.buildingconst);
    setupSpinner(R.id.buildingusing,R.array.buildingusing);
    setupSpinner(R.id.notdotax,R.array.notdotax);
    setupSpinner(R.id.fixdate,R.array.fixdate);
    setupSpinner(R.id.payoutday,R.array.payoutday);
    // fixutil shares the notdotax array, so both spinners offer the same entries.
    setupSpinner(R.id.fixutil,R.array.notdotax);
    setupSpinner(R.id.administrative_expenses_semen_spinner,R.array.administrative_expenses_semen_array);
    
    // Spinners report their initial selection after layout, so these listeners also set the
    // starting visibility of the realtor layers, the contract-type layout, fixutil_detail and the
    // layouts handled by SemenVisibilityListener.
    Spinner tspinner = (Spinner)findViewById(R.id.transtype_spinner);
    tspinner.setOnItemSelectedListener(new TransTypeListener());
    Spinner Spinnerl1;
    Spinnerl1 = (Spinner) findViewById(R.id.realtor_spinner);
    Spinnerl1.setOnItemSelectedListener(new RealtorLayerListener());
    
    Spinnerl1 = (Spinner) findViewById(R.id.type_of_contract_spinner);
    Spinnerl1.setOnItemSelectedListener(new ContractTypeLayoutListener());
    
    Spinnerl1 =(Spinner) findViewById(R.id.fixutil);
    Spinnerl1.setOnItemSelectedListener(new FixUtilDetailListener());
    
    Spinnerl1 =(Spinner) findViewById(R.id.administrative_expenses_semen_spinner);
    Spinnerl1.setOnItemSelectedListener(new SemenVisibilityListener());
    
    Calendar cal = Calendar.getInstance();
    int cyear = cal.get(Calendar.YEAR);
    int cmonth = cal.get(Calendar.MONTH);
    int cday = cal.get(Calendar.DAY_OF_MONTH);
    // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so the picker
    // opens on today.
    datePickerDialog = new DatePickerDialog(this, mdateListener, cyear, cmonth, cday);
    // The whole list is requested at once under request code 1000, and only when WRITE_CALENDAR is
    // not yet granted.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.INTERNET,Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR }, 1000);
    }
    playSaveAnimation();
  }
  /**
   * Prepares the form for the next contract after a successful save: the contract date goes back
   * to today, nine spinners go to position 0 and the text fields are emptied. fontsize_spinner,
   * realtor_spinner and type_of_contract_spinner are not reset, so their choices carry over.
   */
  public final void clearForm() {
    TextView contract_date = (TextView) findViewById(R.id.contract_date);
    contract_date.setText(getTodayString()); 
    // When a reset changes a spinner's position, its listener runs, so fixutil hides
    // fixutil_detail and the administrative-expenses listener hides both of its layouts.
    resetSpinner(R.id.transtype_spinner);
    resetSpinner(R.id.landspinner2);
    resetSpinner(R.id.buildingconst);
    resetSpinner(R.id.buildingusing);
    resetSpinner(R.id.notdotax);
    resetSpinner(R.id.fixdate);
    resetSpinner(R.id.payoutday);
    resetSpinner(R.id.fixutil);
    resetSpinner(R.id.administrative_expenses_semen_spinner);
    
    clearText(R.id.contract_money);
    clearText(R.id.jungdo_date);
    clearText(R.id.jungdo_kum);
    clearText(R.id.jan_date);
    clearText(R.id.jan_kum);
    clearText(R.id.juso);
    clearText(R.id.memo);
    clearText(R.id.spcial_cont);
    
    clearText(R.id.deposit);
    clearText(R.id.cont_start);
    clearText(R.id.cont_end);
    clearText(R.id.bank_owner);
    clearText(R.id.bank);
    clearText(R.id.bank_number);
    
    clearText(R.id.plottage);
    clearText(R.id.building_area);
    clearText(R.id.rent_part);
    clearText(R.id.rent_area);
    clearText(R.id.monthpay);
    clearText(R.id.fixutil_detail);

    clearText(R.id.juminmunber1);
    clearText(R.id.juminmunber2);
    clearText(R.id.juso1);
    clearText(R.id.juso2);
    
    clearText(R.id.realtorrate);
    clearText(R.id.realtorfee);
    
    clearText(R.id.conform_sheet_date);
    
    clearText(R.id.relation1);
    clearText(R.id.phone1);
    clearText(R.id.relation2);
    clearText(R.id.phone2);
    
    clearText(R.id.relation3);
    clearText(R.id.phone3);
    clearText(R.id.juminmunber3);
    clearText(R.id.juso3);
    clearText(R.id.relation4);
    clearText(R.id.phone4);
    clearText(R.id.juminmunber4);
    clearText(R.id.juso4);
    
    clearText(R.id.realtor_juso1);
    clearText(R.id.realtor_office_name1);
    clearText(R.id.realtor_realtor_name1);
    clearText(R.id.reg_numger1);
    clearText(R.id.realtor_phone1);
    clearText(R.id.realtorinoffice1);
    clearText(R.id.realtor_juso2);
    clearText(R.id.realtor_office_name2);
    clearText(R.id.realtor_realtor_name2);
    clearText(R.id.reg_numger2);
    clearText(R.id.realtor_phone2);
    clearText(R.id.realtorinoffice2);
    clearText(R.id.semen_text);
    clearText(R.id.no_semen_text);
    hideKeyboard();
  }
  public final void resetSpinner(int spinnerid) {
    Spinner dp1 =(Spinner) findViewById(spinnerid);
    dp1.setSelection(0);
  }
  public void calcuclick(View view) {

  }

  /**
   * Builds today's date in the same layout as the picker text, padding month and day below 10 with
   * 0. For Calendar.MONTH 10 and day 3: 10 is not below 9, so the month gets no pad and becomes
   * 11; 3 is below 10, so the day is padded.
   */
  public static String getTodayString(){
    Calendar cal = Calendar.getInstance();
    int cyear = cal.get(Calendar.YEAR);
    int cmonth = cal.get(Calendar.MONTH);
    int cdate = cal.get(Calendar.DAY_OF_MONTH);
    String mdmonths  = DateUtils.appendSum( cmonth, 1, (cmonth<9)? StringUtils.builderWith(DateUtils.numberWithSuffix(cyear,"년"),"0") : StringUtils.builderOf(DateUtils.numberWithSuffix(cyear, "년")), "월");
    return DateUtils.appendNumber((cdate<10)? StringUtils.builderWith(mdmonths, "0") :  StringUtils.builderOf(mdmonths), cdate, "일");
  }
  public final void clearText(int tid) {
    TextView tv = (TextView)findViewById(tid);
    tv.setText("");
  }
 
  /**
   * Any view in the window supplies the token, and contract_date is used; the layout must declare
   * that view as an EditText or the cast fails.
   */
  public final void hideKeyboard() {
    InputMethodManager controlManager;
    EditText mEditView =  (EditText) findViewById(R.id.contract_date);
    controlManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    controlManager.hideSoftInputFromInputMethod(mEditView.getWindowToken(), 0);
    controlManager.hideSoftInputFromWindow(mEditView.getWindowToken(), 0);
  }
  
  /**
   * Slot chosen by the last searchClients or searchRealtors call, which both write it; the item
   * listeners read it when a row is clicked to pick which form fields to fill.
   */
  public int selectedSearchindex=0;
  public final void searchClients(int index) {
    String querys="";
    selectedSearchindex=index;
    // Grouping by name and phone returns one row per distinct pair; for a pair saved several
    // times, SQLite takes the remaining two columns from one row of the group.
    switch(index) {
    case 1:
      querys ="SELECT relation1, phone1, juminmunber1, juso1  FROM contract_table2 GROUP BY relation1, phone1; ";
      break;
    case 2:
      querys ="SELECT relation2, phone2, juminmunber2, juso2  FROM contract_table2 GROUP BY relation2, phone2; ";
      break;
    case 3:
      querys ="SELECT relation3, phone3, juminmunber3, juso3  FROM contract_table2 GROUP BY relation3, phone3; ";
      break;
    case 4:
      querys ="SELECT relation4, phone4, juminmunber4, juso4  FROM contract_table2 GROUP BY relation4, phone4; ";
      break;
    // Slots outside 1 to 4 return before any query or dialog.
    default: return;
    }
    
    ArrayList<FourFieldRecord>  recordsArrayList3 = new ArrayList<FourFieldRecord>();
    new FourFieldRecord(dbHelper, recordsArrayList3,querys);
    // With no rows, only a toast appears and the dialog is not opened.
    if(recordsArrayList3.size()==0) {
      messageHelper.showToast(screenwidth, "이전에 등록된 사항이 없습니다.");
    }else {
      showDialog(0);
      clientListView = (ListView) searchClientLayout.findViewById(R.id.client_list1);
      ContactListAdapter adapter4 = new ContactListAdapter(this, recordsArrayList3,2);
      clientListView.setAdapter(adapter4);
      clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          TextView relation_item, tel_item, jumin_item, juso_item;
          relation_item = (TextView) view.findViewById(R.id.client_name_text);
          tel_item = (TextView) view.findViewById(R.id.client_tel_text);
          jumin_item = (TextView) view.findViewById(R.id.client_jumin_text);
          juso_item = (TextView) view.findViewById(R.id.client_address_text);
          TextView relation;
          TextView phone;
          TextView jumin;
          TextView juso;
          // The slot is read at click time, so the picked row goes to the slot whose search opened
          // the dialog.
          switch(selectedSearchindex){
          case 1:
            relation=(TextView) findViewById(R.id.relation1);
            phone=(TextView) findViewById(R.id.phone1);
            jumin=(TextView) findViewById(R.id.juminmunber1);
            juso=(TextView) findViewById(R.id.juso1);
            break;
          case 2:
            relation=(TextView) findViewById(R.id.relation2);
            phone=(TextView) findViewById(R.id.phone2);
            jumin=(TextView) findViewById(R.id.juminmunber2);
            juso=(TextView) findViewById(R.id.juso2);
            break;
          case 3:
            relation=(TextView) findViewById(R.id.relation3);
            phone=(TextView) findViewById(R.id.phone3);
            jumin=(TextView) findViewById(R.id.juminmunber3);
            juso=(TextView) findViewById(R.id.juso3);
            break;
          case 4:
            relation=(TextView) findViewById(R.id.relation4);
            phone=(TextView) findViewById(R.id.phone4);
            jumin=(TextView) findViewById(R.id.juminmunber4);
            juso=(TextView) findViewById(R.id.juso4);
            break;
            default: return;
            }
          
          // Each row view is passed next to the form field of the chosen slot: name with relation,
          // tel with phone, jumin with juminmunber and address with juso.
          StringUtils.setTextAndCopy(jumin, StringUtils.copyTwoAndGetText(relation_item, relation, tel_item, phone, jumin_item), juso_item, juso);
          // dismissDialog keeps the dialog cached for the next search.
          dismissDialog(0);
        }
      });  
    }
  }
  /**
   * Works like searchClients for the two realtor slots, with six columns per row. Grouping only by
   * office name gives one row per distinct office name, and the other five columns come from one
   * row of each group.
   */
  public final void searchRealtors(int index) {
    String querys="";
    selectedSearchindex=index;
    switch(index) {
    case 1: querys ="SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ";
            break;
    case 2: querys ="SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 FROM contract_table2 GROUP BY realtor_office_name2; ";
            break;
    default:return;

    }
    ArrayList<SixFieldRecord>  recordsArrayList3 = new ArrayList<SixFieldRecord>();
    new SixFieldRecord(dbHelper, recordsArrayList3,querys);
    if(recordsArrayList3.size()==0) {
      messageHelper.showToast(screenwidth, "이전에 등록된 사항이 없습니다.");
    }else {
      showDialog(0);
      clientListView = (ListView) searchClientLayout.findViewById(R.id.client_list1);
      ContactListAdapter adapter4 = new ContactListAdapter(this, recordsArrayList3,3);
      clientListView.setAdapter(adapter4);
      clientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          TextView realtor_juso,realtor_office_name,realtor_name_item,num_item,phone_item,inoffice_item;
          realtor_juso = (TextView) view.findViewById(R.id.realtor_juso);
          realtor_office_name = (TextView) view.findViewById(R.id.realtor_office_name);
          realtor_name_item = (TextView) view.findViewById(R.id.realtor_realtor_name);
          num_item = (TextView) view.findViewById(R.id.reg_numger);
          phone_item = (TextView) view.findViewById(R.id.realtor_phone);
          inoffice_item = (TextView) view.findViewById(R.id.realtorinoffice);
          
          TextView juso;
          TextView office_name;
          TextView realtor_name;
          TextView num;
          TextView phone;
          TextView inoffice;
          switch(selectedSearchindex){
          case 1: juso = (TextView) findViewById(R.id.realtor_juso1);
                  office_name = (TextView) findViewById(R.id.realtor_office_name1);
                  realtor_name = (TextView) findViewById(R.id.realtor_realtor_name1);
                  num = (TextView) findViewById(R.id.reg_numger1);
                  phone = (TextView) findViewById(R.id.realtor_phone1);
                  inoffice = (TextView) findViewById(R.id.realtorinoffice1);
                  break;
          case 2: juso = (TextView) findViewById(R.id.realtor_juso2);
                  office_name = (TextView) findViewById(R.id.realtor_office_name2);
                  realtor_name = (TextView) findViewById(R.id.realtor_realtor_name2);
                  num = (TextView) findViewById(R.id.reg_numger2);
                  phone = (TextView) findViewById(R.id.realtor_phone2);
                  inoffice = (TextView) findViewById(R.id.realtorinoffice2);
                  break;
          default: return;

          }
          
          // The six row views are copied into the six fields of the chosen slot, paired by column.
          realtor_name.setText(StringUtils.copyTwoAndGetText(realtor_juso, juso, realtor_office_name, office_name, realtor_name_item));
          num.setText(num_item.getText());
          StringUtils.setTextAndCopy(phone, phone_item.getText(), inoffice_item, inoffice);
          
          dismissDialog(0);
        }
      });  
     }
  }
  
  
  public void imageClick(View view) {
    return;
  }

  /**
   * Sets both layout width and height to 40*screenwidth/480 pixels, so at screenwidth 720 each
   * button is a 60-pixel square.
   */
  public final void scaleButton(int id) {
    Button btn =(Button) findViewById(id);
    ViewGroup.LayoutParams params = btn.getLayoutParams();
    params.height = 40*screenwidth/480;
    params.width = 40*screenwidth/480;
    btn.setLayoutParams(params);
  }
  /**
   * Called by showDialog the first time each id is shown; the dialog is then cached, so id 0
   * inflates searchClientLayout once and every later search reuses it. Ids 0 and 2 inflate the
   * same search_client_diag layout with a cancel button; id 5 is a non-cancellable, spinner-style
   * progress dialog. Any other id returns null, which showDialog rejects with an exception.
   */
  @Override
  public final Dialog onCreateDialog(int id) {
    Dialog dialog=null;
    switch (id) {
    case 0:
      searchClientLayout = (LinearLayout)inflater.inflate(R.layout.search_client_diag,null);
      AlertDialog.Builder builder = new AlertDialog.Builder(this); 
      builder.setNegativeButton("취소", new ClientSearchCancelListener());
      builder.setView(searchClientLayout);
      dialog =builder.create();
      break;    
    case 2:
      searchAddressLayout= (LinearLayout)inflater.inflate(R.layout.search_client_diag,null);
      AlertDialog.Builder builder1 = new AlertDialog.Builder(this).setTitle("주소 선택");; 
      builder1.setNegativeButton("취소", new AddressSearchCancelListener());
      builder1.setView(searchAddressLayout);
      dialog =builder1.create();
      break;    
    case 5:
      ProgressDialog pDialog; 
      pDialog = new ProgressDialog(this); 
      pDialog.setTitle("작업 중"); 
      pDialog.setMessage("잠시만 기다리세요."); 
      pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
      pDialog.setMax(100); 
      pDialog.setCancelable(false); 
      dialog=(Dialog) pDialog;
      break;
      default:break;
    }
    return dialog;
  }
  
  /**
   * Maps each call button to its phone field and opens the dialer with "tel:" plus the field text;
   * ACTION_DIAL only fills in the number, and a failure such as no dialer app is printed and
   * ignored.
   */
  public void phone_click(View v) {
    TextView phone;
    switch (v.getId()){
    case R.id.phone1_call: phone = (TextView) findViewById(R.id.phone1); break;
    case R.id.phone2_call: phone = (TextView) findViewById(R.id.phone2); break;
    case R.id.phone3_call: phone = (TextView) findViewById(R.id.phone3); break;
    case R.id.phone4_call: phone = (TextView) findViewById(R.id.phone4); break;
    case R.id.realtor_phone1_call: phone = (TextView) findViewById(R.id.realtor_phone1); break;
    case R.id.realtor_phone2_call: phone = (TextView) findViewById(R.id.realtor_phone2); break;
    default: return;
    }
    try {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phone.getText())));
      }catch(Exception e){
      e.printStackTrace();
     } 
    return;
  }
  
  
  /**
   * Uses the same button-to-field mapping as phone_click and opens the messaging view typed
   * vnd.android-dir/mms-sms, with the number in the address extra and an empty body; start
   * failures are printed and ignored.
   */
  public void sms_click(View v) {
    TextView phone;
    switch (v.getId()){
    case R.id.phone1_sms: phone = (TextView) findViewById(R.id.phone1); break;
    case R.id.phone2_sms: phone = (TextView) findViewById(R.id.phone2); break;
    case R.id.phone3_sms: phone = (TextView) findViewById(R.id.phone3); break;
    case R.id.phone4_sms: phone = (TextView) findViewById(R.id.phone4); break;
    case R.id.realtor_phone1_sms: phone = (TextView) findViewById(R.id.realtor_phone1); break;
    case R.id.realtor_phone2_sms: phone = (TextView) findViewById(R.id.realtor_phone2); break;
    default: return;
    }
    try {
      Intent sendIntent = new Intent(Intent.ACTION_VIEW);
      sendIntent.putExtra("address", phone.getText().toString());
      sendIntent.putExtra("sms_body", "");
      sendIntent.setType("vnd.android-dir/mms-sms");
      startActivity(sendIntent);
      }catch(Exception e){
      e.printStackTrace();
     } 
    return;
  }
  
  /**
   * Its only effect is to hide the soft keyboard whenever the transaction-type spinner reports a
   * selection.
   */
  public final class TransTypeListener  implements AdapterView.OnItemSelectedListener{

    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
      hideKeyboard();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }
    
  }

  /**
   * Position 0 hides both realtor layers and any other position shows them; the yellow background
   * is set on every call.
   */
  public final class RealtorLayerListener  implements AdapterView.OnItemSelectedListener{
    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
      Spinner Spinnerv; 
      LinearLayout layout1,layout2;
      int vidx;
      Spinnerv = (Spinner) findViewById(R.id.realtor_spinner);
      layout1 = (LinearLayout) findViewById(R.id.realtor_layer1);
      layout2 = (LinearLayout) findViewById(R.id.realtor_layer2);
      vidx = Spinnerv.getSelectedItemPosition();
      int view=0;
      if(vidx==0) view =LinearLayout.GONE;
      else view =LinearLayout.VISIBLE;
      layout1.setVisibility(view);
      layout2.setVisibility(view);
      layout1.setBackgroundColor(Color.YELLOW);
      layout2.setBackgroundColor(Color.YELLOW);
    }
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }    
  }

  /**
   * Only position 2 shows type_of_contract_layout; every other position hides it.
   */
  public final class ContractTypeLayoutListener  implements AdapterView.OnItemSelectedListener{
    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
      Spinner Spinnerv; 
      LinearLayout layout1;
      int vidx;
      Spinnerv = (Spinner) findViewById(R.id.type_of_contract_spinner);
      layout1 = (LinearLayout) findViewById(R.id.type_of_contract_layout);
      vidx = Spinnerv.getSelectedItemPosition();
      int view=0;
      if(vidx==2) view =LinearLayout.VISIBLE;
      else view =LinearLayout.GONE;
      layout1.setVisibility(view);
      layout1.setBackgroundColor(Color.YELLOW);
    }
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }    
  }
  
  /**
   * Position 0 hides the fixutil_detail field and any other position shows it; a hidden field
   * keeps its text.
   */
  public final class FixUtilDetailListener  implements AdapterView.OnItemSelectedListener{
    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
      Spinner Spinnerv; 
      EditText edit1;
      int vidx;
      Spinnerv = (Spinner) findViewById(R.id.fixutil);
      edit1 = (EditText) findViewById(R.id.fixutil_detail);
      vidx = Spinnerv.getSelectedItemPosition();
      int view=0;
      if(vidx==0) view =LinearLayout.GONE;
      else view =LinearLayout.VISIBLE;
      edit1.setVisibility(view);
    }
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }    
  }

  /**
   * Position 0 hides both layouts, 1 shows semen_layout only and 2 shows no_semen_layout only; any
   * other position leaves both as they are.
   */
  public final class SemenVisibilityListener  implements AdapterView.OnItemSelectedListener{
    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
      Spinner Spinnerv; 
      LinearLayout layout1,layout2;
      int vidx;
      Spinnerv = (Spinner) findViewById(R.id.administrative_expenses_semen_spinner);
      layout1 = (LinearLayout) findViewById(R.id.semen_layout);
      layout2 = (LinearLayout) findViewById(R.id.no_semen_layout);
      vidx = Spinnerv.getSelectedItemPosition();
      switch (vidx){
      case 0:
        layout1.setVisibility(LinearLayout.GONE);
        layout2.setVisibility(LinearLayout.GONE);
        break;
      case 1:
        layout1.setVisibility(LinearLayout.VISIBLE);
        layout2.setVisibility(LinearLayout.GONE);
        break;
      case 2:  
        layout1.setVisibility(LinearLayout.GONE);
        layout2.setVisibility(LinearLayout.VISIBLE);
        break;
      }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }    
  }
}

/*
 * Runs the sale-contract entry screen: it sizes text and buttons from the display width, then
 * turns each button press into a save, a lookup of earlier entries, a date pick, a call, a text
 * message or PDF output. clientclick dispatches most presses by view id. Saving writes one row to
 * contract_table2 through dbHelper, adds calendar events and resets the form. The lookups read
 * grouped rows back from the same table into the shared dialog 0 and copy the tapped row into the
 * form. The fields dateTarget and searchType carry the chosen target from the button press to the
 * later dialog callback. onCreate must set screenWidth and font_scale before any view is sized.
 */
package com.welmefen.writecontract.sale;

import strings.StringUtils;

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

import app.contract2.AddressClickListener;
import app.contract2.AddressListQuery;
import app.contract2.ContractForm;
import app.contract2.ContractPdfGenerator;
import app.contract2.DatabaseHelper;
import app.contract2.PersonItemJ;
import app.contract2.RealtorItemJ;
import app.contract2.SpecialTermsClickListener;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class Tab5Sub1Activity extends Activity {

    /**
     * Set only by the print/preview branch of clientclick; onActivityResult ignores results while
     * it is still null and stores the picked document URI on it otherwise.
     */
    public PdfDocument pdf = null;

    /**
     * Multiplier applied to the raw display width in onCreate; at 1.0 screenWidth equals the
     * display width in pixels.
     */
    public float sizeScale = 1.0f;
    /**
     * Selects which date field the shared picker writes to. The date buttons in clientclick set it
     * to 0, 3, 4, 5 or 6 before the dialog is shown, and onDateSet reads it when the user
     * confirms; any other value falls back to the confirmation-sheet date field.
     */
    public int dateTarget = 0;
    /**
     * Reference width for every size calculation, against a 480-pixel baseline; 480 is only the
     * starting value, and onCreate replaces it before any view is sized.
     */
    public int screenWidth = 480;
    /**
     * Slot number (1 to 4 for persons, 1 or 2 for realtors), remembered between opening a search
     * list and the later row tap, which reads it to pick the target fields.
     */
    public int searchType = 0;
    /**
     * Display density read in onCreate; the text-size formula divides by it, so denser screens get
     * a smaller base size before the width scaling.
     */
    public float font_scale;

    /**
     * Holds the list view of the search dialog opened last; each search path fetches it again and
     * replaces its adapter and click listener.
     */
    public ListView list;
    public DatabaseHelper dbHelper;
    public CalendarHelper prefStore;
    public DecelerateInterpolator scaleInterpolator = new DecelerateInterpolator();
    public DecelerateInterpolator fadeInterpolator = DateUtils.createInterpolator();
    public DatePickerDialog datePickerDialog;
    public LayoutInflater inflater;
    public LinearLayout addressDialogView;
    /**
     * Content of dialog id 0, assigned in onCreateDialog. It stays null until showDialog(0) first
     * creates the dialog, and afterwards that same dialog and view are reused, so callers must
     * show the dialog before reading it.
     */
    public LinearLayout searchDialogView;

    /**
     * onDateSet receives a zero-based month, so both the month and the day padding tests work on
     * raw values. Example: month index 2 is displayed as 3 and, being below 9, takes the builder
     * given an extra "0"; index 9 is displayed as 10 and takes the plain builder.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int 입력년, int 입력월, int 입력일) {
            String newDate = DateUtils.numberWithSuffix(입력년, "년");
            newDate = DateUtils.appendSum(입력월, 1, 입력월 < 9 ? StringUtils.builderWith(newDate, "0") : StringUtils.builderOf(newDate), "월");
            // The day of month is one-based, so the threshold here is 10, not 9: day 7 goes
            // through concatPadded, day 15 through concatNumber.
            if (입력일 < 10) newDate = StringUtils.concatPadded(newDate, "0", 입력일, "일");
            else newDate = StringUtils.concatNumber(newDate, 입력일, "일");
            TextView dateSetStr;
            switch (dateTarget) {
                case 0:
                    dateSetStr = (TextView) findViewById(R.id.contract_date); // 계약서 작성일
                    break;
                case 3:
                    dateSetStr = (TextView) findViewById(R.id.jungdo_date);   // 중도금일
                    break;
                case 4:
                    dateSetStr = (TextView) findViewById(R.id.jan_date);      // 잔금일
                    break;
                case 5:
                    dateSetStr = (TextView) findViewById(R.id.conform_sheet_date);   // 확인설명서 작성일
                    break;
                case 6:
                    dateSetStr = (TextView) findViewById(R.id.indo_date);     // 인도일
                    break;
                default:
                    dateSetStr = (TextView) findViewById(R.id.conform_sheet_date);
                    break;
            }
            // There is no null check, so each target id must exist in the contract_sale layout as
            // a TextView.
            dateSetStr.setText(newDate);
        }
    };

    /**
     * Handles every button routed here by view id: saving, lookups of earlier entries, date
     * selection, person and realtor searches, and PDF output. Ids not listed reach the default
     * branch and do nothing beyond the press animation.
     */
    public void clientclick(View v) {
        // Looks the clicked view up again by its own id, so the first view carrying that id in the
        // content tree is the one animated.
        View vv = (View) findViewById(v.getId());
        // Width pulses 1.0 → 0.9 → 1.0 over one second and anim2 does the same for height; anim2's
        // interpolator is not set here and scaleInterpolator is passed alongside it to the helper.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(vv, "scaleX", 1.0F, 0.9F, 1.0F);
        anim1.setDuration(1000);
        anim1.setInterpolator(scaleInterpolator);

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(vv, "scaleY", 1.0F, 0.9F, 1.0F);
        anim2.setDuration(1000);

        // 눌림 애니메이션을 재생하고 눌린 뷰의 id 로 분기
        switch (DateUtils.playAndGetId(anim2, scaleInterpolator, anim1, v)) {
            case R.id.client_input:
                TextView saleName = (TextView) findViewById(R.id.relation1);
                TextView purchaseName = (TextView) findViewById(R.id.relation2);
                // Seller and buyer names are both required; the check runs before the database is
                // opened, so nothing is written when either is empty.
                if (StringUtils.textEquals(saleName, "") || StringUtils.textEquals(purchaseName, "")) {
                    prefStore.showToast(screenWidth, "매도인과 매수인 이름은 필수 입력 항목입니다.");
                    break;
                }
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // cont is loaded once here and reused after the insert for the calendar titles.
                // Because its values are held in the object, resetForm clearing the screen in
                // between does not change them.
                ContractForm cont = new ContractForm(this);
                cont.load();
                try {
                    // Fifty-two placeholders (six groups of eight, plus four) match the fifty-two
                    // values bound below, in the same order. Nine empty-string literals follow for
                    // the table's remaining columns. Adding a column to contract_table2 means
                    // extending both lists in step.
                    String sql = "INSERT INTO contract_table2 VALUES(?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,'','','','','','','','','');";

                    db.execSQL(sql, new Object[]{
                            cont.realtorClass, cont.juso, cont.landUse, cont.plottage, cont.buildingConst, cont.buildingUsing, cont.buildingArea, cont.deposit,
                            cont.contractDate, cont.contractMoney, cont.jungdoDate, cont.jungdoKum, cont.janDate, cont.janKum, cont.loan, cont.bank,
                            cont.rentDeposit, cont.indoDate, cont.realtorRate, cont.realtorFee, cont.conformSheetDate, cont.specialCont, cont.relation1, cont.phone1,
                            cont.juminmunber1, cont.juso1, cont.relation2, cont.phone2, cont.juminmunber2, cont.juso2, cont.relation3, cont.phone3,
                            cont.juminmunber3, cont.juso3, cont.relation4, cont.phone4, cont.juminmunber4, cont.juso4, cont.realtorJuso1, cont.realtorOfficeName1,
                            cont.realtorRealtorName1, cont.regNumger1, cont.realtorPhone1, cont.realtorInOffice1, cont.realtorJuso2, cont.realtorOfficeName2, cont.realtorRealtorName2, cont.regNumger2,
                            cont.realtorPhone2, cont.realtorInOffice2, cont.memo, cont.fontSize});
                    prefStore.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
                    // resetForm runs only after execSQL returned, so a failed insert leaves the
                    // user's input on screen for correction.
                    resetForm();
                } catch (Exception e) {
                    // On any exception from the insert, the database is closed, the screen
                    // animation replays and the method returns early, so no calendar events are
                    // created and the form is not reset.
                    prefStore.showToast(screenWidth, "이전에 입력된 업무인지 확인하여 주세요.");
                    Log.e("Input error", e.getMessage());
                    db.close();
                    scrollAndAnimate();
                    return;
                }
                db.close();
                // Calendar events are added only after a successful insert, one per milestone
                // date. Each is titled with the milestone name plus relation1 and relation2 joined
                // by a hyphen.
                CalendarHelper.insertEvent(this, "계약." + cont.relation1 + "-" + cont.relation2, cont.contractDate);
                CalendarHelper.insertEvent(this, "중도금." + cont.relation1 + "-" + cont.relation2, cont.jungdoDate);
                CalendarHelper.insertEvent(this, "잔금." + cont.relation1 + "-" + cont.relation2, cont.janDate);
                CalendarHelper.insertEvent(this, "인도일." + cont.relation1 + "-" + cont.relation2, cont.indoDate);
                // Jumps back to the top of the freshly reset form and plays the slide animation.
                scrollAndAnimate();
                break;
            case R.id.address_button:
                // 이전에 입력된 주소들 검색
                ArrayList<AddressListQuery> addressList = new ArrayList<AddressListQuery>();
                // Grouping by juso lists each distinct non-empty address once, with an empty
                // literal as the first column. The constructed object is not kept; only the list
                // passed to it is used afterwards.
                new AddressListQuery(dbHelper, addressList, "SELECT '', juso "
                        + " FROM contract_table2 "
                        + " WHERE juso <> ''"
                        + " GROUP BY juso; ");

                // With no earlier addresses, the method returns before any dialog is shown.
                if (addressList.size() == 0) {
                    prefStore.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
                    return;
                }

                // showDialog must come before the lookup below, because searchDialogView is only
                // assigned when dialog 0 is first created.
                showDialog(0);
                list = (ListView) searchDialogView.findViewById(R.id.client_list1);

                // The address and special-terms lists both use adapter mode 7; the person and
                // realtor lists use 8 and 9.
                ContactListAdapter listAdapter = new ContactListAdapter(this, addressList, 7);
                list.setAdapter(listAdapter);
                list.setOnItemClickListener(new AddressClickListener(this));
                break;
            case R.id.special_terms_btn:
                // 이전에 입력된 특약들 검색
                ArrayList<AddressListQuery> specList = new ArrayList<AddressListQuery>();
                // This query filters on spcial_cont, so only non-empty special terms are offered.
                new AddressListQuery(dbHelper, specList, "SELECT '', spcial_cont "
                        + " FROM contract_table2 "
                        + " WHERE spcial_cont <> ''"
                        + " GROUP BY spcial_cont; ");

                if (specList.size() == 0) {
                    prefStore.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
                    return;
                }

                // Same order as the address branch: the dialog is shown first, then its list is
                // fetched and given the special-terms rows and a SpecialTermsClickListener bound
                // to this activity.
                showDialog(0);
                list = (ListView) searchDialogView.findViewById(R.id.client_list1);

                ContactListAdapter specContactListAdapter = new ContactListAdapter(this, specList, 7);
                list.setAdapter(specContactListAdapter);
                list.setOnItemClickListener(new SpecialTermsClickListener(this));

                break;
            // Each date button stores its target in dateTarget before showing the one shared
            // picker, whose onDateSet reads it later, so the assignment must come before show().
            case R.id.contract_date_btn:
                dateTarget = 0;
                datePickerDialog.show();
                break;
            case R.id.conform_sheet_btn:
                dateTarget = 5;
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
            case R.id.indo_date_btn:
                dateTarget = 6;
                datePickerDialog.show();
                break;
            // Client search buttons 1 to 4 pass their own number as the slot for showClientSearch;
            // realtor buttons 1 and 2 do the same below.
            case R.id.search_client_buttom1:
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
            case R.id.print_call:
            case R.id.preview:
                // Print and preview share one path: a new PdfDocument replaces any earlier one,
                // and onActivityResult later works on this instance.
                pdf = new PdfDocument(this, "매매계약.pdf");
                pdf.generate();
                break;
            default:
                break;
        }
    }

    public void calcuclick(View v) {
    }

    public void imageClick(View v) {
    }

    /**
     * Opens the dialer with the number text of the row whose call button was pressed; ACTION_DIAL
     * shows the number without placing the call. Ids not listed return without doing anything.
     */
    public void phone_click(View v) {
        Uri mUri;
        String TelNum = "";
        switch (v.getId()) {
            case R.id.phone1_call:
                TextView phone1 = (TextView) findViewById(R.id.phone1);
                TelNum = phone1.getText().toString();
                break;
            case R.id.phone2_call:
                TextView phone2 = (TextView) findViewById(R.id.phone2);
                TelNum = phone2.getText().toString();
                break;
            case R.id.phone3_call:
                TextView phone3 = (TextView) findViewById(R.id.phone3);
                TelNum = phone3.getText().toString();
                break;
            case R.id.phone4_call:
                TextView phone4 = (TextView) findViewById(R.id.phone4);
                TelNum = phone4.getText().toString();
                break;
            case R.id.realtor_phone1_call:
                TextView realtor_phone1 = (TextView) findViewById(R.id.realtor_phone1);
                TelNum = realtor_phone1.getText().toString();
                break;
            case R.id.realtor_phone2_call:
                TextView realtor_phone2 = (TextView) findViewById(R.id.realtor_phone2);
                TelNum = realtor_phone2.getText().toString();
                break;
            default:
                return;
        }
        try {
            // The field text goes into the URI unchanged, so an empty field yields just "tel:".
            mUri = Uri.parse("tel:" + TelNum);
            Intent mIntent = new Intent(Intent.ACTION_DIAL, mUri);
            startActivity(mIntent);

        } catch (Exception e) {
            // Failures such as no app handling the intent are printed and swallowed, leaving the
            // screen unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same id-to-field mapping as phone_click, but opens a messaging view addressed to
     * that number with an empty body, set through the "address" and "sms_body" extras and the
     * mms-sms type.
     */
    public void sms_click(View v) {
        String smsID = "";
        switch (v.getId()) {
            case R.id.phone1_sms:
                TextView phone1_sms = (TextView) findViewById(R.id.phone1);
                smsID = phone1_sms.getText().toString();
                break;
            case R.id.phone2_sms:
                TextView phone2_sms = (TextView) findViewById(R.id.phone2);
                smsID = phone2_sms.getText().toString();
                break;
            case R.id.phone3_sms:
                TextView phone3_sms = (TextView) findViewById(R.id.phone3);
                smsID = phone3_sms.getText().toString();
                break;
            case R.id.phone4_sms:
                TextView phone4_sms = (TextView) findViewById(R.id.phone4);
                smsID = phone4_sms.getText().toString();
                break;
            case R.id.realtor_phone1_sms:
                TextView realtor_phone1_sms = (TextView) findViewById(R.id.realtor_phone1);
                smsID = realtor_phone1_sms.getText().toString();
                break;
            case R.id.realtor_phone2_sms:
                TextView realtor_phone2_sms = (TextView) findViewById(R.id.realtor_phone2);
                smsID = realtor_phone2_sms.getText().toString();
                break;
            default:
                return;
        }
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("address", smsID);
            sendIntent.putExtra("sms_body", "");
            sendIntent.setType("vnd.android-dir/mms-sms");
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 오늘 날짜를 받아오는 함수
    public static String getCurDate() {
        // Uses the default-time-zone calendar. MONTH is zero-based, so the same plus-one and
        // below-9 test as in onDateSet applies, giving today's date the same padding rules as a
        // picked date.
        Calendar calendar = Calendar.getInstance();
        int myYear = calendar.get(Calendar.YEAR);
        int myMonth = calendar.get(Calendar.MONTH);
        int myDay = calendar.get(Calendar.DAY_OF_MONTH);

        String newDate = DateUtils.numberWithSuffix(myYear, "년");
        newDate = DateUtils.appendSum(myMonth, 1, myMonth < 9 ? StringUtils.builderWith(newDate, "0") : StringUtils.builderOf(newDate), "월");
        // The day is padded when below 10: day 7 takes the builder given "0", day 15 does not.
        newDate = DateUtils.appendNumber(myDay < 10 ? StringUtils.builderWith(newDate, "0") : StringUtils.builderOf(newDate), myDay, "일");
        return newDate;
    }

    /**
     * Hides both realtor detail layers when the first realtor class entry is selected and shows
     * them for any other entry. It reads the selection from realtor_spinner itself, the only
     * spinner it is attached to in onCreate.
     */
    public final class RealtorSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Spinner extenCont = (Spinner) findViewById(R.id.realtor_spinner);
            LinearLayout realtor_layer1 = (LinearLayout) findViewById(R.id.realtor_layer1);
            LinearLayout realtor_layer2 = (LinearLayout) findViewById(R.id.realtor_layer2);
            realtor_layer1.setVisibility((extenCont.getSelectedItemPosition() == 0 ? View.GONE : View.VISIBLE));
            realtor_layer2.setVisibility((extenCont.getSelectedItemPosition() == 0 ? View.GONE : View.VISIBLE));

            // 0xFFFFFF00 is opaque yellow in ARGB; it is applied whether the layers end up shown
            // or hidden.
            realtor_layer1.setBackgroundColor(0xFFFFFF00);
            realtor_layer2.setBackgroundColor(0xFFFFFF00);
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // 파일 선택창의 결과를 받는 부분
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; a cancelled pick or any other code exits
        // without output.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // pdf stays null until print or preview has been pressed in this activity instance, so
            // a result without it is ignored.
            if (pdf == null) return;

            if (data != null) {
                // The returned document URI is stored on pdf before the generator is built from
                // it.
                pdf.uri = data.getData();
                // The form is loaded again at this point, so the export reflects the screen as it
                // is when the result arrives, not when the button was pressed.
                ContractForm cont = new ContractForm(this);
                cont.load();
                ContractPdfGenerator cpg = new ContractPdfGenerator(cont, this, pdf);
                String retvalue = cpg.exportContractPdf(this);
                // An empty return string means no toast; any other text is shown to the user as it
                // is.
                if (!retvalue.equals("")) prefStore.showToast(screenWidth, retvalue);
            }
        }
    }

    // 화면 폭에 맞춘 글꼴/버튼 크기 설정
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefStore = new CalendarHelper(this);

        getIntent();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // screenWidth must be set before the sizing helpers below run, since each of them reads
        // it. Example: a 1080-pixel-wide display with sizeScale 1.0 gives screenWidth 1080.
        screenWidth = (int) ((float) display.getWidth() * sizeScale);

        // Density, e.g. 2.0, is divided into the base text size by every sizing helper.
        font_scale = getApplicationContext().getResources().getDisplayMetrics().density;

        setContentView(R.layout.contract_sale);

        // Every id passed to the sizing helpers must exist in contract_sale with the matching view
        // type, or the cast or the call fails.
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
        setTextViewSize(R.id.temp22);
        setTextViewSize(R.id.temp23);
        setTextViewSize(R.id.temp24);
        setTextViewSize(R.id.temp25);

        setTextViewSize(R.id.plottage);
        setTextViewSize(R.id.building_area);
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
        setTextViewSize(R.id.loan);
        setTextViewSize(R.id.bank);
        setTextViewSize(R.id.rent_deposit);
        setTextViewSize(R.id.indo_date);
        setTextViewSize(R.id.relation1);
        setTextViewSize(R.id.phone1);
        setTextViewSize(R.id.relation2);
        setTextViewSize(R.id.phone2);
        setTextViewSize(R.id.juso);
        setTextViewSize(R.id.memo);
        setTextViewSize(R.id.spcial_cont);
        setTextViewSize(R.id.deposit);

        setButtonTextSize(R.id.search_client_buttom1);
        setButtonTextSize(R.id.search_client_buttom2);
        setButtonTextSize(R.id.address_button);
        setButtonTextSize(R.id.contract_date_btn);
        setButtonTextSize(R.id.jungdo_date_btn);
        setButtonTextSize(R.id.jan_date_btn);
        setButtonTextSize(R.id.indo_date_btn);
        setButtonTextSize(R.id.special_terms_btn);

        // Call and SMS buttons become squares of screenWidth*40/480 pixels, which is 90 pixels on
        // a 1080-pixel screen.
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

        // The click handlers and onCreateDialog depend on dbHelper and inflater, so both are
        // created here, before any user interaction.
        dbHelper = new DatabaseHelper(this);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // 계약서 작성일에 오늘 날짜 할당
        TextView contract_date2 = (TextView) findViewById(R.id.contract_date);
        contract_date2.setText(getCurDate());

        // Dynamic하게 Spinner내용 입력
        setupSpinner(R.id.realtor_spinner, R.array.realtor_class);
        setupSpinner(R.id.fontsize_spinner, R.array.font_size);
        setupSpinner(R.id.landspinner2, R.array.solanduse2);
        setupSpinner(R.id.buildingconst, R.array.buildingconst);
        setupSpinner(R.id.buildingusing, R.array.buildingusing);

        Spinner reatorSpinner = (Spinner) findViewById(R.id.realtor_spinner);
        // The listener is attached after setupSpinner has given the spinner its adapter.
        reatorSpinner.setOnItemSelectedListener(new RealtorSpinnerListener());

        // DatePicker 설정
        Calendar c = Calendar.getInstance();
        int myYear = c.get(Calendar.YEAR);
        int myMonth = c.get(Calendar.MONTH);
        int myDay = c.get(Calendar.DAY_OF_MONTH);
        // The picker starts at today and is created once, then reused for all five date fields.
        datePickerDialog = new DatePickerDialog(this, dateSetListener, myYear, myMonth, myDay);

        // CALENDAR Permission 요청
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR}, 1000);
        }

        // Plays the entrance animation once all views are sized and filled.
        scrollAndAnimate();
    }

    // 다이얼로그 만드는 함수 (주소/매도인/매수인 DB 검색용)
    @Override
    public final Dialog onCreateDialog(int id) {
        LinearLayout layout;
        ProgressDialog dialog;
        // The activity calls this only the first time each id is shown and reuses that dialog
        // afterwards, so the view fields assigned here stay bound to that single instance.
        switch (id) {
            case 0:
                // Inflated with a null parent; the root is kept in searchDialogView so the search
                // methods can find its list.
                layout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
                searchDialogView = layout;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The cancel listener adds nothing; AlertDialog dismisses itself after a button
                // click.
                builder.setNegativeButton("취소", new ClientDialogCancelListener());
                builder.setView(layout);

                AlertDialog dlg = builder.create();
                return dlg;
            case 2: // 주소 입력
                LinearLayout layout1 = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
                addressDialogView = layout1;
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setNegativeButton("취소", new AddressDialogCancelListener());
                builder1.setTitle("주소 선택");
                builder1.setView(layout1);

                AlertDialog dlg1 = builder1.create();
                return dlg1;
            // Id 5 is a non-cancelable progress dialog in spinner style.
            case 5:
                dialog = new ProgressDialog(this);
                dialog.setTitle("작업 중");
                dialog.setMessage("잠시만 기다리세요.");
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMax(100);
                dialog.setCancelable(false);
                return dialog;
        }
        // Unknown ids return null, in which case showDialog shows nothing.
        return null;
    }

    // 초기화 - 화면의 입력값 초기화
    public final void resetForm() {
        // The contract date is reset to today rather than emptied. The three property spinners
        // return to their first entry, while the realtor class and font size spinners keep their
        // selection.
        TextView contDate = (TextView) findViewById(R.id.contract_date);
        contDate.setText(getCurDate());

        Spinner landSpinner = (Spinner) findViewById(R.id.landspinner2);
        landSpinner.setSelection(0);
        Spinner buildingConstSpinnre = (Spinner) findViewById(R.id.buildingconst);
        buildingConstSpinnre.setSelection(0);
        Spinner buildingUsingSpinner = (Spinner) findViewById(R.id.buildingusing);
        buildingUsingSpinner.setSelection(0);

        clearText(R.id.contract_money);
        clearText(R.id.jungdo_date);
        clearText(R.id.jungdo_kum);

        clearText(R.id.jan_date);
        clearText(R.id.jan_kum);
        clearText(R.id.loan);
        clearText(R.id.bank);
        clearText(R.id.rent_deposit);
        clearText(R.id.indo_date);
        clearText(R.id.juso);
        clearText(R.id.memo);
        clearText(R.id.spcial_cont);
        clearText(R.id.deposit);

        clearText(R.id.plottage);
        clearText(R.id.building_area);

        clearText(R.id.juminmunber1);
        clearText(R.id.juminmunber2);
        clearText(R.id.juso1);
        clearText(R.id.juso2);

        clearText(R.id.realtorrate);
        clearText(R.id.realtorfee);

        clearText(R.id.conform_sheet_date);

        // 매도인 / 매수인
        clearText(R.id.relation1);
        clearText(R.id.phone1);
        clearText(R.id.relation2);
        clearText(R.id.phone2);

        // 연락처3,4
        clearText(R.id.relation3);
        clearText(R.id.phone3);
        clearText(R.id.juminmunber3);
        clearText(R.id.juso3);
        clearText(R.id.relation4);
        clearText(R.id.phone4);
        clearText(R.id.juminmunber4);
        clearText(R.id.juso4);

        // 중개사무소 1
        clearText(R.id.realtor_juso1);
        clearText(R.id.realtor_office_name1);
        clearText(R.id.realtor_realtor_name1);
        clearText(R.id.reg_numger1);
        clearText(R.id.realtor_phone1);
        clearText(R.id.realtorinoffice1);

        // 중개사무소 2
        clearText(R.id.realtor_juso2);
        clearText(R.id.realtor_office_name2);
        clearText(R.id.realtor_realtor_name2);
        clearText(R.id.reg_numger2);
        clearText(R.id.realtor_phone2);
        clearText(R.id.realtorinoffice2);

        // contract_date is cast to EditText here, so that view must be an EditText in the layout;
        // its window token is used to close the soft keyboard.
        EditText etext = (EditText) findViewById(R.id.contract_date);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromInputMethod(etext.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etext.getWindowToken(), 0);
    }

    /**
     * Negative-button listener with an empty body; the dialog's own dismissal on a button click is
     * the only effect.
     */
    public static final class ClientDialogCancelListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Empty negative-button listener for the address dialog (id 2); dismissal again comes from
     * AlertDialog itself.
     */
    public static final class AddressDialogCancelListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
        }
    }

    // 텍스트 뷰 내용 지움
    public final void clearText(int id) {
        // Works for any TextView subclass, including EditText. An id missing from the layout makes
        // findViewById return null, and setText then throws.
        final TextView text_id = (TextView) findViewById(id);
        text_id.setText("");
    }

    /**
     * Loads earlier entries for person slot 1 to 4 into the shared dialog and, on a row tap,
     * copies that row into the same slot's fields. searchType is stored before the slot is
     * validated, so even an invalid number overwrites the previous slot before the method returns.
     */
    public final void showClientSearch(int clientNum) {
        searchType = clientNum;
        String queryStr = "";

        switch (clientNum) {
            case 1:
                // Grouping by name and phone lists one person with two numbers twice. The resident
                // number and address come from one row of each group, because SQLite takes bare
                // columns from an arbitrary row of the group. No WHERE clause filters out empty
                // values.
                queryStr = "SELECT relation1, phone1, juminmunber1, juso1 "
                        + " FROM contract_table2"
                        + " GROUP BY relation1, phone1; ";
                break;
            case 2:
                queryStr = "SELECT relation2, phone2, juminmunber2, juso2 "
                        + " FROM contract_table2"
                        + " GROUP BY relation2, phone2; ";
                break;
            case 3:
                queryStr = "SELECT relation3, phone3, juminmunber3, juso3 "
                        + " FROM contract_table2"
                        + " GROUP BY relation3, phone3; ";
                break;
            case 4:
                queryStr = "SELECT relation4, phone4, juminmunber4, juso4 "
                        + " FROM contract_table2"
                        + " GROUP BY relation4, phone4; ";
                break;
            default:
                return;
        }

        ArrayList<PersonItemJ> items = new ArrayList<PersonItemJ>();
        // The constructed object is discarded; only the list passed in is checked afterwards.
        new PersonItemJ(dbHelper, items, queryStr);
        if (items.size() == 0) {
            prefStore.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
            return;
        }

        showDialog(0);
        list = (ListView) searchDialogView.findViewById(R.id.client_list1);

        ContactListAdapter listAdapter = new ContactListAdapter(this, items, 8);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Source texts are read from the tapped row view by its own ids, not from the
                // adapter's data.
                TextView name = (TextView) view.findViewById(R.id.client_name_text);
                TextView tel = (TextView) view.findViewById(R.id.client_tel_text);
                TextView juminmunber = (TextView) view.findViewById(R.id.client_jumin_text);
                TextView address = (TextView) view.findViewById(R.id.client_address_text);

                TextView save_name;
                TextView save_tel;
                TextView save_juminmunber;
                TextView save_address;
                // searchType is read at tap time, so it reflects the slot chosen when this dialog
                // was last opened.
                switch (searchType) {
                    case 1:
                        save_name = (TextView) findViewById(R.id.relation1);
                        save_tel = (TextView) findViewById(R.id.phone1);
                        save_juminmunber = (TextView) findViewById(R.id.juminmunber1);
                        save_address = (TextView) findViewById(R.id.juso1);
                        break;
                    case 2:
                        save_name = (TextView) findViewById(R.id.relation2);
                        save_tel = (TextView) findViewById(R.id.phone2);
                        save_juminmunber = (TextView) findViewById(R.id.juminmunber2);
                        save_address = (TextView) findViewById(R.id.juso2);
                        break;
                    case 3:
                        save_name = (TextView) findViewById(R.id.relation3);
                        save_tel = (TextView) findViewById(R.id.phone3);
                        save_juminmunber = (TextView) findViewById(R.id.juminmunber3);
                        save_address = (TextView) findViewById(R.id.juso3);
                        break;
                    case 4:
                        save_name = (TextView) findViewById(R.id.relation4);
                        save_tel = (TextView) findViewById(R.id.phone4);
                        save_juminmunber = (TextView) findViewById(R.id.juminmunber4);
                        save_address = (TextView) findViewById(R.id.juso4);
                        break;
                    default:
                        return;
                }
                // The nested StringUtils calls receive each source row text paired with the
                // matching field of the chosen slot, covering all four values before the dialog is
                // closed.
                StringUtils.setTextAndCopy(save_juminmunber,
                        StringUtils.copyTwoAndGetText(name, save_name, tel, save_tel, juminmunber),
                        address, save_address);
                // dismissDialog hides dialog 0 without destroying it, so the next search reuses
                // the same view and list.
                dismissDialog(0);
            }
        });
    }

    /**
     * Follows the same flow as showClientSearch for realtor office slots 1 and 2, with six fields
     * per row. Rows are grouped by office name only, so two entries with the same office name but
     * different details appear once.
     */
    public final void showRealtorSearch(int clientNum) {
        searchType = clientNum;
        String queryStr = "";

        switch (clientNum) {
            case 1:
                queryStr =
                        "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1"
                                + " FROM contract_table2"
                                + " GROUP BY realtor_office_name1; ";
                break;
            case 2:
                queryStr =
                        "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2"
                                + " FROM contract_table2"
                                + " GROUP BY realtor_office_name2; ";
                break;
            default:
                return;
        }

        ArrayList<RealtorItemJ> items = new ArrayList<RealtorItemJ>();
        new RealtorItemJ(dbHelper, items, queryStr);
        if (items.size() == 0) {
            prefStore.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
            return;
        }

        showDialog(0);
        list = (ListView) searchDialogView.findViewById(R.id.client_list1);

        ContactListAdapter listAdapter = new ContactListAdapter(this, items, 9);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView realtor_juso = (TextView) view.findViewById(R.id.realtor_juso);
                TextView realtor_office_name = (TextView) view.findViewById(R.id.realtor_office_name);
                TextView realtor_realtor_name = (TextView) view.findViewById(R.id.realtor_realtor_name);
                TextView reg_numger = (TextView) view.findViewById(R.id.reg_numger);
                TextView realtor_phone = (TextView) view.findViewById(R.id.realtor_phone);
                TextView realtorinoffice = (TextView) view.findViewById(R.id.realtorinoffice);

                TextView save_realtor_juso;
                TextView save_realtor_office_name;
                TextView save_realtor_realtor_name;
                TextView save_reg_numger;
                TextView save_realtor_phone;
                TextView save_realtorinoffice;
                switch (searchType) {
                    case 1:
                        save_realtor_juso = (TextView) findViewById(R.id.realtor_juso1);
                        save_realtor_office_name = (TextView) findViewById(R.id.realtor_office_name1);
                        save_realtor_realtor_name = (TextView) findViewById(R.id.realtor_realtor_name1);
                        save_reg_numger = (TextView) findViewById(R.id.reg_numger1);
                        save_realtor_phone = (TextView) findViewById(R.id.realtor_phone1);
                        save_realtorinoffice = (TextView) findViewById(R.id.realtorinoffice1);
                        break;
                    case 2:
                        save_realtor_juso = (TextView) findViewById(R.id.realtor_juso2);
                        save_realtor_office_name = (TextView) findViewById(R.id.realtor_office_name2);
                        save_realtor_realtor_name = (TextView) findViewById(R.id.realtor_realtor_name2);
                        save_reg_numger = (TextView) findViewById(R.id.reg_numger2);
                        save_realtor_phone = (TextView) findViewById(R.id.realtor_phone2);
                        save_realtorinoffice = (TextView) findViewById(R.id.realtorinoffice2);
                        break;
                    default:
                        return;
                }
                // The helper is given the address and office-name source and target pairs plus the
                // realtor-name source, and its return value becomes the realtor-name text. The
                // registration number, phone and in-office fields are copied after it.
                save_realtor_realtor_name.setText(
                        StringUtils.copyTwoAndGetText(realtor_juso, save_realtor_juso,
                                realtor_office_name, save_realtor_office_name, realtor_realtor_name));
                save_reg_numger.setText(reg_numger.getText());
                StringUtils.setTextAndCopy(save_realtor_phone,
                        realtor_phone.getText(), realtorinoffice, save_realtorinoffice);
                dismissDialog(0);
            }
        });
    }

    /**
     * Loads a string-array resource into a SpinnerAdapter sized with the same text formula as
     * setTextViewSize and the same 40/480 row-height ratio as resizeButton.
     */
    public final void setupSpinner(int id, int resouce) {
        Context context = getApplicationContext();
        Spinner spinner = (Spinner) findViewById(id);
        CharSequence[] spinnerList = context.getResources().getTextArray(resouce);
        spinner.setAdapter(new SpinnerAdapter(this, spinnerList,
                (int) (19 / font_scale * 1.5F) * screenWidth / 480,
                (screenWidth * 40) / 480));
    }

    public final void setTextViewSize(int id) {
        TextView text_view = (TextView) findViewById(id);
        // The density term is truncated to int before the width scaling, and setTextSize treats
        // the result as sp. Example: density 2.0 and width 1080 give (int)14.25 = 14, then
        // 14*1080/480 = 31 with integer division; density 1.0 and width 480 give 28.
        text_view.setTextSize((int) (19 / font_scale * 1.5F) * screenWidth / 480);
    }

    public final void setButtonTextSize(int id) {
        Button btn = (Button) findViewById(id);
        // Uses the same formula as setTextViewSize; change both together to keep buttons and
        // labels matched.
        btn.setTextSize((int) (19 / font_scale * 1.5F) * screenWidth / 480);
    }

    // 화면을 맨 위로 올리고 옆으로 밀렸다 돌아오는 애니메이션 효과
    public final void scrollAndAnimate() {
        final ScrollView scroll_view = (ScrollView) findViewById(R.id.scroller);
        // Scrolls to the top first, so the form is back at its start while the animation plays.
        scroll_view.fullScroll(View.FOCUS_UP);

        // Slides right by a full screen width and back in one second, while the alpha and both
        // scale animators dip to half and back over two seconds. fadey's interpolator is not set
        // here; fadeInterpolator is passed alongside it to the helper.
        ObjectAnimator trans = ObjectAnimator.ofFloat(scroll_view, "translationX", 0F, (float) screenWidth, 0F);
        trans.setDuration(1000);
        trans.setInterpolator(fadeInterpolator);

        ObjectAnimator fade = ObjectAnimator.ofFloat(scroll_view, "alpha", 1.0F, 0.5F, 1.0F);
        fade.setDuration(2000);
        fade.setInterpolator(fadeInterpolator);

        ObjectAnimator fadex = ObjectAnimator.ofFloat(scroll_view, "scaleX", 1.0F, 0.5F, 1.0F);
        fadex.setDuration(2000);
        fadex.setInterpolator(fadeInterpolator);

        ObjectAnimator fadey = ObjectAnimator.ofFloat(scroll_view, "scaleY", 1.0F, 0.5F, 1.0F);
        fadey.setDuration(2000);

        DateUtils.playTogether(fadey, fadeInterpolator, trans, fade, fadex);
    }

    // 버튼 크기 조절
    public final void resizeButton(int id) {
        // Overwrites both dimensions of the button's existing layout params with
        // screenWidth*40/480, e.g. 40 pixels at width 480; the button must already have layout
        // params from the layout.
        Button btn = (Button) findViewById(id);
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        params.height = (screenWidth * 40) / 480;
        params.width = (screenWidth * 40) / 480;
        btn.setLayoutParams(params);
    }
}

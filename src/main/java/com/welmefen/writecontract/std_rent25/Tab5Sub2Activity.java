/*
 * Lists saved lease contracts, searches them, and opens one in an editable form so it can be
 * updated, deleted, printed or exported to PDF. The search dialog (id 1) refills contracts from
 * the database and rebuilds the list adapter. Tapping a row stores selectedIndex and opens the
 * form dialog (id 0), loaded from that record. Saving or deleting changes the database row, the
 * calendar events and the in-memory record for selectedIndex. Dialog layouts are held in fields
 * that are set only when each dialog is first created, so any view lookup in them must come after
 * the matching showDialog call.
 */
package com.welmefen.writecontract.std_rent25;

import strings.StringUtils;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import app.query.SearchQuery;
import app.nortavel.ContractRecord;
import app.nortavel.FiveValueRecord;
import app.nortavel.PairRecord;
import app.nortavel.RentDbHelper;
import app.nortavel.NortaVelPdf;
import app.nortavel.SixValueRecord;
import app.nortavel.Tab5Sub2JusoPicker;
import app.nortavel.Tab5Sub2SpecialPicker;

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

import util.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Sizes are scaled from a 480-pixel reference width: a value v becomes v * screenWidth / 480 in
 * integer arithmetic. The multiplication comes first so little precision is lost; for example, 40
 * at screenWidth 1080 gives 43200 / 480 = 90.
 */
public class Tab5Sub2Activity extends Activity {
    /**
     * Update and delete handlers get a writable database from this helper for each operation and
     * close it afterwards.
     */
    public RentDbHelper dbHelper;
    /**
     * Null until the form dialog is first created in onCreateDialog case 0. The date listener,
     * phone_click, sms_click, clientclick and the pickers all look up fields in it.
     */
    public RelativeLayout contractLayout; //contract_std_rent25 레이아웃
    public LayoutInflater inflater;
    /**
     * Multiplied into the raw display width in onCreate; at 1.0, screenWidth equals the display
     * width in pixels.
     */
    public float scaleFactor = 1.0f;

    /**
     * Backs the result list view, so a list position equals an index here and selectedIndex can
     * index it directly. The search dialog refills it, the update handler edits one entry in
     * place, and the delete handler removes one.
     */
    public ArrayList<ContractRecord> contracts = new ArrayList<ContractRecord>();

    /**
     * Assigned from dbHelper just before each write and closed right after; it is not kept open
     * between operations.
     */
    public SQLiteDatabase database;
    /**
     * Position of the row opened in the form dialog, -1 until the first tap. The update and delete
     * handlers read the old record through this index, so it must still point at the same entry
     * when they run.
     */
    public int selectedIndex = -1;
    /**
     * The default of 480 equals the reference width, giving a scale of 1 until onCreate replaces
     * it with the real display width.
     */
    public int screenWidth = 480; // 화면 길이
    /**
     * Passed to ContractListAdapter and used by getTextScale as the divisor of 19.
     */
    public float density; // 픽셀 밀도

    /**
     * The client_list1 view inside dialog 3. Each picker search replaces its adapter and its click
     * listener.
     */
    public ListView resultList;

    /**
     * Selects the form field that the next picked date is written to. The codes are: 0
     * contract_date, 1 cont_start, 2 cont_end, 3 jungdo_date, 4 jan_date, 5 conform_sheet_date, 6
     * enter_start, 7 enter_end. clientclick sets it just before showing the picker.
     */
    public int dateTarget = 0;
    /**
     * One picker instance serves every date field. It therefore opens on the date last chosen, not
     * on the current text of the field being edited.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Builds the date text as year, two-digit month and two-digit day, each with its suffix, then
     * writes it into the field chosen by dateTarget.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int day) {
            String b = DateUtils.numberWithSuffix(year, "년"); // month는 월-1 값이 전달된다.
            // The month argument is zero-based, so the padding test uses 9: values 0 to 8 are
            // shown as 01 to 09. For example, month 2 gets a 0 prefix and then 2 + 1, giving 03월;
            // month 10 gets no prefix and gives 11월.
            b = DateUtils.appendSum(month, 1, month < 9 ? StringUtils.builderWith(b, "0") : StringUtils.builderOf(b), "월");
            // The day is already one-based, so only days 1 to 9 are padded: day 5 becomes 05일,
            // while day 15 is appended as is.
            b = day < 10 ? StringUtils.concatPadded(b, "0", day, "일") : StringUtils.concatNumber(b, day, "일");

            TextView txt;
            // Any code without its own branch falls to the final else. Since clientclick only sets
            // 0 to 7, that means 5, from the conform_sheet button, which writes
            // conform_sheet_date.
            if (dateTarget == 1)
                txt = (TextView) contractLayout.findViewById(R.id.cont_start);
            else if (dateTarget == 2)
                txt = (TextView) contractLayout.findViewById(R.id.cont_end);
            else if (dateTarget == 3)
                txt = (TextView) contractLayout.findViewById(R.id.jungdo_date);
            else if (dateTarget == 4)
                txt = (TextView) contractLayout.findViewById(R.id.jan_date);
            else if (dateTarget == 0)
                txt = (TextView) contractLayout.findViewById(R.id.contract_date);
            else if (dateTarget == 6)
                txt = (TextView) contractLayout.findViewById(R.id.enter_start);
            else if (dateTarget == 7)
                txt = (TextView) contractLayout.findViewById(R.id.enter_end);
            else
                txt = (TextView) contractLayout.findViewById(R.id.conform_sheet_date);
            txt.setText(b);
        }
    };

    // Dialog용 레이아웃
    public ScrollView searchScrollView;
    /**
     * Assigned when dialog 3 is first created. Its list is shared by the address, special-term,
     * client and realtor pickers.
     */
    public LinearLayout clientDialogLayout;
    public LinearLayout addressDialogLayout;

    /**
     * Says which party a client or realtor pick fills: 1 for the first field set, 2 for the
     * second. It is kept in a field because the list click listener runs later and reads it at
     * click time.
     */
    public int searchType = 0;

    /**
     * Shows every toast in this class, always with screenWidth as its first argument.
     */
    public CalendarHelper messenger;

    /**
     * Created by the preview and print_call buttons and read in onActivityResult. While it is
     * null, a returned result is ignored.
     */
    public PdfDocument pdfGenerator = null;
    /**
     * Drives the list-button press animation. The second interpolator drives the row, search and
     * form animations.
     */
    public DecelerateInterpolator defaultInterpolator = DateUtils.createInterpolator();
    public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Order matters here. screenWidth and density must be set before any sizing helper runs.
     * showDialog(1) must come before hideKeyboard and initSearchForm, because it creates
     * searchScrollView, which both of them search.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        messenger = new CalendarHelper(this);
        getIntent();

        // getWidth returns the display width in pixels. With scaleFactor 1.0, a 1080-pixel display
        // gives screenWidth 1080, a sizing factor of 1080/480.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        screenWidth = (int) (width * scaleFactor);

        density = getApplicationContext().getResources().getDisplayMetrics().density;

        // apt_update supplies list1, middlelayout and the list buttons used later, so it must be
        // set before any findViewById on the activity itself.
        setContentView(R.layout.apt_update);
        dbHelper = new RentDbHelper(this);
        // The same inflater builds every dialog layout and the scratch row used when printing.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        ListView contractList = (ListView) findViewById(R.id.list1);
        // This listener is what first creates the form dialog. It must call showDialog(0) before
        // reading contractLayout, which is null until then.
        contractList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored first so the update and delete handlers later act on this same row.
                selectedIndex = position;
                // Activity keeps one managed dialog per id. After the first tap, the same
                // contractLayout is reused and its fields are overwritten with the newly tapped
                // record.
                showDialog(0);

                // Valid because the list adapter is built directly from contracts, so position and
                // index match.
                ContractRecord contract = contracts.get(selectedIndex);

                int i;
                RelativeLayout aptLayout = contractLayout;
                Spinner class_spinner = (Spinner) aptLayout.findViewById(R.id.std_rentreal_class);
                TextView relation1 = (TextView) aptLayout.findViewById(R.id.relation1);
                TextView juso1 = (TextView) aptLayout.findViewById(R.id.juso1);
                TextView phone1 = (TextView) aptLayout.findViewById(R.id.phone1);
                TextView juminmunber1 = (TextView) aptLayout.findViewById(R.id.juminmunber1);
                TextView rent_regnumber1 = (TextView) aptLayout.findViewById(R.id.rent_regnumber1);
                TextView relation2 = (TextView) aptLayout.findViewById(R.id.relation2);
                TextView juso2 = (TextView) aptLayout.findViewById(R.id.juso2);
                TextView phone2 = (TextView) aptLayout.findViewById(R.id.phone2);
                TextView juminmunber2 = (TextView) aptLayout.findViewById(R.id.juminmunber2);
                TextView realtor_office_name1 = (TextView) aptLayout.findViewById(R.id.realtor_office_name1);
                TextView realtor_realtor_name1 = (TextView) aptLayout.findViewById(R.id.realtor_realtor_name1);
                TextView realtor_juso1 = (TextView) aptLayout.findViewById(R.id.realtor_juso1);
                TextView realtor_phone1 = (TextView) aptLayout.findViewById(R.id.realtor_phone1);
                TextView reg_numger1 = (TextView) aptLayout.findViewById(R.id.reg_numger1);
                TextView contract_date = (TextView) aptLayout.findViewById(R.id.contract_date);
                TextView juso = (TextView) aptLayout.findViewById(R.id.juso);
                TextView rent_exclusive_size = (TextView) aptLayout.findViewById(R.id.rent_exclusive_size);
                TextView facility_type = (TextView) aptLayout.findViewById(R.id.facility_type);
                TextView pawn_detail = (TextView) aptLayout.findViewById(R.id.pawn_detail);
                TextView deposit = (TextView) aptLayout.findViewById(R.id.deposit);
                TextView monthpay = (TextView) aptLayout.findViewById(R.id.monthpay);
                TextView cont_start = (TextView) aptLayout.findViewById(R.id.cont_start);
                TextView cont_end = (TextView) aptLayout.findViewById(R.id.cont_end);
                TextView contract_money = (TextView) aptLayout.findViewById(R.id.contract_money);
                TextView jungdo_date = (TextView) aptLayout.findViewById(R.id.jungdo_date);
                TextView jungdo_kum = (TextView) aptLayout.findViewById(R.id.jungdo_kum);
                TextView jan_date = (TextView) aptLayout.findViewById(R.id.jan_date);
                TextView jan_kum = (TextView) aptLayout.findViewById(R.id.jan_kum);
                TextView overdue_rate = (TextView) aptLayout.findViewById(R.id.overdue_rate);
                TextView enter_start = (TextView) aptLayout.findViewById(R.id.enter_start);
                TextView enter_end = (TextView) aptLayout.findViewById(R.id.enter_end);
                TextView spcial_cont = (TextView) aptLayout.findViewById(R.id.spcial_cont);
                TextView memo = (TextView) aptLayout.findViewById(R.id.memo);

                // Linear search for the spinner entry whose text equals the stored class. If
                // nothing matches, right_spinner stays 0 and the first entry is selected.
                String selected = contract.rentalClass;
                int right_spinner = 0;
                for (i = 0; i < class_spinner.getCount(); i++) {
                    String item_selected = class_spinner.getItemAtPosition(i).toString();
                    if (item_selected.compareTo(selected) == 0) {
                        right_spinner = i;
                        break;
                    }
                }
                class_spinner.setSelection(right_spinner);

                // Copies the record's text values one to one into the views of the same names.
                relation1.setText(contract.relation1);
                juso1.setText(contract.juso1);
                phone1.setText(contract.phone1);
                juminmunber1.setText(contract.juminNumber1);
                rent_regnumber1.setText(contract.rentRegNumber1);
                relation2.setText(contract.relation2);
                juso2.setText(contract.juso2);
                phone2.setText(contract.phone2);
                juminmunber2.setText(contract.juminNumber2);
                realtor_office_name1.setText(contract.realtorOfficeName1);
                realtor_realtor_name1.setText(contract.realtorRealtorName1);
                realtor_juso1.setText(contract.realtorJuso1);
                realtor_phone1.setText(contract.realtorPhone1);
                reg_numger1.setText(contract.regNumber1);
                contract_date.setText(contract.contractDate);
                juso.setText(contract.juso);
                rent_exclusive_size.setText(contract.rentExclusiveSize);
                facility_type.setText(contract.facilityType);
                pawn_detail.setText(contract.pawnDetail);
                deposit.setText(contract.deposit);
                monthpay.setText(contract.monthPay);
                cont_start.setText(contract.contStart);
                cont_end.setText(contract.contEnd);
                contract_money.setText(contract.contractMoney);
                jungdo_date.setText(contract.jungdoDate);
                jungdo_kum.setText(contract.jungdoKum);
                jan_date.setText(contract.janDate);
                jan_kum.setText(contract.janKum);
                overdue_rate.setText(contract.overdueRate);
                enter_start.setText(contract.enterStart);
                enter_end.setText(contract.enterEnd);
                spcial_cont.setText(contract.specialContract);
                memo.setText(contract.memo);


                // Same matching as for the class spinner, reused for font size. A stored size that
                // is not among the font_size entries leaves the first entry selected.
                selected = contract.fontSize;
                right_spinner = 0;
                Spinner font_size_spinner = (Spinner) aptLayout.findViewById(R.id.fontsize_spinner);
                for (i = 0; i < font_size_spinner.getCount(); i++) {
                    String item_selected = font_size_spinner.getItemAtPosition(i).toString();
                    if (item_selected.compareTo(selected) == 0) {
                        right_spinner = i;
                        break;
                    }
                }
                font_size_spinner.setSelection(right_spinner);

                aptLayout = contractLayout;
                // Scrolls the form to the top so each opened record starts at its first field. It
                // then shrinks the scroll view to 95% on both axes and back over two seconds.
                ScrollView sender = (ScrollView) aptLayout.findViewById(R.id.scroller);
                sender.fullScroll(ScrollView.FOCUS_UP);
                ObjectAnimator scale1 = ObjectAnimator.ofFloat(sender, "scaleX", 1.0f, 0.95f, 1.0f);
                scale1.setDuration(2000);
                scale1.setInterpolator(decelerateInterpolator);
                ObjectAnimator scale2 = ObjectAnimator.ofFloat(sender, "scaleY", 1.0f, 0.95f, 1.0f);
                scale2.setDuration(2000);
                scale2.setInterpolator(decelerateInterpolator);
                scale1.start();
                scale2.start();
            }
        });

        // The search dialog opens at startup. This creates searchScrollView before hideKeyboard
        // and initSearchForm look inside it.
        showDialog(1);
        hideKeyboard();
        initSearchForm();

        // For example, at screenWidth 1080 each list button becomes 72*1080/480 = 162 pixels high
        // and 85*1080/480 = 191 pixels wide, with scaled text.
        setListButtonSize(R.id.list_update_btn1);
        setListButtonSize(R.id.list_update_btn2);
        setListButtonSize(R.id.print_btn);

        // Seeds the shared picker with today's date. Calendar.MONTH is already zero-based, as
        // DatePickerDialog expects.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);

        // Only the WRITE_CALENDAR grant is checked. When it is missing, all five permissions are
        // requested together under request code 1000. INTERNET and the two network-state
        // permissions are normal permissions granted at install, so the runtime prompt is about
        // the calendar pair.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, 1000);
        }
    }


    /**
     * Click handler for the list screen's bottom buttons. It plays a press animation and
     * dispatches on the id returned by DateUtils.playAndGetId.
     */
    public void listOnClick(View v) {
        View btn = (View) findViewById(v.getId());
        // Both axes shrink to 90% and come back over one second. scale2 gets no interpolator here;
        // it is handed to DateUtils.playAndGetId together with defaultInterpolator.
        ObjectAnimator scale1 = ObjectAnimator.ofFloat(btn, "scaleX", 1.0f, 0.9f, 1.0f);
        scale1.setDuration(1000);
        scale1.setInterpolator(defaultInterpolator);
        ObjectAnimator scale2 = ObjectAnimator.ofFloat(btn, "scaleY", 1.0f, 0.9f, 1.0f);
        scale2.setDuration(1000);

        switch (DateUtils.playAndGetId(scale2, defaultInterpolator, scale1, v)) {
            // Closes this screen and returns to the previous one.
            case R.id.list_update_btn1:
                finish();
                break;

            // Reopens the search dialog. The same managed dialog and searchScrollView are reused,
            // and initSearchForm resets the date range and reloads every spinner.
            case R.id.list_update_btn2:
                showDialog(1);
                hideKeyboard();
                initSearchForm();
                break;

            case R.id.print_btn:
                // Writes the visible results as plain text to temp.txt in the external storage
                // root and hands that file to PrintDialogActivity. Nothing is sent when storage is
                // not mounted, the list is empty, or the write fails.
                String state = Environment.getExternalStorageState();
                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                    messenger.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
                    break;
                }
                String path = StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp.txt");

                try (FileWriter fw = new FileWriter(path)) {
                    // A U+FEFF byte order mark is written first so that readers of the file can
                    // recognise its Unicode text.
                    fw.write((char) 0xFEFF);
                    ListView rlist1 = (ListView) findViewById(R.id.list1);
                    Adapter rlistAdapter = rlist1.getAdapter();
                    // One inflated row is passed as the convertView to every getView call. Each
                    // row is therefore rendered into the same view, and its texts are read before
                    // the next call overwrites them.
                    final View listitem = inflater.inflate(R.layout.apt_update_list, rlist1, false);

                    // Before any search the list has no adapter, and that counts as empty.
                    final int count = rlistAdapter == null ? 0 : rlistAdapter.getCount();

                    // This break leaves the switch from inside the try. The resource statement
                    // still closes the writer, temp.txt keeps only the byte order mark, and no
                    // print activity starts.
                    if (count == 0) {
                        messenger.showToast(screenWidth, "검색 결과가 없습니다.");
                        break;
                    }

                    fw.write("--------------------\n");

                    // Each row becomes one line: its thirteen updateview texts, each followed by a
                    // space, then a dashed separator line. With two rows the file reads:
                    // separator, row 1, separator, row 2, separator.
                    for (int i = 0; i < count; i++) {
                        final View view = rlistAdapter.getView(i, listitem, rlist1);
                        String line = ((TextView) view.findViewById(R.id.updateview1)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview2)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview3)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview4)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview5)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview6)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview7)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview8)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview9)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview10)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview11)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview12)).getText() + " ";
                        line = line + ((TextView) view.findViewById(R.id.updateview13)).getText() + " ";
                        fw.write(line);
                        fw.write("\n--------------------\n");
                    }

                    // The resource statement closes the writer again at the end of the block;
                    // closing a FileWriter that is already closed has no effect.
                    fw.close();
                } catch (IOException e) {
                    // On any write failure, the toast is shown and the switch is left before the
                    // intent is built, so a partial file is never handed on.
                    messenger.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
                    e.printStackTrace();
                    break;
                }

                // The file URI and the text/plain type go into the intent's data and type; the
                // title travels as an extra.
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(this, PrintDialogActivity.class);
                intent.setDataAndType(uri, "text/plain");

                intent.putExtra("title", "계약 검색 결과 (아러니)");

                startActivity(intent);
                break;
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. The returned URI is stored on the existing
     * PdfDocument, the on-screen form is read into a new ContractRecord, and NortaVelPdf exports
     * it. A non-empty returned message is shown as a toast. Without an earlier preview or
     * print_call press, pdfGenerator is null and the result is dropped.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (pdfGenerator == null)
                return;

            if (data != null) {
                pdfGenerator.uri = data.getData();

                // Built from what is on screen, including unsaved edits, not from the stored copy
                // in contracts.
                ContractRecord contract = new ContractRecord(contractLayout);
                contract.fillFromLayout();

                NortaVelPdf rpdf = new NortaVelPdf(contract, this, pdfGenerator);
                String message = rpdf.exportPdf(this);
                if (!message.equals(""))
                    messenger.showToast(screenWidth, message);
            }
        }
    }

    /**
     * Opens the dialer prefilled with the number from the form field that matches the pressed
     * button. ACTION_DIAL only shows the number; the user still places the call. Any failure is
     * caught and printed, including a NullPointerException when the layout lacks that field,
     * because getText runs inside the try.
     */
    public void phone_click(View view) {
        RelativeLayout curLayout = contractLayout;
        TextView tel1;

        switch (view.getId()) {
            case R.id.phone1_call:
                tel1 = (TextView) curLayout.findViewById(R.id.phone1);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone2_call:
                tel1 = (TextView) curLayout.findViewById(R.id.phone2);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone3_call:
                tel1 = (TextView) curLayout.findViewById(R.id.phone3);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone4_call:
                tel1 = (TextView) curLayout.findViewById(R.id.phone4);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.realtor_phone1_call:
                tel1 = (TextView) curLayout.findViewById(R.id.realtor_phone1);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.realtor_phone2_call:
                tel1 = (TextView) curLayout.findViewById(R.id.realtor_phone2);
                try {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1.getText()));
                    startActivity(dial);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a messaging screen addressed to the number in the matching form field, with an empty
     * body. It uses the address and sms_body extras and the vnd.android-dir/mms-sms type. As in
     * phone_click, every failure, including a missing field view, is caught and printed.
     */
    public void sms_click(View view) {
        RelativeLayout curLayout = contractLayout;
        TextView tel1;

        switch (view.getId()) {
            case R.id.phone1_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.phone1);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone2_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.phone2);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone3_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.phone3);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.phone4_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.phone4);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.realtor_phone1_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.realtor_phone1);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            case R.id.realtor_phone2_sms:
                tel1 = (TextView) curLayout.findViewById(R.id.realtor_phone2);
                try {
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("address", tel1.getText().toString());
                    sms.putExtra("sms_body", "");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches the form dialog's buttons. All branches rely on contractLayout from dialog 0. The
     * list pickers also rely on clientDialogLayout, which showDialog(3) creates on first use
     * before the lookup.
     */
    public void clientclick(View v) {
        switch (v.getId()) {
            case R.id.address_button: {
                // The PairRecord constructor is given the empty list and the query, and the size
                // check that follows depends on it filling the list. The query returns a blank
                // first column and one row per distinct non-empty juso.
                ArrayList<PairRecord> result = new ArrayList<PairRecord>();
                new PairRecord(dbHelper, result, "SELECT '', juso  FROM contract_table2  WHERE juso <> '' GROUP BY juso; ");
                if (result.size() == 0) {
                    messenger.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
                    break;
                }
                // Must run before the lookup below, because clientDialogLayout is assigned only
                // when dialog 3 is first created.
                showDialog(3);

                resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
                ContactListAdapter clientAdapter = new ContactListAdapter(this, result, 19);
                resultList.setAdapter(clientAdapter);
                // Replaces whatever listener an earlier picker left on this shared list.
                resultList.setOnItemClickListener(new Tab5Sub2JusoPicker(this));
                break;
            }
            case R.id.client_delete:
                // Only opens the confirmation dialog; the delete itself runs in dialog 2's
                // positive button.
                showDialog(2);
                break;
            case R.id.contract_date_btn:
                // Each date button records its target code before showing the shared picker, so
                // dateSetListener writes into the right field.
                dateTarget = 0;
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
            case R.id.cont_start_btn:
                dateTarget = 1;
                datePickerDialog.show();
                break;
            case R.id.cont_end_btn:
                dateTarget = 2;
                datePickerDialog.show();
                break;
            case R.id.conform_sheet_btn:
                // Code 5 has no branch of its own in dateSetListener and reaches
                // conform_sheet_date through its final else.
                dateTarget = 5;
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
            case R.id.preview:
            case R.id.print_call:
                // Each press replaces any earlier PdfDocument. onActivityResult later attaches the
                // chosen URI to this instance.
                pdfGenerator = new PdfDocument(this, "매입임대.pdf");
                pdfGenerator.generate();
                break;
            case R.id.special_terms_btn: {
                ArrayList<PairRecord> result = new ArrayList<PairRecord>();
                // One entry per distinct non-empty spcial_cont text.
                new PairRecord(dbHelper, result, "SELECT '', spcial_cont  FROM contract_table2  WHERE spcial_cont <> '' GROUP BY spcial_cont; ");
                // Same flow as the address picker, except that Tab5Sub2SpecialPicker handles the
                // picked entry.
                if (result.size() == 0) {
                    messenger.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
                    break;
                }
                showDialog(3);

                resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
                ContactListAdapter clientAdapter = new ContactListAdapter(this, result, 19);
                resultList.setAdapter(clientAdapter);
                resultList.setOnItemClickListener(new Tab5Sub2SpecialPicker(this));
                break;
            }
            // Fills the first (1) or second (2) party's fields, or a realtor office's fields, from
            // earlier contracts.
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
            // Saves the edited form over the selected record. The old row is deleted and the new
            // one inserted in one transaction, then the calendar events are replaced, then the
            // in-memory record and the list are updated. Old values are read from
            // contracts.get(selectedIndex) throughout, so that record must not be overwritten
            // until the calendar deletions have run.
            case R.id.client_input: {
                ListView result_list = (ListView) findViewById(R.id.list1);

                database = dbHelper.getWritableDatabase();
                // Reads the current form into a new record. The selected entry in contracts still
                // holds the values as they were loaded.
                ContractRecord contract = new ContractRecord(contractLayout);
                contract.fillFromLayout();

                // 입력값은 SQL 문에 직접 넣지 않고 바인딩한다.
                String sql1 = "DELETE FROM contract_table2 WHERE  contract_date = ? and relation1 = ? and relation2 = ? and  juso = ?; ";
                // The old row is matched on contract date, both party names and address. Any other
                // stored row sharing all four values is deleted along with it.
                Object[] sql1Args = new Object[]{contracts.get(selectedIndex).contractDate, contracts.get(selectedIndex).relation1,
                        contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).juso};

                // 41 bound values followed by nine empty string literals, 50 columns in all. The
                // insert is positional, so the argument order below must match the table's column
                // order exactly.
                String sqlbuilder = "INSERT INTO contract_table2 VALUES("
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?" + ",'','','','','','','','','');";
                Object[] sqlbuilderArgs = new Object[]{contract.relation1,
                        contract.juso1, contract.phone1,
                        contract.juminNumber1, contract.rentRegNumber1,
                        contract.relation2, contract.juso2,
                        contract.phone2, contract.juminNumber2,
                        contract.realtorOfficeName1, contract.realtorRealtorName1,
                        contract.realtorJuso1, contract.realtorPhone1,
                        contract.regNumber1, contract.contractDate,
                        contract.juso, contract.rentalClass,
                        contract.rentRoomCount, contract.rentScale,
                        contract.rentExclusiveSize, contract.rentDwellingPublicSize,
                        contract.rentEtcPublicSize, contract.rentTotalSize,
                        contract.facilityType, contract.pawnYesNo,
                        contract.pawnDetail, contract.deposit,
                        contract.monthPay, contract.contStart,
                        contract.contEnd, contract.contractMoney,
                        contract.jungdoDate, contract.jungdoKum,
                        contract.janDate, contract.janKum,
                        contract.overdueRate, contract.enterStart,
                        contract.enterEnd, contract.specialContract,
                        contract.memo, contract.fontSize};

                // Both statements share one transaction. If either throws, endTransaction runs
                // without setTransactionSuccessful, so the delete is rolled back and the old row
                // stays. The error is shown, the database is closed, and the switch is left before
                // the calendar and list updates.
                database.beginTransaction();
                try {
                    database.execSQL(sql1, sql1Args);
                    database.execSQL(sqlbuilder, sqlbuilderArgs);
                    database.setTransactionSuccessful();
                    messenger.showToast(screenWidth, "수정되었습니다.");
                } catch (Exception err) {
                    database.endTransaction();
                    DateUtils.showError(messenger, screenWidth, "수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.", err, "Update error");
                    database.close();
                    break;
                }
                // Reached only after setTransactionSuccessful, so this commits both the delete and
                // the insert.
                database.endTransaction();
                database.close();

                // Calendar events are keyed by a prefix followed by
                // relation1-relation2.rentalClass, together with a date. For parties A and B with
                // class X, the keys end in A-B.X. The four old events are removed using the old
                // names and dates before the four new ones are added.
                CalendarHelper.deleteEvents(this, "계약." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).contractDate);
                CalendarHelper.deleteEvents(this, "중도금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).jungdoDate);
                CalendarHelper.deleteEvents(this, "잔금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).janDate);
                CalendarHelper.deleteEvents(this, "계약종료." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).contEnd);
                CalendarHelper.insertEvent(this, "계약." + contract.relation1 + "-" + contract.relation2 + "." + contract.rentalClass, contract.contractDate);
                CalendarHelper.insertEvent(this, "중도금." + contract.relation1 + "-" + contract.relation2 + "." + contract.rentalClass, contract.jungdoDate);
                CalendarHelper.insertEvent(this, "잔금." + contract.relation1 + "-" + contract.relation2 + "." + contract.rentalClass, contract.janDate);
                CalendarHelper.insertEvent(this, "계약종료." + contract.relation1 + "-" + contract.relation2 + "." + contract.rentalClass, contract.contEnd);


                // Copies every field of the new record into the existing object, which keeps its
                // place in contracts.
                contracts.get(selectedIndex).relation1 = contract.relation1;
                contracts.get(selectedIndex).juso1 = contract.juso1;
                contracts.get(selectedIndex).phone1 = contract.phone1;
                contracts.get(selectedIndex).juminNumber1 = contract.juminNumber1;
                contracts.get(selectedIndex).rentRegNumber1 = contract.rentRegNumber1;
                contracts.get(selectedIndex).relation2 = contract.relation2;
                contracts.get(selectedIndex).juso2 = contract.juso2;
                contracts.get(selectedIndex).phone2 = contract.phone2;
                contracts.get(selectedIndex).juminNumber2 = contract.juminNumber2;
                contracts.get(selectedIndex).realtorOfficeName1 = contract.realtorOfficeName1;
                contracts.get(selectedIndex).realtorRealtorName1 = contract.realtorRealtorName1;
                contracts.get(selectedIndex).realtorJuso1 = contract.realtorJuso1;
                contracts.get(selectedIndex).realtorPhone1 = contract.realtorPhone1;
                contracts.get(selectedIndex).regNumber1 = contract.regNumber1;
                contracts.get(selectedIndex).contractDate = contract.contractDate;
                contracts.get(selectedIndex).juso = contract.juso;
                contracts.get(selectedIndex).rentalClass = contract.rentalClass;
                contracts.get(selectedIndex).rentRoomCount = contract.rentRoomCount;
                contracts.get(selectedIndex).rentScale = contract.rentScale;
                contracts.get(selectedIndex).rentExclusiveSize = contract.rentExclusiveSize;
                contracts.get(selectedIndex).rentDwellingPublicSize = contract.rentDwellingPublicSize;
                contracts.get(selectedIndex).rentEtcPublicSize = contract.rentEtcPublicSize;
                contracts.get(selectedIndex).rentTotalSize = contract.rentTotalSize;
                contracts.get(selectedIndex).facilityType = contract.facilityType;
                contracts.get(selectedIndex).pawnYesNo = contract.pawnYesNo;
                contracts.get(selectedIndex).pawnDetail = contract.pawnDetail;
                contracts.get(selectedIndex).deposit = contract.deposit;
                contracts.get(selectedIndex).monthPay = contract.monthPay;
                contracts.get(selectedIndex).contStart = contract.contStart;
                contracts.get(selectedIndex).contEnd = contract.contEnd;
                contracts.get(selectedIndex).contractMoney = contract.contractMoney;
                contracts.get(selectedIndex).jungdoDate = contract.jungdoDate;
                contracts.get(selectedIndex).jungdoKum = contract.jungdoKum;
                contracts.get(selectedIndex).janDate = contract.janDate;
                contracts.get(selectedIndex).janKum = contract.janKum;
                contracts.get(selectedIndex).overdueRate = contract.overdueRate;
                contracts.get(selectedIndex).enterStart = contract.enterStart;
                contracts.get(selectedIndex).enterEnd = contract.enterEnd;
                contracts.get(selectedIndex).specialContract = contract.specialContract;
                contracts.get(selectedIndex).memo = contract.memo;
                contracts.get(selectedIndex).fontSize = contract.fontSize;

                // Setting the same object back leaves the list as it was. The adapter is then
                // rebuilt so the row shows the edited values.
                contracts.set(selectedIndex, contracts.get(selectedIndex));
                result_list.setAdapter(new ContractListAdapter(this, contracts, screenWidth, density, 6));

            }
            break;
        }
    }

    /**
     * Fills a search-form spinner from a string-array resource. At screenWidth 1080 with text
     * scale 14, the text size is 14*1080/480 = 31 and the row height is 40*1080/480 = 90.
     */
    public final void setSpinnerEntries(int id, int arrayId) {
        Context mContext = getApplicationContext();
        Spinner local_spinner = (Spinner) searchScrollView.findViewById(id);
        CharSequence[] entries = mContext.getResources().getTextArray(arrayId);
        SpinnerAdapter cAdapter = new SpinnerAdapter(this, entries, getTextScale() * screenWidth / 480, 40 * screenWidth / 480);
        local_spinner.setAdapter(cAdapter);
    }

    /**
     * Resets the search form. The lower date bound is fixed, the upper bound is built from the
     * current date, and the order and direction spinners come from resources. The two party
     * spinners and the address spinner are loaded through DistinctValueLoader. Runs at startup and
     * each time the search is reopened, so earlier choices are replaced.
     */
    public final void initSearchForm() {
        ((TextView) searchScrollView.findViewById(R.id.from_date_text)).setText("2000년01월01일");
        TextView to_date_text = (TextView) searchScrollView.findViewById(R.id.to_date_text);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String buffer = DateUtils.appendSum(year, 1, new StringBuilder(), "년");
        // Same zero-based month padding as in dateSetListener: month < 9 covers the displayed
        // months 01 to 09.
        buffer = DateUtils.appendSum(month, 1, month < 9 ? StringUtils.builderWith(buffer, "0") : StringUtils.builderOf(buffer), "월");
        // The day is one-based, so only days 1 to 9 get a leading zero.
        StringBuilder dayBuffer = day < 10 ? StringUtils.builderWith(buffer, "0") : StringUtils.builderOf(buffer);

        String text = dayBuffer.append(day).toString();
        text += "일";

        to_date_text.setText(text);
        setSpinnerEntries(R.id.order_spinner, R.array.contract_order);
        setSpinnerEntries(R.id.direct_spinner, R.array.direct_order);

        // These relation ids are looked up in searchScrollView, so they are the search form's
        // spinners, not the contract form's text fields with the same ids.
        Spinner relation_spinner = (Spinner) searchScrollView.findViewById(R.id.relation1);
        String[] entries = new DistinctValueLoader("relation1", 6).loadValues5(dbHelper);
        SpinnerAdapter cAdapter = new SpinnerAdapter(this, entries, getTextScale() * screenWidth / 480, 40 * screenWidth / 480);
        relation_spinner.setAdapter(cAdapter);

        Spinner relation_spinner2 = (Spinner) searchScrollView.findViewById(R.id.relation2);
        String[] entries2 = new DistinctValueLoader("relation2", 6).loadValues5(dbHelper);
        SpinnerAdapter cAdapter2 = new SpinnerAdapter(this, entries2, getTextScale() * screenWidth / 480, 40 * screenWidth / 480);
        relation_spinner2.setAdapter(cAdapter2);

        getIntent();

        DistinctValueLoader dvl = new DistinctValueLoader(dbHelper);

        Spinner spinner1 = (Spinner) searchScrollView.findViewById(R.id.juso_spinner);
        SpinnerAdapter adapter1 = new SpinnerAdapter(this, dvl.getValues(), getTextScale() * screenWidth / 480, 40 * screenWidth / 480);
        spinner1.setAdapter(adapter1);
    }

    public void printclick(View view) {
    }

    public void updateclick(View view) {
        view.getId();
    }

    /**
     * 19 divided by density is float division; the result is multiplied by 1.5 and truncated.
     * Density 2.0 gives 9.5 * 1.5 = 14.25, returned as 14; density 3.0 gives 6.33 * 1.5 = 9.5,
     * returned as 9. Callers then multiply by screenWidth / 480.
     */
    public final int getTextScale() {
        return (int) ((19 / density) * 1.5f);
    }

    // layout 버튼 사이즈 변경하기
    public final void setButtonSize(int id) {
        Button btn = (Button) contractLayout.findViewById(id);
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        params.height = 40 * screenWidth / 480;
        params.width = 40 * screenWidth / 480;
        btn.setLayoutParams(params);
    }

    // layout 버튼 텍스트 사이즈 변경하기
    public final void setButtonTextSize(int id) {
        Button btn = (Button) contractLayout.findViewById(id);
        btn.setTextSize(getTextScale() * screenWidth / 480);
    }

    // layout 스피너 항목 설정하기
    public final void setContractSpinnerEntries(int id, int arrayId) {
        Context mContext = getApplicationContext();
        Spinner local_spinner = (Spinner) contractLayout.findViewById(id);
        CharSequence[] entries = mContext.getResources().getTextArray(arrayId);
        SpinnerAdapter cAdapter = new SpinnerAdapter(this, entries, getTextScale() * screenWidth / 480, 40 * screenWidth / 480);
        local_spinner.setAdapter(cAdapter);
    }

    // Layout 버튼 사이즈 변경하기
    public final void setListButtonSize(int id) {
        Button btn = (Button) findViewById(id);
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        params.height = 72 * screenWidth / 480;
        params.width = 85 * screenWidth / 480;
        btn.setLayoutParams(params);
        btn.setTextSize(getTextScale() * screenWidth / 480);
    }

    // Layout 텍스트 사이즈 변경하기
    public final void setTextViewSize(int id) {
        TextView textview = (TextView) contractLayout.findViewById(id);
        textview.setTextSize(getTextScale() * screenWidth / 480);
    }

    // 키보드 숨기기
    public final void hideKeyboard() {
        View template = (EditText) searchScrollView.findViewById(R.id.from_date_text);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromInputMethod(template.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(template.getWindowToken(), 0);
    }

    /**
     * Lists earlier first- or second-party entries and copies a picked one into the matching form
     * fields. Type 1 reads the first party's columns and type 2 the second party's; any other type
     * returns without querying. Grouping by name and phone gives one row per distinct pair, with
     * the other columns taken from one of the grouped rows.
     */
    public final void searchClients(int type) {
        searchType = type;

        String sql = "";
        if (type == 1) {
            sql = "SELECT relation1, phone1, juminmunber1, juso1, rent_regnumber1  FROM contract_table2 GROUP BY relation1, phone1; ";
        } else if (type == 2) {
            // The literal '' fills the fifth column so both queries have the shape FiveValueRecord
            // reads.
            sql = "SELECT relation2, phone2, juminmunber2, juso2, ''  FROM contract_table2 GROUP BY relation2, phone2; ";
        } else
            return;

        ArrayList<FiveValueRecord> result = new ArrayList<FiveValueRecord>();
        new FiveValueRecord(dbHelper, result, sql);

        if (result.size() == 0) {
            messenger.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
            return;
        }

        // Dialog 3 is created on first use, which sets clientDialogLayout before it is read below.
        showDialog(3);

        resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
        ContactListAdapter clientAdapter = new ContactListAdapter(this, result, 20);
        resultList.setAdapter(clientAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                TextView name = (TextView) v.findViewById(R.id.client_name_text);
                TextView tel = (TextView) v.findViewById(R.id.client_tel_text);
                TextView jumin = (TextView) v.findViewById(R.id.client_jumin_text);
                TextView address = (TextView) v.findViewById(R.id.client_address_text);
                TextView regnum = (TextView) v.findViewById(R.id.client_regnum_text);

                TextView textview1 = null;
                TextView textview2 = null;
                TextView textview3 = null;
                TextView textview4 = null;

                // searchType is read when a row is clicked. It holds the type of the search that
                // installed this listener, because each search sets it and replaces the listener.
                switch (searchType) {
                    case 1:
                        textview1 = (TextView) contractLayout.findViewById(R.id.relation1);
                        textview2 = (TextView) contractLayout.findViewById(R.id.phone1);
                        textview3 = (TextView) contractLayout.findViewById(R.id.juminmunber1);
                        textview4 = (TextView) contractLayout.findViewById(R.id.juso1);
                        // Only the first party has a rent registration field, so only type 1
                        // copies regnum.
                        TextView textview5 = (TextView) contractLayout.findViewById(R.id.rent_regnumber1);
                        textview5.setText(regnum.getText());
                        break;

                    case 2:
                        textview1 = (TextView) contractLayout.findViewById(R.id.relation2);
                        textview2 = (TextView) contractLayout.findViewById(R.id.phone2);
                        textview3 = (TextView) contractLayout.findViewById(R.id.juminmunber2);
                        textview4 = (TextView) contractLayout.findViewById(R.id.juso2);
                        break;

                    // searchClients already rejects other types before installing a listener, so
                    // this branch returns before any field is touched.
                    default:
                        return;
                }

                // The helper calls pair each picked row view with a form field: name with
                // textview1, tel with textview2, jumin with textview3, and address with textview4.
                // The picker is then dismissed.
                StringUtils.setTextAndCopy(textview3, StringUtils.copyTwoAndGetText(name, textview1, tel, textview2, jumin), address, textview4);

                dismissDialog(3);
            }
        });
    }

    /**
     * Same flow as searchClients, but for realtor offices. Type 1 or 2 selects the first or second
     * office's columns, with one row per distinct office name and a literal '' as the sixth column
     * for SixValueRecord.
     */
    public final void searchRealtors(int type) {
        searchType = type;

        String sql = "";
        if (type == 1) {
            sql = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  '' FROM contract_table2 GROUP BY realtor_office_name1; ";
        } else if (type == 2) {
            sql = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  '' FROM contract_table2 GROUP BY realtor_office_name2; ";
        } else
            return;

        ArrayList<SixValueRecord> result = new ArrayList<SixValueRecord>();
        new SixValueRecord(dbHelper, result, sql);

        if (result.size() == 0) {
            messenger.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
            return;
        }

        showDialog(3);

        resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
        ContactListAdapter clientAdapter = new ContactListAdapter(this, result, 21);
        resultList.setAdapter(clientAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                TextView address = (TextView) v.findViewById(R.id.realtor_juso);
                TextView name = (TextView) v.findViewById(R.id.realtor_office_name);
                TextView realtor = (TextView) v.findViewById(R.id.realtor_realtor_name);
                TextView number = (TextView) v.findViewById(R.id.reg_numger);
                TextView tel = (TextView) v.findViewById(R.id.realtor_phone);
                TextView textview1 = null;
                TextView textview2 = null;
                TextView textview3 = null;
                TextView textview4 = null;
                TextView textview5 = null;

                // Type 1 targets the realtor_*1 form fields and type 2 the realtor_*2 fields.
                switch (searchType) {
                    case 1:
                        textview1 = (TextView) contractLayout.findViewById(R.id.realtor_office_name1);
                        textview2 = (TextView) contractLayout.findViewById(R.id.realtor_realtor_name1);
                        textview3 = (TextView) contractLayout.findViewById(R.id.realtor_phone1);
                        textview4 = (TextView) contractLayout.findViewById(R.id.reg_numger1);
                        textview5 = (TextView) contractLayout.findViewById(R.id.realtor_juso1);
                        break;

                    case 2:
                        textview1 = (TextView) contractLayout.findViewById(R.id.realtor_office_name2);
                        textview2 = (TextView) contractLayout.findViewById(R.id.realtor_realtor_name2);
                        textview3 = (TextView) contractLayout.findViewById(R.id.realtor_phone2);
                        textview4 = (TextView) contractLayout.findViewById(R.id.reg_numger2);
                        textview5 = (TextView) contractLayout.findViewById(R.id.realtor_juso2);
                        break;
                    default:
                        return;
                }

                // The address is paired with textview5 and the office name with textview1. The
                // realtor name becomes textview2's text, and the registration number and phone are
                // copied directly.
                textview2.setText(StringUtils.copyTwoAndGetText(address, textview5, name, textview1, realtor));
                textview4.setText(number.getText());
                textview3.setText(tel.getText());

                dismissDialog(3);
            }
        });
    }

    /**
     * Builds each managed dialog once per id; Activity caches and reuses the result. The layout
     * fields assigned here therefore stay bound to those dialog views for the activity's life.
     * Ids: 0 contract form, 1 search, 2 delete confirmation, 3 shared picker list, 4 address
     * picker, 5 progress.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder;

        switch (id) {
            case 0: {
                //시트 입력창
                contractLayout = (RelativeLayout) inflater.inflate(R.layout.contract_std_rent25, null);
                // contractLayout is assigned just above, before the sizing helpers below, all of
                // which search it.
                builder = new AlertDialog.Builder(this);
                builder.setView(contractLayout);
                Dialog contractDialog = builder.create();

                setButtonTextSize(R.id.preview);
                setButtonTextSize(R.id.print);
                // Switches the form to edit mode: the input button becomes the update button and
                // the delete button is made visible.
                Button client_input = (Button) contractLayout.findViewById(R.id.client_input);
                client_input.setText("수정");
                Button client_delete = (Button) contractLayout.findViewById(R.id.client_delete);
                client_delete.setVisibility(Button.VISIBLE);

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
                setTextViewSize(R.id.cont_start);
                setTextViewSize(R.id.cont_end);
                setTextViewSize(R.id.contract_money);
                setTextViewSize(R.id.jungdo_date);
                setTextViewSize(R.id.jungdo_kum);
                setTextViewSize(R.id.jan_date);
                setTextViewSize(R.id.jan_kum);
                setTextViewSize(R.id.overdue_rate);
                setTextViewSize(R.id.enter_start);
                setTextViewSize(R.id.enter_end);
                setTextViewSize(R.id.spcial_cont);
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
                setButtonTextSize(R.id.enter_start_btn);
                setButtonTextSize(R.id.enter_end_btn);

                // Entries must be loaded here so the row click listener can match the stored class
                // and font size against them.
                setContractSpinnerEntries(R.id.fontsize_spinner, R.array.font_size);
                setContractSpinnerEntries(R.id.std_rentreal_class, R.array.std_rentreal_class);

                setButtonSize(R.id.phone1_call);
                setButtonSize(R.id.phone2_call);
                setButtonSize(R.id.realtor_phone1_call);
                setButtonSize(R.id.phone1_sms);
                setButtonSize(R.id.phone2_sms);
                setButtonSize(R.id.realtor_phone1_sms);
                // Keeps the soft keyboard closed when the form opens.
                contractDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                return contractDialog;
            }
            case 1: {
                // 검색창
                searchScrollView = (ScrollView) inflater.inflate(R.layout.contract_searchdiag, null);
                builder = new AlertDialog.Builder(this);
                // The search is refused only when both date bounds are empty; a single empty bound
                // is passed on to SearchQuery.
                builder.setPositiveButton("검색", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface _dialog, int _which) {
                        TextView text1 = (TextView) searchScrollView.findViewById(R.id.from_date_text);
                        TextView text2 = (TextView) searchScrollView.findViewById(R.id.to_date_text);

                        if (StringUtils.textEquals(text1, "") && StringUtils.textEquals(text2, "")) {
                            messenger.showToast(screenWidth, "날자범위는 필수 입력 항목입니다.");
                            return;
                        }

                        // Empties the list in place; the ContractRecord constructor then refills
                        // it from the query built over the search form. The adapter is rebuilt
                        // even for an empty result, so old rows disappear.
                        ListView result_list = (ListView) findViewById(R.id.list1);
                        contracts.removeAll(contracts);

                        SearchQuery qbuilder = new SearchQuery(searchScrollView, 9);
                        new ContractRecord(dbHelper, contracts, qbuilder.getQuery());

                        if (contracts.size() == 0) {
                            messenger.showToast(screenWidth, "조건에 맞는 자료가 없습니다.");
                        }

                        result_list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 6));

                        View content = findViewById(R.id.middlelayout);

                        // The result area slides in from the right by one screen width over one
                        // second. Over two seconds it also fades in from half opacity and grows
                        // from half size.
                        ObjectAnimator slide1 = ObjectAnimator.ofFloat(content, "translationX", screenWidth, 0.0f);
                        slide1.setDuration(1000);
                        slide1.setInterpolator(decelerateInterpolator);
                        ObjectAnimator fade = ObjectAnimator.ofFloat(content, "alpha", 0.5f, 1.0f);
                        fade.setDuration(2000);
                        fade.setInterpolator(decelerateInterpolator);
                        ObjectAnimator scale1 = ObjectAnimator.ofFloat(content, "scaleX", 0.5f, 1.0f);
                        scale1.setDuration(2000);
                        scale1.setInterpolator(decelerateInterpolator);
                        ObjectAnimator scale2 = ObjectAnimator.ofFloat(content, "scaleY", 0.5f, 1.0f);
                        scale2.setDuration(2000);
                        DateUtils.playTogether(scale2, decelerateInterpolator, slide1, fade, scale1);
                    }
                });
                // Cancel only closes the dialog; the form keeps whatever was entered.
                builder.setNegativeButton("취소", new SearchDialogCancelListener());
                builder.setView(searchScrollView);
                Dialog searchDialog = builder.create();
                searchDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                return searchDialog;
            }
            case 2: {
                // DeleteDialog
                LinearLayout customdialog = (LinearLayout) inflater.inflate(R.layout.blank, null);

                builder = new AlertDialog.Builder(this);
                // Calendar events are removed using the record's values, then the record is
                // removed from contracts and the list is rebuilt, then the database row is
                // deleted. The calendar step must come first: after remove,
                // contracts.get(selectedIndex) refers to a different record.
                builder.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface _dialog, int _which) {
                        ListView result_list = (ListView) findViewById(R.id.list1);
                        // 입력값은 SQL 문에 직접 넣지 않고 바인딩한다.
                        String sql1 = "DELETE FROM contract_table2 WHERE  contract_date = ? and relation1 = ? and relation2 = ? and  juso = ?; ";
                        // The delete arguments are captured before the removal for the same
                        // reason.
                        Object[] sql1Args = new Object[]{contracts.get(selectedIndex).contractDate, contracts.get(selectedIndex).relation1,
                                contracts.get(selectedIndex).relation2, contracts.get(selectedIndex).juso};

                        CalendarHelper.deleteEvents(Tab5Sub2Activity.this, StringUtils.builderOf("계약.").append(contracts.get(selectedIndex).relation1).append("-").append(contracts.get(selectedIndex).relation2).append(".").append(contracts.get(selectedIndex).rentalClass).toString(), contracts.get(selectedIndex).contractDate);
                        CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "중도금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).jungdoDate);
                        CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "잔금." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).janDate);
                        CalendarHelper.deleteEvents(Tab5Sub2Activity.this, "계약종료." + contracts.get(selectedIndex).relation1 + "-" + contracts.get(selectedIndex).relation2 + "." + contracts.get(selectedIndex).rentalClass, contracts.get(selectedIndex).contEnd);

                        contracts.remove(selectedIndex);
                        result_list.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 6));

                        // A database failure is only logged. By this point the list and the
                        // calendar have already been updated.
                        try {
                            database = dbHelper.getWritableDatabase(); //읽기와 쓰기가 가능한 객체 얻음
                            database.execSQL(sql1, sql1Args);
                            database.close();
                        } catch (Exception err) {
                            Log.e("Delete process", err.getMessage());
                        }
                        // Closes the form dialog behind the confirmation, since its record is no
                        // longer in the list.
                        dismissDialog(0);
                    }
                });
                builder.setNegativeButton("취소", new DeleteDialogCancelListener());
                builder.setTitle("정말로 삭제하시겠습니까");
                builder.setView(customdialog);
                return builder.create();
            }
            case 3:
                // Shared by the address, special-term, client and realtor pickers. Each caller
                // sets its own adapter and click listener on client_list1 after showing it.
                clientDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
                builder = new AlertDialog.Builder(this);

                builder.setNegativeButton("취소", new ClientDialogCancelListener());
                builder.setView(clientDialogLayout);
                return builder.create();

            case 4:
                // Same layout as dialog 3, but a separate instance with a title.
                addressDialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
                builder = new AlertDialog.Builder(this);

                builder.setNegativeButton("취소", new AddressDialogCancelListener());
                builder.setTitle("주소 선택");
                builder.setView(addressDialogLayout);
                return builder.create();

            case 5:
                // A progress dialog that cannot be cancelled. Style 0 is
                // ProgressDialog.STYLE_SPINNER, and the maximum of 100 matters only for the
                // horizontal style.
                ProgressDialog dialog = new ProgressDialog(this);

                dialog.setTitle("작업 중");
                dialog.setMessage("잠시만 기다리세요.");
                dialog.setProgressStyle(0);
                dialog.setMax(100);
                dialog.setCancelable(false);

                return dialog;
        }
        // Ids without a case produce no dialog.
        return null;
    }
}

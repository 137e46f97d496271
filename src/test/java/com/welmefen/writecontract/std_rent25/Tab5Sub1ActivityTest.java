package com.welmefen.writecontract.std_rent25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import app.nortavel.RentDbHelper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;
import com.welmefen.writecontract.host.TestCalendarProvider;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub1Activity activity;

   @Before
   public void setUp() {
      calendar = install();
      activity = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
   }

   /** The device calendar, with the calendar permissions granted so no permission request starts. */
   static TestCalendarProvider install() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR);
      return TestCalendarProvider.install();
   }

   /** Presses a dialog button; the dialog hands the press on through the main looper. */
   static void press(Dialog dialog, int which) {
      ((AlertDialog) dialog).getButton(which).performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Fills the form (an activity or the search screen's edit form) with one contract. */
   static void fill(View form) {
      set(form, R.id.relation1, "김임대");
      set(form, R.id.juso1, "서울시 종로구 1");
      set(form, R.id.phone1, "010-1111-2222");
      set(form, R.id.juminmunber1, "700101-1000000");
      set(form, R.id.rent_regnumber1, "RENT-77");
      set(form, R.id.relation2, "박임차");
      set(form, R.id.juso2, "부산시 중구 2");
      set(form, R.id.phone2, "010-3333-4444");
      set(form, R.id.juminmunber2, "800202-2000000");
      set(form, R.id.realtor_office_name1, "행복공인중개사");
      set(form, R.id.realtor_realtor_name1, "최중개");
      set(form, R.id.realtor_juso1, "서울시 마포구 3");
      set(form, R.id.realtor_phone1, "02-555-6666");
      set(form, R.id.reg_numger1, "11-2222");
      set(form, R.id.contract_date, "2024년03월07일");
      set(form, R.id.juso, "서울시 강남구 역삼동 101호");
      set(form, R.id.rent_exclusive_size, "59.9");
      set(form, R.id.deposit, "500");
      set(form, R.id.monthpay, "30");
      set(form, R.id.cont_start, "2024년04월01일");
      set(form, R.id.cont_end, "2026년03월31일");
      set(form, R.id.contract_money, "50");
      set(form, R.id.jungdo_date, "2024년03월20일");
      set(form, R.id.jungdo_kum, "150");
      set(form, R.id.jan_date, "2024년04월01일");
      set(form, R.id.jan_kum, "300");
      set(form, R.id.overdue_rate, "12");
      set(form, R.id.spcial_cont, "반려동물 금지");
      set(form, R.id.memo, "memo-A1");
   }

   static void set(View form, int id, String text) {
      ((TextView) form.findViewById(id)).setText(text);
   }

   static String text(View form, int id) {
      return ((TextView) form.findViewById(id)).getText().toString();
   }

   static String toastText() {
      Toast toast = ShadowToast.getLatestToast();
      return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
   }

   static int rows(Activity activity, String where) {
      try (Cursor c = new RentDbHelper(activity).getReadableDatabase()
            .rawQuery("SELECT count(*) FROM contract_table2 WHERE " + where, null)) {
         c.moveToFirst();
         return c.getInt(0);
      }
   }

   /** Clicks the first row of the picker list that the screen has just shown. */
   static void pickFirst(Dialog dialog, int listId) {
      ListView list = (ListView) dialog.findViewById(listId);
      View row = list.getAdapter().getView(0, null, list);
      list.performItemClick(row, 0, 0);
   }

   /** The PDF job: the picker is asked, its answer gets the PDF, and the viewer is started. */
   static String makePdf(Activity activity, View pdfButton, TemporaryFolder tmp) throws Exception {
      pdfButton.performClick();
      IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
      assertEquals(1, picker.requestCode);
      shadowOf(activity).getNextStartedActivity();
      File file = tmp.newFile("out.pdf");
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
      Intent viewer = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, viewer.getAction());
      assertEquals("application/pdf", viewer.getType());
      PdfReader reader = new PdfReader(file.getAbsolutePath());
      StringBuilder all = new StringBuilder();
      for (int page = 1; page <= reader.getNumberOfPages(); page++) {
         all.append(new PdfTextExtractor(reader).getTextFromPage(page));
      }
      return all.toString();
   }

   @Test
   public void savesTheContractWithItsCalendarEventsAndClearsTheForm() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      activity.findViewById(R.id.client_input).performClick();

      assertEquals("저장되었습니다", toastText());
      assertEquals(1, rows(activity, "relation1 = '김임대' AND relation2 = '박임차' AND deposit = '500'"
            + " AND jan_kum = '300' AND juso = '서울시 강남구 역삼동 101호' AND item1 = '12'"));
      String cls = (String) ((android.widget.Spinner) activity.findViewById(R.id.std_rentreal_class)).getItemAtPosition(0);
      assertEquals(1, calendar.count("계약.김임대-박임차." + cls));
      assertEquals(1, calendar.count("중도금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("잔금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("계약종료.김임대-박임차." + cls));
      assertEquals("", text(form, R.id.relation1));
   }

   @Test
   public void refusesToSaveWithoutBothPartyNames() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      set(form, R.id.relation2, "");
      activity.findViewById(R.id.client_input).performClick();

      assertEquals("계약자 성명은 필수 입력 항목입니다.", toastText());
      assertEquals(0, rows(activity, "1"));
      assertEquals("김임대", text(form, R.id.relation1));
   }

   @Test
   public void pickListsFillTheFormFromEarlierContracts() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      activity.findViewById(R.id.client_input).performClick();

      activity.findViewById(R.id.address_button).performClick();
      pickFirst(ShadowDialog.getLatestDialog(), R.id.client_list1);
      assertEquals("서울시 강남구 역삼동 101호", text(form, R.id.juso));

      activity.findViewById(R.id.special_terms_btn).performClick();
      pickFirst(ShadowDialog.getLatestDialog(), R.id.client_list1);
      assertEquals("반려동물 금지", text(form, R.id.spcial_cont));

      activity.findViewById(R.id.search_client_buttom1).performClick();
      pickFirst(ShadowDialog.getLatestDialog(), R.id.client_list1);
      assertEquals("김임대", text(form, R.id.relation1));
      assertEquals("010-1111-2222", text(form, R.id.phone1));
      assertEquals("700101-1000000", text(form, R.id.juminmunber1));
      assertEquals("서울시 종로구 1", text(form, R.id.juso1));
      assertEquals("RENT-77", text(form, R.id.rent_regnumber1));

      activity.findViewById(R.id.search_client_buttom2).performClick();
      pickFirst(ShadowDialog.getLatestDialog(), R.id.client_list1);
      assertEquals("박임차", text(form, R.id.relation2));
      assertEquals("부산시 중구 2", text(form, R.id.juso2));

      activity.findViewById(R.id.search_realtor_buttom1).performClick();
      pickFirst(ShadowDialog.getLatestDialog(), R.id.client_list1);
      assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
      assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
      assertEquals("서울시 마포구 3", text(form, R.id.realtor_juso1));
      assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
      assertEquals("11-2222", text(form, R.id.reg_numger1));
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void pickListsSaySoWhenNothingIsStored() {
      activity.findViewById(R.id.address_button).performClick();
      assertEquals("이전에 등록된 소재지가 없습니다.", toastText());
      activity.findViewById(R.id.search_client_buttom1).performClick();
      assertEquals("이전에 등록된 사항이 없습니다.", toastText());
   }

   @Test
   public void dateButtonsFillTheirDateFields() {
      View form = activity.getWindow().getDecorView();
      int[][] buttons = {{R.id.contract_date_btn, R.id.contract_date}, {R.id.cont_start_btn, R.id.cont_start},
            {R.id.cont_end_btn, R.id.cont_end}, {R.id.jungdo_date_btn, R.id.jungdo_date}, {R.id.jan_date_btn, R.id.jan_date},
            {R.id.enter_start_btn, R.id.enter_start}, {R.id.enter_end_btn, R.id.enter_end},
            {R.id.conform_sheet_btn, R.id.conform_sheet_date}};
      for (int[] pair : buttons) {
         activity.findViewById(pair[0]).performClick();
         assertTrue(activity.datePickerDialog.isShowing());
         activity.datePickerDialog.updateDate(2025, 8, 5);
         press(activity.datePickerDialog, DialogInterface.BUTTON_POSITIVE);
         assertEquals("2025년09월05일", text(form, pair[1]));
         set(form, pair[1], "");
      }
   }

   @Test
   public void makesThePdfOfTheFormAtThePickedPlace() throws Exception {
      fill(activity.getWindow().getDecorView());
      String pdf = makePdf(activity, activity.findViewById(R.id.print_call), tmp);
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("박임차"));
      assertTrue(pdf, pdf.contains("5,000,000"));
      assertTrue(pdf, pdf.contains("3,000,000"));
      assertTrue(pdf, pdf.contains("RENT-77"));
   }

   @Test
   public void dialAndSmsButtonsStartTheirIntents() {
      fill(activity.getWindow().getDecorView());
      activity.findViewById(R.id.phone2_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:010-3333-4444", dial.getDataString());

      activity.findViewById(R.id.realtor_phone1_sms).performClick();
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, sms.getAction());
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      assertEquals("02-555-6666", sms.getStringExtra("address"));
      assertNotNull(sms.getStringExtra("sms_body"));
   }
}

package com.welmefen.writecontract.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import app.lease.ContractDbHelper;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub1Activity activity;
   private View form;

   @Before
   public void setUp() {
      calendar = TestCalendarProvider.install();
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR);
      activity = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
      form = activity.getWindow().getDecorView();
   }

   static void set(View root, int id, String value) {
      ((TextView) root.findViewById(id)).setText(value);
   }

   static String text(View root, int id) {
      return ((TextView) root.findViewById(id)).getText().toString();
   }

   /** Types one contract into the form; the realtor spinner says "나는 중개사이다". */
   static void fill(View root) {
      ((Spinner) root.findViewById(R.id.realtor_spinner)).setSelection(1);
      set(root, R.id.juso, "서울시 중구 명동 1");
      set(root, R.id.plottage, "120");
      set(root, R.id.building_area, "300");
      set(root, R.id.rent_part, "1층 전부");
      set(root, R.id.rent_area, "80");
      set(root, R.id.upjong, "음식점");
      set(root, R.id.deposit, "5000");
      set(root, R.id.contract_money, "500");
      set(root, R.id.jungdo_date, "2024년03월15일");
      set(root, R.id.jungdo_kum, "1500");
      set(root, R.id.jan_date, "2024년04월01일");
      set(root, R.id.jan_kum, "3000");
      set(root, R.id.monthpay, "150");
      set(root, R.id.cont_start, "2024년04월01일");
      set(root, R.id.cont_end, "2026년03월31일");
      set(root, R.id.contract_date, "2024년03월01일");
      set(root, R.id.spcial_cont, "특약-가");
      set(root, R.id.relation1, "김임대");
      set(root, R.id.phone1, "010-1111-2222");
      set(root, R.id.juminmunber1, "700101-1000000");
      set(root, R.id.juso1, "서울시 종로구 1");
      set(root, R.id.relation2, "이임차");
      set(root, R.id.phone2, "010-3333-4444");
      set(root, R.id.juminmunber2, "800202-2000000");
      set(root, R.id.juso2, "서울시 마포구 2");
      set(root, R.id.relation3, "박대리");
      set(root, R.id.juso3, "대리인주소삼");
      set(root, R.id.relation4, "최대리");
      set(root, R.id.juso4, "대리인주소사");
      set(root, R.id.realtor_office_name1, "명동공인중개사");
      set(root, R.id.realtor_realtor_name1, "정중개");
      set(root, R.id.realtor_juso1, "서울시 중구 3");
      set(root, R.id.reg_numger1, "제11-2024호");
      set(root, R.id.realtor_phone1, "02-555-6666");
      set(root, R.id.realtorinoffice1, "한보조");
      set(root, R.id.memo, "memo-A");
   }

   static int rows(Activity activity, String where) {
      try (Cursor c = new ContractDbHelper(activity).getReadableDatabase()
            .rawQuery("SELECT count(*) FROM contract_table2 WHERE " + where, null)) {
         c.moveToFirst();
         return c.getInt(0);
      }
   }

   /** Presses the PDF button, answers the save picker with a new file and gives the PDF's text. */
   static String makePdf(Activity activity, View button, TemporaryFolder tmp) throws Exception {
      button.performClick();
      ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
      assertEquals(1, picker.requestCode);
      File file = tmp.newFile("shop.pdf");
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

      Intent view = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals("application/pdf", view.getType());
      PdfReader reader = new PdfReader(file.getPath());
      StringBuilder text = new StringBuilder();
      for (int page = 1; page <= reader.getNumberOfPages(); page++) {
         text.append(new PdfTextExtractor(reader).getTextFromPage(page));
      }
      return text.toString();
   }

   private void pick(int button) {
      activity.findViewById(button).performClick();
      ListView list = activity.resultList;
      list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void savesTheContractWithItsEventsAndClearsTheForm() {
      fill(form);
      activity.findViewById(R.id.client_input).performClick();

      assertEquals(1, rows(activity, "relation1 = '김임대' AND relation2 = '이임차' AND jungdo_date = '2024년03월15일'"
            + " AND cont_end = '2026년03월31일' AND upjong = '음식점' AND bugase = '별도' AND item1 = '12'"));
      assertEquals(1, calendar.count("계약.김임대-이임차.월세"));
      assertEquals(1, calendar.count("중도금.김임대-이임차.월세"));
      assertEquals(1, calendar.count("잔금.김임대-이임차.월세"));
      assertEquals(1, calendar.count("계약종료.김임대-이임차.월세"));
      assertEquals("", text(form, R.id.relation1));
      assertEquals("", text(form, R.id.deposit));
      assertEquals(Tab5Sub1Activity.todayDate(), text(form, R.id.contract_date));
   }

   @Test
   public void emptyNamesGiveTheMessageAndSaveNothing() {
      fill(form);
      set(form, R.id.relation1, "");
      activity.findViewById(R.id.client_input).performClick();

      TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
      assertEquals("임대인과 임차인 이름은 필수 입력 항목입니다.", message.getText().toString());
      assertEquals(0, rows(activity, "1"));
   }

   @Test
   public void pickListsOfEarlierContractsFillTheForm() {
      fill(form);
      activity.findViewById(R.id.client_input).performClick();

      pick(R.id.address_button);
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      pick(R.id.special_terms_btn);
      assertEquals("특약-가", text(form, R.id.spcial_cont));
      pick(R.id.search_client_buttom2);
      assertEquals("이임차", text(form, R.id.relation2));
      assertEquals("010-3333-4444", text(form, R.id.phone2));
      assertEquals("800202-2000000", text(form, R.id.juminmunber2));
      assertEquals("서울시 마포구 2", text(form, R.id.juso2));
      pick(R.id.search_realtor_buttom1);
      assertEquals("서울시 중구 3", text(form, R.id.realtor_juso1));
      assertEquals("명동공인중개사", text(form, R.id.realtor_office_name1));
      assertEquals("정중개", text(form, R.id.realtor_realtor_name1));
      assertEquals("제11-2024호", text(form, R.id.reg_numger1));
      assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
      assertEquals("한보조", text(form, R.id.realtorinoffice1));
   }

   @Test
   public void dateButtonsFillTheirDateFields() {
      activity.findViewById(R.id.cont_start_btn).performClick();
      activity.datePicker.updateDate(2025, 2, 7);
      activity.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("2025년03월07일", text(form, R.id.cont_start));

      activity.findViewById(R.id.conform_sheet_btn).performClick();
      activity.datePicker.updateDate(2027, 9, 31);
      activity.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("2027년10월31일", text(form, R.id.conform_sheet_date));
   }

   @Test
   public void makesThePdfWithTheEnteredNamesAndAmounts() throws Exception {
      fill(form);
      String pdf = makePdf(activity, activity.findViewById(R.id.print_call), tmp);
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("이임차"));
      assertTrue(pdf, pdf.contains("50,000,000"));
      assertTrue(pdf, pdf.contains("1,500,000"));
      assertTrue(pdf, pdf.contains("명동공인중개사"));
      // each party's block shows its own agent's address
      assertTrue(pdf, pdf.contains("대리인주소삼"));
      assertTrue(pdf, pdf.contains("대리인주소사"));
   }

   @Test
   public void callAndSmsButtonsStartTheirIntents() {
      fill(form);
      activity.findViewById(R.id.realtor_phone1_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:02-555-6666", dial.getDataString());

      activity.findViewById(R.id.phone2_sms).performClick();
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, sms.getAction());
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      assertEquals("010-3333-4444", sms.getStringExtra("address"));
   }
}

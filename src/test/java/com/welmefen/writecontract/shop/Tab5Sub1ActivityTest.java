/*
 * Robolectric tests for the 월세 shop contract-writing screen. Each test installs a test calendar,
 * builds a fresh activity and works on its decor view. Most tests type a whole contract with fill
 * and then press a button. They check the stored ContractDbHelper row, the calendar events, the
 * toast, the started intent or the text of the produced PDF. The pick-list test saves a contract
 * first, because the lists are built from earlier contracts. The search-screen test in the same
 * package reuses fill to store its contract.
 */
package com.welmefen.writecontract.shop;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import app.lease.ContractDbHelper;
import com.welmefen.writecontract.R;
import com.welmefen.writecontract.host.TestCalendarProvider;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
   /**
    * Gives answerPdfPicker a real file to write the PDF into, and JUnit removes it after each
    * test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub1Activity activity;
   private View form;

   @Before
   public void setUp() {
      // The calendar is installed before the activity is built, so calendar.count can read the
      // events the screen writes on save.
      calendar = installCalendar();
      activity = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
      // The decor view is the root of the whole window, so set and text can reach every form field
      // through it.
      form = activity.getWindow().getDecorView();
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

   /**
    * Opens a pick list, taps its first row, and then checks that the dialog has closed. Row 0 is
    * the only contract stored, so the fields it fills are known values from fill.
    */
   private void pick(int button) {
      activity.findViewById(button).performClick();
      tapRow(activity.resultList, 0);
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void savesTheContractWithItsEventsAndClearsTheForm() {
      fill(form);
      // client_input is the save button; pressing it writes the row and the events and then resets
      // the form.
      activity.findViewById(R.id.client_input).performClick();

      // bugase and item1 are never typed by fill, so '별도' and '12' check values the screen stores
      // by itself.
      assertEquals(1, rows(new ContractDbHelper(activity), "relation1 = '김임대' AND relation2 = '이임차' AND jungdo_date = '2024년03월15일'"
            + " AND cont_end = '2026년03월31일' AND upjong = '음식점' AND bugase = '별도' AND item1 = '12'"));
      // Event titles are built as kind.lessor-lessee.월세, and each of the four kinds is written
      // exactly once.
      assertEquals(1, calendar.count("계약.김임대-이임차.월세"));
      assertEquals(1, calendar.count("중도금.김임대-이임차.월세"));
      assertEquals(1, calendar.count("잔금.김임대-이임차.월세"));
      assertEquals(1, calendar.count("계약종료.김임대-이임차.월세"));
      // After a save the text fields are emptied, but contract_date is refilled with today's date
      // instead of being left blank.
      assertEquals("", text(form, R.id.relation1));
      assertEquals("", text(form, R.id.deposit));
      assertEquals(Tab5Sub1Activity.todayDate(), text(form, R.id.contract_date));
   }

   @Test
   public void emptyNamesGiveTheMessageAndSaveNothing() {
      fill(form);
      set(form, R.id.relation1, "");
      // Only relation1 was blanked, which is enough to stop the save.
      activity.findViewById(R.id.client_input).performClick();

      assertEquals("임대인과 임차인 이름은 필수 입력 항목입니다.", toastText());
      // The where clause "1" matches every row, so 0 means the table is still empty.
      assertEquals(0, rows(new ContractDbHelper(activity), "1"));
   }

   @Test
   public void pickListsOfEarlierContractsFillTheForm() {
      fill(form);
      activity.findViewById(R.id.client_input).performClick();

      // Each pick reads the contract saved just above, so the field gets back the value that fill
      // typed.
      pick(R.id.address_button);
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      pick(R.id.special_terms_btn);
      assertEquals("특약-가", text(form, R.id.spcial_cont));
      // Picking a client from the second list fills all four lessee fields at once, not just the
      // name.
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
      // The month argument counts from zero: 2 becomes 03 and, below, 9 becomes 10.
      pickDate(form, R.id.cont_start_btn, 2025, 2, 7);
      assertEquals("2025년03월07일", text(form, R.id.cont_start));

      pickDate(form, R.id.conform_sheet_btn, 2027, 9, 31);
      assertEquals("2027년10월31일", text(form, R.id.conform_sheet_date));
   }

   @Test
   public void makesThePdfWithTheEnteredNamesAndAmounts() throws Exception {
      fill(form);
      // print_call asks for a save location. answerPdfPicker answers with the temp file and
      // returns the PDF's text.
      activity.findViewById(R.id.print_call).performClick();
      String pdf = answerPdfPicker(activity, tmp.newFile("shop.pdf"));
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("이임차"));
      // Amounts typed in 만원 are printed in won with separators: deposit 5000 → 50,000,000, and
      // monthpay 150 → 1,500,000.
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
      // The dial intent takes the realtor phone exactly as typed, prefixed with tel:.
      activity.findViewById(R.id.realtor_phone1_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:02-555-6666", dial.getDataString());

      // The SMS intent carries the number in the "address" extra rather than in its data.
      activity.findViewById(R.id.phone2_sms).performClick();
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, sms.getAction());
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      assertEquals("010-3333-4444", sms.getStringExtra("address"));
   }
}

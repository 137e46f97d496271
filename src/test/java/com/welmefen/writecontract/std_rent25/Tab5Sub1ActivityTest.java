/*
 * Exercises the std_rent25 writing screen under Robolectric. It covers saving a filled form into
 * RentDbHelper together with four calendar events, refusing a save that lacks a party name, and
 * filling fields from pick lists built from earlier saves. It also covers the date picker buttons,
 * PDF export, and the dial and SMS buttons. Every test builds a fresh activity over a freshly
 * installed test calendar. The static fill method enters one complete contract and is also used by
 * this package's search screen test, so changing its values changes what both test classes expect.
 */
package com.welmefen.writecontract.std_rent25;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import app.nortavel.RentDbHelper;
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
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub1Activity activity;

   @Before
   public void setUp() {
      // The calendar is installed before the activity is built, so the activity's events go into
      // the calendar that is counted.
      calendar = installCalendar();
      activity = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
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

   @Test
   public void savesTheContractWithItsCalendarEventsAndClearsTheForm() {
      // The decor view lets the shared helpers find every field of the activity by id.
      View form = activity.getWindow().getDecorView();
      fill(form);
      // client_input is the save button on this screen.
      activity.findViewById(R.id.client_input).performClick();

      assertEquals("저장되었습니다", toastText());
      // The query expects the overdue rate "12" in column item1, while the other values sit under
      // their own column names.
      assertEquals(1, rows(new RentDbHelper(activity), "relation1 = '김임대' AND relation2 = '박임차' AND deposit = '500'"
            + " AND jan_kum = '300' AND juso = '서울시 강남구 역삼동 101호' AND item1 = '12'"));
      // fill never sets the class spinner, so the saved class is taken to be the spinner's first
      // item; event titles follow "<kind>.<lessor>-<lessee>.<class>".
      String cls = (String) ((android.widget.Spinner) activity.findViewById(R.id.std_rentreal_class)).getItemAtPosition(0);
      // Expects exactly one event for each of the four kinds: contract, interim payment, balance
      // and contract end.
      assertEquals(1, calendar.count("계약.김임대-박임차." + cls));
      assertEquals(1, calendar.count("중도금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("잔금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("계약종료.김임대-박임차." + cls));
      // A successful save empties the form.
      assertEquals("", text(form, R.id.relation1));
   }

   @Test
   public void refusesToSaveWithoutBothPartyNames() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      set(form, R.id.relation2, "");
      activity.findViewById(R.id.client_input).performClick();

      // With relation2 blank the save stops at the required-name toast. The where clause "1"
      // matches every row, so the count of 0 means nothing was stored. The form keeps its values,
      // unlike after a save that succeeds.
      assertEquals("계약자 성명은 필수 입력 항목입니다.", toastText());
      assertEquals(0, rows(new RentDbHelper(activity), "1"));
      assertEquals("김임대", text(form, R.id.relation1));
   }

   /**
    * Opens a pick list and taps its first row; the list is looked up in the most recent dialog, so
    * the button must show it as a dialog.
    */
   private void pick(int button) {
      activity.findViewById(button).performClick();
      tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.client_list1), 0);
   }

   @Test
   public void pickListsFillTheFormFromEarlierContracts() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      // This save gives the pick lists the one earlier contract they can offer.
      activity.findViewById(R.id.client_input).performClick();

      pick(R.id.address_button);
      assertEquals("서울시 강남구 역삼동 101호", text(form, R.id.juso));

      pick(R.id.special_terms_btn);
      assertEquals("반려동물 금지", text(form, R.id.spcial_cont));

      // A single pick of a party fills the name, phone, resident number, address and registration
      // number together.
      pick(R.id.search_client_buttom1);
      assertEquals("김임대", text(form, R.id.relation1));
      assertEquals("010-1111-2222", text(form, R.id.phone1));
      assertEquals("700101-1000000", text(form, R.id.juminmunber1));
      assertEquals("서울시 종로구 1", text(form, R.id.juso1));
      assertEquals("RENT-77", text(form, R.id.rent_regnumber1));

      pick(R.id.search_client_buttom2);
      assertEquals("박임차", text(form, R.id.relation2));
      assertEquals("부산시 중구 2", text(form, R.id.juso2));

      pick(R.id.search_realtor_buttom1);
      assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
      assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
      assertEquals("서울시 마포구 3", text(form, R.id.realtor_juso1));
      assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
      assertEquals("11-2222", text(form, R.id.reg_numger1));
      // Choosing a row closes the pick dialog.
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void pickListsSaySoWhenNothingIsStored() {
      // With an empty database, the address list and the party list give different toasts.
      activity.findViewById(R.id.address_button).performClick();
      assertEquals("이전에 등록된 소재지가 없습니다.", toastText());
      activity.findViewById(R.id.search_client_buttom1).performClick();
      assertEquals("이전에 등록된 사항이 없습니다.", toastText());
   }

   @Test
   public void dateButtonsFillTheirDateFields() {
      View form = activity.getWindow().getDecorView();
      // Each pair is a date button and the field it fills; all eight buttons go through the same
      // picker held in activity.datePickerDialog.
      int[][] buttons = {{R.id.contract_date_btn, R.id.contract_date}, {R.id.cont_start_btn, R.id.cont_start},
            {R.id.cont_end_btn, R.id.cont_end}, {R.id.jungdo_date_btn, R.id.jungdo_date}, {R.id.jan_date_btn, R.id.jan_date},
            {R.id.enter_start_btn, R.id.enter_start}, {R.id.enter_end_btn, R.id.enter_end},
            {R.id.conform_sheet_btn, R.id.conform_sheet_date}};
      // For each pair: open the picker, check that it shows, set a date, press OK and check the
      // field; the field is then emptied so the form ends each round as it began.
      for (int[] pair : buttons) {
         activity.findViewById(pair[0]).performClick();
         assertTrue(activity.datePickerDialog.isShowing());
         // Month 8 is zero-based September, so 2025, 8, 5 is expected as "2025년09월05일",
         // zero-padded.
         activity.datePickerDialog.updateDate(2025, 8, 5);
         press(activity.datePickerDialog, DialogInterface.BUTTON_POSITIVE);
         assertEquals("2025년09월05일", text(form, pair[1]));
         set(form, pair[1], "");
      }
   }

   @Test
   public void makesThePdfOfTheFormAtThePickedPlace() throws Exception {
      fill(activity.getWindow().getDecorView());
      activity.findViewById(R.id.print_call).performClick();
      // Amounts appear in the PDF scaled by ten thousand: deposit 500 as 5,000,000 and balance 300
      // as 3,000,000.
      String pdf = answerPdfPicker(activity, tmp.newFile("out.pdf"));
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("박임차"));
      assertTrue(pdf, pdf.contains("5,000,000"));
      assertTrue(pdf, pdf.contains("3,000,000"));
      assertTrue(pdf, pdf.contains("RENT-77"));
   }

   @Test
   public void dialAndSmsButtonsStartTheirIntents() {
      fill(activity.getWindow().getDecorView());
      // The dial intent takes phone2's number as a tel: URI.
      activity.findViewById(R.id.phone2_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:010-3333-4444", dial.getDataString());

      // The SMS intent uses the mms-sms type, puts the realtor's number in the "address" extra and
      // carries some text in "sms_body".
      activity.findViewById(R.id.realtor_phone1_sms).performClick();
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, sms.getAction());
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      assertEquals("02-555-6666", sms.getStringExtra("address"));
      assertNotNull(sms.getStringExtra("sms_body"));
   }
}

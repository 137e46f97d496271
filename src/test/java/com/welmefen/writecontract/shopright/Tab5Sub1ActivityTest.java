/*
 * Robolectric tests for the 권리금 contract-writing screen. Each test installs a test calendar,
 * builds the activity and types a contract with fill, which also selects the second bugase entry.
 * The tests check rows through ShopRightDbHelper, the four events titled
 * kind.relation1-relation2.권리금, the toast, the produced PDF and the dial and SMS intents. The
 * pick-list test saves first so the lists have a contract to offer. The search-screen test of this
 * package reuses fill.
 */
package com.welmefen.writecontract.shopright;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import app.contract3.ShopRightDbHelper;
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
    * Holds the PDF file the picker is answered with, and it is deleted after each test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub1Activity activity;

   @Before
   public void setUp() {
      // Installed before the activity is built, so events written on save can be counted.
      calendar = installCalendar();
      activity = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
   }

   /** Types one contract into the form; 부가세 is set to its second entry. */
   static void fill(View root) {
      set(root, R.id.juso, "서울시 중구 명동 1");
      set(root, R.id.sangho, "명동상회");
      set(root, R.id.plottage, "50");
      set(root, R.id.building_area, "40");
      set(root, R.id.upjong, "음식점");
      set(root, R.id.reg_number, "제2024-1호");
      set(root, R.id.rent_deposit, "3000");
      set(root, R.id.monthpay, "150");
      set(root, R.id.manage_fee, "10");
      set(root, R.id.cont_start, "2024년04월01일");
      set(root, R.id.cont_end, "2026년03월31일");
      set(root, R.id.deposit, "5000");
      set(root, R.id.contract_date, "2024년03월01일");
      set(root, R.id.contract_money, "500");
      set(root, R.id.jungdo_date, "2024년03월15일");
      set(root, R.id.jungdo_kum, "1500");
      set(root, R.id.jan_date, "2024년04월01일");
      set(root, R.id.jan_kum, "3000");
      set(root, R.id.vpv, "주방설비");
      set(root, R.id.upv, "영업권");
      set(root, R.id.spcial_cont, "특약-가");
      set(root, R.id.relation1, "김양도");
      set(root, R.id.phone1, "010-1111-2222");
      set(root, R.id.juminmunber1, "700101-1000000");
      set(root, R.id.juso1, "서울시 종로구 1");
      set(root, R.id.relation2, "이양수");
      set(root, R.id.phone2, "010-3333-4444");
      set(root, R.id.juminmunber2, "800202-2000000");
      set(root, R.id.juso2, "서울시 마포구 2");
      set(root, R.id.memo, "memo-A");
      ((Spinner) root.findViewById(R.id.bugase)).setSelection(1);
   }

   /**
    * Taps the first row of the screen's clientListView, then asserts that the dialog has closed.
    */
   private void pick(View button) {
      button.performClick();
      tapRow(activity.clientListView, 0);
      assertTrue(!ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void savesTheContractWithItsEventsAndClearsTheForm() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      // client_input saves the form and then clears it.
      activity.findViewById(R.id.client_input).performClick();

      // bugase = '포함' comes from the spinner selection in fill. item1 = '12' is not typed, so it
      // is the screen's own value.
      assertEquals(1, rows(new ShopRightDbHelper(activity), "relation1 = '김양도' AND relation2 = '이양수' AND jungdo_kum = '1500'"
            + " AND bugase = '포함' AND item1 = '12'"));
      // Every event title ends in .권리금, and each of the four kinds is written once.
      assertEquals(1, calendar.count("계약.김양도-이양수.권리금"));
      assertEquals(1, calendar.count("중도금.김양도-이양수.권리금"));
      assertEquals(1, calendar.count("잔금.김양도-이양수.권리금"));
      assertEquals(1, calendar.count("계약종료.김양도-이양수.권리금"));
      // Fields are emptied after the save, but contract_date is refilled from formatToday().
      assertEquals("", text(form, R.id.relation1));
      assertEquals("", text(form, R.id.jungdo_kum));
      assertEquals(Tab5Sub1Activity.formatToday(), text(form, R.id.contract_date));
   }

   @Test
   public void emptyNamesGiveTheMessageAndSaveNothing() {
      fill(activity.getWindow().getDecorView());
      set(activity.getWindow().getDecorView(), R.id.relation2, "");
      // Only relation2 is blank; the message names both required fields, and nothing is stored.
      activity.findViewById(R.id.client_input).performClick();

      assertEquals("임차인과 신규임차인 이름은 필수 입력 항목입니다.", toastText());
      // The where clause "1" matches any row, so 0 means the table is empty.
      assertEquals(0, rows(new ShopRightDbHelper(activity), "1"));
   }

   @Test
   public void pickListsOfEarlierContractsFillTheForm() {
      View form = activity.getWindow().getDecorView();
      fill(form);
      // Saving first gives the pick lists one earlier contract to offer.
      activity.findViewById(R.id.client_input).performClick();

      pick(activity.findViewById(R.id.address_button));
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      pick(activity.findViewById(R.id.special_terms_btn));
      assertEquals("특약-가", text(form, R.id.spcial_cont));
      pick(activity.findViewById(R.id.search_client_buttom2));
      assertEquals("이양수", text(form, R.id.relation2));
      assertEquals("010-3333-4444", text(form, R.id.phone2));
      assertEquals("800202-2000000", text(form, R.id.juminmunber2));
      assertEquals("서울시 마포구 2", text(form, R.id.juso2));
   }

   @Test
   public void dateButtonsFillTheirDateFields() {
      // The month counts from zero: 2 → 03 here, and 9 → 10 below.
      pickDate(activity.getWindow().getDecorView(), R.id.jungdo_date_btn, 2025, 2, 7);
      assertEquals("2025년03월07일", text(activity.getWindow().getDecorView(), R.id.jungdo_date));

      pickDate(activity.getWindow().getDecorView(), R.id.cont_end_btn, 2027, 9, 31);
      assertEquals("2027년10월31일", text(activity.getWindow().getDecorView(), R.id.cont_end));
   }

   @Test
   public void makesThePdfWithTheEnteredNamesAndAmounts() throws Exception {
      fill(activity.getWindow().getDecorView());
      // On this screen the PDF is started by preview; answerPdfPicker answers the save-location
      // request with the temp file.
      activity.findViewById(R.id.preview).performClick();
      String pdf = answerPdfPicker(activity, tmp.newFile("shopright.pdf"));
      assertTrue(pdf, pdf.contains("김양도"));
      assertTrue(pdf, pdf.contains("이양수"));
      // jungdo_kum 1500 typed in 만원 prints as 15,000,000 won.
      assertTrue(pdf, pdf.contains("15,000,000"));
   }

   @Test
   public void callAndSmsButtonsStartTheirIntents() {
      fill(activity.getWindow().getDecorView());
      // phone1_call dials the first party's typed number.
      activity.findViewById(R.id.phone1_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:010-1111-2222", dial.getDataString());

      // The SMS intent passes the number in the "address" extra with the mms-sms type.
      activity.findViewById(R.id.phone2_sms).performClick();
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, sms.getAction());
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      assertEquals("010-3333-4444", sms.getStringExtra("address"));
   }
}

/*
 * Robolectric tests for the 권리금 search screen. setUp stores one contract through the writing
 * screen with its fill helper, then opens the search screen and confirms the search. list1
 * therefore holds exactly that row. open taps the row and returns contract_view, the opened
 * contract form. The tests edit, delete, pick into, dial from and print that form. They check
 * ShopRightDbHelper rows and calendar events afterwards.
 */
package com.welmefen.writecontract.shopright;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.shopright.Tab5Sub1ActivityTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub2ActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub2Activity activity;
   private ListView list;

   /** Saves one contract on the writing screen, then opens the search screen and searches. */
   @Before
   public void setUp() {
      calendar = installCalendar();
      // Used only to store the contract that the search screen later lists.
      Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
      fill(writer.getWindow().getDecorView());
      writer.findViewById(R.id.client_input).performClick();

      activity = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
      list = (ListView) activity.findViewById(R.id.list1);
      // Confirms the dialog the search screen shows on start, which runs the search that fills
      // list1.
      confirm();
   }

   /**
    * Returns contract_view, the opened form, so lookups read the contract's own fields.
    */
   private View open() {
      tapRow(list, 0);
      return activity.contract_view;
   }

   /**
    * This screen's pick lists appear in list_search, and row 0 is the one stored contract.
    */
   private void pick(View button) {
      button.performClick();
      tapRow(activity.list_search, 0);
   }

   @Test
   public void searchListsTheSavedContractAndTappingItOpensItsValues() {
      assertEquals(1, list.getAdapter().getCount());
      assertTrue(text(list.getAdapter().getView(0, null, list), R.id.updateview1).contains("김양도-이양수"));

      View form = open();
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      assertEquals("명동상회", text(form, R.id.sangho));
      assertEquals("제2024-1호", text(form, R.id.reg_number));
      assertEquals("1500", text(form, R.id.jungdo_kum));
      assertEquals("이양수", text(form, R.id.relation2));
      assertEquals("800202-2000000", text(form, R.id.juminmunber2));
      // The spinner shows 포함 again, restored from the stored bugase value.
      assertEquals("포함", selected(form, R.id.bugase));
      assertEquals("수정", text(form, R.id.client_input));
   }

   @Test
   public void editingAndSavingChangesTheStoredRowAndItsEvents() {
      View form = open();
      set(form, R.id.jungdo_kum, "2000");
      set(form, R.id.jan_date, "2024년05월02일");
      // Saving an opened contract updates its row instead of adding one.
      form.findViewById(R.id.client_input).performClick();

      // No 1500 row is left and one 2000 row exists, so the stored row was overwritten.
      assertEquals(0, rows(new ShopRightDbHelper(activity), "jungdo_kum = '1500'"));
      assertEquals(1, rows(new ShopRightDbHelper(activity), "jungdo_kum = '2000' AND jan_date = '2024년05월02일' AND relation1 = '김양도'"));
      // Events are rewritten, not duplicated: each kind still counts one.
      assertEquals(1, calendar.count("잔금.김양도-이양수.권리금"));
      assertEquals(1, calendar.count("계약.김양도-이양수.권리금"));
      // The activity's in-memory list follows the edit; jungdoAmount holds jungdo_kum.
      assertEquals("2000", activity.list.get(0).jungdoAmount);
   }

   @Test
   public void deleteRemovesTheRowAndItsEvents() {
      View form = open();
      form.findViewById(R.id.client_delete).performClick();
      // Delete waits for confirmation; confirm answers it before the checks.
      confirm();

      assertEquals(0, rows(new ShopRightDbHelper(activity), "1"));
      assertEquals(0, list.getAdapter().getCount());
      assertEquals(0, calendar.count("계약.김양도-이양수.권리금"));
   }

   @Test
   public void pickListsAndDateButtonsFillTheOpenedForm() {
      // Blanked first so the asserts prove that each pick refilled its fields.
      View form = open();
      set(form, R.id.juso, "");
      set(form, R.id.relation1, "");
      pick(form.findViewById(R.id.address_button));
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      pick(form.findViewById(R.id.search_client_buttom1));
      assertEquals("김양도", text(form, R.id.relation1));
      assertEquals("서울시 종로구 1", text(form, R.id.juso1));

      // The month counts from zero: 0 becomes 01.
      pickDate(form, R.id.jan_date_btn, 2025, 0, 9);
      assertEquals("2025년01월09일", text(form, R.id.jan_date));
   }

   @Test
   public void callButtonDialsTheOpenedContractsNumber() {
      // phone2_call on the opened form dials the second party's stored number.
      open().findViewById(R.id.phone2_call).performClick();
      Intent dial = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:010-3333-4444", dial.getDataString());
   }

   @Test
   public void makesThePdfOfTheOpenedContract() throws Exception {
      View form = open();
      form.findViewById(R.id.preview).performClick();
      String pdf = answerPdfPicker(activity, tmp.newFile("shopright.pdf"));
      assertTrue(pdf, pdf.contains("김양도"));
      // deposit 5000 typed in 만원 prints as 50,000,000 won.
      assertTrue(pdf, pdf.contains("50,000,000"));
   }

   @Test
   public void printWritesTheListedRowsAndStartsThePrintScreen() throws Exception {
      // Printing writes to external storage, so it must be reported as mounted first.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      activity.findViewById(R.id.print_btn).performClick();

      // printed locates the output by this title; memo-A shows that the listed row's memo was
      // written.
      String printed = printed(activity, "계약 검색 결과 (예시앱)");
      assertTrue(printed, printed.contains("memo-A"));
   }
}

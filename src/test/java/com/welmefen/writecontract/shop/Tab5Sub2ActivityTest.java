/*
 * Robolectric tests for the 월세 shop search screen. setUp stores one contract through the writing
 * screen, using that test's fill helper. It then opens the search screen and confirms its dialog,
 * so list1 starts with exactly that one row. open taps the row and returns the activity's
 * contractView, the same form shown in edit mode. The other tests edit, delete, pick into and
 * print that form. They check the shared database and calendar afterwards.
 */
package com.welmefen.writecontract.shop;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.shop.Tab5Sub1ActivityTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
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
      // The writing screen is used only to store the contract; the search screen then finds that
      // row in the same database.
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
    * contractView is the opened form, so lookups on the returned view read the contract's fields
    * and not the list screen.
    */
   private View open() {
      tapRow(list, 0);
      return activity.contractView;
   }

   /**
    * On this screen the pick lists appear in activity.listView, and row 0 is the single stored
    * contract.
    */
   private void pick(View button) {
      button.performClick();
      tapRow(activity.listView, 0);
   }

   @Test
   public void searchListsTheSavedContractAndTappingItOpensItsValues() {
      assertEquals(1, list.getAdapter().getCount());
      assertTrue(text(list.getAdapter().getView(0, null, list), R.id.updateview1).contains("김임대-이임차"));

      View form = open();
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      assertEquals("1500", text(form, R.id.jungdo_kum));
      assertEquals("2026년03월31일", text(form, R.id.cont_end));
      assertEquals("이임차", text(form, R.id.relation2));
      assertEquals("명동공인중개사", text(form, R.id.realtor_office_name1));
      assertEquals("나는 중개사이다", selected(form, R.id.realtor_spinner));
      // The save button reads 수정 on an opened contract, showing that it updates rather than adds.
      assertEquals("수정", text(form, R.id.client_input));
   }

   @Test
   public void editingAndSavingChangesTheStoredRowAndItsEvents() {
      View form = open();
      set(form, R.id.jungdo_kum, "2000");
      set(form, R.id.jan_date, "2024년05월02일");
      // Saving from the opened form replaces the stored row: the 1500 row is gone and exactly one
      // 2000 row remains.
      form.findViewById(R.id.client_input).performClick();

      assertEquals(0, rows(new ContractDbHelper(activity), "jungdo_kum = '1500'"));
      assertEquals(1, rows(new ContractDbHelper(activity), "jungdo_kum = '2000' AND jan_date = '2024년05월02일' AND relation1 = '김임대'"));
      // The events are rewritten, not added: each kind still counts one after the edit.
      assertEquals(1, calendar.count("잔금.김임대-이임차.월세"));
      assertEquals(1, calendar.count("계약.김임대-이임차.월세"));
      // The in-memory contract list is updated too; middleAmount holds the jungdo_kum value.
      assertEquals("2000", activity.contracts.get(0).middleAmount);
   }

   @Test
   public void deleteRemovesTheRowAndItsEvents() {
      View form = open();
      form.findViewById(R.id.client_delete).performClick();
      // Delete asks first; confirm answers yes, and only then are the row, the list entry and the
      // events removed.
      confirm();

      assertEquals(0, rows(new ContractDbHelper(activity), "1"));
      assertEquals(0, list.getAdapter().getCount());
      assertEquals(0, calendar.count("계약.김임대-이임차.월세"));
   }

   @Test
   public void pickListsAndDateButtonsFillTheOpenedForm() {
      // The fields are blanked first, so each assert proves that the pick refilled them.
      View form = open();
      set(form, R.id.juso, "");
      set(form, R.id.spcial_cont, "");
      set(form, R.id.relation1, "");
      pick(form.findViewById(R.id.address_button));
      assertEquals("서울시 중구 명동 1", text(form, R.id.juso));
      pick(form.findViewById(R.id.special_terms_btn));
      assertEquals("특약-가", text(form, R.id.spcial_cont));
      pick(form.findViewById(R.id.search_client_buttom1));
      assertEquals("김임대", text(form, R.id.relation1));
      assertEquals("서울시 종로구 1", text(form, R.id.juso1));

      // The month counts from zero: 0 becomes 01.
      pickDate(form, R.id.jan_date_btn, 2025, 0, 9);
      assertEquals("2025년01월09일", text(form, R.id.jan_date));
   }

   @Test
   public void makesThePdfOfTheOpenedContract() throws Exception {
      View form = open();
      form.findViewById(R.id.preview).performClick();
      String pdf = answerPdfPicker(activity, tmp.newFile("shop.pdf"));
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("50,000,000"));
   }

   @Test
   public void printWritesTheListedRowsAndStartsThePrintScreen() throws Exception {
      // The print button writes to external storage, so the shadow environment must report it as
      // mounted.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      activity.findViewById(R.id.print_btn).performClick();

      // printed finds the output by the title given here and returns its text; memo-A comes from
      // fill.
      String printed = printed(activity, "계약 검색 결과 (가나다)");
      assertTrue(printed, printed.contains("memo-A"));
   }
}

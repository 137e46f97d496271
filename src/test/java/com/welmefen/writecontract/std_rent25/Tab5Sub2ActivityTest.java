/*
 * Tests the std_rent25 search screen under Robolectric over one contract saved through the writing
 * screen with Tab5Sub1ActivityTest.fill. It covers the listing, opening a row into the edit form,
 * editing, deleting, PDF export and printing the list. setUp already confirms the search, so every
 * test starts with the saved contract in the list.
 */
package com.welmefen.writecontract.std_rent25;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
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
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub2ActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub2Activity activity;
   private ListView list;
   /**
    * The class the contract was saved with, needed to build its calendar event titles.
    */
   private String cls;

   /** Saves one contract on the writing screen, then opens the search screen and searches. */
   @Before
   public void setUp() {
      calendar = installCalendar();
      Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
      fill(writer.getWindow().getDecorView());
      // Read before the save button is pressed, because a successful save clears the writer's
      // form.
      cls = selected(writer.getWindow().getDecorView(), R.id.std_rentreal_class);
      writer.findViewById(R.id.client_input).performClick();

      activity = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
      list = (ListView) activity.findViewById(R.id.list1);
      // The search runs here, so the tests only read the list or tap it.
      confirm();
   }

   /**
    * Taps row 0 and returns contractLayout, the view that holds the opened contract's fields.
    */
   private View open() {
      tapRow(list, 0);
      return activity.contractLayout;
   }

   @Test
   public void searchListsTheSavedContractAndTappingItOpensItsValues() {
      assertEquals(1, list.getAdapter().getCount());
      View row = list.getAdapter().getView(0, null, list);
      assertTrue(text(row, R.id.updateview1).contains("김임대"));

      View form = open();
      assertEquals("김임대", text(form, R.id.relation1));
      assertEquals("박임차", text(form, R.id.relation2));
      assertEquals("500", text(form, R.id.deposit));
      assertEquals("2024년03월20일", text(form, R.id.jungdo_date));
      assertEquals("수정", text(form, R.id.client_input));
   }

   @Test
   public void editingAndSavingChangesTheStoredRowAndItsEvents() {
      View form = open();
      set(form, R.id.deposit, "700");
      set(form, R.id.jan_date, "2024년05월02일");
      // Zero-based month: 2024, 4, 9 is expected as "2024년05월09일".
      pickDate(form, R.id.enter_end_btn, 2024, 4, 9);
      form.findViewById(R.id.client_input).performClick();

      // The edit replaces the old row instead of adding one, keeps one event for each title, and
      // also updates the activity's in-memory contracts list.
      assertEquals(0, rows(new RentDbHelper(activity), "deposit = '500'"));
      assertEquals(1, rows(new RentDbHelper(activity), "deposit = '700' AND jan_date = '2024년05월02일' AND enter_end = '2024년05월09일'"));
      assertEquals(1, calendar.count("잔금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("계약.김임대-박임차." + cls));
      assertEquals("700", activity.contracts.get(0).deposit);
   }

   @Test
   public void deleteRemovesTheRowAndItsEvents() {
      View form = open();
      form.findViewById(R.id.client_delete).performClick();
      // As with the search, confirm() follows the button press before the results are checked.
      confirm();

      assertEquals(0, rows(new RentDbHelper(activity), "1"));
      assertEquals(0, list.getAdapter().getCount());
      assertEquals(0, calendar.count("계약.김임대-박임차." + cls));
   }

   @Test
   public void makesThePdfOfTheOpenedContract() throws Exception {
      View form = open();
      form.findViewById(R.id.preview).performClick();
      String pdf = answerPdfPicker(activity, tmp.newFile("out.pdf"));
      assertTrue(pdf, pdf.contains("김임대"));
      // The interim payment of 150 is expected in the PDF as 1,500,000, scaled by ten thousand.
      assertTrue(pdf, pdf.contains("1,500,000"));
   }

   @Test
   public void printWritesTheListedRowsAndStartsThePrintScreen() throws Exception {
      // The print path runs with external storage reported as mounted.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      activity.findViewById(R.id.print_btn).performClick();

      String printed = printed(activity, "계약 검색 결과 (아러니)");
      // The memo column is part of the printed rows.
      assertTrue(printed, printed.contains("memo-A1"));
   }
}

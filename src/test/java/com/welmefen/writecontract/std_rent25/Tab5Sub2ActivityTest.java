package com.welmefen.writecontract.std_rent25;

import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.fill;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.install;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.makePdf;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.press;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.rows;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.set;
import static com.welmefen.writecontract.std_rent25.Tab5Sub1ActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;
import com.welmefen.writecontract.host.TestCalendarProvider;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub2ActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private TestCalendarProvider calendar;
   private Tab5Sub2Activity activity;
   private ListView list;
   private String cls;

   /** Saves one contract on the writing screen, then opens the search screen and searches. */
   @Before
   public void setUp() {
      calendar = install();
      Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
      fill(writer.getWindow().getDecorView());
      cls = ((Spinner) writer.findViewById(R.id.std_rentreal_class)).getSelectedItem().toString();
      writer.findViewById(R.id.client_input).performClick();

      activity = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
      list = (ListView) activity.findViewById(R.id.list1);
      press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
   }

   private View open() {
      list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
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
      form.findViewById(R.id.enter_end_btn).performClick();
      activity.datePickerDialog.updateDate(2024, 4, 9);
      press(activity.datePickerDialog, DialogInterface.BUTTON_POSITIVE);
      form.findViewById(R.id.client_input).performClick();

      assertEquals(0, rows(activity, "deposit = '500'"));
      assertEquals(1, rows(activity, "deposit = '700' AND jan_date = '2024년05월02일' AND enter_end = '2024년05월09일'"));
      assertEquals(1, calendar.count("잔금.김임대-박임차." + cls));
      assertEquals(1, calendar.count("계약.김임대-박임차." + cls));
      assertEquals("700", activity.contracts.get(0).deposit);
   }

   @Test
   public void deleteRemovesTheRowAndItsEvents() {
      View form = open();
      form.findViewById(R.id.client_delete).performClick();
      press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

      assertEquals(0, rows(activity, "1"));
      assertEquals(0, list.getAdapter().getCount());
      assertEquals(0, calendar.count("계약.김임대-박임차." + cls));
   }

   @Test
   public void makesThePdfOfTheOpenedContract() throws Exception {
      View form = open();
      String pdf = makePdf(activity, form.findViewById(R.id.preview), tmp);
      assertTrue(pdf, pdf.contains("김임대"));
      assertTrue(pdf, pdf.contains("1,500,000"));
   }

   @Test
   public void printWritesTheListedRowsAndStartsThePrintScreen() throws Exception {
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      activity.findViewById(R.id.print_btn).performClick();

      Intent print = shadowOf(activity).getNextStartedActivity();
      assertEquals(PrintDialogActivity.class.getName(), print.getComponent().getClassName());
      assertEquals("text/plain", print.getType());
      assertEquals("계약 검색 결과 (아러니)", print.getStringExtra("title"));
      File file = new File(print.getData().getPath());
      assertEquals("temp.txt", file.getName());
      String printed = new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
      assertTrue(printed, printed.contains("memo-A1"));
   }
}

/*
 * Checks, under Robolectric, that ContractListAdapter turns each kind of stored contract into the
 * texts of a list row, and that DistinctValueLoader lists a column's distinct values. Each test
 * writes records with ContactListAdapterTest.insert and passes the list and a query to a reader
 * class. It then takes the row view for position 0 through row, with the view type for that kind,
 * and reads its fields with text from Screens.
 */
package app.contract.house;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import app.calendar.ContactListAdapterTest;
import com.welmefen.writecontract.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractListAdapterTest {
   /**
    * A single activity, built through its full lifecycle, is the context for both the databases
    * and the adapter.
    */
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   /**
    * Builds the adapter over list with the given view type and returns the view for position 0,
    * with no old view to reuse; 480 and 1.5f go to the constructor as given.
    */
   private View row(ArrayList<?> list, int viewType) {
      return new ContractListAdapter(activity, list, 480, 1.5f, viewType).getView(0, null, new FrameLayout(activity));
   }

   @Test
   public void houseResultRowShowsNamesAddressAndDates() {
      ContractDbHelper helper = new ContractDbHelper(activity);
      // The assertions below show where each value lands: the party names, the kind and the first
      // date make the title, the address shows alone, three dates are listed with labels, and the
      // memo shows alone.
      ContactListAdapterTest.insert(helper, 71, 0, 1, "월세", 2, "서울 마포구", 13, "2026년01월10일",
            17, "2026년02월10일", 24, "2026년02월10일", 25, "2028년02월09일", 32, "김임대", 36, "이임차", 60, "메모");
      ArrayList<ContractFormData> list = new ArrayList<>();
      new ContractFormData(helper, list, "SELECT * FROM contract_table2 ; ");

      View row = row(list, 0);
      assertEquals("김임대-이임차 월세계약 (2026년01월10일)", text(row, R.id.updateview1));
      assertEquals("서울 마포구", text(row, R.id.updateview3));
      // The dates come one per line, each followed by its label in parentheses, in the order 잔금일,
      // 계약시작일, 계약종료일.
      assertEquals("2026년02월10일(잔금일)\n2026년02월10일(계약시작일)\n2028년02월09일(계약종료일)",
            text(row, R.id.updateview5));
      assertEquals("메모", text(row, R.id.updateview8));
   }

   @Test
   public void saleAndShopResultRowsReadTheirRecords() {
      // Sale records use view type 2 and the lease package's records use view type 3; each comes
      // from its own helper and reader class, yet the same adapter shows them.
      app.contract2.DatabaseHelper sale = new app.contract2.DatabaseHelper(activity);
      ContactListAdapterTest.insert(sale, 52, 9, 1, "부산 해운대", 8, "2026년03월04일", 10, "2026년04월04일",
            17, "2026년05월04일", 22, "매도갑", 26, "매수을");
      ArrayList<app.contract2.ContractForm> sales = new ArrayList<>();
      new app.contract2.ContractForm(sale, sales, "SELECT * FROM contract_table2 ; ");
      View row = row(sales, 2);
      assertEquals("매도갑-매수을 매매계약 (2026년03월04일)", text(row, R.id.updateview1));
      assertEquals("부산 해운대", text(row, R.id.updateview3));
      // A sale row lists only two dates, labelled 중도금일 and 인도일; the first date inserted goes into
      // the title instead.
      assertEquals("2026년04월04일(중도금일)\n2026년05월04일(인도일)", text(row, R.id.updateview5));

      app.lease.ContractDbHelper shop = new app.lease.ContractDbHelper(activity);
      ContactListAdapterTest.insert(shop, 60, 9, 1, "전세", 2, "서울 중구", 11, "2026년06월01일",
            13, "2026년06월15일", 23, "2028년05월31일", 28, "상가갑", 32, "상가을");
      ArrayList<app.lease.ContractData> shops = new ArrayList<>();
      new app.lease.ContractData(shop, shops, "SELECT * FROM contract_table2 ; ");
      row = row(shops, 3);
      assertEquals("상가갑-상가을 전세계약 (2026년06월01일)", text(row, R.id.updateview1));
      assertEquals("서울 중구", text(row, R.id.updateview3));
      // The shop lease follows the same pattern: the title takes the first date, and the row lists
      // the 중도금일 and 계약종료일 dates.
      assertEquals("2026년06월15일(중도금일)\n2028년05월31일(계약종료일)", text(row, R.id.updateview5));
   }

   @Test
   public void distinctValueLoaderGivesBlankThenEachValueOnce() {
      // Three rows hold two addresses and two names, so each loader must drop repeats and put an
      // empty string first: 대전, 세종, 대전 becomes "", 대전, 세종.
      app.contract6.DatabaseHelper warrant = new app.contract6.DatabaseHelper(activity);
      ContactListAdapterTest.insert(warrant, 21, 9, 0, "갑", 6, "대전", 14, "2026년01월01일", 15, "을");
      ContactListAdapterTest.insert(warrant, 21, 9, 0, "갑", 6, "세종", 14, "2026년01월02일", 15, "병");
      ContactListAdapterTest.insert(warrant, 21, 9, 0, "정", 6, "대전", 14, "2026년01월03일", 15, "을");

      assertEquals(java.util.Arrays.asList("", "대전", "세종"),
            java.util.Arrays.asList(new DistinctValueLoader(warrant).getValues()));
      // The second loader gets a column name and a number and reads the same helper through
      // loadValues7; the names 갑, 갑, 정 give "", 갑, 정.
      assertEquals(java.util.Arrays.asList("", "갑", "정"),
            java.util.Arrays.asList(new DistinctValueLoader("relation1", 8).loadValues7(warrant)));
   }
}

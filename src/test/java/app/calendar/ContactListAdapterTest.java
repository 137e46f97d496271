/*
 * Stores rows in the databases of several contract screens, runs each pick list query class on
 * them and renders one row through ContactListAdapter to check which stored values reach which
 * views. The kind number given to the adapter picks the binding, and the cases use 4, 7, 8, 12, 24
 * and 26. When a query's first column is '', the name view is gone and the value is shown in
 * client_tel_text.
 */
package app.calendar;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.FrameLayout;
import com.welmefen.writecontract.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactListAdapterTest {
   /**
    * JUnit makes a new instance for each test, so each test renders with its own activity as the
    * adapter's context.
    */
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   /** Stores one row as the screens do: bound values, then the literal '' columns. */
   public static void insert(SQLiteOpenHelper helper, int bound, int empties, Object... indexAndValue) {
      // Every bound column starts as "" so columns that are not named are stored as empty strings,
      // not NULL.
      String[] args = new String[bound];
      Arrays.fill(args, "");
      for (int i = 0; i < indexAndValue.length; i += 2) {
         // indexAndValue alternates a zero based column index with its text. For example, 2
         // followed by "서울 중구" fills the third column.
         args[(Integer) indexAndValue[i]] = (String) indexAndValue[i + 1];
      }
      // Example: bound 3 and empties 2 build INSERT INTO contract_table2 VALUES(?,?,?,'','');
      StringBuilder sql = new StringBuilder("INSERT INTO contract_table2 VALUES(?");
      for (int i = 1; i < bound; i++) sql.append(",?");
      for (int i = 0; i < empties; i++) sql.append(",''");
      // bound plus empties must equal the table's column count or SQLite rejects the insert. The
      // calls below pass 60 + 9, 52 + 9, 43 + 9 and 21 + 9 for their tables.
      helper.getWritableDatabase().execSQL(sql.append(");").toString(), args);
   }

   private View row(ArrayList<?> list, int kind, int position) {
      // No recycled view is passed, so each call makes a fresh row; the FrameLayout only acts as
      // its parent.
      return new ContactListAdapter(activity, list, kind).getView(position, null, new FrameLayout(activity));
   }

   @Test
   public void shopRealtorPickListShowsTheStoredOffice() {
      app.lease.ContractDbHelper helper = new app.lease.ContractDbHelper(activity);
      // Columns 44 to 49 hold the six realtor values the query selects; the other values only fill
      // the row.
      insert(helper, 60, 9, 2, "서울 중구", 11, "2026년01월02일", 28, "김임대", 32, "이임차",
            44, "서울 종로구 1", 45, "종로공인", 46, "박대표", 47, "11-2222", 48, "02-123-4567", 49, "최소속");
      ArrayList<app.lease.RealtorQuery> list = new ArrayList<>();
      new app.lease.RealtorQuery(helper, list, "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1,"
            + " reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ");

      View row = row(list, 12, 0);
      // GROUP BY realtor_office_name1 yields a single entry because only one office is stored.
      assertEquals(1, list.size());
      assertEquals("서울 종로구 1", text(row, R.id.realtor_juso));
      assertEquals("종로공인", text(row, R.id.realtor_office_name));
      assertEquals("박대표", text(row, R.id.realtor_realtor_name));
      assertEquals("11-2222", text(row, R.id.reg_numger));
      assertEquals("02-123-4567", text(row, R.id.realtor_phone));
      assertEquals("최소속", text(row, R.id.realtorinoffice));
   }

   @Test
   public void salePartyAndAddressPickListsShowEachStoredParty() {
      app.contract2.DatabaseHelper helper = new app.contract2.DatabaseHelper(activity);
      insert(helper, 52, 9, 1, "부산 해운대", 8, "2026년03월04일", 22, "매도갑", 23, "010-1", 24, "800101-1", 25, "부산 1",
            26, "매수을");
      // This row differs in relation1 and phone1, so grouping by both keeps the two parties apart.
      insert(helper, 52, 9, 1, "대구 수성", 8, "2026년03월05일", 22, "매도병", 23, "010-2", 24, "810101-2", 25, "대구 2",
            26, "매수정");
      ArrayList<app.contract2.PersonItemJ> people = new ArrayList<>();
      new app.contract2.PersonItemJ(helper, people,
            "SELECT relation1, phone1, juminmunber1, juso1 FROM contract_table2 GROUP BY relation1, phone1; ");

      assertEquals(2, people.size());
      // Position 1 is bound, so the second entry of the list is the one checked.
      View row = row(people, 8, 1);
      assertEquals("매도병", text(row, R.id.client_name_text));
      assertEquals("010-2", text(row, R.id.client_tel_text));
      assertEquals("810101-2", text(row, R.id.client_jumin_text));
      assertEquals("대구 2", text(row, R.id.client_address_text));

      // The address list has an empty name column: the name view is hidden, the address is shown.
      ArrayList<app.contract2.AddressListQuery> addresses = new ArrayList<>();
      new app.contract2.AddressListQuery(helper, addresses, "SELECT '', juso FROM contract_table2 GROUP BY juso; ");
      row = row(addresses, 7, 0);
      assertEquals(View.GONE, row.findViewById(R.id.client_name_text).getVisibility());
      assertEquals("대구 수성", text(row, R.id.client_tel_text));
   }

   @Test
   public void requestTermsPickListShowsKeyValueRows() {
      app.contract.RequestDbHelper helper = new app.contract.RequestDbHelper(activity);
      // Only three named columns are set, so the rest take their table defaults rather than the ''
      // that insert() writes.
      helper.getWritableDatabase().execSQL(
            "INSERT INTO contract_table2 (juso, spcial_cont, contract_date) VALUES ('인천', '특약 하나', '2026년05월06일')");
      ArrayList<app.contract.KeyValue> list = new ArrayList<>();
      new app.contract.KeyValue(helper, list, "SELECT '', spcial_cont FROM contract_table2 GROUP BY spcial_cont; ");

      View row = row(list, 4, 0);
      assertEquals(View.GONE, row.findViewById(R.id.client_name_text).getVisibility());
      assertEquals("특약 하나", text(row, R.id.client_tel_text));
   }

   @Test
   public void tempAndWarrantPickListsReadTheirOwnTables() {
      app.contract5.ContractDatabaseHelper temp = new app.contract5.ContractDatabaseHelper(activity);
      // The six realtor values the query reads are at 29 to 34, with column 34 set to ""
      // explicitly.
      insert(temp, 43, 9, 3, "광주", 10, "2026년07월08일", 13, "갑", 17, "을",
            29, "광주 북구", 30, "북구공인", 31, "정대표", 32, "33-4444", 33, "062-1", 34, "");
      ArrayList<app.contract5.RealtorItemP> realtors = new ArrayList<>();
      new app.contract5.RealtorItemP(temp, realtors, "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1,"
            + " reg_numger1, realtor_phone1,  realtorinoffice1 FROM contract_table2 GROUP BY realtor_office_name1; ");
      View row = row(realtors, 24, 0);
      assertEquals("북구공인", text(row, R.id.realtor_office_name));
      assertEquals("33-4444", text(row, R.id.reg_numger));

      app.contract6.DatabaseHelper warrant = new app.contract6.DatabaseHelper(activity);
      // The party columns the query reads are 0 to 3. The other values fill the address, date and
      // second party columns.
      insert(warrant, 21, 9, 0, "위임인", 1, "010-9", 2, "700101-1", 3, "대전 1", 6, "대전", 14, "2026년09월10일",
            15, "수임인");
      ArrayList<app.contract6.QuadRow> parties = new ArrayList<>();
      new app.contract6.QuadRow(warrant, parties,
            "SELECT relation1, phone1, juminmunber1, juso1 FROM contract_table2 GROUP BY relation1, phone1; ");
      // Kind 26 puts the name in client_name_text and the address in client_address_text for the
      // warrant party list.
      row = row(parties, 26, 0);
      assertEquals("위임인", text(row, R.id.client_name_text));
      assertEquals("대전 1", text(row, R.id.client_address_text));
   }
}

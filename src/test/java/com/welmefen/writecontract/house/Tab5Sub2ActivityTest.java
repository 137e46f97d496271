/*
 * Robolectric tests of the house-contract search screen. Before each test a calendar provider is
 * installed, a renewal contract made by a realtor is saved through the writing screen, and the
 * search screen is opened over the same database. Tests run the search with confirm(), open a
 * listed row into contractView, and then check edits, deletes, the PDF and printing against the
 * rows, the calendar event titles and the list.
 */
package com.welmefen.writecontract.house;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.house.HouseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.contract.house.ContractDbHelper;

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
	public TemporaryFolder folder = new TemporaryFolder();

	private TestCalendarProvider calendar;
	private Tab5Sub2Activity screen;

	/** A renewal contract by a realtor saved on the writing screen, then the search screen opened. */
	@Before
	public void saveAContractAndOpenTheSearch() {
		calendar = installCalendar();
		Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		View form = writer.getWindow().getDecorView();
		fill(form);
		select(form, R.id.realtor_spinner, 1);
		select(form, R.id.type_of_contract_spinner, 2);
		// The save runs on the writing screen, so the search screen opens over an existing row and
		// its calendar events.
		writer.findViewById(R.id.client_input).performClick();
		screen = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
	}

	private ListView list() {
		return (ListView) screen.findViewById(R.id.list1);
	}

	private View openFirstRow() {
		// The search runs first, then the first listed row is tapped. The row's form is returned
		// from contractView.
		confirm();
		tapRow(list(), 0);
		return screen.contractView;
	}

	@Test
	public void searchFindsAndListsTheSavedContract() {
		confirm();

		assertEquals(1, list().getAdapter().getCount());
		View row = list().getAdapter().getView(0, null, list());
		// A list row shows the parties, the contract kind and the contract date in brackets.
		assertEquals(LESSOR + "-" + LESSEE + " 월세계약 (2025년03월01일)", text(row, R.id.updateview1));
		assertEquals("서울시 마포구 새집로 10", text(row, R.id.updateview3));
		assertEquals("메모 한 줄", text(row, R.id.updateview8));
	}

	@Test
	public void searchKeepsToTheChosenDates() {
		set(screen.searchView, R.id.to_date_text, "2025년02월28일");
		confirm();

		assertEquals(0, list().getAdapter().getCount());
	}

	@Test
	public void tappingTheRowOpensItsFormWithItsValues() {
		View form = openFirstRow();

		assertEquals(LESSOR, text(form, R.id.relation1));
		assertEquals("5000", text(form, R.id.deposit));
		assertEquals("수원시 팔달구 4", text(form, R.id.juso4));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name2));
		// The spinners are restored from the saved row to the realtor and renewal choices made
		// during setup.
		assertEquals("나는 중개사이다", selected(form, R.id.realtor_spinner));
		assertEquals("계약갱신요구권 행사에 의한 갱신계약", selected(form, R.id.type_of_contract_spinner));
		assertEquals(View.VISIBLE, form.findViewById(R.id.type_of_contract_layout).getVisibility());
		// An opened row puts the form in edit mode: the save button reads "수정" and delete is
		// shown.
		assertEquals("수정", ((Button) form.findViewById(R.id.client_input)).getText().toString());
		assertEquals(View.VISIBLE, form.findViewById(R.id.client_delete).getVisibility());
	}

	@Test
	public void editingSavesTheRowAndMovesItsCalendarEvents() {
		View form = openFirstRow();
		set(form, R.id.relation2, "박임차");
		// Month 3 is zero-based, so the balance date becomes 2025년04월01일.
		pickDate(form, R.id.jan_date_btn, 2025, 3, 1);
		form.findViewById(R.id.client_input).performClick();

		assertEquals("수정되었습니다", toastText());
		// The edit rewrites the same row: no row keeps the old lessee, and one row has the new
		// lessee, new date and unchanged deposit.
		assertEquals(0, rows(new ContractDbHelper(screen), "relation2 = '" + LESSEE + "'"));
		assertEquals(1, rows(new ContractDbHelper(screen), "relation2 = '박임차' AND jan_date = '2025년04월01일' AND deposit = '5000'"));
		// The balance event under the old parties is gone, and one now carries the new lessee's
		// name.
		assertEquals(0, calendar.count("잔금" + PARTIES));
		assertEquals(1, calendar.count("잔금." + LESSOR + "-박임차.월세"));
		// The list already shows the edited row without a new search.
		View row = list().getAdapter().getView(0, null, list());
		assertTrue(text(row, R.id.updateview1).startsWith(LESSOR + "-박임차 "));
	}

	@Test
	public void deleteRemovesTheRowAndItsCalendarEvents() {
		View form = openFirstRow();
		form.findViewById(R.id.client_delete).performClick();
		// After the delete click the test calls confirm() once more, and then the table, the list
		// and the contract's calendar events are all empty.
		confirm();

		assertEquals(0, rows(new ContractDbHelper(screen), "1 = 1"));
		assertEquals(0, list().getAdapter().getCount());
		assertEquals(0, calendar.count("계약" + PARTIES));
		assertEquals(0, calendar.count("계약종료" + PARTIES));
	}

	@Test
	public void makesThePdfOfTheOpenedContract() throws Exception {
		View form = openFirstRow();
		form.findViewById(R.id.preview).performClick();

		String pdf = answerPdfPicker(screen, folder.newFile("주택임대차계약서.pdf"));
		assertTrue(pdf, pdf.contains(LESSOR));
		assertTrue(pdf, pdf.contains("50,000,000"));
		assertTrue(pdf, pdf.contains("계약갱신요구권"));
		assertTrue(pdf, pdf.contains("행복공인중개사"));
	}

	@Test
	public void printWritesTheListedRowsAndStartsPrinting() throws Exception {
		// The print path is tested with external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		confirm();
		screen.findViewById(R.id.print_btn).performClick();

		// The print writes out the rows listed by the last search under this heading.
		String printed = printed(screen, "계약 검색 결과 (예시앱)");
		assertTrue(printed, printed.contains(LESSOR + "-" + LESSEE + " 월세계약"));
	}
}

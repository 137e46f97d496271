/*
 * Tests the temp package's search screen under Robolectric over one contract saved through the
 * writing screen with TempScreens.fill. It covers the listing, opening a row as an edit form,
 * editing with its calendar event, deleting, refilling the opened form from pick lists, PDF export
 * and printing the list. Unlike the writing screen's test, the opened form here is
 * screen.tempview, and pick lists are read from screen.clientlist_layout.
 */
package com.welmefen.writecontract.temp;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.temp.TempScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.contract5.ContractDatabaseHelper;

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

	/** A contract saved on the writing screen, then the search screen opened. */
	@Before
	public void saveAContractAndOpenTheSearch() {
		// The calendar is installed before both screens are built, so the writer's event is
		// counted.
		calendar = installCalendar();
		Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		fill(writer.getWindow().getDecorView());
		writer.findViewById(R.id.client_input).performClick();
		screen = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
	}

	private ListView list() {
		return (ListView) screen.findViewById(R.id.list1);
	}

	/**
	 * Runs the search, taps row 0 and returns tempview, which holds the opened contract's fields.
	 */
	private View openFirstRow() {
		confirm();
		tapRow(list(), 0);
		return screen.tempview;
	}

	@Test
	public void searchFindsAndListsTheSavedContract() {
		confirm();

		assertEquals(1, list().getAdapter().getCount());
		View row = list().getAdapter().getView(0, null, list());
		// The row has two lines to check: the names with the class text and the contract date in
		// parentheses, and pre_date with its label.
		assertEquals(OWNER + "-" + BUYER + " 매매가계약 (2025년03월01일)", text(row, R.id.updateview1));
		assertEquals("2025년03월20일(거래예정일)", text(row, R.id.updateview5));
	}

	@Test
	public void tappingTheRowOpensItsFormWithItsValues() {
		View form = openFirstRow();

		assertEquals(OWNER, text(form, R.id.relation1));
		assertEquals("10000", text(form, R.id.deposit));
		assertEquals("서울시 마포구 새집로 10", text(form, R.id.juso));
		assertEquals("서울시 은평구 4", text(form, R.id.juso4));
		assertEquals("박소속", text(form, R.id.realtorinoffice1));
		// The "수정" label and the visible delete button show that the form edits the existing row.
		assertEquals("수정", ((Button) form.findViewById(R.id.client_input)).getText().toString());
		assertEquals(View.VISIBLE, form.findViewById(R.id.client_delete).getVisibility());
	}

	@Test
	public void editingSavesTheRowAndMovesItsCalendarEvent() {
		View form = openFirstRow();
		set(form, R.id.relation2, "박매수");
		// Zero-based month: 2025, 3, 1 is stored as pre_date 2025년04월01일.
		pickDate(form, R.id.pre_date_btn, 2025, 3, 1);
		form.findViewById(R.id.client_input).performClick();

		assertEquals("수정되었습니다.", toastText());
		assertEquals(0, rows(new ContractDatabaseHelper(screen), "relation2 = '" + BUYER + "'"));
		assertEquals(1, rows(new ContractDatabaseHelper(screen), "relation2 = '박매수' AND pre_date = '2025년04월01일' AND deposit = '10000'"));
		// The event title carries the buyer's name, so the one event moves to "가계약.<owner>-박매수".
		assertEquals(0, calendar.count(EVENT));
		assertEquals(1, calendar.count("가계약." + OWNER + "-박매수"));
		View row = list().getAdapter().getView(0, null, list());
		assertTrue(text(row, R.id.updateview1).startsWith(OWNER + "-박매수 "));
	}

	@Test
	public void deleteRemovesTheRowAndItsCalendarEvent() {
		View form = openFirstRow();
		form.findViewById(R.id.client_delete).performClick();
		confirm();

		// The row, its list entry and its event are all removed.
		assertEquals(0, rows(new ContractDatabaseHelper(screen), "1 = 1"));
		assertEquals(0, list().getAdapter().getCount());
		assertEquals(0, calendar.count(EVENT));
	}

	/**
	 * Opens the pick list from a button inside the opened form and taps its first row.
	 */
	private void pick(View form, int button) {
		form.findViewById(button).performClick();
		tapRow((ListView) screen.clientlist_layout.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheOpenedForm() {
		View form = openFirstRow();
		// The fields are emptied first, so the checks show that the values came from the pick
		// lists, which offer the one saved contract.
		for (int id : new int[] {R.id.juso, R.id.spcial_cont, R.id.relation2, R.id.phone2, R.id.realtor_office_name1, R.id.reg_numger1}) {
			set(form, id, "");
		}

		pick(form, R.id.address_button);
		pick(form, R.id.special_terms_btn);
		pick(form, R.id.search_client_buttom2);
		pick(form, R.id.search_realtor_buttom1);

		assertEquals("서울시 마포구 새집로 10", text(form, R.id.juso));
		assertEquals("잔금일 조정 가능", text(form, R.id.spcial_cont));
		assertEquals(BUYER, text(form, R.id.relation2));
		assertEquals("010-3333-4444", text(form, R.id.phone2));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("11-2025-7", text(form, R.id.reg_numger1));
	}

	@Test
	public void makesThePdfOfTheOpenedContract() throws Exception {
		View form = openFirstRow();
		form.findViewById(R.id.print_call).performClick();

		// A deposit of 10000 is expected in the PDF as 100,000,000.
		String pdf = answerPdfPicker(screen, folder.newFile("가계약.pdf"), "가계약.pdf");
		assertTrue(pdf, pdf.contains(OWNER));
		assertTrue(pdf, pdf.contains(BUYER));
		assertTrue(pdf, pdf.contains("100,000,000"));
	}

	@Test
	public void printWritesTheListedRowsAndStartsPrinting() throws Exception {
		// The print path runs with external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		confirm();
		screen.findViewById(R.id.print_btn).performClick();

		String printed = printed(screen, "계약 검색 결과 (아러니)");
		assertTrue(printed, printed.contains(OWNER + "-" + BUYER));
	}
}

/*
 * Tests the sale-contract search screen on one contract that the before step saves through the
 * writing screen, with the test calendar provider installed first so the save's events exist.
 * After confirm(), the list shows the contract, and tapping it opens contractView. There, an edit
 * updates the row, renames its handover event to the new buyer and refreshes the list row. Delete,
 * after a second confirm(), removes the row and its events. Pick lists refill blanked fields, and
 * print_call exports a PDF. The print button handles the listed rows with external storage
 * reported as mounted.
 */
package com.welmefen.writecontract.sale;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.sale.SaleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.contract2.DatabaseHelper;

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

	/**
	 * Event-name suffix for the saved contract, for example 계약.김매도-이매수.
	 */
	private static final String PARTIES = "." + SELLER + "-" + BUYER;

	private TestCalendarProvider calendar;
	private Tab5Sub2Activity screen;

	/** A contract saved on the writing screen, then the search screen opened. */
	@Before
	public void saveAContractAndOpenTheSearch() {
		// Installed before the writer saves, so its events are recorded in this provider.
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
	 * confirm() must come before the tap, because the list is empty until then.
	 */
	private View openFirstRow() {
		confirm();
		tapRow(list(), 0);
		// contractView is the form that the tapped row filled.
		return screen.contractView;
	}

	@Test
	public void searchFindsAndListsTheSavedContract() {
		confirm();

		assertEquals(1, list().getAdapter().getCount());
		View row = list().getAdapter().getView(0, null, list());
		// The title joins seller-buyer, the 매매계약 label and the contract date in parentheses.
		assertEquals(SELLER + "-" + BUYER + " 매매계약 (" + CONTRACT_DATE + ")", text(row, R.id.updateview1));
		assertEquals("서울시 마포구 매매로 10", text(row, R.id.updateview3));
	}

	@Test
	public void tappingTheRowOpensItsFormWithItsValues() {
		View form = openFirstRow();

		assertEquals(SELLER, text(form, R.id.relation1));
		assertEquals("35000", text(form, R.id.deposit));
		assertEquals("2025년05월02일", text(form, R.id.indo_date));
		assertEquals("매수대리인 주소 4", text(form, R.id.juso4));
		assertEquals("믿음부동산", text(form, R.id.realtor_office_name2));
		// The spinners come back at their stored labels.
		assertEquals("임야", selected(form, R.id.landspinner2));
		assertEquals("나는 중개사이다", selected(form, R.id.realtor_spinner));
		assertEquals("수정", ((Button) form.findViewById(R.id.client_input)).getText().toString());
		assertEquals(View.VISIBLE, form.findViewById(R.id.client_delete).getVisibility());
	}

	@Test
	public void editingSavesTheRowAndMovesItsCalendarEvents() {
		View form = openFirstRow();
		set(form, R.id.relation2, "박매수");
		// The month is zero-based, so indo_date is stored as 2025년06월01일.
		pickDate(form, R.id.indo_date_btn, 2025, 5, 1);
		form.findViewById(R.id.client_input).performClick();

		assertEquals("수정되었습니다.", toastText());
		// The old buyer's row is gone, and exactly one row has the new buyer, the new date and the
		// unchanged deposit.
		assertEquals(0, rows(new DatabaseHelper(screen), "relation2 = '" + BUYER + "'"));
		assertEquals(1, rows(new DatabaseHelper(screen), "relation2 = '박매수' AND indo_date = '2025년06월01일' AND deposit = '35000'"));
		// The old handover event is gone, and one exists under the new buyer's name.
		assertEquals(0, calendar.count("인도일" + PARTIES));
		assertEquals(1, calendar.count("인도일." + SELLER + "-박매수"));
		// The list row is rebuilt from the edited contract, so its title starts with the new pair.
		View row = list().getAdapter().getView(0, null, list());
		assertTrue(text(row, R.id.updateview1).startsWith(SELLER + "-박매수 "));
	}

	@Test
	public void deleteRemovesTheRowAndItsCalendarEvents() {
		View form = openFirstRow();
		form.findViewById(R.id.client_delete).performClick();
		confirm();

		assertEquals(0, rows(new DatabaseHelper(screen), "1 = 1"));
		assertEquals(0, list().getAdapter().getCount());
		// Two of the four event kinds are checked, and both must be gone.
		assertEquals(0, calendar.count("계약" + PARTIES));
		assertEquals(0, calendar.count("잔금" + PARTIES));
	}

	/**
	 * On this screen the pick list lives in clientListLayout.
	 */
	private void pick(View form, int button) {
		form.findViewById(button).performClick();
		tapRow((ListView) screen.clientListLayout.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheOpenedForm() {
		View form = openFirstRow();
		// These fields are blanked first, so the assertions prove the picks wrote them.
		for (int id : new int[] {R.id.juso, R.id.spcial_cont, R.id.relation2, R.id.phone2, R.id.realtor_juso1, R.id.realtorinoffice1}) {
			set(form, id, "");
		}

		pick(form, R.id.address_button);
		pick(form, R.id.special_terms_btn);
		// The second client pick refills the buyer's name and phone from the saved row.
		pick(form, R.id.search_client_buttom2);
		pick(form, R.id.search_realtor_buttom1);

		assertEquals("서울시 마포구 매매로 10", text(form, R.id.juso));
		assertEquals("현 시설 상태의 매매", text(form, R.id.spcial_cont));
		assertEquals(BUYER, text(form, R.id.relation2));
		assertEquals("010-3333-4444", text(form, R.id.phone2));
		assertEquals("서울시 강남구 3", text(form, R.id.realtor_juso1));
		assertEquals("한소속", text(form, R.id.realtorinoffice1));
	}

	@Test
	public void makesThePdfOfTheOpenedContract() throws Exception {
		View form = openFirstRow();
		form.findViewById(R.id.print_call).performClick();

		String pdf = answerPdfPicker(screen, folder.newFile("매매계약.pdf"));
		assertTrue(pdf, pdf.contains(SELLER));
		assertTrue(pdf, pdf.contains(BUYER));
		// The 35000 만원 deposit appears as 350,000,000.
		assertTrue(pdf, pdf.contains("350,000,000"));
	}

	@Test
	public void printWritesTheListedRowsAndStartsPrinting() throws Exception {
		// The print path runs with external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		confirm();
		screen.findViewById(R.id.print_btn).performClick();

		// The expected title is passed exactly as it stands, including 예시앱.
		String printed = printed(screen, "계약 검색 결과 (예시앱)");
		assertTrue(printed, printed.contains(SELLER + "-" + BUYER + " 매매계약"));
	}
}

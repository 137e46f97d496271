/*
 * Tests the request search screen against one request that the before step saves through the
 * writing screen with the shared fill values. The list has rows only after confirm(). Tapping a
 * row opens its form in contractLayout. There, the save button edits the row in place, delete
 * removes it after another confirm(), and the pick lists, dial and SMS buttons work on the opened
 * form. The print button handles the listed rows with external storage reported mounted.
 */
package com.welmefen.writecontract.request;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.request.RequestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import app.contract.RequestDbHelper;

import com.welmefen.writecontract.R;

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

	private Tab5Sub2Activity screen;

	/** A request saved on the writing screen, then the search screen opened. */
	@Before
	public void saveARequestAndOpenTheSearch() {
		// The writing screen and the search screen read the same request table, so this save gives
		// the search exactly one request.
		Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		fill(writer.getWindow().getDecorView());
		writer.findViewById(R.id.client_input).performClick();
		screen = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
	}

	private ListView list() {
		return (ListView) screen.findViewById(R.id.list1);
	}

	/**
	 * confirm() must come before the tap, because the list holds no rows until then. The returned
	 * contractLayout is the form that the tap filled.
	 */
	private View openFirstRow() {
		confirm();
		tapRow(list(), 0);
		return screen.contractLayout;
	}

	@Test
	public void searchFindsAndListsTheSavedRequest() {
		confirm();

		assertEquals(1, list().getAdapter().getCount());
		View row = list().getAdapter().getView(0, null, list());
		// The row title joins the client name, the 전세중개의뢰계약 label and the contract date in
		// parentheses.
		assertEquals(CLIENT + " 전세중개의뢰계약 (2025년03월01일)", text(row, R.id.updateview1));
		assertEquals(ADDRESS, text(row, R.id.updateview3));
	}

	@Test
	public void tappingTheRowOpensItsFormWithItsValues() {
		View form = openFirstRow();

		assertEquals(CLIENT, text(form, R.id.relation1));
		assertEquals(ADDRESS, text(form, R.id.juso));
		assertEquals("매도 희망가 5억원", text(form, R.id.request_condition));
		assertEquals("전세", ((Spinner) form.findViewById(R.id.trans_type)).getSelectedItem().toString());
		// An opened row relabels the save button 수정 and shows the delete button; the edit and
		// delete tests rely on both.
		assertEquals("수정", ((Button) form.findViewById(R.id.client_input)).getText().toString());
		assertEquals(View.VISIBLE, form.findViewById(R.id.client_delete).getVisibility());
	}

	@Test
	public void editingSavesTheRow() {
		View form = openFirstRow();
		set(form, R.id.relation1, "박의뢰");
		// The month is zero-based, so 3 is stored as 2025년04월01일.
		pickDate(form, R.id.contract_date_btn, 2025, 3, 1);
		form.findViewById(R.id.client_input).performClick();

		assertEquals("수정하였습니다.", toastText());
		// No row keeps the old name, and exactly one has the new name, the new date and the
		// unchanged address. So the edit updated the row instead of inserting another.
		assertEquals(0, rows(new RequestDbHelper(screen), "relation1 = '" + CLIENT + "'"));
		assertEquals(1, rows(new RequestDbHelper(screen), "relation1 = '박의뢰' AND contract_date = '2025년04월01일' AND juso = '" + ADDRESS + "'"));
		// The in-memory list behind the search results is updated as well as the table.
		assertEquals("박의뢰", screen.contractList.get(0).relation);
	}

	@Test
	public void deleteRemovesTheRow() {
		View form = openFirstRow();
		form.findViewById(R.id.client_delete).performClick();
		confirm();

		// The condition 1 = 1 counts every row in the table.
		assertEquals(0, rows(new RequestDbHelper(screen), "1 = 1"));
		assertEquals(0, list().getAdapter().getCount());
	}

	/**
	 * On this screen the pick dialog's view is kept in clientSearchView, and its first row is the
	 * saved request.
	 */
	private void pick(View form, int button) {
		form.findViewById(button).performClick();
		tapRow((ListView) screen.clientSearchView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsDialAndTextFillAndUseTheOpenedForm() {
		View form = openFirstRow();
		// These fields are blanked first, so each assertion below proves that a pick wrote the
		// value rather than the opened row.
		for (int id : new int[] {R.id.juso, R.id.spcial_cont, R.id.relation1, R.id.juso1, R.id.realtor_office_name1,
				R.id.realtorinoffice1}) {
			set(form, id, "");
		}
		pick(form, R.id.address_button);
		pick(form, R.id.special_terms_btn);
		pick(form, R.id.search_client_buttom1);
		pick(form, R.id.search_realtor_buttom1);

		assertEquals(ADDRESS, text(form, R.id.juso));
		assertEquals("주차 2대", text(form, R.id.spcial_cont));
		assertEquals(CLIENT, text(form, R.id.relation1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("박소속", text(form, R.id.realtorinoffice1));

		// Dial and SMS read the numbers that the opened row brought back from the saved request.
		form.findViewById(R.id.phone1_call).performClick();
		assertEquals("tel:010-1111-2222", shadowOf(screen).getNextStartedActivity().getData().toString());
		form.findViewById(R.id.realtor_phone1_sms).performClick();
		assertEquals("02-555-6666", shadowOf(screen).getNextStartedActivity().getStringExtra("address"));
	}

	@Test
	public void makesThePdfOfTheOpenedRequest() throws Exception {
		View form = openFirstRow();
		form.findViewById(R.id.preview).performClick();

		String pdf = answerPdfPicker(screen, folder.newFile("의뢰계약.pdf"), "의뢰계약.pdf");
		assertTrue(pdf, pdf.contains(CLIENT));
		assertTrue(pdf, pdf.contains(ADDRESS));
		assertTrue(pdf, pdf.contains("최중개"));
	}

	@Test
	public void printWritesTheListedRowsAndStartsPrinting() throws Exception {
		// The print path runs with external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		confirm();
		screen.findViewById(R.id.print_btn).performClick();

		// The expected title is passed exactly as it stands, including 아러니.
		String printed = printed(screen, "계약 검색 결과 (아러니)");
		assertTrue(printed, printed.contains(CLIENT + " 전세중개의뢰계약"));
		assertTrue(printed, printed.contains(ADDRESS));
	}
}

/*
 * Robolectric tests of the warrant search screen. Before each test, one warrant is saved through
 * Tab5Sub1Activity, and only then is Tab5Sub2Activity built, so the search reads that row.
 * confirm() runs the search dialog and the list shows the result. Tapping a row opens
 * screen.contractView, the form on which editing, deleting, pick lists, calls and the PDF are
 * checked.
 */
package com.welmefen.writecontract.warrant;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.warrant.WarrantScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import app.contract6.DatabaseHelper;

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

	/** A warrant saved on the writing screen, then the search screen opened. */
	@Before
	public void saveAWarrantAndOpenTheSearch() {
		Tab5Sub1Activity writer = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		fill(writer.getWindow().getDecorView());
		// Saves the row before the search screen is built, so its spinners and list can offer it.
		writer.findViewById(R.id.client_input).performClick();
		screen = Robolectric.buildActivity(Tab5Sub2Activity.class).setup().get();
	}

	private ListView list() {
		return (ListView) screen.findViewById(R.id.list1);
	}

	private View openFirstRow() {
		// Runs the search with its default choices before the first result row is tapped.
		confirm();
		tapRow(list(), 0);
		return screen.contractView;
	}

	@Test
	public void searchFindsAndListsTheSavedWarrant() {
		assertEquals("대리인", text(screen.searchView, R.id.select1));
		// The saved owner's name is offered at position 1 of the owner spinner.
		assertEquals(OWNER, ((Spinner) screen.searchView.findViewById(R.id.relation2)).getItemAtPosition(1).toString());
		confirm();

		assertEquals(1, list().getAdapter().getCount());
		View row = list().getAdapter().getView(0, null, list());
		// The title joins agent and owner, then the date, e.g. 김대리-이소유 위임일 (2025년03월01일).
		assertEquals(AGENT + "-" + OWNER + " 위임일 (2025년03월01일)", text(row, R.id.updateview1));
		assertEquals(ADDRESS, text(row, R.id.updateview3));
	}

	@Test
	public void tappingTheRowOpensItsFormWithItsValues() {
		View form = openFirstRow();

		assertEquals(AGENT, text(form, R.id.relation1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("해외 체류", text(form, R.id.reason1));
		assertEquals("매매계약 체결 및 잔금 수령", text(form, R.id.warrant_detail));
		assertEquals(OWNER, text(form, R.id.relation2));
		// fill selected position 1 of this spinner, which reads back as 철근콘크리트조.
		assertEquals("철근콘크리트조", ((Spinner) form.findViewById(R.id.buildingconst)).getSelectedItem().toString());
		// A form opened from the list is in edit mode: the button says 수정 and delete is shown.
		assertEquals("수정", ((Button) form.findViewById(R.id.client_input)).getText().toString());
		assertEquals(View.VISIBLE, form.findViewById(R.id.client_delete).getVisibility());
	}

	@Test
	public void editingReplacesTheRow() {
		View form = openFirstRow();
		set(form, R.id.relation2, "박소유");
		// Month 3 is zero-based, so the date becomes 2025년04월01일, as the row check below expects.
		pickDate(form, R.id.contract_date_btn, 2025, 3, 1);
		form.findViewById(R.id.client_input).performClick();

		assertEquals("수정되었습니다.", toastText());
		// "1 = 1" counts every row; there is still one, so editing replaced the row instead of
		// adding one.
		assertEquals(1, rows(new DatabaseHelper(screen), "1 = 1"));
		assertEquals(1, rows(new DatabaseHelper(screen), "relation2 = '박소유' AND contract_date = '2025년04월01일' AND juso = '" + ADDRESS + "'"));
		// The screen's in-memory list holds the edit too.
		assertEquals("박소유", screen.contracts.get(0).relation2);
	}

	@Test
	public void deleteRemovesTheRow() {
		View form = openFirstRow();
		form.findViewById(R.id.client_delete).performClick();
		// Answers the delete confirmation.
		confirm();

		assertEquals(0, rows(new DatabaseHelper(screen), "1 = 1"));
		assertEquals(0, list().getAdapter().getCount());
	}

	private void pick(View form, int button) {
		form.findViewById(button).performClick();
		tapRow((ListView) screen.clientDialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsDialAndTextFillAndUseTheOpenedForm() {
		View form = openFirstRow();
		// Blanks these fields so only the picks can refill them.
		for (int id : new int[] {R.id.juso, R.id.relation1, R.id.juso1, R.id.relation2, R.id.phone2}) {
			set(form, id, "");
		}
		// The pick buttons of the opened form fill that same form.
		pick(form, R.id.address_button);
		pick(form, R.id.search_client_buttom1);
		pick(form, R.id.search_client_buttom2);

		assertEquals(ADDRESS, text(form, R.id.juso));
		assertEquals(AGENT, text(form, R.id.relation1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals(OWNER, text(form, R.id.relation2));
		assertEquals("010-3333-4444", text(form, R.id.phone2));

		// phone1 kept its loaded value, while phone2 came from the pick.
		form.findViewById(R.id.phone1_call).performClick();
		assertEquals("tel:010-1111-2222", shadowOf(screen).getNextStartedActivity().getData().toString());
		form.findViewById(R.id.phone2_sms).performClick();
		assertEquals("010-3333-4444", shadowOf(screen).getNextStartedActivity().getStringExtra("address"));
	}

	@Test
	public void makesThePdfOfTheOpenedWarrant() throws Exception {
		View form = openFirstRow();
		form.findViewById(R.id.preview).performClick();

		String pdf = answerPdfPicker(screen, folder.newFile("위임장.pdf"), "위임장.pdf");
		assertTrue(pdf, pdf.contains(AGENT));
		assertTrue(pdf, pdf.contains(OWNER));
		assertTrue(pdf, pdf.contains(ADDRESS));
	}

	@Test
	public void printWritesTheListedRowsAndStartsPrinting() throws Exception {
		// Print writes the listed rows out, so external storage is reported as mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		confirm();
		screen.findViewById(R.id.print_btn).performClick();

		// Reads back what was printed under this job title.
		String printed = printed(screen, "계약 검색 결과 (아러니)");
		assertTrue(printed, printed.contains(AGENT + "-" + OWNER + " 위임일"));
		assertTrue(printed, printed.contains(ADDRESS));
	}
}

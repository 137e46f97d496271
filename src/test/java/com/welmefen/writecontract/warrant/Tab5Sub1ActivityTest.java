/*
 * Robolectric tests of the warrant writing screen. Each test builds a fresh Tab5Sub1Activity,
 * types the WarrantScreens values into its window and clicks buttons by id. It then checks the
 * toast, the rows in contract_table2, the refilled fields, the started intents or the PDF text.
 * The pick-list test saves a warrant first, since the lists have nothing to offer until one is
 * stored.
 */
package com.welmefen.writecontract.warrant;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.warrant.WarrantScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.contract6.DatabaseHelper;

import com.welmefen.writecontract.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
	/**
	 * Holds the file the PDF picker is answered with; JUnit removes it after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Tab5Sub1Activity screen;
	private View form;

	@Before
	public void openScreen() {
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		// The decor view is the root, so set and text can reach any field of the screen by id.
		form = screen.getWindow().getDecorView();
	}

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	private String[] savedRow() {
		// count(*) with no GROUP BY always yields one row, so index 7 reads "0" on an empty table
		// and "1" after one save, while the other columns come from the saved row.
		return firstRow(new DatabaseHelper(screen),
				"SELECT relation1, relation2, juso, reason, warrant_detail, buildingconst, font_size,"
				+ " count(*) FROM contract_table2");
	}

	@Test
	public void savesTheWarrantButNotWithoutBothNamesOrTwice() {
		set(form, R.id.relation1, AGENT);
		// Only the agent is named, so saving is refused and nothing is stored.
		click(R.id.client_input);
		assertEquals("대리인과 소유자 이름은 필수 입력 항목입니다.", toastText());
		assertEquals("0", savedRow()[7]);

		fill(form);
		click(R.id.client_input);

		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(AGENT, row[0]);
		assertEquals(OWNER, row[1]);
		assertEquals(ADDRESS, row[2]);
		assertEquals("해외 체류", row[3]);
		assertEquals("매매계약 체결 및 잔금 수령", row[4]);
		assertEquals("철근콘크리트조", row[5]);
		// fill types no font size, so 12 comes from the screen itself.
		assertEquals("12", row[6]);
		assertEquals("1", row[7]);
		// A successful save clears the form.
		assertEquals("", text(form, R.id.relation1));

		fill(form);
		click(R.id.client_input);
		// The same warrant again is refused as a repeat, and the count stays 1.
		assertEquals("이전에 입력된 업무인지 확인하여 주세요.", toastText());
		assertEquals("1", savedRow()[7]);
	}

	private void pick(int button) {
		click(button);
		// Taps the first entry of the list in the dialog the button opened.
		tapRow((ListView) screen.clientDialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierWarrants() {
		click(R.id.address_button);
		// With nothing saved, the address button answers with a toast.
		assertEquals("이전에 등록된 소재지가 없습니다.", toastText());

		fill(form);
		click(R.id.client_input);

		// The save cleared the form, so these three picks alone put back the address, the agent's
		// fields and the owner's fields.
		pick(R.id.address_button);
		pick(R.id.search_client_buttom1);
		pick(R.id.search_client_buttom2);

		assertEquals(ADDRESS, text(form, R.id.juso));
		assertEquals(AGENT, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals(OWNER, text(form, R.id.relation2));
		assertEquals("010-3333-4444", text(form, R.id.phone2));
		assertEquals("800202-2345678", text(form, R.id.juminmunber2));
		assertEquals("서울시 종로구 2", text(form, R.id.juso2));
	}

	@Test
	public void dateButtonFillsTheWarrantDate() {
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		// Months are zero-based as in Android's DatePicker, so 10 shows as 11월.
		pickDate(form, R.id.contract_date_btn, 2025, 10, 20);

		assertEquals("2025년11월20일", text(form, R.id.contract_date));
	}

	@Test
	public void makesThePdfOfTheFormWhereThePickerSays() throws Exception {
		fill(form);
		click(R.id.print_call);

		// Answers the document picker that print_call started with a file in the temporary folder
		// and returns the PDF's text.
		String pdf = answerPdfPicker(screen, folder.newFile("위임장.pdf"), "위임장.pdf");
		assertTrue(pdf, pdf.contains(AGENT));
		assertTrue(pdf, pdf.contains(OWNER));
		assertTrue(pdf, pdf.contains(ADDRESS));
		assertTrue(pdf, pdf.contains("매매계약 체결 및 잔금 수령"));
		// 330 is the plottage that fill typed.
		assertTrue(pdf, pdf.contains("330"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(form);

		click(R.id.phone1_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-1111-2222", dial.getData().toString());

		click(R.id.phone2_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// The SMS goes as ACTION_VIEW with the mms-sms type and the number in the address extra.
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("010-3333-4444", sms.getStringExtra("address"));
	}
}

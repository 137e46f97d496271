/*
 * Checks the temp package's writing screen under Robolectric against ContractDatabaseHelper's
 * contract_table2 and an installed test calendar. A save stores the row and one event, and a save
 * is refused when a name is missing or when the same contract is entered twice. The tests also
 * cover pick lists refilling fields from an earlier save, date buttons writing their dates, a PDF
 * that includes the agent block, and dial and SMS intents. fill, OWNER, BUYER and EVENT come from
 * TempScreens. form is the activity's decor view and is set once per test.
 */
package com.welmefen.writecontract.temp;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.temp.TempScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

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

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private TestCalendarProvider calendar;
	private Tab5Sub1Activity screen;
	private View form;

	@Before
	public void openScreen() {
		calendar = installCalendar();
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		form = screen.getWindow().getDecorView();
	}

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Reads a few columns plus count(*). An aggregate with no GROUP BY returns one row even on an
	 * empty table, so index 6 gives the row count whether or not anything is stored.
	 */
	private String[] savedRow() {
		return firstRow(new ContractDatabaseHelper(screen),
				"SELECT relation1, relation2, deposit, pre_date, transtype_class, item1, count(*)"
				+ " FROM contract_table2");
	}

	@Test
	public void savesTheContractAndItsCalendarEvent() {
		fill(form);
		click(R.id.client_input);

		// The row is checked column by column against the values fill entered, and a count of 1
		// shows there is a single row.
		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(OWNER, row[0]);
		assertEquals(BUYER, row[1]);
		assertEquals("10000", row[2]);
		assertEquals("2025년03월20일", row[3]);
		assertEquals("매매", row[4]);
		assertEquals("12", row[5]);
		assertEquals("1", row[6]);
		assertEquals(1, calendar.count(EVENT));
		assertEquals("", text(form, R.id.relation1));
	}

	@Test
	public void refusesASaveWithoutBothNamesOrOfTheSameContractTwice() {
		set(form, R.id.relation1, OWNER);
		click(R.id.client_input);
		assertEquals("매도인과 매수인 이름은 필수 입력 항목입니다.", toastText());
		assertEquals("0", savedRow()[6]);

		fill(form);
		click(R.id.client_input);
		// Filling and saving the same contract a second time meets the duplicate check, so there
		// is still one row and one event.
		fill(form);
		click(R.id.client_input);
		assertEquals("이전에 입력된 업무인지 확인하여 주세요.", toastText());
		assertEquals("1", savedRow()[6]);
		assertEquals(1, calendar.count(EVENT));
	}

	/**
	 * Opens a pick list and taps its first row, which is read from the activity's clientDialogView
	 * field.
	 */
	private void pick(int button) {
		click(button);
		tapRow((ListView) screen.clientDialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierContracts() {
		// Before any save, the address list has nothing to offer.
		click(R.id.address_button);
		assertEquals("이전에 등록된 소재지가 없습니다.", toastText());

		fill(form);
		click(R.id.client_input);

		pick(R.id.address_button);
		pick(R.id.special_terms_btn);
		// search_client_buttom4 fills relation4 and juso4, the proxy fields.
		pick(R.id.search_client_buttom1);
		pick(R.id.search_client_buttom4);
		pick(R.id.search_realtor_buttom1);

		assertEquals("서울시 마포구 새집로 10", text(form, R.id.juso));
		assertEquals("잔금일 조정 가능", text(form, R.id.spcial_cont));
		assertEquals(OWNER, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("최대리", text(form, R.id.relation4));
		assertEquals("서울시 은평구 4", text(form, R.id.juso4));
		assertEquals("서울시 강남구 3", text(form, R.id.realtor_juso1));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
		assertEquals("11-2025-7", text(form, R.id.reg_numger1));
		assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
		assertEquals("박소속", text(form, R.id.realtorinoffice1));
	}

	@Test
	public void dateButtonsFillTheirDateFields() {
		// contract_date starts out filled with a date in the yyyy년MM월dd일 form.
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		// Months are zero-based: 2025, 2, 5 gives 2025년03월05일, and 2025, 10, 20 gives 2025년11월20일.
		pickDate(form, R.id.pre_date_btn, 2025, 2, 5);
		pickDate(form, R.id.contract_date_btn, 2025, 10, 20);

		assertEquals("2025년03월05일", text(form, R.id.pre_date));
		assertEquals("2025년11월20일", text(form, R.id.contract_date));
	}

	@Test
	public void makesThePdfOfTheFormWithTheAgentBlock() throws Exception {
		fill(form);
		((Spinner) form.findViewById(R.id.realtor_spinner)).setSelection(1);
		// The agent spinner is moved to its second item before the preview, and the checks below
		// expect the agent's details in the PDF.
		click(R.id.preview);

		// The deposit 10000 is expected both as 100,000,000 and written out in words.
		String pdf = answerPdfPicker(screen, folder.newFile("가계약.pdf"), "가계약.pdf");
		assertTrue(pdf, pdf.contains(OWNER));
		assertTrue(pdf, pdf.contains(BUYER));
		assertTrue(pdf, pdf.contains("금 일억원정"));
		assertTrue(pdf, pdf.contains("100,000,000"));
		assertTrue(pdf, pdf.contains("5,000,000"));
		// the buyer's proxy address, and the agent's representative, number and assistant
		assertTrue(pdf, pdf.contains("서울시 은평구 4"));
		assertTrue(pdf, pdf.contains("최중개"));
		assertTrue(pdf, pdf.contains("11-2025-7"));
		assertTrue(pdf, pdf.contains("박소속"));
		// No field may print as the text "null".
		assertFalse(pdf, pdf.contains("null"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(form);

		// The dial button uses phone1, and the SMS button puts the realtor's number in the
		// "address" extra.
		click(R.id.phone1_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-1111-2222", dial.getData().toString());

		click(R.id.realtor_phone1_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("02-555-6666", sms.getStringExtra("address"));
	}
}

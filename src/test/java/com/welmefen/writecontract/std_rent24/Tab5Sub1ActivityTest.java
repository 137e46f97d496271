/*
 * Robolectric tests for the 건설임대 contract-writing screen. Each test installs a test calendar,
 * builds the activity and usually types a contract with Std24Screens.fill. The tests check
 * contract_table2 through ContractDbHelper, the calendar events and the toasts. They also check
 * the pick lists that read earlier contracts, the date buttons, the PDF and the dial and SMS
 * intents. Saves are refused when a name is missing or the same contract is entered twice.
 */
package com.welmefen.writecontract.std_rent24;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.std_rent24.Std24Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.contract4.ContractDbHelper;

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
	/**
	 * Gives the PDF picker a file to write, and JUnit removes it after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private TestCalendarProvider calendar;
	private Tab5Sub1Activity screen;

	@Before
	public void openScreen() {
		// The calendar is installed before the activity is built, so events written on save can be
		// counted.
		calendar = installCalendar();
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
	}

	/**
	 * Clicks a view of the screen by id.
	 */
	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * The count(*) aggregate with no GROUP BY makes SQLite return one row even for an empty table.
	 * Index 7 is therefore "0" before any save, and the other columns are then null.
	 */
	private String[] savedRow() {
		return firstRow(new ContractDbHelper(screen),
				"SELECT relation1, relation2, deposit, duty_term, transferable_time, item1,"
				+ " std_rentreal_class, count(*) FROM contract_table2");
	}

	@Test
	public void savesTheContractAndItsCalendarEvents() {
		fill(screen.getWindow().getDecorView());
		click(R.id.client_input);

		// This toast confirms a successful save.
		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(LESSOR, row[0]);
		assertEquals(LESSEE, row[1]);
		assertEquals("5000", row[2]);
		// duty_term and item1 are not typed by fill, so "10년" and "12" are values the screen
		// supplies. transferable_time 5 is typed.
		assertEquals("10년", row[3]);
		assertEquals("5", row[4]);
		assertEquals("12", row[5]);
		assertEquals(CLASS, row[6]);
		// Exactly one row was stored.
		assertEquals("1", row[7]);
		// Gives the title suffix ".김임대-이임차.아파트" shared by every event of this contract.
		String parties = "." + LESSOR + "-" + LESSEE + "." + CLASS;
		assertEquals(1, calendar.count("계약" + parties));
		assertEquals(1, calendar.count("잔금" + parties));
		assertEquals(1, calendar.count("계약종료" + parties));
		// fill types no 중도금 fields, so no 중도금 event is written.
		assertEquals(0, calendar.count("중도금" + parties));
		// The form is cleared after a successful save.
		assertEquals("", text(screen.getWindow().getDecorView(), R.id.relation1));
	}

	@Test
	public void refusesASaveWithoutBothNamesOrOfTheSameContractTwice() {
		set(screen.getWindow().getDecorView(), R.id.relation1, LESSOR);
		// Only relation1 is set; the missing second name stops the save.
		click(R.id.client_input);
		assertEquals("계약자 성명은 필수 입력 항목입니다.", toastText());
		// Index 7 is the row count, so "0" shows nothing was stored.
		assertEquals("0", savedRow()[7]);

		fill(screen.getWindow().getDecorView());
		click(R.id.client_input);
		// The form was cleared by the first save, so the same contract is typed again. The second
		// save is refused: the row count and the 계약 event count both stay 1.
		fill(screen.getWindow().getDecorView());
		click(R.id.client_input);
		assertEquals("이전에 입력된 업무인지 확인하여 주세요.", toastText());
		assertEquals("1", savedRow()[7]);
		assertEquals(1, calendar.count("계약." + LESSOR + "-" + LESSEE + "." + CLASS));
	}

	/**
	 * Pick lists on this screen live in client_list1 inside clientDialogView; row 0 is the one
	 * saved contract.
	 */
	private void pick(int button) {
		click(button);
		tapRow((ListView) screen.clientDialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierContracts() {
		// With nothing stored yet, the address button shows a toast instead of a list.
		click(R.id.address_button);
		assertEquals("이전에 등록된 소재지가 없습니다.", toastText());

		fill(screen.getWindow().getDecorView());
		click(R.id.client_input);

		// The picks run after the save, so every list offers the contract that fill typed.
		pick(R.id.address_button);
		pick(R.id.special_terms_btn);
		pick(R.id.search_client_buttom1);
		pick(R.id.search_client_buttom2);
		pick(R.id.search_realtor_buttom1);

		android.view.View form = screen.getWindow().getDecorView();
		assertEquals("서울시 마포구 새집로 10", text(form, R.id.juso));
		assertEquals("반려동물 금지", text(form, R.id.spcial_cont));
		assertEquals(LESSOR, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("임대-2025-1", text(form, R.id.rent_regnumber1));
		assertEquals(LESSEE, text(form, R.id.relation2));
		assertEquals("800202-2345678", text(form, R.id.juminmunber2));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
		assertEquals("서울시 강남구 3", text(form, R.id.realtor_juso1));
		assertEquals("11-2025-7", text(form, R.id.reg_numger1));
		assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
	}

	@Test
	public void dateButtonsFillTheirDateFields() {
		android.view.View form = screen.getWindow().getDecorView();
		// contract_date is already filled when the screen opens, in yyyy년MM월dd일 form.
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		// The month counts from zero: 2 → 03, 10 → 11 and 0 → 01.
		pickDate(form, R.id.cont_start_btn, 2025, 2, 5);
		pickDate(form, R.id.enter_end_btn, 2026, 10, 20);
		pickDate(form, R.id.conform_sheet_btn, 2025, 0, 31);

		assertEquals("2025년03월05일", text(form, R.id.cont_start));
		assertEquals("2026년11월20일", text(form, R.id.enter_end));
		assertEquals("2025년01월31일", text(form, R.id.conform_sheet_date));
	}

	@Test
	public void makesThePdfOfTheFormWhereThePickerSays() throws Exception {
		fill(screen.getWindow().getDecorView());
		// print_call asks where to save; answerPdfPicker answers with the temp file and returns
		// the PDF text.
		click(R.id.print_call);

		String pdf = answerPdfPicker(screen, folder.newFile("건설임대.pdf"));
		assertTrue(pdf, pdf.contains(LESSOR));
		assertTrue(pdf, pdf.contains(LESSEE));
		// deposit 5000 typed in 만원 prints as 50,000,000 won.
		assertTrue(pdf, pdf.contains("50,000,000"));
		assertTrue(pdf, pdf.contains("서울시 마포구 새집로 10"));
		// Checks that this literal text appears in the generated PDF.
		assertTrue(pdf, pdf.contains("나. 을"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(screen.getWindow().getDecorView());

		// phone1_call dials the first party's number with a tel: URI.
		click(R.id.phone1_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-1111-2222", dial.getData().toString());

		// realtor_phone1_sms texts the realtor's number, passed in the "address" extra.
		click(R.id.realtor_phone1_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("02-555-6666", sms.getStringExtra("address"));
	}
}

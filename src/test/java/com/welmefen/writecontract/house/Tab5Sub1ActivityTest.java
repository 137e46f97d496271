/*
 * Robolectric tests of the house-contract writing screen, which act on it the way a user would:
 * fill the form, press buttons, tap list rows and read what it produced. Before each test a fresh
 * calendar provider is installed and the activity is set up, and its decor view serves as the
 * form. Checks go to the contract_table2 rows read through ContractDbHelper, the toast, the
 * calendar event counts, the PDF text and the intents the screen started. Tests that need earlier
 * contracts save one first, because each test starts with an empty table.
 */
package com.welmefen.writecontract.house;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.house.HouseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private TestCalendarProvider calendar;
	private Tab5Sub1Activity screen;
	private View form;

	@Before
	public void openScreen() {
		// Installed before the activity is built, so the provider is already registered when a
		// save writes calendar events.
		calendar = installCalendar();
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		form = screen.getWindow().getDecorView();
	}

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * count(*) makes this an aggregate over the whole table, so it returns one row even when the
	 * table is empty. Index 9 is then the row count, "0" before any save.
	 */
	private String[] savedRow() {
		return firstRow(new ContractDbHelper(screen),
				"SELECT relation1, relation2, deposit, transtype_class, juso4, realtor_office_name2,"
				+ " item1, item2, item10, count(*) FROM contract_table2");
	}

	@Test
	public void savesTheContractAndItsCalendarEvents() {
		fill(form);
		set(form, R.id.juso, " 서울시 마포구 새집로 10 ");
		click(R.id.client_input);

		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(LESSOR, row[0]);
		assertEquals(LESSEE, row[1]);
		assertEquals("5000", row[2]);
		assertEquals("월세", row[3]);
		assertEquals("수원시 팔달구 4", row[4]);
		assertEquals("행복공인중개사", row[5]);
		assertEquals("12", row[6]);
		assertEquals("신규 계약", row[7]);
		assertEquals("", row[8]);
		assertEquals("1", row[9]);
		assertEquals("서울시 마포구 새집로 10", firstRow(new ContractDbHelper(screen), "SELECT juso FROM contract_table2")[0]);
		// A save adds one event each for the contract, interim payment, balance and end of
		// contract, all titled with the same parties suffix.
		assertEquals(1, calendar.count("계약" + PARTIES));
		assertEquals(1, calendar.count("중도금" + PARTIES));
		assertEquals(1, calendar.count("잔금" + PARTIES));
		assertEquals(1, calendar.count("계약종료" + PARTIES));
		// The form is emptied after a successful save.
		assertEquals("", text(form, R.id.relation1));
	}

	@Test
	public void refusesASaveWithoutBothNamesOrOfTheSameContractTwice() {
		set(form, R.id.relation1, LESSOR);
		// With only the lessor named, the save is refused and no row is written.
		click(R.id.client_input);
		assertEquals("임대인과 임차인 이름은 필수 입력 항목입니다.", toastText());
		assertEquals("0", savedRow()[9]);

		fill(form);
		click(R.id.client_input);
		// The same contract is filled in and saved a second time. The second save is refused as a
		// duplicate, and the form keeps its values.
		fill(form);
		click(R.id.client_input);
		assertEquals("이전에 입력된 업무인지 확인하여 주세요.", toastText());
		assertEquals("1", savedRow()[9]);
		assertEquals(LESSOR, text(form, R.id.relation1));
		// The refused duplicate adds no second calendar event.
		assertEquals(1, calendar.count("계약" + PARTIES));
	}

	private void pick(int button) {
		click(button);
		// Each pick button opens a list in searchClientLayout, and tapping its first row fills the
		// form from the saved contract.
		tapRow((ListView) screen.searchClientLayout.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierContracts() {
		click(R.id.address_button);
		// With no saved contracts, the address and realtor buttons only show their "nothing
		// registered" messages.
		assertEquals("이전에 등록된 소재지가 없습니다.", toastText());
		click(R.id.search_realtor_buttom2);
		assertEquals("이전에 등록된 사항이 없습니다.", toastText());

		fill(form);
		click(R.id.client_input);

		pick(R.id.address_button);
		pick(R.id.special_terms_btn);
		pick(R.id.search_client_buttom1);
		pick(R.id.search_client_buttom4);
		pick(R.id.search_realtor_buttom2);

		// After a row is picked, the last dialog is no longer showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("서울시 마포구 새집로 10", text(form, R.id.juso));
		assertEquals("반려동물 금지", text(form, R.id.spcial_cont));
		assertEquals(LESSOR, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("최대리", text(form, R.id.relation4));
		assertEquals("010-7777-8888", text(form, R.id.phone4));
		assertEquals("수원시 팔달구 4", text(form, R.id.juso4));
		assertEquals("서울시 강남구 5", text(form, R.id.realtor_juso2));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name2));
		assertEquals("정중개", text(form, R.id.realtor_realtor_name2));
		assertEquals("11-2025-7", text(form, R.id.reg_numger2));
		assertEquals("02-555-6666", text(form, R.id.realtor_phone2));
		assertEquals("한소속", text(form, R.id.realtorinoffice2));
	}

	@Test
	public void specialTermsListLeavesOutContractsWithoutTerms() {
		fill(form);
		set(form, R.id.spcial_cont, "");
		click(R.id.client_input);

		click(R.id.special_terms_btn);
		assertEquals("이전에 등록된 특약이 없습니다.", toastText());
	}

	@Test
	public void dateButtonsFillTheirDateFields() {
		// Before any pick, the contract date already holds a date in the form the screen writes,
		// e.g. "2025년03월01일".
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		// The month is zero-based, as in Android's date picker: 9 becomes 10월, 2 becomes 03월 and
		// 11 becomes 12월, and days get zero-padded.
		pickDate(form, R.id.contract_date_btn, 2025, 9, 1);
		pickDate(form, R.id.jan_date_btn, 2025, 2, 5);
		pickDate(form, R.id.end_date_before_renewal_btn, 2024, 11, 31);

		assertEquals("2025년10월01일", text(form, R.id.contract_date));
		assertEquals("2025년03월05일", text(form, R.id.jan_date));
		assertEquals("2024년12월31일", text(form, R.id.end_date_before_renewal_text));
	}

	@Test
	public void makesThePdfOfTheFormWhereThePickerSays() throws Exception {
		fill(form);
		// Each of these selections makes its extra section visible. The asserts check that before
		// typing into those sections.
		select(form, R.id.realtor_spinner, 1);
		select(form, R.id.type_of_contract_spinner, 2);
		select(form, R.id.administrative_expenses_semen_spinner, 1);
		assertEquals(View.VISIBLE, form.findViewById(R.id.realtor_layer2).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.type_of_contract_layout).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.semen_layout).getVisibility());
		set(form, R.id.deposit_before_renewal_text, "4000");
		set(form, R.id.semen_text, "7");
		click(R.id.print_call);

		String pdf = answerPdfPicker(screen, folder.newFile("주택임대차계약서.pdf"));
		assertTrue(pdf, pdf.contains("주택임대차계약서(월세)"));
		assertTrue(pdf, pdf.contains(LESSOR));
		assertTrue(pdf, pdf.contains(LESSEE));
		assertTrue(pdf, pdf.contains("서울시 마포구 새집로 10"));
		// Amounts are typed in 만원 (10,000 won) and printed in won: deposit 5000 gives 50,000,000,
		// monthly rent 30 gives 300,000 and the 7 in semen_text gives 70,000.
		assertTrue(pdf, pdf.contains("50,000,000"));
		assertTrue(pdf, pdf.contains("300,000"));
		assertTrue(pdf, pdf.contains("70,000"));
		// The earlier deposit of a renewal is printed as typed, still in 만원.
		assertTrue(pdf, pdf.contains("보증금 : 4000만원"));
		// the agents' addresses each in their own block, and the second realtor office
		assertTrue(pdf, pdf.contains("인천시 남구 3"));
		assertTrue(pdf, pdf.contains("수원시 팔달구 4"));
		assertTrue(pdf, pdf.contains("행복공인중개사"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(form);

		// Dialing starts ACTION_DIAL with a tel: URI built from the number in the field.
		click(R.id.phone4_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-7777-8888", dial.getData().toString());

		// Texting starts ACTION_VIEW with the SMS MIME type and passes the number in the "address"
		// extra.
		click(R.id.realtor_phone2_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("02-555-6666", sms.getStringExtra("address"));
	}
}

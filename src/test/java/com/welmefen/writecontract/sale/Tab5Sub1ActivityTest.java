/*
 * Tests the sale-contract writing screen, with a test calendar provider installed before each
 * activity is built. Saves are checked both in the DatabaseHelper table and in calendar events
 * counted by title. A save needs both party names; it inserts one row, adds one event for each of
 * the contract, middle-payment, balance and handover dates, then clears the form. A repeat of the
 * same contract is refused. Pick lists refill fields from the saved row, date buttons fill their
 * fields, preview exports a PDF, and the call and SMS buttons start intents.
 */
package com.welmefen.writecontract.sale;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.sale.SaleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private TestCalendarProvider calendar;
	private Tab5Sub1Activity screen;
	private View form;

	@Before
	public void openScreen() {
		// Installed before the activity is built so the screen's calendar writes land in this
		// provider.
		calendar = installCalendar();
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		form = screen.getWindow().getDecorView();
	}

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Column 8 is count(*) over all stored contracts. The other columns hold the stored text of
	 * the chosen fields.
	 */
	private String[] savedRow() {
		return firstRow(new DatabaseHelper(screen),
				"SELECT relation1, relation2, deposit, indo_date, land_class, realtor_kubun, item1,"
				+ " juso4, count(*) FROM contract_table2");
	}

	@Test
	public void savesTheContractAndItsCalendarEvents() {
		fill(form);
		click(R.id.client_input);

		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(SELLER, row[0]);
		assertEquals(BUYER, row[1]);
		assertEquals("35000", row[2]);
		assertEquals("2025년05월02일", row[3]);
		// Spinner choices are stored as labels: landspinner2 position 5 is 임야, and realtor_spinner
		// position 1 is 나는 중개사이다.
		assertEquals("임야", row[4]);
		assertEquals("나는 중개사이다", row[5]);
		// item1 holds 12 although fill never sets it.
		assertEquals("12", row[6]);
		assertEquals("매수대리인 주소 4", row[7]);
		assertEquals("1", row[8]);
		// Each event title is a prefix plus this suffix, for example 중도금.김매도-이매수. Exactly one
		// event per prefix must exist.
		String parties = "." + SELLER + "-" + BUYER;
		assertEquals(1, calendar.count("계약" + parties));
		assertEquals(1, calendar.count("중도금" + parties));
		assertEquals(1, calendar.count("잔금" + parties));
		assertEquals(1, calendar.count("인도일" + parties));
		// A successful save clears the form.
		assertEquals("", text(form, R.id.relation1));
	}

	@Test
	public void refusesASaveWithoutBothNamesOrOfTheSameContractTwice() {
		set(form, R.id.relation1, SELLER);
		click(R.id.client_input);
		// A seller alone is refused, and count(*) stays 0.
		assertEquals("매도인과 매수인 이름은 필수 입력 항목입니다.", toastText());
		assertEquals("0", savedRow()[8]);

		fill(form);
		click(R.id.client_input);
		// Filling and saving again after the first save clears the form is the same contract. The
		// duplicate warning appears, only one row remains, and no second contract event is added.
		fill(form);
		click(R.id.client_input);
		assertEquals("이전에 입력된 업무인지 확인하여 주세요.", toastText());
		assertEquals("1", savedRow()[8]);
		assertEquals(1, calendar.count("계약." + SELLER + "-" + BUYER));
	}

	/**
	 * On this screen the pick list lives in searchDialogView.
	 */
	private void pick(int button) {
		click(button);
		tapRow((ListView) screen.searchDialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierContracts() {
		// With nothing saved yet, the special-terms pick shows only a toast.
		click(R.id.special_terms_btn);
		assertEquals("이전에 등록된 특약이 없습니다.", toastText());

		fill(form);
		click(R.id.client_input);

		// Each pick fills a group of fields. The first client pick brings back name, phone, ID
		// number and address; the fourth brings name, ID number and address; the realtor picks
		// fill their office block.
		pick(R.id.address_button);
		pick(R.id.special_terms_btn);
		pick(R.id.search_client_buttom1);
		pick(R.id.search_client_buttom4);
		pick(R.id.search_realtor_buttom1);
		pick(R.id.search_realtor_buttom2);

		assertEquals("서울시 마포구 매매로 10", text(form, R.id.juso));
		assertEquals("현 시설 상태의 매매", text(form, R.id.spcial_cont));
		assertEquals(SELLER, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("정대리", text(form, R.id.relation4));
		assertEquals("900404-1234567", text(form, R.id.juminmunber4));
		assertEquals("매수대리인 주소 4", text(form, R.id.juso4));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
		assertEquals("서울시 강남구 3", text(form, R.id.realtor_juso1));
		assertEquals("11-2025-7", text(form, R.id.reg_numger1));
		assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
		assertEquals("한소속", text(form, R.id.realtorinoffice1));
		assertEquals("믿음부동산", text(form, R.id.realtor_office_name2));
		assertEquals("02-777-8888", text(form, R.id.realtor_phone2));
	}

	@Test
	public void dateButtonsFillTheirDateFields() {
		// On open, the contract date already holds a date in the yyyy년MM월dd일 form.
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		// Months are zero-based: 8 becomes 09월, 11 becomes 12월, and 0 becomes 01월.
		pickDate(form, R.id.contract_date_btn, 2025, 8, 9);
		pickDate(form, R.id.jungdo_date_btn, 2025, 9, 10);
		pickDate(form, R.id.jan_date_btn, 2025, 10, 20);
		pickDate(form, R.id.indo_date_btn, 2025, 11, 31);
		pickDate(form, R.id.conform_sheet_btn, 2025, 0, 5);

		assertEquals("2025년09월09일", text(form, R.id.contract_date));
		assertEquals("2025년10월10일", text(form, R.id.jungdo_date));
		assertEquals("2025년11월20일", text(form, R.id.jan_date));
		assertEquals("2025년12월31일", text(form, R.id.indo_date));
		assertEquals("2025년01월05일", text(form, R.id.conform_sheet_date));
	}

	@Test
	public void makesThePdfOfTheFormWhereThePickerSays() throws Exception {
		fill(form);
		click(R.id.preview);

		String pdf = answerPdfPicker(screen, folder.newFile("매매계약.pdf"));
		assertTrue(pdf, pdf.contains(SELLER));
		assertTrue(pdf, pdf.contains(BUYER));
		// The 35000 만원 deposit appears in the PDF as 350,000,000, multiplied by 10,000 and grouped
		// by thousands.
		assertTrue(pdf, pdf.contains("350,000,000"));
		assertTrue(pdf, pdf.contains("서울시 마포구 매매로 10"));
		assertTrue(pdf, pdf.contains("매도대리인 주소 3"));
		assertTrue(pdf, pdf.contains("매수대리인 주소 4"));
		assertTrue(pdf, pdf.contains("행복공인중개사"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(form);

		// Dials the fourth party's number and texts the second realtor's number, both set by fill.
		click(R.id.phone4_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-5555-6666", dial.getData().toString());

		click(R.id.realtor_phone2_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("02-777-8888", sms.getStringExtra("address"));
	}
}

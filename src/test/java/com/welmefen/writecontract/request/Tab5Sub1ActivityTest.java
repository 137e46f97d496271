/*
 * Exercises the request writing screen under Robolectric. A save is refused without the client
 * name; otherwise it writes one row, read back through RequestDbHelper, and clears the form.
 * Pick-list buttons refill the form from that row. The date button and the print button fill the
 * date or export the form as a PDF, and the call and SMS buttons start dial and messaging intents.
 * The window's decor view serves as the form root so the shared fill helper finds every field.
 */
package com.welmefen.writecontract.request;

import static com.welmefen.writecontract.host.Screens.*;
import static com.welmefen.writecontract.request.RequestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.contract.RequestDbHelper;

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
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Tab5Sub1Activity screen;
	private View form;

	@Before
	public void openScreen() {
		screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
		// RequestScreens.fill and the set and text helpers work on this view, not on the activity.
		form = screen.getWindow().getDecorView();
	}

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Reads the first row of the query. Its last column, index 6, is count(*) over all stored
	 * requests, so it reads 0 before any save.
	 */
	private String[] savedRow() {
		return firstRow(new RequestDbHelper(screen),
				"SELECT relation1, juso, trans_type, buildingconst, realtor_office_name1, font_size,"
				+ " count(*) FROM contract_table2");
	}

	@Test
	public void savesTheRequestButNotWithoutTheClientName() {
		set(form, R.id.juso, ADDRESS);
		click(R.id.client_input);
		assertEquals("의뢰인 이름은 필수 입력 항목입니다.", toastText());
		// A refused save must insert nothing: count(*) is still 0.
		assertEquals("0", savedRow()[6]);

		fill(form);
		click(R.id.client_input);

		assertEquals("기기 메모리에 저장하였습니다.", toastText());
		String[] row = savedRow();
		assertEquals(CLIENT, row[0]);
		assertEquals(ADDRESS, row[1]);
		// Spinner choices are stored as labels: trans_type position 1 is stored as 전세, and
		// buildingconst position 1 as 철근콘크리트조.
		assertEquals("전세", row[2]);
		assertEquals("철근콘크리트조", row[3]);
		assertEquals("행복공인중개사", row[4]);
		// font_size holds 12 although fill never touches a font control.
		assertEquals("12", row[5]);
		assertEquals("1", row[6]);
		// A successful save clears the form, so the client field is empty again.
		assertEquals("", text(form, R.id.relation1));
	}

	/**
	 * Clicks a pick button and taps the first row of the list in dialogView. With one stored
	 * request, that row is the one just saved.
	 */
	private void pick(int button) {
		click(button);
		tapRow((ListView) screen.dialogView.findViewById(R.id.client_list1), 0);
	}

	@Test
	public void pickListsFillTheFormFromEarlierRequests() {
		// Before any save, the address pick has no rows and only a toast appears.
		click(R.id.address_button);
		assertEquals("이전에 등록된 소재지가 없습니다.", toastText());

		fill(form);
		click(R.id.client_input);

		pick(R.id.address_button);
		pick(R.id.special_terms_btn);
		pick(R.id.search_client_buttom1);
		pick(R.id.search_realtor_buttom1);

		assertEquals(ADDRESS, text(form, R.id.juso));
		assertEquals("주차 2대", text(form, R.id.spcial_cont));
		assertEquals(CLIENT, text(form, R.id.relation1));
		assertEquals("010-1111-2222", text(form, R.id.phone1));
		assertEquals("700101-1234567", text(form, R.id.juminmunber1));
		assertEquals("서울시 중구 1", text(form, R.id.juso1));
		assertEquals("서울시 강남구 3", text(form, R.id.realtor_juso1));
		assertEquals("행복공인중개사", text(form, R.id.realtor_office_name1));
		assertEquals("최중개", text(form, R.id.realtor_realtor_name1));
		assertEquals("11-2025-7", text(form, R.id.reg_numger1));
		assertEquals("02-555-6666", text(form, R.id.realtor_phone1));
		assertEquals("박소속", text(form, R.id.realtorinoffice1));
	}

	@Test
	public void dateButtonFillsTheContractDate() {
		// On open, the date field already holds a date in the yyyy년MM월dd일 form.
		assertTrue(text(form, R.id.contract_date).matches("\\d{4}년\\d{2}월\\d{2}일"));

		pickDate(form, R.id.contract_date_btn, 2025, 2, 5);

		// The month argument is zero-based, so 2 becomes 03월.
		assertEquals("2025년03월05일", text(form, R.id.contract_date));
	}

	@Test
	public void makesThePdfOfTheFormWhereThePickerSays() throws Exception {
		fill(form);
		click(R.id.print_call);

		String pdf = answerPdfPicker(screen, folder.newFile("의뢰계약.pdf"), "의뢰계약.pdf");
		// fill picks trans_type position 1, which appears in the PDF as 전세의뢰.
		assertTrue(pdf, pdf.contains("전세의뢰"));
		assertTrue(pdf, pdf.contains(CLIENT));
		assertTrue(pdf, pdf.contains(ADDRESS));
		assertTrue(pdf, pdf.contains("매도 희망가 5억원"));
		assertTrue(pdf, pdf.contains("행복공인중개사"));
	}

	@Test
	public void dialsAndTextsTheNumbersOnTheForm() {
		fill(form);

		click(R.id.phone1_call);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial intent carries the typed phone number as a tel: Uri.
		assertEquals("tel:010-1111-2222", dial.getData().toString());

		click(R.id.realtor_phone1_sms);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		// The SMS intent carries the number in the address extra, with the mms-sms type.
		assertEquals("02-555-6666", sms.getStringExtra("address"));
	}
}

package com.welmefen.writecontract.sale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;

import java.io.File;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What a user types, taps and reads on the 매매계약 screens. */
final class SaleScreens {
	private SaleScreens() {
	}

	static final String SELLER = "김매도";
	static final String BUYER = "이매수";
	static final String CONTRACT_DATE = "2025년03월01일";

	/** Types one contract, with a realtor, the way a user does (amounts in 만원). */
	static void fill(View form) {
		((Spinner) form.findViewById(R.id.realtor_spinner)).setSelection(1);
		((Spinner) form.findViewById(R.id.landspinner2)).setSelection(5);
		set(form, R.id.juso, "서울시 마포구 매매로 10");
		set(form, R.id.plottage, "120");
		set(form, R.id.building_area, "85");
		set(form, R.id.deposit, "35000");
		set(form, R.id.contract_date, CONTRACT_DATE);
		set(form, R.id.contract_money, "3500");
		set(form, R.id.jungdo_date, "2025년04월01일");
		set(form, R.id.jungdo_kum, "10000");
		set(form, R.id.jan_date, "2025년05월01일");
		set(form, R.id.jan_kum, "21500");
		set(form, R.id.indo_date, "2025년05월02일");
		set(form, R.id.spcial_cont, "현 시설 상태의 매매");
		set(form, R.id.relation1, SELLER);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.relation2, BUYER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.relation3, "박대리");
		set(form, R.id.juso3, "매도대리인 주소 3");
		set(form, R.id.relation4, "정대리");
		set(form, R.id.phone4, "010-5555-6666");
		set(form, R.id.juminmunber4, "900404-1234567");
		set(form, R.id.juso4, "매수대리인 주소 4");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.realtorinoffice1, "한소속");
		set(form, R.id.realtor_office_name2, "믿음부동산");
		set(form, R.id.realtor_phone2, "02-777-8888");
	}

	static void set(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String selected(View root, int id) {
		return ((Spinner) root.findViewById(id)).getSelectedItem().toString();
	}

	static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
	}

	/** Clicks a dialog button; the dialog hands the click on through the main looper. */
	static void press(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps row position of a list, as the list itself hands the row's view to its listener. */
	static void tapRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/**
	 * Does the host's part after a PDF button: checks the save picker that was asked, answers it
	 * with the given file, checks that the viewer was started on it and returns the PDF's text.
	 */
	static String answerPdfPicker(Activity activity, File file) throws Exception {
		ShadowActivity screen = shadowOf(activity);
		ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
		assertEquals(1, picker.requestCode);
		screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

		Intent viewer = screen.getNextStartedActivity();
		if (picker.intent.equals(viewer)) {
			viewer = screen.getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertEquals(Uri.fromFile(file), viewer.getData());

		PdfReader reader = new PdfReader(file.getPath());
		StringBuilder text = new StringBuilder();
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page));
		}
		reader.close();
		return text.toString();
	}
}

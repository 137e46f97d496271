package com.welmefen.writecontract.temp;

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
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;

import java.io.File;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What a user types, taps and reads on the 가계약 screens. */
final class TempScreens {
	private TempScreens() {
	}

	static final String OWNER = "김소유";
	static final String BUYER = "이매수";
	static final String EVENT = "가계약." + OWNER + "-" + BUYER;

	/** Fills the form the way a user types a 가계약 (amounts in 만원). */
	static void fill(View form) {
		set(form, R.id.juso, "서울시 마포구 새집로 10");
		set(form, R.id.plottage, "120");
		set(form, R.id.building_area, "84");
		set(form, R.id.pre_date, "2025년03월20일");
		set(form, R.id.deposit, "10000");
		set(form, R.id.contract_money, "500");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.spcial_cont, "잔금일 조정 가능");
		set(form, R.id.relation1, OWNER);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.relation2, BUYER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.relation4, "최대리");
		set(form, R.id.juso4, "서울시 은평구 4");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.realtorinoffice1, "박소속");
		set(form, R.id.memo, "메모");
	}

	static void set(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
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
	 * with the given file, checks the viewer that was started and returns the text of the PDF.
	 */
	static String answerPdfPicker(Activity activity, File file) throws Exception {
		ShadowActivity screen = shadowOf(activity);
		ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
		assertEquals("가계약.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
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

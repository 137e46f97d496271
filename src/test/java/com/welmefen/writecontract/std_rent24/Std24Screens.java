package com.welmefen.writecontract.std_rent24;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What a user types, taps and reads on the 건설임대 screens. */
final class Std24Screens {
	private Std24Screens() {
	}

	static final String LESSOR = "김임대";
	static final String LESSEE = "이임차";
	static final String CLASS = "아파트";

	/** Fills the form the way a user types a contract (amounts in 만원). */
	static void fill(View form) {
		set(form, R.id.relation1, LESSOR);
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.rent_regnumber1, "임대-2025-1");
		set(form, R.id.relation2, LESSEE);
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.juso, "서울시 마포구 새집로 10");
		set(form, R.id.deposit, "5000");
		set(form, R.id.monthpay, "30");
		set(form, R.id.cont_start, "2025년03월15일");
		set(form, R.id.cont_end, "2027년03월14일");
		set(form, R.id.contract_money, "500");
		set(form, R.id.jan_date, "2025년03월15일");
		set(form, R.id.jan_kum, "4500");
		set(form, R.id.spcial_cont, "반려동물 금지");
		set(form, R.id.transferable_time, "5");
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

	/** Taps row position of a list, as the list itself hands the row's view to its listener. */
	/** Clicks a dialog button; the dialog hands the click on through the main looper. */
	static void press(android.app.Dialog dialog, int which) {
		((android.app.AlertDialog) dialog).getButton(which).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static void tapRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/**
	 * Does the host's part after a PDF button: checks the save picker that was asked, answers it
	 * with the given file, and returns the text of the PDF written there.
	 */
	static String answerPdfPicker(Activity activity, File file) throws Exception {
		ShadowActivity screen = shadowOf(activity);
		ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
		assertEquals(1, picker.requestCode);
		// The picker's provider hands out a stream to the file the test made.
		shadowOf(activity.getContentResolver()).registerOutputStream(Uri.fromFile(file), new FileOutputStream(file));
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

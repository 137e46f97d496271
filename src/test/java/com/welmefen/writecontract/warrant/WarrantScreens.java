package com.welmefen.writecontract.warrant;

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
import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What a user types, taps and reads on the 위임장 screens. */
final class WarrantScreens {
	private WarrantScreens() {
	}

	static final String AGENT = "김대리";
	static final String OWNER = "이소유";
	static final String ADDRESS = "서울시 마포구 위임로 9";

	/** Fills the form the way a user types a warrant. */
	static void fill(View form) {
		set(form, R.id.relation1, AGENT);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.reason1, "해외 체류");
		set(form, R.id.link1, "친구");
		set(form, R.id.juso, ADDRESS);
		set(form, R.id.plottage, "330");
		((Spinner) form.findViewById(R.id.buildingconst)).setSelection(1);
		set(form, R.id.building_area, "120");
		set(form, R.id.warrant_part, "전부");
		set(form, R.id.warrant_detail, "매매계약 체결 및 잔금 수령");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.relation2, OWNER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.memo, "메모");
	}

	static void set(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String toastText() {
		return text(ShadowToast.getLatestToast().getView(), R.id.toast_message);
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
	 * with the given file, checks the viewer was started for it, and returns the PDF's text.
	 */
	static String answerPdfPicker(Activity activity, File file) throws Exception {
		ShadowActivity screen = shadowOf(activity);
		ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
		assertEquals("위임장.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(1, picker.requestCode);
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

package com.welmefen.writecontract.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user types, taps and reads on the document screens, and the host's part of their PDF job. */
public final class Screens {
	private Screens() {
	}

	/** The device calendar, with the calendar permissions granted so no permission request starts. */
	public static TestCalendarProvider installCalendar() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
				Manifest.permission.READ_CALENDAR);
		return TestCalendarProvider.install();
	}

	public static void set(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static void select(View root, int id, int position) {
		((Spinner) root.findViewById(id)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void set(Activity activity, int id, String text) {
		set(activity.getWindow().getDecorView(), id, text);
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	public static void select(Activity activity, int id, int position) {
		select(activity.getWindow().getDecorView(), id, position);
	}

	public static String selected(View root, int id) {
		return ((Spinner) root.findViewById(id)).getSelectedItem().toString();
	}

	public static String toastText() {
		return text(ShadowToast.getLatestToast().getView(), R.id.toast_message);
	}

	/** The number of saved contracts (rows of contract_table2) that match the where clause. */
	public static int rows(SQLiteOpenHelper db, String where) {
		try (Cursor c = db.getReadableDatabase().rawQuery("SELECT count(*) FROM contract_table2 WHERE " + where, null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	/** The first row that the query gives, each column as text. */
	public static String[] firstRow(SQLiteOpenHelper db, String sql) {
		try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
			c.moveToFirst();
			String[] row = new String[c.getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				row[i] = c.getString(i);
			}
			return row;
		}
	}

	/** Clicks a dialog button; the dialog hands the click on through the main looper. */
	public static void press(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a date button of root and sets the date picker that it opens to the given day (month from 0). */
	public static void pickDate(View root, int button, int year, int month, int day) {
		root.findViewById(button).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	/** Presses the positive button of the alert dialog that was shown last (the search dialog's 검색, a delete's 확인). */
	public static void confirm() {
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
	}

	/** Taps row position of a list, as the list itself hands the row's view to its listener. */
	public static void tapRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/**
	 * Checks the print screen that a print button started on the file temp.txt of the external storage,
	 * with the given title, and returns the text of that file.
	 */
	public static String printed(Activity activity, String title) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), "temp.txt");
		Intent print = shadowOf(activity).getNextStartedActivity();
		assertEquals(PrintDialogActivity.class.getName(), print.getComponent().getClassName());
		assertEquals("text/plain", print.getType());
		assertEquals(file.getAbsolutePath(), print.getData().getPath());
		assertEquals(title, print.getStringExtra("title"));
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public static String answerPdfPicker(Activity activity, File file) throws Exception {
		return answerPdfPicker(activity, file, null);
	}

	/**
	 * Does the host's part after a PDF button: checks the save picker that was asked (and its title,
	 * unless null), answers it with the given file, checks that the viewer was started for it and
	 * returns the PDF's text.
	 */
	public static String answerPdfPicker(Activity activity, File file, String title) throws Exception {
		ShadowActivity screen = shadowOf(activity);
		ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
		assertEquals(1, picker.requestCode);
		if (title != null) {
			assertEquals(title, picker.intent.getStringExtra(Intent.EXTRA_TITLE));
		}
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

package com.welmefen.writecontract.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final int[] FIELDS = {R.id.pre_date, R.id.relation1, R.id.deposit, R.id.receipt_title,
            R.id.relation2, R.id.object_juso, R.id.juso2};
    private static final String[] VALUES = {"2024년03월07일", "김지불", "5,000,000원", "계약금",
            "이영수", "서울시 중구 1번지", "서울시 종로구 2번지"};

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    private static void fill(Activity a) {
        for (int i = 0; i < FIELDS.length; i++) {
            text(a, FIELDS[i]).setText(VALUES[i]);
        }
    }

    @Test
    public void opensWithTodayThenWithTheSavedReceipt() {
        Tab5Sub1Activity a = open();
        assertEquals(new SimpleDateFormat("yyyy년MM월dd일").format(new Date()), text(a, R.id.pre_date).getText().toString());
        assertEquals("", text(a, R.id.relation1).getText().toString());
        fill(a);
        a.findViewById(R.id.client_input).performClick();

        Tab5Sub1Activity b = open();
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALUES[i], text(b, FIELDS[i]).getText().toString());
        }
    }

    @Test
    public void clearEmptiesTheScreenButKeepsTheSavedReceipt() {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.client_input).performClick();
        a.findViewById(R.id.client_delete).performClick();
        for (int id : FIELDS) {
            assertEquals("", text(a, id).getText().toString());
        }
        assertEquals("이영수", text(open(), R.id.relation2).getText().toString());
    }

    @Test
    public void dateButtonFillsTheDate() {
        Tab5Sub1Activity a = open();
        a.findViewById(R.id.pre_date_btn).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2023, 10, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2023년11월05일", text(a, R.id.pre_date).getText().toString());
    }

    @Test
    public void pdfHoldsTheReceiptAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.print_call).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("영수증.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        File file = tmp.newFile("out.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        PdfReader reader = new PdfReader(file.getPath());
        String pdf = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(pdf, pdf.contains("영   수   증"));
        for (String s : VALUES) {
            assertTrue(s + " in " + pdf, pdf.contains(s));
        }
        assertEquals("영수증", reader.getInfo().get("Title"));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
    }
}

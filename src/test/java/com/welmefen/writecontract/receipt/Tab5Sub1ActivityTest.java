/*
 * Checks the receipt screen under Robolectric. It opens with today's date and an empty name field,
 * a saved receipt is shown again by a new activity, and clearing empties only the views. The date
 * button fills the date, and the PDF holds the heading, every typed value and a document title.
 * FIELDS and VALUES are parallel arrays that fill and the assertions walk by index.
 */
package com.welmefen.writecontract.receipt;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.lowagie.text.pdf.PdfReader;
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

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Paired by index with VALUES, so both arrays must keep the same length and order.
     */
    private static final int[] FIELDS = {R.id.pre_date, R.id.relation1, R.id.deposit, R.id.receipt_title,
            R.id.relation2, R.id.object_juso, R.id.juso2};
    private static final String[] VALUES = {"2024년03월07일", "김지불", "5,000,000원", "계약금",
            "이영수", "서울시 중구 1번지", "서울시 종로구 2번지"};

    /**
     * Builds a fresh activity through its whole setup. Calling it again after a save is how stored
     * values are read back.
     */
    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private static void fill(Activity a) {
        for (int i = 0; i < FIELDS.length; i++) {
            set(a, FIELDS[i], VALUES[i]);
        }
    }

    @Test
    public void opensWithTodayThenWithTheSavedReceipt() {
        Tab5Sub1Activity a = open();
        // The expected date uses the pattern the field shows; for example, 7 March 2024 becomes
        // 2024년03월07일.
        assertEquals(new SimpleDateFormat("yyyy년MM월dd일").format(new Date()), text(a, R.id.pre_date));
        assertEquals("", text(a, R.id.relation1));
        fill(a);
        a.findViewById(R.id.client_input).performClick();

        Tab5Sub1Activity b = open();
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALUES[i], text(b, FIELDS[i]));
        }
    }

    @Test
    public void clearEmptiesTheScreenButKeepsTheSavedReceipt() {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.client_input).performClick();
        // Delete runs after the save, so the clear cannot undo what was stored.
        a.findViewById(R.id.client_delete).performClick();
        for (int id : FIELDS) {
            assertEquals("", text(a, id));
        }
        // A fresh activity still loads the saved second name, so delete cleared the views but not
        // the stored receipt.
        assertEquals("이영수", text(open(), R.id.relation2));
    }

    @Test
    public void dateButtonFillsTheDate() {
        Tab5Sub1Activity a = open();
        // The month argument is zero-based: 10 gives 11월, and day 5 is padded to 05.
        pickDate(a.getWindow().getDecorView(), R.id.pre_date_btn, 2023, 10, 5);
        assertEquals("2023년11월05일", text(a, R.id.pre_date));
    }

    @Test
    public void pdfHoldsTheReceiptAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.print_call).performClick();

        File file = tmp.newFile("out.pdf");
        String pdf = answerPdfPicker(a, file, "영수증.pdf");
        // The heading is matched with the spacing it has in the PDF text.
        assertTrue(pdf, pdf.contains("영   수   증"));
        for (String s : VALUES) {
            assertTrue(s + " in " + pdf, pdf.contains(s));
        }
        // The PDF's document info must carry the title, read back with the PDF library's reader.
        assertEquals("영수증", new PdfReader(file.getPath()).getInfo().get("Title"));
    }
}

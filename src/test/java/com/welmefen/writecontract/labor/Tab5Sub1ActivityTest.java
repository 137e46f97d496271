/*
 * Robolectric tests of the labor-contract screen. Its text starts as the labor template, saving
 * keeps the text for the next opening, and clearing restores the template. Preview asks where to
 * put the PDF, and the PDF gets the title text, the typed text and a Title entry in its metadata.
 */
package com.welmefen.writecontract.labor;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lowagie.text.pdf.PdfReader;
import com.welmefen.writecontract.R;
import java.io.File;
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
     * Each call builds a new activity, so a later call shows what the earlier one saved.
     */
    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    @Test
    public void opensWithTheTemplateAndThenWithTheSavedText() {
        Tab5Sub1Activity first = open();
        // With nothing saved, the text is the R.string.labor template rather than empty.
        assertEquals(first.getString(R.string.labor), text(first, R.id.contents));
        set(first, R.id.contents, "사업주 한빛상사, 근로자 정수진");
        first.findViewById(R.id.client_input).performClick();

        // A second, fresh activity reads the saved text back, so the save outlives the activity
        // that made it.
        assertEquals("사업주 한빛상사, 근로자 정수진", text(open(), R.id.contents));
    }

    @Test
    public void clearRestoresTheTemplate() {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(a.getString(R.string.labor), text(a, R.id.contents));
    }

    @Test
    public void pdfHoldsTitleAndTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "근무장소 부산시 해운대구\n월급 2,500,000원");
        a.findViewById(R.id.preview).performClick();

        // The first activity started is the one started for a result, the PDF picker. Nothing else
        // was launched before it.
        assertEquals(shadowOf(a).peekNextStartedActivityForResult().intent, shadowOf(a).peekNextStartedActivity());
        File file = tmp.newFile("out.pdf");
        String text = answerPdfPicker(a, file, "표준근로계약서.pdf");
        assertTrue(text, text.contains("표준근로계약서"));
        assertTrue(text, text.contains("월급 2,500,000원"));
        // OpenPDF's PdfReader reads the document info, whose Title is set apart from the heading
        // printed on the page.
        assertEquals("근로계약서", new PdfReader(file.getPath()).getInfo().get("Title"));
    }
}

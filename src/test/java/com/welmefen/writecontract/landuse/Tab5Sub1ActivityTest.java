/*
 * Robolectric tests of the land-use consent screen. Its text starts as the landuse template,
 * saving keeps the text for later openings, and clearing restores the template. The print button
 * asks where to put the PDF, which gets the spaced-out title, the typed text and a Title entry in
 * its metadata.
 */
package com.welmefen.writecontract.landuse;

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
        // With nothing saved, the text is the R.string.landuse template.
        assertEquals(first.getString(R.string.landuse), text(first, R.id.contents));
        set(first, R.id.contents, "토지 소유자 박민수, 사용자 최지원");
        first.findViewById(R.id.client_input).performClick();

        // A fresh activity shows the text saved by the first one.
        assertEquals("토지 소유자 박민수, 사용자 최지원", text(open(), R.id.contents));
    }

    @Test
    public void clearRestoresTheTemplate() {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(a.getString(R.string.landuse), text(a, R.id.contents));
    }

    @Test
    public void pdfHoldsTitleAndTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "토지 소재지 경기도 광주시 2번지\n토지 사용자 최지원");
        // On this screen the PDF comes from the print button, not preview.
        a.findViewById(R.id.print_call).performClick();

        // The first activity started is the PDF picker started for a result.
        assertEquals(shadowOf(a).peekNextStartedActivityForResult().intent, shadowOf(a).peekNextStartedActivity());
        File file = tmp.newFile("out.pdf");
        String text = answerPdfPicker(a, file, "토지사용승낙서.pdf");
        // The heading is printed with spaces between its syllables, so the test looks for that
        // spaced form.
        assertTrue(text, text.contains("토 지 사 용 승 낙 서"));
        assertTrue(text, text.contains("토지 사용자 최지원"));
        // The metadata Title is written with normal spacing, unlike the printed heading.
        assertEquals("토지 사용 승낙서", new PdfReader(file.getPath()).getInfo().get("Title"));
    }
}

/*
 * Checks the screen for the consent to change a building owner's name. Its text field starts from
 * the changeowner string resource. The input button saves the typed text, so a newly opened screen
 * shows it, and the delete button brings the template back. The preview button asks for a save
 * location and writes a PDF; answerPdfPicker from Screens supplies the output file and returns the
 * text extracted from it.
 */
package com.welmefen.writecontract.changeowner;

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

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    @Test
    public void opensWithTheTemplateAndThenWithTheSavedText() {
        Tab5Sub1Activity first = open();
        assertEquals(first.getString(R.string.changeowner), text(first, R.id.contents));
        set(first, R.id.contents, "변경 전 건축주 김철수, 변경 후 건축주 이영희");
        first.findViewById(R.id.client_input).performClick();

        // A second instance of the screen shows the saved text, so the saved text must outlast the
        // first instance.
        assertEquals("변경 전 건축주 김철수, 변경 후 건축주 이영희", text(open(), R.id.contents));
    }

    @Test
    public void clearRestoresTheTemplate() {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(a.getString(R.string.changeowner), text(a, R.id.contents));
    }

    @Test
    public void pdfHoldsTitleAndTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "건축물 소재지 서울시 중구 1번지\n변경 후 건축주 이영희");
        a.findViewById(R.id.preview).performClick();

        // The picker request is both the next intent started for a result and the next started
        // intent, which is why answerPdfPicker skips it once when it looks for the viewer.
        assertEquals(shadowOf(a).peekNextStartedActivityForResult().intent, shadowOf(a).peekNextStartedActivity());
        File file = tmp.newFile("out.pdf");
        String text = answerPdfPicker(a, file, "명의변경동의서.pdf");
        assertTrue(text, text.contains("건축주 명의변경 동의서"));
        assertTrue(text, text.contains("변경 후 건축주 이영희"));
        // The heading is also stored as the document's Title metadata, besides being printed on
        // the page.
        assertEquals("건축주 명의변경 동의서", new PdfReader(file.getPath()).getInfo().get("Title"));
    }
}

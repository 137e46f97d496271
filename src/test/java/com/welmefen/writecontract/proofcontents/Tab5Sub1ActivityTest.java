/*
 * Robolectric tests of the proof-of-contents screen. Its text starts empty, saving keeps the text
 * for the next opening, clearing empties it, and the spinner loads a stored template. Preview
 * writes a PDF to the file chosen in the picker, with the typed text and the Title "내용증명" in its
 * metadata.
 */
package com.welmefen.writecontract.proofcontents;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
     * Each call builds a new activity, so a reopening shows what was saved.
     */
    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    @Test
    public void savedTextComesBackOnTheNextOpening() {
        Tab5Sub1Activity first = open();
        // Nothing is saved yet, so the text starts empty.
        assertEquals("", text(first, R.id.contents));
        set(first, R.id.contents, "임차인 홍길동 보증금 5000만원");
        first.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

        // A fresh activity reads back the text the first one saved.
        assertEquals("임차인 홍길동 보증금 5000만원", text(open(), R.id.contents));
    }

    @Test
    public void clearEmptiesTheText() {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals("", text(a, R.id.contents));
    }

    @Test
    public void templateSpinnerFillsTheText() {
        Tab5Sub1Activity a = open();
        // Spinner position 4 loads the template proofcontents_nopayment.
        select(a, R.id.contents_spinner, 4);
        assertEquals(a.getString(R.string.proofcontents_nopayment), text(a, R.id.contents));
    }

    @Test
    public void pdfHoldsTheTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "임대인 김철수 보증금 3000만원");
        a.findViewById(R.id.preview).performClick();

        File file = tmp.newFile("proof.pdf");
        // The file is kept so its metadata can be read after the text check.
        String text = answerPdfPicker(a, file);
        assertTrue(text, text.contains("임대인 김철수 보증금 3000만원"));
        // The metadata Title is checked with PdfReader apart from the page text.
        assertEquals("내용증명", new PdfReader(file.getPath()).getInfo().get("Title"));
    }
}

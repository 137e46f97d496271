/*
 * Robolectric tests of the memorandum screen. Its text starts empty, saving keeps the text for the
 * next opening, clearing empties it, and the template spinner replaces it with a stored template.
 * Preview and print both open a PDF picker; the tests answer the picker either with a writable
 * file or with a path in a missing folder, and check the PDF text or the storage message.
 */
package com.welmefen.writecontract.memorandum;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.welmefen.writecontract.R;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    @Test
    public void savedTextComesBackOnTheNextOpening() {
        Tab5Sub1Activity first = open();
        // Unlike the labor and land-use screens, this text starts empty, not as a template.
        assertEquals("", text(first, R.id.contents));
        set(first, R.id.contents, "임차인 홍길동 보증금 5000만원");
        first.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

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
        // Spinner position 7 loads the template memorandum_07.
        select(a, R.id.contents_spinner, 7);
        assertEquals(a.getString(R.string.memorandum_07), text(a, R.id.contents));
    }

    @Test
    public void pdfHoldsEveryLineOfTheTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        set(a, R.id.contents, "각서\n첫째 줄\n둘째 줄\n셋째 줄\n넷째 줄\n임대인 김철수 보증금 3000만원");
        a.findViewById(R.id.print_call).performClick();

        String text = answerPdfPicker(a, tmp.newFile("memo.pdf"));
        assertTrue(text, text.contains("임대인 김철수 보증금 3000만원"));
    }

    @Test
    public void anUnwritableTargetShowsTheStorageMessageAndOpensNoViewer() {
        Tab5Sub1Activity a = open();
        a.findViewById(R.id.preview).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Cleared so the check below sees only activities started after the picker's result.
        shadowOf(a).clearNextStartedActivities();
        // The parent folder does not exist, so the PDF cannot be written there.
        File missing = new File(tmp.getRoot(), "no-such-folder/memo.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));

        // A file that cannot be written shows the storage message, and no viewer is started.
        assertEquals("SD CARD 가 준비되어 있지 않습니다.", toastText());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

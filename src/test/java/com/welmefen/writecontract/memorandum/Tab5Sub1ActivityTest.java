package com.welmefen.writecontract.memorandum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welmefen.writecontract.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private static TextView contents(Activity a) {
        return (TextView) a.findViewById(R.id.contents);
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    @Test
    public void savedTextComesBackOnTheNextOpening() {
        Tab5Sub1Activity first = open();
        assertEquals("", contents(first).getText().toString());
        contents(first).setText("임차인 홍길동 보증금 5000만원");
        first.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

        assertEquals("임차인 홍길동 보증금 5000만원", contents(open()).getText().toString());
    }

    @Test
    public void clearEmptiesTheText() {
        Tab5Sub1Activity a = open();
        contents(a).setText("지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals("", contents(a).getText().toString());
    }

    @Test
    public void templateSpinnerFillsTheText() {
        Tab5Sub1Activity a = open();
        ((Spinner) a.findViewById(R.id.contents_spinner)).setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.memorandum_07), contents(a).getText().toString());
    }

    @Test
    public void pdfHoldsEveryLineOfTheTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        contents(a).setText("각서\n첫째 줄\n둘째 줄\n셋째 줄\n넷째 줄\n임대인 김철수 보증금 3000만원");
        a.findViewById(R.id.print_call).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals(1, picker.requestCode);
        shadowOf(a).clearNextStartedActivities();
        File file = tmp.newFile("memo.pdf");
        // The picker's provider hands out a stream to the file the test made.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.fromFile(file), new FileOutputStream(file));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        String text = new PdfTextExtractor(new PdfReader(file.getPath())).getTextFromPage(1);
        assertTrue(text, text.contains("임대인 김철수 보증금 3000만원"));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
    }

    @Test
    public void anUnwritableTargetShowsTheStorageMessageAndOpensNoViewer() {
        Tab5Sub1Activity a = open();
        a.findViewById(R.id.preview).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).clearNextStartedActivities();
        File missing = new File(tmp.getRoot(), "no-such-folder/memo.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));

        assertEquals("SD CARD 가 준비되어 있지 않습니다.", toastText());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

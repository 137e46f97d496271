package com.welmefen.writecontract.changeowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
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

    private static TextView contents(Activity a) {
        return (TextView) a.findViewById(R.id.contents);
    }

    @Test
    public void opensWithTheTemplateAndThenWithTheSavedText() {
        Tab5Sub1Activity first = open();
        assertEquals(first.getString(R.string.changeowner), contents(first).getText().toString());
        contents(first).setText("변경 전 건축주 김철수, 변경 후 건축주 이영희");
        first.findViewById(R.id.client_input).performClick();

        assertEquals("변경 전 건축주 김철수, 변경 후 건축주 이영희", contents(open()).getText().toString());
    }

    @Test
    public void clearRestoresTheTemplate() {
        Tab5Sub1Activity a = open();
        contents(a).setText("지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(a.getString(R.string.changeowner), contents(a).getText().toString());
    }

    @Test
    public void pdfHoldsTitleAndTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        contents(a).setText("건축물 소재지 서울시 중구 1번지\n변경 후 건축주 이영희");
        a.findViewById(R.id.preview).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("명의변경동의서.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        assertEquals(picker.intent, shadowOf(a).getNextStartedActivity());
        File file = tmp.newFile("out.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        PdfReader reader = new PdfReader(file.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(text, text.contains("건축주 명의변경 동의서"));
        assertTrue(text, text.contains("변경 후 건축주 이영희"));
        assertEquals("건축주 명의변경 동의서", reader.getInfo().get("Title"));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
    }
}

package com.welmefen.writecontract.labor;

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
        assertEquals(first.getString(R.string.labor), contents(first).getText().toString());
        contents(first).setText("사업주 한빛상사, 근로자 정수진");
        first.findViewById(R.id.client_input).performClick();

        assertEquals("사업주 한빛상사, 근로자 정수진", contents(open()).getText().toString());
    }

    @Test
    public void clearRestoresTheTemplate() {
        Tab5Sub1Activity a = open();
        contents(a).setText("지울 내용");
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(a.getString(R.string.labor), contents(a).getText().toString());
    }

    @Test
    public void pdfHoldsTitleAndTextAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        contents(a).setText("근무장소 부산시 해운대구\n월급 2,500,000원");
        a.findViewById(R.id.preview).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("표준근로계약서.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        assertEquals(picker.intent, shadowOf(a).getNextStartedActivity());
        File file = tmp.newFile("out.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        PdfReader reader = new PdfReader(file.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(text, text.contains("표준근로계약서"));
        assertTrue(text, text.contains("월급 2,500,000원"));
        assertEquals("근로계약서", reader.getInfo().get("Title"));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
    }
}

package com.welmefen.writecontract.realtorfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    private static final String TEXT = "중개보수 청구서\n매매 중개보수 1,500,000원을 청구합니다.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Tab5Sub1Activity screen;

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private TextView contents(Activity activity) {
        return (TextView) activity.findViewById(R.id.contents);
    }

    private String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    @Test
    public void templateEntriesPutTheirTextAndDeleteClearsIt() {
        Spinner templates = (Spinner) screen.findViewById(R.id.contents_spinner);
        int[] strings = {R.string.realtorfee_01, R.string.realtorfee_02, R.string.realtorfee_03};
        for (int position = 1; position <= 3; position++) {
            templates.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getString(strings[position - 1]), contents(screen).getText().toString());
        }

        screen.findViewById(R.id.client_delete).performClick();
        assertEquals("", contents(screen).getText().toString());
    }

    @Test
    public void savedTextIsShownAtTheNextOpening() {
        contents(screen).setText(TEXT);
        screen.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

        Tab5Sub1Activity reopened = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
        assertEquals(TEXT, contents(reopened).getText().toString());
    }

    private ShadowActivity.IntentForResult askSaveTarget(int button) {
        contents(screen).setText(TEXT);
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("application/pdf", picker.intent.getType());
        assertEquals("중개보수청구서.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        return picker;
    }

    @Test
    public void previewWritesThePdfToTheChosenFileAndOpensTheViewer() throws Exception {
        ShadowActivity.IntentForResult picker = askSaveTarget(R.id.preview);
        File file = folder.newFile("fee.pdf");
        Uri uri = Uri.fromFile(file);
        // The picker's provider hands out a stream to the file the test made.
        shadowOf(screen.getContentResolver()).registerOutputStream(uri, new FileOutputStream(file));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        PdfReader reader = new PdfReader(file.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text, text.contains("중개보수 청구서"));
        assertTrue(text, text.contains("매매 중개보수 1,500,000원을 청구합니다."));

        Intent viewer = shadowOf(screen).getNextStartedActivity();
        if (picker.intent.equals(viewer)) {
            viewer = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(uri, viewer.getData());
    }

    @Test
    public void anUnwritableTargetShowsTheWritersMessage() {
        ShadowActivity.IntentForResult picker = askSaveTarget(R.id.print_call);
        File missing = new File(folder.getRoot(), "no-such-folder/fee.pdf");
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));

        assertEquals("SD CARD 가 준비되어 있지 않습니다.", toastText());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next == null || picker.intent.equals(next));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

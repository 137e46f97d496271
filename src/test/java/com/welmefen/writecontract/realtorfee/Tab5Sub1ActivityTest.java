/*
 * Drives the realtor-fee claim screen under Robolectric. Template spinner entries and the delete
 * button change the contents box, and the save button stores text that a newly built activity
 * shows again. The preview and print buttons send a create-document request for a PDF. Each test
 * starts from the activity built in the before step, and askSaveTarget checks the request that
 * both PDF tests share before it is answered.
 */
package com.welmefen.writecontract.realtorfee;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welmefen.writecontract.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    private static final String TEXT = "중개보수 청구서\n매매 중개보수 1,500,000원을 청구합니다.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Tab5Sub1Activity screen;

    @Before
    public void open() {
        // The permission is granted before the activity is built, so any check made during setup
        // already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        screen = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    @Test
    public void templateEntriesPutTheirTextAndDeleteClearsIt() {
        int[] strings = {R.string.realtorfee_01, R.string.realtorfee_02, R.string.realtorfee_03};
        // Positions 1 to 3 map to strings[0] to strings[2]. Position 0 is never selected, so its
        // effect is not checked.
        for (int position = 1; position <= 3; position++) {
            select(screen, R.id.contents_spinner, position);
            assertEquals(screen.getString(strings[position - 1]), text(screen, R.id.contents));
        }

        // After the templates have filled the box, delete must leave it holding the empty string.
        screen.findViewById(R.id.client_delete).performClick();
        assertEquals("", text(screen, R.id.contents));
    }

    @Test
    public void savedTextIsShownAtTheNextOpening() {
        set(screen, R.id.contents, TEXT);
        screen.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

        // A second activity, built after the save, must show TEXT without any typing. That is how
        // persistence is observed.
        Tab5Sub1Activity reopened = Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
        assertEquals(TEXT, text(reopened, R.id.contents));
    }

    /**
     * Types TEXT, clicks the given button and checks the pending request: an openable PDF with the
     * suggested file name and request code 1. It returns the request so the caller can answer it.
     */
    private ShadowActivity.IntentForResult askSaveTarget(int button) {
        set(screen, R.id.contents, TEXT);
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("application/pdf", picker.intent.getType());
        assertEquals("중개보수청구서.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        return picker;
    }

    @Test
    public void previewWritesThePdfToTheChosenFileAndOpensTheViewer() throws Exception {
        askSaveTarget(R.id.preview);
        String text = answerPdfPicker(screen, folder.newFile("fee.pdf"));
        assertTrue(text, text.contains("중개보수 청구서"));
        assertTrue(text, text.contains("매매 중개보수 1,500,000원을 청구합니다."));
    }

    @Test
    public void anUnwritableTargetShowsTheWritersMessage() {
        ShadowActivity.IntentForResult picker = askSaveTarget(R.id.print_call);
        // The parent folder is never created, so writing through this file Uri fails and the
        // screen's error toast is expected.
        File missing = new File(folder.getRoot(), "no-such-folder/fee.pdf");
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));

        assertEquals("SD CARD 가 준비되어 있지 않습니다.", toastText());
        // If any activity was started, it can only be the picker itself, and nothing follows it.
        // So a failed write opens no viewer.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next == null || picker.intent.equals(next));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

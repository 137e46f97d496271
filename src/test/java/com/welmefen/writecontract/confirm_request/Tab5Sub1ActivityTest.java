package com.welmefen.writecontract.confirm_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab5Sub1ActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    private static Spinner spinner(Activity a, int id) {
        return (Spinner) a.findViewById(id);
    }

    private static void select(Activity a, int id, int position) {
        spinner(a, id).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    private static void fill(Activity a) {
        select(a, R.id.lessor_or_seller_spinner, 1);
        text(a, R.id.name_text).setText("김임대");
        text(a, R.id.jumin_num_text).setText("600101-1234567");
        text(a, R.id.juso_text).setText("서울시 종로구 1번지");
        text(a, R.id.object_text).setText("종로아파트 101호");
        text(a, R.id.confirm_contents_text).setText("불행사 합의");
        text(a, R.id.date_of_issue_text).setText("2024년03월07일");
    }

    @Test
    public void savingIsRefusedUntilAPartyIsChosenThenTheEntryIsKept() {
        Tab5Sub1Activity a = open();
        assertEquals("임대인 매도인 선택", spinner(a, R.id.lessor_or_seller_spinner).getSelectedItem());
        assertEquals("", text(a, R.id.name_text).getText().toString());
        text(a, R.id.name_text).setText("김임대");
        a.findViewById(R.id.client_input).performClick();
        assertEquals("'임대인'인지 '매도인'인지 선택하세요", lastToast());
        a.findViewById(R.id.print_call).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals("", text(open(), R.id.name_text).getText().toString());

        fill(a);
        select(a, R.id.fontsize_spinner, 4);
        a.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", lastToast());

        Tab5Sub1Activity b = open();
        assertEquals("임대인", spinner(b, R.id.lessor_or_seller_spinner).getSelectedItem());
        assertEquals("14", spinner(b, R.id.fontsize_spinner).getSelectedItem());
        assertEquals("김임대", text(b, R.id.name_text).getText().toString());
        assertEquals("종로아파트 101호", text(b, R.id.object_text).getText().toString());
        assertEquals("불행사 합의", text(b, R.id.confirm_contents_text).getText().toString());
        assertEquals("2024년03월07일", text(b, R.id.date_of_issue_text).getText().toString());
    }

    @Test
    public void clearDeletesTheSavedEntryAndResetsTheScreen() {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.client_input).performClick();
        a.findViewById(R.id.client_delete).performClick();
        assertEquals(0, spinner(a, R.id.lessor_or_seller_spinner).getSelectedItemPosition());
        assertEquals("", text(a, R.id.name_text).getText().toString());
        assertEquals("", text(a, R.id.date_of_issue_text).getText().toString());
        Tab5Sub1Activity b = open();
        assertEquals(0, spinner(b, R.id.lessor_or_seller_spinner).getSelectedItemPosition());
        assertEquals("", text(b, R.id.name_text).getText().toString());
    }

    @Test
    public void templateSpinnerAndDateButtonFillTheirFields() {
        Tab5Sub1Activity a = open();
        select(a, R.id.confirm_yes_or_no_spinner, 3);
        assertEquals("불행사 - 행사하지 않기로 합의되었음. ", text(a, R.id.confirm_contents_text).getText().toString());
        select(a, R.id.confirm_yes_or_no_spinner, 4);
        assertEquals("미결정 상태임 - 연락이 되지 않고 있음", text(a, R.id.confirm_contents_text).getText().toString());

        a.findViewById(R.id.date_of_issue_btn).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2024, 2, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024년03월07일", text(a, R.id.date_of_issue_text).getText().toString());
    }

    @Test
    public void pdfHoldsTheEntryAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.print_call).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("계약갱신요구권 행사 여부 확인서.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, picker.requestCode);
        File file = tmp.newFile("out.pdf");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        String pdf = new PdfTextExtractor(new PdfReader(file.getPath())).getTextFromPage(1);
        for (String s : new String[] {"김임대", "600101-1234567", "종로아파트 101호", "불행사 합의",
                "임대인은 위 내용이 사실과 틀림없음을 확인합니다.", "2024년03월07일"}) {
            assertTrue(s + " in " + pdf, pdf.contains(s));
        }
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
    }
}

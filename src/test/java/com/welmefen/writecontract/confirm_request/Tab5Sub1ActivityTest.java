/*
 * Checks the form that confirms whether the right to ask for a contract renewal is used. Saving is
 * refused until a party is chosen in the first spinner, and saved entries come back when a new
 * screen opens. The delete button clears both the screen and the saved entry, and a template
 * spinner and a date button fill their fields. The print button produces a PDF that holds the
 * entry. fill puts a complete entry on a screen, and each test opens fresh instances through open
 * to see what was kept.
 */
package com.welmefen.writecontract.confirm_request;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import com.welmefen.writecontract.R;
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

    private static Spinner spinner(Activity a, int id) {
        return (Spinner) a.findViewById(id);
    }

    /**
     * Position 1 of the party spinner is 임대인, as the reopened screen shows; position 0 is the
     * prompt and counts as no choice.
     */
    private static void fill(Activity a) {
        select(a, R.id.lessor_or_seller_spinner, 1);
        set(a, R.id.name_text, "김임대");
        set(a, R.id.jumin_num_text, "600101-1234567");
        set(a, R.id.juso_text, "서울시 종로구 1번지");
        set(a, R.id.object_text, "종로아파트 101호");
        set(a, R.id.confirm_contents_text, "불행사 합의");
        set(a, R.id.date_of_issue_text, "2024년03월07일");
    }

    @Test
    public void savingIsRefusedUntilAPartyIsChosenThenTheEntryIsKept() {
        Tab5Sub1Activity a = open();
        assertEquals("임대인 매도인 선택", spinner(a, R.id.lessor_or_seller_spinner).getSelectedItem());
        assertEquals("", text(a, R.id.name_text));
        set(a, R.id.name_text, "김임대");
        a.findViewById(R.id.client_input).performClick();
        // While the prompt is selected, saving only shows this toast and printing starts nothing;
        // a new screen still has an empty name, so nothing was stored.
        assertEquals("'임대인'인지 '매도인'인지 선택하세요", toastText());
        a.findViewById(R.id.print_call).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals("", text(open(), R.id.name_text));

        fill(a);
        // Font size position 4 is saved with the entry and comes back as the value 14.
        select(a, R.id.fontsize_spinner, 4);
        a.findViewById(R.id.client_input).performClick();
        assertEquals("기기 메모리에 저장하였습니다.", toastText());

        Tab5Sub1Activity b = open();
        assertEquals("임대인", spinner(b, R.id.lessor_or_seller_spinner).getSelectedItem());
        assertEquals("14", spinner(b, R.id.fontsize_spinner).getSelectedItem());
        assertEquals("김임대", text(b, R.id.name_text));
        assertEquals("종로아파트 101호", text(b, R.id.object_text));
        assertEquals("불행사 합의", text(b, R.id.confirm_contents_text));
        assertEquals("2024년03월07일", text(b, R.id.date_of_issue_text));
    }

    @Test
    public void clearDeletesTheSavedEntryAndResetsTheScreen() {
        Tab5Sub1Activity a = open();
        fill(a);
        a.findViewById(R.id.client_input).performClick();
        a.findViewById(R.id.client_delete).performClick();
        // After delete the party spinner is back on the prompt and the fields are empty, and a
        // reopened screen shows the same, so the stored entry is gone too.
        assertEquals(0, spinner(a, R.id.lessor_or_seller_spinner).getSelectedItemPosition());
        assertEquals("", text(a, R.id.name_text));
        assertEquals("", text(a, R.id.date_of_issue_text));
        Tab5Sub1Activity b = open();
        assertEquals(0, spinner(b, R.id.lessor_or_seller_spinner).getSelectedItemPosition());
        assertEquals("", text(b, R.id.name_text));
    }

    @Test
    public void templateSpinnerAndDateButtonFillTheirFields() {
        Tab5Sub1Activity a = open();
        // Each template position writes a fixed sentence into the contents field in place of what
        // was there: position 3 gives the not-exercised sentence and position 4 the undecided one.
        select(a, R.id.confirm_yes_or_no_spinner, 3);
        assertEquals("불행사 - 행사하지 않기로 합의되었음. ", text(a, R.id.confirm_contents_text));
        select(a, R.id.confirm_yes_or_no_spinner, 4);
        assertEquals("미결정 상태임 - 연락이 되지 않고 있음", text(a, R.id.confirm_contents_text));

        // The month is counted from 0, so 2 is March, and the field reads 2024년03월07일, with month
        // and day padded to two digits.
        pickDate(a.getWindow().getDecorView(), R.id.date_of_issue_btn, 2024, 2, 7);
        assertEquals("2024년03월07일", text(a, R.id.date_of_issue_text));
    }

    @Test
    public void pdfHoldsTheEntryAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        fill(a);
        // Because fill has chosen a party, print goes ahead, and the save picker is asked with the
        // file name as its title.
        a.findViewById(R.id.print_call).performClick();

        String pdf = answerPdfPicker(a, tmp.newFile("out.pdf"), "계약갱신요구권 행사 여부 확인서.pdf");
        for (String s : new String[] {"김임대", "600101-1234567", "종로아파트 101호", "불행사 합의",
                "임대인은 위 내용이 사실과 틀림없음을 확인합니다.", "2024년03월07일"}) {
            assertTrue(s + " in " + pdf, pdf.contains(s));
        }
    }
}

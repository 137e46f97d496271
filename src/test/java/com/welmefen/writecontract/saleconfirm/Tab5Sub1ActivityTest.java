/*
 * Tests the transaction confirmation screen under Robolectric. It opens with today's contract
 * date, empty fields and spinners at 0. One save of every text field, three spinners and the font
 * size is restored by a fresh activity, and clearing resets only the views. Each date button fills
 * its field, and the call and SMS buttons start intents. The preview PDF shows areas, amounts
 * written in words and agreement lines. fillAndSave and assertSaved share FIELDS and SPINNERS, so
 * the write and the read-back cover the same controls.
 */
package com.welmefen.writecontract.saleconfirm;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import com.welmefen.writecontract.R;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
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
     * Every text field that fillAndSave writes and assertSaved reads back; the clear test also
     * checks them all.
     */
    private static final int[] FIELDS = {R.id.juso, R.id.plottage, R.id.building_area, R.id.deposit,
            R.id.contract_date, R.id.contract_money, R.id.jungdo_date, R.id.jungdo_kum, R.id.jan_date,
            R.id.jan_kum, R.id.loan, R.id.bank, R.id.rent_deposit, R.id.indo_date, R.id.realtorrate,
            R.id.realtorfee, R.id.conform_sheet_date, R.id.spcial_cont, R.id.relation1, R.id.phone1,
            R.id.juminmunber1, R.id.juso1, R.id.relation2, R.id.phone2, R.id.juminmunber2, R.id.juso2,
            R.id.relation3, R.id.phone3, R.id.juminmunber3, R.id.juso3, R.id.relation4, R.id.phone4,
            R.id.juminmunber4, R.id.juso4, R.id.realtor_juso1, R.id.realtor_office_name1,
            R.id.realtor_realtor_name1, R.id.reg_numger1, R.id.realtor_phone1, R.id.realtorinoffice1,
            R.id.realtor_juso2, R.id.realtor_office_name2, R.id.realtor_realtor_name2, R.id.reg_numger2,
            R.id.realtor_phone2, R.id.realtorinoffice2, R.id.memo};
    /**
     * Set to positions 2, 3 and 4 by index, so a spinner restored with another spinner's value
     * would fail.
     */
    private static final int[] SPINNERS = {R.id.landspinner2, R.id.buildingconst, R.id.buildingusing};

    private static Tab5Sub1Activity open() {
        return Robolectric.buildActivity(Tab5Sub1Activity.class).setup().get();
    }

    private static Spinner spinner(Activity a, int id) {
        return (Spinner) a.findViewById(id);
    }

    /**
     * The screen's date pattern; for example, 7 March 2024 becomes 2024년03월07일.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy년MM월dd일").format(new Date());
    }

    /** Each text field gets its own id name, so a value landing in another field shows. */
    private static void fillAndSave(Activity a) {
        // Writing each field's resource entry name as its value, such as juso into the juso field,
        // makes any mix-up between stored columns show on read-back.
        for (int id : FIELDS) {
            set(a, id, a.getResources().getResourceEntryName(id));
        }
        for (int i = 0; i < SPINNERS.length; i++) {
            spinner(a, SPINNERS[i]).setSelection(i + 2);
        }
        // Position 4 of the font spinner must come back as the item 14.
        spinner(a, R.id.fontsize_spinner).setSelection(4);
        a.findViewById(R.id.client_input).performClick();
    }

    private static void assertSaved(Activity b) {
        for (int id : FIELDS) {
            assertEquals(b.getResources().getResourceEntryName(id), text(b, id));
        }
        for (int i = 0; i < SPINNERS.length; i++) {
            assertEquals(i + 2, spinner(b, SPINNERS[i]).getSelectedItemPosition());
        }
        // The font spinner is compared by its item, not its position.
        assertEquals("14", spinner(b, R.id.fontsize_spinner).getSelectedItem());
    }

    @Test
    public void opensWithTodayThenWithTheSavedEntry() {
        Tab5Sub1Activity a = open();
        assertEquals(today(), text(a, R.id.contract_date));
        assertEquals("", text(a, R.id.juso));
        // Spinners open at position 0.
        assertEquals(0, spinner(a, R.id.landspinner2).getSelectedItemPosition());
        fillAndSave(a);
        // A fresh activity is the read-back, so it shows what the save stored.
        assertSaved(open());
    }

    @Test
    public void clearResetsTheScreenOnly() {
        Tab5Sub1Activity a = open();
        fillAndSave(a);
        a.findViewById(R.id.client_delete).performClick();
        // Clearing puts today back in the contract date and leaves every other field empty.
        assertEquals(today(), text(a, R.id.contract_date));
        for (int id : FIELDS) {
            if (id != R.id.contract_date) {
                assertEquals("", text(a, id));
            }
        }
        for (int id : SPINNERS) {
            assertEquals(0, spinner(a, id).getSelectedItemPosition());
        }
        // The font spinner shows 14 after clearing.
        assertEquals("14", spinner(a, R.id.fontsize_spinner).getSelectedItem());
        // The saved entry still loads in a fresh activity, so clearing did not touch storage.
        assertSaved(open());
    }

    @Test
    public void eachDateButtonFillsItsField() {
        Tab5Sub1Activity a = open();
        int[][] buttons = {{R.id.contract_date_btn, R.id.contract_date}, {R.id.jungdo_date_btn, R.id.jungdo_date},
                {R.id.jan_date_btn, R.id.jan_date}, {R.id.indo_date_btn, R.id.indo_date},
                {R.id.conform_sheet_btn, R.id.conform_sheet_date}};
        for (int i = 0; i < buttons.length; i++) {
            // For i from 0 to 4, the month argument is 8, 8, 9, 9, 10, which is zero-based and
            // gives 09, 09, 10, 10 and 11월; the day is 5 to 9. For example, i = 2 picks 2024, 9, 7
            // and expects 2024년10월07일. The expected month is padded only below 10, and the day
            // always gets one leading 0, which holds because the day stays below 10.
            pickDate(a.getWindow().getDecorView(), buttons[i][0], 2024, 8 + i / 2, 5 + i);
            assertEquals("2024년" + (9 + i / 2 < 10 ? "0" : "") + (9 + i / 2) + "월0" + (5 + i) + "일",
                    text(a, buttons[i][1]));
        }
    }

    @Test
    public void callAndSmsButtonsHandTheNumberToTheHost() {
        Tab5Sub1Activity a = open();
        set(a, R.id.phone3, "010-1234-5678");
        set(a, R.id.realtor_phone2, "02-777-8888");
        a.findViewById(R.id.phone3_call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Compared as Uri objects, so the tel: form of the typed number must match exactly.
        assertEquals(Uri.parse("tel:010-1234-5678"), dial.getData());
        a.findViewById(R.id.realtor_phone2_sms).performClick();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("02-777-8888", sms.getStringExtra("address"));
    }

    @Test
    public void pdfHoldsTheEntryAndIsOpened() throws Exception {
        Tab5Sub1Activity a = open();
        // Keys are resource id names resolved at run time with getIdentifier. Amounts are in 만원.
        String[][] entry = {{"juso", "서울시 중구 명동 1번지"}, {"plottage", "120"}, {"building_area", "84"},
                {"deposit", "3500"}, {"contract_date", "2024년03월07일"}, {"contract_money", "350"},
                {"jan_kum", "3150"}, {"jan_date", "2024년05월01일"}, {"spcial_cont", "현 시설 상태의 거래"},
                {"relation1", "김매도"}, {"relation2", "이매수"}, {"juminmunber1", "600101-1111111"},
                {"juso2", "매수인주소 2번지"}, {"relation3", "박대리"}, {"juso3", "매도대리인주소 3번지"},
                {"relation4", "최대리"}, {"juso4", "매수대리인주소 4번지"}, {"loan", "5000"}, {"bank", "국민"}};
        for (String[] e : entry) {
            set(a, a.getResources().getIdentifier(e[0], "id", a.getPackageName()), e[1]);
        }
        // Position 5 of landspinner2 appears in the PDF as 임야, and position 1 of buildingconst as
        // 철근콘크리트조.
        spinner(a, R.id.landspinner2).setSelection(5);
        spinner(a, R.id.buildingconst).setSelection(1);
        a.findViewById(R.id.preview).performClick();

        String pdf = answerPdfPicker(a, tmp.newFile("out.pdf"), "부동산거래사실확인서.pdf");
        // The expected text shows the conversions. Deposit 3500 appears as 금 삼천오백만원정 and as
        // 35,000,000; contract_money 350 and jan_kum 3150 appear in words. The areas get ㎡, the
        // bank gets 은행 in the loan clause, and rent_deposit, never set, gives 임대보증금 승계 없음.
        for (String s : new String[] {"서울시 중구 명동 1번지", "임야", "120 ㎡", "철근콘크리트조", "84 ㎡",
                "금 삼천오백만원정", "35,000,000", "금 삼백오십만원정", "금 삼천일백오십만원정", "2024년05월01일",
                "3. 계약일자 : 2024년03월07일", "현 시설 상태의 거래", "김매도", "이매수", "600101-1111111",
                "매수인주소 2번지", "박대리", "최대리", "매도대리인주소 3번지", "매수대리인주소 4번지",
                "(국민은행)을 승계키로 한다", "임대보증금 승계 없음"}) {
            assertTrue(s + " in " + pdf, pdf.indexOf(s) >= 0);
        }
    }
}

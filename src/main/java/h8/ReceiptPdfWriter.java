package h8;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.calendar.PdfDocument;
import app.contract8.ContractForm;

import h7.c0_2;
import h7.e_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

/**
 * Writes the 영수증 (receipt) from a mode 1 ContractForm: lessorOrSeller is the date (pre_date),
 * name the payer (relation1), juminNum the amount (deposit), juso what it is paid for
 * (receipt_title), object the receiver (relation2), confirmContents the receiver's address (juso2)
 * and dateOfIssue the property address (object_juso).
 */
public class ReceiptPdfWriter {
    public b_2 baseFont = null;
    public n_2 titleFont = null;
    public n_2 regularFont = null;
    public n_2 blackFont = null;
    public ContractForm form = null;
    /** Two columns: label, value. */
    public float[] tableWidths = { 1, 4 };

    public ReceiptPdfWriter(ContractForm form, Activity activity, PdfDocument target) {
        // A font that cannot be loaded leaves form and the fonts null, so writing fails later.
        try {
            baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (k_2 e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError e) {
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        this.form = form;
        long fontSize;
        try {
            fontSize = Long.parseLong(form.fontSize);
        } catch (Exception e) {
            Log.e("parseLong error", "font_size" + form.fontSize + "->" + e.getMessage());
            fontSize = 12L;
        }
        regularFont = new n_2(baseFont, fontSize, 0, Color.BLACK);
        titleFont = new n_2(baseFont, fontSize + 10, 1, Color.BLACK);
        blackFont = new n_2(baseFont, fontSize + 2, 1, Color.BLACK);
    }

    public static void prepareDocument(h7.PdfDocument doc) {
        doc.j("영수증");
        doc.i("영수증");
        doc.h("영수증, 영수, 금액");
        doc.f();
        doc.g();
    }

    public void writeReceipt(h7.PdfDocument doc) throws k_2 {
        c0_2 para = new c0_2("영   수   증", titleFont);
        para.i = 1;
        doc.d(para);
        doc.d(new c0_2("\n" + form.name + " 귀하\n\n", blackFont));

        x1_2 table = new x1_2(2);
        table.o = 100;
        table.H(tableWidths);
        addRow(table, "금    액", form.juminNum);
        addRow(table, "내    역", form.juso);
        addRow(table, "소 재 지", form.dateOfIssue);
        doc.d(table);

        para = new c0_2("\n\n위 금액을 정히 영수합니다.\n\n" + form.lessorOrSeller + "\n\n", blackFont);
        para.i = 1;
        doc.d(para);

        table = new x1_2(2);
        table.o = 100;
        table.H(tableWidths);
        addRow(table, "영수인 주소", form.confirmContents);
        addRow(table, "영수인 성명", form.object + "  (서명 또는 인)");
        doc.d(table);
    }

    private void addRow(x1_2 table, String label, String value) {
        t1_2 labelCell = new t1_2(new c0_2(label, regularFont));
        labelCell.A(5);
        labelCell.v.g = 1;
        labelCell.i = e_2.c;
        labelCell.B();
        table.c(labelCell);
        t1_2 valueCell = new t1_2(new c0_2(value, regularFont));
        valueCell.A(5);
        valueCell.B();
        table.c(valueCell);
    }
}

/*
 * Reuses ChartDrawer's drawing for the 내용증명 PDF. drawHeader passes the same title 내용증명 to j, i and
 * h on the given j_2, then calls f() and then g().
 */
package app.proof;

import android.app.Activity;

import app.contract7.ContractSection;
import app.fee.ChartDrawer;

import h7.j_2;

/** 내용증명's PDF: ChartDrawer's one-cell chart under 내용증명's own document properties. */
public final class PdfExporter extends ChartDrawer {
    public PdfExporter(ContractSection printSettings, Activity activity, app.calendar.PdfDocument param) {
        super(printSettings, activity, param);
    }

    public static void drawHeader(j_2 pdfDocument) {
        pdfDocument.j("내용증명");
        pdfDocument.i("내용증명");
        pdfDocument.h("내용증명");

        pdfDocument.f();
        pdfDocument.g();
    }
}

/*
 * Builds PDF content from a ContractSection. The constructor loads a CJK font from assets and
 * pairs it with the configured size in an n_2. drawChart then wraps settings.text with that n_2 in
 * a c0_2, puts it in a t1_2 cell of a one-column x1_2, and adds that to the document. drawHeader
 * is static and uses none of this state.
 */
package app.fee;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.contract7.ContractSection;

import h7.c0_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

public class ChartDrawer {
    public b_2 font = null;
    public n_2 textRenderer = null;
    public app.calendar.PdfDocument callback;

    public ContractSection settings = null;

    public ChartDrawer(final ContractSection printSettings, Activity activity, app.calendar.PdfDocument param) {
        this.callback = param;

        try {
            // Any font failure below returns before settings and textRenderer are assigned, which
            // leaves both null for drawChart.
            font = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);

            Log.e("objBaseFont", font == null ? "is null" : "is " + font.toString());

        } catch (k_2 e) {
            e.printStackTrace();
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }catch (OutOfMemoryError e) {
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }


        this.settings = printSettings;
        // falls back to 12 when the configured size is not a number
        Long font_size = 12L;

        try {
            // For example, "14" gives 14, while "10.5" or null throws NumberFormatException, which
            // is logged, and 12 stays.
            font_size = Long.parseLong(settings.fontSize);

        } catch (Exception e) {
            Log.e("parseLong error", "font_size" + this.settings.fontSize + "->" + e.getMessage());
        }

        textRenderer = new n_2(font, font_size.longValue(), 1, Color.BLACK);
    }

    public float[] defaultSpacing = new float[] { 10 };
    /**
     * Static, so it reads no instance state: three fixed strings go to j, i and h, and then f and
     * g are called on the document.
     */
    public static void drawHeader(j_2 pdfDocument) {

        String title1 = "\uBD80\uB3D9\uC0B0 \uC911\uAC1C\uBCF4\uC218"; // 부동산 중개보수
        String title2 = "\uBD80\uB3D9\uC0B0 \uC911\uAC1C\uBCF4\uC218"; // 부동산 중개보수
        String title3 = "\uC911\uAC1C\uBCF4\uC218" + ", " + "\uC911\uAC1C\uBCF4\uC218"; // 중개보수, 중개보수

        pdfDocument.j(title1);
        pdfDocument.i(title2);
        pdfDocument.h(title3);

        pdfDocument.f();
        pdfDocument.g();
    }
    public final void drawChart(final j_2 document) throws k_2 {
        int columns = 1;

        // print table
        x1_2 chart = new x1_2(columns);
        float tableOccupRatio = 100;

        final float percent = tableOccupRatio;
        chart.o = percent;
        chart.H(defaultSpacing);

        // Uses the n_2 built in the constructor, so the cell text gets the configured font and
        // size.
        c0_2 objPdfPargraph = new c0_2(settings.text, textRenderer);
        t1_2 objPdfCell = new t1_2(objPdfPargraph);
        objPdfCell.A(20);
        objPdfCell.v.n = 15;
        objPdfCell.v.o = 0;

        chart.c(objPdfCell);

        document.d(chart);

    }
}

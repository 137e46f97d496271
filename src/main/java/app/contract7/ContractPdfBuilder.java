/*
 * Turns one ContractSection into PDF content. The constructor loads a font from an asset file. It
 * then derives a body size from the section's font size text and a title size six points larger,
 * and builds one font object for each. buildDocument adds a one-column table holding the fixed
 * Korean title, followed by the section's text in the body font. setDocumentInfo is static and
 * passes fixed Korean strings to the document without needing a builder.
 */
package app.contract7;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import h7.c0_2;
import h7.d0_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

import app.calendar.PdfDocument;

public final class ContractPdfBuilder {
    /**
     * Null until the font loads, and stays null if loading fails.
     */
    public b_2 baseFont = null;
    public n_2 titleFont = null, bodyFont = null;
    public ContractSection section = null;
    public PdfDocument writer;

    public ContractPdfBuilder(ContractSection sec, Activity act, PdfDocument wrter) {

        writer = wrter;
        b_2 objBaseFont = null;
        try {
            objBaseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
            baseFont = objBaseFont;
        } catch (k_2 ee) {
            ee.printStackTrace();
            return;
        } catch (IOException ee) {
            ee.printStackTrace();
            return;
        } catch (OutOfMemoryError ee) {
            Toast.makeText(act, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("objBaseFont", (null == objBaseFont ? "is null" : "is " + baseFont.toString()));
        section = sec;


        long font_size_main;
        // fontSize is set only by ContractSection.readFromView. A null or non-numeric value throws
        // here, so a section loaded from a database gets body 12 and title 18, while "14" gives 14
        // and 20.
        try {
            font_size_main = Long.parseLong(section.fontSize); // 본문의 폰트 크기
        } catch (Exception ee) {
            font_size_main = 12;

            Log.e("parseLong error", "font_size" + section.fontSize + "->" + ee.getMessage());
        }

        long font_size_title = font_size_main + 6; // 제목의 폰트 크기

        Color default_font_color_title = Color.BLACK;

        titleFont = new n_2(baseFont, font_size_title, 1, default_font_color_title);
        bodyFont = new n_2(baseFont, font_size_main, 1, default_font_color_title);
    }

    public final void buildDocument(j_2 document) throws k_2 {
// 1. 제목 테이블
        x1_2 titleTable = new x1_2(1);
        titleTable.o = 100.0f;
        t1_2 topCell = new t1_2(new c0_2("건축주 명의변경 동의서", titleFont));
        topCell.v.g = 1;
        topCell.B();
        topCell.A(5.0f);
        topCell.j = 0;
        titleTable.c(topCell);
        // The title table goes in before the body text, so the text follows it.
        document.d(titleTable);
        document.d(new d0_2(section.text, bodyFont, 0));

    }

    public static void setDocumentInfo(j_2 document) {
        document.j("건축주 명의변경 동의서");
        document.i("건축주 명의변경 동의서");
        document.h("명의변경, 동의서");
        document.f();
        document.g();
    }
}

/*
 * Builds a consent form PDF. The constructor loads an embedded font from the app assets and
 * derives a title font and a body font from the section's font size. writeBody then draws a
 * centered title in a one-cell, borderless, full-width table, followed by the section's text. The
 * static writeCover fills in the document metadata. writeBody needs a constructor that ran to the
 * end, because a failed font load returns early and leaves the fonts and settings null.
 */
package app.landuse;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.contract7.ContractSection;


import pdf.PdfChunk;
import pdf.PdfDocument;
import pdf.PdfException;
import pdf.PdfParagraph;
import pdf.StyledFont;

import java.awt.Color;
import java.io.IOException;

import pdfwriter.PdfBaseFont;
import pdfwriter.PdfCell;
import pdfwriter.PdfTable;

public final class ConsentDocument {
    public app.calendar.PdfDocument callback;
    public PdfBaseFont baseFont = null;
    public StyledFont titleFont = null;
    public StyledFont bodyFont = null;
    public ContractSection settings = null;

    /**
     * Each font-loading failure is printed or shown as a toast and ends construction at once, so
     * the object keeps null fonts and null settings.
     */
    public ConsentDocument(ContractSection item, Activity ctx, app.calendar.PdfDocument exportListener) {
        this.callback = exportListener;
        try {
            baseFont = PdfBaseFont.createFont("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (PdfException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch ( OutOfMemoryError e) {
            Toast.makeText(ctx, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("objBaseFont", baseFont == null ? "is null" : "is " + baseFont.toString());

        this.settings = item;

        // Falls back to 12 when fontSize is missing or not a whole number, since parseLong throws
        // for null and for text such as "11.5". For example, "10" gives a 16-point title and
        // 10-point body text.
        Long title_size = 12L;
        try {
            title_size = Long.parseLong(settings.fontSize);
        } catch (Exception e) {
            Log.e("parseLong error", "font_size"+settings.fontSize+"->"+e.getMessage());
        }
        Long body_size = title_size;

        // title is drawn 6 points larger than the body text
        titleFont = new StyledFont(baseFont, title_size + 6L , 1, Color.BLACK);
        bodyFont =  new StyledFont(baseFont, body_size , 1, Color.BLACK);
    }

    public final void writeBody(PdfDocument document) throws PdfException {

        PdfTable t1 = new PdfTable(1);
        t1.widthPercentage = 100f;
        PdfCell cell = new PdfCell(new PdfParagraph("토 지 사 용 승 낙 서", titleFont));
        cell.column.alignment = 1;
        cell.enableAscender();
        cell.setPadding(5f);
        cell.border = 0;
        t1.addCell(cell);
        document.add(t1);

        // The body is a single chunk holding the raw section text in the body font, added after
        // the title table.
        document.add(new PdfChunk(settings.text, bodyFont,0));

    }

    public static void writeCover(PdfDocument document) {


        document.addTitle("토지 사용 승낙서");
        document.addSubject("토지 사용 승낙서");
        document.addKeywords("토지 사용, 동의서");
        document.addCreationDate();
        document.addProducer();
    }

}

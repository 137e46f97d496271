/*
 * Lays out a standard labor contract as a PDF: the constructor loads a CJK font file from assets
 * with Identity-H encoding and derives title and body fonts from the contract's font size, then
 * writeDocument adds a one-cell title table followed by the contract text. writeSample only sets
 * document metadata. writeDocument relies on the constructor having completed, because it reads
 * the fonts and settings assigned there.
 */
package labor.pdf;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import document.PdfParagraph;
import document.PdfChunk;
import document.PdfDocument;
import document.PdfException;
import document.StyledFont;

import java.awt.Color;
import java.io.IOException;

import pdf.PdfBaseFont;
import pdf.PdfCell;
import pdf.PdfTable;

import app.contract7.ContractSection;

public class ContractPdfBuilder {
    public app.calendar.PdfDocument callback= null;

    public PdfBaseFont baseFont=null;
    public StyledFont titleFont=null;
    public StyledFont bodyFont=null;
    public ContractSection settings = null;

    public ContractPdfBuilder(ContractSection contractObj, Activity act , app.calendar.PdfDocument callbackDocument){
        callback = callbackDocument;
        try {
            // On a PdfException, IOException or OutOfMemoryError the constructor returns here,
            // leaving baseFont, both styled fonts and settings null; the memory case also shows a
            // short toast.
            baseFont = PdfBaseFont.create("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (PdfException e) {
            e.printStackTrace();
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        } catch (OutOfMemoryError e3) {
            Toast.makeText(act, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("objBaseFont",baseFont==null? "is null":"is "+baseFont.toString());

        settings = contractObj;
        Long defaultBodyFont = 12L;
        try {
            // fontSize must parse as a whole number, otherwise the body size stays 12; e.g. "14"
            // gives a 14 body and 20 title, "abc" gives 12 and 18.
            defaultBodyFont= Long.parseLong(settings.fontSize);
        } catch (Exception e){
            Log.e("parseLong error", "font_size"+settings.fontSize+"->"+e.getMessage());
        }

        titleFont = new StyledFont(baseFont, defaultBodyFont + 6, 1, Color.BLACK);
        bodyFont = new StyledFont(baseFont, defaultBodyFont, 1, Color.BLACK);
    }
    public void writeDocument(PdfDocument pdf_rules) throws PdfException {
        // 제목
        PdfTable t_project_name = new PdfTable(1);
        // A one-column table stretched to the full width holds the title cell.
        t_project_name.widthPercentage = 100;
        PdfCell cell = new PdfCell(new PdfParagraph("표준근로계약서", this.titleFont) );
        cell.layout.alignment = 1;
        cell.updateLayout();
        cell.setPadding(5);
        cell.border=0;
        t_project_name.addCell(cell);
        pdf_rules.add(t_project_name);

        // 본문
        PdfChunk body = new PdfChunk(this.settings.text, this.bodyFont, 0);
        pdf_rules.add(body);
    }

    static public void writeSample(PdfDocument pdf_rules) {
        // Only metadata is set here (title, subject, keywords, creation date, producer); no page
        // content is written.
        pdf_rules.addTitle("근로계약서");
        pdf_rules.addSubject("근로계약서");
        pdf_rules.addKeywords("근로계약서, 근로계약서");

        pdf_rules.addCreationDate();
        pdf_rules.addProducer();

    }
}

// Stand-in for the PDF library's PdfPCell (readable name): n7.t1_2, OpenPDF's PdfPCell.
// column, backgroundColor and horizontalAlignment reach OpenPDF when the cell is added to a table.
package pdfcore;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;

import java.awt.Color;

import n7.t1_2;
import pdf.PdfCellLayout;

public class PdfCell extends t1_2
{
    public final PdfCellLayout column = new PdfCellLayout();
    public Color backgroundColor;
    public int horizontalAlignment = Element.ALIGN_UNDEFINED;

    {
        v = column;
    }

    public PdfCell(Phrase phrase)
    {
        super(phrase);
    }

    @Override
    public void sync()
    {
        i = backgroundColor;
        super.sync();
        if (horizontalAlignment != Element.ALIGN_UNDEFINED)
        {
            setHorizontalAlignment(horizontalAlignment);
        }
    }
}

// Stand-in for the PDF library's PdfPCell (readable name): n7.t1_2, OpenPDF's PdfPCell.
// column and border reach OpenPDF when the cell is added to a table.
package pdfwriter;

import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;

import n7.t1_2;
import pdf.PdfCellLayout;

public class PdfCell extends t1_2
{
    public final PdfCellLayout column = new PdfCellLayout();
    public int border = Rectangle.BOX;

    {
        v = column;
    }

    public PdfCell(Phrase phrase)
    {
        super(phrase);
    }

    /** t1_2.B() */
    public void enableAscender()
    {
        B();
    }

    @Override
    public void sync()
    {
        j = border;
        super.sync();
    }
}

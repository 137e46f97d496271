// Stand-in for the PDF library's PdfPCell (readable name): n7.t1_2, OpenPDF's PdfPCell.
// content / position (the column), backgroundColor and border reach OpenPDF when the cell is added to a table.
package pdflayout;

import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;

import java.awt.Color;

import n7.t1_2;
import pdf.PdfCellLayout;

public class PdfCell extends t1_2
{
    public final PdfCellLayout content = new PdfCellLayout();
    public final PdfCellLayout position = content;
    public Color backgroundColor;
    public int border = Rectangle.BOX;

    {
        v = content;
    }

    public PdfCell(Phrase phrase)
    {
        super(phrase);
    }

    @Override
    public void sync()
    {
        i = backgroundColor;
        j = border;
        super.sync();
    }
}

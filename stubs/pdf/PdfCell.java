// Stand-in for the PDF library's PdfPCell (readable name): n7.t1_2, OpenPDF's PdfPCell.
// layout and border reach OpenPDF when the cell is added to a table.
package pdf;

import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;

import n7.t1_2;

public class PdfCell extends t1_2
{
    public final PdfCellLayout layout = new PdfCellLayout();
    public int border = Rectangle.BOX;

    {
        v = layout;
    }

    public PdfCell(Phrase phrase)
    {
        super(phrase);
    }

    /** t1_2.B() */
    public void updateLayout()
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

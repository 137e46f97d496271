// Stand-in for the PDF library's ColumnText (obfuscated name): OpenPDF's com.lowagie.text.pdf.ColumnText.
// As a cell's column (t1_2.v) its public fields g (alignment), n and o (fixed and multiplied leading)
// reach the cell when the cell is added to a table.
package n7;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;

public class k_2 extends ColumnText
{
    public int g = Element.ALIGN_LEFT;
    public float n = 0;
    public float o = 1;

    public k_2(PdfContentByte canvas)
    {
        super(canvas);
    }

    /** addElement */
    public void b(Element element)
    {
        addElement(element);
    }

    protected int cellAlignment()
    {
        return g;
    }

    protected float cellFixedLeading()
    {
        return n;
    }

    protected float cellMultipliedLeading()
    {
        return o;
    }
}

// Stand-in for the column of a readable-name cell (the fields column / content / layout / position):
// n7.k_2, OpenPDF's ColumnText. alignment, horizontalOffset and verticalOffset are the alignment and
// the fixed and multiplied leading; they reach the cell when it is added to a table.
package pdf;

import com.lowagie.text.Element;

import n7.k_2;

public class PdfCellLayout extends k_2
{
    public int alignment = Element.ALIGN_LEFT;
    public float horizontalOffset = 0;
    public float verticalOffset = 1;

    public PdfCellLayout()
    {
        super(null);
    }

    @Override
    protected int cellAlignment()
    {
        return alignment;
    }

    @Override
    protected float cellFixedLeading()
    {
        return horizontalOffset;
    }

    @Override
    protected float cellMultipliedLeading()
    {
        return verticalOffset;
    }
}

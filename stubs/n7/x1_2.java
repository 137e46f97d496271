// Stand-in for the PDF library's PdfPTable (obfuscated name): OpenPDF's com.lowagie.text.pdf.PdfPTable.
// The public field o is the width percentage; sync() hands it to OpenPDF when the document adds the table.
package n7;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import pdf.PdfException;

public class x1_2 extends PdfPTable
{
    public float o = 80f;

    public x1_2(int columns)
    {
        super(columns);
    }

    /** setWidths */
    public void H(float[] widths) throws PdfException
    {
        setWidths(widths);
    }

    @Override
    public void setWidths(float[] widths) throws PdfException
    {
        try
        {
            super.setWidths(widths);
        }
        catch (DocumentException e)
        {
            throw PdfException.of(e);
        }
    }

    /** addCell */
    public void c(t1_2 cell)
    {
        addCell(cell);
    }

    /** Adds the cell after its public fields reach OpenPDF. */
    @Override
    public PdfPCell addCell(PdfPCell cell)
    {
        if (cell instanceof t1_2)
        {
            ((t1_2) cell).sync();
        }
        return super.addCell(cell);
    }

    public void sync()
    {
        setWidthPercentage(o);
    }
}

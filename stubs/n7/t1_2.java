// Stand-in for the PDF library's PdfPCell (obfuscated name): OpenPDF's com.lowagie.text.pdf.PdfPCell.
// Its public fields stand for setters; sync() hands them to OpenPDF, and x1_2 calls it before it adds
// the cell (OpenPDF copies the cell on addCell).
package n7;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

import java.awt.Color;

public class t1_2 extends PdfPCell
{
    /** the column: alignment and leading */
    public k_2 v = new k_2(null);
    /** background colour */
    public Color i;
    /** border */
    public int j = Rectangle.BOX;
    /** colspan */
    public int H = 1;
    /** rowspan */
    public int I = 1;
    /** top padding */
    public float z = 2;
    /** bottom padding */
    public float A = 2;

    public t1_2()
    {
    }

    public t1_2(Phrase phrase)
    {
        super(phrase);
    }

    /** setPadding */
    public void A(float padding)
    {
        setPadding(padding);
    }

    @Override
    public void setPadding(float padding)
    {
        super.setPadding(padding);
        z = padding;
        A = padding;
    }

    /** setUseAscender(true) */
    public void B()
    {
        setUseAscender(true);
    }

    /** addElement */
    public void o(Element element)
    {
        addElement(element);
    }

    public void sync()
    {
        setHorizontalAlignment(v.cellAlignment());
        setLeading(v.cellFixedLeading(), v.cellMultipliedLeading());
        setBackgroundColor(i);
        setBorder(j);
        setColspan(H);
        setRowspan(I);
        setPaddingTop(z);
        setPaddingBottom(A);
    }
}

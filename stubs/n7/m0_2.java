// Stand-in for the PDF library's PdfContentByte (obfuscated name): OpenPDF's PdfContentByte.
package n7;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

public class m0_2 extends PdfContentByte
{
    public m0_2(PdfWriter writer)
    {
        super(writer);
    }

    public void i0()
    {
        saveState();
    }

    public void w0(float width)
    {
        setLineWidth(width);
    }

    public void T(float x, float y)
    {
        moveTo(x, y);
    }

    public void Q(float x, float y)
    {
        lineTo(x, y);
    }

    public void N0()
    {
        stroke();
    }

    public void f0()
    {
        restoreState();
    }
}

// Stand-in for the PDF library's colour constants (readable name): the h7.e_2 text colour, java.awt.Color.
package document;

import h7.e_2;

public class PdfColor extends e_2
{
    public static final PdfColor DEFAULT = new PdfColor(e_2.d.getRGB());

    private PdfColor(int rgb)
    {
        super(rgb);
    }
}

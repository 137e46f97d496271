// Stand-in for the PDF library's colour constants (readable name): the h7.e_2 label colour, java.awt.Color.
package pdf;

import h7.e_2;

public class PdfColor extends e_2
{
    public static final PdfColor LABEL_BACKGROUND = new PdfColor(e_2.c.getRGB());

    private PdfColor(int rgb)
    {
        super(rgb);
    }
}

// Stand-in for the PDF library's Font (readable name): h7.n_2, OpenPDF's Font.
package pdf;

import java.awt.Color;

import h7.n_2;
import n7.b_2;

public class StyledFont extends n_2
{
    public StyledFont(b_2 baseFont, float size, int style, Color color)
    {
        super(baseFont, size, style, color);
    }
}

// Stand-in for the PDF library's colour constants (obfuscated name). OpenPDF takes java.awt.Color.
package h7;

import java.awt.Color;

public class e_2 extends Color
{
    /** Label-cell background: a light blue grey under black text. */
    public static final e_2 c = new e_2(0xDCE6F1);

    protected e_2(int rgb)
    {
        super(rgb);
    }
}

// Stand-in for the PDF library's Font (obfuscated name): OpenPDF's com.lowagie.text.Font.
package h7;

import com.lowagie.text.Font;

import java.awt.Color;

import n7.b_2;

public class n_2 extends Font
{
    public n_2()
    {
    }

    public n_2(b_2 baseFont, float size, int style, Color color)
    {
        super(baseFont.font, size, style, color);
    }
}

// Stand-in for the PDF library's Paragraph (obfuscated name): OpenPDF's com.lowagie.text.Paragraph.
// The public field i is the alignment; OpenPDF reads it through getAlignment().
package h7;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

public class c0_2 extends Paragraph
{
    public int i = Element.ALIGN_UNDEFINED;

    public c0_2()
    {
    }

    /** A paragraph of this text; null gives an empty paragraph (a blank line). */
    public c0_2(Object text)
    {
        super(text == null ? null : text.toString());
    }

    public c0_2(String text, Font font)
    {
        super(text, font);
    }

    public c0_2(Phrase phrase)
    {
        super(phrase);
    }

    @Override
    public int getAlignment()
    {
        return i != Element.ALIGN_UNDEFINED ? i : super.getAlignment();
    }
}

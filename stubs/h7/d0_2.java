// Stand-in for the PDF library's Phrase (obfuscated name): OpenPDF's com.lowagie.text.Phrase.
// The third argument (always 0) is not the leading: the phrase keeps the font's default leading.
package h7;

import com.lowagie.text.Font;
import com.lowagie.text.Phrase;

public class d0_2 extends Phrase
{
    public d0_2(String text, Font font, int unused)
    {
        super(text, font);
    }
}

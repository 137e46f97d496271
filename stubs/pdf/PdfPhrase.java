// Stand-in for the PDF library's Phrase (readable name): h7.d0_2, OpenPDF's Phrase.
package pdf;

import com.lowagie.text.Font;

import h7.d0_2;

public class PdfPhrase extends d0_2
{
    public PdfPhrase(String text, Font font, int unused)
    {
        super(text, font, unused);
    }
}

// Stand-in for the PDF library's Phrase (readable name): h7.d0_2, OpenPDF's Phrase.
package pdf;

import com.lowagie.text.Font;

import h7.d0_2;

public class PdfChunk extends d0_2
{
    public PdfChunk(String text, Font font)
    {
        super(text, font, 0);
    }

    public PdfChunk(String text, Font font, int unused)
    {
        super(text, font, unused);
    }
}

// Stand-in for the PDF library's Phrase (readable name): pdf.PdfChunk, OpenPDF's Phrase.
package document;

import com.lowagie.text.Font;

public class PdfChunk extends pdf.PdfChunk
{
    public PdfChunk(String text, Font font, int unused)
    {
        super(text, font, unused);
    }
}

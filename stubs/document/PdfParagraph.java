// Stand-in for the PDF library's Paragraph (readable name): pdf.PdfParagraph, OpenPDF's Paragraph.
package document;

import com.lowagie.text.Font;

public class PdfParagraph extends pdf.PdfParagraph
{
    public PdfParagraph(String text, Font font)
    {
        super(text, font);
    }
}

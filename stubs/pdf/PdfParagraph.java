// Stand-in for the PDF library's Paragraph (readable name): h7.c0_2, OpenPDF's Paragraph.
// The public field alignment is read by OpenPDF through getAlignment().
package pdf;

import com.lowagie.text.Element;
import com.lowagie.text.Font;

import h7.c0_2;

public class PdfParagraph extends c0_2
{
    public int alignment = Element.ALIGN_UNDEFINED;

    public PdfParagraph()
    {
    }

    public PdfParagraph(Object text)
    {
        super(text);
    }

    public PdfParagraph(String text, Font font)
    {
        super(text, font);
    }

    /** An empty paragraph with this leading. */
    public PdfParagraph(int leading)
    {
        setLeading(leading);
    }

    @Override
    public int getAlignment()
    {
        return alignment != Element.ALIGN_UNDEFINED ? alignment : super.getAlignment();
    }
}

// Stand-in for the PDF library's Document (readable name): OpenPDF's com.lowagie.text.Document.
// document.PdfDocument, h7.j_2 and h7.PdfDocument extend it, so each of them can go where this is asked for.
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

import n7.x1_2;

public class PdfDocument extends Document
{
    /** Adds the element; a table's public width field reaches OpenPDF first. */
    @Override
    public boolean add(Element element) throws PdfException
    {
        if (element instanceof x1_2)
        {
            ((x1_2) element).sync();
        }
        try
        {
            return super.add(element);
        }
        catch (DocumentException e)
        {
            throw PdfException.of(e);
        }
    }

    /** Text on top of every page; an empty text removes it. */
    public void setHeaderText(String text)
    {
        if (text.isEmpty()) resetHeader();
        else setHeader(new HeaderFooter(new Phrase(text), false));
    }

    /** Text at the foot of every page; an empty text removes it. */
    public void setFooterText(String text)
    {
        if (text.isEmpty()) resetFooter();
        else setFooter(new HeaderFooter(new Phrase(text), false));
    }

    /** Text with the page number at the foot of every page; an empty text removes it. */
    public void setPageText(String text)
    {
        if (text.isEmpty()) resetFooter();
        else setFooter(new HeaderFooter(new Phrase(text), true));
    }
}

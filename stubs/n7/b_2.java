// Stand-in for the PDF library's BaseFont (obfuscated name): holds an OpenPDF com.lowagie.text.pdf.BaseFont.
// pdf/pdfcore/pdflayout/pdfwriter.PdfBaseFont extend it, so every Font stand-in takes any of them.
package n7;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

import pdf.PdfException;

public class b_2
{
    public final BaseFont font;

    protected b_2(BaseFont font)
    {
        this.font = font;
    }

    /** BaseFont.createFont: a file path or a class-path resource such as "assets/...otf". */
    public static b_2 e(String name, String encoding, boolean embedded, boolean noThrow) throws PdfException, IOException
    {
        return new b_2(load(name, encoding, embedded, noThrow));
    }

    protected static BaseFont load(String name, String encoding, boolean embedded, boolean noThrow) throws PdfException, IOException
    {
        try
        {
            return BaseFont.createFont(name, encoding, embedded, noThrow);
        }
        catch (DocumentException e)
        {
            throw PdfException.of(e);
        }
    }

    @Override
    public String toString()
    {
        return font.getPostscriptFontName();
    }
}

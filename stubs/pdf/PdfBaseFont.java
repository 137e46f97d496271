// Stand-in for the PDF library's BaseFont (readable name): n7.b_2, an OpenPDF BaseFont.
package pdf;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

import n7.b_2;

public class PdfBaseFont extends b_2
{
    private PdfBaseFont(BaseFont font)
    {
        super(font);
    }

    public static PdfBaseFont create(String name, String encoding, boolean embedded, boolean noThrow) throws PdfException, IOException
    {
        return new PdfBaseFont(load(name, encoding, embedded, noThrow));
    }
}

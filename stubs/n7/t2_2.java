// Stand-in for the PDF library's PdfWriter (obfuscated name): hands on to OpenPDF's PdfWriter.getInstance.
package n7;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

import pdf.PdfException;

public class t2_2
{
    /** PdfWriter.getInstance: the document writes into the stream from open() to close(). */
    public static PdfWriter A(Document document, OutputStream out) throws PdfException
    {
        try
        {
            return PdfWriter.getInstance(document, out);
        }
        catch (DocumentException e)
        {
            throw PdfException.of(e);
        }
    }
}

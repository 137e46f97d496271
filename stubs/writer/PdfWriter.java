// Stand-in for the PDF library's PdfWriter (readable name): n7.t2_2, OpenPDF's PdfWriter.getInstance.
package writer;

import com.lowagie.text.Document;

import java.io.OutputStream;

import n7.t2_2;
import pdf.PdfException;

public class PdfWriter
{
    public static com.lowagie.text.pdf.PdfWriter attachStream(Document document, OutputStream out) throws PdfException
    {
        return t2_2.A(document, out);
    }
}

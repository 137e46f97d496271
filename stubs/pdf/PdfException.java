// Stand-in for the PDF library's document exception (readable name). Every stand-in in stubs/ throws this
// one, the most derived, so callers that catch h7.k_2, document.PdfException or pdf.PdfException all get it.
package pdf;

import com.lowagie.text.DocumentException;

public class PdfException extends document.PdfException
{
    public PdfException(Exception cause)
    {
        super(cause);
    }

    /** The OpenPDF failure as this exception. */
    public static PdfException of(DocumentException e)
    {
        return e instanceof PdfException ? (PdfException) e : new PdfException(e);
    }
}

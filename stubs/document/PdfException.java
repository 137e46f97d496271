// Stand-in for the PDF library's document exception (readable name): OpenPDF's DocumentException via h7.k_2.
package document;

public class PdfException extends h7.k_2
{
    public PdfException(Exception cause)
    {
        super(cause);
    }
}

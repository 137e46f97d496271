// Stand-in for the PDF library's Document (readable name used by the receipt screen): h7.j_2, OpenPDF Document.
package h7;

public class PdfDocument extends j_2
{
    /** open */
    public void build()
    {
        open();
    }
}

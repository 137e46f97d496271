// Stand-in for the PDF library's PdfPTable (readable name): pdf.PdfTable, OpenPDF's PdfPTable.
package pdfwriter;

public class PdfTable extends pdf.PdfTable
{
    public PdfTable(int columns)
    {
        super(columns);
    }
}

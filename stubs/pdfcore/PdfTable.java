// Stand-in for the PDF library's PdfPTable (readable name): n7.x1_2, OpenPDF's PdfPTable.
// The public field widthPercentage reaches OpenPDF when the document adds the table.
package pdfcore;

import n7.x1_2;

public class PdfTable extends x1_2
{
    public float widthPercentage = 80f;

    public PdfTable(int columns)
    {
        super(columns);
    }

    @Override
    public void sync()
    {
        setWidthPercentage(widthPercentage);
    }
}

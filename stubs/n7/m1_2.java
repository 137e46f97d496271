// Stand-in for the PDF library's PdfName (obfuscated name): OpenPDF's PdfName; d is the table-cell role TD.
package n7;

import com.lowagie.text.pdf.PdfName;

public class m1_2 extends PdfName
{
    public static final m1_2 d = new m1_2("TD");

    private m1_2(String name)
    {
        super(name);
    }
}

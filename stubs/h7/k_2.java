// Stand-in for the PDF library's document exception (obfuscated name): OpenPDF's DocumentException.
package h7;

import com.lowagie.text.DocumentException;

public class k_2 extends DocumentException
{
    public k_2(Exception cause)
    {
        super(cause);
    }
}

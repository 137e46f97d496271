// Stand-in for the PDF library's Document (obfuscated name): OpenPDF's Document through pdf.PdfDocument,
// with the short member names the writers call.
package h7;

import com.lowagie.text.Element;

public class j_2 extends document.PdfDocument
{
    /** open */
    public void a()
    {
        open();
    }

    /** newPage */
    public boolean b()
    {
        return newPage();
    }

    /** add */
    public boolean d(Element element) throws k_2
    {
        return add(element);
    }

    /** addCreationDate */
    public boolean f()
    {
        return addCreationDate();
    }

    /** addProducer */
    public boolean g()
    {
        return addProducer();
    }

    /** addKeywords */
    public boolean h(String keywords)
    {
        return addKeywords(keywords);
    }

    /** addSubject */
    public boolean i(String subject)
    {
        return addSubject(subject);
    }

    /** addTitle */
    public boolean j(String title)
    {
        return addTitle(title);
    }
}

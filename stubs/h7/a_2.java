// Stand-in for the PDF library's accessible-element id (iText tagging); OpenPDF has none. Only created.
package h7;

public class a_2
{
}

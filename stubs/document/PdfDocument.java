// Stand-in for the PDF library's Document (readable name): the same class as pdf.PdfDocument (OpenPDF Document).
package document;

public class PdfDocument extends pdf.PdfDocument
{
}

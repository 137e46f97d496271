package util;

import com.lowagie.text.Element;

import n7.t1_2;
import n7.x1_2;
import pdf.PdfDocument;
import pdf.PdfException;

/**
 * Table helpers of the PDF writers. Each table of a writer is made from the one before it, with the count
 * for its own cells; a new table is of the same naming set (class) as the one it follows.
 */
public final class StringUtils {

    /** Adds cell to table and returns a new table with columns columns. */
    public static <T extends x1_2> T addCellThenNewTable(T table, t1_2 cell, int columns) {
        table.c(cell);
        return newTable(table, columns);
    }

    /** Adds a and b to table and returns a new table with columns columns. */
    public static <T extends x1_2> T addTwoCellsThenNewTable(T table, t1_2 a, t1_2 b, int columns) {
        table.c(a);
        table.c(b);
        return newTable(table, columns);
    }

    /** Adds the four cells to table, in order. */
    public static void addFourCells(x1_2 table, t1_2 a, t1_2 b, t1_2 c, t1_2 d) {
        table.c(a);
        table.c(b);
        table.c(c);
        table.c(d);
    }

    /** Sets the column widths of table and returns a new table with columns columns. */
    public static <T extends x1_2> T setWidthsThenNewTable(T table, float[] widths, int columns) throws PdfException {
        table.H(widths);
        return newTable(table, columns);
    }

    /** Adds the four elements to document, in order. */
    public static void addFourElements(PdfDocument document, Element a, Element b, Element c, Element d) throws PdfException {
        document.add(a);
        document.add(b);
        document.add(c);
        document.add(d);
    }

    @SuppressWarnings("unchecked")
    private static <T extends x1_2> T newTable(T table, int columns) {
        try {
            return (T) table.getClass().getConstructor(int.class).newInstance(columns);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the strength constants of app.layout (not PDF; the decompiler put them under this name).
package h7;

public enum PdfColor
{
    PRIMARY,
    SECONDARY
}

/* Stand-in for the font state object beside app.layout's pen and brush (a WMF font record of a PDF library's codec): made with no arguments. */
package app.layout;

public final class SolverConfig {
}

// Stand-in for the PDF library's Element interface (obfuscated names), as q7.b_2 implements it:
// n() = getChunks, h(listener) = process, j() = isContent, m() = isNestable, type().
package h7;

import java.util.List;

public interface l_2
{
    List n();

    boolean h(h_2 listener);

    boolean j();

    boolean m();

    int type();
}

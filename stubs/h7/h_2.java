// Stand-in for the PDF library's ElementListener (obfuscated name): d(element) = add(element).
package h7;

public interface h_2
{
    boolean d(l_2 element) throws k_2;
}

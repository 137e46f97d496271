/*
 * Single callback taking an m0_2, left and right x bounds, and a y.
 */
package q7;

import n7.m0_2;

public interface a_2
{
    void c(m0_2 contentWriter, float llx, float urx, float fTopY);
}

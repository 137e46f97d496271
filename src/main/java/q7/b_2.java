/*
 * Computes a horizontal segment at height y inside llx..urx and passes its endpoints to T and Q,
 * with width a to w0. Its length is b percent of the span, or the absolute -b when b is negative;
 * c picks where it sits. n wraps this object in one chunk tagged "SEPARATOR" together with TRUE,
 * the route by which c is reached.
 */
package q7;

import h7.g_2;
import h7.h_2;
import h7.k_2;
import h7.l_2;
import h7.n_2;
import n7.m0_2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements a_2, l_2
{
    public float a = 1.0f;
    public float b = 100f;
    public int c = 6;

    @Override
    public final void c(m0_2 cb, float llx, float urx, float y)
    {
        cb.i0();
        // Worked: llx 0, urx 200, b 50, c 1 gives length 100, space 100, start 50, so 50..150; b
        // -30 gives length 30 whatever the span.
        float lineLength = this.b < 0.0f ? - this.b : ((urx - llx) * this.b / 100.0f);
        float space = urx - llx - lineLength;
        float startX;
        // 0: starts at llx, 2: ends at urx, anything else: centred
        switch (this.c)
        {
            case 0:
                startX = 0.0f;
                break;
            default:
            case 1:
                startX = space / 2.0f;
                break;
            case 2:
                startX = space;
                break;
        }
        cb.w0(a);
        y += 0;
        cb.T(startX + llx, y);
        cb.Q(startX + lineLength + llx, y);
        cb.N0();
        cb.f0();
    }

    @Override
    public final List n()
    {
        ArrayList<g_2> elements = new ArrayList<>();
        g_2 separatorChunk = new g_2("\ufffc", new n_2());
        separatorChunk.f(new Object[]{this, Boolean.TRUE}, "SEPARATOR");
        separatorChunk.d = null;
        elements.add(separatorChunk);
        return elements;
    }

    @Override
    public final boolean h(h_2 visitor)
    {
        boolean result = false;
        try
        {
            // A k_2 from the visitor is swallowed and reported as false.
            result = visitor.d(this);
        }
        catch (k_2 e)
        {
        }

        return result;
    }

    @Override
    public final boolean j()
    {
        return true;
    }

    @Override
    public final boolean m()
    {
        return false;
    }

    @Override
    public final int type()
    {
        return 55;
    }
}

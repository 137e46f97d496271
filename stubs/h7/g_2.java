// Stand-in for the PDF library's Chunk (obfuscated name): OpenPDF's com.lowagie.text.Chunk.
package h7;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;

import java.util.HashMap;

public class g_2 extends Chunk
{
    /** The chunk's role (tagging); OpenPDF has none, so it is only kept. */
    public Object d;

    public g_2()
    {
    }

    public g_2(String text, Font font)
    {
        super(text, font);
    }

    /** setAttribute(key, value) */
    public g_2 f(Object value, String key)
    {
        if (attributes == null)
        {
            attributes = new HashMap<>();
        }
        attributes.put(key, value);
        return this;
    }
}

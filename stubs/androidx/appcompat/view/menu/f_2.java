/* Stand-in for appcompat's MenuBuilder (under its obfuscated name f_2, which the published library lacks): a menu that reports its events to its callback e. */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class f_2 {
   /** The show-as-action mode its items get by default. */
   public int l;
   public a_2 e;

   public f_2(Context context) {
   }

   public interface a_2 {
      boolean a(f_2 menu, MenuItem item);

      void b(f_2 menu);
   }
}

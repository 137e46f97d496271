/* Stand-in for appcompat's ActionMode (under its obfuscated name h.a_2, which the published library lacks): a contextual action mode and its callback a_3. */
package h;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.f_2;

public abstract class a_2 {
   /** Whether the title may be left out. */
   public boolean b;

   public interface a_3 {
      boolean a(a_2 mode, MenuItem item);

      boolean b(a_2 mode, f_2 menu);

      void c(a_2 mode);
   }

   public abstract void c();

   public abstract View d();

   public abstract f_2 e();

   public abstract MenuInflater f();

   public abstract CharSequence g();

   public abstract CharSequence h();

   public abstract void i();

   public abstract boolean j();

   public abstract void k(View view);

   public abstract void l(int resId);

   public abstract void m(CharSequence subtitle);

   public abstract void n(int resId);

   public abstract void o(CharSequence title);

   public void p(boolean titleOptional) {
      b = titleOptional;
   }
}

/* Stand-in for Play Billing's purchase-broadcast registrar (obfuscated name j.l_2): a = the context, b = its receiver. */
package j;

import android.content.Context;

import d1.o_2;

public final class l_2 {
   public final Object a;
   public final Object b;

   public l_2(Context context) {
      this.a = context;
      this.b = new o_2(this);
   }
}

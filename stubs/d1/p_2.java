/*
 * Stand-in for Play Billing's request task (obfuscated name d1.p_2: acknowledge a purchase, or
 * query purchases of a type). It is only built when the client is connected to the billing
 * service, which never happens here; with no service it sends nothing.
 */
package d1;

import com.android.billingclient.api.a_2;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
   public final a_2 client;
   public final Object request;
   public final Object listener;
   public final int kind;

   public p_2(a_2 client, Object request, Object listener, int kind) {
      this.client = client;
      this.request = request;
      this.listener = listener;
      this.kind = kind;
   }

   @Override
   public Object call() {
      return null;
   }
}

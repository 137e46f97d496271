/*
 * Stand-in for Play Billing's request task (obfuscated name d1.p_2: acknowledge a purchase, or
 * query purchases of a type). It is only built when the client is connected to the billing
 * service, which never happens here; with no service it sends nothing.
 */
package d1;

import com.android.billingclient.api.a_2;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
   public p_2(a_2 client, Object request, Object listener, int kind) {
   }

   @Override
   public Object call() {
      return null;
   }
}

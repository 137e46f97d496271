/*
 * Stand-in for Play Billing's request-timeout task (obfuscated name d1.q_2). It is only built when
 * the client is connected to the billing service, which never happens here.
 */
package d1;

import com.android.billingclient.api.a_2;

public final class q_2 implements Runnable {
   public final int kind;
   public final a_2 client;
   public final Object listener;

   public q_2(int kind, a_2 client, Object listener) {
      this.kind = kind;
      this.client = client;
      this.listener = listener;
   }

   @Override
   public void run() {
   }
}

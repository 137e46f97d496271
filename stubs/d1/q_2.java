/*
 * Stand-in for Play Billing's request-timeout task (obfuscated name d1.q_2). It is only built when
 * the client is connected to the billing service, which never happens here.
 */
package d1;

import com.android.billingclient.api.a_2;

public final class q_2 implements Runnable {
   public q_2(int kind, a_2 client, Object listener) {
   }

   @Override
   public void run() {
   }
}

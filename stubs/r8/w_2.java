/*
 * Stand-in for Play Billing's call logger (obfuscated name r8.w_2): g0 describes a failed billing
 * call, j0 a successful one, and the client's logger (a_2.i) writes them to the log.
 */
package r8;

import android.util.Log;

import com.android.billingclient.api.c_2;

public final class w_2 {
   public static String g0(int reason, int operation, c_2 result) {
      return "billing operation " + operation + " failed, reason " + reason + ", response " + result.a;
   }

   public static String j0(int operation) {
      return "billing operation " + operation + " succeeded";
   }

   public final void m(String event) {
      Log.d("BillingClient", event);
   }

   public final void n(String event) {
      Log.d("BillingClient", event);
   }
}

/* Stand-in for Play Billing's BillingResult (obfuscated name c_2): the response code in field a. */
package com.android.billingclient.api;

public final class c_2 {
   public final int a;

   public c_2(int responseCode) {
      this.a = responseCode;
   }
}

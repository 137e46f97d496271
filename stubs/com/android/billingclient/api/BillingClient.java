/* Stand-in for Play Billing's BillingClient (not on Maven Central): only the product type constant. */
package com.android.billingclient.api;

public abstract class BillingClient {
   public static final class ProductType {
      public static final String SUBS = "subs";
   }
}

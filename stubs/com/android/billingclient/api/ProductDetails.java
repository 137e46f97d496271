/* Stand-in for Play Billing's ProductDetails: a product and its subscription offers. Only the billing service answers with one. */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
   private List<SubscriptionOfferDetails> offers;

   public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
      return offers;
   }

   public static final class SubscriptionOfferDetails {
      private String offerToken;

      public String getOfferToken() {
         return offerToken;
      }
   }
}

/* Stand-in for Play Billing's ProductDetails: a product and its subscription offers. Only the billing service answers with one. */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
   public final String productId;
   private final List<SubscriptionOfferDetails> offers;

   public ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
      this.productId = productId;
      this.offers = offers;
   }

   public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
      return offers;
   }

   public static final class SubscriptionOfferDetails {
      private final String offerToken;

      public SubscriptionOfferDetails(String offerToken) {
         this.offerToken = offerToken;
      }

      public String getOfferToken() {
         return offerToken;
      }
   }
}

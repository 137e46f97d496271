/* Stand-in for Play Billing's ProductDetailsResponseListener: the answer to a product-details query. */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
   void onProductDetailsResponse(c_2 billingResult, List<ProductDetails> productDetailsList);
}

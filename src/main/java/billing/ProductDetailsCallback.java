/*
 * Receives the billing library's product-details answer on behalf of BillingManager and reads its
 * billingClient, activity and startFlag fields. It builds the flow parameters from the first
 * product and that product's first subscription offer. It then launches the flow on the manager's
 * activity.
 */
package billing;

import android.util.Log;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.c_2;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Given the subscription's details, starts its purchase flow; the purchase itself then reaches
 * BillingManager's purchases-updated entry. An error or an empty answer is only logged.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public ProductDetailsCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onProductDetailsResponse(c_2 billingResult, List<ProductDetails> productDetailsList) {
        // Going on requires a to be 0 and at least one product in the list; otherwise a warning is
        // logged, with startFlag added for context.
        if (billingResult.a != 0 || productDetailsList == null || productDetailsList.isEmpty()) {
            Log.w("BillingManager", "onProductDetailsResponse error code: " + billingResult.a + " startFlag : " + manager.startFlag);
            return;
        }

        // Only the first product is used; any others in the list are ignored.
        ProductDetails productDetails = productDetailsList.get(0);
        // The product must have subscription offer details with at least one offer, because offer
        // 0's token is passed without a check.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()))
                .build();
        // The returned a is only logged; nothing here retries the launch or reports it back to the
        // manager.
        c_2 result = manager.billingClient.launchBillingFlow(manager.activity, params);
        Log.i("BillingManager", "launchBillingFlow response: " + result.a);
    }
}

package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Restores a subscription bought earlier: each purchase that the subscription query finds goes
 * through handlePurchase, as a new one does.
 */
public final class PurchaseQueryListener {
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    public final void a(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            manager.handlePurchase(purchase);
        }
    }
}

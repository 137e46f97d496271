/*
 * Reacts to the billing connection on behalf of a BillingManager by writing its serviceConnected
 * flag. On disconnect, a() clears the flag and logs. On a result code of 0, b() sets the flag and
 * starts a query of "subs" purchases, whose outcome goes to a PurchaseQueryListener bound to the
 * same manager. Any other result code only logs and leaves the flag unchanged.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import d1.e_2;
import d1.p_2;
import d1.q_2;

import r8.w_2;

public final class BillingConnectionListener implements e_2 {
    public final BillingManager manager;
    public final Runnable callback;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
        this.callback = null;
    }

    public final void a() {
        manager.serviceConnected = false;
        Log.i("BillingManager", "onBillingServiceDisconnected :  startFlag : " + manager.startFlag + " isServiceConnected : "
                + manager.serviceConnected);
        Log.w("BillingManager", "onBillingServiceDisconnected()");
    }

    /**
     * Each of the three early-exit branches below reports its own code through billingClient.i.m
     * and then passes zzu.zzk() straight to the query listener, so that listener is still called
     * when the query is never started.
     */
    public final void b(c_2 billingResult) {
        if (billingResult.a != 0) {
            Log.w("BillingManager", "startConnection error code: " + billingResult.a + " startFlag : " + manager.startFlag);
            return;
        }

        manager.serviceConnected = true;
        if (callback != null) {
            callback.run();
        }

        // Query subscriptions
        Log.i("BillingManager", "queryPurchased Start");
        a_2 billingClient = manager.billingClient;
        PurchaseQueryListener queryListener = new PurchaseQueryListener(manager);

        if (!billingClient.m()) {
            billingClient.i.m(w_2.g0(2, 9, f_2.j));
            queryListener.a(zzu.zzk());
        } else if (TextUtils.isEmpty("subs")) {
            zzb.zzj("BillingClient", "Please provide a valid product type.");
            billingClient.i.m(w_2.g0(50, 9, f_2.e));
            queryListener.a(zzu.zzk());
        } else if (billingClient.r(new p_2(billingClient, "subs", queryListener, 3),
                30000L, new q_2(2, billingClient, queryListener),
                billingClient.n()) == null) {
            c_2 result = billingClient.p();
            billingClient.i.m(w_2.g0(25, 9, result));
            queryListener.a(zzu.zzk());
        }

        // This line runs on the success path only, after the query has been handed off; the error
        // path returns before reaching it.
        Log.i("BillingManager", "startConnection : " + billingResult.a + " startFlag : " + manager.startFlag + " isServiceConnected : " + manager.serviceConnected);
    }
}

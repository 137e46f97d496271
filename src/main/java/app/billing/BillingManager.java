/*
 * Owns the billing client for one Activity, opens its connection as soon as it is constructed, and
 * turns purchase updates into toasts and acknowledgements. The constructor either reuses an
 * existing connection or registers the purchase broadcast receiver once and binds the Play Store
 * billing service, reporting every failure to a BillingConnectionListener through b(). Purchase
 * lists arrive in b(c_2, List), which passes each entry to handlePurchase. serviceConnected and
 * startFlag are public state written both here and by the connection listener.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.calendar.CalendarHelper;
import app.util.AppLogger;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.zzb;

import d1.b_2;
import d1.i_2;
import d1.m;
import d1.o_2;
import d1.p_2;
import d1.q_2;

import j.l_2;

import java.util.List;

import r8.w_2;

public final class BillingManager implements i_2 {

    /**
     * a() takes no result, so it logs the same line on the early-exit paths in handlePurchase as
     * on any other call.
     */
    public static final class AcknowledgeListener implements b_2 {
        public final void a() {
            AppLogger.d("Purchase acknowledged");
        }
    }

    public boolean serviceConnected = false;
    /**
     * This is a fallback value that the constructor replaces with the default display's width;
     * every toast is given this width.
     */
    public int displayWidth = 480;
    /**
     * Set to true once any purchase reaches the non-4 branch of handlePurchase; the connection
     * listener only logs it.
     */
    public boolean startFlag = false;
    public final Activity activity;
    public CalendarHelper toast;
    public final a_2 billingClient;

    public BillingManager(Activity activity) {
        this.activity = activity;
        this.toast = new CalendarHelper(activity);

        // Get display width
        android.view.Display display = ((android.view.WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayWidth = display.getWidth();

        // Initialize billing
        this.billingClient = new a_2(activity, this);
        BillingConnectionListener listener = new BillingConnectionListener(this);

        // When m() is already true, the listener is called at once with f_2.i and no binding takes
        // place.
        if (billingClient.m()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.i.n(w_2.j0(6));
            listener.b(f_2.i);
        } else {
            // billingClient.a acts as the connection state: the values 1 and 3 are refused here,
            // and anything else starts binding. It is set to 1 before binding and put back to 0 on
            // each failure path below, so the client does not stay at 1 after a failed start.
            int i = billingClient.a;
            if (i == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                billingClient.i.m(w_2.g0(37, 6, f_2.d));
                listener.b(f_2.d);
            } else if (i == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingClient.i.m(w_2.g0(38, 6, f_2.j));
                listener.b(f_2.j);
            } else {
                billingClient.a = 1;
                l_2 registrar = billingClient.d;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                o_2 receiver = (o_2) registrar.b;
                Context context = (Context) registrar.a;
                // receiver.c records that the receiver is already registered, so the two actions
                // are registered at most once. On SDK 33 and up, registration goes through
                // c0.b_2.q instead of registerReceiver.
                if (!receiver.c) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        c0.b_2.q(context, (o_2) receiver.d.b, filter);
                    } else {
                        context.registerReceiver((o_2) receiver.d.b, filter);
                    }
                    receiver.c = true;
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                billingClient.k = new m(billingClient, listener);
                Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                bindIntent.setPackage("com.android.vending");
                // Only the first resolved service is used; a null or empty list ends setup with
                // code 41.
                List<ResolveInfo> resolveInfoList = billingClient.e.getPackageManager().queryIntentServices(bindIntent, 0);
                if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfoList.get(0).serviceInfo;
                    if (serviceInfo == null) {
                        int errorCode = 1;
                        billingClient.a = 0;
                        zzb.zzi("BillingClient", "Billing service unavailable on device.");
                        billingClient.i.m(w_2.g0(errorCode, 6, f_2.c));
                        listener.b(f_2.c);
                        return;
                    }
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // The resolved service must belong to the com.android.vending package and must
                    // name a class; otherwise setup fails with code 40.
                    if (!"com.android.vending".equals(packageName) || className == null) {
                        zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                        int errorCode = 40;
                        billingClient.a = 0;
                        zzb.zzi("BillingClient", "Billing service unavailable on device.");
                        billingClient.i.m(w_2.g0(errorCode, 6, f_2.c));
                        listener.b(f_2.c);
                        return;
                    }

                    ComponentName serviceComponentName = new ComponentName(packageName, className);
                    Intent intent = new Intent(bindIntent);
                    intent.setComponent(serviceComponentName);
                    intent.putExtra("playBillingLibraryVersion", billingClient.b);
                    // Flag value 1 is Context.BIND_AUTO_CREATE. A false return from bindService
                    // means nothing was bound, and that is reported with code 39.
                    int billingFlags = 1;

                    if (billingClient.e.bindService(intent, billingClient.k, billingFlags)) {
                        zzb.zzi("BillingClient", "Service was bonded successfully.");
                    } else {
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                        int errorCode = 39;
                        billingClient.a = 0;
                        zzb.zzi("BillingClient", "Billing service unavailable on device.");
                        billingClient.i.m(w_2.g0(errorCode, 6, f_2.c));
                        listener.b(f_2.c);
                    }
                } else {
                    int errorCode = 41;
                    billingClient.a = 0;
                    zzb.zzi("BillingClient", "Billing service unavailable on device.");
                    billingClient.i.m(w_2.g0(errorCode, 6, f_2.c));
                    listener.b(f_2.c);
                }
            }
        }
    }

    /**
     * Dispatches on the purchaseState field of the purchase JSON, which defaults to 1 when absent.
     * For example, purchaseState 1 leaves isPurchased false, so startFlag is set, the first toast
     * is shown and acknowledgement is attempted; purchaseState 4 goes to the else branch.
     */
    public final void handlePurchase(Purchase purchase) {
        boolean isPurchased = false;
        int purchaseState = purchase.c.optInt("purchaseState", 1);
        if (purchaseState == 4) {
            isPurchased = true;
        }

        if (!isPurchased) {
            startFlag = true;
            toast.showToast(displayWidth, "감사합니다.");
            Log.i("BillingManager", "구독중인 상품 입니다.");

            // A missing acknowledged field counts as true, so only purchases explicitly marked
            // false are acknowledged.
            boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
            if (!acknowledged) {
                AcknowledgeListener ackListener = new AcknowledgeListener();
                // The token is read from the token field and falls back to purchaseToken when
                // token is missing.
                String token = purchase.c.optString("token",
                        purchase.c.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                d1.a_2 params = new d1.a_2();
                params.a = token;

                a_2 client = billingClient;
                int resultCode = 3;

                // Three checks run in order: m() being false, an empty token, then a false
                // client.o. Each one reports its own code (2, 26, 27) and still calls the listener
                // once.
                if (!client.m()) {
                    client.i.m(w_2.g0(2, resultCode, f_2.j));
                    ackListener.a();
                } else if (TextUtils.isEmpty(params.a)) {
                    zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                    client.i.m(w_2.g0(26, resultCode, f_2.g));
                    ackListener.a();
                } else if (!client.o) {
                    client.i.m(w_2.g0(27, resultCode, f_2.b));
                    ackListener.a();
                } else {
                    // If r returns null, the result from p() is reported with code 25 and the
                    // listener is called directly.
                    if (client.r(new p_2(client, params, ackListener, 1),
                            30000L, new q_2(1, client, ackListener), client.n()) == null) {
                        c_2 result = client.p();
                        client.i.m(w_2.g0(25, resultCode, result));
                        ackListener.a();
                    }
                }
            }
        } else {
            // This branch is reached only when purchaseState is 4, so re-reading it sets
            // isPurchased to false and the second toast is shown for every such purchase.
            purchaseState = purchase.c.optInt("purchaseState", 1);
            if (purchaseState == 4) {
                isPurchased = false;
            } else {
                isPurchased = true;
            }

            if (!isPurchased) {
                toast.showToast(displayWidth, "결제상태가 정상적이지 않습니다.\n구독결제를 확인하세요.");
            }
        }
    }

    public final void b(c_2 billingResult, List<Purchase> purchases) {
        // Purchases are handled only when the result code is 0 and the list is non-null, one at a
        // time in list order; the response code is logged in every case.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.i("BillingManager", "onPurchasesUpdated() purchases : " + purchase.a());
                handlePurchase(purchase);
            }
        }

        Log.d("BillingManager", "onPurchasesUpdated() response: " + billingResult.a);
    }
}

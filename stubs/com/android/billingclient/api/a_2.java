/*
 * Stand-in for Play Billing's client (obfuscated name a_2, BillingClientImpl). There is no Play
 * Store billing service here: the client never becomes ready (field a stays 0, m() is false), a
 * product-details query answers BILLING_UNAVAILABLE with no products, and a purchase flow does not
 * start. So the app stays unpaid; only a test can hand a purchase to the purchases listener.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import d1.i_2;
import j.l_2;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import r8.w_2;

public final class a_2 {
   /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
   public int a = 0;
   public String b = "stand-in";
   public l_2 d;
   public Context e;
   public final w_2 i = new w_2();
   public ServiceConnection k;
   public boolean o = false;
   private final Handler handler = new Handler(Looper.getMainLooper());

   public a_2(Context context, i_2 purchasesUpdatedListener) {
      this.e = context.getApplicationContext();
      this.d = new l_2(this.e);
   }

   /** Ready: connected to the billing service. */
   public final boolean m() {
      return a == 2 && k != null;
   }

   public final Handler n() {
      return handler;
   }

   /** The result reported when a request could not be sent to the service. */
   public final c_2 p() {
      return (a == 0 || a == 3) ? f_2.j : f_2.c;
   }

   /** Would run the request on the service; with no service connected nothing is sent (null). */
   public final Object r(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
      return null;
   }

   public final void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
      handler.post(() -> listener.onProductDetailsResponse(f_2.c, new ArrayList<>()));
   }

   /** No billing service is connected, so no purchase screen opens. */
   public final c_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
      return f_2.j;
   }
}

/*
 * Stand-in for Play Billing's Purchase: a purchase record held as JSON (field c). Only the billing
 * service makes purchases; there is none here, so only a test creates one.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
   private final String json;
   public final JSONObject c;

   public Purchase(String json) throws JSONException {
      this.json = json;
      this.c = new JSONObject(json);
   }

   public final String a() {
      return json;
   }
}

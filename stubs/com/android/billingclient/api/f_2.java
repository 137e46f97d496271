/*
 * Stand-in for Play Billing's table of prepared results (obfuscated name f_2), with the public
 * response codes: OK 0, SERVICE_DISCONNECTED -1, FEATURE_NOT_SUPPORTED -2, BILLING_UNAVAILABLE 3,
 * DEVELOPER_ERROR 5.
 */
package com.android.billingclient.api;

public final class f_2 {
   public static final c_2 b = new c_2(-2);
   public static final c_2 c = new c_2(3);
   public static final c_2 d = new c_2(5);
   public static final c_2 e = new c_2(5);
   public static final c_2 g = new c_2(5);
   public static final c_2 i = new c_2(0);
   public static final c_2 j = new c_2(-1);
}

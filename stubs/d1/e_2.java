/* Stand-in for Play Billing's BillingClientStateListener (obfuscated name d1.e_2): a() disconnected, b(result) setup finished. */
package d1;

import com.android.billingclient.api.c_2;

public interface e_2 {
   void a();

   void b(c_2 billingResult);
}

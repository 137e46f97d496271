/* Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated name d1.i_2). */
package d1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import java.util.List;

public interface i_2 {
   void b(c_2 billingResult, List<Purchase> purchases);
}

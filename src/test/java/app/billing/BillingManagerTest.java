/*
 * Runs BillingManager under Robolectric, where no billing service is present, and checks its
 * unlock flag. A failed connection and a failed subscription query leave startFlag false and start
 * no screen. A purchase update with purchaseState 0 sets the flag and shows the thanks toast,
 * while state 4 leaves it false and shows a warning. Each case builds its own screen and manager,
 * so flags from one case do not carry into another.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import billing.ProductDetailsCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.f_2;
import com.google.common.collect.ImmutableList;
import com.welmefen.writecontract.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
   /**
    * True when any message logged under tag contains text, so a longer message with more detail
    * still matches.
    */
   private static boolean logged(String tag, String text) {
      return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
   }

   /** As the start screen does: the manager is made in onCreate with the screen. */
   private static BillingManager startScreenManager() {
      // setup() takes the activity through creation and resume before the manager is built, as on
      // a screen already shown.
      return new BillingManager(Robolectric.buildActivity(Activity.class).setup().get());
   }

   @Test
   public void billingIsUnavailableAndTheSubscriptionQueryLeavesTheAppUnpaid() {
      BillingManager manager = startScreenManager();
      // The connection is attempted inside the constructor, so its error is already logged when
      // the manager is returned.
      assertTrue(logged("BillingManager", "startConnection error code: 3"));
      assertFalse(manager.serviceConnected);
      assertFalse(manager.startFlag);

      // The query the start screen makes once the free uses are spent.
      QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
            .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                  .setProductId("one_month_3").setProductType(BillingClient.ProductType.SUBS).build()))
            .build();
      // The client is called directly with the real callback, so the assertions below check that
      // callback's error path.
      manager.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(manager));
      // Idling the main looper delivers the asynchronous response before the log is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(logged("BillingManager", "onProductDetailsResponse error code: 3"));
      assertFalse(manager.startFlag);
      assertNull(shadowOf(manager.activity).getNextStartedActivity());
   }

   @Test
   public void aPurchasedSubscriptionUnlocksAndAPendingOneDoesNot() throws Exception {
      BillingManager paid = startScreenManager();
      // purchaseState 0 with acknowledged false is the case expected to set startFlag and show the
      // thanks toast.
      paid.b(f_2.i, ImmutableList.of(new Purchase(
            "{\"productId\":\"one_month_3\",\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}")));
      assertTrue(paid.startFlag);
      assertTrue(ShadowToast.showedCustomToast("감사합니다.", R.id.toast_message));

      BillingManager pending = startScreenManager();
      pending.b(f_2.i, ImmutableList.of(new Purchase(
            "{\"productId\":\"one_month_3\",\"purchaseState\":4,\"purchaseToken\":\"token-2\"}")));
      assertFalse(pending.startFlag);
      assertTrue(ShadowToast.showedCustomToast("결제상태가 정상적이지 않습니다.\n구독결제를 확인하세요.", R.id.toast_message));
   }
}

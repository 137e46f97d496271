/* Stand-in for androidx.core's ContextCompat.registerReceiver (obfuscated name c0.b_2.q), API 33 and later: the Play Store's broadcasts come from another app. */
package c0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class b_2 {
   public static void q(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
   }
}

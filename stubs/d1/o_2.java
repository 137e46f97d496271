/*
 * Stand-in for Play Billing's receiver of the Play Store's purchase broadcasts (obfuscated name
 * d1.o_2): c = registered, d = the holder it belongs to. Only the Play Store sends these
 * broadcasts, and there is none here, so it ignores what it receives.
 */
package d1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j.l_2;

public final class o_2 extends BroadcastReceiver {
   public boolean c;
   public final l_2 d;

   public o_2(l_2 d) {
      this.d = d;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
   }
}

/*
 * Stand-in for Play Billing's connection to the billing service (obfuscated name d1.m). No billing
 * service exists here to talk to, so a connection reports it unavailable; a lost one reports the
 * disconnect.
 */
package d1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class m implements ServiceConnection {
   private final a_2 client;
   private final e_2 listener;

   public m(a_2 client, e_2 listener) {
      this.client = client;
      this.listener = listener;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder service) {
      client.a = 0;
      listener.b(f_2.c);
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      client.a = 0;
      listener.a();
   }
}

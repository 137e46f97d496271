/* Stand-in for androidx.core's bindService helper (under the obfuscated package a1, which the published library lacks): binds with an executor (API 29 and later). */
package a1;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class BindCompat {
   private BindCompat() {
   }

   public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
      return context.bindService(intent, flags, executor, connection);
   }
}

/* Stand-in for androidx.core's ContextCompat (not on Maven Central as a jar): the permission check only. */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
   public static int checkSelfPermission(Context context, String permission) {
      return context.checkSelfPermission(permission);
   }
}

/* Stand-in for androidx.core's ActivityCompat (not on Maven Central as a jar): the permission request only. */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
   public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
      activity.requestPermissions(permissions, requestCode);
   }
}

/* Stand-in for Play services' PackageManagerWrapper (obfuscated s3; AAR only): package look-ups through the context's PackageManager. */
package s3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageHelper {
   private final Context context;

   private PackageHelper(Context context) {
      this.context = context;
   }

   public static PackageHelper of(Context context) {
      return new PackageHelper(context);
   }

   public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
   }
}

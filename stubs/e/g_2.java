/*
 * Stand-in for appcompat's AppCompatActivity (obfuscated e.g_2; no jar on Maven Central): an Activity
 * that installs no content of its own and offers registerForActivityResult for permission requests.
 */
package e;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.ArrayList;
import java.util.List;

public class g_2 extends Activity {
   private static final int FIRST_REQUEST_CODE = 0x1000;
   private final List<Registration<?, ?>> registrations = new ArrayList<>();

   private final class Registration<I, O> extends ActivityResultLauncher<I> {
      final ActivityResultContract<I, O> contract;
      final ActivityResultCallback<O> callback;
      final int requestCode;

      Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback, int requestCode) {
         this.contract = contract;
         this.callback = callback;
         this.requestCode = requestCode;
      }

      @Override
      public void launch(I input) {
         Intent intent = contract.createIntent(g_2.this, input);
         String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS);
         int[] results = new int[permissions.length];
         boolean granted = true;
         for (int i = 0; i < permissions.length; i++) {
            results[i] = checkSelfPermission(permissions[i]);
            granted &= results[i] == PackageManager.PERMISSION_GRANTED;
         }
         if (granted) {
            deliver(Activity.RESULT_OK, new Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, results));
         } else {
            requestPermissions(permissions, requestCode);
         }
      }

      void deliver(int resultCode, Intent data) {
         callback.onActivityResult(contract.parseResult(resultCode, data));
      }
   }

   public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
      Registration<I, O> registration = new Registration<>(contract, callback, FIRST_REQUEST_CODE + registrations.size());
      registrations.add(registration);
      return registration;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      for (Registration<?, ?> registration : registrations) {
         if (registration.requestCode == requestCode) {
            registration.deliver(Activity.RESULT_OK, new Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
         }
      }
   }
}

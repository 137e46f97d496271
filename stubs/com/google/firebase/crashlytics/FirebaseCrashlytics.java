/* Stand-in for Firebase Crashlytics (no crash-report service here): recordException writes the exception to the log. */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
   private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

   public static FirebaseCrashlytics getInstance() {
      return INSTANCE;
   }

   public void recordException(Throwable throwable) {
      Log.e("FirebaseCrashlytics", "recorded exception", throwable);
   }
}

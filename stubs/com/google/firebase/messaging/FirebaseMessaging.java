/* Stand-in for Firebase Cloud Messaging (no push service here): getToken() gives a completed, failed task. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.io.IOException;

public final class FirebaseMessaging {
   private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

   public static FirebaseMessaging getInstance() {
      return INSTANCE;
   }

   public Task<String> getToken() {
      return new Task<>(null, new IOException("no push service in this build"));
   }
}

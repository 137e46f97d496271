/*
 * Logs the Firebase Messaging registration token when the fetch task succeeds, or logs a warning
 * with the task's exception on failure and stops there.
 */
package com.welmefen.writecontract;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("MSG_TAG", "Fetching FCM registration token failed", task.getException());
            return;
        }

        String token = task.getResult();

        Log.d("MSG_TAG", token);
    }
}

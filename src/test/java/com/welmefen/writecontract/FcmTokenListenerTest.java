/*
 * Checks that FcmTokenListener, attached to the push token request, logs a warning under MSG_TAG
 * when that request does not succeed in the Robolectric sandbox.
 */
package com.welmefen.writecontract;

import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.google.firebase.messaging.FirebaseMessaging;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenListenerTest {
   @Test
   public void theTokenRequestEndsInTheWarning() {
      // As the start screen asks for the push token.
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener());
      // The log is read right after the listener is attached, so the check only passes if the
      // listener has already run by then.
      assertTrue(ShadowLog.getLogsForTag("MSG_TAG").stream().anyMatch(
            item -> item.type == Log.WARN && item.msg.equals("Fetching FCM registration token failed")));
   }
}

/* Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (AAR only): the native crash reporter's sessions. */
package crashlytics.bridge;

import model.SessionData;

public interface NativeBridge {
   NativeSession getSession(String sessionId);

   boolean hasCrashDataForCurrentSession();

   boolean hasCrashDataForSession(String sessionId);

   void openSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData);
}

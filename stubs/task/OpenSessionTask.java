/* Stand-in for Firebase Crashlytics' deferred open-session call (a shrinker-merged lambda; AAR only): opens the session on the native bridge once it arrives. */
package task;

import javax.inject.Provider;

import crashlytics.bridge.NativeBridge;
import deferred.DeferredProvider;
import model.SessionData;

public final class OpenSessionTask implements DeferredProvider.Handler<NativeBridge> {
   private final String sessionId;
   private final String generator;
   private final long startedAtSeconds;
   private final SessionData sessionData;

   /** kind is the shrinker's index of the merged lambda class; this one has a single kind. */
   public OpenSessionTask(String sessionId, String generator, long startedAtSeconds, SessionData sessionData, int kind) {
      this.sessionId = sessionId;
      this.generator = generator;
      this.startedAtSeconds = startedAtSeconds;
      this.sessionData = sessionData;
   }

   @Override
   public void handle(Provider<NativeBridge> provider) {
      provider.get().openSession(sessionId, generator, startedAtSeconds, sessionData);
   }
}

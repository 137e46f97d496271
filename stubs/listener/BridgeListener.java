/* Stand-in for Firebase Crashlytics' deferred-proxy listener (a shrinker-merged lambda; AAR only): sets the proxy's delegate once the native bridge arrives. */
package listener;

import javax.inject.Provider;

import crashlytics.bridge.DeferringNativeBridge;
import crashlytics.bridge.NativeBridge;
import deferred.DeferredProvider;

public final class BridgeListener implements DeferredProvider.Handler<NativeBridge> {
   private final DeferringNativeBridge bridge;

   /** kind is the shrinker's index of the merged lambda class; this one has a single kind. */
   public BridgeListener(DeferringNativeBridge bridge, int kind) {
      this.bridge = bridge;
   }

   @Override
   public void handle(Provider<NativeBridge> provider) {
      bridge.delegate.set(provider.get());
   }
}

/*
 * Stands in for a native crash bridge that a DeferredProvider supplies later. Each query reads the
 * delegate reference and falls back to a no-op session or false while it is empty, whereas
 * openSession is packed into a task and handed to the provider instead of the delegate. The
 * provider and the delegate are the shared state, and the delegate sits in an AtomicReference so
 * any thread reads one consistent value.
 */
package crashlytics.bridge;

import android.util.Log;

import model.SessionData;

import task.OpenSessionTask;

import deferred.DeferredProvider;

import listener.BridgeListener;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferringNativeBridge implements NativeBridge {

    /**
     * One shared session returned when no delegate is set; it adds no members of its own.
     */
    public static final NoOpSession NO_OP = new NoOpSession();
    public final AtomicReference<NativeBridge> delegate = new AtomicReference<>(null);
    public final DeferredProvider<NativeBridge> nativeProvider;

    public static final class NoOpSession implements NativeSession {
    }

    public DeferringNativeBridge(DeferredProvider<NativeBridge> nativeProvider) {
        this.nativeProvider = nativeProvider;
        // A listener is registered with the provider during construction, before any call can
        // arrive; the delegate stays null until something sets it.
        nativeProvider.whenAvailable(new BridgeListener(this, 9));
    }

    @Override // crashlytics.bridge.NativeBridge
    public NativeSession getSession(String str) {
        NativeBridge ref = this.delegate.get();
        // Reading the reference once into a local keeps the null check and the call on the same
        // object.
        return ref == null ? NO_OP : ref.getSession(str);
    }

    @Override // crashlytics.bridge.NativeBridge
    public boolean hasCrashDataForCurrentSession() {
        NativeBridge ref = this.delegate.get();
        return ref != null && ref.hasCrashDataForCurrentSession();
    }

    @Override // crashlytics.bridge.NativeBridge
    public boolean hasCrashDataForSession(String str) {
        NativeBridge ref = this.delegate.get();
        return ref != null && ref.hasCrashDataForSession(str);
    }

    @Override // crashlytics.bridge.NativeBridge
    public void openSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData) {
        StringBuilder sb = new StringBuilder();
        sb.append("Deferring native open session: ");
        String currentSessionId = sessionId;
        sb.append(currentSessionId);
        String str = sb.toString();
        // Level 2 is Log.VERBOSE, so the message is emitted only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        DeferredProvider<NativeBridge> provider = this.nativeProvider;
        OpenSessionTask task = new OpenSessionTask(currentSessionId, generator, startedAtSeconds, sessionData, 3);
        // Unlike the queries, opening a session is never answered from the delegate; all arguments
        // travel in the task given to whenAvailable.
        provider.whenAvailable(task);
    }
}

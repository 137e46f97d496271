/*
 * Exposes one shared scheduler bound to the main looper. The nested holder builds it, and the
 * static block rethrows any failure, or a null, through ThrowableWrapper when this class loads.
 */
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import errors.ThrowableWrapper;

public final class MainThreadSchedulers {

    public static final HandlerScheduler mainThread;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainThreadHolder.mainThreadScheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ThrowableWrapper.wrapOrThrow(e);
        }
        mainThread = scheduler;
    }

    public static final class MainThreadHolder {
        public static final HandlerScheduler mainThreadScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}

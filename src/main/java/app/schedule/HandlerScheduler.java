/*
 * Runs tasks on the thread of a given Android Handler. scheduleDirect and every worker wrap each
 * task in a ScheduledRunnable that reports any thrown error to ErrorHooks. Both post it with zero
 * delay, since the unit converts 0. Workers tag their messages with themselves, so dispose can
 * drop all of that worker's pending tasks in one call. Each returned ScheduledRunnable can cancel
 * just its own task.
 */
package app.schedule;

import android.os.Handler;
import android.os.Message;

import disposing.Disposal;

import noop.NoOpDisposal;

import plugins.ErrorHooks;

import scheduling.TaskScheduler;

import java.util.concurrent.TimeUnit;

/**
 * A {@link TaskScheduler} which posts {@link Message Messages} to a {@link Handler}.
 */
public final class HandlerScheduler extends TaskScheduler {

    public final Handler handler;

    /**
     * Create an instance with a {@link Handler} where messages and runnables will be scheduled.
     */
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposal scheduleDirect(Runnable run, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        handler.postDelayed(scheduled, unit.toMillis(0));
        return scheduled;
    }

    @Override
    public TaskScheduler.TaskWorker createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends TaskScheduler.TaskWorker {
        public final Handler handler;

        /**
         * Volatile because dispose may run on a different thread from schedule, which reads this
         * flag both before and after posting.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public Disposal schedule(Runnable run, TimeUnit unit) {
            NoOpDisposal empty = NoOpDisposal.INSTANCE;
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // A disposed worker accepts nothing and hands back the shared no-op handle.
            if (disposed) {
                return empty;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            handler.sendMessageDelayed(message, unit.toMillis(0));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return empty;
            }

            return scheduled;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposal {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Only a task that is still queued is removed; a task that has already started keeps
            // running.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                ErrorHooks.onError(t);
            }
        }
    }
}

/* Stand-in for RxJava 2's Scheduler under this name (the Central jar's Scheduler takes (Runnable, long, TimeUnit)): runs tasks directly or on a worker. */
package scheduling;

import java.util.concurrent.TimeUnit;

import disposing.Disposal;

public abstract class TaskScheduler {
   public abstract Disposal scheduleDirect(Runnable run, TimeUnit unit);

   public abstract TaskWorker createWorker();

   /** Runs tasks in order; disposing it drops the tasks not yet run. */
   public abstract static class TaskWorker implements Disposal {
      public abstract Disposal schedule(Runnable run, TimeUnit unit);
   }
}

/* Stand-in for RxJava 2's RxJavaPlugins.onError under this name: an error no one handles goes to the thread's uncaught-exception handler. */
package plugins;

public final class ErrorHooks {
   private ErrorHooks() {
   }

   public static void onError(Throwable error) {
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
   }
}

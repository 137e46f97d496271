/* Stand-in for Play services' Task: an already completed task, with a result or the exception it failed with. */
package com.google.android.gms.tasks;

public class Task<TResult> {
   private final TResult result;
   private final Exception exception;

   public Task(TResult result, Exception exception) {
      this.result = result;
      this.exception = exception;
   }

   /** The task is complete, so the listener runs at once. */
   public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
      listener.onComplete(this);
      return this;
   }

   public boolean isSuccessful() {
      return exception == null;
   }

   public Exception getException() {
      return exception;
   }

   public TResult getResult() {
      if (exception != null) {
         throw new IllegalStateException(exception);
      }
      return result;
   }
}

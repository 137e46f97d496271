/* Stand-in for RxJava 2's empty Disposable (EmptyDisposable) under this name: disposing it does nothing. */
package noop;

import disposing.Disposal;

public enum NoOpDisposal implements Disposal {
   INSTANCE;

   @Override
   public void dispose() {
   }
}

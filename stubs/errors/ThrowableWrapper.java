/* Stand-in for RxJava 2's Exceptions.propagate under this name: rethrows an Error, returns an unchecked exception as is and wraps any other. */
package errors;

public final class ThrowableWrapper {
   private ThrowableWrapper() {
   }

   public static RuntimeException wrapOrThrow(Throwable error) {
      if (error instanceof Error) {
         throw (Error) error;
      }
      if (error instanceof RuntimeException) {
         return (RuntimeException) error;
      }
      return new RuntimeException(error);
   }
}

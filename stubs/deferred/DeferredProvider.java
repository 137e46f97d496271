/* Stand-in for Firebase's Deferred (com.google.firebase.inject; AAR only): a dependency that may arrive later; each handler runs once it is there. */
package deferred;

import javax.inject.Provider;

public interface DeferredProvider<T> {
   void whenAvailable(Handler<T> handler);

   interface Handler<T> {
      void handle(Provider<T> provider);
   }
}

/*
 * Wraps a provider so that the first result of its get is cached and returned afterwards. It uses
 * double-checked locking on the volatile instance, with UNINITIALIZED as a sentinel, then drops
 * the delegate. If delegate.get throws, instance stays unset and the next get calls the delegate
 * again.
 */
package app.inject;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
  /**
   * A private object that no delegate can return, so even a null result counts as initialized and
   * is cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public LazyProvider(ScopedProvider delegate) {
    this.delegate = delegate;
  }

  public static Provider scoped(ScopedProvider provider) {
    if ((Object) provider instanceof LazyProvider) {
      return provider;
    }
    return new LazyProvider(provider);
  }

  /**
   * Throws only when first is already set and is a different reference from second. Equal but
   * distinct objects still fail.
   */
  public static void checkRecursion(Object first, Object second) {
    boolean initialized = first != UNINITIALIZED;
    if (initialized && first != second) {
      throw new IllegalStateException(
        "Scoped provider was invoked recursively returning "
          + "different results: "
          + first
          + " & "
          + second
          + ". "
          + "This is likely due to a circular dependency.");
    }
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // The lock is reentrant, so a recursive get from the same thread reaches the delegate
          // again. That inner call stores its result first, and checkRecursion then compares it
          // with this outer result.
          result = delegate.get();
          checkRecursion(instance, result);
          instance = result;
          // Released once instance holds a value, because later gets return before reaching the
          // delegate.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}

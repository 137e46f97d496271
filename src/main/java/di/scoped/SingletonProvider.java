/*
 * Caches the first value from a wrapped Provider and returns it on every later get, using
 * double-checked locking over volatile fields so concurrent callers share one cached value.
 */
package di.scoped;

import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    /**
     * Sentinel meaning "not computed yet", so a null result can still be cached as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public SingletonProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        if (provider instanceof SingletonProvider) {
            // Providers that already cache are returned as they are, avoiding a second wrapper.
            return provider;
        }
        return new SingletonProvider<>(provider);
    }

    public static void checkRecursiveResult(Object res1, Object res2) {
        // Passes when nothing was stored yet or the stored value is the same object; a different
        // stored value means get re-entered itself.
        if (!(res1 != UNINITIALIZED) || res1 == res2) {
            return;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + res1 + " & " + res2 + ". This is likely due to a circular dependency.");
    }

    @Override // inject.Provider
    public T get() {
        Object t = this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = this.instance;
                // Re-read under the lock, since another thread may have filled the instance after
                // the unlocked check.
                if (t == obj) {
                    t = this.provider.get();
                    checkRecursiveResult(this.instance, t);
                    this.instance = t;
                    // Dropping the provider lets it be garbage collected once the value is cached.
                    this.provider = null;
                }
            }
        }
        return (T) t;
    }
}

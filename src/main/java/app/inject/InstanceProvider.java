/*
 * Wraps one fixed value as a ScopedProvider. of rejects null with a NullPointerException, the
 * public constructor accepts it, and get returns the stored reference.
 */
package app.inject;

/**
 * Something that always provides the same instance.
 */
public final class InstanceProvider<T> implements ScopedProvider<T> {

  public static <T> InstanceProvider<T> of(T instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceProvider<T>(instance);
  }

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}

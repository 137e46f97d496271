/*
 * Single-method function that maps one value of type T to an R.
 */
package app.func;

public interface ValueMapper<T, R> {
    R apply(T value);
}

/*
 * Single-method test that gives true or false for one value.
 */
package app.func;

public interface ValuePredicate<T> {
    boolean test(T value);
}

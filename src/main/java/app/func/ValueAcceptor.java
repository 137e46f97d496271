/*
 * Single-method callback that takes one value and returns nothing.
 */
package app.func;

public interface ValueAcceptor<T> {
    void accept(T value);
}

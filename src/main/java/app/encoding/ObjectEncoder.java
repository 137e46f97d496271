/*
 * Fixes the writer type of Encoder to ValueWriter and adds no members.
 */
package app.encoding;

public interface ObjectEncoder<T> extends Encoder<T, ValueWriter> {
}

/*
 * Declares a pair of long bounds read through getMin and getMax.
 */
package app.range;

public interface LongRange {
    long getMin();
    long getMax();
}

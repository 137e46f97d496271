/*
 * Declares a source of a float reading that can be reset.
 */
package app.model;

public interface Tracker {
    public float readValue();

    public void reset();
}

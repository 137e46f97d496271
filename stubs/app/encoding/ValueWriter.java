/* Stand-in for Firebase encoders' ObjectEncoderContext (AAR only): where an object's fields are written; a type only here. */
package app.encoding;

public interface ValueWriter {
}

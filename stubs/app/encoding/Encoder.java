/* Stand-in for Firebase encoders' Encoder (com.google.firebase.encoders; AAR only): encodes a T into a context C; a type only here. */
package app.encoding;

public interface Encoder<T, C> {
}

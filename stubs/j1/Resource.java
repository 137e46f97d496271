/* Stand-in for Glide's Resource (com.bumptech.glide.load.engine; AAR only): a loaded resource; a type only here. */
package j1;

public interface Resource {
}

/* Stand-in for a library's key marker types (library not identified): Key marks a key type and asks for no members. */
package keys;

public final class KeyTypes {
   private KeyTypes() {
   }

   public interface Key {
   }
}

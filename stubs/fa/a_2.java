/* Stand-in for the Kotlin standard library's JDK7PlatformImplementations (obfuscated fa.a_2): b() gives the default random source. */
package fa;

import ka.b_2;
import ka.c_2;

public class a_2 {
   public c_2 b() {
      return new b_2();
   }
}

/* Stand-in for the Kotlin standard library's PlatformThreadLocalRandom (obfuscated la.a_2); a type only here. */
package la;

import ka.c_2;

public final class a_2 extends c_2 {
}

/* Stand-in for the Kotlin standard library's FallbackThreadLocalRandom (obfuscated ka.b_2); a type only here. */
package ka;

public final class b_2 extends c_2 {
}

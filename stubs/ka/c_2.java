/* Stand-in for the Kotlin standard library's Random (obfuscated ka.c_2); a type only here. */
package ka;

public abstract class c_2 {
}

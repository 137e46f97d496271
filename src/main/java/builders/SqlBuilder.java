package builders;

/**
 * Joins text onto a builder.
 */
public final class SqlBuilder {

    /** sb followed by a and b, as a string. */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}

package strings;

import android.widget.TextView;

/**
 * Small static text helpers the screens share.
 */
public final class StringUtils {

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builderWith(String s, String t) {
        return new StringBuilder(s).append(t);
    }

    /** s, then pad, then n, then suffix, e.g. ("2024년03월", "0", 7, "일") gives "2024년03월07일". */
    public static String concatPadded(String s, String pad, int n, String suffix) {
        return s + pad + n + suffix;
    }

    public static String concatNumber(String s, int n, String suffix) {
        return s + n + suffix;
    }

    public static String concat(String s, String t) {
        return s + t;
    }

    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    /** Copies src1 into dst1 and src2 into dst2, and returns src3's text. */
    public static CharSequence copyTwoAndGetText(TextView src1, TextView dst1, TextView src2, TextView dst2, TextView src3) {
        dst1.setText(src1.getText());
        dst2.setText(src2.getText());
        return src3.getText();
    }

    /** Sets dst to text and copies src into dst2. */
    public static void setTextAndCopy(TextView dst, CharSequence text, TextView src, TextView dst2) {
        dst.setText(text);
        dst2.setText(src.getText());
    }
}

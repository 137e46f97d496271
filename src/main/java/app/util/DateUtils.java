package app.util;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Static helpers of the pick lists.
 */
public final class DateUtils {

    /** Shows text in target and gives other the colour r, g, b. */
    public static void bindText(TextView target, String text, int r, int g, int b, TextView other) {
        target.setText(text);
        other.setTextColor(Color.rgb(r, g, b));
    }
}

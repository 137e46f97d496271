package util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.calendar.CalendarHelper;

/**
 * Small static helpers the screens share: animation, the PDF viewer intent, error reporting and
 * the pick lists' row text.
 */
public final class DateUtils {

    public static DecelerateInterpolator createInterpolator() {
        return new DecelerateInterpolator();
    }

    /** Gives last the interpolator and starts the four animators together. */
    public static void playTogether(ObjectAnimator last, DecelerateInterpolator interpolator,
            ObjectAnimator a, ObjectAnimator b, ObjectAnimator c) {
        last.setInterpolator(interpolator);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(a, b, c, last);
        set.start();
    }

    /** Gives scaleY the interpolator, starts the press scale and returns the view's id. */
    public static int playAndGetId(ObjectAnimator scaleY, DecelerateInterpolator interpolator,
            ObjectAnimator scaleX, View v) {
        scaleY.setInterpolator(interpolator);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.start();
        return v.getId();
    }

    public static void showError(CalendarHelper helper, int width, String message, Exception e, String tag) {
        helper.showToast(width, message);
        Log.e(tag, "" + e.getMessage());
    }

    public static Intent createIntent(String action, int flags, Uri data, String type, int extraFlags) {
        Intent intent = new Intent(action);
        intent.setFlags(flags);
        intent.setDataAndType(data, type);
        intent.addFlags(extraFlags);
        return intent;
    }

    public static void logError(Object uri, StringBuilder sb, String separator, Object error, String tag) {
        Log.e(tag, sb.append(uri).append(separator).append(error).toString());
    }

    /** n followed by suffix, e.g. (2024, "년") gives "2024년". */
    public static String numberWithSuffix(int n, String suffix) {
        return n + suffix;
    }

    /** Appends n + add and suffix to sb, e.g. a zero-based month plus 1 and "월". */
    public static String appendSum(int n, int add, StringBuilder sb, String suffix) {
        return sb.append(n + add).append(suffix).toString();
    }

    /** Appends n and suffix to sb. */
    public static String appendNumber(StringBuilder sb, int n, String suffix) {
        return sb.append(n).append(suffix).toString();
    }

    /** Shows text in target and gives other the colour r, g, b. */
    public static void bindText(TextView target, String text, int r, int g, int b, TextView other) {
        target.setText(text);
        other.setTextColor(Color.rgb(r, g, b));
    }
}

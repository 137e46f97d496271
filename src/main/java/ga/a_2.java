/*
 * Chooses a c_2 by Android SDK level. The nested a_3 reads Build.VERSION.SDK_INT once by
 * reflection when it is initialized. b() then returns a new ka.b_2 only when that level is known
 * and below 24, and a new la.a_2 in every other case.
 */
package ga;

import ka.b_2;
import ka.c_2;

public class a_2 extends fa.a_2 {
    public static final class a_3 {
        // SDK level read by reflection; null when unavailable or not positive
        public static final Integer a;

        static {
            Integer sdkInt = null;

            try {
                // Any Throwable here, such as a missing class, or a non-Integer field value leaves
                // the level null.
                Object objField = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdkInt = objField instanceof Integer ? (Integer) objField : null;
            } catch (Throwable e) {
                sdkInt = null;
            }

            Integer positiveSdkInt;
            check:
            {
                if (sdkInt != null) {
                    boolean positive;
                    if (sdkInt > 0) {
                        positive = true;
                    } else {
                        positive = false;
                    }

                    if (positive) {
                        positiveSdkInt = sdkInt;
                        break check;
                    }
                }

                positiveSdkInt = null;
            }

            a = positiveSdkInt;
        }
    }

    // below SDK 24 the fallback implementation is used
    @Override
    public final c_2 b() {
        boolean useDefault;
        Integer sdkInt = a_2.a_3.a;
        // A null level goes to the else branch, so an unknown SDK is handled like 24 or higher.
        // For example, 23 gives ka.b_2 and 24 gives la.a_2.
        if (sdkInt != null && sdkInt < 24) {
            useDefault = false;
        } else {
            useDefault = true;
        }

        c_2 result;
        if (useDefault) {
            result = new la.a_2();
        } else {
            result = new b_2();
        }

        return result;
    }
}

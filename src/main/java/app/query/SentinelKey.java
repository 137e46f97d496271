/*
 * A KeyTypes.Key where every SentinelKey equals every other regardless of label, and all share one
 * constant hash code matching that equality.
 */
package app.query;

import java.util.Arrays;

import keys.KeyTypes;

public final class SentinelKey implements KeyTypes.Key
{
    public final String label;

    public SentinelKey(String label){
        super();
        this.label = label;
    }

    public final boolean equals(Object other) {
        return other instanceof SentinelKey;
    }

    public final int hashCode() {
        return  Arrays.hashCode(new Object[]{SentinelKey.class});
    }
}

/* Stand-in for Play services' AbstractSafeParcelable (AAR only): a Parcelable whose subclasses write their own fields. */
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
   @Override
   public final int describeContents() {
      return 0;
   }
}

/* Stand-in for appcompat's SupportMenuInflater (obfuscated h.f_2; AAR only): the platform menu inflater. */
package h;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
   public f_2(Context context) {
      super(context);
   }
}

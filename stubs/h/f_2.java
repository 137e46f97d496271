/* Stand-in for appcompat's SupportMenuInflater (under its obfuscated name h.f_2, which the published library lacks): the platform menu inflater. */
package h;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
   public f_2(Context context) {
      super(context);
   }
}

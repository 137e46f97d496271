package com.welmefen.writecontract.host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part of tab hosting: empty shadows, so that the real TabHost, TabSpec, TabActivity
 * and ActivityGroup code runs in place of Robolectric's recording fakes.
 */
public final class PassThroughShadows {
   private PassThroughShadows() {
   }

   @Implements(TabHost.class)
   public static class TabHostShadow extends ShadowViewGroup {
   }

   @Implements(TabHost.TabSpec.class)
   public static class TabSpecShadow {
   }

   @Implements(TabActivity.class)
   public static class TabActivityShadow extends ShadowActivity {
   }

   @Implements(ActivityGroup.class)
   public static class ActivityGroupShadow extends ShadowActivity {
   }
}

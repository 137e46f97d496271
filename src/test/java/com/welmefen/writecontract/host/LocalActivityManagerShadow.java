/*
 * Stands in for LocalActivityManager under Robolectric. The first time an id is asked for, the
 * tab's screen is built through its lifecycle; later requests for that id reuse it. The screen
 * asked for last becomes current, and tab hosting reads the screens back through getActivity and
 * getCurrentActivity.
 */
package com.welmefen.writecontract.host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part of tab hosting: starts each tab's screen in the sandbox and keeps it by id. */
@Implements(LocalActivityManager.class)
public class LocalActivityManagerShadow {
   /**
    * Keeps insertion order; each id maps to the screen started for it, and ids are never removed.
    */
   private final Map<String, Activity> started = new LinkedHashMap<>();
   private Activity current;

   @Implementation
   protected Window startActivity(String id, Intent intent) {
      // A later request for the same id returns the existing screen, even if its intent differs.
      Activity activity = started.get(id);
      if (activity == null) {
         Class<? extends Activity> type;
         try {
            // The class comes from the intent's component, so the intent must name an explicit
            // component.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
         } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
         }
         activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
         started.put(id, activity);
      }
      current = activity;
      return activity.getWindow();
   }

   @Implementation
   protected Activity getActivity(String id) {
      return started.get(id);
   }

   @Implementation
   protected Activity getCurrentActivity() {
      // Null until the first startActivity call.
      return current;
   }
}

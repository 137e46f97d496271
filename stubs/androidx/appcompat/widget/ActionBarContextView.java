/* Stand-in for appcompat's ActionBarContextView (library fragment h/d.java calls obfuscated members that the published class lacks): the bar of an action mode, showing its title, subtitle and custom view. */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContextView extends LinearLayout {
   /** The presenter of the bar's menu, if it has one. */
   public a_2 d_3;
   /** Whether the title may be left out. */
   public boolean v;
   private final TextView title;
   private final TextView subtitle;
   private View customView;

   public ActionBarContextView(Context context) {
      super(context);
      setOrientation(VERTICAL);
      title = new TextView(context);
      subtitle = new TextView(context);
      addView(title);
      addView(subtitle);
   }

   public void setTitleOptional(boolean titleOptional) {
      v = titleOptional;
   }

   public CharSequence getTitle() {
      return title.getText();
   }

   public void setTitle(CharSequence text) {
      title.setText(text);
   }

   public CharSequence getSubtitle() {
      return subtitle.getText();
   }

   public void setSubtitle(CharSequence text) {
      subtitle.setText(text);
   }

   public void setCustomView(View view) {
      if (customView != null) {
         removeView(customView);
      }
      customView = view;
      if (view != null) {
         addView(view);
      }
   }
}

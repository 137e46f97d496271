/*
 * Checks Tab1Activity, which builds its tabs from the market extra. Some kinds get a writing tab
 * and a search tab, some get only a writing tab, and contract kinds ask for the calendar
 * permissions when the screen opens. Each test opens the screen through open and checks the tab
 * labels, which hosted screen the local activity manager holds as current, and the last permission
 * request recorded on the activity's shadow.
 */
package com.welmefen.writecontract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import android.content.Intent;
import android.widget.TabWidget;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Tab1ActivityTest {
   /**
    * Starts the screen through its full lifecycle with only the market extra set; that extra alone
    * decides the tabs.
    */
   private static Tab1Activity open(String market) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tab1Activity.class).putExtra("market", market);
      return Robolectric.buildActivity(Tab1Activity.class, intent).setup().get();
   }

   private static ShadowActivity requests(Tab1Activity activity) {
      return Shadow.extract(activity);
   }

   /**
    * Reads the text that the indicator view of tab index shows, from the platform's
    * android.R.id.title view inside it.
    */
   private static String label(TabWidget tabs, int index) {
      return ((TextView) tabs.getChildAt(index).findViewById(android.R.id.title)).getText().toString();
   }

   @Test
   public void twoTabTypesShowTheWritingAndSearchTabsAndStartTheWritingScreen() {
      Tab1Activity activity = open("위임장");
      TabWidget tabs = activity.getTabHost().getTabWidget();
      assertEquals(2, tabs.getTabCount());
      assertEquals("위임장 작성화면", label(tabs, 0));
      assertEquals("위임장 검색", label(tabs, 1));
      // The writing screen is current as soon as the screen opens, before any tab is chosen.
      assertTrue(activity.getLocalActivityManager().getCurrentActivity()
            instanceof com.welmefen.writecontract.warrant.Tab5Sub1Activity);
      // The 위임장 kind asks for no permission at all.
      assertNull(requests(activity).getLastRequestedPermission());

      activity.getTabHost().setCurrentTab(1);
      assertTrue(activity.getLocalActivityManager().getCurrentActivity()
            instanceof com.welmefen.writecontract.warrant.Tab5Sub2Activity);
   }

   @Test
   public void contractTabsAskForBothCalendarPermissions() {
      // Both calendar permissions are asked for in one request, write first and read second;
      // assertArrayEquals also checks that order.
      assertArrayEquals(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
            requests(open("주택계약")).getLastRequestedPermission().requestedPermissions);
   }

   @Test
   public void singleTabTypesShowOnlyTheWritingTab() {
      Tab1Activity activity = open("중개보수");
      TabWidget tabs = activity.getTabHost().getTabWidget();
      assertEquals(1, tabs.getTabCount());
      assertTrue(activity.getLocalActivityManager().getCurrentActivity()
            instanceof com.welmefen.writecontract.realtorfee.Tab5Sub1Activity);
   }
}

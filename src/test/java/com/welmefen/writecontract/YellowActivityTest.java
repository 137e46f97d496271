/*
 * Checks the start screen YellowActivity: its menu list, its forms sheet, its link spinner and its
 * buttons. Each test gets its own activity, built through its full lifecycle. Before each test the
 * intents already started are cleared, so getNextStartedActivity returns only what the test itself
 * causes. Menu taps go through tapMenuRow, which clicks a row and then runs the main looper, so
 * posted work finishes before the checks.
 */
package com.welmefen.writecontract;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YellowActivityTest {
   private final YellowActivity activity = Robolectric.buildActivity(YellowActivity.class).setup().get();

   /**
    * Opening the screen already starts the notification permission request; clearing the started
    * intents keeps it out of the checks.
    */
   @Before
   public void leaveTheStartsPermissionRequestBehind() {
      shadowOf(activity).clearNextStartedActivities();
   }

   private void tapMenuRow(int position) {
      ListView list = activity.findViewById(R.id.list1);
      // The row view is passed as null, so the menu's click handling must work from the position
      // alone.
      list.performItemClick(null, position, position);
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void menuRowsOpenTheirDocumentInsideTheTrialThenQueryTheSubscription() {
      assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
      ListView list = activity.findViewById(R.id.list1);
      assertEquals(20, list.getCount());

      // Eight taps on row 10 each open the 영수증 writing screen during the trial. After them, a tap
      // on row 0 starts nothing; instead the billing manager's product query runs, and in the
      // sandbox it fails and logs an error code.
      for (int use = 0; use < 8; use++) {
         tapMenuRow(10);
         Intent started = shadowOf(activity).getNextStartedActivity();
         assertEquals(Tab1Activity.class.getName(), started.getComponent().getClassName());
         assertEquals("영수증", started.getStringExtra("market"));
      }
      // Clearing the log means that only messages caused by the next tap are searched.
      ShadowLog.clear();
      tapMenuRow(0);
      assertNull(shadowOf(activity).getNextStartedActivity());
      assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
            .anyMatch(log -> log.msg.startsWith("onProductDetailsResponse error code")));
      // The failed query leaves startFlag false.
      assertFalse(activity.billingManager.startFlag);
   }

   @Test
   public void formsSheetCopiesTheChosenFormAndOpensItInAViewer() throws Exception {
      // Row 19 opens the forms sheet of six forms; choosing form 2 copies a raw resource into
      // temp.pdf on external storage and opens it in a viewer.
      tapMenuRow(19);
      AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
      ListView forms = sheet.findViewById(R.id.list1);
      assertEquals(6, forms.getCount());

      forms.performItemClick(null, 2, 2);
      // Without mounted external storage the copy is refused with this toast, and no viewer
      // starts.
      assertEquals("SD CARD 가 준비되어 있지 않습니다.", toastText());
      assertNull(shadowOf(activity).getNextStartedActivity());

      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      forms.performItemClick(null, 2, 2);
      Intent view = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals("application/pdf", view.getType());
      // The viewer gets a content URI from the app's file provider, not a file URI, and it points
      // at temp.pdf under the external root.
      assertEquals("content://com.welmefen.writecontract.provider/external/temp.pdf", view.getData().toString());
      try (InputStream expected = activity.getResources().openRawResource(R.raw.a3);
            InputStream copied = new FileInputStream(new File(Environment.getExternalStorageDirectory(), "temp.pdf"))) {
         // The copied file must match raw resource a3 byte for byte.
         assertTrue(Arrays.equals(expected.readAllBytes(), copied.readAllBytes()));
      }
   }

   @Test
   public void linksOpenWhenOnlineAndAskForANetworkWhenOffline() {
      Spinner links = activity.findViewById(R.id.trends_spinner);
      // The spinner holds 13 entries; selecting entry 5 opens a view intent whose address contains
      // FILE_ID_5.
      assertEquals(13, links.getCount());
      select(activity, R.id.trends_spinner, 5);
      Intent open = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, open.getAction());
      assertTrue(open.getDataString().contains("FILE_ID_5"));

      ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
      // With no active network the screen treats the device as offline, so entry 6 starts nothing
      // and only shows the network toast.
      shadowOf(connectivity).setActiveNetworkInfo(null);
      shadowOf(activity).clearNextStartedActivities();
      select(activity, R.id.trends_spinner, 6);
      assertNull(shadowOf(activity).getNextStartedActivity());
      assertEquals("와이파이등 네트워크와 연결하세요", toastText());
   }

   @Test
   public void buttonsShowTheirTextsAndOpenTheCheckLists() {
      activity.findViewById(R.id.info_manage_btn).performClick();
      TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.start_label_text1);
      assertTrue(text.getText().toString().startsWith("【 인쇄하는 방법 】"));
      activity.findViewById(R.id.read_cancel_btn).performClick();
      // The text view taken from the first dialog now holds the second button's text, so both
      // buttons show their texts in that same view.
      assertTrue(text.getText().toString().contains("부동산 중개수첩(정품) 사용자는 무료입니다."));

      activity.findViewById(R.id.contract_check_btn).performClick();
      assertEquals(Tab9Sub1Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
      assertNotNull(activity.billingManager);
   }
}

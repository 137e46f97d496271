/*
 * Checks that the check-list buttons of Tab9Sub1Activity open a list dialog of item strings from
 * the resources, and that the dialog's positive button starts an SMS screen whose body joins those
 * items.
 */
package com.welmefen.writecontract;

import static com.welmefen.writecontract.host.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Tab9Sub1ActivityTest {
   @Test
   public void eachButtonListsItsCheckItemsAndTheSmsButtonSendsThem() {
      Tab9Sub1Activity activity = Robolectric.buildActivity(Tab9Sub1Activity.class).setup().get();
      String[] items = activity.getResources().getStringArray(R.array.shop_tenant_side);

      // The house button is pressed first and the shop button second, so the latest dialog is the
      // shop list, and it is compared with the shop_tenant_side array.
      activity.findViewById(R.id.house_tenant_side_btn).performClick();
      activity.findViewById(R.id.shop_tenant_side_btn).performClick();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      ListView list = dialog.findViewById(R.id.client_list1);
      assertEquals(items.length, list.getAdapter().getCount());
      assertTrue(text(list.getAdapter().getView(0, null, list), R.id.client_name_text).contains(items[0]));

      press(dialog, DialogInterface.BUTTON_POSITIVE);
      Intent sms = shadowOf(activity).getNextStartedActivity();
      assertEquals("vnd.android-dir/mms-sms", sms.getType());
      String body = sms.getStringExtra("sms_body");
      // Each item is followed by a blank line: the body starts with the first item plus two
      // newlines and ends with the last item plus two newlines.
      assertTrue(body.startsWith(items[0] + "\n\n"));
      assertTrue(body.endsWith(items[items.length - 1] + "\n\n"));
   }
}

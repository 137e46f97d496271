/*
 * Checks that WebViewActivity does not load the linkurl extra directly but puts it inside the
 * Google Docs viewer address with embedded=true.
 */
package com.welmefen.writecontract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
   @Test
   public void loadsTheLinkInTheDocsViewer() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
            .putExtra("linkurl", "https://example.org/form.pdf");
      WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
      // The link is added to the viewer address as it is, without URL encoding.
      assertEquals("http://docs.google.com/gview?embedded=true&url=https://example.org/form.pdf",
            shadowOf(activity.webView).getLastLoadedUrl());
   }
}

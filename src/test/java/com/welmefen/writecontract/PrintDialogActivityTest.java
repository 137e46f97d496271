/*
 * Checks PrintDialogActivity end to end. A text file in the cache is passed as the intent's data,
 * together with a title extra. The screen must show that title, load the file's rows into its web
 * view, and, once the page has finished loading, ask the print service for a job named after the
 * title. The print service is replaced by a shadow that only stores the job name for the test to
 * read.
 */
package com.welmefen.writecontract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintDialogActivityTest.PrintServiceShadow.class)
public class PrintDialogActivityTest {
   /** The host's print service (Robolectric has none): records the name of the job it is asked for. */
   @Implements(PrintManager.class)
   public static class PrintServiceShadow {
      /**
       * Static, so the test can read the name without reaching the shadow instance that
       * Robolectric creates.
       */
      static String jobName;

      @Implementation
      protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
         jobName = printJobName;
         return null;
      }
   }

   @Test
   public void showsTheRowsUnderTheTitleAndPrintsAJobOfThatTitle() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      File file = new File(app.getCacheDir(), "temp.txt");
      // The file has the shape of a search result: a dashed line, one row of date, name and
      // address, then another dashed line. Only the row's text is looked for in the page.
      Files.write(file.toPath(), "--------------------\n2024년01월02일 홍길동 서울시 강남구 \n--------------------\n"
            .getBytes(StandardCharsets.UTF_8));
      Intent intent = new Intent(app, PrintDialogActivity.class)
            .setDataAndType(Uri.fromFile(file), "text/plain")
            .putExtra("title", "계약 검색 결과 (예시앱)");
      PrintDialogActivity activity = Robolectric.buildActivity(PrintDialogActivity.class, intent).setup().get();

      assertEquals("계약 검색 결과 (예시앱)", activity.getTitle().toString());
      // The page is read from the last loadDataWithBaseURL call, so the file's text must reach the
      // web view through that method rather than through a URL load.
      String shown = shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
      assertTrue(shown, shown.contains("2024년01월02일 홍길동 서울시 강남구"));

      // The host finishes loading the page; the screen then asks for the print job.
      shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, null);
      // The job name equals the title extra, so the title passes through to the print request
      // unchanged.
      assertEquals("계약 검색 결과 (예시앱)", PrintServiceShadow.jobName);
   }
}

package com.welmefen.writecontract;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the manifest's launcher, YellowActivity, under Robolectric, prints the rows of
 * its menu and saves a picture of the first screen as target/start-screen.png.
 * Run it with: mvn -B test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
   @Test
   public void start() throws Exception {
      YellowActivity activity = Robolectric.buildActivity(YellowActivity.class).setup().get();
      ListView menu = activity.findViewById(R.id.list1);
      for (int i = 0; i < menu.getCount(); i++) {
         System.out.println((i + 1) + ". " + menu.getItemAtPosition(i));
      }

      View screen = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
      png.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(png)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + png.getAbsolutePath());
   }
}

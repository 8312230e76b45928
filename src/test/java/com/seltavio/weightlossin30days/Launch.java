/*
 * Renders the started main screen off-screen. The decor view is drawn into an ARGB_8888 bitmap of
 * its own laid-out size, which needs the native graphics mode to give real pixels, and the bitmap
 * is written as PNG.
 */
package com.seltavio.weightlossin30days;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start command (README): runs the app, prints what its screen shows and saves it as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  @Test
  public void start() throws Exception {
    MainActivity activity = AppScreens.start();
    View screen = activity.getWindow().getDecorView();
    for (String text : AppScreens.texts(screen)) {
      System.out.println(text);
    }
    // createBitmap throws IllegalArgumentException for a zero width or height, so the view must
    // already be laid out.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen saved: target/screen.png");
  }
}

package com.seltavio.weightlossin30days;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.seltavio.weightlossin30days.database.DaysDatabase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the app as the launcher does and reads what its screen shows. */
public final class AppScreens {
  private AppScreens() {
  }

  /** MainActivity, created, resumed and past its 3 s loading screen. */
  public static MainActivity start() {
    DaysDatabase.INSTANCE = null;
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    return activity;
  }

  public static NavController nav(MainActivity activity) {
    return Navigation.findNavController(activity, R.id.nav_host_fragment);
  }

  /** Lets posted work and the given time pass on the main looper. */
  public static void idle(long millis) {
    ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  /** Runs the main looper until the condition holds (for work on background threads), up to 5 s. */
  public static void waitFor(java.util.function.BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 5000;
    idle(0);
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      idle(0);
    }
  }

  /** The texts of every shown TextView under the view, in order. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }
}

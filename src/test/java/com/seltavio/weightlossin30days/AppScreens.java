/*
 * Gives Robolectric tests one shared way to bring up MainActivity, move its main looper forward
 * and read what its screens show. launch and start create the activity. idle and waitFor run
 * posted work and let time pass, and the other helpers find lists, the current fragment, the
 * NavController and visible texts. Work done on other threads, such as the database seeding and
 * list loading, is awaited with waitFor. It keeps idling the looper until a condition holds or
 * five seconds pass.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.data.days.DaysDao;

import com.seltavio.weightlossin30days.database.DaysDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the app as the launcher does and reads what its screen shows. */
public final class AppScreens {
  private AppScreens() {
  }

  /** MainActivity created and resumed, on a fresh database (the Room instance is static and outlives a test). */
  public static ActivityController<MainActivity> launch() {
    DaysDatabase.INSTANCE = null;
    // setup() moves the activity through create, start and resume, so its first screen exists once
    // this returns.
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  /** MainActivity past its 3 s loading screen. */
  public static MainActivity start() {
    MainActivity activity = launch().get();
    // Advancing the main looper clock by three seconds runs every post that falls due within that
    // time.
    idle(3000);
    return activity;
  }

  public static DaysDao dao(MainActivity activity) {
    return DaysDatabase.Companion.getDatabase(activity.getApplication()).daysDao();
  }

  /** The Workout tab's plan card, once the 30 days are seeded: the days screen's list, with its 30 rows laid out. */
  public static RecyclerView openDays(MainActivity activity) {
    // Waits until all 30 rows are stored before clicking, so the days screen opens on a full
    // table.
    waitFor(() -> dao(activity).getAllDays().size() == 30);
    activity.findViewById(R.id.main_plan_card).performClick();
    return waitForDays(activity);
  }

  public static RecyclerView waitForDays(MainActivity activity) {
    // Running posted work first lets the navigation started by the click complete before the list
    // is looked up.
    idle(0);
    RecyclerView days = activity.findViewById(R.id.days_recycler_view);
    // The adapter is filled asynchronously, so its count is polled. The list is then laid out so
    // that rows can be found by position.
    waitFor(() -> days.getAdapter().getItemCount() == 30);
    return layOut(days);
  }

  /** Lays a list out tall enough to hold every row. */
  public static RecyclerView layOut(RecyclerView list) {
    // EXACTLY specs fix the list at 800×5000 pixels whatever the parent allows. The 5000-pixel
    // height is taken to be enough for every row to be bound, and layout() then places the rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 800, 5000);
    return list;
  }

  /** The fragment the nav host shows. */
  public static Fragment shown(MainActivity activity) {
    // Destination fragments live in the nav host's child fragment manager, and its primary
    // navigation fragment is the one on top.
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Clicks the toolbar's navigation (back) button. */
  public static void back(Toolbar toolbar) {
    // Every ImageButton child is clicked, not only the first, and the toolbar's navigation button
    // is one of them.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    idle(0);
  }

  public static NavController nav(MainActivity activity) {
    return Navigation.findNavController(activity, R.id.nav_host_fragment);
  }

  /** Lets posted work and the given time pass on the main looper. */
  public static void idle(long millis) {
    ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  /** Runs the main looper until the condition holds (for work on background threads), up to 5 s; fails if it doesn't. */
  public static void waitFor(java.util.function.BooleanSupplier condition) {
    // The deadline uses wall-clock time because the looper's clock moves only through idle.
    // Sleeping 10 ms between checks gives other threads time to finish.
    long end = System.currentTimeMillis() + 5000;
    idle(0);
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt becomes a test failure instead of being swallowed.
        throw new AssertionError(e);
      }
      idle(0);
    }
    // If the deadline passed first, this check fails the test.
    assertTrue(condition.getAsBoolean());
  }

  /** The texts of every shown TextView under the view, in order. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // isShown is false when the view or any of its ancestors is not visible, so a hidden subtree
    // is skipped as a whole.
    if (!view.isShown()) {
      return;
    }
    // Texts are collected depth-first, with a view's own text before its children's, and empty
    // texts are left out.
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

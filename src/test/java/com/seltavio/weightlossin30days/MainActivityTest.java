/*
 * Checks the launch sequence. Right after launch the loading layout shows; after a 3000 ms idle it
 * is gone, navigation sits on the workout tab and the bottom bar is visible. Picking the tips item
 * then moves there while the bar stays.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsLoadingThenWorkoutTabWithBottomBar() {
    MainActivity activity = AppScreens.launch().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_layout).getVisibility());
    AppScreens.idle(3000);
    assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
    assertEquals(R.id.navigation_workout, AppScreens.nav(activity).getCurrentDestination().getId());
    BottomNavigationView bar = activity.findViewById(R.id.nav_view);
    assertEquals(View.VISIBLE, bar.getVisibility());

    bar.setSelectedItemId(R.id.navigation_tips);
    // The zero-length idle lets pending main-thread work run before the destination is read.
    AppScreens.idle(0);
    assertEquals(R.id.navigation_tips, AppScreens.nav(activity).getCurrentDestination().getId());
    assertEquals(View.VISIBLE, bar.getVisibility());
  }
}

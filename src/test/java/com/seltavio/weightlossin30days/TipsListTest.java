/*
 * Opens each of the three tip cards from the tips tab. It checks that the tips list screen shows
 * the matching title and the matching string array, in order and in full. It then checks that the
 * toolbar's back returns to the tips tab for the next pass.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TipsListTest {

  @Test
  public void eachTipCardOpensItsListAndBackReturns() {
    MainActivity activity = AppScreens.start();
    activity.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.nav_view)
        .setSelectedItemId(R.id.navigation_tips);
    AppScreens.idle(0);
    // The three arrays are paired by index: card i must open title i with array i.
    int[] cards = {R.id.general_tip_card, R.id.workout_tip, R.id.Diet_tip};
    int[] titles = {R.string.title_general_tips, R.string.title_workout_tips, R.string.title_diet_tips};
    int[] tips = {R.array.general_tips, R.array.workout_tips, R.array.diet_tips};
    for (int i = 0; i < 3; i++) {
      activity.findViewById(cards[i]).performClick();
      AppScreens.idle(0);
      assertEquals(R.id.tipsListFragment, AppScreens.nav(activity).getCurrentDestination().getId());
      MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
      assertEquals(activity.getString(titles[i]), toolbar.getTitle().toString());
      RecyclerView list = activity.findViewById(R.id.tips_recycler_view);
      // layOut makes the RecyclerView build its rows, so texts has them to read.
      AppScreens.layOut(list);
      assertEquals(Arrays.asList(activity.getResources().getStringArray(tips[i])), AppScreens.texts(list));
      AppScreens.back(toolbar);
      assertEquals(R.id.navigation_tips, AppScreens.nav(activity).getCurrentDestination().getId());
    }
  }
}

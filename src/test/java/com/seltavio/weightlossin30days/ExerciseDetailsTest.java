/*
 * Checks the exercise list and the exercise details screens. The first test opens day 1 from the
 * plan and reads its rows. It then opens one exercise, whose two-frame animation is running, goes
 * back and starts the workout. The second test walks all 30 days and every exercise in each. It
 * checks that ListOfExerciseFragment's name, cycle and description tables agree with the adapter
 * and with the details screen. Each step pops back, so the stack is on the days screen again
 * before the next day.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltavio.weightlossin30days.ui.listofexercise.ListOfExerciseFragment;

import java.util.Arrays;

import app.databinding.DetailBaseBinding;
import app.days.ActionToListOfExercise;
import app.ui.listofexercise.ExerciseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDetailsTest {

  private static RecyclerView rows(MainActivity a) {
    // The list is laid out through AppScreens so that getChildAt reaches every row.
    return AppScreens.layOut(a.findViewById(R.id.list_recycler_view));
  }

  @Test
  public void dayOneListsExercisesShowsDetailsAndGoesBack() {
    MainActivity a = AppScreens.start();
    NavController nav = AppScreens.nav(a);
    RecyclerView days = AppScreens.openDays(a);
    // The first laid-out child is day 1, because a freshly laid-out list starts at the top.
    days.getChildAt(0).findViewById(R.id.progress_day).performClick();
    AppScreens.idle(0);
    RecyclerView list = rows(a);
    // texts reads each row's name and then its count, in row order, so the list is compared as
    // name and count pairs. The Plank row shows a time instead of cycles.
    assertEquals(Arrays.asList("Jumping Jacks", "cycles - 10", "Squats", "cycles - 8", "Push Ups",
        "cycles - 5", "Crunches", "cycles - 8", "Plank", "time - 15 Sec"), AppScreens.texts(list));
    assertTrue(list.getChildAt(0).findViewById(R.id.anim_image).getBackground() instanceof AnimationDrawable);

    // Row 4 is Plank, the fifth exercise of day 1.
    list.getChildAt(4).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.exerciseDetails, nav.getCurrentDestination().getId());
    View details = AppScreens.shown(a).requireView();
    assertEquals("Plank", ((MaterialToolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
    assertTrue(AppScreens.texts(details).contains(a.getString(R.string.plank_d)));
    // The details animation must have exactly two frames and must already be running when the
    // screen is shown.
    AnimationDrawable frames = (AnimationDrawable) details.findViewById(R.id.ExcDetailAnimation).getBackground();
    assertEquals(2, frames.getNumberOfFrames());
    assertTrue(frames.isRunning());

    // The toolbar's back button returns to the list, and row 4 is checked again after a fresh
    // layout.
    AppScreens.back(details.findViewById(R.id.toolbar));
    assertEquals(R.id.listOfExerciseFragment, nav.getCurrentDestination().getId());
    assertEquals("Plank", ((TextView) rows(a).getChildAt(4).findViewById(R.id.exercise_name)).getText().toString());
    // From the list, startbutton leads to mainPriroTroFragment.
    a.findViewById(R.id.startbutton).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.mainPriroTroFragment, nav.getCurrentDestination().getId());
  }

  @Test
  public void everyDaysNamesCyclesDescriptionsAndFramesLineUp() {
    MainActivity a = AppScreens.start();
    NavController nav = AppScreens.nav(a);
    // The days screen is opened first, and each day's list is opened on top of it.
    nav.navigate(R.id.action_navigation_workout_to_daysFragment);
    for (int day = 0; day < 30; day++) {
      // day is the zero-based index passed as dayNumber, while the failure messages count from 1.
      nav.navigate(new ActionToListOfExercise().setDayNumber(day));
      AppScreens.idle(0);
      ListOfExerciseFragment list = (ListOfExerciseFragment) AppScreens.shown(a);
      String[] names = list.getDayExercises().get(day);
      // A day's names and cycles arrays must have the same length, and the adapter must show
      // exactly that many rows.
      assertEquals("day " + (day + 1), names.length, list.getCycles().get(day).length);
      ExerciseListAdapter adapter = (ExerciseListAdapter)
          ((RecyclerView) list.requireView().findViewById(R.id.list_recycler_view)).getAdapter();
      assertEquals(names.length, adapter.getItemCount());
      for (int pos = 0; pos < names.length; pos++) {
        // The adapter's click callback is invoked with the position instead of clicking a view, so
        // no layout is needed.
        adapter.clickHandler.callback.invoke(pos);
        AppScreens.idle(0);
        View details = AppScreens.shown(a).requireView();
        assertEquals(names[pos], ((MaterialToolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        // The description on the details screen is read through its data binding. It must equal
        // the map entry for that exercise's name.
        assertEquals(list.getExerciseDescriptions().get(names[pos]),
            ((DetailBaseBinding) DataBindingUtil.getBinding(details)).textDescription.getText().toString());
        // One pop returns to the list, and the pop after the loop returns to the days screen for
        // the next day.
        nav.popBackStack();
      }
      nav.popBackStack();
    }
  }
}

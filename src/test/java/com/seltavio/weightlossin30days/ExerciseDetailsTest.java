package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltavio.weightlossin30days.database.DaysDatabase;
import com.seltavio.weightlossin30days.ui.listofexercise.ListOfExerciseFragment;

import java.util.Arrays;

import app.databinding.DetailBaseBinding;
import app.days.ActionToListOfExercise;
import app.ui.listofexercise.ExerciseListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDetailsTest {

  /** The Room instance is static and outlives each test's data folder. */
  @Before
  public void freshDatabase() {
    DaysDatabase.INSTANCE = null;
  }

  /** Lays the list out tall enough to hold every row. */
  private static RecyclerView rows(MainActivity a) {
    RecyclerView list = a.findViewById(R.id.list_recycler_view);
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 800, 3000);
    return list;
  }

  private static Fragment shown(MainActivity a) {
    return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void dayOneListsExercisesShowsDetailsAndGoesBack() throws Exception {
    MainActivity a = AppScreens.start();
    NavController nav = AppScreens.nav(a);
    a.findViewById(R.id.main_plan_card).performClick();
    AppScreens.idle(0);
    RecyclerView days = a.findViewById(R.id.days_recycler_view);
    for (int i = 0; i < 250 && days.getChildCount() == 0; i++) {
      Thread.sleep(20);
      AppScreens.idle(0);
    }
    days.getChildAt(0).findViewById(R.id.progress_day).performClick();
    AppScreens.idle(0);
    RecyclerView list = rows(a);
    assertEquals(Arrays.asList("Jumping Jacks", "cycles - 10", "Squats", "cycles - 8", "Push Ups",
        "cycles - 5", "Crunches", "cycles - 8", "Plank", "time - 15 Sec"), AppScreens.texts(list));
    assertTrue(list.getChildAt(0).findViewById(R.id.anim_image).getBackground() instanceof AnimationDrawable);

    list.getChildAt(4).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.exerciseDetails, nav.getCurrentDestination().getId());
    View details = shown(a).requireView();
    assertEquals("Plank", ((MaterialToolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
    assertTrue(AppScreens.texts(details).contains(a.getString(R.string.plank_d)));
    AnimationDrawable frames = (AnimationDrawable) details.findViewById(R.id.ExcDetailAnimation).getBackground();
    assertEquals(2, frames.getNumberOfFrames());
    assertTrue(frames.isRunning());

    MaterialToolbar toolbar = details.findViewById(R.id.toolbar);
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    AppScreens.idle(0);
    assertEquals(R.id.listOfExerciseFragment, nav.getCurrentDestination().getId());
    assertEquals("Plank", ((TextView) rows(a).getChildAt(4).findViewById(R.id.exercise_name)).getText().toString());
    // Start opens mainPriroTroFragment, whose fragment is written in another issue.
  }

  @Test
  public void everyDaysNamesCyclesDescriptionsAndFramesLineUp() {
    MainActivity a = AppScreens.start();
    NavController nav = AppScreens.nav(a);
    nav.navigate(R.id.action_navigation_workout_to_daysFragment);
    for (int day = 0; day < 30; day++) {
      nav.navigate(new ActionToListOfExercise().setDayNumber(day));
      AppScreens.idle(0);
      ListOfExerciseFragment list = (ListOfExerciseFragment) shown(a);
      String[] names = list.getDayExercises().get(day);
      assertEquals("day " + (day + 1), names.length, list.getCycles().get(day).length);
      ExerciseListAdapter adapter = (ExerciseListAdapter)
          ((RecyclerView) list.requireView().findViewById(R.id.list_recycler_view)).getAdapter();
      assertEquals(names.length, adapter.getItemCount());
      for (int pos = 0; pos < names.length; pos++) {
        adapter.clickHandler.callback.invoke(pos);
        AppScreens.idle(0);
        View details = shown(a).requireView();
        assertEquals(names[pos], ((MaterialToolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(list.getExerciseDescriptions().get(names[pos]),
            ((DetailBaseBinding) DataBindingUtil.getBinding(details)).textDescription.getText().toString());
        nav.popBackStack();
      }
      nav.popBackStack();
    }
  }
}

/*
 * Runs workout days on the exercise screen and checks the timers, the saved counters and the end
 * of a day. startDay walks through the plan card, the day row and Start, and returns the screen's
 * ExerciseMainBinding; the tests cast its get-ready and rest bindings to their Impl classes to
 * reach their views. A day has five exercises: next saves the counter, prev rolls it back, and the
 * last next goes straight to the day-complete screen. Database values are read through day()
 * inside waitFor because they land after the screen changes.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;



import app.data.days.DayInfo;
import app.databinding.BeReadyBindingImpl;
import app.databinding.ExerciseMainBinding;
import app.databinding.RestLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RunningDayTest {

  /**
   * dayNumber is 0-based: day(a, 0) is the row the app shows as Day 1. Returns null when no row
   * has that number, as before the 30 rows exist.
   */
  private static DayInfo day(MainActivity a, int dayNumber) {
    for (DayInfo info : AppScreens.dao(a).getAllDays()) {
      if (info.dayNumber == dayNumber) {
        return info;
      }
    }
    return null;
  }

  /** Workout tab plan card, the day's row, then Start: the running screen's binding. */
  private static ExerciseMainBinding startDay(MainActivity a, int dayNumber) throws Exception {
    RecyclerView days = AppScreens.openDays(a);
    // The row is taken by child index, which matches the day number only while the list sits at
    // the top with that row on screen; otherwise getChildAt gives null or another day.
    days.getChildAt(dayNumber).findViewById(R.id.progress_day).performClick();
    AppScreens.idle(0);
    a.findViewById(R.id.startbutton).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.mainPriroTroFragment, AppScreens.nav(a).getCurrentDestination().getId());
    return DataBindingUtil.getBinding(AppScreens.shown(a).requireView());
  }

  private static int number(TextView view) {
    return Integer.parseInt(view.getText().toString());
  }

  @Test
  public void dayOneRunsToDayCompleteAndAsksToRateOnce() throws Exception {
    MainActivity a = AppScreens.start();
    ExerciseMainBinding b = startDay(a, 0);
    BeReadyBindingImpl ready = (BeReadyBindingImpl) b.beReadyLayout;
    RestLayoutBindingImpl rest = (RestLayoutBindingImpl) b.restLayout;
    assertEquals("Jumping Jacks", ready.dError.getText().toString());
    assertEquals(a.getString(R.string.jumping_jacks_d), ready.dayOfChallengeText.getText().toString());
    assertEquals(View.GONE, b.exerciseLayout.getVisibility());
    // Read before the idle: 3000 ms later the value must be 3 lower, so the get-ready countdown
    // steps once a second whatever value it starts from.
    int count = number(ready.itemName);
    AppScreens.idle(3000);
    assertEquals(count - 3, number(ready.itemName));
    ready.btnGetReady.performClick();
    AppScreens.idle(0);
    assertEquals(View.GONE, ready.getRoot().getVisibility());
    assertEquals(View.VISIBLE, b.exerciseLayout.getVisibility());
    assertEquals("X 10", b.subtitleText.getText().toString());

    // two seconds a rep: 10 reps over 20 s
    AppScreens.idle(4000);
    assertEquals(3, number(b.counterText));
    assertEquals(5, b.progressBar.getProgress());
    assertEquals(20, b.progressBar.getMax());
    // Pausing for 5000 ms, longer than two reps, leaves the counter at 3, and 1500 ms after
    // resuming it reads 4, so paused time counts for nothing.
    b.playPauseButton.performClick();
    AppScreens.idle(5000);
    assertEquals(3, number(b.counterText));
    b.playPauseButton.performClick();
    AppScreens.idle(1500);
    assertEquals(4, number(b.counterText));

    b.nextButton.performClick();
    AppScreens.idle(1500);
    assertEquals(View.VISIBLE, rest.getRoot().getVisibility());
    assertEquals(View.GONE, b.exerciseLayout.getVisibility());
    assertEquals("NEXT - Squats", rest.titleText.getText().toString());
    // 29 after a 1500 ms idle pins both the rest length and its tick; changing either moves this
    // value.
    assertEquals(29, number(rest.timerText));
    // Counter 1 and progress 20 after the first of five exercises: the same 20 per exercise that
    // makes counter 4 match progress 80 in the next test.
    AppScreens.waitFor(() -> day(a, 0).counter == 1 && day(a, 0).progress == 20);
    rest.button.performClick();
    AppScreens.idle(0);
    assertEquals(View.GONE, rest.getRoot().getVisibility());
    assertEquals("Squats", b.titleText.getText().toString());
    assertEquals(a.getString(R.string.squats_d), ready.dayOfChallengeText.getText().toString());
    b.prevButton.performClick();
    AppScreens.idle(0);
    assertEquals("Jumping Jacks", b.titleText.getText().toString());
    AppScreens.waitFor(() -> day(a, 0).counter == 0 && day(a, 0).progress == 0);

    for (int i = 0; i < 5; i++) {
      b.nextButton.performClick();
      AppScreens.idle(0);
      // The fifth next ends the day with no rest screen between, so there is no rest button to
      // press on the last pass.
      if (i < 4) {
        rest.button.performClick();
        AppScreens.idle(0);
      }
    }
    assertEquals(R.id.dayCompleteFragment, AppScreens.nav(a).getCurrentDestination().getId());
    View complete = AppScreens.shown(a).requireView();
    assertTrue(AppScreens.texts(complete).contains("Day 1 Completed"));
    AppScreens.waitFor(() -> day(a, 0).dayCompleteOrNot && day(a, 0).progress == 100);
    assertFalse(day(a, 1).dayCompleteOrNot);

    AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(rate.isShowing());
    assertEquals(a.getString(R.string.rate_message),
        ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
    rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle(0);
    assertFalse(rate.isShowing());
    assertTrue(a.getSharedPreferences("userDetails", Context.MODE_PRIVATE).getBoolean("isRatingDone", false));
    Intent store = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());

    // After going back and opening day complete again, the newest dialog must still be the first
    // rate dialog, so isRatingDone stops a second one; getLatestDialog keeps the old dialog, hence
    // assertSame rather than null.
    AppScreens.back(complete.findViewById(R.id.toolbar));
    assertEquals(R.id.daysFragment, AppScreens.nav(a).getCurrentDestination().getId());
    AppScreens.nav(a).navigate(R.id.dayCompleteFragment);
    AppScreens.idle(0);
    assertSame(rate, ShadowDialog.getLatestDialog());
  }

  @Test
  public void savedCounterResumesLeavingStopsTimersAndDayBeforeRestCompletesIt() throws Exception {
    ActivityController<MainActivity> controller = AppScreens.launch();
    MainActivity a = controller.get();
    AppScreens.idle(3000);
    AppScreens.waitFor(() -> AppScreens.dao(a).getAllDays().size() == 30);
    // Day index 2, the app's Day 3, gets counter 4 and progress 80, so it starts at its fifth and
    // last exercise, Burpees.
    AppScreens.dao(a).updateCounter(2, 4);
    AppScreens.dao(a).updateProgress(2, 80);
    ExerciseMainBinding b = startDay(a, 2);
    BeReadyBindingImpl ready = (BeReadyBindingImpl) b.beReadyLayout;
    assertEquals("Burpees", ready.dError.getText().toString());

    // While the activity is stopped, the get-ready countdown must not move for 5000 ms; count is
    // read after the stop, so it is the frozen value.
    controller.pause().stop();
    int count = number(ready.itemName);
    AppScreens.idle(5000);
    assertEquals(count, number(ready.itemName));
    controller.start().resume();

    ready.btnGetReady.performClick();
    AppScreens.idle(0);
    assertEquals("Burpees", b.titleText.getText().toString());
    b.nextButton.performClick();
    AppScreens.idle(0);
    assertTrue(AppScreens.texts(AppScreens.shown(a).requireView()).contains("Day 3 Completed"));
    // One next from counter 4 ends Day 3, and the row after it, index 3, is completed along with
    // it at 100, while index 4 stays open.
    AppScreens.waitFor(() -> day(a, 2).dayCompleteOrNot && day(a, 2).progress == 100
        && day(a, 3).dayCompleteOrNot && day(a, 3).progress == 100);
    assertFalse(day(a, 4).dayCompleteOrNot);
  }
}

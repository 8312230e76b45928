/*
 * Tests the 30-day plan in two ways. One test walks the days screen in the running app: it counts
 * rest days, reads the progress texts, opens a day and a rest day, and checks the tick on a
 * completed day before repeating that day. The other drives DaysViewModel on a DAO seeded by hand.
 * Rows are reached by adapter position once AppScreens has laid the list out. Changes the test
 * writes to the DAO appear after the plan is opened again, and writes the app makes on other
 * threads are awaited with waitFor.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.data.days.DayInfo;
import app.data.days.DaysDao;
import app.days.DayAdapter;
import app.days.DaysViewModel;

import com.seltavio.weightlossin30days.database.DaysDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaysTest {

  private static DaysDao dao() {
    // This is the same database singleton the app uses, so rows seeded or changed here are the
    // rows the screens read.
    return DaysDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).daysDao();
  }

  private static View day(RecyclerView days, int position) {
    // findViewHolderForAdapterPosition finds only bound rows, which is why the lists come from
    // openDays or waitForDays, both of which lay out all 30.
    return days.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void daysPlanShowsProgressOpensDaysAndRepeatsACompletedDay() {
    MainActivity activity = AppScreens.start();
    RecyclerView days = AppScreens.openDays(activity);
    View screen = activity.getWindow().getDecorView();
    assertEquals(30, days.getAdapter().getItemCount());
    int restDays = 0;
    for (int i = 0; i < 30; i++) {
      if (day(days, i).findViewById(R.id.restImage).getVisibility() == View.VISIBLE) {
        restDays++;
      }
    }
    // Seven of the 30 days are expected to show the rest image.
    assertEquals(7, restDays);
    List<String> texts = AppScreens.texts(screen);
    assertTrue(texts.contains("Progress - 0 %"));
    assertTrue(texts.contains("Completed - 0 Days"));
    assertTrue(texts.contains("Remaining - 30 Days"));

    // Day 1 opens a screen titled "Day 1". After going back, the list is fetched again through
    // waitForDays before the next click.
    day(days, 0).findViewById(R.id.progress_day).performClick();
    AppScreens.idle(0);
    assertTrue(AppScreens.texts(screen).contains("Day 1"));
    activity.onBackPressed();
    AppScreens.idle(0);

    days = AppScreens.waitForDays(activity);
    // Position 3 is a rest day. It opens the rest screen, and that screen's OK button returns to
    // the days list.
    day(days, 3).findViewById(R.id.progress_day).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.restFragment, AppScreens.nav(activity).getCurrentDestination().getId());
    activity.findViewById(R.id.ok_rest_button).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.daysFragment, AppScreens.nav(activity).getCurrentDestination().getId());

    // Day 0 is completed directly in the DAO, and the plan is then reopened from the Workout tab.
    // The asserted 3 % fits the total progress divided by 30 and truncated, since 100 / 30 ≈ 3.3.
    dao().updateComplete(true, 0);
    dao().updateProgress(0, 100);
    activity.onBackPressed();
    AppScreens.idle(0);
    days = AppScreens.openDays(activity);
    texts = AppScreens.texts(activity.getWindow().getDecorView());
    assertTrue(texts.contains("Completed - 1 Days"));
    assertTrue(texts.contains("Remaining - 29 Days"));
    assertTrue(texts.contains("Progress - 3 %"));
    assertEquals(View.VISIBLE, day(days, 0).findViewById(R.id.tickImage).getVisibility());
    // The same row bound again to an incomplete day, as when scrolling recycles it
    RecyclerView.ViewHolder row = days.findViewHolderForAdapterPosition(0);
    days.getAdapter().onBindViewHolder(row, 1);
    assertEquals(View.GONE, row.itemView.findViewById(R.id.tickImage).getVisibility());
    assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.dayNumber).getVisibility());
    // Binding position 0 back restores the row for the click that follows.
    days.getAdapter().onBindViewHolder(row, 0);

    // Clicking a completed day shows a confirmation dialog. Its positive button resets the day,
    // and the app then moves on to that day's exercise list.
    day(days, 0).findViewById(R.id.progress_day).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The reset lands asynchronously, so the DAO is polled until day 0 reads as incomplete.
    AppScreens.waitFor(() -> !dao().getAllDays().get(0).dayCompleteOrNot);
    DayInfo first = dao().getAllDays().get(0);
    assertFalse(first.dayCompleteOrNot);
    assertEquals(0, first.progress);
    assertEquals(R.id.listOfExerciseFragment, AppScreens.nav(activity).getCurrentDestination().getId());
  }

  @Test
  public void daysViewModelTotalsAndRepeatBeforeARestDay() {
    // Starts from a fresh database with 30 incomplete days inserted by hand. The asserts below
    // show that DayInfo's third argument follows updateCounter and its fourth follows
    // updateProgress.
    DaysDatabase.INSTANCE = null;
    Application application = RuntimeEnvironment.getApplication();
    DaysDao dao = dao();
    for (int i = 0; i < 30; i++) {
      dao.insert(new DayInfo(i, false, 0, 0));
    }
    dao.updateComplete(true, 2);
    dao.updateProgress(2, 100);
    dao.updateCounter(2, 5);
    dao.updateComplete(true, 3);
    dao.updateProgress(3, 100);
    dao.updateCounter(3, 4);
    dao.updateProgress(5, 50);
    DaysViewModel model = new DaysViewModel(dao, application);
    model.loadDays();
    // loadDays fills its texts asynchronously, and finished turning non-null is the sign that they
    // are ready.
    AppScreens.waitFor(() -> model.getFinished().getValue() != null);
    // Two complete days of 30 leave 28 remaining. The progress total is 100 + 100 + 50 = 250, and
    // 250 / 30 ≈ 8.3 is shown as 8 %.
    assertEquals("Completed - 2 Days", model.getCompletedText().getValue());
    assertEquals("Remaining - 28 Days", model.getRemainingText().getValue());
    assertEquals("Progress - 8 %", model.getProgressText().getValue());

    // Day 3 (index 2) comes before a rest day: repeating it clears the rest day too, but not its counter.
    model.repeatDay(2);
    // The wait is on index 3, because its change shows that the repeat reached the following rest
    // day.
    AppScreens.waitFor(() -> !dao.getAllDays().get(3).dayCompleteOrNot);
    List<DayInfo> all = dao.getAllDays();
    // Index 2 loses its completion, counter and progress. Index 3 keeps counter 4 but loses its
    // completion and progress.
    assertEquals(new DayInfo(2, false, 0, 0), all.get(2));
    assertEquals(new DayInfo(3, false, 4, 0), all.get(3));
  }
}

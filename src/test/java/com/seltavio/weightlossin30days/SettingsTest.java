/*
 * Exercises the settings tab. Restart, confirmed through yes(), deletes every day row and stores
 * isDataBaseCreated as false, after which the days list counts a fresh thirty days. The reminder
 * keeps hour and min in the userDetails preferences and keeps one alarm repeating daily at that
 * time, always in the future. Firing that alarm posts a notification that opens MainActivity. The
 * about, feedback, rate and share cards show a dialog or start an intent, which the test reads
 * back in click order.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import app.data.days.DaysDao;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  /**
   * The zero idle lets the settings screen replace the workout tab before tests look up its cards.
   */
  private static MainActivity openSettings() {
    MainActivity activity = AppScreens.start();
    ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
    AppScreens.idle(0);
    return activity;
  }

  /**
   * Clicks the positive button of the newest dialog, so it must come right after the click that
   * shows the confirmation, and that dialog must be an androidx AlertDialog for the cast to hold.
   */
  private static void yes() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle(0);
  }

  @Test
  public void restartAfterACompletedDayGivesAFreshThirtyDays() {
    MainActivity activity = openSettings();
    DaysDao dao = AppScreens.dao(activity);
    AppScreens.waitFor(() -> dao.getAllDays().size() == 30);
    // Argument order differs between these two writes: updateProgress takes the day first,
    // updateComplete takes it last.
    dao.updateProgress(0, 100);
    dao.updateComplete(true, 0);

    activity.findViewById(R.id.restart_card).performClick();
    AppScreens.idle(0);
    yes();
    // The rows are deleted, not reset in place.
    AppScreens.waitFor(() -> dao.getAllDays().isEmpty());
    SharedPreferences prefs = activity.getSharedPreferences("userDetails", Context.MODE_PRIVATE);
    // With a default of true, the check passes only when the key is stored as false, not when it
    // is missing.
    assertTrue(!prefs.getBoolean("isDataBaseCreated", true));

    ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_workout);
    AppScreens.idle(0);
    AppScreens.openDays(activity);
    List<String> texts = AppScreens.texts(activity.getWindow().getDecorView());
    // The texts go into the failure message to show what the list actually holds.
    assertTrue(texts.toString(), texts.contains("Progress - 0 %"));
    assertTrue(texts.contains("Completed - 0 Days"));
    assertTrue(texts.contains("Remaining - 30 Days"));
  }

  @Test
  public void reminderSavesTheTimeSchedulesTheAlarmAndTheAlarmPostsANotification() {
    // The saved time is this minute, already passed today: the first alarm rings tomorrow
    Calendar now = Calendar.getInstance();
    int hour = now.get(Calendar.HOUR_OF_DAY);
    int min = now.get(Calendar.MINUTE);
    // Written with commit before the activity starts, because the alarm is expected to be
    // scheduled already when settings opens, before any click.
    RuntimeEnvironment.getApplication().getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit()
        .putInt("hour", hour).putInt("min", min).commit();
    MainActivity activity = openSettings();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
    // The saved minute began before now, so today's time has passed: at 14:05:30 with 14:05 saved,
    // the alarm is set for 14:05 tomorrow.
    assertTrue(time.getTimeInMillis() > System.currentTimeMillis());
    assertEquals(hour, time.get(Calendar.HOUR_OF_DAY));
    assertEquals(min, time.get(Calendar.MINUTE));

    activity.findViewById(R.id.notification_card).performClick();
    AppScreens.idle(0);
    TimePicker picker = activity.findViewById(R.id.timePicker);
    assertEquals(hour, (int) picker.getCurrentHour());
    assertEquals(min, (int) picker.getCurrentMinute());
    picker.setCurrentHour(19);
    picker.setCurrentMinute(30);
    activity.findViewById(R.id.setButton).performClick();
    AppScreens.idle(0);
    // Set closes the reminder screen and returns to settings.
    assertEquals(R.id.navigation_settings, AppScreens.nav(activity).getCurrentDestination().getId());

    SharedPreferences prefs = activity.getSharedPreferences("userDetails", Context.MODE_PRIVATE);
    assertEquals(19, prefs.getInt("hour", 0));
    assertEquals(30, prefs.getInt("min", 0));
    List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
    // One alarm, not two: the one set at startup for the old time has been replaced.
    assertEquals(1, scheduled.size());
    ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
    time.setTimeInMillis(alarm.triggerAtTime);
    assertEquals(19, time.get(Calendar.HOUR_OF_DAY));
    assertEquals(30, time.get(Calendar.MINUTE));
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

    // The reminder screen opens again at the saved time
    activity.findViewById(R.id.notification_card).performClick();
    AppScreens.idle(0);
    picker = activity.findViewById(R.id.timePicker);
    assertEquals(19, (int) picker.getCurrentHour());
    assertEquals(30, (int) picker.getCurrentMinute());

    // fireAlarm sends the alarm's PendingIntent, and the idle lets that delivery run and post the
    // notification.
    alarms.fireAlarm(alarm);
    AppScreens.idle(0);
    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    assertEquals("Time for today's workout", shadowOf(posted.get(0)).getContentText().toString());
    // The saved intent is what tapping the notification starts.
    Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

    // A time set that has already passed today rings tomorrow
    picker.setCurrentHour(hour);
    picker.setCurrentMinute(min);
    activity.findViewById(R.id.setButton).performClick();
    AppScreens.idle(0);
    // The current minute has passed again, so the new alarm still lands in the future, tomorrow.
    assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
  }

  @Test
  public void aboutFeedbackRateAndShareEachDoTheirPart() {
    MainActivity activity = openSettings();
    String pkg = activity.getPackageName();

    activity.findViewById(R.id.about_card).performClick();
    AppScreens.idle(0);
    List<String> texts = AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("Weight Loss in 30 Days") && texts.contains("Version 1.0"));
    ShadowDialog.getLatestDialog().dismiss();

    activity.findViewById(R.id.feedback_card).performClick();
    // Feedback starts a chooser, so the mail intent is read from its EXTRA_INTENT; each
    // getNextStartedActivity removes one intent, so the reads follow click order.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());

    activity.findViewById(R.id.rate_card).performClick();
    // Rate starts the store view directly, with no chooser around it.
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + pkg, store.getDataString());

    activity.findViewById(R.id.share_card).performClick();
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=" + pkg));
  }
}

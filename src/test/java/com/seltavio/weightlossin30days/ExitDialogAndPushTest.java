/*
 * Drives MainActivity under Robolectric to check what the back key does and how a pushed message
 * becomes a notification. On the start tab, back opens an exit dialog. Each of the dialog's three
 * images starts a store ACTION_VIEW intent and leaves the dialog open, and its ok button closes it
 * and finishes the activity. While the app is loading, back finishes at once; after a tab is
 * picked early it returns to the workout tab; on an inner screen it navigates back and shows the
 * bottom bar again. The last test routes a raw Firebase broadcast to MyService and waits for the
 * posted notification.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.DialogButtonListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogAndPushTest {

  @Test
  public void backOnStartTabOpensExitDialogWithItsFourActions() {
    MainActivity activity = AppScreens.start();
    activity.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // images and apps are paired by index, so images[i] must open the store page of apps[i];
    // reordering one array without the other makes the loop fail.
    int[] images = {R.id.pushUpImage, R.id.hcImage, R.id.emImage};
    String[] apps = {DialogButtonListener.PUSH_UP_APP, DialogButtonListener.HC_APP, DialogButtonListener.EM_APP};
    for (int i = 0; i < 3; i++) {
      dialog.findViewById(images[i]).performClick();
      // getNextStartedActivity removes the intent it returns, so each pass checks only what that
      // one click started.
      Intent store = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=" + apps[i], store.getDataString());
      // The dialog must stay open after each store click, which shows those buttons don't dismiss
      // it and leaves the ok click below as the one that closes it.
      assertTrue(dialog.isShowing());
    }
    dialog.findViewById(R.id.ok).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backDuringLoadingOrOnInnerScreenGoesBackWithoutDialog() {
    MainActivity loading = AppScreens.launch().get();
    loading.onBackPressed();
    // Robolectric resets shadow state between tests, so null here means this test has shown no
    // dialog at all.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(loading.isFinishing());

    // A tab chosen while the loading screen still shows: back then returns to the start tab
    MainActivity early = AppScreens.launch().get();
    ((BottomNavigationView) early.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tips);
    // MainActivityTest finds the loading layout gone after this 3000 ms idle, so the tab picked
    // during loading is in place before back is pressed.
    AppScreens.idle(3000);
    early.onBackPressed();
    AppScreens.idle(0);
    assertEquals(R.id.navigation_workout, AppScreens.nav(early).getCurrentDestination().getId());
    assertNull(ShadowDialog.getLatestDialog());

    MainActivity activity = AppScreens.start();
    View bar = activity.findViewById(R.id.nav_view);
    // The plan card leads to the days list, an inner screen that hides the bottom bar; back must
    // pop to the workout tab, show the bar again and keep the activity alive.
    activity.findViewById(R.id.main_plan_card).performClick();
    AppScreens.idle(0);
    assertEquals(R.id.daysFragment, AppScreens.nav(activity).getCurrentDestination().getId());
    assertEquals(View.GONE, bar.getVisibility());
    activity.onBackPressed();
    AppScreens.idle(0);
    assertEquals(R.id.navigation_workout, AppScreens.nav(activity).getCurrentDestination().getId());
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertNull(ShadowDialog.getLatestDialog());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void deliveredMessagePostsNotification() {
    Application app = RuntimeEnvironment.getApplication();
    // The app is in the background, where the SDK itself shows a notification message
    ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
        app.getPackageName(), android.os.Process.myPid(), null);
    // Any importance other than foreground works here; with a foreground importance the SDK would
    // hand the message to the service's onMessageReceived instead of posting it.
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
        .setProcesses(Collections.singletonList(process));
    // The Firebase client's receiver binds to the app's messaging service and hands it the message
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    MyService service = Robolectric.buildService(MyService.class, event).create().get();
    // A bindService call with an intent equal to event is answered with this component and the
    // binder of the service created above.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        event, new ComponentName(app, MyService.class), service.onBind(event));
    // gcm.notification.e set to 1 marks the payload as a notification message; without it the SDK
    // treats the payload as data only and posts nothing itself.
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
        .setPackage(app.getPackageName())
        .putExtra("gcm.notification.e", "1")
        .putExtra("gcm.notification.title", "Hello")
        .putExtra("gcm.notification.body", "Time to train"));
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The SDK handles the broadcast in its own background work, so the test polls for the
    // notification instead of checking once.
    AppScreens.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // Exactly one: the message must not be posted twice.
    assertEquals(1, posted.size());
    assertEquals("Hello", shadowOf(posted.get(0)).getContentTitle());
    assertEquals("Time to train", shadowOf(posted.get(0)).getContentText());
  }
}

/*
 * Turns each firing of the reminder alarm into one notification. It creates the channel on newer
 * systems and builds a tap intent that restarts MainActivity in a fresh task. It posts under a
 * fixed id, so a reminder that has not been dismissed is replaced rather than stacked.
 */
package com.seltavio.weightlossin30days.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.seltavio.weightlossin30days.MainActivity;
import com.seltavio.weightlossin30days.R;

/**
 * Receives the daily reminder alarm and posts the reminder notification; tapping it opens
 * MainActivity.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * The same id ties the channel created here to the notification built below.
     */
    public static final String CHANNEL_ID = "daily_reminder";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Channels exist from API 26; creating an existing one again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        Intent openIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TASK drops
        // the app's existing task, so a tap always lands on a fresh MainActivity.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 and no extras, so every firing reuses the same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}

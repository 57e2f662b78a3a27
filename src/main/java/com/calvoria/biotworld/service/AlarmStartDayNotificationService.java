/*
 * IntentService that shows the start-day reminder. On Android 8.0 and later, onCreate first makes
 * it a foreground service with an empty placeholder notification. onHandleIntent cancels the
 * pending start-day reminder, then calls showNotification only if the punch state from
 * AppUtils.getBaseGeoPunch() says the day has not started. showNotification returns early when
 * AppUtils.isSdNotifToday() is true. Otherwise it schedules the next start-day alarm after the
 * snooze interval, posts a reminder that opens NotificationOptionsActivity, and stores today's
 * date in SD_NOTIF_DATE.
 */
package com.calvoria.biotworld.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.SplashActivity;
import com.calvoria.biotworld.activity.maps.NotificationOptionsActivity;
import com.calvoria.biotworld.activity.maps.SnoozeActivity;
import com.calvoria.biotworld.activity.maps.StartEndActivity;
import com.calvoria.biotworld.receiver.ActionReceiver;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.Date;

public class AlarmStartDayNotificationService extends IntentService {
    /**
     * Sent as the "caller" extra. ActionReceiver maps this exact string to id 113, so the two must
     * match.
     */
    String callerTag = "CALLER_NOTIF_START_DAY";
    /**
     * Used for both cancel and notify, so a new start-day reminder replaces any earlier one still
     * showing.
     */
    int notificationId = 113;

    public AlarmStartDayNotificationService() {
        super("AlarmStartDayNotificationService");
    }

    /**
     * The date check comes first, so once the check reports a reminder for today, no further
     * start-day alarm is scheduled from here.
     */
    private void showNotification(String callerTag, String notifTitle, String message) {
        if (AppUtils.isSdNotifToday()) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        // Minutes passed to scheduleStartDayAlarm; 10 when START_DAY_SNOOZE_TIME has never been
        // stored.
        int sndMins = AppConfig.getInt("START_DAY_SNOOZE_TIME", 10);
        AppUtils.scheduleStartDayAlarm(this, sndMins);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The foreground placeholder in onCreate uses its own channel, so this call fixes
            // the importance, lights and vibration of "my_channel_01".
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "my_channel", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription("This is my channel");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Every intent below carries these extras, so the opened screens receive the start-day
        // caller tag together with id 113.
        Bundle extras = new Bundle();
        extras.putString("caller", callerTag);
        extras.putInt("NOTIFICATION_ID", notificationId);

        Intent actionIntent = new Intent(this, ActionReceiver.class);
        actionIntent.putExtras(extras);
        PendingIntent yesIntent = PendingIntent.getBroadcast(this, 0, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent snoozeActivityIntent = new Intent(this, SnoozeActivity.class);
        snoozeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        snoozeActivityIntent.putExtras(extras);

        TaskStackBuilder snoozeStackBuilder = TaskStackBuilder.create(this);
        snoozeStackBuilder.addParentStack(SplashActivity.class);
        snoozeStackBuilder.addNextIntent(snoozeActivityIntent);

        PendingIntent snoozePendingIntent = snoozeStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent startEndActivityIntent = new Intent(this, StartEndActivity.class);
        startEndActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        startEndActivityIntent.putExtras(extras);

        TaskStackBuilder startEndStackBuilder = TaskStackBuilder.create(this);
        startEndStackBuilder.addParentStack(SplashActivity.class);
        startEndStackBuilder.addNextIntent(startEndActivityIntent);

        PendingIntent startEndIntent = startEndStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent notifOptionsIntent = new Intent(this, NotificationOptionsActivity.class);
        notifOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        notifOptionsIntent.putExtras(extras);

        TaskStackBuilder notifOptionsBuilder = TaskStackBuilder.create(this);
        notifOptionsBuilder.addParentStack(SplashActivity.class);
        notifOptionsBuilder.addNextIntent(notifOptionsIntent);

        PendingIntent notifOptionsPendingIntent = notifOptionsBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(AlarmStartDayNotificationService.this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)

                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(notifTitle)
                        .setAutoCancel(false)
                        .setVibrate(new long[]{300, 300, 300}).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setLights(Color.RED, 3000, 3000)
                        .setPriority(2)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentText(message);

        // Only this PendingIntent is attached, so tapping the reminder opens
        // NotificationOptionsActivity above SplashActivity's parent stack.
        notificationBuilder.setContentIntent(notifOptionsPendingIntent);

        // Clears any start-day reminder still showing under id 113 before the new one is posted.
        notificationManager.cancel(notificationId);
        notificationManager.notify(notificationId, notificationBuilder.build());
        // Recorded after notify succeeds; a failure before this line leaves the previous date in
        // place.
        AppConfig.putString("SD_NOTIF_DATE", DateFormats.isoDate.format(new Date()));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "biot_service_channel";
            String CHANNEL_ONE_NAME = "Biot Service";
            NotificationChannel notificationChannel = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);

                Notification notification = new NotificationCompat.Builder(AlarmStartDayNotificationService.this, CHANNEL_ONE_ID)
                        .setContentTitle("")
                        .setContentText("").build();
                int notifId = 155;
                startForeground(notifId, notification);
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // Cancelled before the check. When the day has already started, no start-day alarm is
            // left pending; when it has not, showNotification schedules a fresh one unless
            // isSdNotifToday() makes it return early.
            AppUtils.cancelStartDayReminder(AlarmStartDayNotificationService.this);
            if (!AppUtils.getBaseGeoPunch().isIsDayStart())
                showNotification(callerTag, "Start Day", "It's time to start your day!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

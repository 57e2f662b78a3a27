/*
 * IntentService that shows the end-day reminder. On Android 8.0 and later, onCreate first makes it
 * a foreground service with an empty placeholder notification. onHandleIntent reads the punch
 * state from AppUtils.getBaseGeoPunch() and calls showNotification only when the day has started,
 * has not ended and no meeting has started. showNotification returns early when
 * AppUtils.isEdNotifToday() is true. Otherwise it schedules the next end-day alarm after the
 * snooze interval, posts a reminder that opens NotificationOptionsActivity, and records today's
 * date in ED_NOTIF_DATE.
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

public class AlarmEndDayNotificationService extends IntentService {
    /**
     * Sent as the "caller" extra. ActionReceiver matches this exact string to id 112, so the two
     * must stay in step.
     */
    String callerTag = "CALLER_NOTIF_END_DAY";
    /**
     * Id of the posted reminder. Both cancel and notify use it, so each new reminder replaces the
     * one before.
     */
    int notificationId = 112;

    public AlarmEndDayNotificationService() {
        super("AlarmEndDayNotificationService");
    }

    /**
     * Order matters: first the early-return date check, then the follow-up alarm, then the
     * channel, then posting, and last recording today's date. If a step throws, the later steps
     * are skipped and onHandleIntent prints the exception.
     */
    private void showNotification(String callerTag, String notifTitle, String message) {
        if (AppUtils.isEdNotifToday()) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        // Minutes passed to scheduleEndDayAlarm. When END_DAY_SNOOZE_TIME was never stored this is
        // 10, and a stored 15 passes 15.
        int sndMins = AppConfig.getInt("END_DAY_SNOOZE_TIME", 10);
        AppUtils.scheduleEndDayAlarm(this, sndMins);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Android keeps a channel the user has already changed when createNotificationChannel
            // is called again with the same id, so rebuilding it on every reminder does not reset
            // those settings.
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

        // The same extras go to every intent below, so each target receives the end-day caller tag
        // together with id 112.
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
                new NotificationCompat.Builder(AlarmEndDayNotificationService.this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)

                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(notifTitle)
                        .setAutoCancel(false)
                        .setVibrate(new long[]{300, 300, 300}).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setLights(Color.RED, 3000, 3000)
                        .setPriority(2)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentText(message);

        // Tapping the reminder opens NotificationOptionsActivity on top of a back stack built from
        // SplashActivity's parent chain.
        notificationBuilder.setContentIntent(notifOptionsPendingIntent);

        // Clears any reminder still showing under id 112 before the new one is posted.
        notificationManager.cancel(notificationId);
        notificationManager.notify(notificationId, notificationBuilder.build());

        // Written only after notify, so if an earlier step throws, the stored date stays
        // unchanged.
        AppConfig.putString("ED_NOTIF_DATE", DateFormats.isoDate.format(new Date()));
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

                Notification notification = new NotificationCompat.Builder(AlarmEndDayNotificationService.this, CHANNEL_ONE_ID)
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
            // Remind only after day start and before day end, and not during a meeting. During a
            // meeting nothing happens. Any other state cancels the end-day alarm.
            if (!AppUtils.getBaseGeoPunch().isIsDayEnd() && AppUtils.getBaseGeoPunch().isIsDayStart()) {
                if (!AppUtils.getBaseGeoPunch().isIsMeetingStart()) {
                    // The pending end-day reminder is cancelled first; showNotification then
                    // schedules the next snooze alarm unless isEdNotifToday() makes it return
                    // early.
                    AppUtils.cancelEndDayReminder(AlarmEndDayNotificationService.this);
                    showNotification(callerTag, "End Day", "It's time to end your day!");
                }
            } else {
                AppUtils.cancelEndDayReminder(AlarmEndDayNotificationService.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the broadcast from a day reminder: it maps the "caller" extra to that reminder's
 * notification id, cancels the notification and then cancels the matching repeating reminder. For
 * the end-day reminder it also updates two stored flags before cancelling.
 */
package com.calvoria.biotworld.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.utility.AppUtils;

public class ActionReceiver extends BroadcastReceiver {

    /**
     * Set from the "caller" extra of each broadcast that carries a non-null intent.
     */
    String lastCaller = "";
    /**
     * Stays -1 when the caller matches neither tag, so neither reminder branch below runs.
     */
    int notificationId = -1;
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            Bundle extras = intent.getExtras();
            lastCaller = extras.getString("caller");
            // 113 is the start-day notification, 112 the end-day notification
            switch (lastCaller) {
                case "CALLER_NOTIF_START_DAY": {
                    notificationId = 113;
                    break;
                }
                case "CALLER_NOTIF_END_DAY": {
                    notificationId = 112;
                    break;
                }
            }
            AppUtils.cancelNotification(context, notificationId);
            // Ending the day clears the snooze flag and sets END_DAY_DND before the end-day
            // alarm is cancelled.
            if (notificationId == 112) {
                AppConfig.putBoolean("END_DAY_SNOOZED", false);
                AppConfig.putBoolean("END_DAY_DND", true);
                AppUtils.cancelEndDayReminder(context);
            }
            if (notificationId == 113) {
                AppUtils.cancelStartDayReminder(context);
            }
        }
    }
}

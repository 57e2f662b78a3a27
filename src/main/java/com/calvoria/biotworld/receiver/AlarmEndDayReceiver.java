/*
 * Runs when the end-day alarm fires. If the stored login flag is false, it cancels both day
 * reminders and stops. Otherwise it hands the work to AlarmEndDayNotificationService: as a
 * foreground service on Android 8.0 and later, or through a wakeful start that retargets the
 * incoming intent on older releases.
 */
package com.calvoria.biotworld.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.service.AlarmEndDayNotificationService;
import com.calvoria.biotworld.utility.AppUtils;

public class AlarmEndDayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // LOGGED_IN defaults to true, so a flag that was never stored still lets the reminder
            // run.
            if (!AppConfig.getBoolean("LOGGED_IN", true)) {
                AppUtils.cancelEndDayReminder(context);
                AppUtils.cancelStartDayReminder(context);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, AlarmEndDayNotificationService.class));
            } else {
                WakefulBroadcastReceiver.startWakefulService(context, intent.setComponent(new ComponentName(context.getPackageName(), AlarmEndDayNotificationService.class.getName())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

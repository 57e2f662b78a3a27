/*
 * Runs when the start-day alarm fires and decides whether the start-day reminder service should
 * run. When online, it first asks the server for today's punch state under request code 80 and
 * stores the returned data. It starts the service only if the day has not started; otherwise it
 * schedules the start-day notification again. When offline, on a request error or on a response
 * that cannot be parsed, it starts the service directly. onReceive keeps the context and intent in
 * fields because the API callbacks and startStartDayService read them later.
 */
package com.calvoria.biotworld.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.service.AlarmStartDayNotificationService;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.Date;

import org.json.JSONObject;

public class AlarmStartDayReceiver extends BroadcastReceiver implements ApiCallback {

    /**
     * Assigned by onReceive and read by every later method, so it must be set before
     * requestStartDayPunch or startStartDayService runs.
     */
    Context appContext;
    Intent startIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context;
        startIntent = intent;
        try {
            if (!AppConfig.getBoolean("LOGGED_IN", true)) {
                AppUtils.cancelEndDayReminder(context);
                AppUtils.cancelStartDayReminder(context);
                return;
            }
            final boolean isOnline = AppUtils.checkNetwork(context, false);
            if (isOnline) {
                requestStartDayPunch();
            } else {
                startStartDayService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestStartDayPunch() {
        // Request code 80 must match the case in onApiResponse. The date is today in dateOnly
        // format.
        ApiClient.getBaseGeoPunch(appContext, 80, DateFormats.dateOnly.format(new Date()), this);
    }

    /**
     * Runs from onReceive and from the API callbacks, and checks the login flag each time; here a
     * false flag cancels only the end-day reminder. Before Android 8.0 it reuses the original
     * alarm intent, retargeted at the service, for the wakeful start.
     */
    public void startStartDayService() {
        try {
            if (!AppConfig.getBoolean("LOGGED_IN", true)) {
                AppUtils.cancelEndDayReminder(appContext);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(new Intent(appContext, AlarmStartDayNotificationService.class));
            } else {
                ComponentName componentName = new ComponentName(appContext.getPackageName(), AlarmStartDayNotificationService.class.getName());
                Intent myIntent = startIntent.setComponent(componentName);
                WakefulBroadcastReceiver.startWakefulService(appContext, myIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        switch (requestCode) {
            case 80: {
                AppUtils.dismissProgress();
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    int statusCode = jsonResponse.getInt("status_code");
                    // Any status other than 200 does nothing: the service is not started and
                    // nothing is rescheduled.
                    if (statusCode == 200) {
                        String data = jsonResponse.getString("data");
                        AppConfig.putString("BASE_OUTDOOR_PUNCH", data);
                        // If the day has already started, the notification is scheduled again
                        // instead of shown.
                        if (!AppUtils.getBaseGeoPunch().isIsDayStart()) {
                            startStartDayService();
                        } else {
                            AppUtils.scheduleStartDayNotification(appContext);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure or a missing key falls back to starting the service, the
                    // same as the offline path.
                    e.printStackTrace();
                    startStartDayService();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        if (requestCode == 80) {
            startStartDayService();
        }
    }

    @Override
    public void onServiceUnavailable(int requestCode, String response) {
        // Delegates to the shared ApiCallbacks handler; no reminder logic runs here.
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
    }
}

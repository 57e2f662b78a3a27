/*
 * On every broadcast it receives, it enqueues one run of MyWorker with WorkManager, which
 * schedules and runs the work separately from onReceive.
 */
package com.calvoria.biotworld.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calvoria.biotworld.utility.MyWorker;

public class MyReceiver extends BroadcastReceiver {

    private String logTag = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(logTag, "onReceive called");
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MyWorker.class).build());
    }
}

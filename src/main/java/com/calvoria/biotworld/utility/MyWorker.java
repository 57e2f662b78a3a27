/*
 * WorkManager worker that, on each run, starts the BeaconDiscoverer service if its static running
 * flag is false and the device is at API level 32 or later. It then always reports success.
 */
package com.calvoria.biotworld.utility;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calvoria.biotworld.service.BeaconDiscoverer;

public class MyWorker extends Worker {
    private String tag = "MyWorker";
    private final Context context;
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public void onStopped() {

        // Logging the work id lets a stop be matched with its doWork run.
        Log.d(tag, "onStopped called for: " + this.getId());
        super.onStopped();
    }

    @NonNull
    @Override
    public Result doWork() {

        Log.d(tag, "doWork called for: " + this.getId());


        Log.d(tag, "Service Running: " + BeaconDiscoverer.running);
        // On API 31 and below, or while the flag says the service is running, the run does nothing
        // but log.
        if(!BeaconDiscoverer.running && android.os.Build.VERSION.SDK_INT > 31){
            Intent beaconServiceIntent = new Intent(context, BeaconDiscoverer.class);
            context.startService(beaconServiceIntent);
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}

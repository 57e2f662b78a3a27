/*
 * Activity lifecycle callbacks that request portrait orientation for each activity when it is
 * created and again each time it resumes; every other lifecycle and configuration callback does
 * nothing. splashShown is a process-wide static flag that this class only declares.
 */
package com.calvoria.biotworld;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Keeps every screen in portrait, also when an activity comes back after a configuration change.
 * SplashActivity sets splashShown once its first delay has passed.
 */
public class OrientationCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    /**
     * Static, so one value is shared by the whole process and returns to false only when the
     * process starts anew.
     */
    public static boolean splashShown = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lockPortrait(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Requesting again on resume covers an activity that changed its own requested orientation
        // after creation.
        lockPortrait(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    private void lockPortrait(Activity activity) {
        // The request is made only when the activity asks for something other than portrait, so an
        // activity already in portrait sees no call.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}

/*
 * Sets up process-wide state when the app starts and exposes it through static members. onCreate
 * initializes maps, maps four font family names to one font resource, caches the default
 * SharedPreferences with one shared editor, stores the application context and Bluetooth adapter,
 * sets a StrictMode VM policy, and registers lifecycle callbacks that lock activities to portrait.
 * The static preference getters and setters read and write through the cached objects, so they
 * only work after onCreate has assigned them.
 */
package com.calvoria.biotworld;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.MapsInitializer;

public class AppConfig extends Application {
    /**
     * Null until onCreate runs, so calling any getter or put method before then throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;
    /**
     * Every put and remove call reuses this one editor and applies at once. A change is visible to
     * reads from preferences immediately, while the disk write happens in the background.
     */
    private static SharedPreferences.Editor editor;
    private static com.calvoria.biotworld.AppConfig instance;
    private static Context context;
    public static boolean isEnabled = false;
    public static boolean isActive = false;
    private static BluetoothAdapter bluetoothAdapter;

    public static Context getContext() {
        return context;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * Overwrites the stored context. onCreate sets it to the application context, and getContext
     * returns whatever was set last.
     */
    public static void setContext(Context context) {
        com.calvoria.biotworld.AppConfig.context = context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A failure here is only printed, so startup continues without it.
        try {
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FontHelper.setFont(this, "DEFAULT", getResources().getString(R.string.application_font));
        FontHelper.setFont(this, "MONOSPACE", getResources().getString(R.string.application_font));
        FontHelper.setFont(this, "SERIF", getResources().getString(R.string.application_font));
        FontHelper.setFont(this, "SANS_SERIF", getResources().getString(R.string.application_font));

        // All five assignments share one try, so an exception stops the rest: if getting
        // preferences fails, editor and context stay null.
        try {
            instance = this;
            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = preferences.edit();
            setContext(getApplicationContext());
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Below Android 12 no detection is added, but the policy is still installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.detectUnsafeIntentLaunch();
        }
        StrictMode.setVmPolicy(builder.build());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                try{
                    // Applied to each activity created after registration. Any exception is
                    // swallowed, so the activity is still created.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                catch (Exception e){

                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        // The same object is registered for activity lifecycle events and for component callbacks,
        // so its type must implement both interfaces.
        OrientationCallbacks orientationCallbacks = new OrientationCallbacks();
        registerActivityLifecycleCallbacks(orientationCallbacks);
        registerComponentCallbacks(orientationCallbacks);

    }
}

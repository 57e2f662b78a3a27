package com.calvoria.biotworld;

import android.app.Activity;

import com.calvoria.biotworld.activity.SplashActivity;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: the backend replacement (with the chat's broker), then the
 * manifest's launcher activity, printing each screen that shows. Run through RunApp; surefire's
 * default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        BackendServer server = AppHost.startServer();
        System.out.println("Backend replacement at " + server.url() + ", chat broker at " + server.brokerUrl());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            while (screen != null) {
                System.out.println(AppHost.describe(screen));
                screen = AppHost.next(screen, 8000);
            }
        } finally {
            server.stop();
        }
    }
}

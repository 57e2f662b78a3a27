package com.calvoria.biotworld;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run under Robolectric, for the launcher and the tests: the backend
 * replacement on 127.0.0.1 handed to ApiClient, a main looper that runs until the app gets
 * somewhere, and the next screen built when the app starts one.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts a backend replacement from the seed and points the app at it. */
    public static BackendServer startServer() {
        BackendServer server = new BackendServer().start();
        ApiClient.setBaseUrl(server.url());
        return server;
    }

    /** Runs the main looper, its clock moving on, until the condition holds or timeoutMs pass. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the activity to start another one, then builds and shows that one. */
    public static Activity next(Activity from, long timeoutMs) {
        Intent[] started = new Intent[1];
        if (!runUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, timeoutMs)) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts, hints and edit fields the screen shows, one per line, indented by depth. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (shown.isEmpty() && text.getHint() != null) shown = "[" + text.getHint() + "]";
            if (!shown.isEmpty() || view instanceof EditText) {
                out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }
}

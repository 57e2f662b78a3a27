package com.calvoria.biotworld;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvoria.biotworld.network.ApiClient;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Starts a backend replacement from the seed, with the chat's broker, and points the app at
     * them. This host has no Google Play services: binding to its advertising-id service fails, as
     * on a phone without them (Razorpay's checkout would otherwise wait on that binding for ever,
     * holding AsyncTask's serial executor).
     */
    public static BackendServer startServer() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The app's process is named after its package, as on a phone (WorkManager schedules only there).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        BackendServer server = new BackendServer() {
            /** Cancels the app's requests still out first, so none answers into the next test's start. */
            @Override
            public synchronized void stop() {
                try {
                    java.lang.reflect.Field queue = com.calvoria.biotworld.network.ApiRequester.class.getDeclaredField("sharedQueue");
                    queue.setAccessible(true);
                    if (queue.get(null) != null) ((com.android.volley.RequestQueue) queue.get(null)).cancelAll(request -> true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                super.stop();
            }
        }.start();
        ApiClient.setBaseUrl(server.url());
        ApiClient.chatBrokerUrl = server.brokerUrl();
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

    /** Logs in through LoginActivity as a user does and returns the screen it opens (null if none). */
    public static Activity logIn(String email, String password) {
        com.calvoria.biotworld.activity.LoginActivity login = Robolectric.buildActivity(com.calvoria.biotworld.activity.LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.onComplete((com.andexert.library.RippleView) login.findViewById(R.id.rplLogin));
        return next(login, 15000);
    }

    /** The showing alert whose message contains the text, once one does within timeoutMs; else null. */
    public static android.app.AlertDialog alertWith(String text, long timeoutMs) {
        android.app.AlertDialog[] dialog = new android.app.AlertDialog[1];
        return runUntil(() -> (dialog[0] = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing()
                && String.valueOf(Shadows.shadowOf(dialog[0]).getMessage()).contains(text), timeoutMs) ? dialog[0] : null;
    }

    /** A tap on a RippleView: calls the listener the screen set on it, as the view does once its ripple has drawn. */
    public static void tap(com.andexert.library.RippleView view) {
        try {
            java.lang.reflect.Field listener = com.andexert.library.RippleView.class.getDeclaredField("onCompletionListener");
            listener.setAccessible(true);
            ((com.andexert.library.RippleView.OnRippleCompleteListener) listener.get(view)).onComplete(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the first shown text equal to text (trimmed) through its nearest view with a click listener; false if none. */
    public static boolean clickText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            for (View view = root; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
                if (view.hasOnClickListeners()) return view.performClick();
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Sends one of the app's own requests as a screen does, e.g.
     * {@code r -> ApiClient.updateApplicationMode(context, 1, json, r)}, and returns the reply body (null if none came).
     */
    public static String request(java.util.function.Consumer<com.calvoria.biotworld.network.ApiCallback> send) {
        String[] reply = new String[1];
        send.accept((requestType, response) -> reply[0] = response);
        runUntil(() -> reply[0] != null, 10000);
        return reply[0];
    }

    /**
     * Delivers an explicit broadcast (e.g. the intent of a fired alarm) to the manifest receiver it
     * names, as the system does: Robolectric running from the resource apk does not register them.
     */
    public static void deliver(Intent broadcast) {
        try {
            android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) Class.forName(broadcast.getComponent().getClassName()).getDeclaredConstructor().newInstance();
            receiver.onReceive(org.robolectric.RuntimeEnvironment.getApplication(), broadcast);
        } catch (ReflectiveOperationException e) {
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
            CharSequence hint = text.getHint();
            if (hint == null && view.getParent().getParent() instanceof TextInputLayout) {
                hint = ((TextInputLayout) view.getParent().getParent()).getHint();
            }
            if (shown.isEmpty() && hint != null) shown = "[" + hint + "]";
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

/*
 * Runs at launch and decides where the user goes next. On the first run (GPU_CHECKED unset) it
 * shows a GLSurfaceView whose renderer callbacks record whether the GPU renderer name contains
 * "powervr" and set GPU_CHECKED, and the routing delay drops to 10 ms. Later runs show the splash
 * layout with a 2000 ms delay. handleLaunchIntent turns notification extras into a serialized
 * Notif. A logged-in user who arrives from a notification is sent straight to the matching screen.
 * Otherwise, after the delay, logged-out users go to login, and logged-in users go either to a
 * status check (request 74, admins only) or to a home screen.
 */
package com.calvoria.biotworld.activity;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.OrientationCallbacks;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ImageOnlyBinding;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.NotificationListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class SplashActivity extends AppCompatActivity implements ApiCallback, GLSurfaceView.Renderer {
    /**
     * Static, so once the first-run branch sets it to 10, later splash instances in the same
     * process also use 10 ms.
     */
    private static int splashDelay = 2000;
    private GLSurfaceView glSurfaceView;
    ImageOnlyBinding binding;
    /**
     * Stays null unless the launch intent carried extras that were parsed successfully; it is
     * forwarded to whichever screen this activity opens next.
     */
    Bundle notificationExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.getBoolean("GPU_CHECKED", false)) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        } else {
            // The GPU has not been checked yet: render a GL surface once to read the renderer name
            glSurfaceView = new GLSurfaceView(this);
            // Set the Renderer for drawing on the GLSurfaceView
            glSurfaceView.setRenderer(this);
            setContentView(glSurfaceView);
            // The GPU probe screen has nothing to show, so routing starts almost at once instead
            // of after 2000 ms.
            splashDelay = 10;
        }
        handleLaunchIntent();
        AppUtils.keepScreenOn(this);
    }

    public void navigateToHome() {
        // Admins always get the navigation screen. Other users go to the punch-only screen if
        // either getEssActivated() or getApplicationMode() is 0. For example, a non-admin with
        // essActivated 1 and applicationMode 0 lands on the punch-only screen.
        if (!AppUtils.isAdminUser() && (AppUtils.getLoginInfo().getEssActivated() == 0 || AppUtils.getLoginInfo().getApplicationMode() == 0)) {
            openPunchOnly();
        } else {
            openNavigation();
        }
    }

    public void openPunchOnly() {
        AppUtils.startActivityTransition(this, PunchOnlyActivity.class, true, true, notificationExtras);
    }

    public void openNavigation() {
        AppUtils.dismissProgress();
        // Resets both navigation destinations to -1 before navigation opens, so it starts fresh
        // rather than from a destination left over in the process.
        NavigationActivity.currentDestination = NavigationActivity.previousDestination = -1;
        AppUtils.startActivityTransition(this, NavigationActivity.class, true, true, notificationExtras);
    }

    public void openLogin() {
        Intent i = new Intent(this, LoginActivity.class);
        try {
            // Passes the launch intent's data to the login screen. If this step throws, the error
            // is logged and login still starts.
            i.setData(getIntent().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(i);
        finish();
    }

    @Override
    public void onServiceUnavailable(int uniqueId, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, uniqueId, response);
    }

    @Override
    public void onApiResponse(int uniqueId, String response) {
        AppUtils.dismissProgress();
        // Request 74 is the user-status call made by checkConnectionAndFetchStatus for admins.
        if (uniqueId == 74) {
            try {
                JSONObject responseObject = new JSONObject(response);
                int newStatus = responseObject.getInt("int_current_status2");
                // A non-zero int_current_status2 opens the screen chosen by
                // getStartActivityForRole for that value, with FROM_NAVIGATION set. A value of 0
                // falls back to the normal home routing.
                if (newStatus != 0) {
                    Bundle extras = new Bundle();
                    extras.putBoolean("FROM_NAVIGATION", true);
                    AppUtils.startActivityTransition(this, AppUtils.getStartActivityForRole(newStatus), true, true, extras);
                } else {
                    navigateToHome();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(int uniqueId, VolleyError error) {
        AppUtils.dismissProgress();
        // When the dialog reports onPositiveClicked, all activities are finished and the process
        // exits.
        AppUtils.showConfirmDialog(this, "Alert", "Something went wrong, please try again later", "OK", null, new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                // Pressing OK closes every activity in the task and then ends the process.
                finishAffinity();
                System.exit(0);
            }

            @Override
            public void onNegativeClicked(int requestCode) {

            }

            @Override
            public void onNeutralClicked(int requestCode) {
                // Neutral clicks are handed to PageEventDispatcher; negative clicks do nothing.
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        }, -1, false);
    }

    public void checkConnectionAndFetchStatus() {


        if (AppUtils.checkNetwork(this, false)) {
            // Only this path issues request 74. When the network check fails, a dialog is shown
            // instead, and its OK button quits the app.
            ApiClient.getUserStatus(this, 74, this);
        } else {
            AppUtils.showConfirmDialog(this, "Alert", "Your internet connection seems to be offline, please connect to the internet and try again!", "OK", null, new PageEventListener() {
                @Override
                public void onPositiveClicked(int requestCode) {
                    finishAffinity();
                    System.exit(0);
                }

                @Override
                public void onNegativeClicked(int requestCode) {

                }

                @Override
                public void onNeutralClicked(int requestCode) {
                    PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                }
            }, -1, false);
        }
    }

    public void handleLaunchIntent() {
        if (getIntent().getExtras() != null) {
            try {
                Bundle extras = getIntent().getExtras();
                NotificationListResponse.Notif notif = new NotificationListResponse.Notif();
                // If "redirect" is missing or not a number, parseInt throws. The outer catch then
                // logs the error and skips the notification setup, so notificationExtras stays
                // null and the normal delayed routing runs.
                notif.setRedirect(Integer.parseInt(extras.getString("redirect")));
                try {
                    // A missing or non-numeric id is ignored silently, and the Notif keeps its
                    // default id.
                    notif.setId(Integer.parseInt(extras.getString("id")));
                } catch (Exception e) {
                }

                try {
                    // app_id and type share one try, so if app_id fails to parse, type is not set
                    // either.
                    notif.setAppId(Integer.parseInt(extras.getString("app_id")));
                    notif.setType(extras.getString("type"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationExtras = new Bundle();
                notificationExtras.putBoolean("from_notification", true);
                notificationExtras.putString("notif_object", AppUtils.getGson().toJson(notif));

                // Only logged-in users jump straight to a notification target. Logged-out users
                // fall through to the delayed routing, which opens login.
                if (AppConfig.getBoolean("LOGGED_IN", false)) {
                    NavigationActivity.currentDestination = NavigationActivity.previousDestination = -1;
                    try {
                        // Redirects 5 to 8 open navigation and 9 opens chat. Any other value, or
                        // an exception while checking, opens the notification list. Each branch
                        // returns, so the delayed routing below is never scheduled.
                        if (notif.getRedirect() == 5 || notif.getRedirect() == 6 || notif.getRedirect() == 7 || notif.getRedirect() == 8) {
                            AppUtils.startActivityTransition(this, NavigationActivity.class, true, true, notificationExtras);
                            return;
                        } else if (notif.getRedirect() == 9) {
                            AppUtils.startActivityTransition(this, ChatActivity.class, true, true, notificationExtras);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    AppUtils.startActivityTransition(this, NotificationActivity.class, true, true, notificationExtras);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posts to the thread that runs onCreate, which is the main thread, and fires after
        // splashDelay (2000 ms, or 10 ms on a probe run).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash finished meanwhile (left by the user, or a duplicate closed below) routes nowhere.
                if (isFinishing()) return;
                if (!AppConfig.getBoolean("LOGGED_IN", false)) {
                    openLogin();
                } else {
                    // Logged-in users wait a further 500 ms before being routed, so the total wait
                    // is 2500 ms after a normal launch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            try {
                                if (AppUtils.isAdminUser()) {
                                    checkConnectionAndFetchStatus();
                                } else {
                                    navigateToHome();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppConfig.putBoolean("LOGGED_IN", false);
                                openLogin();
                            }
                        }
                    }, 500);

                }
                // Set when the first delay fires, whatever the login state, even while the 500 ms
                // step is still pending.
                OrientationCallbacks.splashShown = true;

            }
        }, splashDelay);
        // Close a duplicate launcher instance started on top of an existing task
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            // The routing runnable has already been posted, so this finish relies on the
            // isFinishing checks inside it to stop the duplicate from routing.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch.
        // handleLaunchIntent is not run again for it.
        setIntent(intent);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The renderer name is lowercased, so any name containing "powervr", whatever its case,
        // sets GPU_POWERVR to true.
        String ext = gl.glGetString(GL10.GL_RENDERER).toLowerCase();
        if (ext.contains("powervr")) {
            AppConfig.putBoolean("GPU_POWERVR", true);
        } else {
            AppConfig.putBoolean("GPU_POWERVR", false);
        }
        // Once this flag is set, later launches skip the GL probe and show the normal splash
        // layout.
        AppConfig.putBoolean("GPU_CHECKED", true);

    }

    /**
     * Repeats the same detection when the surface size changes, writing both flags again with the
     * same result.
     */
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        String ext = gl10.glGetString(GL10.GL_RENDERER).toLowerCase();
        if (ext.contains("powervr")) {
            AppConfig.putBoolean("GPU_POWERVR", true);
        } else {
            AppConfig.putBoolean("GPU_POWERVR", false);
        }
        AppConfig.putBoolean("GPU_CHECKED", true);
    }


    /**
     * Draws nothing; the surface exists only so the renderer callbacks can read the GPU name.
     */
    public void onDrawFrame(GL10 gl10) {

    }
}

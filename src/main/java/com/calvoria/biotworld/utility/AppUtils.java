package com.calvoria.biotworld.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.GuideInitActivity;
import com.calvoria.biotworld.activity.GuidePolicyActivity;
import com.calvoria.biotworld.activity.RegisterFingerActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.VersionInfoActivity;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TextListener;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.GetBaseGeoPunch;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.LoginResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.receiver.AlarmEndDayReceiver;
import com.calvoria.biotworld.receiver.AlarmStartDayReceiver;

import org.json.JSONObject;

import java.io.File;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by every screen: the session kept in AppConfig's preferences, the role and
 * plan checks read from the login info, dialogs and progress, navigation, formatting, files, BLE
 * bytes, the day reminders and notifications.
 */
public class AppUtils {

    // Preference keys of the session. LOGGED_USER holds the whole login reply (its data carries
    // the token), LOGIN_INFO the profile of request 42.
    private static final String LOGGED_IN = "LOGGED_IN";
    private static final String LOGGED_USER = "LOGGED_USER";
    private static final String LOGIN_INFO = "LOGIN_INFO";
    private static final String BASE_OUTDOOR_PUNCH = "BASE_OUTDOOR_PUNCH";

    private static final String BASIC_SKU = "com.calvoria.biotworld.basic";
    private static final String BASIC_YEARLY_SKU = "com.calvoria.biotworld.basicyearly";
    private static final String PREMIUM_SKU = "com.calvoria.biotworld.premium";
    private static final String PREMIUM_YEARLY_SKU = "com.calvoria.biotworld.premiumyearly";
    private static final String ELITE_SKU = "com.calvoria.biotworld.elite";
    private static final String ELITE_YEARLY_SKU = "com.calvoria.biotworld.eliteyearly";

    /**
     * Shared with the day reminder services, which post on the same channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "my_channel_01";
    /**
     * FileProvider authority of the exported and downloaded files (manifest provider entry).
     */
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";
    private static final String EXPORT_FOLDER = "exports";

    // Request codes of the two day reminder alarms.
    private static final int START_DAY_ALARM = 1101;
    private static final int END_DAY_ALARM = 1102;

    // AES keys of the BLE devices (PacketCipher), by device type: type 1, the devices with the
    // 49535343 GATT service, has its own; every other type shares the second.
    private static final byte[] DEVICE_KEY_TYPE_1 = {0x42, 0x49, 0x4F, 0x54, 0x2D, 0x4B, 0x45, 0x59, 0x2D, 0x54, 0x59, 0x50, 0x45, 0x2D, 0x30, 0x31};
    private static final byte[] DEVICE_KEY = {0x42, 0x49, 0x4F, 0x54, 0x2D, 0x4B, 0x45, 0x59, 0x2D, 0x54, 0x59, 0x50, 0x45, 0x2D, 0x30, 0x32};
    /**
     * Code of the server the devices report to; this app talks to one server.
     */
    private static final byte SERVER_CODE = 0x01;

    private static final Gson gson = new Gson();

    private static ProgressDialog progressDialog;
    private static AlertDialog maintenanceDialog;

    // The parsed login info and the preference string it came from, so it is parsed again only
    // when the stored string changes.
    private static String loginInfoJson;
    private static GetLoginInfo loginInfo;

    /* ---------- session ---------- */

    public static void saveLoginInfo(GetLoginInfo info) {
        AppConfig.putString(LOGIN_INFO, gson.toJson(info));
    }

    /**
     * The logged-in user's profile, or null when none is stored.
     */
    public static GetLoginInfo getLoginInfo() {
        String json = AppConfig.getString2(LOGIN_INFO, null);
        if (json == null)
            return null;
        if (!json.equals(loginInfoJson)) {
            loginInfo = gson.fromJson(json, GetLoginInfo.class);
            loginInfoJson = json;
        }
        return loginInfo;
    }

    /**
     * The stored login reply (request 2, or the OTP step), or null when none is stored.
     */
    public static LoginResponse getLoginResponse() {
        String json = AppConfig.getString2(LOGGED_USER, null);
        if (json == null || json.isEmpty())
            return null;
        return gson.fromJson(json, LoginResponse.class);
    }

    public static boolean isLoggedIn() {
        return AppConfig.getBoolean(LOGGED_IN, false);
    }

    /**
     * Forgets the session and stops the day reminders, which belong to the logged-in user.
     */
    public static void clearSession(Context context) {
        AppConfig.putBoolean(LOGGED_IN, false);
        AppConfig.remove(LOGGED_USER);
        AppConfig.remove(LOGIN_INFO);
        AppConfig.remove(BASE_OUTDOOR_PUNCH);
        loginInfo = null;
        loginInfoJson = null;
        cancelStartDayReminder(context);
        cancelEndDayReminder(context);
    }

    /**
     * Today's outdoor punch state as last stored by request 80; all flags false when none is.
     */
    public static GetBaseGeoPunch getBaseGeoPunch() {
        String json = AppConfig.getString2(BASE_OUTDOOR_PUNCH, "");
        if (json == null || json.isEmpty())
            return new GetBaseGeoPunch();
        return gson.fromJson(json, GetBaseGeoPunch.class);
    }

    private static String getUserRole() {
        GetLoginInfo info = getLoginInfo();
        return info == null ? null : info.getUserRole();
    }

    /**
     * Role "A", the company admin.
     */
    public static boolean isAdminUser() {
        return "A".equals(getUserRole());
    }

    /**
     * Role "S", a user who sees only his own records.
     */
    public static boolean isEmployee() {
        return "S".equals(getUserRole());
    }

    /**
     * Notifications can be filtered by type by every role but "S", who gets only his own.
     */
    public static boolean isTypeFilterAllowed() {
        return getUserRole() != null && !isEmployee();
    }

    /**
     * The onboarding screen for the company's setup status (int_current_status2 of request 74):
     * 1 setup guide (checklist, add device), 2 attendance policy, 3 self enrolment, which ends at
     * the users step. Any other status has no setup step left and opens the home screen.
     */
    public static Class<? extends Activity> getStartActivityForRole(int status) {
        switch (status) {
            case 1:
                return GuideInitActivity.class;
            case 2:
                return GuidePolicyActivity.class;
            case 3:
                return RegisterFingerActivity.class;
            default:
                return NavigationActivity.class;
        }
    }

    /* ---------- subscription plan ---------- */

    private static String getPlanSku() {
        GetLoginInfo info = getLoginInfo();
        return info == null ? null : info.getSubscriptionPackageSku();
    }

    /**
     * Basic, premium or elite, monthly or yearly. The free plan, an unknown SKU or no login info
     * is not paid.
     */
    public static boolean isPaidSubscriber() {
        String sku = getPlanSku();
        return BASIC_SKU.equals(sku) || BASIC_YEARLY_SKU.equals(sku) || isPremiumOrElite();
    }

    /**
     * Premium or elite: ESS users, outdoor punch, BLE, chat.
     */
    public static boolean isPremiumOrElite() {
        String sku = getPlanSku();
        return PREMIUM_SKU.equals(sku) || PREMIUM_YEARLY_SKU.equals(sku) || isEliteSubscription();
    }

    /**
     * Elite only: face punch and reports.
     */
    public static boolean isEliteSubscription() {
        String sku = getPlanSku();
        return ELITE_SKU.equals(sku) || ELITE_YEARLY_SKU.equals(sku);
    }

    /**
     * BLE cards need a paid plan and BLE switched on for the company.
     */
    public static boolean isBleCardEnabled() {
        GetLoginInfo info = getLoginInfo();
        return info != null && info.getIsBle() == 1 && isPaidSubscriber();
    }

    /**
     * Support chat comes with premium and elite.
     */
    public static boolean isChatAvailable() {
        return isPremiumOrElite();
    }

    public static boolean isYearlyPlanSku(String sku) {
        return BASIC_YEARLY_SKU.equals(sku) || PREMIUM_YEARLY_SKU.equals(sku) || ELITE_YEARLY_SKU.equals(sku);
    }

    /**
     * The plan's display name; an unknown SKU is the free plan.
     */
    public static String getPlanName(String sku) {
        if (BASIC_SKU.equals(sku) || BASIC_YEARLY_SKU.equals(sku))
            return "Basic";
        if (PREMIUM_SKU.equals(sku) || PREMIUM_YEARLY_SKU.equals(sku))
            return "Premium";
        if (ELITE_SKU.equals(sku) || ELITE_YEARLY_SKU.equals(sku))
            return "Elite";
        return "Free";
    }

    /**
     * How many users the plan allows. It also ranks the plans, so a higher limit is a higher plan.
     * An unknown SKU gets the free plan's limit.
     */
    public static int getUserLimit(String sku) {
        if (BASIC_SKU.equals(sku) || BASIC_YEARLY_SKU.equals(sku))
            return 25;
        if (PREMIUM_SKU.equals(sku) || PREMIUM_YEARLY_SKU.equals(sku))
            return 50;
        if (ELITE_SKU.equals(sku) || ELITE_YEARLY_SKU.equals(sku))
            return 100;
        return 5;
    }

    /**
     * Indian companies (country code 91) pay through Razorpay; others use an activation key.
     */
    public static boolean isCountryIndia() {
        GetLoginInfo info = getLoginInfo();
        return info != null && info.getCountryCode() == 91;
    }

    /**
     * A GSTIN: state code, PAN, entity number, "Z" and a check character, e.g. 27AAPFU0939F1ZV.
     */
    public static boolean isValidGstNumber(String gst) {
        return gst != null && gst.trim().toUpperCase().matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    }

    /**
     * The Razorpay key id from the manifest meta-data "com.razorpay.ApiKey", or "" without one.
     */
    public static String getRazorpayKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("com.razorpay.ApiKey") != null)
                return info.metaData.getString("com.razorpay.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isInstalledFromPlayStore(Context context) {
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    /**
     * Reloads the login info (request 42) in the background, so the plan, the device and BLE
     * flags and the rights read from it follow changes made on the server.
     */
    public static void refreshSubscription(Context context) {
        if (!isLoggedIn() || !checkNetwork(context, false))
            return;
        ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
            @Override
            public void onApiResponse(int requestType, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status_code") == 200)
                        saveLoginInfo(gson.fromJson(object.getString("data"), GetLoginInfo.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestType, com.android.volley.VolleyError error) {
            }

            @Override
            public void onServiceUnavailable(int requestType, String response) {
            }
        });
    }

    /** Play's in-app update manager, made on first use; a test may set another (FakeAppUpdateManager). */
    public static AppUpdateManager appUpdateManager;

    /**
     * Asks the Play Store whether an update is available and, if so, opens VersionInfoActivity,
     * whose button opens the store. Without the Play Store the request fails and nothing opens.
     */
    public static void checkForUpdate(Context context) {
        if (appUpdateManager == null)
            appUpdateManager = AppUpdateManagerFactory.create(context.getApplicationContext());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                context.startActivity(new Intent(context, VersionInfoActivity.class));
        });
    }

    public static void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
    }

    /**
     * Asks Firebase for the push token and keeps it as FIREBASE_TOKEN, which login sends as
     * device_token. Without a Firebase configuration the stored token stays as it is.
     */
    public static void refreshFirebaseToken() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null)
                    AppConfig.putString("FIREBASE_TOKEN", task.getResult());
            });
        } catch (IllegalStateException e) {
            Log.e("AppUtils", "Firebase is not configured: " + e.getMessage());
        }
    }

    /* ---------- progress, alerts, toasts ---------- */

    public static void showProgress(Context context) {
        showProgress(context, "Please wait...", false);
    }

    public static void showProgress(Context context, boolean cancelable) {
        showProgress(context, "Please wait...", cancelable);
    }

    public static void showProgress(Context context, String message) {
        showProgress(context, message, false);
    }

    /**
     * One progress dialog at a time: a new one replaces the one showing.
     */
    public static void showProgress(Context context, String message, boolean cancelable) {
        dismissProgress();
        if (!canShowDialog(context))
            return;
        progressDialog = createCancelableProgressDialog(context, message, cancelable);
        progressDialog.show();
    }

    /**
     * Shows the progress and closes it after timeoutMs at the latest.
     */
    public static void showTimedProgress(Context context, boolean cancelable, int timeoutMs) {
        showProgress(context, cancelable);
        final ProgressDialog dialog = progressDialog;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog == progressDialog)
                    dismissProgress();
            }
        }, timeoutMs);
    }

    /**
     * A progress dialog the caller shows and dismisses itself.
     */
    public static ProgressDialog createCancelableProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A dialog needs a running activity: the context itself or the one a wrapper (a view's
     * context) stands on.
     */
    private static boolean canShowDialog(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            // the window of its activity is already gone
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static void showAlert(Context context, String message) {
        showConfirmDialog(context, "Alert", message, "OK", null, null, -1, true);
    }

    /**
     * A dialog with a positive and, when negative is not null, a negative button. The positive
     * button calls the listener's onPositiveClicked and the negative one onNegativeClicked, both
     * with requestCode; either closes the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positive, String negative,
                                         final PageEventListener listener, final int requestCode, boolean cancelable) {
        showOptionsDialog(context, title, message, positive, negative, null, listener, requestCode, cancelable);
    }

    /**
     * showConfirmDialog with a third, neutral button that calls onNeutralClicked.
     */
    public static void showOptionsDialog(Context context, String title, String message, String positive, String negative,
                                         String neutral, final PageEventListener listener, final int requestCode, boolean cancelable) {
        if (!canShowDialog(context))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null)
                            listener.onPositiveClicked(requestCode);
                    }
                });
        if (negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNegativeClicked(requestCode);
                }
            });
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNeutralClicked(requestCode);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /**
     * HTTP 505: a dialog that cannot be closed stays until a later reply dismisses it.
     */
    public static void showMaintenanceDialog(Context context, String message) {
        dismissMaintenance();
        if (!canShowDialog(context))
            return;
        maintenanceDialog = new AlertDialog.Builder(context)
                .setTitle("Maintenance")
                .setMessage(message)
                .setCancelable(false)
                .create();
        maintenanceDialog.show();
    }

    public static void dismissMaintenance() {
        try {
            if (maintenanceDialog != null && maintenanceDialog.isShowing())
                maintenanceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        maintenanceDialog = null;
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Text for a finger scan result code that has no message of its own.
     */
    public static String getErrorMessage(int code) {
        return "Something went wrong (error " + code + "), please try again";
    }

    /* ---------- navigation ---------- */

    public static void startActivityTransition(Activity activity, Class<?> target, boolean finishCurrent, boolean clearTask, Bundle extras) {
        startActivityTransition(activity, target, finishCurrent, clearTask, extras, true);
    }

    /**
     * Starts target with extras. clearTask makes it the only screen of a new task, finishCurrent
     * closes the calling screen, and withTransition fades between the two.
     */
    public static void startActivityTransition(Activity activity, Class<?> target, boolean finishCurrent, boolean clearTask, Bundle extras, boolean withTransition) {
        Intent intent = new Intent(activity, target);
        if (extras != null)
            intent.putExtras(extras);
        if (clearTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        if (withTransition)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (finishCurrent)
            activity.finish();
    }

    /**
     * The same from a context that is not the activity itself.
     */
    public static void startActivityTransition(Context context, Activity activity, Class<?> target, boolean finishCurrent, boolean clearTask, Bundle extras) {
        startActivityTransition(activity, target, finishCurrent, clearTask, extras);
    }

    /**
     * Keeps the screen from sleeping while the activity is in front.
     */
    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, "No application found to open the link");
        }
    }

    /* ---------- network, bluetooth, location ---------- */

    /**
     * Whether a network is connected; when not and showAlert is set, the user is told.
     */
    public static boolean checkNetwork(Context context, boolean showAlert) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showAlert)
            showAlert(context, "Your internet connection seems to be offline, please connect to the internet and try again!");
        return connected;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void setBluetoothEnabled(Context context, boolean enabled) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
            return;
        if (enabled)
            adapter.enable();
        else
            adapter.disable();
    }

    /**
     * Whether a scan can start without asking: Bluetooth on and, from Android 12, the Bluetooth
     * permissions, before that the fine location permission with location on.
     */
    public static boolean isScanReady(Context context) {
        if (!isBluetoothEnabled())
            return false;
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return pm.checkPermission(Manifest.permission.BLUETOOTH_SCAN, context.getPackageName()) == PackageManager.PERMISSION_GRANTED
                    && pm.checkPermission(Manifest.permission.BLUETOOTH_CONNECT, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        return pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED
                && isLocationEnabled(context);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Whether another installed app asks for the mock location permission, i.e. can fake the
     * position of a geo punch.
     */
    public static boolean hasMockLocationApps(Context context) {
        PackageManager pm = context.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (info.requestedPermissions == null || info.packageName.equals(context.getPackageName()))
                continue;
            for (String permission : info.requestedPermissions) {
                if ("android.permission.ACCESS_MOCK_LOCATION".equals(permission))
                    return true;
            }
        }
        return false;
    }

    /**
     * Looks up the address of a position off the main thread and hands it to the listener on the
     * main thread. Without an address the coordinates are handed over instead, so the listener
     * is always called.
     */
    public static void getAddressFromLocation(final Context context, final double latitude, final double longitude, final TextListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = latitude + ", " + longitude;
                try {
                    List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null)
                        text = addresses.get(0).getAddressLine(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String address = text;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTextChanged(address);
                    }
                });
            }
        }).start();
    }

    /* ---------- JSON ---------- */

    public static Gson getGson() {
        return gson;
    }

    /* ---------- dates, times, numbers, text ---------- */

    /**
     * A date as the API sends it (yyyy-MM-dd, time ignored) in the user's date format; text that
     * is not such a date comes back unchanged.
     */
    public static String formatAppDate(String date) {
        return reformatDate(date, DateFormats.dateOnly, getLoginInfo().getAppDateFormat());
    }

    public static String reformatDate(String date, SimpleDateFormat from, SimpleDateFormat to) {
        try {
            return to.format(from.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Hours and minutes of a count of minutes, e.g. 330 gives 5 and 30.
     */
    public static int getHoursFromMinutes(int minutes) {
        return minutes / 60;
    }

    public static int getMinutes(int minutes) {
        return minutes % 60;
    }

    /**
     * Hours, minutes and seconds of a count of seconds, e.g. 5430 gives 1, 30 and 30.
     */
    public static int getHours(int seconds) {
        return seconds / 3600;
    }

    public static int getMinutePart(int seconds) {
        return (seconds % 3600) / 60;
    }

    public static int getSeconds(int seconds) {
        return seconds % 60;
    }

    /**
     * Minutes of the day of a calendar, e.g. 14:05 gives 845.
     */
    public static int minutesOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Minutes of the day of a time in the given format, or -1 when it does not parse.
     */
    public static int parseMinutes(String time, SimpleDateFormat format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            return minutesOfDay(calendar);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Minutes of "HH:mm" or "HH:mm:ss" (seconds dropped), e.g. "08:30:00" gives 510; -1 (not
     * set) for empty or other text.
     */
    public static int parseTimeToMinutes(String time) {
        try {
            String[] parts = time.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Minutes of the day as the API's time, "HH:mm:ss".
     */
    public static String formatTime(int minutes) {
        return String.format(Locale.US, "%02d:%02d:00", minutes / 60, minutes % 60);
    }

    /**
     * A stored time ("HH:mm" or "HH:mm:ss") as formatTime writes it; empty text stays empty.
     */
    public static String formatDate(String time) {
        int minutes = parseTimeToMinutes(time);
        return minutes == -1 ? time : formatTime(minutes);
    }

    /**
     * Minutes of the day in the given format, e.g. 845 in "hh:mm a" gives "02:05 PM".
     */
    public static String formatTimeWith(int minutes, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
        calendar.set(Calendar.MINUTE, minutes % 60);
        calendar.set(Calendar.SECOND, 0);
        return format.format(calendar.getTime());
    }

    /**
     * A duration in minutes as "HH:mm", e.g. 510 gives "08:30".
     */
    public static String formatTimeHm(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * A duration in seconds as "HH:mm:ss", e.g. 5430 gives "01:30:30".
     */
    public static String formatTimeHms(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", getHours(seconds), getMinutePart(seconds), getSeconds(seconds));
    }

    /**
     * The size of a time zone offset in minutes as "HH:mm"; the caller writes the sign.
     */
    public static String formatTimezoneOffset(int minutes) {
        int offset = Math.abs(minutes);
        return String.format(Locale.US, "%02d:%02d", offset / 60, offset % 60);
    }

    /**
     * A zone id with its current offset, e.g. "Asia/Kolkata (GMT +05:30)".
     */
    public static String formatTimeZone(String timezone) {
        int offset = (TimeZone.getTimeZone(timezone).getOffset(new Date().getTime()) / 1000) / 60;
        return timezone + " (GMT " + (offset >= 0 ? "+" : "-") + formatTimezoneOffset(offset) + ")";
    }

    /**
     * How long ago, e.g. "5 minutes ago".
     */
    public static String formatRelativeTime(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Days from one date to another, both included: the same day counts 1.
     */
    public static double daysBetween(Calendar from, Calendar to) {
        Calendar start = (Calendar) from.clone();
        Calendar end = (Calendar) to.clone();
        for (Calendar calendar : new Calendar[]{start, end}) {
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        return Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS) + 1;
    }

    /**
     * Calendar day numbers (1 Sunday to 7 Saturday) as short names, e.g. "Mon, Tue".
     */
    public static String formatWeekdays(List<Integer> days) {
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (Integer day : days) {
            if (text.length() > 0)
                text.append(", ");
            text.append(names[day]);
        }
        return text.toString();
    }

    /**
     * Whole numbers without decimals, others with up to two, e.g. 2.0 gives "2" and 1.5 "1.5".
     */
    public static String formatNumber(double number) {
        if (number == Math.rint(number))
            return String.valueOf((long) number);
        return String.valueOf(Math.round(number * 100) / 100.0);
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Each word with a capital first letter and the rest lower case.
     */
    public static String toTitleCase(String text) {
        StringBuilder result = new StringBuilder();
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
            wordStart = Character.isWhitespace(c);
        }
        return result.toString();
    }

    /**
     * The code of an OTP SMS: its first run of 4 to 8 digits, or "" when it has none.
     */
    public static String extractOtp(String message) {
        if (message == null)
            return "";
        Matcher matcher = Pattern.compile("\\d{4,8}").matcher(message);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Ids joined by commas, e.g. "3,7".
     */
    public static String joinIntegers(ArrayList<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            if (text.length() > 0)
                text.append(",");
            text.append(id);
        }
        return text.toString();
    }

    /**
     * The ids of a comma separated list; empty for null or empty text.
     */
    public static ArrayList<Integer> parseIds(String ids) {
        ArrayList<Integer> result = new ArrayList<>();
        if (ids == null)
            return result;
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty())
                result.add(Integer.parseInt(id.trim()));
        }
        return result;
    }

    /**
     * The serial ids of the devices whose ids are in the comma separated list, joined by commas.
     */
    public static String deviceSerialIds(ArrayList<DeviceAccessResponse.Device> devices, String selectedIds) {
        ArrayList<Integer> ids = parseIds(selectedIds);
        StringBuilder text = new StringBuilder();
        for (DeviceAccessResponse.Device device : devices) {
            if (ids.contains(device.getId())) {
                if (text.length() > 0)
                    text.append(",");
                text.append(device.getSerialId());
            }
        }
        return text.toString();
    }

    /* ---------- views and keyboard ---------- */

    public static void setViewEnabled(View view, boolean enabled) {
        setViewEnabledAlpha(view, enabled, 0.5f);
    }

    /**
     * Enables or disables the view and everything in it; a disabled view is drawn at
     * disabledAlpha.
     */
    public static void setViewEnabledAlpha(View view, boolean enabled, float disabledAlpha) {
        view.setAlpha(enabled ? 1.0f : disabledAlpha);
        setEnabledTree(view, enabled);
    }

    private static void setEnabledTree(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                setEnabledTree(group.getChildAt(i), enabled);
        }
    }

    /**
     * Makes a field editable or read only; a read only field still looks enabled.
     */
    public static void setInputEditable(Context context, boolean editable, EditText editText) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        editText.setLongClickable(editable);
        if (!editable) {
            editText.clearFocus();
            hideKeyboardFromView(editText);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        hideKeyboardFromView(view);
    }

    public static void hideKeyboardFromView(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null)
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The RSSI a BLE device must reach for tap and go: -35 low, -40 medium (the default), -50
     * high sensitivity.
     */
    public static int getTapSensitivity(Context context) {
        return AppConfig.getInt("TAP_AND_GO_SENSITIVITY", -40);
    }

    public static boolean bitmapsEqual(Bitmap first, Bitmap second) {
        if (first == null || second == null)
            return first == second;
        return first.sameAs(second);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /* ---------- files ---------- */

    /**
     * A file of the app's export folder, which clearExternalFiles empties. It is shared and
     * opened through the FileProvider.
     */
    public static File getExportFile(Context context, String fileName) {
        File folder = new File(context.getExternalFilesDir(null), EXPORT_FOLDER);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    /**
     * Deletes the exported and downloaded files of earlier sessions.
     */
    public static void clearExternalFiles(Context context) {
        File[] files = new File(context.getExternalFilesDir(null), EXPORT_FOLDER).listFiles();
        if (files == null)
            return;
        for (File file : files)
            file.delete();
    }

    private static Uri getFileUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, new File(path));
    }

    private static boolean hasViewer(Context context, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isPdfViewerAvailable(Context context) {
        return hasViewer(context, "application/pdf");
    }

    public static boolean isCsvViewerInstalled(Context context) {
        return hasViewer(context, "text/csv");
    }

    private static void openFile(Context context, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getFileUri(context, path), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showAlert(context, "No application found to open this file. It is saved at " + path);
        }
    }

    public static void openPdf(Context context, String path) {
        openFile(context, path, "application/pdf");
    }

    public static void openCsvFile(Context context, String path) {
        openFile(context, path, "text/csv");
    }

    /**
     * Offers the file to other apps; a PDF goes as application/pdf, a CSV as text/csv.
     */
    public static void shareFile(Context context, String path, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.toLowerCase().endsWith(".csv") ? "text/csv" : "application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, path));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /* ---------- BLE devices ---------- */

    /**
     * The AES key of a device type, for PacketCipher.
     */
    public static byte[] getDeviceKey(int deviceType) {
        return (deviceType == 1 ? DEVICE_KEY_TYPE_1 : DEVICE_KEY).clone();
    }

    public static byte getServerCode(Context context) {
        return SERVER_CODE;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes)
            text.append(String.format("%02X", b));
        return text.toString();
    }

    /**
     * The advertised name of a scanned device, or its MAC address when it advertises none.
     */
    public static String getDeviceName2(BleScanResult result) {
        String name = null;
        if (result.getResult().getScanRecord() != null)
            name = result.getResult().getScanRecord().getDeviceName();
        return name != null ? name : result.getDeviceMacAddress();
    }

    /* ---------- day reminders ---------- */

    private static PendingIntent getAlarmIntent(Context context, int requestCode, Class<?> receiver) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, requestCode, new Intent(context, receiver), flags);
    }

    private static void setAlarm(Context context, int requestCode, Class<?> receiver, long triggerAt) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = getAlarmIntent(context, requestCode, receiver);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms())
            AlarmManagerCompat.setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, triggerAt, intent);
        else
            AlarmManagerCompat.setAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, triggerAt, intent);
    }

    private static void cancelAlarm(Context context, int requestCode, Class<?> receiver) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(getAlarmIntent(context, requestCode, receiver));
    }

    /**
     * The start-day reminder fires in minutes (a snooze or the re-arm after a reminder).
     */
    public static void scheduleStartDayAlarm(Context context, int minutes) {
        setAlarm(context, START_DAY_ALARM, AlarmStartDayReceiver.class, System.currentTimeMillis() + minutes * 60000L);
    }

    public static void scheduleEndDayAlarm(Context context, int minutes) {
        setAlarm(context, END_DAY_ALARM, AlarmEndDayReceiver.class, System.currentTimeMillis() + minutes * 60000L);
    }

    public static void cancelStartDayReminder(Context context) {
        cancelAlarm(context, START_DAY_ALARM, AlarmStartDayReceiver.class);
    }

    public static void cancelEndDayReminder(Context context) {
        cancelAlarm(context, END_DAY_ALARM, AlarmEndDayReceiver.class);
    }

    /**
     * From the stored punch state: while the day has not started, the start-day reminder fires at
     * the shift start (at once when that has passed); once started it is cancelled.
     */
    public static void scheduleStartDayNotification(Context context) {
        GetBaseGeoPunch punch = getBaseGeoPunch();
        if (punch.isIsDayStart()) {
            cancelStartDayReminder(context);
            return;
        }
        try {
            setAlarm(context, START_DAY_ALARM, AlarmStartDayReceiver.class, DateFormats.dateTimeMinutes.parse(punch.getShiftStartTime()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the day is started and not ended, the end-day reminder fires at the shift end;
     * otherwise it is cancelled.
     */
    public static void scheduleEndDayNotification(Context context) {
        GetBaseGeoPunch punch = getBaseGeoPunch();
        if (!punch.isIsDayStart() || punch.isIsDayEnd()) {
            cancelEndDayReminder(context);
            return;
        }
        try {
            setAlarm(context, END_DAY_ALARM, AlarmEndDayReceiver.class, DateFormats.dateTimeMinutes.parse(punch.getShiftEndTime()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether the start-day reminder was already shown today.
     */
    public static boolean isSdNotifToday() {
        return DateFormats.isoDate.format(new Date()).equals(AppConfig.getString2("SD_NOTIF_DATE", ""));
    }

    public static boolean isEdNotifToday() {
        return DateFormats.isoDate.format(new Date()).equals(AppConfig.getString2("ED_NOTIF_DATE", ""));
    }

    /* ---------- notifications ---------- */

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    /**
     * Posts a server reply as a notification with the given id; a JSON reply shows its message.
     */
    public static void showNotification(Context context, int notificationId, String text) {
        String message = text;
        try {
            message = new JSONObject(text).getString("message");
        } catch (Exception e) {
            // not a JSON reply: shown as it is
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .build());
    }
}

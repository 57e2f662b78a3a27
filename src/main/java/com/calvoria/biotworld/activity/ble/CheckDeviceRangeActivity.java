/*
 * Checks that one Bluetooth LE device, given as JSON in the DEVICE extra, is within reach before
 * the user goes on. initViews shows a searching progress and a 60-second countdown, then calls
 * checkAndStartScan. That method makes sure Bluetooth is on and the needed permissions are held,
 * plus location on versions before Android 12, before initBluetooth starts a low-latency scan
 * filtered by one service UUID. Each scan result's MAC address is compared with the device's, and
 * the first match stops the countdown and either opens the class named in NEXT_CLASS or returns
 * RESULT_OK. Without a match, the countdown's end returns RESULT_CANCELED, and a check after five
 * seconds may show a not-found dialog.
 */
package com.calvoria.biotworld.activity.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.andexert.library.RippleView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CheckDeviceRangeActivity extends AppCompatActivity implements CloseListener {

    ImageView fingerImage;
    TextView messageText, timerText;

    /**
     * Chooses the prompt: 1 means left hand, and 2, the default, means right hand. Any other value
     * leaves the hand text empty but shows the right-hand image.
     */
    int fingerId;

    String empCode = "", empName = "";
    private BluetoothAdapter bluetoothAdapter;

    Context context;

    CountDownTimer countDownTimer;
    View popupLayout;
    MyDialogHeader dialogHeader;
    /**
     * Set on the first match. The five-second check reads it to decide whether to show the
     * not-found dialog.
     */
    boolean deviceFound;
    private BluetoothLeScanner leScanner;

    private Handler handler;

    BleScanResult foundResult;

    /**
     * Static, so the list outlives this screen; resetState replaces it with a new empty one.
     */
    static ArrayList<BleScanResult> scannedResults = new ArrayList<>();
    Iterator<Map.Entry<String, BleScanResult>> deviceIterator;

    /**
     * Static like scannedResults, and reset the same way.
     */
    static Map<String, BleScanResult> scannedDevices = new HashMap<>();

    /**
     * Target device; its MAC id is the address every scan result is compared with.
     */
    DeviceAccessResponse.Device device;

    /**
     * Once true, all later scan results are ignored. Nothing in this class sets it back to false.
     */
    public boolean scanFinished = false;

    boolean bluetoothEnableRequested = false;

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        public void handleScanResult(int callbackType, ScanResult result) {
            // Results that arrive after the match, including queued batch results, are dropped
            // here.
            if (scanFinished)
                return;
            BleScanResult scanResult = new BleScanResult(callbackType, result, System.currentTimeMillis());
            Log.e("Found", scanResult.getResult().getDevice().getName() + "->" + scanResult.getDeviceMacAddress());
            // Both sides are lower-cased, so the upper-case and lower-case hex forms of the same
            // address match.
            if (scanResult.getDeviceMacAddress().toLowerCase().equals(device.getMacId().toLowerCase())) {
                foundResult = scanResult;
                // The inner check keeps the match handling, which includes navigation and finish,
                // to a single run.
                if (!scanFinished) {
                    scanFinished = true;
                    deviceFound = true;
                    AppUtils.dismissProgress();
                    // Cancel stops the countdown once the device is found.
                    countDownTimer.cancel();
                    try {
                        // The screen's own extras are passed on to the next screen, so NEXT_CLASS
                        // must hold a fully qualified class name that Class.forName can load.
                        Bundle bundle = getIntent().getExtras();
                        boolean redirectToNext = bundle.getBoolean("REDIRECT_TO_NEXT");
                        if (redirectToNext) {
                            Class nextClass = Class.forName(bundle.getString("NEXT_CLASS"));
                            AppUtils.startActivityTransition(CheckDeviceRangeActivity.this, nextClass, true, false, bundle);
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } catch (Exception e) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }

        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(callbackType, result);
        }

        // Batch results go through the same handler, with callback type 0.
        public void onBatchScanResults(List<ScanResult> results) {
            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
                ScanResult result = (ScanResult) iterator.next();
                this.handleScanResult(0, result);
            }

        }

        // A failed scan is not reported; the countdown still ends the screen after 60 seconds.
        public void onScanFailed(int errorCode) {

        }
    };

    /**
     * Asks Play services whether the high-accuracy location settings are met. Success goes
     * straight to checkAndStartScan. A fixable failure opens the system prompt, whose answer
     * returns to onActivityResult with request code 8. A change that cannot be made here is only
     * logged.
     */
    private void requestLocationSettings(Context context) {
        final GoogleApiClient client = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        client.connect();
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // A 10-second interval and a 5-second fastest interval; these only describe the request
        // being checked, and no updates are requested.
        mLocationRequest.setInterval(10000 * 1L);
        mLocationRequest.setFastestInterval(5000 * 1L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices
                .SettingsApi.checkLocationSettings(client, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                // The client is needed only for this one check, so it is disconnected as soon as
                // the result arrives.
                client.disconnect();

                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        checkAndStartScan();
                        Log.i("Tag", "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("Tag", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {

                            status.startResolutionForResult(CheckDeviceRangeActivity.this, 8);

                        } catch (Exception e) {
                            Log.i("Tag", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("Tag", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    /**
     * true starts a low-latency scan that reports only devices advertising the given service UUID.
     * false stops the scan by passing the same callback, which is how Android finds the scan to
     * stop. Any exception, such as leScanner being null after resetState, is swallowed.
     */
    @SuppressLint("MissingPermission")
    private void setScanning(boolean isScanning) {
        try {
            if (isScanning) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 10000L);
                ScanSettings scanSettings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

                List<ScanFilter> deviceFilters = new ArrayList<>();
                deviceFilters.add(new ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb")).build()); // Set service UUID

                leScanner.startScan(deviceFilters, scanSettings, this.scanCallback);
            } else {
                leScanner.stopScan(this.scanCallback);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Shows a centred, full-width dialog with the screen behind it dimmed to half. Its OK button
     * ends the screen with RESULT_CANCELED. Because the dialog is cancelable, Back closes only the
     * dialog and leaves the screen open.
     */
    public void showDeviceNotFound() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_device_not_found);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();
        RippleView okView = (RippleView) dialog.findViewById(R.id.rplOK);
        okView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                setResult(Activity.RESULT_CANCELED);
                dialog.dismiss();
                finish();
            }
        });

    }


    /**
     * Starts from a clean state each time: resetState drops the old scanner and handler, then new
     * ones are taken from the system Bluetooth service before the scan starts.
     */
    public void initBluetooth() {
        resetState();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };
        startScan();
    }

    /**
     * Reached from initViews, from a permission grant, from a location-settings success and from
     * onActivityResult. If Bluetooth is off, it asks to enable it and checks readiness once more
     * after 4 seconds; if that check fails, this path goes no further.
     */
    public void checkAndStartScan() {
        if (!AppUtils.isBluetoothEnabled()) {
            bluetoothEnableRequested = true;
            AppUtils.setBluetoothEnabled(this, true);
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {

                }
            };
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (checkBluetoothReady(context, false))
                        initBluetooth();
                }
            }, 4 * 1000);
        } else {
            if (checkBluetoothReady(context, false)) {
                // Any running scan is stopped before reinitialising, so the old scan and its
                // callback are not left running.
                stopScan();
                initBluetooth();
            }

        }
    }

    @Override
    public void onClose() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void startScan() {
        try {
            setScanning(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopScan() {
        try {
            setScanning(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when scanning can start now. On Android 12 and later it needs
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before that it needs fine location permission and
     * location switched on. When something is missing, it starts the matching request and returns
     * false, and the grant or settings callback later re-enters the flow. An unexpected exception
     * falls through to true.
     */
    public boolean checkBluetoothReady(Context context, boolean showMessage) {
        try {
            if (!AppUtils.isBluetoothEnabled()) {
                if (showMessage) {
                    try {
                        // The toast is posted to the main looper, so it can be shown even when
                        // this method runs on another thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.showToast(context, "Please turn on mobile bluetooth", Toast.LENGTH_LONG);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!(getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_SCAN, getPackageName()) == PackageManager.PERMISSION_GRANTED
                        && getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_CONNECT, getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
                    Permissions.check(this.context, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                            "Bluetooth permission is necessary to scan and connect nearby devices.",
                            new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle(
                                    "Alert"), new PermissionHandler() {
                                @Override
                                public void onGranted() {

                                    checkAndStartScan();
                                }
                            });
                    return false;
                } else {
                    return true;
                }
            } else {
                if (getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) != PackageManager.PERMISSION_GRANTED) {

                    Permissions.check(this.context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            "Location permission is necessary to scan nearby devices.",
                            new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle(
                                    "Alert"), new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    requestLocationSettings(CheckDeviceRangeActivity.this.context);
                                }
                            });
                    return false;
                } else {
                    if (!AppUtils.isLocationEnabled(this.context)) {
                        requestLocationSettings(this.context);
                        return false;
                    }

                    return true;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads the extras, sets up the finger prompt, the countdown and the five-second check, then
     * starts the readiness chain. The popup layout starts hidden.
     */
    public void initViews() {
        context = this;
        popupLayout = findViewById(R.id.loPopup);
        timerText = (TextView) findViewById(R.id.tvTimer);
        messageText = (TextView) findViewById(R.id.tvMessage);
        fingerImage = (ImageView) findViewById(R.id.imgFinger);
        dialogHeader = (MyDialogHeader) findViewById(R.id.dialogHeader);
        dialogHeader.setOnHeaderActionClickListener(this);
        popupLayout.setVisibility(View.GONE);

        AppUtils.showProgress(context, "Searching device...", false);

        try {
            fingerId = getIntent().getExtras().getInt("FINGER_ID", 2);
            empCode = getIntent().getExtras().getString("emp_code", "");
            empName = getIntent().getExtras().getString("emp_name", "");
            // DEVICE is a JSON string parsed with the shared Gson instance; a failure here is only
            // logged.
            device = AppUtils.getGson().fromJson(getIntent().getExtras().getString("DEVICE"), DeviceAccessResponse.Device.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hand = "";
        int resId = R.drawable.ic_finger_right;
        switch (fingerId) {
            case 1:
                hand = "left hand";
                resId = R.drawable.ic_finger_left;
                break;
            case 2:
                hand = "right hand";
                break;
        }

        messageText.setText("Please place your " + hand + " index finger");
        fingerImage.setImageDrawable(ContextCompat.getDrawable(context, resId));
        // A 60-second countdown that ticks every second and shows mm:ss. For example, 75000 ms
        // left gives 75 s, shown as 01:15, and 9000 ms gives 00:09. When it finishes, the screen
        // closes with RESULT_CANCELED.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                int secUntilFinished = (int) millisUntilFinished / 1000;
                int min = secUntilFinished / 60;
                int sec = secUntilFinished % 60;
                timerText.setText(((min < 10 ? ("0" + min) : min) + ":" + (sec < 10 ? ("0" + sec) : sec)));
            }

            public void onFinish() {
                timerText.setText("00:00");
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

        };
        countDownTimer.cancel();
        countDownTimer.start();

        // After five seconds, if AppUtils.isScanReady is true and nothing has matched, the
        // progress is removed and the not-found dialog shown. If scanning was not ready, only the
        // countdown ends the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isScanReady(context)) {
                    if (deviceFound == false) {
                        AppUtils.dismissProgress();
                        if (!isFinishing()) {
                            showDeviceNotFound();
                        }
                    }
                }
            }
        }, 5 * 1000);

        checkAndStartScan();
    }

    /**
     * Request code 8 is the location-settings prompt. Accepting runs the scan setup again;
     * declining closes the screen without setting a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8:
                if (resultCode == Activity.RESULT_OK) {

                    checkAndStartScan();

                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, and the scan and shared state are cleared after it.
        super.onBackPressed();
        stopScan();
        resetState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_device_range);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Cancelling the timer keeps onFinish from calling setResult and finish on a destroyed screen.
     * The scan is stopped before resetState drops the scanner that stopping needs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        stopScan();
        resetState();
    }

    /**
     * Replaces the static collections and drops the scanner, adapter, iterator and handler. Until
     * initBluetooth runs again, setScanning can only fail inside its own catch.
     */
    public void resetState() {
        scannedResults = new ArrayList<>();
        scannedDevices = new HashMap<>();
        leScanner = null;
        bluetoothAdapter = null;
        deviceIterator = null;
        handler = null;
    }

}

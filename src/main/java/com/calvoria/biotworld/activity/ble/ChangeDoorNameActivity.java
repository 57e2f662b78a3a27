/*
 * Lets the user change a door device's description and mode, and stores the change both on the
 * device over Bluetooth LE and on the server. Submitting first asks the server whether the
 * description is taken. If it is free, the code scans for the device whose MAC matches the one
 * passed in the intent and connects to it. It then works through MTU request, service discovery,
 * enabling notifications and an encrypted write of the description, one GATT callback at a time. A
 * reply with a success flag triggers the server update, and a 200 response finishes the activity.
 * The connecting flag, selectedResult, gattClosing and responseBuffer are shared between the scan
 * callback, the GATT callbacks and the error path.
 */
package com.calvoria.biotworld.activity.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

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
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeDoorNameActivity extends AppCompatActivity implements CloseListener, ApiCallback {

    /**
     * Replaced with fresh collections by resetBluetoothState, not modified in place.
     */
    static ArrayList<BleScanResult> scanResults = new ArrayList<>();
    static Map<String, BleScanResult> scanResultsByMac = new HashMap<>();
    public static final Region wildcardRegion = new Region("wildcardRegion", null, null, null);

    Context context;

    MyDialogHeader dialogHeader;
    MyInputField descriptionInput;

    RippleView submitButton;

    RadioButton accessRadio;
    RadioButton attendanceRadio;
    RadioButton bothRadio;

    /**
     * Parsed from the "DEVICE" intent extra in initViews; its MAC picks which scan result is
     * connected to, and its id, ssid and password go into the server update.
     */
    DeviceAccessResponse.Device device;
    BluetoothGatt lastGatt;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private Handler timeoutHandler;

    /**
     * Cleared by resetBluetoothState.
     */
    Iterator<Map.Entry<String, BleScanResult>> scanIterator;

    /**
     * The single live GATT client; connectToDevice closes any previous one before opening another,
     * and the disconnect handler and onDestroy close it and set it to null.
     */
    private BluetoothGatt connectedGatt;
    long connectStartTime;
    long connectEndTime;

    /**
     * Guards disconnectGatt so disconnect is sent once; it is set back to false only in
     * onDescriptorWrite, just before the description write.
     */
    boolean gattClosing;

    BleScanResult selectedResult;

    /**
     * Read by the five-second timer in searchDevice to decide whether to show the not-found
     * dialog.
     */
    boolean deviceFound; // Once device is found set it to true

    private final String logTag = "Tag";

    String softwareVersion = "";

    public long lastActivityTime = 0;
    /**
     * Set on the first matching scan result so later results are ignored until
     * setConnecting(false) clears it.
     */
    public boolean connecting = false;
    boolean keepScreenOn = false;
    /**
     * Tells the disconnect handler whether a link was ever established, to tell a refused
     * connection from a normal disconnect.
     */
    private boolean connected = false;
    long scanStartTime = 0;

    public byte startByte = (byte) 0xB3;
    /**
     * Overwritten with the first two bytes of the first manufacturer-specific data entry in the
     * scan record; if reading them throws, the previous values stay and are still passed to the
     * cipher.
     */
    public byte[] manufacturerData = new byte[]{(byte) 0xB3, (byte) 0xB3};
    public int retryCount = 0;
    public final int timeoutMillis = 60000;

    /**
     * Passed to PacketCipher.encryptWithContext; onDescriptorWrite writes the description only
     * while this is not -1.
     */
    int keyIndex = 180;
    /**
     * Collects notification chunks until they decode to one complete packet; reset at the start of
     * each connection.
     */
    ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();

    boolean scanEnabled = true;

    boolean screenOnRequested;

    /**
     * Asks Play services to check the location settings against a high-frequency request. On
     * success scanning starts; if the user can fix the settings, a system dialog is shown with
     * request code 8, and onActivityResult resumes or finishes based on its outcome.
     */
    private void requestLocationSettings(Context context) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                // The client is only needed for this single check, so it is disconnected as soon
                // as the result arrives.
                googleApiClient.disconnect();
                final Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        startScanning();
                        Log.i(logTag, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(logTag, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Request code 8 is the value onActivityResult matches.
                            status.startResolutionForResult(ChangeDoorNameActivity.this, /*REQUEST_CHECK_SETTINGS*/ 8);
                        } catch (Exception e) {
                            Log.i(logTag, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(logTag, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    /**
     * Starts or stops the LE scan on leScanner. Any exception is swallowed, including the one
     * thrown when resetBluetoothState has set leScanner to null, so calling it with no scanner
     * does nothing.
     */
    @SuppressLint("MissingPermission")
    private void setScanning(boolean start) {
        try {
            if (start) {
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 10000);
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                ArrayList<ScanFilter> scanFilters = new ArrayList<>();

                // Only advertisers listing this service UUID are reported, so the MAC comparison
                // in the callback sees a narrowed set.
                ScanFilter scanFilter = new ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb"))
                        .build();
                scanFilters.add(scanFilter);

                // Low-latency mode is used so the target is found within the five-second window
                // searchDevice allows.
                leScanner.startScan(scanFilters, settings, scanCallback);
            } else {
                leScanner.stopScan(scanCallback);
            }

        } catch (Exception e) {
            // scanner unavailable; ignored
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        public void handleScanResult(int callbackType, ScanResult result) {
            // Results that arrive while a connection is in progress are dropped before any work is
            // done.
            if (connecting) return;
            BleScanResult bleResult = new BleScanResult(callbackType, result, System.currentTimeMillis());

            Log.e("Found", bleResult.getResult().getDevice().getName() + "->" + bleResult.getDeviceMacAddress());
            // Only connect to the device being edited
            if (bleResult.getDeviceMacAddress().toLowerCase().equals(device.getMacId().toLowerCase())) {
                selectedResult = bleResult;
                if (!connecting) {
                    connecting = true;
                    deviceFound = true;
                    connectToDevice(bleResult);
                }
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
        }

        @Override
        public void onScanFailed(int errorCode) {
        }
    };

    @SuppressLint("MissingPermission")
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    connected = true;
                    gatt.requestMtu(23);
                    lastGatt = gatt;
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    try {
                        // Blocks this binder thread for half a second before the state is cleared
                        // and the client is closed.
                        Thread.sleep(500);
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                    // If the link was never marked connected, the disconnect means the connection
                    // attempt failed, so the error path runs; a normal disconnect only clears the
                    // connecting state.
                    if (connected) {
                        setConnecting(false);
                        Log.e(logTag, "Disconnected");
                    } else {
                        setConnecting(false);
                        Log.e(logTag, "Connection refused");
                        AppUtils.dismissProgress();
                        ChangeDoorNameActivity.this.onCommunicationError();
                    }
                    // The GATT client is closed only here, in connectToDevice and in onDestroy.
                    // Clearing the field lets a later connect start fresh.
                    if (connectedGatt != null) {
                        connectedGatt.close();
                        connectedGatt = null;
                    }
                    break;
                default:
                    Log.e(logTag, "Error status :" + Integer.toString(status));
                    break;
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String charDebug = "Characteristic Write";
            Log.e(charDebug, (System.currentTimeMillis() - connectStartTime) + " ms");
            if (status != 0) {
                stopScanningNow();
                disconnectGatt(gatt);
                onCommunicationError();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            AppUtils.dismissProgress();
            responseBuffer.write(characteristic.getValue(), 0, characteristic.getValue().length);
            try {
                int[] data = PacketCipher.decryptToInts(Base64.decode(responseBuffer.toByteArray(), Base64.NO_WRAP));
                // A complete packet starts with 0xAA and has its last non-zero value 0xBB at index
                // (data[1] + 256 * data[2]) - 1. For example, data[1] = 12 and data[2] = 0 give a
                // length of 12, so 0xBB must sit at index 11 with only zeros after it.
                if (data[0] == 0xAA) {
                    boolean isBroken = false;
                    for (int i = data.length - 1; i > 0; i--) {
                        if (data[i] != 0) {
                            if (data[i] != 0xBB || i != (((data[2] & 0xFF) * 256) + (data[1] & 0xFF)) - 1) {
                                isBroken = true;
                            }
                            break;
                        }
                    }
                    // An incomplete packet returns without clearing responseBuffer, so the next
                    // chunk is appended to what has already arrived.
                    if (isBroken) return;
                } else {
                    return;
                }
            } catch (Exception e) {
                // packet may arrive in multiple chunks; wait for the rest
                return;
            }

            try {
                byte[] buffer = responseBuffer.toByteArray();
                Log.e("RESPONSE", Arrays.toString(buffer));
                String output = "Base64: " + Arrays.toString(buffer);
                output += "Enc: " + Arrays.toString(Base64.decode(buffer, Base64.NO_WRAP));
                int[] newData = PacketCipher.decryptToInts(Base64.decode(buffer, Base64.NO_WRAP));
                int index;
                for (index = 0; index < newData.length; index++) {
                    if ((newData[index] & 0xFF) == 0xBB) {
                        break;
                    }
                }
                output += "Dec: " + Arrays.toString(newData);
                // Byte 7 of the decrypted reply is the device's verdict: 1 sends the change to the
                // server, any other value shows the communication error.
                if (newData[7] == 1) {
                    sendDoorUpdate();
                } else {
                    onCommunicationError();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached whether parsing succeeded or threw, so the link is always released once a
            // complete packet has been seen.
            disconnectGatt(gatt);
            connectEndTime = System.currentTimeMillis();
            String charDebug = "Write";
            Log.e(charDebug, (System.currentTimeMillis() - connectStartTime) + " ms");
            Log.e("StartTime", String.valueOf(connectStartTime));
            Log.e("EndTime", String.valueOf(connectEndTime));
            Log.e("Duration", String.valueOf(connectEndTime - connectStartTime));
            stopScanningNow();
            resetBluetoothState();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor desc, int status) {
            if (status == 0) {
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String exampleCharacteristicUuid = selectedResult.getDeviceType() == 1 ? "49535343-8841-43F4-A8D4-ECBE34729BB3" : "ed2b4e3b-2820-492f-9507-df165285e831";
                String exampleServiceUid = selectedResult.getDeviceType() == 1 ? "49535343-FE7D-4AE5-8FA9-9FAFD205E455" : "ed2b4e3a-2820-492f-9507-df165285e831";
                BluetoothGattService service = gatt.getService(UUID.fromString(exampleServiceUid));
                BluetoothGattCharacteristic exampleCharacteristic = service.getCharacteristic(UUID.fromString(exampleCharacteristicUuid));
                if (keyIndex != -1 && selectedResult != null) {
                    gattClosing = false;

                    // The description is copied into a fixed 16-byte block and the unused bytes
                    // stay zero. Text is measured in encoded bytes, not characters, and bytes
                    // beyond the first 16 are dropped.
                    byte[] randomData = new byte[16];
                    byte[] identifier = AppUtils.getDeviceKey(selectedResult.getDeviceType());
                    // getBytes uses the platform default charset, which is UTF-8 on Android, so
                    // non-ASCII letters take more than one byte of the 16.
                    byte[] inputData = descriptionInput.getText().getBytes();

                    // For example, "Main Gate" is 9 bytes, so bytes 0 to 8 are copied and bytes 9
                    // to 15 stay zero.
                    for (int i = 0; i < Math.min(inputData.length, randomData.length); i++) {
                        randomData[i] = inputData[i];
                    }

                    try {
                        // Re-read from the selected scan record so the cipher uses the bytes of
                        // the device being written even if connectToDevice could not read them.
                        manufacturerData[0] = selectedResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                        manufacturerData[1] = selectedResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    exampleCharacteristic.setValue(PacketCipher.encryptWithContext(context, identifier, manufacturerData, randomData, keyIndex, true));
                    gatt.writeCharacteristic(exampleCharacteristic);
                } else {
                    disconnectGatt(gatt);
                }
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                disconnectGatt(gatt);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == 0) {
                gatt.discoverServices();
            } else {
                disconnectGatt(gatt);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            try {

                String exampleCharacteristicUuid = selectedResult.getDeviceType() == 1 ? "49535343-1E4D-4BD9-BA61-23C647249616" : "ed2b4e3c-2820-492f-9507-df165285e831";
                String exampleServiceUid = selectedResult.getDeviceType() == 1 ? "49535343-FE7D-4AE5-8FA9-9FAFD205E455" : "ed2b4e3a-2820-492f-9507-df165285e831";

                BluetoothGattService service = gatt.getService(UUID.fromString(exampleServiceUid));
                BluetoothGattCharacteristic exampleCharacteristic = service.getCharacteristic(UUID.fromString(exampleCharacteristicUuid));
                if (exampleCharacteristic != null) {
                    gatt.setCharacteristicNotification(exampleCharacteristic, true);
                    BluetoothGattDescriptor exampleDescriptor = exampleCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    exampleDescriptor.setValue(new byte[]{0x01, 0x00});
                    gatt.writeDescriptor(exampleDescriptor);
                    gatt.readCharacteristic(exampleCharacteristic);
                    try {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    disconnectGatt(gatt);
                }
            } catch (Exception e) {
                disconnectGatt(gatt);
                e.printStackTrace();
            }
        }
    };

    /**
     * Drops the scanner, adapter, iterator and timeout handler and replaces the static result
     * collections. Until initScanner runs again, setScanning can do nothing.
     */
    public void resetBluetoothState() {
        scanResults = new ArrayList<>();
        scanResultsByMac = new HashMap<>();
        leScanner = null;
        bluetoothAdapter = null;
        scanIterator = null;
        timeoutHandler = null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScanningNow();
        resetBluetoothState();
        if (connectedGatt != null) {
            connectedGatt.disconnect();
            connectedGatt.close();
            connectedGatt = null;
        }
        if (keepScreenOn) {
            AppUtils.setBluetoothEnabled(this, false);

        }
    }

    @Override
    public void onClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressLint("MissingPermission")
    public void connectToDevice(BleScanResult bleResult) {
        if (connectedGatt != null) {
            connectedGatt.close();
            connectedGatt = null;
        }

        // Always true here, because the previous client was just closed and cleared.
        if (connectedGatt == null) {
            connected = false;
            responseBuffer.reset();
            connectStartTime = System.currentTimeMillis();
            scanStartTime = System.currentTimeMillis();
            try {
                manufacturerData[0] = bleResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                manufacturerData[1] = bleResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];

            } catch (Exception e) {
                e.printStackTrace();
            }
            retryCount = 0;
            setConnecting(true);
            int currentApiVersion = Build.VERSION.SDK_INT;
            if (currentApiVersion >= Build.VERSION_CODES.M) {
                // autoConnect is false, so a direct connection is attempted once. TRANSPORT_LE,
                // available from API 23, keeps dual-mode devices from being reached over classic
                // Bluetooth.
                connectedGatt = bleResult.getResult().getDevice().connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                connectedGatt = bleResult.getResult().getDevice().connectGatt(context, false, gattCallback);
            }
            Log.e(logTag, "Connection request Sent");
        }
    }

    /**
     * Shown by the searchDevice timer when no matching device was seen in five seconds: full
     * screen width, centred, with the activity dimmed by half, and closed by its OK button.
     */
    public void showDeviceNotFoundDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_device_not_found);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.dimAmount = 0.5f;
            wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }

        dialog.show();
        RippleView rplOK = dialog.findViewById(R.id.rplOK);
        rplOK.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("MissingPermission")
    public void disconnectGatt(BluetoothGatt gatt) {
        try {
            if (!gattClosing) {
                gatt.disconnect();
                gattClosing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a fresh adapter, scanner and handler, then starts the filtered scan. It expects
     * checkBluetoothReady to have passed, since it does not check permissions itself.
     */
    public void initScanner() {
        resetBluetoothState();
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
            }
        };
        startScanningNow();
    }

    public void startScanning() {
        // Scanning starts only when Bluetooth and permissions are ready. Otherwise
        // checkBluetoothReady starts the permission or location flow, whose callbacks call
        // startScanning again.
        if (checkBluetoothReady(context, false)) {
            // Stops any earlier scan that is still registered before starting again with the same
            // callback.
            stopScanningNow();
            initScanner();
        }
    }

    /**
     * Shared failure path for GATT callbacks and the device's reply. It clears scanning and
     * connection state and dismisses the progress indicator. The alert is posted to the UI thread
     * because callers run on Bluetooth binder threads.
     */
    public void onCommunicationError() {
        stopScanningNow();
        stopScanningNow();
        resetBluetoothState();
        setConnecting(false);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showAlert(context, "Error in communication. Please try again");
            }
        });
    }

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    @Override
    public void onError(int requestCode, VolleyError volleyError) {
        ApiCallbacks.handleException(this, requestCode, volleyError);
    }

    /**
     * Builds the server update from the device record and the form. The upper-cased MAC fills
     * three identifier fields, and the trimmed description is sent. The request uses code 23,
     * which onApiResponse handles.
     */
    public void sendDoorUpdate() {
        try {
            // Mode 1, 2 or 3 follows the checked radio button, and 3 is also used when none is
            // checked.
            int mode = 3;
            if (accessRadio.isChecked()) {
                mode = 1;
            } else if (attendanceRadio.isChecked()) {
                mode = 2;
            } else if (bothRadio.isChecked()) {
                mode = 3;
            }
            Log.e("SAVE", "BEFORE");
            JSONObject params = new JSONObject();
            String macAddress = device.getMacId().toUpperCase();
            params.put("id", device.getId());
            params.put("int_cid", macAddress);
            params.put("int_serial", macAddress);
            params.put("str_macid", macAddress);
            params.put("str_description", descriptionInput.getText().trim());
            params.put("ssid", device.getSsid());
            params.put("password", device.getPassword());
            params.put("mode", mode);
            // The software version key is sent only when a non-empty version is held.
            if (!softwareVersion.isEmpty()) {
                params.put("str_soft_version", softwareVersion);
            }
            Log.e("VERSION_IS", softwareVersion);
            AppUtils.showProgress(context);
            ApiClient.updateDevice(context, 23, params, this);
            Log.e("SAVE", "AFTER");

        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    public void searchDevice() {
        // Shows a non-cancellable progress message and starts a five-second timer. If the scan is
        // ready but no matching device has set deviceFound, the not-found dialog replaces the
        // progress.
        AppUtils.showProgress(context, "Searching device...", false);
        deviceFound = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isScanReady(context) && !deviceFound) {
                    AppUtils.dismissProgress();
                    showDeviceNotFoundDialog();
                }
            }
        }, 5000);
        startScanning();
    }

    /**
     * Clearing the flag also dismisses the progress indicator, so each end of a connection attempt
     * hides it.
     */
    public void setConnecting(boolean state) {
        this.connecting = state;
        if (!state) {
            AppUtils.dismissProgress();
        }
    }

    public void startScanningNow() {
        try {
            setScanning(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopScanningNow() {
        try {
            setScanning(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when Bluetooth is on and scanning is allowed. On API 31 and up that means
     * both scan and connect permissions; below that it means fine location permission plus
     * location turned on. In every other case it returns false and, where it can, starts an
     * asynchronous request whose success path calls startScanning again. Any exception makes it
     * return true.
     */
    public boolean checkBluetoothReady(final Context context, boolean showPopUp) {
        try {
            if (!AppUtils.isBluetoothEnabled()) {
                // The toast is posted to the main looper so this check can be called from any
                // thread.
                if (showPopUp) {
                    try {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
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
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_SCAN, getPackageName()) == PackageManager.PERMISSION_GRANTED && getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_CONNECT, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        Permissions.check(this.context, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, "Bluetooth permission is necessary to scan and connect nearby devices.",
                                new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        startScanning();
                                    }
                                });

                    }
                } else if (getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    // After the grant, the location settings check still has to pass before
                    // scanning starts.
                    Permissions.check(this.context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location permission is necessary to scan nearby devices.",
                            new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    requestLocationSettings(ChangeDoorNameActivity.this.context);
                                }
                            });
                } else {
                    if (AppUtils.isLocationEnabled(this.context)) {
                        return true;
                    } else {
                        requestLocationSettings(this.context);
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        if (requestCode == 23) {
            try {
                Log.e("Response", response);
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status_code") == 200) {
                    try {
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        AppUtils.dismissProgress();
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String errorMessage = "Internal Server Error";
                    try {
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtils.showAlert(context, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the form, turns Bluetooth on if it is off, and loads the device from the intent. It
     * then fills the title, description and mode from that device and wires the submit button.
     */
    public void initViews() {
        context = this;

        descriptionInput = findViewById(R.id.input_description);

        submitButton = findViewById(R.id.rplSubmit);

        accessRadio = findViewById(R.id.rdoAccess);
        attendanceRadio = findViewById(R.id.rdoAttendance);
        bothRadio = findViewById(R.id.rdoBoth);

        dialogHeader = findViewById(R.id.dialogHeader);
        dialogHeader.setOnHeaderActionClickListener(this);

        if (!AppUtils.isBluetoothEnabled()) {
            screenOnRequested = true;
            AppUtils.setBluetoothEnabled(this, true);
        }

        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // The extra holds the device as JSON and is parsed with Gson; if parsing throws,
            // device stays null.
            device = AppUtils.getGson().fromJson(bundle.getString("DEVICE"), DeviceAccessResponse.Device.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogHeader.setTitle(device.getDescription());
        descriptionInput.setText(device.getDescription());

        // Each mode value 1, 2 or 3 pre-checks its matching radio button; any other value leaves
        // all three unchecked.
        if (device.getMode() == 1) {
            accessRadio.setChecked(true);
        }
        if (device.getMode() == 2) {
            attendanceRadio.setChecked(true);
        }
        if (device.getMode() == 3) {
            bothRadio.setChecked(true);
        }

        submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Rejects a blank description before any network or Bluetooth work.
                if (descriptionInput.getText().trim().isEmpty()) {
                    descriptionInput.setError(descriptionInput.getHint() + " can't be empty");
                } else {
                    if (AppUtils.checkNetwork(context, true)) {
                        try {
                            JSONObject params = new JSONObject();
                            params.put("str_description", descriptionInput.getText().trim());
                            params.put("id", device.getId());

                            // Asks the server whether another device already uses this
                            // description. Only a 200 reply with deviceExist false starts the
                            // Bluetooth search; an existing name shows the server message, and
                            // other status codes are not acted on.
                            ApiClient.checkDeviceExists(context, 101, params, new ApiCallback() {
                                @Override
                                public void onApiResponse(int statusCode, String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (jsonObject.getInt("status_code") == 200) {
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            if (!data.getBoolean("deviceExist")) {
                                                searchDevice();
                                            } else {
                                                AppUtils.showAlert(context, jsonObject.getString("message"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onServiceUnavailable(int statusCode, String error) {
                                    ApiCallbacks.notifyServiceUnavailable(this, statusCode, error);
                                }

                                @Override
                                public void onError(int statusCode, VolleyError error) {
                                    ApiCallbacks.handleException(ChangeDoorNameActivity.this, statusCode, error);
                                }
                            });
                        } catch (Exception e) {
                            // request could not be built; ignored
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                startScanning();
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopScanningNow();
        resetBluetoothState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_door_name);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}

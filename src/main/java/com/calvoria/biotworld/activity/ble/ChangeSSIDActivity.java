/*
 * Lets the user enter a Wi-Fi SSID and password for a device passed in as JSON, delivers them to
 * that device over Bluetooth LE, and then records the change on the server. Submitting runs a
 * permission and location check, starts a filtered LE scan and connects to the first result whose
 * MAC matches the device. The GATT callbacks then chain an MTU request, service discovery,
 * enabling notifications and an encrypted 156-byte write, and notification chunks are buffered
 * until a full reply frame decodes. A success flag in the reply triggers the server update; any
 * other value shows an error alert. The connecting flag, disconnectRequested and the GATT handle
 * are shared between the main thread and the Bluetooth callback threads.
 */
package com.calvoria.biotworld.activity.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.custom.ScanWifiView;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.WifiScanListener;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.WifiScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CloseListener so the header close action can end the screen, and ApiCallback to
 * receive the result of the device update sent with request code 23.
 */
public class ChangeSSIDActivity extends AppCompatActivity implements CloseListener, ApiCallback {

    public ChangeSSIDActivity() {

    }

    static ArrayList<BleScanResult> scanResults = new ArrayList<>();
    static Map<String, BleScanResult> scanResultsByMac = new HashMap<>();
    public static final Region wildcardRegion = new Region("wildcardRegion", null, null, null);
    MyInputField ssidInput;
    MyPasswordField passwordInput;
    MyPasswordField confirmPasswordInput;
    RippleView submitButton;
    MyDialogHeader dialogHeader;
    DeviceAccessResponse.Device device;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner scanner;
    Context context;
    /**
     * Added to the save request as str_soft_version only when it is non-empty.
     */
    String softVersion = "";
    public long lastScanTime = 0;
    private BluetoothGatt connectedGatt;
    /**
     * True while a connection attempt is under way. Scan results are ignored while it is set, so a
     * search connects to only one device. setConnecting(false) clears it on disconnect or error.
     */
    public boolean connecting = false;
    boolean keepScreenOn = false;
    long startTime;
    long endTime;
    /**
     * Stops disconnectGatt from calling disconnect twice in one session. It is cleared when a new
     * connection starts and again before each command write.
     */
    boolean disconnectRequested;
    BluetoothGatt mtuGatt;
    /**
     * Set once the link reaches the connected state. On disconnect it separates the normal end of
     * a session from a connection that never came up.
     */
    private boolean connected = false;
    long scanResultTime = 0;

    
    public byte marker = (byte) 0xB3;
    /**
     * Two bytes passed to PacketCipher with each command. They start as the marker value and are
     * overwritten with the first two bytes of the device's first manufacturer-specific
     * advertisement entry when that entry exists.
     */
    public byte[] manufacturerData = {
            marker, marker
    };
    public int retryCount = 0;
    public final int timeoutMillis = 60000;
    Dialog progressDialog;
    private Handler handler;
    /**
     * Scan result of the matched device. Its device type selects which service and characteristic
     * UUIDs the GATT callbacks use.
     */
    BleScanResult targetScanResult;
    Iterator<Map.Entry<String, BleScanResult>> deviceIterator;
    boolean deviceFound;
    boolean locationPrompted;
    ScanWifiView wifiScanView;
    TextView nearbyLabel;
    /**
     * Command code handed to PacketCipher for the write. A value of -1 makes onDescriptorWrite
     * disconnect instead of writing.
     */
    int commandType = 0xB1;
    /**
     * Collects notification chunks across onCharacteristicChanged calls until they form one
     * complete frame, and is reset after each complete frame.
     */
    ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
    boolean enabledFlag = true;
    private final String logTag = "Tag";

    /**
     * Asks Play services whether the current location settings meet a high-accuracy request. If
     * the settings can be changed, it shows the system dialog, whose result arrives in
     * onActivityResult with request code 8.
     */
    private void requestLocationSettings(Context context) {
        final GoogleApiClient client = new GoogleApiClient.Builder(context)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .build();
        client.connect();
        LocationRequest locationRequest = LocationRequest.create();
        // 100 is the high-accuracy priority. The 10 s and 5 s intervals only shape the settings
        // check, because no location updates are requested here.
        locationRequest.setPriority(100); // high accuracy
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        com.google.android.gms.location.LocationServices.SettingsApi.checkLocationSettings(client, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                // The client is needed only for this one check, so it is disconnected as soon as
                // the result arrives.
                client.disconnect();
                switch (status.getStatusCode()) {
                    // Status 0 means location is already usable, so the scan flow restarts from
                    // the permission check.
                    case 0: // settings satisfied
                        checkAndStartScan();
                        Log.i("Tag", "All location settings are satisfied.");
                        break;
                    case 6: // resolution required
                        Log.i("Tag", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Request code 8 must match the check in onActivityResult, which
                            // restarts the scan on OK and closes the screen on cancel.
                            status.startResolutionForResult(ChangeSSIDActivity.this, 8);
                        } catch (Exception e) {
                            Log.i("Tag", "PendingIntent unable to execute request.");
                        }
                        break;
                    // Only a log entry is written here. The user stays on the form and no scan
                    // starts.
                    case 8502: // settings change unavailable
                        Log.i("Tag", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void setScanning(boolean enabled) {
        try {
            if (enabled) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 10000);
                // Low-latency mode scans continuously, which finds the device fastest at a higher
                // battery cost.
                ScanSettings scanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                List<ScanFilter> filters = new ArrayList<>();
                // Only advertisements that list this service UUID are delivered to the callback,
                // so the MAC comparison runs on a narrowed set.
                ScanFilter filter = new ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb")).build();
                filters.add(filter);
                scanner.startScan(filters, scanSettings, scanCallback);
            } else {
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Drops the scan results, scanner, adapter and handler. It does not stop a running scan, so
     * callers run stopScanning first; after this call, stopScanning can no longer reach the
     * scanner.
     */
    public void resetState() {
        scanResults = new ArrayList<>();
        scanResultsByMac = new HashMap<>();
        scanner = null;
        bluetoothAdapter = null;
        deviceIterator = null;
        handler = null;
    }


    @Override
    public void onClose() {
        // The header close action leaves without saving.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The same object is passed to startScan and stopScan in setScanning. Batch results go through
     * the same matching as single results.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleResult(callbackType, result);
        }

        @SuppressLint("MissingPermission")
        private void handleResult(int callbackType, ScanResult result) {
            // Once a connection attempt has begun, further results are dropped, so a device that
            // advertises repeatedly triggers only one connectGatt.
            if (connecting) return;
            BleScanResult bleScanResult = new BleScanResult(callbackType, result, System.currentTimeMillis());
            Log.e("Found", bleScanResult.getResult().getDevice().getName() + "->" + bleScanResult.getDeviceMacAddress());
            // MAC addresses are compared case-insensitively, so "aa:bb" from the server matches
            // "AA:BB" from the scan.
            if (bleScanResult.getDeviceMacAddress().toLowerCase().equals(device.getMacId().toLowerCase())) {
                targetScanResult = bleScanResult;
                if (!connecting) {
                    connecting = true;
                    // deviceFound keeps the eight-second timer in searchNearbyDevices from showing
                    // the not-found dialog.
                    deviceFound = true;
                    connectToDevice(bleScanResult);
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                // Batch results carry no callback type, so 0 is passed.
                handleResult(0, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {

        }
    };


    @SuppressLint("MissingPermission")
    public void connectToDevice(BleScanResult bleScanResult) {
        if (connectedGatt != null) {
            connectedGatt.close();
            connectedGatt = null;
        }
        if (connectedGatt == null) {
            connected = false;
            disconnectRequested = false;
            startTime = System.currentTimeMillis();
            scanResultTime = System.currentTimeMillis();
            try {
                // Takes the first two bytes of the first manufacturer-specific entry in the
                // advertisement. If the record has none, the exception is printed and the previous
                // two bytes are kept.
                manufacturerData[0] = bleScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                manufacturerData[1] = bleScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            retryCount = 0;
            // Marks the attempt as in progress so handleResult ignores further scan results.
            setConnecting(true);
            boolean auto = false;
            // 2 selects the LE transport, which the four-argument connectGatt accepts from API 23.
            // Older versions fall back to the three-argument form.
            int transport = 2; // TRANSPORT_LE

            if (Build.VERSION.SDK_INT >= 23)
                connectedGatt = bleScanResult.getResult().getDevice().connectGatt(context, auto, gattCallback, transport);
            else
                connectedGatt = bleScanResult.getResult().getDevice().connectGatt(context, auto, gattCallback);
            Log.e("Tag", "Connection request Sent");
        }
    }

    /**
     * Shows a dialog telling the user that the device was not found.
     */
    public void showDeviceNotFoundDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(com.calvoria.biotworld.R.layout.dialog_device_not_found);

        Window window = dialog.getWindow();
        // The dialog fills the screen width and is centred, with the activity behind it dimmed by
        // half.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;

        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();
        RippleView btnOk = (RippleView) dialog.findViewById(com.calvoria.biotworld.R.id.rplOK);

        // Tapping OK only dismisses the dialog, leaving the user on the form to submit again.
        btnOk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("MissingPermission")
    public void disconnectGatt(BluetoothGatt gatt) {
        try {
            if (!disconnectRequested) {
                gatt.disconnect();
                disconnectRequested = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                }
            });

            // newState 0 is disconnected and 2 is connected. Any other state only logs the status.
            switch (newState) {
                case 0:
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If the link had been up, the disconnect ends a normal session. Otherwise the
                    // connection never came up, and the user sees the communication error.
                    if (connected) {
                        setConnecting(false);
                        Log.e("Tag", "Disconnected");
                    } else {
                        setConnecting(false);
                        Log.e("Tag", "Connection refused");
                        AppUtils.dismissProgress();
                        onCommunicationError();
                    }
                    // Closing releases the client, so the next connectToDevice starts from a fresh
                    // handle.
                    if (connectedGatt != null) {
                        connectedGatt.close();
                        connectedGatt = null;
                    }
                    break;
                case 2:
                    connected = true;
                    // Requests an MTU of 23, the default ATT size. Service discovery starts only
                    // in onMtuChanged, so this call is the next link in the chain.
                    gatt.requestMtu(23);
                    mtuGatt = gatt;
                    break;
                default:
                    Log.e("Tag", "Error status :" + Integer.toString(status));
                    break;
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Service discovery starts only after a successful MTU exchange; any other status ends
            // the session.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else {
                disconnectGatt(gatt);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            try {


                // Device type 1 uses one service and characteristic set, and every other type uses
                // the second set. The same choice is repeated in onDescriptorWrite and must stay
                // in step with it.
                BluetoothGattService connectService = gatt.getService(targetScanResult.getDeviceType() == 1 ? UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455") : UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                BluetoothGattCharacteristic readCharacteristic = connectService.getCharacteristic(targetScanResult.getDeviceType() == 1 ? UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616") : UUID.fromString("ed2b4e3c-2820-492f-9507-df165285e831"));
                // This is the notifying characteristic. Without it the device cannot reply, so the
                // session is dropped.
                if (readCharacteristic != null) {
                    gatt.setCharacteristicNotification(readCharacteristic, true);
                    // 0x2902 is the standard Client Characteristic Configuration descriptor, and
                    // 0x01 0x00 enables notifications. Because the completion of this write in
                    // onDescriptorWrite triggers the command, notifications are on before any
                    // reply can arrive.
                    BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    descriptor.setValue(new byte[]{0x01, 0x00});
                    gatt.writeDescriptor(descriptor);

                    gatt.readCharacteristic(readCharacteristic);
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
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
                // A missing service or descriptor throws inside the try and is handled by
                // disconnecting.
                disconnectGatt(gatt);
                e.printStackTrace();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Collects notification chunks until a complete packet (0xAA ... 0xBB) has arrived

            AppUtils.dismissProgress();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            // The raw chunks are Base64 text. They are appended as received, and decoding is
            // retried on the whole buffer after each one.
            responseBuffer.write(characteristic.getValue(), 0, characteristic.getValue().length);


            try {
                // On a partial buffer the decode or decrypt step throws, and the method returns
                // early with the bytes still buffered for the next chunk.
                int[] concatenatedBytes = PacketCipher.decryptToInts(Base64.decode(responseBuffer.toByteArray(), Base64.NO_WRAP));
                boolean valid = true;
                if (concatenatedBytes[0] == 0xAA) {
                    // Walks back from the end past zero padding to the last non-zero value, which
                    // must be 0xBB.
                    for (int index = concatenatedBytes.length - 1; index > 0; index--) {
                        if (concatenatedBytes[index] != 0) {
                            if (concatenatedBytes[index] == 0xBB) {
                                // The frame length is stored little-endian in bytes 1 and 2, and
                                // the 0xBB end marker must sit at length - 1. For example, bytes 1
                                // and 2 of 0x10 and 0x00 give a length of 16, so 0xBB must be at
                                // index 15.
                                if (index != (((concatenatedBytes[2] & 0xFF) * 256) + (concatenatedBytes[1] & 0xFF)) - 1) {
                                    valid = false;
                                    break;
                                }
                            } else {
                                valid = false;
                            }
                            break;
                        }
                    }
                } else {
                    valid = false;
                }

                // Until the frame checks pass, the buffer is kept and the method waits for the
                // next chunk.
                if (!valid) return;

            } catch (Exception e) {
                return;
            }


            // The complete buffer is copied and cleared before processing, so a later reply starts
            // from an empty buffer.
            byte[] appended = responseBuffer.toByteArray();
            responseBuffer.reset();
            Log.e("RESPONSE", Arrays.toString(appended));
            try {
                String s = "Base64: " + Arrays.toString(appended);
                s += "Enc: " + Arrays.toString(Base64.decode(appended, Base64.NO_WRAP));
                int[] intgers = PacketCipher.decryptToInts(Base64.decode(appended, Base64.NO_WRAP));
                s += "Dec: " + Arrays.toString(intgers);
                int offset = 0;
                for (; offset < intgers.length && (intgers[offset] & 0xFF) != 0xBB; offset++) {
                }

                // Byte 7 of the decrypted reply is the result flag. A value of 1 saves the new
                // Wi-Fi settings on the server and closes the screen; any other value shows the
                // communication error.
                if (intgers[7] == 1) {
                    stopScanning();
                    saveDevice();
                    finish();
                } else {
                    onCommunicationError();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Whatever the outcome, the session ends here, and the disconnect callback then closes
            // the handle.
            disconnectGatt(gatt);

            endTime = System.currentTimeMillis();

            Log.e("Write", (System.currentTimeMillis() - startTime) + " ms");
            Log.e("StartTime", startTime + "");
            Log.e("EndTime", endTime + "");
            Log.e("Duration", (endTime - startTime) + "");
            // stopScanning must come before resetState, which drops the scanner reference the stop
            // call needs.
            stopScanning();
            resetState();
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {

                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                BluetoothGattService connectService = gatt.getService(targetScanResult.getDeviceType() == 1 ? UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455") : UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                BluetoothGattCharacteristic writeCharacteristic = connectService.getCharacteristic(targetScanResult.getDeviceType() == 1 ? UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3") : UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                // A commandType of -1 or a missing target result means no command is sent and the
                // link is closed.
                if (commandType != -1 && targetScanResult != null) {

                    // Cleared so that the disconnect after the reply is not blocked by an earlier
                    // request in this session.
                    disconnectRequested = false;
                    // Payload: SSID, password, timezone, NTP server, description, company id and company name
                    byte[] payload = new byte[156];
                    byte[] serviceKey = AppUtils.getDeviceKey(targetScanResult.getDeviceType());
                    // The SSID fills from offset 0 and the password from offset 32, and unused
                    // bytes stay zero as padding. The form limits the password to 32 bytes, so it
                    // ends before offset 64.
                    byte[] ssidBytes = ssidInput.getText().trim().getBytes();
                    for (int i = 0; i < ssidBytes.length; i++) {
                        payload[i] = ssidBytes[i];
                    }
                    byte[] passwordBytes = passwordInput.getText().trim().getBytes();
                    for (int i = 0; i < passwordBytes.length; i++) {
                        payload[i + 32] = passwordBytes[i];
                    }
                    // Byte 64 is always set to 1. Bytes 65 to 67 hold the offset of the logged-in
                    // user's timezone.
                    payload[64] = 0x01;
                    TimeZone tz = TimeZone.getTimeZone(AppUtils.getLoginInfo().getTimezone());
                    Date now = new Date();
                    // getOffset gives milliseconds at the current instant, including daylight
                    // saving, and dividing by 1000 and 60 yields minutes; for example, -18,000,000
                    // ms becomes -300.
                    int offsetFromUTC = tz.getOffset(now.getTime()) / 1000 / 60;
                    // Byte 65 is 1 for a zone behind UTC and 2 otherwise. Bytes 66 and 67 are
                    // computed by AppUtils from the absolute minutes, so -300 is sent as sign 1
                    // with the parts of 300.
                    payload[65] = (byte) (offsetFromUTC < 0 ? 0x01 : 0x02);
                    payload[66] = (byte) AppUtils.getHoursFromMinutes(Math.abs(offsetFromUTC));
                    payload[67] = (byte) AppUtils.getMinutes(Math.abs(offsetFromUTC));
                    // The NTP host name is written from offset 68, in the slot that runs up to the
                    // description at offset 100.
                    byte[] ntpBytes = "0.in.pool.ntp.org".getBytes();
                    for (int i = 0; i < ntpBytes.length; i++) {
                        payload[i + 68] = ntpBytes[i];
                    }
                    byte[] descriptionBytes = device.getDescription().getBytes();
                    // At most 16 bytes of the description are copied, into offsets 100 to 115.
                    for (int i = 0; i < descriptionBytes.length && i < 16; i++) {
                        payload[i + 100] = descriptionBytes[i];
                    }

                    int companyId = AppUtils.getLoginResponse().getData().getCompany_id();
                    // The company id is stored little-endian, so 0x01020304 is written as 04 03 02
                    // 01 at offsets 116 to 119.
                    payload[116] = (byte) (companyId & 0xFF);
                    payload[117] = (byte) ((companyId >> 8) & 0xFF);
                    payload[118] = (byte) ((companyId >> 16) & 0xFF);
                    payload[119] = (byte) ((companyId >> 24) & 0xFF);
                    // Byte 120 carries the server code from AppUtils, and bytes 121 to 123 are
                    // zero.
                    payload[120] = AppUtils.getServerCode(context);
                    payload[121] = (byte) (0x00);
                    payload[122] = 0;
                    payload[123] = 0;
                    String companyName = AppUtils.getLoginInfo().getCompanyName();
                    // Names over 31 characters are cut to 32. A 40-character ASCII name therefore
                    // keeps 32 characters in offsets 124 to 155, and then byte 155 is zeroed,
                    // leaving 31.
                    if (companyName.length() > 31) {
                        companyName = companyName.substring(0, 32);
                    }
                    byte[] companyNameBytes = companyName.getBytes();
                    for (int i = 0; i < companyNameBytes.length; i++) {
                        payload[i + 124] = companyNameBytes[i];
                    }
                    payload[155] = 0;

                    try {
                        // Refreshed from the target's advertisement just before encryption, with
                        // the same fallback as in connectToDevice.
                        manufacturerData[0] = targetScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                        manufacturerData[1] = targetScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    // PacketCipher combines the device-type key, the two advertisement bytes, the
                    // payload and the command code into the written value. The reply arrives
                    // through onCharacteristicChanged.
                    writeCharacteristic.setValue(PacketCipher.encryptWithContext(context, serviceKey, manufacturerData, payload, commandType, true));
                    gatt.writeCharacteristic(writeCharacteristic);
                } else {
                    disconnectGatt(gatt);
                }

                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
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
    };

    /**
     * Sends the new SSID and password with the device's identity fields to the server under
     * request code 23, and onApiResponse handles the answer. The upper-cased MAC fills all three
     * identifier fields, and the SSID and password go as typed, while the BLE payload uses trimmed
     * values.
     */
    public void saveDevice() {
        try {
            Log.e("SAVE", "BEFORE");
            JSONObject paraObject = new JSONObject();
            String macId = device.getMacId().toUpperCase();
            paraObject.put("id", device.getId());
            paraObject.put("int_cid", macId);
            paraObject.put("int_serial", macId);
            paraObject.put("str_macid", macId);
            paraObject.put("str_description", device.getDescription());
            paraObject.put("ssid", ssidInput.getText());
            paraObject.put("password", passwordInput.getText());
            paraObject.put("mode", device.getMode());
            if (!softVersion.isEmpty()) {
                paraObject.put("str_soft_version", softVersion);
            }
            Log.e("VERSION_IS", softVersion);
            ApiClient.updateDevice(context, 23, paraObject, this);

            Log.e("SAVE", "AFTER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceUnavailable(int requestCode, String errorMessage) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, errorMessage);
    }

    @Override
    public void onError(int which, VolleyError dialog) {

    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        if (requestCode == 23) {
            try {
                Log.e("Response", response);
                JSONObject object = new JSONObject(response);
                if (object.getInt("status_code") != 200) {
                    String message = "Internal Server Error";
                    try {
                        message = object.getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtils.showAlert(context, message);
                    return;
                }

                try {
                    AppUtils.showToast(context, object.getString("message"), Toast.LENGTH_LONG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
                stopScanning();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a progress dialog and starts the scan. Eight seconds later, if scanning was possible
     * and no matching device has appeared, the progress gives way to the not-found dialog; a match
     * does not cancel the timer, which simply finds deviceFound set.
     */
    public void searchNearbyDevices() {
        AppUtils.showProgress(context, "Searching device...", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isScanReady(context)) {
                    if (!deviceFound) {
                        AppUtils.dismissProgress();
                        showDeviceNotFoundDialog();
                    }
                }
            }
        }, 8000);
        checkAndStartScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                checkAndStartScan();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    /**
     * Clearing the flag also dismisses the progress dialog, so every path that ends an attempt
     * removes the spinner.
     */
    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
        if (!connecting) {
            AppUtils.dismissProgress();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The scan is stopped before resetState drops the scanner.
        stopScanning();
        resetState();
    }

    public void startScan() {
        // Clears the previous objects and then builds a fresh adapter, scanner and handler.
        // setScanning uses both the scanner and the handler, so they must be set before
        // startScanning.
        resetState();
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        scanner = bluetoothAdapter.getBluetoothLeScanner();

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {


            }
        };


        startScanning();
    }


    public void startScanning() {
        try {
            setScanning(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopScanning() {
        try {
            setScanning(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every scan starts here, including the re-entry after permission or location prompts. It
     * scans only when checkBluetoothReady returns true, and stops any running scan first because
     * startScan clears the scanner reference.
     */
    public void checkAndStartScan() {
        if (checkBluetoothReady(context, false)) {
            stopScanning();
            startScan();
        }
    }

    /**
     * Returns true only when Bluetooth is on and the needed permissions are granted, plus location
     * services before Android 12. When something is missing it starts a prompt and returns false,
     * and the prompt's callback resumes through checkAndStartScan or requestLocationSettings. An
     * unexpected exception returns true.
     */
    public boolean checkBluetoothReady(final Context context, boolean showMessage) {
        try {
            if (AppUtils.isBluetoothEnabled()) {
                // From Android 12 (S), scanning and connecting need BLUETOOTH_SCAN and
                // BLUETOOTH_CONNECT instead of location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_SCAN, getPackageName()) == PackageManager.PERMISSION_GRANTED &&
                            getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_CONNECT, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        com.nabinbhandari.android.permissions.Permissions.check(ChangeSSIDActivity.this.context, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, "Bluetooth permission is necessary to scan and connect nearby devices.", new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                            @Override
                            public void onGranted() {
                                checkAndStartScan();
                            }
                        });
                    }
                } else {
                    // Older versions need the fine location permission and location turned on
                    // before LE scans return results.
                    if (getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                        if (!AppUtils.isLocationEnabled(ChangeSSIDActivity.this.context)) {
                            requestLocationSettings(ChangeSSIDActivity.this.context);
                        } else {
                            return true;
                        }
                    } else {
                        com.nabinbhandari.android.permissions.Permissions.check(ChangeSSIDActivity.this.context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location permission is necessary to scan nearby devices.", new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                            @Override
                            public void onGranted() {
                                requestLocationSettings(ChangeSSIDActivity.this.context);
                            }
                        });
                    }
                }

                return false;
            } else {
                // When showMessage is false, as checkAndStartScan passes it, Bluetooth being off
                // returns false without a toast.
                if (showMessage) {
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ssid);
        // The window spans the full width with content height, and the rest of the setup happens
        // in initViews.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        // Stops scanning before the state reset, closes any open GATT handle, and turns Bluetooth
        // off only when keepScreenOn is set.
        super.onDestroy();
        stopScanning();
        resetState();
        if (connectedGatt != null) {
            connectedGatt.close();
            connectedGatt = null;
        }
        if (keepScreenOn) AppUtils.setBluetoothEnabled(this, false);
    }

    /**
     * Ends scanning and the attempt, then shows the alert through runOnUiThread because this is
     * reached from GATT callback threads.
     */
    public void onCommunicationError() {
        stopScanning();
        stopScanning();
        resetState();
        setConnecting(false);
        runOnUiThread(new Runnable() {
            public void run() {
                AppUtils.showAlert(context, "Error in communication. Please try again");
            }
        });
    }

    /**
     * Sets context, which the scan, dialog and API code all use, and loads the device from the
     * DEVICE extra as JSON. Bluetooth is switched on here if it is off.
     */
    public void initViews() {
        context = this;
        ssidInput = (MyInputField) findViewById(R.id.input_ssid);
        passwordInput = (MyPasswordField) findViewById(R.id.input_passsword);
        confirmPasswordInput = (MyPasswordField) findViewById(R.id.input_confirm_passsword);
        submitButton = (RippleView) findViewById(R.id.rplSubmit);
        wifiScanView = (ScanWifiView) findViewById(R.id.scanWifiView);
        nearbyLabel = (TextView) findViewById(R.id.tvNearby);
        dialogHeader = (MyDialogHeader) findViewById(R.id.dialogHeader);
        dialogHeader.setOnHeaderActionClickListener(this);
        if (!AppUtils.isBluetoothEnabled()) {
            locationPrompted = true;
            AppUtils.setBluetoothEnabled(ChangeSSIDActivity.this, true);
        }
        try {
            // A missing or malformed extra is only printed, leaving device null.
            device = AppUtils.getGson().fromJson(getIntent().getExtras().getString("DEVICE"), DeviceAccessResponse.Device.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored credentials pre-fill all three fields only when both the SSID and the password
        // are known.
        if (device.getSsid() != null && device.getPassword() != null) {
            ssidInput.setText(device.getSsid());
            passwordInput.setText(device.getPassword());
            confirmPasswordInput.setText(device.getPassword());
        }
        dialogHeader.setTitle(device.getDescription());

        submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Checks run in order and only the first failure is shown. The search starts only
                // when all fields are non-empty, the password fits its 32-byte slot and the two
                // passwords match after trimming.
                if (ssidInput.getText().trim().isEmpty()) {
                    ssidInput.setError(ssidInput.getHint() + " can't be empty");
                } else if (passwordInput.getText().trim().isEmpty()) {
                    passwordInput.setError(passwordInput.getHint() + " can't be empty");
                } else if (passwordInput.getText().trim().getBytes().length > 32) {
                    passwordInput.setError(passwordInput.getHint() + " can't be longer than 32 bytes");
                } else if (confirmPasswordInput.getText().trim().isEmpty()) {
                    confirmPasswordInput.setError(confirmPasswordInput.getHint() + " can't be empty");
                } else if (!passwordInput.getText().trim().equals(confirmPasswordInput.getText().trim())) {
                    confirmPasswordInput.setError("Both passwords are different");
                } else {
                    searchNearbyDevices();
                }
            }
        });


        String htmlText = "Get nearby wifi list";
        SpannableString spannableString = new SpannableString(htmlText);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underlines the whole label so it reads as a link.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);

        nearbyLabel.setText(spannableString);

        nearbyLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result comes back through the listener set below.
                wifiScanView.openIfEnabled();
            }
        });
        wifiScanView.setOnWiFiSelectionListener(new WifiScanListener() {
            @Override
            public void onWifiScanResult(WifiScanResult boxScanResult) {
                String ssid = boxScanResult.getScanResult().SSID;

                if (ssid != null) {
                    // SSIDs over 31 characters are refused with an alert and the field is left
                    // unchanged; a null SSID is passed through as it is.
                    if (ssid.length() > 31) {
                        AppUtils.showAlert(context, "Wifi name must be less than or equals to 31 letters");
                        return;
                    }
                }
                ssidInput.setText(ssid);

            }

            @Override
            public void onError(String message) {
                // Wi-Fi scan errors remove any progress dialog and show the message.
                AppUtils.dismissProgress();
                AppUtils.showAlert(ChangeSSIDActivity.this, message);
            }
        });


    }
}

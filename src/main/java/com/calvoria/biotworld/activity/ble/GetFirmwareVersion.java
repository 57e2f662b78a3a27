/*
 * Finds one BLE device by MAC, reads its firmware version over GATT and returns the outcome to the
 * caller through the activity result. onCreate runs setupActivity, which starts a countdown timer
 * and a 5-second not-found check, then calls startBluetoothFlow. That flow first makes sure
 * Bluetooth, permissions and location are ready, then reaches initBluetooth and a filtered scan. A
 * MAC match calls connectToDevice. From there each GATT callback triggers the next step: MTU
 * request, service discovery, notification enable and the encrypted command write. Reply chunks
 * gather in one buffer until a whole frame decrypts, and each ending path reaches finish either
 * directly or through disconnectGatt's delayed finish.
 */
package com.calvoria.biotworld.activity.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.model.BleScanResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans for the one BLE device whose MAC arrives in the "DEVICE" extra, connects, enables
 * notifications, writes one encrypted command, reassembles the reply and returns the firmware
 * version in the "FIRMWARE_VERSION" extra. "MESSAGE" is 1 on success, 2 when the device is not
 * seen within 5 s, 5 (with RESULT_CANCELED) when the connection does not come up in time, 6 when
 * the link fails before connecting, or the device's own status byte otherwise.
 */
public class GetFirmwareVersion extends AppCompatActivity implements CloseListener {

    /**
     * Main-looper handler used for the connect watchdog and disconnectGatt's delayed finish;
     * initBluetooth and startBluetoothFlow create it, and resetState sets it back to null.
     */
    private Handler handler;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    /**
     * Static, so these collections outlive a single activity instance; resetState swaps in fresh
     * empty ones each time it runs.
     */
    static ArrayList<BleScanResult> scanResults = new ArrayList<>();
    static Map<String, BleScanResult> scanResultsByMac = new HashMap<>();
    Iterator<Map.Entry<String, BleScanResult>> scanIterator;
    Context context;
    public long lastScanTime = 0L;
    String deviceMac;
    /**
     * Set by the first scan result whose MAC matches; after that handleScanResult ignores every
     * result, and the connect watchdog acts only while this is true.
     */
    public boolean matchFound = false;
    BluetoothGatt connectedGatt;
    /**
     * The live GATT connection; it is closed and nulled before a new connect, on the disconnected
     * callback and in onDestroy.
     */
    private BluetoothGatt gatt;
    BleScanResult targetDevice;
    Bundle resultBundle;
    /**
     * Becomes true on STATE_CONNECTED; on disconnect it decides between a plain finish and the
     * MESSAGE 6 result.
     */
    private boolean connected = false;
    long connectStartTime = 0L;
    public byte defaultKeyByte = (byte) 0xB3;
    /**
     * Two key bytes for the command cipher; both start as 0xB3 and are replaced by the first two
     * bytes of the scan record's first manufacturer-specific data entry when that entry exists.
     */
    public byte[] manufacturerKey = {defaultKeyByte, defaultKeyByte};
    boolean resultReady;
    boolean deviceFound;
    boolean writeInProgress;
    public int retryCount = 0;
    /**
     * Limit for both the countdown timer and the connect watchdog; setupActivity raises it to
     * 60000 when GPU_POWERVR is set in the config.
     */
    public int timeoutMillis = 20000;
    long startTime, endTime;
    /**
     * Command value handed to PacketCipher.encryptWithContext; a value of -1 would make
     * onDescriptorWrite disconnect instead of writing.
     */
    int commandCode = 0x22;
    /**
     * Collects the Base64 text of successive notifications until the whole buffer decodes into a
     * complete frame.
     */
    ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
    private final String logTag = "Tag";
    /**
     * Read from AppConfig; it chooses a 23-byte MTU instead of 512 and the longer 60 s timeout.
     */
    boolean gpuPowerVr;
    boolean scanEnabled = true;
    String empCode = "", empName = "";
    CountDownTimer timeoutTimer;
    boolean versionFetched = false;
    boolean awaitingPermission = false;

    /**
     * Widens signed bytes to 0..255, for example (byte) 0xB3, which is -77, becomes 179.
     */
    public static int[] toUnsignedIntArray(byte[] bytes) {
        int[] unsigned = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            unsigned[i] = bytes[i] & 0xFF; // Convert to unsigned by masking
        }
        return unsigned;
    }

    /**
     * Gives up the scanner, adapter and handler; initBluetooth calls this first and then creates
     * new ones, so any later scan or post needs initBluetooth to run again.
     */
    public void resetState() {
        scanResults = new ArrayList<>();
        scanResultsByMac = new HashMap<>();
        leScanner = null;
        bluetoothAdapter = null;
        scanIterator = null;
        handler = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 is the request code that requestLocationEnable passes as 0x0008.
        if (requestCode == 8) {
            // Other result codes are ignored, which leaves the countdown timer to end the
            // activity.
            if (resultCode == RESULT_OK) {
                startBluetoothFlow();
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The disconnect is called before resetState, so its delayed finish is posted to the
        // handler while the handler still exists.
        disconnectGatt(gatt);
        stopScan();
        resetState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startBluetoothFlow runs inside setupActivity, so the layout is in place before any
        // Bluetooth step begins.
        setContentView(R.layout.activity_get_version);
        // The window spans the screen but is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setupActivity reads the extras and starts both timers before the Bluetooth flow begins.
        setupActivity();
        com.calvoria.biotworld.utility.AppUtils.keepScreenOn(this);
    }

    @Override
    public void onClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressLint("MissingPermission")
    public void connectToDevice(BleScanResult bScanResult) {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        // Always true at this point, because the block above nulls gatt.
        if (gatt == null) {
            connected = false;
            startTime = System.currentTimeMillis();
            connectStartTime = System.currentTimeMillis();
            try {
                // valueAt(0) is the first manufacturer-specific entry; if the record has none, the
                // exception is caught and the 0xB3 defaults stay.
                manufacturerKey[0] = bScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                manufacturerKey[1] = bScanResult.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            retryCount = 0;
            setProgressVisible(true);
            // Scanning stops before the connect, so no further results arrive while the link comes
            // up.
            stopScan();
            connectCount++;
            Log.e("CONNECT", "CONNECT_DEVICE_" + connectCount);
            // On API 23 and later the LE transport is requested explicitly; older versions have no
            // transport parameter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                gatt = bScanResult.getResult().getDevice().connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = bScanResult.getResult().getDevice().connectGatt(context, false, gattCallback);
            }
            // The check runs once, timeoutMillis after the request. It reports MESSAGE 5 with
            // RESULT_CANCELED and disconnects only if the elapsed time since connectStartTime is
            // greater than the limit; the disconnect then finishes the activity 4 s later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (matchFound) {
                        if (System.currentTimeMillis() - connectStartTime > timeoutMillis) {
                            setProgressVisible(false);
                            resultReady = true;
                            resultBundle = new Bundle();
                            resultBundle.putInt("MESSAGE", 5);
                            Intent conRefusedIntent = new Intent();
                            conRefusedIntent.putExtras(resultBundle);
                            setResult(RESULT_CANCELED, conRefusedIntent);
                            disconnectGatt(gatt);
                        }
                    }
                }
            }, timeoutMillis);
            Log.e("Tag", "Connection request Sent");
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnectGatt(BluetoothGatt gatt) {
        try {
            gatt.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 4000);
        } catch (Exception ignored) {
        }
    }

    int scanCount = 0;

    @SuppressLint("MissingPermission")
    private void setScanning(boolean start) {
        try {
            if (start) {
                scanCount++;
                Log.e("SCAN", "SCAN_START_" + scanCount);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 10000);
                ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                List<ScanFilter> filters = new ArrayList<>();
                ScanFilter myFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb")).build();
                filters.add(myFilter);
                leScanner.startScan(filters, scanSettings, scanCallback);
            } else {
                leScanner.stopScan(scanCallback);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Must run before connectToDevice, because the connect relies on the handler created here;
     * resetState comes first, so handler and scanner are always fresh.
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

    int connectCount = 0;

    /**
     * Single results and batch results both go to handleScanResult; batch entries pass 0 as the
     * callback type.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Process the scan result
            handleScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Process batch results
            for (ScanResult result : results) {
                handleScanResult(0, result); // Handle each result
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
        }

        @SuppressLint("MissingPermission")
        public void handleScanResult(int callbackType, ScanResult result) {
            if (matchFound) {
                return;
            }

            BleScanResult bleScanResult = new BleScanResult(callbackType, result, System.currentTimeMillis());
            String mac = bleScanResult.getDeviceMacAddress().toLowerCase();

            Log.e("Found", bleScanResult.getResult().getDevice().getName() + "->" + bleScanResult.getDeviceMacAddress().toLowerCase());
            Log.e("device", deviceMac.toLowerCase());

            Log.e("checking_values", "'" + mac + "', '" + deviceMac.toLowerCase() + "'");
            Log.e("checking_condition", "" + mac.equalsIgnoreCase(deviceMac));
            if (bleScanResult.getDeviceMacAddress().toLowerCase().equals(deviceMac.toLowerCase())) {
                Log.e("matched", "device_matched");
                targetDevice = bleScanResult;
                if (!matchFound) {
                    matchFound = true;
                    deviceFound = true;
                    // Cancel followed by start restarts the CountDownTimer from timeoutMillis.
                    timeoutTimer.cancel();
                    timeoutTimer.start();
                    connectToDevice(bleScanResult);
                }
            }
        }
    };

    @SuppressLint("MissingPermission")
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // A failed MTU exchange ends the flow through disconnectGatt and its delayed finish.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else {
                disconnectGatt(gatt);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // This local main-looper handler shadows the field, so posts in this method work even
            // after resetState has set the field to null.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED:
                    connected = true;
                    // 23 bytes is the BLE default ATT MTU; 512 lets large notifications arrive in
                    // fewer chunks.
                    gatt.requestMtu(gpuPowerVr ? 23 : 512);
                    connectedGatt = gatt;
                    break;
                case BluetoothGatt.STATE_DISCONNECTED:
                    try {
                        // The activity's own field is closed here, not the callback parameter, so
                        // a later connectToDevice starts with no stale connection.
                        if (GetFirmwareVersion.this.gatt != null) {
                            GetFirmwareVersion.this.gatt.close();
                            GetFirmwareVersion.this.gatt = null;
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // After a real connection the result set earlier, such as the firmware version
                    // or a status, is kept, and the activity simply finishes.
                    if (connected) {
                        setProgressVisible(false);
                        Log.e(logTag, "Disconnected");
                        finish();
                    } else {
                        setProgressVisible(false);
                        Log.e(logTag, "Connection refused");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                com.calvoria.biotworld.utility.AppUtils.dismissProgress();
                            }
                        });
                        // The link failed before it ever connected, so MESSAGE 6 is returned with
                        // RESULT_OK.
                        resultBundle = new Bundle();
                        resultBundle.putInt("MESSAGE", 6);
                        Intent conRefusedIntent = new Intent();
                        conRefusedIntent.putExtras(resultBundle);
                        setResult(RESULT_OK, conRefusedIntent);
                        finish();
                    }
                    break;
                default:
                    Log.e(logTag, "Error status :" + Integer.toString(status));
                    break;
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            try {
                BluetoothGattService myService = gatt.getService(targetDevice.getDeviceType() == 1 ? UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455") : UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                BluetoothGattCharacteristic myCharacteristic = myService.getCharacteristic(targetDevice.getDeviceType() == 1 ? UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616") : UUID.fromString("ed2b4e3c-2820-492f-9507-df165285e831"));
                if (myCharacteristic != null) {
                    gatt.setCharacteristicNotification(myCharacteristic, true);
                    // 0x2902 is the standard Client Characteristic Configuration descriptor;
                    // writing {1, 0} turns notifications on, and its completion arrives in
                    // onDescriptorWrite.
                    BluetoothGattDescriptor myDescriptor = myCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    myDescriptor.setValue(new byte[]{1, 0});
                    gatt.writeDescriptor(myDescriptor);
                    gatt.readCharacteristic(myCharacteristic);
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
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

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BluetoothGattService myService = gatt.getService(targetDevice.getDeviceType() == 1 ? UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455") : UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                BluetoothGattCharacteristic myCharacteristic = myService.getCharacteristic(targetDevice.getDeviceType() == 1 ? UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3") : UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                if (commandCode == -1 || targetDevice == null) {
                    disconnectGatt(gatt);

                } else {
                    writeInProgress = false;
                    // The command carries no payload bytes; only commandCode, the type key and the
                    // manufacturer key go into the cipher.
                    byte[] command = new byte[0];
                    // The per-type key comes from AppUtils.getDeviceKey and is passed to
                    // encryptWithContext together with the two manufacturer bytes.
                    byte[] sendInt = com.calvoria.biotworld.utility.AppUtils.getDeviceKey(targetDevice.getDeviceType());
                    try {
                        manufacturerKey[0] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                        manufacturerKey[1] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    toUnsignedIntArray(sendInt);
                    myCharacteristic.setValue(PacketCipher.encryptWithContext(context, sendInt, manufacturerKey, command, commandCode, false));
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    gatt.writeCharacteristic(myCharacteristic);
                }
                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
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
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Handler handler = new Handler(Looper.getMainLooper());
            if (responseBuffer.size() == 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            // Notifications are appended without separators, so a frame split across several
            // packets decodes only once its final chunk has arrived.
            responseBuffer.write(characteristic.getValue(), 0, characteristic.getValue().length);
            try {
                int[] digitsResponse = PacketCipher.decryptToInts(Base64.decode(responseBuffer.toByteArray(), Base64.NO_WRAP));
                // A first value other than 0xAA means the frame is not complete, so the buffer is
                // kept for the next chunk.
                if (digitsResponse[0] != 0xAA) {
                    return;
                }
                int pktLength = digitsResponse.length - 1;
                // The loop walks back over zero padding to the last nonzero value. The length is
                // little-endian in positions 1 and 2; for example 0x30 and 0x00 give 48, so the
                // 0xBB must sit at index 47.
                while (pktLength > 0) {
                    if (digitsResponse[pktLength] != 0) {
                        if (digitsResponse[pktLength] != 0xBB) {
                            return;
                        } else if (pktLength != (256 * (0xFF & digitsResponse[2]) + (0xFF & digitsResponse[1])) - 1) {
                            return;
                        } else break;
                    }
                    pktLength--;
                }
            } catch (Exception e) {
                return;
            }

            byte[] mResponse = responseBuffer.toByteArray();
            Log.e("RESPONSE", Arrays.toString(mResponse));
            try {
                String mdata = "Base64: " + Arrays.toString(mResponse);
                byte[] b64 = Base64.decode(mResponse, Base64.NO_WRAP);
                mdata += "Enc: " + Arrays.toString(b64);
                //DECRYPT
                int[] dHex = PacketCipher.decryptToInts(Base64.decode(mResponse, Base64.NO_WRAP));
                mdata += "Dec: " + Arrays.toString(dHex);

                int last = dHex.length;

                int cursor = 0;
                while (cursor < last) {
                    if ((0xFF & dHex[cursor]) == 0xBB) {
                        break;
                    }
                    cursor++;
                }
                // A status other than 1 is passed back to the caller as the message
                if (dHex[7] != 0x01) {
                    // A non-1 status ends the flow early. It returns here so the disconnect below
                    // is not reached a second time.
                    resultReady = true;
                    Bundle bundle = new Bundle();
                    bundle.putInt("MESSAGE", dHex[7]);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    disconnectGatt(gatt);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            com.calvoria.biotworld.utility.AppUtils.dismissProgress();
                        }
                    });
                    return;
                }
                // Little-endian length from positions 8 and 9, minus 7 and then minus 32; for
                // example 0x40 and 0x00 give 64 − 7 − 32 = 25 bytes, copied from index 49. A
                // negative result throws and skips the success result.
                int len = 256 * (0xFF & dHex[9]) + (0xFF & dHex[8]) - 3 - 4;


                len = len - 32;

                byte[] dat = new byte[len];
                for (int i = 0; i < dat.length; i++) {
                    dat[i] = (byte) dHex[46 + 3 + i];
                }
                // The version text comes from positions 26 to 41, at most 16 characters, and stops
                // at the first 0 or 0xFF, which is not counted. For example '1', '.', '2', 0 gives
                // "1.2".
                char[] fpData = new char[16];
                int version_length = 0;
                for (int i = 23 + 3; i < 23 + 19; i++) {
                    fpData[i - 23 - 3] = (char) dHex[i];
                    if (dHex[i] == 0 || dHex[i] == 0xFF) {
                        break;
                    }
                    version_length++;
                }
                char[] updatedFpdata = new char[version_length];

                for (int i = 0; i < version_length; i++) {
                    updatedFpdata[i] = fpData[i];
                }
                String version_ = new String(updatedFpdata);
                Log.e("FETCHED_VERSION", "" + version_);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        com.calvoria.biotworld.utility.AppUtils.dismissProgress();
                    }
                });

                // versionFetched and the RESULT_OK intent are set before the disconnect below,
                // which finishes the activity 4 s later.
                resultReady = true;
                versionFetched = true;
                Bundle bundle = new Bundle();
                bundle.putInt("MESSAGE", 1);
                bundle.putString("FIRMWARE_VERSION", version_);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached after success and after a caught exception; the non-1 status path returned
            // earlier after its own disconnect.
            disconnectGatt(gatt);

            // Duration is measured from the startTime set in connectToDevice, so it covers
            // connect, discovery, command and reply.
            endTime = System.currentTimeMillis();
            Log.e("Write", "" + (System.currentTimeMillis() - startTime) + " ms");
            Log.e("StartTime", "" + startTime);
            Log.e("EndTime", "" + endTime);
            Log.e("Duration", "" + (endTime - startTime));
        }
    };

    public void setProgressVisible(boolean visible) {
        // Only hiding does anything; a true argument leaves the progress display unchanged.
        if (!visible) {
            com.calvoria.biotworld.utility.AppUtils.dismissProgress();
        }
    }

    private void requestLocationEnable(Context context) {
        // Asks Play services whether high-accuracy location settings are met. SUCCESS goes on to
        // startBluetoothFlow. RESOLUTION_REQUIRED shows the system dialog with request code 8,
        // which onActivityResult handles. SETTINGS_CHANGE_UNAVAILABLE only logs, and the timers
        // then decide the outcome.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) asks for the resolution dialog to be shown without the "never"
        // option.
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                // The client is needed only for this one check, so it is disconnected as soon as
                // the result arrives.
                googleApiClient.disconnect();
                Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        startBluetoothFlow();
                        Log.i(logTag, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.i(logTag, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(GetFirmwareVersion.this, 0x0008);
                        } catch (Exception e) {
                            Log.i(logTag, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(logTag, "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.");
                        break;
                }
            }
        });

    }

    public boolean checkBluetoothReady(Context context, boolean toast) {
        // Returns true only when Bluetooth is on and the needed permissions are granted, and below
        // API 31 location must also be on. A missing permission starts an async request and
        // returns false, and the grant re-enters the flow. Any exception returns true.
        try {
            if (!com.calvoria.biotworld.utility.AppUtils.isBluetoothEnabled()) {
                if (toast) {
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                com.calvoria.biotworld.utility.AppUtils.showToast(context, "Please turn on mobile bluetooth", Toast.LENGTH_LONG);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            } else if (Build.VERSION.SDK_INT >= 31) {
                // Checks permission
                if (getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_SCAN, getPackageName()) != PackageManager.PERMISSION_GRANTED || getPackageManager().checkPermission(Manifest.permission.BLUETOOTH_CONNECT, getPackageName()) != PackageManager.PERMISSION_GRANTED)

                    Permissions.check(GetFirmwareVersion.this.context, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                            "Bluetooth permission is necessary to scan and connect nearby devices.", new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    startBluetoothFlow();
                                }
                            });
                else {
                    return true;
                }

            } else {
                // Checks permission
                if (getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    Permissions.check(GetFirmwareVersion.this.context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            "Location permission is necessary to scan nearby devices.", new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    // Below API 31 a location permission grant goes through the
                                    // settings check, which calls startBluetoothFlow only when
                                    // location is enabled.
                                    requestLocationEnable(GetFirmwareVersion.this.context);
                                }
                            });

                } else {
                    if (com.calvoria.biotworld.utility.AppUtils.isLocationEnabled(GetFirmwareVersion.this.context)) {
                        return true;
                    } else {
                        requestLocationEnable(GetFirmwareVersion.this.context);
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public void startBluetoothFlow() {
        // When Bluetooth is off it asks AppUtils to enable it and checks readiness once after 4 s;
        // if that check fails, the flow stops there. The handler is created here because
        // initBluetooth has not run yet.
        if (!com.calvoria.biotworld.utility.AppUtils.isBluetoothEnabled()) {
            awaitingPermission = true;
            com.calvoria.biotworld.utility.AppUtils.setBluetoothEnabled(this, true);
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {

                }
            };
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (checkBluetoothReady(context, false)) {
                        initBluetooth();
                    }
                }
            }, 4000);
        } else if (checkBluetoothReady(context, false)) {
            stopScan();
            initBluetooth();
        }
    }

    public void startScan() {
        // Exceptions are already absorbed inside setScanning; this catch is a second layer.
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

    public void setupActivity() {
        // Stores the context, reads the config flag and the intent extras, starts the countdown
        // and the 5-second not-found check, and then begins the Bluetooth flow.
        context = this;
        // The config value is assigned to gpuPowerVr and tested in the same step.
        if (gpuPowerVr = com.calvoria.biotworld.AppConfig.getBoolean("GPU_POWERVR", false)) {
            timeoutMillis = 60000;
        }
        try {
            empCode = getIntent().getExtras().getString("emp_code", "");
            empName = getIntent().getExtras().getString("emp_name", "");
            try {
                String nameText = empName;
                // Keeps the first word and upper-cases its first letter, for example "abc def"
                // gives "Abc"; an empty name makes substring throw, and the catch keeps the split
                // result.
                empName = nameText.trim().split(" ")[0];
                empName = empName.substring(0, 1).toUpperCase() + empName.substring(1);
            } catch (Exception ignored) {
            }
            String device = getIntent().getExtras().getString("DEVICE");
            // Quotes are removed, so "\"AA:BB:CC:DD:EE:FF\"" becomes AA:BB:CC:DD:EE:FF before
            // handleScanResult compares it.
            deviceMac = device.replaceAll("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Overall deadline. When it runs out, the activity cancels with no extras;
        // handleScanResult restarts it on a match, so it counts from discovery.
        timeoutTimer = new CountDownTimer(timeoutMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                if (gpuPowerVr) {
                    seconds = seconds - 40;
                }
            }

            public void onFinish() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        timeoutTimer.cancel();
        timeoutTimer.start();
        // After 5 s, if AppUtils.isScanReady returns true and no match has appeared, MESSAGE 2 is
        // returned. Otherwise the check does nothing and the countdown timer decides.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (com.calvoria.biotworld.utility.AppUtils.isScanReady(context) && !deviceFound) {
                    com.calvoria.biotworld.utility.AppUtils.dismissProgress();
                    resultBundle = new Bundle();
                    resultBundle.putInt("MESSAGE", 2);
                    Intent intent = new Intent();
                    intent.putExtras(resultBundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }, 5000);
        startBluetoothFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception ignored) {
            }
            gatt = null;
        }
        // Scanning stops before resetState drops the scanner, because stopScan needs that scanner.
        stopScan();
        resetState();
    }
}

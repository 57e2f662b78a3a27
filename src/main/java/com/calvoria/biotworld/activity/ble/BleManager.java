/*
 * Sends a punch request to a nearby Bluetooth LE device. It first fetches the list of permitted
 * device MACs from the server, then scans for advertisers of one service UUID and picks a
 * permitted device whose signal beats the user's tap sensitivity. It connects, negotiates an MTU,
 * discovers services and writes one encrypted command to a characteristic chosen by device type.
 * All state is static and shared, and busy works as the lock that stops scan results from starting
 * a second connection. Calls must run in order: register sets context and activity, and then
 * initBluetooth, after the permission checks, creates the scanner and the retry handler.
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
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationSettingsResult;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.receiver.BluetoothReceiver;
import com.calvoria.biotworld.utility.AppUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    /**
     * Set together with context by register and cleared by stopIfIdle; requestLocationSettings
     * shows its resolution dialog on this activity.
     */
    public static Activity activity;
    static ArrayList<BleScanResult> scanResults = new ArrayList<>();
    static Map<String, BleScanResult> resultsByMac = new HashMap<>();
    public static Context context;
    private static BluetoothLeScanner leScanner;
    private static BluetoothAdapter bluetoothAdapter;
    private static android.os.Handler handler;
    static Iterator<Map.Entry<String, BleScanResult>> scanResultIterator;
    static String macId;
    /**
     * Lock for the connect flow: onDeviceMatched and connect set it, and setBusy(false) clears it
     * when a connected link drops or retries run out; while it is true every scan result is
     * ignored.
     */
    public static boolean busy = false;
    private static boolean connected = false;
    static boolean writeSucceeded;
    static long lastConnectTime = 0;
    public static byte headerByte = (byte) 0xB3;
    /**
     * Two header bytes passed to PacketCipher. They start as 0xB3 0xB3 and are overwritten with
     * the first two bytes of the matched device's first manufacturer-specific data entry, in
     * connect and again before each write. If that read throws, the previous device's values or
     * the defaults stay.
     */
    public static byte[] headerBytes = { (byte) 0xB3, (byte) 0xB3 };

    public static int connectAttempts = 0;
    public static int scanDurationMs = 5000;
    /**
     * Command passed to PacketCipher with each write; both write paths treat -1 as no command and
     * disconnect instead.
     */
    static int commandCode = 0xB0;

    /**
     * Last device that passed the scan checks; retries and the GATT callbacks read it, so it must
     * be set before a retry calls connect.
     */
    static BleScanResult matchedDevice;
    static boolean matchFound;

    static ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    static boolean dataSent = false;
    static int scanStartCount = 0;
    static int connectCount = 0;

    /**
     * Permitted devices from the last device-access response; when this list is empty,
     * isAllowedDevice accepts every device.
     */
    static ArrayList<DeviceAccessResponse.Device> deviceAccessList = new ArrayList<>();

    /**
     * Counts attempts that dropped before STATE_CONNECTED; it goes back to 0 on a successful
     * connect or after the 15th retry.
     */
    static int retryCount = 0;

    private static BluetoothReceiver bluetoothReceiver;

    /**
     * Drops the scanner, adapter, handler and cached results so initBluetooth can rebuild them;
     * busy, matchedDevice, retryCount and any open activeGatt are left as they are, so an
     * in-flight connection is not closed here.
     */
    public static void reset() {
        scanResults = new ArrayList<>();
        resultsByMac = new HashMap<String, BleScanResult>();
        leScanner = null;
        bluetoothAdapter = null;
        scanResultIterator = null;
        handler = null;
        connected = false;
        writeDone = false;
    }

    @SuppressLint("MissingPermission")
    public static void connect(BleScanResult device) {
        // Only one GATT client is kept: an earlier one is closed first so its client resources are
        // released before the new attempt.
        if (activeGatt != null) {
            activeGatt.close();
            activeGatt = null;
        }

        if (activeGatt == null) {
            connected = false;
            // Both timestamps mark the start of this attempt; connectStartTime feeds the
            // elapsed-time log in onCharacteristicWrite.
            connectStartTime = System.currentTimeMillis();
            lastConnectTime = System.currentTimeMillis();

            try {
                // valueAt(0) takes the first manufacturer entry whatever its company id; a missing
                // scan record or an entry shorter than two bytes throws and is only logged.
                headerBytes[0] = device.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                headerBytes[1] = device.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            connectAttempts = 0;
            setBusy(true);
            connectCount++;
            Log.e("CONNECT", "CONNECT_DEVICE_" + connectCount);
            // On API 23 and later the LE transport is forced, so dual-mode devices are not reached
            // over classic Bluetooth; autoConnect is false in both branches, giving a direct,
            // immediate attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeGatt = device.getResult().getDevice().connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                activeGatt = device.getResult().getDevice().connectGatt(context, false, gattCallback);
            }
            Log.e("Tag", "Connection request Sent");
        }
    }

    @SuppressLint("MissingPermission")
    public static void disconnectGatt(BluetoothGatt gatt) {
        try {
            // Only disconnects; activeGatt is closed in onConnectionStateChange once
            // STATE_DISCONNECTED arrives.
            gatt.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Play services whether the location settings allow a request with a 10 s interval (5 s
     * fastest). When the settings can be fixed, it shows the system dialog on activity with
     * request code 8, and the result goes to that activity, not to this class. The client is
     * disconnected after any outcome.
     */
    private static void requestLocationSettings(Context context) {

        final GoogleApiClient googleApiClient;
        googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        locationSettingsRequest.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i("Tag", "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("Tag", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            status.startResolutionForResult(activity, 8);
                        } catch (Exception e) {
                            Log.i("Tag", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("Tag", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
                googleApiClient.disconnect();
            }
        });
    }

    // Lower four bytes of the value in little-endian order, padded with zeros to eight bytes.
    public static byte[] longToBytes(long l) {
        byte[] result = new byte[8];
        // Example: l = 0x1122334455 gives 55 44 33 22 00 00 00 00; the 0x11 above bit 31 is
        // dropped.
        for (int i = 0; i <= 3; i++) {
            result[i] = (byte) (l >> (8 * i));
        }
        result[4] = (byte) 0x00;
        result[5] = (byte) 0x00;
        result[6] = (byte) 0x00;
        result[7] = (byte) 0x00;
        return result;
    }

    /**
     * Masks each signed byte to 0..255; for example, (byte)0xB3, which Java holds as -77, becomes
     * 179.
     */
    public static int[] bytesToUnsignedInts(byte[] in) {
        final int[] out = new int[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = (in[i] & 0xFF);
        }
        return out;
    }

    public static void start() {
        init();
    }

    public static void fetchDeviceAccess() {
        // Read again before each fetch; it picks the MTU requested after connecting: 23 when set,
        // 512 otherwise.
        useSmallMtu = AppConfig.getBoolean("GPU_POWERVR", false);
        try {
            ApiClient.getDeviceAccess(context, 5, new ApiCallback() {
                @Override
                public void onApiResponse(int action, String response) {

                    DeviceAccessResponse deviceAccessResponse = new Gson().fromJson(response, DeviceAccessResponse.class);
                    deviceAccessList = deviceAccessResponse.getData();
                    // macId is kept only when exactly one device is permitted; scan results are
                    // still checked against the whole list through isAllowedDevice.
                    if (deviceAccessList.size() == 1) {
                        macId = deviceAccessList.get(0).getMacId().toLowerCase();
                        macId = macId.replaceAll("\"", "");
                    }
                    // With at least one permitted device, scanning goes on through the Bluetooth
                    // and permission checks; with none, force stops the scan and clears activity
                    // without the 3000 ms check.
                    if (deviceAccessList.size() > 0)
                        startScanIfEnabled();
                    else
                        stopIfIdle(true);
                }
            });
        }catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }



    //BLE/////


    public static void register(Activity act) {
        BleManager.activity = act;
        BleManager.context = act;
        // activity and context are always updated. The rest is skipped if the previous start was
        // less than 3000 ms ago, and the first start that gets through registers the
        // BluetoothReceiver once.
        if (System.currentTimeMillis() - lastStartTime < 3000)
            return;
        lastStartTime = System.currentTimeMillis();
        fetchDeviceAccess();

        // The receiver is registered on the application context, so it stays registered after the
        // passed activity ends; the null check keeps it to one registration while the static field
        // holds it.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (bluetoothReceiver == null) {
            bluetoothReceiver = new BluetoothReceiver();
            context.getApplicationContext().registerReceiver(bluetoothReceiver, filter);
        }
    }

    /**
     * Needs context from register and Bluetooth switched on: getBluetoothLeScanner returns null
     * while the adapter is off, and the start then fails inside setScanning's catch.
     */
    public static void initBluetooth() {
        reset();
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        // Main-looper handler used for delayed work such as connection retries; it is null until
        // this line runs, and reset clears it again.
        handler = new android.os.Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
            }
        };
        startScan();
    }

    public static void startScanIfEnabled() {
        // When Bluetooth is off only a toast is shown and scanning is not started.
        if (AppUtils.isBluetoothEnabled()) {
            requestPermissions();
        } else {
            AppUtils.showToast(context, "Please turn on mobile bluetooth for scanning nearby devices", Toast.LENGTH_SHORT);
        }
    }

    /**
     * mac must already be lower case: each list entry is stripped of double quotes and lowered
     * before an exact match, so "AA:BB:.." in the list matches aa:bb:.. from the scan.
     */
    private static boolean isAllowedDevice(String mac) {
        // After a reboot BeaconDiscoverer scans before any list is fetched; as in
        // PunchOnDeviceActivity.isExpectedDevice, an empty list accepts any device.
        if (deviceAccessList == null || deviceAccessList.isEmpty())
            return true;
        for (DeviceAccessResponse.Device d : deviceAccessList) {
            if (d.getMacId() != null && d.getMacId().replaceAll("\"", "").toLowerCase().equals(mac))
                return true;
        }
        return false;
    }

    static long lastMatchTime = 0;
    /**
     * matchedDevice and lastMatchTime are updated even when busy, so the 3000 ms debounce restarts
     * and a pending retry connects to the newest match; only a call made while not busy empties
     * the receive buffer and calls connect.
     */
    public static void onDeviceMatched(BleScanResult device)
    {
        Log.e("matched","device_matched");
        matchedDevice = device;
        lastMatchTime = System.currentTimeMillis();

        if (!busy) {
            busy =true;
            matchFound = true;
            receiveBuffer = new ByteArrayOutputStream();
            connect(device);
        }
    }

    /**
     * Batch results go through the same path with callbackType 0; scan failures are ignored, so
     * nothing here restarts a failed scan.
     */
    private static final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                handleScanResult(0, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(callbackType, result);
        }

        @SuppressLint("MissingPermission")
        public void handleScanResult(int callbackType, ScanResult scanResult) {
            // Results are dropped while a connection is in progress, though the scan keeps
            // running.
            if (busy)
                return;
            BleScanResult result = new BleScanResult(callbackType, scanResult, System.currentTimeMillis());

            String deviceMacAddress = result.getDeviceMacAddress().toLowerCase();
            if (!isAllowedDevice(deviceMacAddress))
                return;
           Log.e("FoundDevice",result.getResult().getDevice().getName()+"->"+result.getDeviceMacAddress().toLowerCase());
           // Example: with sensitivity -60, an RSSI of -55 passes and -70 does not, so a stronger
           // (less negative) signal is needed.
           int sensitivity = AppUtils.getTapSensitivity(context);

           int currentRssi = scanResult.getRssi();
             if(currentRssi > sensitivity)
            {
                    // Debounce: after a match at t=10000 ms, another passing result at 12500 ms is
                    // ignored, while one at 13001 ms matches again.
                    if (System.currentTimeMillis() - lastMatchTime > 3000) {
                        onDeviceMatched(result);
                }
            }
        }
    };

    /**
     * activeGatt is the client this class owns and closes; connectedGatt holds the client that
     * last reached STATE_CONNECTED and is not closed here.
     */
    private static BluetoothGatt activeGatt;
    static BluetoothGatt connectedGatt;

    static long connectStartTime, lastWriteTime;
    static boolean writeDone;
    private static BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // COMMAND SENT TO DEVICE
            Log.e("Characteristic Write",System.currentTimeMillis()-connectStartTime+" ms");

            try
            {
                writeDone =true;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            if(status == BluetoothGatt.GATT_SUCCESS)
            {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            AppUtils.showToast(context, "Punch Request Sent");
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }

            try
            {
                lastWriteTime = System.currentTimeMillis();
                lastWriteTime =System.currentTimeMillis();
                writeSucceeded = true;
                dataSent = true;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String message;

            new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            }
        });


            switch (newState) {

                case BluetoothGatt.STATE_CONNECTED:

                    connected = true;
                    retryCount = 0;


                    message = "Connection Established";
                    // Starts the chain onMtuChanged, then onServicesDiscovered, which performs the
                    // write.
                    gatt.requestMtu(useSmallMtu ? 23 : 512);
                    connectedGatt = gatt;
                    break;

                case BluetoothGatt.STATE_DISCONNECTED:



                    // Every disconnect closes the owned client, so the next connect starts from a
                    // fresh BluetoothGatt.
                    try {
                        if (activeGatt != null) {
                            activeGatt.close();
                            activeGatt = null;
                        }

                    } catch (Exception e) {
                    }
                    //Wait before retrying
                    try {
                        // This sleep blocks the GATT callback thread for the full 500 ms before
                        // the retry decision.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // connected is false only if this attempt never reached STATE_CONNECTED,
                    // because connect clears it. Up to 15 retries are then posted 100 ms apart, so
                    // one match gives at most 16 attempts. After that, busy is released and
                    // scanning can match again.
                    if (!connected) {

                        Log.e("Tag", "Connection refused");

                        if (retryCount < 15)
                        {
                            retryCount++;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connect(matchedDevice);
                                }
                            }, 100);

                        } else {
                            retryCount = 0;
                            setBusy(false);

                        }
                        return;
                    }

                    // A link that had connected and then dropped ends the session: busy is
                    // released and the progress indicator dismissed.
                    setBusy(false);

                    message = "Disconnected";

                    break;

                // Intermediate states such as connecting only log the status code.
                default:
                    message = "Error status :" + Integer.toString(status);
            }
            Log.e("Tag", message);


    }



        @Override
        @SuppressLint("MissingPermission")
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if(status == BluetoothGatt.GATT_SUCCESS) {


                try {new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {}
                });
                } catch (Exception e) {e.printStackTrace();}
                BluetoothGattService service;
                BluetoothGattCharacteristic characteristic;

                // Device type 1 uses one fixed service/characteristic pair, and every other type
                // uses the second pair.
                if(matchedDevice.getDeviceType() == 1) {
                    service = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"));
                    characteristic = service.getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3"));
                } else {
                    service = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                    characteristic = service.getCharacteristic(UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                }

                if(commandCode != -1 && matchedDevice != null)
                {
                    writeDone =false;
                    // The payload is the logged-in user's BLE id, packed by longToBytes into its
                    // low four bytes little-endian and zero-padded to eight. It is encrypted with
                    // this device type's key, together with the two header bytes and commandCode.
                    byte[] paramBytes = longToBytes(AppUtils.getLoginInfo().getBleID());
                    byte[] key = AppUtils.getDeviceKey(matchedDevice.getDeviceType());
                    try
                    {
                        headerBytes[0] = matchedDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                        headerBytes[1] = matchedDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    int[] intKey = bytesToUnsignedInts(key);
                    String sendData = PacketCipher.encryptWithContext(context, key, headerBytes, paramBytes, commandCode,
                            true);
                    // The ciphertext comes back as a String and is stored as that string's bytes;
                    // completion is reported in onCharacteristicWrite.
                    characteristic.setValue(sendData);
                    try
                    {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    gatt.writeCharacteristic(characteristic);

                }
                else
                {
                    disconnectGatt(gatt);
                }

                try
                {
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                        }
                    });
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                disconnectGatt(gatt);
            }
        }


        @Override
        @SuppressLint("MissingPermission")
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // MTU negotiation must finish before discovery starts; a failed negotiation drops the
            // link, and onConnectionStateChange then handles it.
            super.onMtuChanged(gatt, mtu, status);
            if(status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            }
            else {
                disconnectGatt(gatt);
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The whole sequence sits in one try. A missing service (null before
            // getCharacteristic), missing login info or a cipher error disconnects, and because
            // this link had connected, that disconnect releases busy instead of retrying.
            try
            {
                BluetoothGattService service;
                if(matchedDevice.getDeviceType() == 1) {
                    service = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"));
                } else {
                    service = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                }
                BluetoothGattCharacteristic characteristic;

                if(matchedDevice.getDeviceType() == 1) {
                    service = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"));
                    characteristic = service.getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3"));
                } else {
                    service = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                    characteristic = service.getCharacteristic(UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                }

                if(commandCode != -1 && matchedDevice != null)
                {
                    writeDone =false;
                    byte[] paramBytes = longToBytes(AppUtils.getLoginInfo().getBleID());
                    byte[] key = AppUtils.getDeviceKey(matchedDevice.getDeviceType());
                    try
                    {
                        headerBytes[0] = matchedDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                        headerBytes[1] = matchedDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    int[] intKey = bytesToUnsignedInts(key);
                    String sendData = PacketCipher.encryptWithContext(context, key, headerBytes, paramBytes, commandCode,
                            true);
                    characteristic.setValue(sendData);
                    try
                    {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    gatt.writeCharacteristic(characteristic);

                }
                else
                {
                    disconnectGatt(gatt);
                }
            }
            catch(Exception e)
            {
                disconnectGatt(gatt);
                e.printStackTrace();
            }
        }
    };

    /**
     * Clearing busy also dismisses the progress indicator; setting it shows nothing here.
     */
    public static void setBusy(boolean value) {
        busy = value;
        if (!value)
            AppUtils.dismissProgress();
    }

    static boolean useSmallMtu = false;

    public static void startScan()
    {
        try
        {
            setScanning(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last register call that got past its 3000 ms check; stopIfIdle uses the same
     * window.
     */
    static long lastStartTime = 0;
    @SuppressLint("MissingPermission")
    private static void setScanning(boolean val) {
        try {
            if (val) {
                scanStartCount++;
                Log.e("SCAN", "SCAN_START_" + scanStartCount);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 10000);

                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                ArrayList<ScanFilter> scanFilters = new ArrayList<>();
                ScanFilter iguardFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb")).build();


                scanFilters.add(iguardFilter);
                leScanner.startScan(scanFilters, settings, scanCallback);

            } else {
                leScanner.stopScan(scanCallback);
            }
        } catch (Exception e) {

        }

    }

    public static void init() {
        initBluetooth();
    }

    public static void stop() {
        stopIfIdle(false);
    }

    /**
     * Example: register passes its check at t=0; stop at t=2000 ms does nothing, since 2000 is not
     * over 3000, while at t=3500 ms it stops the scan and clears activity. force skips the check.
     */
    public static void stopIfIdle(boolean force) {
        try
        {
            if (force || System.currentTimeMillis() - lastStartTime > 3000) {
                stopScan();
                activity = null;
            }
        }
        catch(Exception e)
        {

        }
    }

    public static void stopScan() {
        try {
            setScanning(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 31 and later the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions are needed.
     * Below that, BLE scanning needs fine location and location services switched on, so init
     * waits for location or asks for it through requestLocationSettings. init runs only from
     * onGranted.
     */
    public static void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                String[] perms = new String[]{Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT};
                com.nabinbhandari.android.permissions.Permissions.check(context, perms, "Bluetooth permission is necessary to scan and connect nearby devices.", new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        init();
                    }
                });
            } else {
                com.nabinbhandari.android.permissions.Permissions.check(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location permission is necessary to scan nearby devices.", new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (AppUtils.isLocationEnabled(context))
                            init();
                        else
                            requestLocationSettings(context);
                    }
                });
            }
        } catch (Exception e) {
        }

    }

}

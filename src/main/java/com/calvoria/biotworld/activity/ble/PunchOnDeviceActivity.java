/*
 * Finds one nearby BLE device, sends it an encrypted punch packet, and returns the outcome to the
 * caller through setResult before finishing. initialize reads the employee and target-device
 * extras, starts a countdown, and calls prepareScan, which gets Bluetooth, permissions and
 * location settings ready before initBluetooth starts a filtered scan. The first matching
 * advertisement goes through onDeviceMatched to connectToDevice, and gattCallback then negotiates
 * the MTU, discovers services and writes the packet built by PacketCipher. The scan callback, the
 * GATT callbacks and the timers share the fields matched, targetDevice, connectedGatt and handler.
 * MESSAGE 1 means the write succeeded, 5 means the connection timed out and 6 means the connection
 * was refused.
 */
package com.calvoria.biotworld.activity.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.altbeacon.beacon.BeaconManager;

public class PunchOnDeviceActivity extends AppCompatActivity implements CloseListener
{

    /**
     * Set to this activity in initialize; used for system services, toasts, permission requests
     * and the GATT connection.
     */
    Context context;
    private BluetoothAdapter bluetoothAdapter;
    static ArrayList<BleScanResult> scanResults = new ArrayList<>();
    private Handler handler;
    /**
     * Scan result picked in onDeviceMatched; the GATT callbacks read its device type and
     * manufacturer data from it.
     */
    private BleScanResult targetDevice;
    Iterator<Map.Entry<String, BleScanResult>> scanIterator;
    private BluetoothLeScanner bleScanner;
    boolean deviceFound;
    /**
     * Runs for connectTimeoutMs. It starts in initialize and restarts on a match, and when it
     * finishes it reports RESULT_CANCELED and ends the activity.
     */
    CountDownTimer connectTimer;
    String empCode = "";
    String firstName = "";
    static Map<String, BleScanResult> scanResultsByMac = new HashMap<>();
    private boolean scanning = false;
    public long lastScanTime = 0;
    /**
     * Read from the AppConfig flag in initialize; it makes the MTU request 23 instead of 512.
     */
    boolean lowMtu;
    /**
     * Becomes true on the first matching scan result and then makes processScanResult ignore every
     * later result; the connect-timeout runnable also checks it.
     */
    public boolean matched = false;
    boolean permissionRequested = false;
    boolean resultSet;
    /**
     * Lowercased with double quotes removed. When it is non-empty, isExpectedDevice accepts only
     * this exact address.
     */
    String deviceMac;
    BluetoothGatt gatt;
    /**
     * GATT client returned by connectGatt. It is closed before a new connection, in the
     * disconnected branch and in onDestroy.
     */
    private BluetoothGatt connectedGatt;
    /**
     * Stays false until STATE_CONNECTED arrives, so the disconnected branch can tell a refused
     * attempt from a dropped session.
     */
    private boolean connected = false;
    long connectAttemptTime = 0;
    public byte manufacturerKeyByte = (byte) 0xB3;
    /**
     * Two bytes handed to the cipher. They start as fixed defaults and are overwritten with the
     * first two bytes of the first manufacturer-specific entry in the scan record; when reading
     * those bytes fails, the previous values stay.
     */
    public byte[] manufacturerData = new byte[]{(byte) 0xB3, (byte) 0xB3};
    public int retryCount = 0;
    /**
     * Used both as the countdown length and as the delay and threshold of the post-connect timeout
     * check.
     */
    public int connectTimeoutMs = 5000;
    Bundle resultBundle;
    /**
     * Passed to the cipher as the punch type; the value -1 makes service discovery disconnect
     * without writing.
     */
    int punchType = 0xB0;
    /**
     * Set when a connection starts; onCharacteristicWrite logs the elapsed milliseconds from it.
     */
    long connectStartTime;

    private final String logTag = "Tag";
    ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();

    boolean enabled = true;
    boolean writeCompleted;
    long lastWriteTime;
    boolean punchSucceeded = false;
    int scanCount = 0;
    int connectCount = 0;

    /**
     * Parsed from the DEVICE_LIST_RESPONSE extra. isExpectedDevice uses it only when deviceMac is
     * empty.
     */
    ArrayList<DeviceAccessResponse.Device> deviceList = new ArrayList<>();
    private BeaconManager beaconManager;

    /**
     * Asks Play services whether device settings meet a high-accuracy location request. SUCCESS
     * resumes prepareScan, RESOLUTION_REQUIRED opens the system dialog whose answer arrives in
     * onActivityResult, and SETTINGS_CHANGE_UNAVAILABLE only logs, so the flow stops there.
     */
    private void checkLocationSettings(final Context context)
    {

        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        // The client is connected here and disconnected in the callback once the result arrives.
        mGoogleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        // The fastest interval is half the normal one: 10000 / 2 = 5000 ms.
        locationRequest.setFastestInterval(10000 / 2);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>()
        {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult)
            {
                final Status status = locationSettingsResult.getStatus();
                mGoogleApiClient.disconnect();
                switch (status.getStatusCode())
                {
                    case LocationSettingsStatusCodes.SUCCESS:
                        prepareScan();
                        Log.i(logTag, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(logTag, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try
                        {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(PunchOnDeviceActivity.this, 8);
                        }
                        catch (Exception e)
                        {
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


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 8 is the location-settings dialog. OK rechecks everything through prepareScan;
        // cancel finishes without a result, so the caller gets the default RESULT_CANCELED.
        if (requestCode == 8)
        {
            switch (resultCode)
            {
                case Activity.RESULT_OK:
                    prepareScan();
                    break;
                case Activity.RESULT_CANCELED:
                    finish();
                    break;
            }
        }
    }


    /**
     * Packs the low 32 bits of uid little-endian into 8 bytes and leaves the upper four bytes
     * zero. For example, 0x12345678 gives 78 56 34 12 00 00 00 00, and higher bits are dropped, so
     * 0x100000001 gives 01 00 00 00 00 00 00 00.
     */
    public static byte[] toBleIdBytes(long uid)
    {
        byte[] bleIdBytes = new byte[8];

        bleIdBytes[0] = (byte) (uid & 0xFF);
        bleIdBytes[1] = (byte) ((uid >> 8) & 0xFF);
        bleIdBytes[2] = (byte) ((uid >> 16) & 0xFF);
        bleIdBytes[3] = (byte) ((uid >> 24) & 0xFF);
        bleIdBytes[4] = 0;
        bleIdBytes[5] = 0;
        bleIdBytes[6] = 0;
        bleIdBytes[7] = 0;

        return bleIdBytes;
    }

    /**
     * Widens each signed byte to its unsigned value 0..255. For example, (byte) 0xB3, which Java
     * holds as -77, becomes 179.
     */
    public static int[] toUnsignedIntArray(byte[] bytes)
    {
        int[] result = new int[bytes.length];

        for (int i = 0; i < bytes.length; i++)
        {
            result[i] = bytes[i] & 0xFF;
        }

        return result;
    }


    /**
     * With true it starts a low-latency scan that sends results to scanCallback; with false it
     * stops that callback. Any exception is printed and swallowed, including the one thrown when
     * bleScanner is still null because initBluetooth has not run.
     */
    @SuppressLint("MissingPermission")
    private void setScanning(boolean enabled)
    {
        try
        {
            if (enabled)
            {
                // Counts scan starts for the log only.
                scanCount++;
                Log.e("SCAN", "SCAN_START_"+scanCount);
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                    }
                }, 10000);

                ScanSettings scanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();

                //List of ScanFilters (Filter the results by service UUID)
                List<ScanFilter> scanFilterList = new ArrayList<>();
                // Only advertisements carrying this service UUID reach scanCallback, so
                // processScanResult sees just candidate devices.
                ScanFilter scanFilter = new ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb"))
                        .build();
                scanFilterList.add(scanFilter);

                bleScanner.startScan(scanFilterList, scanSettings, scanCallback);

            }
            else
            {
                bleScanner.stopScan(scanCallback);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Drops the scan lists, scanner, adapter and handler. Scanning or posting delayed work
     * afterwards needs initBluetooth to rebuild them; until then those calls fail inside their own
     * try blocks.
     */
    public void clearState()
    {
        scanResults = new ArrayList<>();
        scanResultsByMac = new HashMap<>();
        bleScanner = null;
        bluetoothAdapter = null;
        scanIterator = null;
        handler = null;

    }


    private final ScanCallback scanCallback = new ScanCallback()
    {

        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result)
        {
            processScanResult(callbackType, result);
        }

        @SuppressLint("MissingPermission")
        public void processScanResult(int callbackType, ScanResult result)
        {
            // Only the first matching device is used; any result that arrives after the match is
            // dropped here.
            if (matched)
            {
                return;
            }

            BleScanResult bleScanResult = new BleScanResult(callbackType, result, System.currentTimeMillis());

            // Lowercased so it compares equal to deviceMac and to the device-list MACs, which are
            // also lowercased.
            String target = bleScanResult.getDeviceMacAddress().toLowerCase();

            Log.e("FoundDevice", bleScanResult.getResult().getDevice().getName()+"->"+bleScanResult.getDeviceMacAddress().toLowerCase());
            // A non-matching device is skipped and scanning goes on.
            if (!isExpectedDevice(target))
            {
                return;
            }
            onDeviceMatched(bleScanResult);

        }

        @Override
        public void onBatchScanResults(List<ScanResult> results)
        {
            for (ScanResult result : results)
            {
                // Batched results go through the same path, with callbackType 0.
                processScanResult(0, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode)
        {
        }
    };

    /**
     * Closing reports RESULT_CANCELED and ends the activity.
     */
    @Override
    public void onClose()
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * deviceMac takes precedence and must match exactly. Otherwise any list entry whose
     * lowercased, quote-stripped macId equals mac is accepted, and a non-empty list with no hit
     * rejects. When both are empty or null, every device that passed the service-UUID filter is
     * accepted. For example, with deviceMac null and a list entry "\"AA:BB\"", the mac "aa:bb"
     * matches.
     */
    private boolean isExpectedDevice(String mac)
    {
        if (deviceMac != null && !deviceMac.isEmpty())
        {
            return deviceMac.equals(mac);
        }
        if (deviceList != null && !deviceList.isEmpty())
        {
            for (DeviceAccessResponse.Device device : deviceList)
            {
                String macId = device.getMacId();
                if (macId != null && macId.toLowerCase().replaceAll("\"", "").equals(mac))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }



    /**
     * Closes any previous client, seeds the manufacturer bytes, stops scanning, opens a GATT
     * connection with autoConnect false, and schedules a timeout check. The rest of the exchange
     * runs in gattCallback.
     */
    @SuppressLint("MissingPermission")
    public void connectToDevice(BleScanResult device)
    {

        if (connectedGatt != null)
        {
            connectedGatt.close();
            connectedGatt = null;
        }

        if (connectedGatt == null)
        {

            connected = false;

            connectStartTime = System.currentTimeMillis();
            connectAttemptTime = System.currentTimeMillis();
            try
            {
                // valueAt(0) is the first manufacturer-specific entry. A missing scan record or a
                // payload shorter than two bytes throws, and the catch keeps the earlier bytes.
                manufacturerData[0] = device.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                manufacturerData[1] = device.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
            }
           catch (Exception e)
            {
                e.printStackTrace();
            }

            retryCount = 0;
            updateProgress(true);
            // Scanning stops before connecting, so no further advertisements arrive during the
            // GATT exchange.
            stopScan();
            connectCount++;
            Log.e("CONNECT", "CONNECT_DEVICE_"+connectCount);

            // From API 23 the TRANSPORT_LE overload forces a Bluetooth LE connection; older
            // versions use the overload without a transport.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                connectedGatt = device.getResult().getDevice()
                        .connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            }
            else
            {
                connectedGatt = device.getResult().getDevice().connectGatt(context, false, gattCallback);
            }

            // After connectTimeoutMs it checks whether more than connectTimeoutMs has passed since
            // connectAttemptTime. If so, it sets RESULT_CANCELED with MESSAGE 5 and disconnects;
            // disconnectGatt then schedules finish.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (matched)
                    {
                        if (System.currentTimeMillis() - connectAttemptTime > connectTimeoutMs)
                        {
                            updateProgress(false);
                            resultSet = true;
                            resultBundle = new Bundle();
                            resultBundle.putInt("MESSAGE", 5);
                            Intent intent = new Intent();
                            intent.putExtras(resultBundle);
                            setResult(RESULT_CANCELED, intent);
                            disconnectGatt(connectedGatt);
                        }
                    }
                }
            }, connectTimeoutMs);
            Log.e(logTag, "Connection request Sent");
        }
    }

    /**
     * Each step starts the next: connection leads to the MTU request, the MTU result to service
     * discovery, discovery to the characteristic write, and the write result to the final result.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback()
    {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
            switch (newState)
            {
                case BluetoothProfile.STATE_CONNECTED:
                    // Records the session so that a later disconnect finishes without overwriting
                    // the result with MESSAGE 6.
                    connected = true;

                        // 23 is the BLE default ATT MTU and 512 is the largest value that can be
                        // requested. The flow continues in onMtuChanged.
                        gatt.requestMtu(lowMtu ? 23 : 512);

                    PunchOnDeviceActivity.this.gatt = gatt;
                    Log.e(logTag, "Connection Established");
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:

                    try
                    {
                        // Closing here and setting the field to null keeps onDestroy from closing
                        // the same client again.
                        if (connectedGatt != null)
                        {
                            connectedGatt.close();
                            connectedGatt = null;
                        }
                    }
                    catch (Exception e)
                    {
                    }

                    try
                    {
                        // Waits 500 ms before the result is reported and the activity ends.
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }

                    // Never connected means the attempt was refused: it reports RESULT_OK with
                    // MESSAGE 6. Otherwise it finishes with whatever result was set earlier, such
                    // as MESSAGE 1 or MESSAGE 5.
                    if (!connected)
                    {
                        updateProgress(false);
                        Log.e(logTag, "Connection refused");
                        // This handler is the local main-looper handler created at the top of this
                        // method, not the field.
                        handler.post(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                AppUtils.dismissProgress();
                            }
                        });
                        resultBundle = new Bundle();
                        resultBundle.putInt("MESSAGE", 6);
                        Intent intent = new Intent();
                        intent.putExtras(resultBundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{
                        updateProgress(false);
                        Log.e(logTag, "Disconnected");
                        finish();
                    }
                    break;
                default:
                    // Any other state is only logged, together with the GATT status.
                    String error = "Error status :" + Integer.toString(status);
                    Log.e(logTag, error);
                    break;
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
        {
            super.onMtuChanged(gatt, mtu, status);
            // Only a successful MTU exchange moves on to discovery; a failure disconnects, and
            // disconnectGatt then schedules finish.
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                gatt.discoverServices();
            }
            else
            {
                disconnectGatt(gatt);
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onServicesDiscovered(final BluetoothGatt gatt, int status)
        {


            try
            {

                final BluetoothGattService alarmService;
                BluetoothGattCharacteristic alarmCharacteristic;

                // A null targetDevice throws here already, which also ends in the outer catch and
                // a disconnect.
                if (targetDevice.getDeviceType() == 1)
                {
                    alarmService = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"));
                    alarmCharacteristic = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"))
                            .getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3"));
                }
                else
                {
                    alarmService = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                    alarmCharacteristic = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"))
                            .getCharacteristic(UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                }
                if (punchType == -1)
                {
                    disconnectGatt(gatt);
                }
                else
                {
                    if (targetDevice != null)
                    {
                        writeCompleted = false;

                        // The logged-in user's BLE id goes into the packet as 8 little-endian
                        // bytes, and the key is chosen by device type.
                        byte[] bleIdBytes = toBleIdBytes(AppUtils.getLoginInfo().getBleID());
                        byte[] keyBytes = AppUtils.getDeviceKey(targetDevice.getDeviceType());

                        try
                        {
                            // The bytes are read again from the matched device's own
                            // advertisement, so the packet carries the values it advertised.
                            manufacturerData[0] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                            manufacturerData[1] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        int[] keyArray = toUnsignedIntArray(keyBytes);
                        // The payload is whatever PacketCipher.encryptWithContext returns for this
                        // key, manufacturer bytes, id bytes and punch type.
                        alarmCharacteristic.setValue(PacketCipher.encryptWithContext(context, keyBytes,
                                manufacturerData, bleIdBytes, punchType, true));


                        try
                        {
                            Handler h1 = new Handler(Looper.getMainLooper());
                            h1.post(new Runnable()
                            {

                                @Override
                                public void run()
                                {
                                }
                            });
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // The result of this write arrives in onCharacteristicWrite.
                        gatt.writeCharacteristic(alarmCharacteristic);

                    }
                    else
                    {
                        disconnectGatt(gatt);
                    }
                }

            }
            catch (Exception e)
            {
                disconnectGatt(gatt);
                e.printStackTrace();
            }

        }

        @Override
        @SuppressLint("MissingPermission")
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
        {
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                BluetoothGattService alarmService;
                BluetoothGattCharacteristic alarmCharacteristic;

                try
                {
                    Handler h1 = new Handler(Looper.getMainLooper());
                    h1.post(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Uses the same device-type rule for choosing the service and characteristic as
                // onServicesDiscovered.
                if (targetDevice.getDeviceType() == 1)
                {
                    alarmService = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"));
                    alarmCharacteristic = gatt.getService(UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"))
                            .getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3"));
                }
                else
                {
                    alarmService = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"));
                    alarmCharacteristic = gatt.getService(UUID.fromString("ed2b4e3a-2820-492f-9507-df165285e831"))
                            .getCharacteristic(UUID.fromString("ed2b4e3b-2820-492f-9507-df165285e831"));
                }
                if (punchType == -1)
                {
                    disconnectGatt(gatt);
                }
                else
                {
                    if (targetDevice != null)
                    {

                        writeCompleted = false;

                        byte[] bleIdBytes = toBleIdBytes(AppUtils.getLoginInfo().getBleID());
                        byte[] keyBytes = AppUtils.getDeviceKey(targetDevice.getDeviceType());

                        try
                        {
                            manufacturerData[0] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[0];
                            manufacturerData[1] = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0)[1];
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        int[] keyArray = toUnsignedIntArray(keyBytes);
                        alarmCharacteristic.setValue(PacketCipher.encryptWithContext(context, keyBytes,
                                manufacturerData, bleIdBytes, punchType, true));
                        try
                        {
                            Handler h1 = new Handler(Looper.getMainLooper());
                            h1.post(new Runnable()
                            {

                                @Override
                                public void run()
                                {
                                }
                            });
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        gatt.writeCharacteristic(alarmCharacteristic);

                    }
                    else
                    {
                        disconnectGatt(gatt);
                    }
                }

                try
                {
                    Handler h1 = new Handler(Looper.getMainLooper());
                    h1.post(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                disconnectGatt(gatt);
            }

        }

        // A failed write disconnects. Otherwise the result below is set with MESSAGE 1 and
        // RESULT_OK, and the activity finishes.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
        {
            // Logs the time from the start of the connection to the write result.
            Log.e("Characteristic Write",System.currentTimeMillis()-connectStartTime+" ms");
            try
            {
                writeCompleted = true;
            }

            catch (Exception e)
            {
                e.printStackTrace();
            }

            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                // The toast is posted to the main looper so it is shown from the UI thread.
                Handler h1 = new Handler(Looper.getMainLooper());
                h1.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        try
                        {
                            AppUtils.showToast(context, "Punch Request Sent");
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }


            // A failed write leaves no result set here; disconnectGatt then ends the activity
            // after its delay.
            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                disconnectGatt(gatt);
                return;
            }

            try
            {
                lastWriteTime = System.currentTimeMillis();
                lastWriteTime = System.currentTimeMillis();
                // Both flags mark the punch as done. RESULT_OK with MESSAGE 1 is what the caller
                // receives.
                resultSet = true;
                punchSucceeded = true;
                Bundle bundle = new Bundle();
                bundle.putInt("MESSAGE", 1);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                // Finishing leads to onDestroy, which disconnects and closes the GATT client.
                finish();
            }
           catch (Exception e)
            {
                e.printStackTrace();
            }

        }


    };


    /**
     * Disconnect errors are printed and ignored, for example when gatt is null. finish is
     * scheduled on the handler field 4000 ms later, so the activity ends even when no
     * STATE_DISCONNECTED callback arrives; if that handler is null, nothing is scheduled.
     */
    @SuppressLint("MissingPermission")
    public void disconnectGatt(BluetoothGatt gatt)
    {
        try
        {
            gatt.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    finish();
                }
            }, 4000);
        }
        catch (Exception e)
        {
        }
    }


    /**
     * clearState runs first so stale scanner and handler references are replaced. The LE scanner
     * is null while Bluetooth is off, and setScanning then swallows the resulting error.
     */
    public void initBluetooth()
    {
        clearState();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(this.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        handler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
            }
        };
        startScan();

    }


    /**
     * targetDevice is replaced on every call, but only the first call restarts connectTimer and
     * connects. The restart gives the connection its own window of connectTimeoutMs, for example a
     * fresh 5000 ms from the match.
     */
    public void onDeviceMatched(BleScanResult scanResult)
    {
        Log.e("matched", "device_matched");
        targetDevice = scanResult;

        if (!matched)
        {
            matched = true;
            deviceFound = true;

            connectTimer.cancel();
            connectTimer.start();

            connectToDevice(scanResult);
        }


    }

    /**
     * When Bluetooth is off, it asks to enable it and rechecks permissions after 4000 ms.
     * Otherwise it checks permissions now. A false result means a request was started, and its
     * grant callback re-enters here or goes to checkLocationSettings.
     */
    public void prepareScan()
    {

        if (!AppUtils.isBluetoothEnabled())
        {
            permissionRequested = true;
            AppUtils.setBluetoothEnabled(PunchOnDeviceActivity.this, true);
            // A handler is created here because initBluetooth, which normally builds it, has not
            // run yet.
            handler = new Handler(Looper.getMainLooper())
            {
                @Override
                public void handleMessage(Message msg)
                {
                }
            };
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // When permissions are still missing, initBluetooth is skipped and the
                    // permission request started by this check carries the flow on.
                    if (checkBluetoothPermissions(context, false))
                    {
                        initBluetooth();
                    }
                }
            }, 4000);

        }
        else if (checkBluetoothPermissions(context, false))
        {
            // Any earlier scan is stopped before initBluetooth starts a new one.
            stopScan();
            initBluetooth();
        }
    }


    /**
     * Only false does anything: it dismisses the progress indicator. True has no effect.
     */
    public void updateProgress(boolean value)
    {
        if (!value)
        {
            AppUtils.dismissProgress();
        }
    }

    public void startScan()
    {
        try
        {
            setScanning(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopScan()
    {
        try
        {
            setScanning(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // super already finishes the activity. The GATT client is disconnected and the scan
        // stopped before clearState drops the references these calls use.
        disconnectGatt(connectedGatt);
        stopScan();
        clearState();

    }

    /**
     * Returns true only when scanning can start now. A false return means it showed a toast or
     * started a permission or location-settings request. On API 31 and later it needs
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and granting them calls prepareScan. On older versions
     * it needs fine location, and granting it, or having it while location is off, leads to
     * checkLocationSettings.
     */
    public boolean checkBluetoothPermissions(Context context, boolean promptToggle)
    {
        boolean permissionResult = true;
        try
        {
            // prepareScan always passes promptToggle false, so this toast branch is skipped on
            // that path.
            if (!AppUtils.isBluetoothEnabled() && promptToggle)
            {
                try
                {
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            AppUtils.showToast(context, "Please turn on mobile bluetooth", Toast.LENGTH_LONG);
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                permissionResult = false;
            }
            else if (android.os.Build.VERSION.SDK_INT >= 31)
            {
                if (getPackageManager().checkPermission("android.permission.BLUETOOTH_SCAN", getPackageName()) != PackageManager.PERMISSION_GRANTED
                        || getPackageManager().checkPermission("android.permission.BLUETOOTH_CONNECT", getPackageName()) != PackageManager.PERMISSION_GRANTED
                )
                {
                    String rationale = "Bluetooth permission is necessary to scan and connect nearby devices.";
                    String[] permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                    Permissions.Options options = new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert");

                    Permissions.check(PunchOnDeviceActivity.this.context, permissions, rationale, options, new PermissionHandler()
                    {
                        @Override
                        public void onGranted()
                        {
                            prepareScan();
                        }
                    });
                    permissionResult = false;

                }

            }
            else
            {
                if (getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", getPackageName()) != PackageManager.PERMISSION_GRANTED)
                {
                    String rationale = "Location permission is necessary to scan nearby devices.";
                    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

                    Permissions.Options options = new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert");

                    Permissions.check(PunchOnDeviceActivity.this.context, permissions, rationale, options, new PermissionHandler()
                    {
                        @Override
                        public void onGranted()
                        {
                            checkLocationSettings(PunchOnDeviceActivity.this.context);
                        }
                    });
                    permissionResult = false;

                }
                else if(!AppUtils.isLocationEnabled(PunchOnDeviceActivity.this.context)){
                    permissionResult = false;
                    checkLocationSettings(PunchOnDeviceActivity.this.context);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An exception counts as permission granted, so the caller goes on to initBluetooth.
            permissionResult = true;
        }

        return permissionResult;
    }


    /**
     * Reads the intent extras and decides how devices are matched, then starts the countdown and
     * the scan preparation. The shortened first name and the device rules are set here before any
     * scan result arrives.
     */
    public void initialize()
    {

        context = this;
        lowMtu=AppConfig.getBoolean("GPU_POWERVR",false);

        try
        {
            empCode = getIntent().getExtras().getString("emp_code", "");
            firstName = getIntent().getExtras().getString("emp_name", "");

            try
            {
                // Keeps the first word and capitalises it, so "ab cd" becomes "Ab". An empty name
                // makes substring throw, and the catch leaves the empty string.
                firstName = firstName.trim().split(" ")[0];
                firstName = firstName.substring(0, 1).toUpperCase() + firstName.substring(1);

            }
            catch (Exception e)
            {

            }


            try
            {
                // A missing DEVICE extra makes toLowerCase throw, and deviceMac stays null.
                deviceMac = getIntent().getExtras().getString("DEVICE");
                deviceMac = deviceMac.toLowerCase();
                deviceMac = deviceMac.replaceAll("\"", "");
            }catch (Exception e){

            }

            try{
                // When the parsed list has exactly one entry, its cleaned MAC overrides deviceMac;
                // otherwise the list is used for matching. A null response or null data throws
                // into the catch, leaving deviceList as it was at that point.
                String deviceListObject=getIntent().getExtras().getString("DEVICE_LIST_RESPONSE");

                DeviceAccessResponse response=AppUtils.getGson().fromJson(deviceListObject,DeviceAccessResponse.class);
                deviceList=response.getData();
                if(deviceList.size()==1){
                    deviceMac = deviceList.get(0).getMacId().toLowerCase();
                    deviceMac = deviceMac.replaceAll("\"", "");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }



        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Counts connectTimeoutMs in steps of 1000 ms. onFinish reports RESULT_CANCELED, shows
        // "Device Not Found" when nothing matched, and finishes. With 5000 ms, a device that does
        // not advertise within 5 seconds ends the activity.
        connectTimer = new CountDownTimer(connectTimeoutMs, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                int diff = (int) millisUntilFinished;
                diff /= 1000;
                int mins = diff / 60;
                diff = diff % 60;
                int seconds = diff;

                int timeDiff = 40;

                if (lowMtu)
                {
                    timeDiff = 80;
                }
            }

            @Override
            public void onFinish()
            {
                setResult(RESULT_CANCELED);

                if (targetDevice == null)
                {
                    AppUtils.showToast(context, "Device Not Found", Toast.LENGTH_SHORT);
                }

                finish();
            }
        };
        // cancel before start makes a repeated call restart the countdown rather than run two.
        connectTimer.cancel();
        connectTimer.start();
        prepareScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        beaconManager = BeaconManager.getInstanceForApplication(this);
        // The window is then sized to full width and wrap-content height.
        setContentView(R.layout.activity_get_version);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initialize();

        // The screen is kept on while the scan and connection run.
        AppUtils.keepScreenOn(this);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy()
    {
        // Stops the scan and the connect timer and releases the GATT client so none outlives the
        // activity.
        super.onDestroy();
        stopScan();
        if (connectTimer != null)
            connectTimer.cancel();
        // The field is set to null before the client is closed, so the disconnected branch of
        // gattCallback does not close the same client again.
        BluetoothGatt pendingGatt = connectedGatt;
        connectedGatt = null;
        if (pendingGatt != null)
        {
            pendingGatt.disconnect();
            pendingGatt.close();
        }
    }


    //callback when user allow the permission validate the result for fine location by using grantResult flag
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a denial shows a dialog explaining that beacons cannot
        // be discovered.
        switch (requestCode)
        {
            case 1:
            {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.d(logTag, "fine location permission granted");
                }
                else
                {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Functionality limited");
                    builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {

                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {

                        }

                    });
                    builder.show();
                }
            }
        }
    }


}

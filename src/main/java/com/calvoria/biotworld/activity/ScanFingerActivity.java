/*
 * Runs one finger enrolment as a chain of BLE callbacks: startScan looks for the device, the scan
 * callback connects to it, the connection callback discovers services, the service callback turns
 * on notifications, the descriptor callback sends the encrypted enrol command, and notifications
 * are gathered until a complete reply frame decrypts. GATT callbacks arrive off the main thread,
 * so every result is posted to the main-thread handler. Each path ends in finishWithMessage or the
 * header's cancel, and the finished flag makes the first of them the only result. closeConnection
 * and stopScan may be called more than once.
 */
package com.calvoria.biotworld.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Enrols a finger on a biometric device over BLE. It finds the device of the "DEVICE" extra (a
 * DeviceAccessResponse.Device as JSON) by its MAC, connects, and sends the enrol command with the
 * employee code ("emp_code") and finger ("FINGER_ID": 1 left, 2 right index finger); the person
 * then places the finger on the device, which answers with the finger's template. The result is
 * RESULT_OK with "MESSAGE": 1 and the template (Base64) in "FINGER_STRING", 2 device not found,
 * 5 timed out, 6 could not connect, 7 a reply that could not be read, or the device's own status
 * code; closing the screen returns RESULT_CANCELED. The packets are those of GetFirmwareVersion
 * and the other BLE screens (PacketCipher, the device type's service and characteristics).
 */
public class ScanFingerActivity extends AppCompatActivity {

    /**
     * The scan filter: only advertisements carrying this service UUID are reported.
     */
    static final String DEVICE_SERVICE_UUID = "3a4e2bed-0000-1000-8000-00805f9b34fb";
    /** Device command: enrol a finger and send back its template. */
    static final int ENROLL_FINGER_COMMAND = 0x31;
    /**
     * Time to find the device before the scan gives up with message 2.
     */
    static final long SCAN_TIMEOUT = 20000;
    /**
     * Countdown for placing the finger, started only once the device is found, not at onCreate.
     */
    static final long FINGER_TIMEOUT = 60000;

    Context context;
    TextView messageText, timerText;
    DeviceAccessResponse.Device device;
    String empCode = "";
    /**
     * Used when FINGER_ID is missing: 2, the right index finger.
     */
    int fingerId = 2;
    BluetoothLeScanner scanner;
    BluetoothGatt gatt;
    /**
     * Set by the scan callback; its device type chooses the service, the characteristics and the
     * key.
     */
    BleScanResult targetDevice;
    /**
     * scanning is true only between starting and stopping the scan; finished is set once a result
     * has been chosen and blocks any later one.
     */
    boolean scanning, finished;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Collects raw notification bytes across every notification, since a reply may be split.
     */
    final ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        DataBindingUtil.setContentView(this, R.layout.activity_scan_finger);
        messageText = findViewById(R.id.tvMessage);
        timerText = findViewById(R.id.tvTimer);
        ImageView fingerImage = findViewById(R.id.imgFinger);
        MyDialogHeader dialogHeader = findViewById(R.id.dialogHeader);
        dialogHeader.setOnHeaderActionClickListener(() -> {
            // finished is set before disconnecting so the disconnect's state callback does not
            // post message 6 on top of the cancel.
            finished = true;
            closeConnection();
            setResult(RESULT_CANCELED);
            finish();
        });

        Bundle extras = getIntent().getExtras();
        try {
            // With no extras the NullPointerException is caught here; device then stays null and
            // startScan ends with message 6.
            fingerId = extras.getInt("FINGER_ID", 2);
            empCode = extras.getString("emp_code", "");
            device = AppUtils.getGson().fromJson(extras.getString("DEVICE"), DeviceAccessResponse.Device.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogHeader.setTitle(extras == null ? "Scan Finger" : extras.getString("emp_name", "Scan Finger"));
        fingerImage.setImageResource(fingerId == 1 ? R.drawable.ic_finger_left : R.drawable.ic_finger_right);
        messageText.setText("Searching device...");

        // Created here but started only when the device is found; it shows mm:ss, e.g. 60000 ms
        // left gives "01:00".
        countDownTimer = new CountDownTimer(FINGER_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                timerText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                timerText.setText("00:00");
                finishWithMessage(5, null);
            }
        };
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer always exists here because it is created before startScan; removing the
        // handler's callbacks also drops the scan timeout and any posted reply.
        countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        stopScan();
        closeConnection();
    }

    @SuppressLint("MissingPermission")
    void startScan() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A missing or unreadable DEVICE extra, no adapter, Bluetooth switched off or missing
        // permissions all end with message 6.
        if (device == null || adapter == null || !adapter.isEnabled() || !hasBlePermissions()) {
            finishWithMessage(6, null);
            return;
        }
        scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            finishWithMessage(6, null);
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(DEVICE_SERVICE_UUID)).build());
        scanning = true;
        scanner.startScan(filters, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        // Ends with message 2 only if no matching device stopped the scan within SCAN_TIMEOUT.
        handler.postDelayed(() -> {
            if (scanning) {
                stopScan();
                finishWithMessage(2, null);
            }
        }, SCAN_TIMEOUT);
    }

    boolean hasBlePermissions() {
        // Android 12 and later need the scan and connect permissions; earlier versions need fine
        // location for BLE scans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    void stopScan() {
        // Makes a second call harmless; scanner is always set before scanning becomes true.
        if (!scanning)
            return;
        scanning = false;
        try {
            scanner.stopScan(scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanResult found = new BleScanResult(callbackType, result, System.currentTimeMillis());
            // MAC addresses are compared case-insensitively; results arriving after the scan
            // stopped are ignored.
            if (!scanning || !found.getDeviceMacAddress().equalsIgnoreCase(device.getMacId()))
                return;
            stopScan();
            targetDevice = found;
            messageText.setText("Please place your " + (fingerId == 1 ? "left" : "right") + " hand index finger on the device");
            countDownTimer.start();
            // autoConnect false asks for a direct connection now rather than waiting for the
            // device to appear.
            gatt = result.getDevice().connectGatt(context, false, gattCallback, 2);
        }
    };

    /** Device type 1 uses its own service and characteristics; the others share the second set. */
    UUID serviceUuid() {
        return UUID.fromString(targetDevice.getDeviceType() == 1 ? "49535343-FE7D-4AE5-8FA9-9FAFD205E455" : "ed2b4e3a-2820-492f-9507-df165285e831");
    }

    final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            // Anything other than a successful connection, including a later disconnect, ends with
            // message 6 unless a result was already chosen.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothGatt.discoverServices();
            } else if (!finished) {
                handler.post(() -> finishWithMessage(6, null));
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            try {
                // A missing service or characteristic throws a NullPointerException here, which
                // ends with message 6.
                BluetoothGattCharacteristic notify = bluetoothGatt.getService(serviceUuid()).getCharacteristic(UUID.fromString(
                        targetDevice.getDeviceType() == 1 ? "49535343-1E4D-4BD9-BA61-23C647249616" : "ed2b4e3c-2820-492f-9507-df165285e831"));
                bluetoothGatt.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(new byte[]{1, 0});
                // The command is sent only from onDescriptorWrite, after the device has accepted
                // this write, so no part of the reply can arrive before notifications are on.
                bluetoothGatt.writeDescriptor(descriptor);
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> finishWithMessage(6, null));
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                handler.post(() -> finishWithMessage(6, null));
                return;
            }
            BluetoothGattCharacteristic write = bluetoothGatt.getService(serviceUuid()).getCharacteristic(UUID.fromString(
                    targetDevice.getDeviceType() == 1 ? "49535343-8841-43F4-A8D4-ECBE34729BB3" : "ed2b4e3b-2820-492f-9507-df165285e831"));
            byte[] key = AppUtils.getDeviceKey(targetDevice.getDeviceType());
            // The first two bytes of the advertisement's first manufacturer-specific data; if
            // there is none the exception is logged and the array keeps its initial contents.
            byte[] manufacturerKey = new byte[2];
            try {
                byte[] manufacturerData = targetDevice.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0);
                manufacturerKey[0] = manufacturerData[0];
                manufacturerKey[1] = manufacturerData[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Payload: the finger number, then the employee code in ASCII.
            byte[] code = empCode.getBytes(StandardCharsets.US_ASCII);
            // For finger 2 and code "E12" the payload is 4 bytes: 2, 'E', '1', '2'; characters
            // outside ASCII become '?'.
            byte[] payload = new byte[code.length + 1];
            payload[0] = (byte) fingerId;
            System.arraycopy(code, 0, payload, 1, code.length);
            write.setValue(PacketCipher.encryptWithContext(context, key, manufacturerKey, payload, ENROLL_FINGER_COMMAND, true));
            bluetoothGatt.writeCharacteristic(write);
        }

        /**
         * A reply may come in several notifications; they are gathered until the whole buffer
         * decrypts to a frame: 0xAA, its length (little-endian) at [1],[2], the status at [7], the
         * data length at [8],[9], the data from [10], then the checksum and 0xBB.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
            // Each chunk is appended before trying to decode the whole buffer.
            responseBuffer.write(characteristic.getValue(), 0, characteristic.getValue().length);
            int[] frame;
            try {
                frame = PacketCipher.decryptToInts(Base64.decode(responseBuffer.toByteArray(), Base64.NO_WRAP));
                // The frame length is little-endian: frame[1] = 0x20 and frame[2] = 0x01 give 256
                // + 32 = 288 values, so the check expects 0xBB at index 287.
                int length = 256 * frame[2] + frame[1];
                // An incomplete frame returns and waits for more notifications; a Base64 or
                // decrypt failure or an index out of range is treated the same way.
                if (frame[0] != 0xAA || frame.length < length || frame[length - 1] != 0xBB)
                    return;
            } catch (Exception e) {
                // not a whole frame yet
                return;
            }
            final int[] reply = frame;
            // Posted so readReply and finishWithMessage run on the main thread.
            handler.post(() -> readReply(reply));
        }
    };

    void readReply(int[] frame) {
        try {
            // Status 1 means the finger was enrolled; any other status is passed on as MESSAGE.
            if (frame[7] != 0x01) {
                finishWithMessage(frame[7], null);
                return;
            }
            // The data length is little-endian too: frame[8] = 0x00 and frame[9] = 0x02 give 512
            // bytes copied from frame[10] to frame[521]; a length beyond the frame throws and
            // gives message 7.
            int dataLength = 256 * frame[9] + frame[8];
            byte[] template = new byte[dataLength];
            for (int i = 0; i < dataLength; i++)
                template[i] = (byte) frame[10 + i];
            finishWithMessage(1, Base64.encodeToString(template, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            finishWithMessage(7, null);
        }
    }

    void finishWithMessage(int message, String fingerString) {
        // Only the first call sets a result; later calls from a timer, callback or timeout do
        // nothing.
        if (finished)
            return;
        finished = true;
        countDownTimer.cancel();
        closeConnection();
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE", message);
        if (fingerString != null)
            bundle.putString("FINGER_STRING", fingerString);
        // Every outcome, errors included, is RESULT_OK; the caller reads MESSAGE to tell them
        // apart.
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    @SuppressLint("MissingPermission")
    void closeConnection() {
        if (gatt != null) {
            try {
                // The connection is dropped and then released, and gatt is set to null so the next
                // call does nothing.
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gatt = null;
        }
    }
}

/*
 * Control runs from onCreate through checkAndStartScan, which asks for any missing permissions, to
 * startScan. scanCallback then fills scanResults until stopScan ends the scan, which happens after
 * SCAN_PERIOD, on pause or when a row is picked. selectDevice checks the dialog's fields, and
 * configureDevice drives one GATT exchange as a chain of callbacks: connect, MTU, service
 * discovery, enabling notifications, write, reply. Only an accepted reply leads to saveDevice and
 * to the server requests answered in onApiResponse. scanResults and addedDevices are the same
 * lists the adapter draws, so they are changed in place and then notifyDataSetChanged is called,
 * while the main-thread handler both times the scan and carries GATT results back to the UI.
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
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.AddDeviceAdapter;
import com.calvoria.biotworld.binding.LogSubmitBinding;
import com.calvoria.biotworld.binding.WifiScanFormBinding;
import com.calvoria.biotworld.codec.PacketCipher;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a biometric device. It scans over BLE for the devices that advertise the devices' service,
 * lists them with AddDeviceAdapter (those already on the account show as added), and for the one
 * picked asks for its description, mode and the Wi-Fi it is to join, sends these to the device over
 * BLE (the configuration packet of ChangeSSIDActivity) and, once the device accepts them, saves it
 * to the account as a new device (request 23 with id 0). The device list extra
 * "DEVICE_LIST_RESPONSE" gives the devices already added; without it they are fetched (request 5).
 * Once added, the company's status (request 74) opens the setup guide's next step, if any.
 */
public class AddDeviceListActivity extends AppCompatActivity implements ApiCallback {

    /** The service every device advertises; ChangeSSIDActivity scans for the same. */
    static final String DEVICE_SERVICE_UUID = "3a4e2bed-0000-1000-8000-00805f9b34fb";
    /**
     * Scan length in milliseconds: startScan posts stopScan this long after starting, so a scan
     * lasts at most 15 seconds unless it is stopped earlier.
     */
    static final long SCAN_PERIOD = 15000;

    Context context;
    LogSubmitBinding binding;
    AddDeviceAdapter adapter;
    /**
     * Shared by reference with the adapter, which draws one row per entry; it is cleared at each
     * new scan and holds one entry per MAC address.
     */
    final List<BleScanResult> scanResults = new ArrayList<>();
    /**
     * Also handed to the adapter by reference, so readAddedDevices refills it with clear and
     * addAll rather than assigning a new list the adapter would never see.
     */
    ArrayList<DeviceAccessResponse.Device> addedDevices = new ArrayList<>();
    BluetoothLeScanner scanner;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set just before the scanner starts and cleared by stopScan or a scan failure; it keeps a
     * second scan from starting and lets stopScan skip a scanner that isn't running.
     */
    boolean scanning;
    /**
     * Kept so that a successful save in onApiResponse can close the dialog that led to it.
     */
    Dialog addDialog;

    final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                // Every requested permission must be granted; a single denial shows the message
                // and no scan starts.
                if (!granted.containsValue(false))
                    startScan();
                else
                    showStatus("Bluetooth and location permissions are needed to find devices", false);
            });

    final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanResult found = new BleScanResult(callbackType, result, System.currentTimeMillis());
            String mac = found.getDeviceMacAddress();
            // Entries are keyed by MAC address, so an advertisement with an empty one is dropped.
            if (mac.isEmpty())
                return;
            // A device already listed (MAC compared ignoring case) gets its latest result and time
            // in place without a redraw; only a new device is appended and the list redrawn.
            for (int i = 0; i < scanResults.size(); i++) {
                if (scanResults.get(i).getDeviceMacAddress().equalsIgnoreCase(mac)) {
                    scanResults.get(i).setResult(result);
                    scanResults.get(i).setLastUpdated(System.currentTimeMillis());
                    return;
                }
            }
            scanResults.add(found);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Clearing the flag lets the rescan ripple start a new scan; the pending timeout still
            // runs stopScan, which then returns early and leaves this message in place.
            scanning = false;
            showStatus("Devices could not be searched, please try again", false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Device");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter receives the activity and both lists by reference, so changes to the lists
        // here show after notifyDataSetChanged.
        adapter = new AddDeviceAdapter(context, scanResults, this, addedDevices);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        binding.rplScan.setOnRippleCompleteListener(rippleView -> checkAndStartScan());

        // A device list passed by the caller is used as is; only without it, and with the network
        // up, is request 5 sent, and its answer reaches readAddedDevices through onApiResponse.
        Bundle extras = getIntent().getExtras();
        String listResponse = extras == null ? null : extras.getString("DEVICE_LIST_RESPONSE");
        if (listResponse != null) {
            readAddedDevices(listResponse);
        } else if (AppUtils.checkNetwork(context, false)) {
            ApiClient.getDeviceAccess(context, 5, this);
        }
        // The scan starts at once without waiting for the added-device list; rows already drawn
        // are redrawn when readAddedDevices notifies the adapter.
        checkAndStartScan();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    /**
     * Replaces addedDevices only when the response parses with status 200 and non-null data; any
     * other status, or a parse failure (logged), leaves the current list as it was.
     */
    void readAddedDevices(String response) {
        try {
            DeviceAccessResponse devices = AppUtils.getGson().fromJson(response, DeviceAccessResponse.class);
            if (devices.getStatus_code() == 200 && devices.getData() != null) {
                addedDevices.clear();
                addedDevices.addAll(devices.getData());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void checkAndStartScan() {
        List<String> needed = new ArrayList<>();
        // Android 12 (S) and later need the Bluetooth scan and connect runtime permissions, and
        // fine location is asked on every version; only those not yet granted are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needed.add(Manifest.permission.BLUETOOTH_SCAN);
            needed.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
            startScan();
        else
            permissionLauncher.launch(missing.toArray(new String[0]));
    }

    @SuppressLint("MissingPermission")
    void startScan() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = manager == null ? null : manager.getAdapter();
        // A missing adapter or Bluetooth turned off ends here with a message; scanning stays
        // false, so a later tap can retry.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            showStatus("Turn Bluetooth on to find nearby devices", false);
            return;
        }
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        // A call while a scan is running returns here, so neither the results list nor the timeout
        // is reset.
        if (scanner == null || scanning)
            return;
        scanResults.clear();
        adapter.notifyDataSetChanged();
        // Only advertisements carrying DEVICE_SERVICE_UUID reach scanCallback; low-latency mode
        // scans at the highest duty cycle for the short scan period.
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(DEVICE_SERVICE_UUID)).build());
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanning = true;
        showStatus("Searching nearby devices...", true);
        scanner.startScan(filters, settings, scanCallback);
        // This timeout ends the scan after SCAN_PERIOD; stopScan removes it when the scan ends
        // sooner.
        handler.postDelayed(this::stopScan, SCAN_PERIOD);
    }

    @SuppressLint("MissingPermission")
    void stopScan() {
        // A null token removes every pending callback and message on handler, not only the scan
        // timeout; it runs before the scanning check, so the timeout is dropped even when no scan
        // is running.
        handler.removeCallbacksAndMessages(null);
        if (!scanning)
            return;
        scanning = false;
        // Any exception from stopping the scanner is logged, so the final status below is still
        // shown.
        try {
            scanner.stopScan(scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showStatus(scanResults.isEmpty() ? "No device found nearby. Keep the device on and close to the phone, then scan again."
                : "Tap Set Key on a device to add it", false);
    }

    void showStatus(String message, boolean busy) {
        binding.tvMessage.setText(message);
        // busy shows the progress bar and hides the rescan ripple, and the reverse otherwise, so
        // no rescan can be tapped while a scan runs.
        binding.pBarScan.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.rplScan.setVisibility(busy ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by AddDeviceAdapter for the row picked. Asks for the device's details in
     * dialog_add_device and saves it.
     */
    public void selectDevice(int position) {
        stopScan();
        // The picked entry is held directly, so a later rescan that clears scanResults does not
        // change which device is configured.
        final BleScanResult device = scanResults.get(position);
        addDialog = new Dialog(context);
        // 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar above the form's own
        // header.
        addDialog.requestWindowFeature(1);
        addDialog.setCancelable(true);
        // inputPasssword1 and inputConfirmPasssword1 are the plain-text password rows, unused here;
        // the first, second and third options are access, attendance and both.
        final WifiScanFormBinding form = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_device, null, false);
        addDialog.setContentView(form.getRoot());
        addDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        form.header.setTitle(AppUtils.getDeviceName2(device));
        form.header.setOnHeaderActionClickListener(() -> addDialog.dismiss());
        form.inputPasssword1.setVisibility(View.GONE);
        form.inputConfirmPasssword1.setVisibility(View.GONE);
        // The first option, mode 1, is preselected.
        form.firstOption.setChecked(true);
        form.rplSubmit.setOnRippleCompleteListener(rippleView -> {
            String description = form.inputDescription.getText().trim();
            String ssid = form.inputSsid.getText().trim();
            // The password is not trimmed, so spaces count; it only has to equal the confirmation,
            // so an empty password with an empty confirmation passes.
            String password = form.inputPasssword.getText();
            boolean valid = true;
            if (description.isEmpty()) {
                form.inputDescription.setError("Description can't be empty");
                valid = false;
            }
            if (ssid.isEmpty()) {
                form.inputSsid.setError("Wi-Fi name can't be empty");
                valid = false;
            }
            if (!password.equals(form.inputConfirmPasssword.getText())) {
                form.inputConfirmPasssword.setError("Passwords do not match");
                valid = false;
            }
            // All field errors are set before returning, so they show together; a valid form still
            // stops when checkNetwork fails, since the save needs the server.
            if (!valid || !AppUtils.checkNetwork(context, true))
                return;
            // Mode is 1 for the first option, 2 for the second and 3 otherwise.
            int mode = form.firstOption.isChecked() ? 1 : form.secondOption.isChecked() ? 2 : 3;
            configureDevice(device, description, ssid, password, mode);
        });
        addDialog.show();
    }

    /**
     * Sends the Wi-Fi, time zone, description and company to the device (command 0xB1 with the
     * payload layout of ChangeSSIDActivity) and saves the device once it answers status 1.
     */
    @SuppressLint("MissingPermission")
    void configureDevice(BleScanResult device, String description, String ssid, String password, int mode) {
        AppUtils.showProgress(context, "Configuring device...", false);
        // Device type 1 selects one set of service and characteristic UUIDs; any other type
        // selects the second set.
        final boolean type1 = device.getDeviceType() == 1;
        final java.util.UUID service = java.util.UUID.fromString(type1 ? "49535343-FE7D-4AE5-8FA9-9FAFD205E455" : "ed2b4e3a-2820-492f-9507-df165285e831");
        // Notifications are appended here until together they decode to a whole frame.
        final java.io.ByteArrayOutputStream reply = new java.io.ByteArrayOutputStream();
        // TRANSPORT_LE forces a BLE link. GATT callbacks don't run on the main thread, so all UI
        // work from them is posted to handler.
        device.getResult().getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            // Set once a whole reply frame arrives, so the disconnect that follows doesn't raise
            // the communication error.
            boolean answered;

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // 23 is the default BLE ATT MTU, so the size stays as it is; the request is
                    // there because its callback starts service discovery.
                    gatt.requestMtu(23);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Every disconnect closes the connection, whether after a reply or a failure;
                    // without a reply first, the error alert is shown on the main thread.
                    gatt.close();
                    if (!answered)
                        handler.post(() -> {
                            AppUtils.dismissProgress();
                            AppUtils.showAlert(context, "Error in communication. Please try again");
                        });
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                gatt.discoverServices();
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                try {
                    // A missing service, characteristic or descriptor throws here, and the
                    // disconnect that follows leads to the error alert.
                    BluetoothGattCharacteristic notify = gatt.getService(service).getCharacteristic(java.util.UUID.fromString(
                            type1 ? "49535343-1E4D-4BD9-BA61-23C647249616" : "ed2b4e3c-2820-492f-9507-df165285e831"));
                    gatt.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor descriptor = notify.getDescriptor(java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    // Writing 0x01 0x00 to the standard client configuration descriptor (0x2902)
                    // turns notifications on at the device; setCharacteristicNotification alone
                    // only enables them on the phone.
                    descriptor.setValue(new byte[]{0x01, 0x00});
                    gatt.writeDescriptor(descriptor);
                } catch (Exception e) {
                    gatt.disconnect();
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // The packet is written only after the descriptor write completes, so the device's
                // reply can't arrive before notifications are on.
                BluetoothGattCharacteristic write = gatt.getService(service).getCharacteristic(java.util.UUID.fromString(
                        type1 ? "49535343-8841-43F4-A8D4-ECBE34729BB3" : "ed2b4e3b-2820-492f-9507-df165285e831"));
                // Offsets: SSID 0–31, password 32–63, byte 64, time-zone sign, hours and minutes
                // 65–67, NTP host 68–99, description 100–115, company id 116–119, server code 120,
                // company name 124–154; bytes not set stay zero.
                byte[] payload = new byte[156];
                copy(ssid, payload, 0, 32);
                copy(password, payload, 32, 32);
                payload[64] = 0x01;
                // Offset in minutes of the login time zone at this moment, so daylight saving
                // counts. For UTC−5 it is −300, so byte 65 becomes 0x01 and 300 goes to both
                // helpers; zero or positive offsets give 0x02.
                int offset = java.util.TimeZone.getTimeZone(AppUtils.getLoginInfo().getTimezone()).getOffset(System.currentTimeMillis()) / 60000;
                payload[65] = (byte) (offset < 0 ? 0x01 : 0x02);
                payload[66] = (byte) AppUtils.getHoursFromMinutes(Math.abs(offset));
                payload[67] = (byte) AppUtils.getMinutes(Math.abs(offset));
                copy("0.in.pool.ntp.org", payload, 68, 32);
                copy(description, payload, 100, 16);
                int companyId = AppUtils.getLoginResponse().getData().getCompany_id();
                // Little-endian: company id 258 (0x0102) gives 0x02, 0x01, 0x00, 0x00 at 116–119.
                for (int i = 0; i < 4; i++)
                    payload[116 + i] = (byte) (companyId >> (8 * i));
                payload[120] = AppUtils.getServerCode(context);
                copy(AppUtils.getLoginInfo().getCompanyName(), payload, 124, 31);
                // The first two bytes of the advertisement's first manufacturer-specific entry go
                // to the cipher, together with the key for this device type and command 0xB1.
                byte[] record = device.getResult().getScanRecord().getManufacturerSpecificData().valueAt(0);
                write.setValue(PacketCipher.encryptWithContext(context, AppUtils.getDeviceKey(device.getDeviceType()),
                        new byte[]{record[0], record[1]}, payload, 0xB1, true));
                gatt.writeCharacteristic(write);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // The whole buffer is decoded and decrypted again after every notification.
                reply.write(characteristic.getValue(), 0, characteristic.getValue().length);
                int[] frame;
                try {
                    frame = PacketCipher.decryptToInts(Base64.decode(reply.toByteArray(), Base64.NO_WRAP));
                    // The length is little-endian in bytes 1 and 2; for 0x0A 0x00 it is 10, so
                    // frame[9] must be 0xBB. A frame that doesn't check out yet, or one whose
                    // indexing throws, waits for the next notification.
                    int length = frame[1] + 256 * frame[2];
                    if (frame[0] != 0xAA || length > frame.length || frame[length - 1] != 0xBB)
                        return;
                } catch (Exception e) {
                    // the frame arrives in several notifications; wait for the rest
                    return;
                }
                answered = true;
                gatt.disconnect();
                // Byte 7 is the status; only 1 leads to saveDevice, while the disconnect above
                // ends the connection either way.
                final boolean accepted = frame[7] == 1;
                handler.post(() -> {
                    if (accepted) {
                        saveDevice(device.getDeviceMacAddress(), description, ssid, password, mode);
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, "Error in communication. Please try again");
                    }
                });
            }
        }, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * getBytes uses the platform default charset; at most max bytes are copied, so a 40-byte SSID
     * keeps its first 32, and shorter text leaves the rest of its field zero.
     */
    static void copy(String text, byte[] payload, int at, int max) {
        byte[] bytes = text.getBytes();
        System.arraycopy(bytes, 0, payload, at, Math.min(bytes.length, max));
    }

    /**
     * Runs on the main thread once the device has accepted its configuration; the server's answer
     * comes back to onApiResponse as request 23.
     */
    void saveDevice(String macAddress, String description, String ssid, String password, int mode) {
        try {
            JSONObject params = new JSONObject();
            // id 0 asks for a new device; the MAC is the device's serial and cid.
            params.put("id", 0);
            params.put("int_cid", macAddress);
            params.put("int_serial", macAddress);
            params.put("str_macid", macAddress);
            params.put("str_description", description);
            params.put("ssid", ssid);
            params.put("password", password);
            params.put("mode", mode);
            AppUtils.showProgress(context);
            ApiClient.updateDevice(context, 23, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestId, String response) {
        // Progress is hidden for every request id before the answer is read.
        AppUtils.dismissProgress();
        if (requestId == 5) {
            readAddedDevices(response);
            return;
        }
        if (requestId == 23) {
            try {
                JSONObject result = new JSONObject(response);
                // On success the dialog closes, RESULT_OK tells the caller a device was added, and
                // request 74 follows; otherwise the server's message is shown and the dialog stays
                // open for another try.
                if (result.getInt("status_code") == 200) {
                    if (addDialog != null)
                        addDialog.dismiss();
                    AppUtils.showToast(context, result.getString("message"), Toast.LENGTH_LONG);
                    setResult(RESULT_OK);
                    ApiClient.getUserStatus(context, 74, this);
                } else {
                    AppUtils.showAlert(context, result.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestId == 74) {
            try {
                int status = new JSONObject(response).getInt("int_current_status2");
                // A non-zero status opens the screen AppUtils picks for it; zero just closes this
                // one, keeping RESULT_OK.
                if (status != 0)
                    AppUtils.startActivityTransition(this, AppUtils.getStartActivityForRole(status), true, true, null);
                else
                    finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        // Every failed request, whatever its id, ends with the same general alert; after a failed
        // request 5, addedDevices stays as it was.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}

package com.calvoria.biotworld.bledevice;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import com.calvoria.biotworld.utility.AppUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for one of the company's biometric BLE devices, which this machine lacks, on
 * Robolectric's Bluetooth shadows (the radio; the phone's Bluetooth must be on). It advertises as
 * the app's scans expect (service 3a4e2bed..., manufacturer data: two IV bytes, a spare byte, the
 * device type, the MAC), serves the GATT service the app opens (write and notify characteristics),
 * decodes each PacketCipher packet written to it with its key and answers in the same framing:
 * status 1 (or the one set by refuse) and the payload the app reads for that command. It keeps
 * what it was sent.
 */
public class BleDevice {
    public static final int FIRMWARE_VERSION = 0x22, SET_WIFI = 0xB1, SET_NAME = 0xB4;
    static final UUID ADVERTISED = UUID.fromString("3a4e2bed-0000-1000-8000-00805f9b34fb");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final int type;
    final byte[] iv = {0x5A, 0x3C};
    public String version = "2.1";
    /** Set by the packets received: the door name, the Wi-Fi and the company it reports to. */
    public String name = "", ssid = "", password = "";
    public int companyId;
    /** The signal strength its scan results report, in dBm: nearer is higher. */
    public int rssi = -55;
    /** Every packet received: command and data. */
    public final List<int[]> received = new ArrayList<>();
    private final Map<Integer, Integer> refused = new HashMap<>();
    private final Map<Integer, byte[]> payloads = new HashMap<>();

    /** A device of type 2 (the ed2b4e3a service); mac as 12 hex digits. */
    public BleDevice(String mac) {
        this(mac, 2);
    }

    public BleDevice(String mac, int type) {
        this.mac = mac.toUpperCase();
        this.type = type;
    }

    /** Answers this command with this status instead of 1. */
    public BleDevice refuse(int command, int status) {
        refused.put(command, status);
        return this;
    }

    /** Answers this command with this payload (default: none, or the version for 0x22). */
    public BleDevice answer(int command, byte[] payload) {
        payloads.put(command, payload);
        return this;
    }

    /** The data of the last packet of this command, or null. */
    public byte[] lastData(int command) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i)[0] == command) {
                int[] packet = received.get(i);
                byte[] data = new byte[packet.length - 1];
                for (int j = 1; j < packet.length; j++) data[j - 1] = (byte) packet[j];
                return data;
            }
        }
        return null;
    }

    /** The phone's side: Bluetooth on, and the scan and connect permissions granted. */
    public static void radioOn() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Starts advertising: scans running now and those started later see it. */
    public BleDevice advertise() {
        StringBuilder colons = new StringBuilder();
        for (int i = 0; i < 12; i += 2) colons.append(i == 0 ? "" : ":").append(mac, i, i + 2);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(colons.toString());
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName("BIOT-" + mac.substring(6));
        shadowDevice.setGattConnectionInterceptor(this::connected);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            boolean seen = scan.scanFilters() == null || scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters() == null ? new ArrayList<ScanFilter>() : scan.scanFilters()) seen |= filter.matches(result);
            if (seen && scan.scanCallback() != null) scan.scanCallback().onScanResult(1, result);
        }
        return this;
    }

    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        long low = ADVERTISED.getLeastSignificantBits(), high = ADVERTISED.getMostSignificantBits();
        for (int i = 0; i < 8; i++) out.write((int) (low >> (8 * i)));
        for (int i = 0; i < 8; i++) out.write((int) (high >> (8 * i)));
        out.write(13);
        out.write(0xFF);
        out.write(0x59);
        out.write(0x00);
        out.write(iv[0]);
        out.write(iv[1]);
        out.write(0);
        out.write(type);
        for (int i = 0; i < 12; i += 2) out.write(Integer.parseInt(mac.substring(i, i + 2), 16));
        return out.toByteArray();
    }

    private UUID uuid(String type1, String other) {
        return UUID.fromString(type == 1 ? type1 : other);
    }

    /** A connection the app opened: serve the service, then connect as the radio does, later. */
    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattCallback app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(uuid("49535343-FE7D-4AE5-8FA9-9FAFD205E455", "ed2b4e3a-2820-492f-9507-df165285e831"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(uuid("49535343-8841-43F4-A8D4-ECBE34729BB3", "ed2b4e3b-2820-492f-9507-df165285e831"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid("49535343-1E4D-4BD9-BA61-23C647249616", "ed2b4e3c-2820-492f-9507-df165285e831"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                if (characteristic == write) reply(g, app, notify, characteristic.getValue());
            }
        });
        new Handler(Looper.getMainLooper()).post(gatt::connect);
    }

    private void reply(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify, byte[] written) {
        int[] packet = crypt(Cipher.DECRYPT_MODE, Base64.decode(written, Base64.NO_WRAP));
        int size = packet[1] | packet[2] << 8, length = packet[8] | packet[9] << 8, command = packet[6];
        int[] record = new int[length + 1];
        record[0] = command;
        System.arraycopy(packet, 10, record, 1, length);
        received.add(record);
        int check = 0;
        for (int i = 0; i < size - 2; i++) check ^= packet[i];
        byte[] data = lastData(command);
        if (command == SET_NAME) name = text(data, 0, 16);
        if (command == SET_WIFI) {
            ssid = text(data, 0, 32);
            password = text(data, 32, 32);
            companyId = (data[116] & 0xFF) | (data[117] & 0xFF) << 8 | (data[118] & 0xFF) << 16 | (data[119] & 0xFF) << 24;
        }
        int status = packet[0] != 0xAA || packet[size - 1] != 0xBB || packet[size - 2] != (check & 0xFF) ? 0 : refused.getOrDefault(command, 1);
        byte[] payload = payloads.get(command);
        if (payload == null && command == FIRMWARE_VERSION) {
            payload = new byte[39];
            byte[] text = version.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(text, 0, payload, 16, text.length);
        }
        String answer = Base64.encodeToString(frame(command, status, payload == null ? new byte[0] : payload), Base64.NO_WRAP);
        Handler radio = new Handler(Looper.getMainLooper());
        for (int at = 0; at < answer.length(); at += 20) {
            byte[] chunk = answer.substring(at, Math.min(answer.length(), at + 20)).getBytes(StandardCharsets.US_ASCII);
            radio.post(() -> {
                notify.setValue(chunk);
                app.onCharacteristicChanged(gatt, notify, chunk);
            });
        }
    }

    /** The app's framing, status in place of the packet's 8th byte, encrypted. */
    private byte[] frame(int command, int status, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = payload.length + 12;
        out.write(0xAA);
        out.write(size);
        out.write(size >> 8);
        out.write(1);
        out.write(1);
        out.write(1);
        out.write(command);
        out.write(status);
        out.write(payload.length);
        out.write(payload.length >> 8);
        out.write(payload, 0, payload.length);
        int check = 0;
        for (byte b : out.toByteArray()) check ^= b;
        out.write(check);
        out.write(0xBB);
        while (out.size() % 16 != 0) out.write(0);
        int[] encrypted = crypt(Cipher.ENCRYPT_MODE, out.toByteArray());
        byte[] bytes = new byte[encrypted.length];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) encrypted[i];
        return bytes;
    }

    /** AES/CBC without padding, with the device type's key and this device's IV bytes, zero-filled to 16. */
    private int[] crypt(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(AppUtils.getDeviceKey(type), 16), "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
            byte[] output = cipher.doFinal(input);
            int[] unsigned = new int[output.length];
            for (int i = 0; i < output.length; i++) unsigned[i] = output[i] & 0xFF;
            return unsigned;
        } catch (Exception e) {
            throw new IllegalStateException("device cannot read the packet", e);
        }
    }

    private static String text(byte[] data, int from, int length) {
        int end = from;
        while (end < from + length && end < data.length && data[end] != 0) end++;
        return new String(data, from, end - from, StandardCharsets.UTF_8);
    }
}

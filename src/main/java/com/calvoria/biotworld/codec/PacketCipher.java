/*
 * Builds a framed command packet, XOR-checksums it, zero-pads it to whole 16-byte blocks and
 * encrypts it with AES/CBC without padding, returning Base64 text. Key and IV live in static
 * fields set by each encrypt call, and decryptToInts reuses them, so decryption uses whatever the
 * most recent encrypt call supplied.
 */
package com.calvoria.biotworld.codec;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PacketCipher {

    /**
     * Shared by buildPacket and decryptToInts; null until the first encrypt call.
     */
    private static SecretKeySpec key;
    private static IvParameterSpec iv;
    static Context appContext;

    public static String lastLog = "";

    public static String encrypt(Context context, byte[] mKey, byte[] mIv, byte[] data, int command) {
        return encryptWithContext(context, mKey, mIv, data, command, true);
    }

    /**
     * first is written as 1 or 0 into the header's first-packet byte; encrypt always passes true.
     */
    public static String encryptWithContext(Context context, byte[] mKey, byte[] mIv, byte[] data, int command, boolean first) {
        appContext = context;
        setKeyAndIv(mKey, mIv);
        return buildPacket(command, data, first);
    }

    /**
     * Copies key and IV into 16-byte arrays whose unused tail stays zero, so inputs of up to 16
     * bytes fit; a longer array makes System.arraycopy throw IndexOutOfBoundsException.
     */
    private static void setKeyAndIv(byte[] mKey, byte[] mIv) {

        byte[] key = new byte[16], iv = new byte[16];
        Arrays.fill(key, (byte) 0x00);
        System.arraycopy(mKey, 0, key, 0, mKey.length);

        PacketCipher.key = new SecretKeySpec(key, "AES");

        Arrays.fill(iv, (byte) 0x00);
        System.arraycopy(mIv, 0, iv, 0, mIv.length);
        PacketCipher.iv = new IvParameterSpec(iv);
    }

    /**
     * Layout: 0xAA, little-endian size of data length plus 12, bytes 1 and 1, first flag, command,
     * byte 1, little-endian data length, data, checksum, 0xBB. With 5 data bytes that is 9 + 5 + 2
     * = 16 bytes and no padding; 6 bytes give 17, padded to 32.
     */
    private static String buildPacket(int command, byte[] data, boolean first) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();

        raw.write(0xAA);

        raw.write((byte) ((data.length + 12) & 0xFF));		// Command packet size
        raw.write((byte) (((data.length + 12) >> 8) & 0xFF));

        raw.write(1);

        raw.write(1);

        raw.write(first ? 1 : 0);		// First-packet flag

        // write keeps only the low 8 bits, so a command above 255 wraps.
        raw.write(command);		// Command

        raw.write(1);

        raw.write((byte) (data.length & 0xFF));		// Data length
        raw.write((byte) ((data.length >> 8) & 0xFF));

        raw.write(data, 0, data.length);		// Put data

        // XOR of every byte written so far, header and data included, taken before the 0xBB end
        // marker is added.
        raw.write(checksum(raw.toByteArray()));	// Checksum

        raw.write(0xBB);		// Ending the packet

        // Pad to the AES block size
        while (raw.size() % 16 != 0)
            raw.write(0);

        byte[] dbuffer = raw.toByteArray();

        Cipher cipher;

        if (key == null || iv == null)
            return null;

        try {
            // NoPadding makes doFinal reject input that is not whole 16-byte blocks, hence the
            // zero padding above; each failure here prints a stack trace and returns null.
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e1) {
            e1.printStackTrace();
            return null;
        }

        byte[] enc;
        try {
            enc = cipher.doFinal(dbuffer);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }

        Log.e("COPY_COPY", lastLog = "Packet encrypted, length: " + enc.length);

        return Base64.encodeToString(enc, Base64.NO_WRAP);
    }

    /**
     * Widens each decrypted signed byte to 0..255, so 0xFF becomes 255 rather than -1; input whose
     * length is not a multiple of 16 makes doFinal fail and null is returned.
     */
    public static int[] decryptToInts(byte[] enc) {
        Cipher cipher;

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e1) {
            e1.printStackTrace();
            return null;
        }

        byte[] d;
        try {
            d = cipher.doFinal(enc);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }

        int[] dint = new int[d.length];
        for (int i = 0; i < d.length; i++)
            dint[i] = ((int) d[i] & 0xFF);

        return dint;
    }

    /**
     * Example: 0xAA, 0x11, 0x00 give 0xAA ^ 0x11 ^ 0x00 = 0xBB.
     */
    private static byte checksum(byte[] data) {
        byte checksum = 0;
        for (byte data1 : data)
            checksum ^= data1;

        return checksum;
    }
}

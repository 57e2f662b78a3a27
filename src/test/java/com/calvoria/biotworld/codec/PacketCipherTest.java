/*
 * Round-trips packets through PacketCipher. encrypt builds a framed packet and returns it as
 * unwrapped Base64, and decryptToInts turns the decoded bytes back into the frame as ints. The
 * tests check the frame against expected values, the XOR checksum and the padding to 16-byte
 * blocks.
 */
package com.calvoria.biotworld.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PacketCipherTest {

    @Test
    public void packetIsFramedEncryptedAndDecodedBack() {
        byte[] key = {1, 2, 3, 4, 5, 6};
        byte[] iv = {9, 8, 7};
        byte[] data = {0x10, 0x20, 0x30};

        String packet = PacketCipher.encrypt(RuntimeEnvironment.getApplication(), key, iv, data, 0x41);
        byte[] enc = Base64.decode(packet, Base64.NO_WRAP);
        // The encrypted form is 16 bytes, the same length as the expected frame below.
        assertEquals(16, enc.length);

        int[] plain = PacketCipher.decryptToInts(enc);
        int[] expected = {0xAA, 15, 0, 1, 1, 1, 0x41, 1, 3, 0, 0x10, 0x20, 0x30, 0, 0xBB, 0};
        int checksum = 0;
        // The checksum is the XOR of the first 13 values, all that come before its own slot, and
        // is stored at index 13.
        for (int i = 0; i < 13; i++) checksum ^= expected[i];
        expected[13] = checksum;
        assertArrayEquals(expected, plain);
    }

    @Test
    public void laterPacketsClearTheFirstFlagAndPadToBlocks() {
        byte[] data = new byte[21];
        // Sends 21 zero bytes with the flag false, using one-byte key and IV arrays.
        String packet = PacketCipher.encryptWithContext(RuntimeEnvironment.getApplication(),
                new byte[]{7}, new byte[]{7}, data, 2, false);
        int[] plain = PacketCipher.decryptToInts(Base64.decode(packet, Base64.NO_WRAP));

        // 48 is three 16-byte blocks. Index 8 holds the data length 21, and 0xBB sits at index 32,
        // right after the 21 data bytes and the checksum, as it sits at index 14 in the first
        // test.
        assertEquals(48, plain.length);
        assertEquals(0, plain[5]);
        assertEquals(33, plain[1]);
        assertEquals(21, plain[8]);
        assertEquals(0xBB, plain[32]);
        assertEquals(0, plain[47]);
    }
}

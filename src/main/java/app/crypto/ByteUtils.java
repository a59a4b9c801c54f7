/*
 * Static byte helpers: short random arrays drawn from one lazily created SecureRandom, array
 * concatenation, unpadded single-line Base64, and packing of chars, shorts, longs and single bytes
 * into byte arrays.
 */
package app.crypto;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    /**
     * Created at most once by getSecureRandom; volatile lets the unsynchronized first check see a
     * fully constructed instance.
     */
    public static volatile SecureRandom random;

    /**
     * Double-checked locking: the fast path skips the lock once the instance exists, and the
     * second null check inside the lock stops two racing threads from each creating one.
     */
    public static SecureRandom getSecureRandom() {
        if (random != null) {
            return random;
        }
        synchronized (ByteUtils.class) {
            if (random == null) {
                random = new SecureRandom();
            }
        }
        return random;
    }

    public static byte[] randomTwoBytes() {
        final byte[] randomBytes = new byte[2];
        getSecureRandom().nextBytes(randomBytes);
        return randomBytes;
    }

    public static byte[] randomFourBytes() {
        final byte[] randomBytes = new byte[4];
        getSecureRandom().nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     * Returns null when called with no arrays; a null element throws. Example: {1,2} and {3} give
     * a total of 3, copyOf yields {1,2,0}, then the arraycopy at offset 2 yields {1,2,3}.
     */
    public static byte[] concat(byte[]... arrays) {
        int aggregateSize = 0;
        for (byte[] arr : arrays) {
            aggregateSize += arr.length;
        }
        byte[] outputArr = null;
        int currentOffset = 0;
        for (byte[] arr : arrays) {
            if (outputArr == null) {
                outputArr = Arrays.copyOf(arr, aggregateSize);
                currentOffset = arr.length;
            } else {
                System.arraycopy(arr, 0, outputArr, currentOffset, arr.length);
                currentOffset += arr.length;
            }
        }
        return outputArr;
    }

    public static String toBase64(byte[] bytes) {
        // NO_PADDING drops trailing '=' and NO_WRAP drops line breaks, so 2 bytes encode to 3
        // characters instead of 4.
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static byte[] charsToBytes(char high, char low) {
        // Keeps only the low 8 bits of each char, so 'A' (0x41) gives 0x41 but 0x1234 gives 0x34.
        return new byte[]{(byte) (high & 0xff), (byte) (low & 0xff)};
    }

    // little-endian
    public static byte[] shortToBytes(short input) {
        // Example: 0x1234 gives {0x34, 0x12}.
        final byte[] data = new byte[2];
        data[0] = (byte) input;
        data[1] = (byte) (input >> 8);
        return data;
    }

    // little-endian
    public static byte[] longToBytes(long x) {
        // Byte i holds bits 8i to 8i+7, so 1L gives {1,0,0,0,0,0,0,0}.
        byte[] buffer = new byte[8];
        buffer[0] = (byte) x;
        buffer[1] = (byte) (x >> 8);
        buffer[2] = (byte) (x >> 16);
        buffer[3] = (byte) (x >> 24);
        buffer[4] = (byte) (x >> 32);
        buffer[5] = (byte) (x >> 40);
        buffer[6] = (byte) (x >> 48);
        buffer[7] = (byte) (x >> 56);
        return buffer;
    }

    public static byte[] byteToArray(byte byteValue) {
        byte[] resultArray = new byte[1];
        resultArray[0] = byteValue;
        return resultArray;
    }
}

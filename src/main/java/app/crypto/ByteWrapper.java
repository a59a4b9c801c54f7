/*
 * Holds a byte array and renders it as unpadded, unwrapped Base64.
 */
package app.crypto;

public class ByteWrapper {
    public final byte[] bytes;

    public ByteWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String toBase64() {
        return ByteUtils.toBase64(bytes);
    }
}

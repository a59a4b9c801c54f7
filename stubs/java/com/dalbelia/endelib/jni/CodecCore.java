// Stand-in for the native "enDeLib" codec (not served here): the shared core of the v2/v3 ciphers
// and the v3 signature. A reversible cipher and a signature of this project's own making, written
// in plain Java so the backend stand-in can reuse the very same classes on the JVM.
//
// Scheme (both sides must follow it exactly):
//   keys      encKey = first 16 bytes of SHA-256(PROJECT_KEY + "|enc|" + version)
//             macKey = SHA-256(PROJECT_KEY + "|mac|" + version)          (version = "v2" or "v3")
//   enCode    iv = 16 random bytes; ct = AES/CBC/PKCS5Padding(encKey, iv, UTF-8 plaintext);
//             tag = HMAC-SHA256(macKey, iv || ct); result = Base64(NO_WRAP)(iv || ct || tag)
//   deCode    Base64-decode, check the 32-byte tag (constant time), decrypt; any failure gives ""
//   enSign    lower-case hex of HMAC-SHA256(signKey, UTF-8 data), 64 characters, where
//             signKey = SHA-256(PROJECT_KEY + "|sign|" + version)
package com.dalbelia.endelib.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CodecCore {
    /** Fixed project key all key material is derived from. */
    public static final String PROJECT_KEY = "medicine-endelib-4.1-project-key";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final byte[] encKey;
    private final byte[] macKey;
    private final byte[] signKey;

    public CodecCore(String version) {
        encKey = Arrays.copyOf(sha256(PROJECT_KEY + "|enc|" + version), 16);
        macKey = sha256(PROJECT_KEY + "|mac|" + version);
        signKey = sha256(PROJECT_KEY + "|sign|" + version);
    }

    public String encode(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(iv));
            byte[] ct = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + ct.length + 32];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            System.arraycopy(hmac(macKey, out, iv.length + ct.length), 0, out, iv.length + ct.length, 32);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public String decode(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(cipherText, Base64.DEFAULT);
            int ctLen = in.length - 16 - 32;
            if (ctLen <= 0 || ctLen % 16 != 0) {
                return "";
            }
            byte[] tag = Arrays.copyOfRange(in, 16 + ctLen, in.length);
            if (!MessageDigest.isEqual(tag, hmac(macKey, in, 16 + ctLen))) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, ctLen), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public String sign(String data) {
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        byte[] mac = hmac(signKey, bytes, bytes.length);
        StringBuilder sb = new StringBuilder(64);
        for (byte b : mac) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] hmac(byte[] key, byte[] data, int len) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(data, 0, len);
            return mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Hashes a string's bytes in a chosen charset with MD5 and writes each digest byte as two
 * lowercase hex digits.
 */
package util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，输出 32 位小写十六进制字符串。
 */
public class Md5Util {

    public static String encode(String text, String charsetName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Charset.forName throws an unchecked exception for an unknown or unsupported charset
            // name, and a null text throws as well.
            byte[] digest = md.digest(text.getBytes(Charset.forName(charsetName)));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask keeps a negative byte's sign bits out of the high digit. For example,
                // byte 0xA5 gives 10 and 5, which become "a5".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is not expected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}

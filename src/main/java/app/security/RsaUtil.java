/*
 * Encrypts strings with an RSA public key and decrypts them with the matching private key. Both
 * keys come from EnDeCode.getDbMm as Base64 text and are cached in static fields. encrypt and
 * decrypt each build a key spec from that text, set up a PKCS#1 cipher and pass the bytes through
 * doFinalBlocks in fixed-size chunks. Checked crypto failures end in null.
 */
package app.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.dalbelia.endelib.jni.v1.EnDeCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.sign.LogUtils;

/**
 * RSA 加解密 <br>
 * <p>
 * 不要，改用其他
 */
@Deprecated
public class RsaUtil {

    /**
     * The caches are shared by every caller, and an empty value means "not loaded yet". If getDbMm
     * returns empty or null, the next call fetches again.
     */
    public static String publicKeyCache = "";
    public static String privateKeyCache = "";

    /**
     * 获取公钥(BASE64编码)，首次获取后缓存
     */
    public static String getPublicKey(Context context) {
        if (TextUtils.isEmpty(publicKeyCache)) {
            EnDeCode enDeCode = new EnDeCode();
            publicKeyCache = enDeCode.getDbMm(context, 1);
        }
        return publicKeyCache;
    }

    /**
     * 分段加解密
     *
     * @param bytes     被加解密内容的字节数组
     * @param cipher    用于加解密的类
     * @param fixLength 每段的固定字节长度
     * @return 各段结果依次拼接后的字节数组，失败返回null
     */
    public static byte[] doFinalBlocks(byte[] bytes, Cipher cipher, int fixLength) {
        //开辟一个数组输出流，存储加解密后的内容，自动变长
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // from moves forward a whole fixLength each pass. For 300 bytes with fixLength 117, the
        // chunks are 117, 117 and 66, and from goes 0, 117, 234, 351, which ends the loop. Empty
        // input gives an empty array, not null.
        int from = 0;
        int blockLen = bytes.length;
        try {
            while (blockLen - from > 0) {
                if (blockLen - from >= fixLength) {
                    out.write(cipher.doFinal(bytes, from, fixLength));
                } else {
                    out.write(cipher.doFinal(bytes, from, blockLen - from));
                }
                from = from + fixLength;
            }
            out.close();
        } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            // If one chunk fails, everything already written is dropped.
            return null;
        }
        return out.toByteArray();
    }

    /**
     * 获取私钥(BASE64编码)，首次获取后缓存
     */
    public static String getPrivateKey(Context context) {
        if (TextUtils.isEmpty(privateKeyCache)) {

            EnDeCode enDeCode = new EnDeCode();
            privateKeyCache = enDeCode.getDbMm(context, 2);
        }
        return privateKeyCache;
    }

    /**
     * 使用公钥加密
     *
     * @param context 上下文
     * @param str     待加密字符串
     * @return BASE64编码的加密结果，失败返回null
     */
    public static String encrypt(Context context, String str) {
        try {
            //base64编码的公钥
            byte[] decoded = Base64.decode(getPublicKey(context), Base64.DEFAULT);
            // The public key must be X.509 SubjectPublicKeyInfo bytes. decrypt expects PKCS#8 for
            // the private key.
            PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
            //RSA加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //117 模长 采用公钥加密，
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // 117 is 128 minus the 11 bytes of PKCS#1 v1.5 padding, so each chunk becomes exactly
            // one 128-byte block. decrypt splits on that size. getBytes uses the platform default
            // charset, the same one new String uses in decrypt.
            byte[] doFinalBlocks = doFinalBlocks(str.getBytes(), cipher, 117);
            if (doFinalBlocks == null) {
                return null;
            }
            // Base64.DEFAULT adds line breaks, which Base64.decode with DEFAULT accepts in
            // decrypt.
            return Base64.encodeToString(doFinalBlocks, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用私钥解密
     *
     * @param context 上下文
     * @param str     传入待解密字符串(BASE64编码)
     * @return 解密字符串，失败返回null
     */
    public static String decrypt(Context context, String str) {
        try {
            //base64编码的私钥
            byte[] decoded = Base64.decode(getPrivateKey(context), Base64.DEFAULT);
            PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
            //RSA解密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //128 模长 采用私钥解密
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            // Invalid Base64 here throws IllegalArgumentException. It is not in the catch list, so
            // it reaches the caller.
            byte[] doFinalBlocks = doFinalBlocks(Base64.decode(str, Base64.DEFAULT), cipher, 128);
            if (doFinalBlocks == null) {
                return null;
            }
            String t = new String(doFinalBlocks);
            // Only the length is logged, never the decrypted text.
            LogUtils.logVerbose("解密后数据长度 --> " + t.length());
            return t;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }


}

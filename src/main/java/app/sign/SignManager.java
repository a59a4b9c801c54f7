/*
 * Routes signing, encryption and decryption through a lazily created native codec held on a shared
 * singleton. getType always returns 4, so encrypt and decrypt take the V3 branch. Every V3 path
 * goes through getV3Codec, which can refuse a debug codec. signParams, sign, encrypt and decrypt
 * turn that refusal or a null result into an empty string instead of throwing.
 */
package app.sign;

import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.endelib.jni.v2.EnDeCodeV2;
import com.dalbelia.endelib.jni.v3.EnDeCodeV3;

import org.json.JSONObject;

import app.security.RsaUtil;

/**
 * @Description 签名管理
 */
public class SignManager {

    public static SignManager instance;

    public final String version = "4.1";
    public final int type = 4;
    public EnDeCodeV2 enDeCodeV2 = null;
    public EnDeCodeV3 enDeCodeV3 = null;
    public static boolean debugAllowed;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance; the constructor is
     * public, so other instances can still be made directly.
     */
    public static synchronized SignManager getInstance() {
        if (instance == null) {
            instance = new SignManager();
        }
        return instance;
    }

    public SignManager() {
    }

    /**
     * Appends the current time as a final time field, then signs; the returned value is the
     * signature followed directly by the same millisecond digits. For example, {"a":1} at time
     * 1000 signs a=1&time=1000 and returns the signature plus 1000. An empty sign string yields
     * just time=1000.
     */
    public String signParams(Context context, JSONObject obj) {
        long timestamp = System.currentTimeMillis();
        String signData = JsonSignString.toSignString(obj);
        if (TextUtils.isEmpty(signData)) {
            signData = "time=" + timestamp;
        } else {
            signData += "&time=" + timestamp;
        }
        LogUtils.logDebug("待签名数据：" + signData);
        EnDeCodeV3 codecV3 = this.getV3Codec();
        if (codecV3 == null) {
            return "";
        }
        return codecV3.enSign(context, signData) + timestamp;
    }

    // 对内容加密
    public String encrypt(Context context, String encryptContent) {
        String result;
        switch (getType()) {
            case 2:
                result = this.getV2Codec().enCode(context, encryptContent);
                break;
            case 3:
            case 4:
                EnDeCodeV3 codecV3 = this.getV3Codec();
                result = codecV3 == null ? null : codecV3.enCode(context, encryptContent);
                break;
            default:
                result = RsaUtil.encrypt(context, encryptContent);
        }
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Creates the codec on first use and keeps it. Every call re-checks isDebug and returns null
     * when it reports 1, unless the static debugAllowed flag is set.
     */
    public final EnDeCodeV3 getV3Codec() {
        if (this.enDeCodeV3 == null) {
            this.enDeCodeV3 = new EnDeCodeV3();
        }
        LogUtils.logInfo("环境：" + this.enDeCodeV3.isDebug() + " -- " + SignManager.debugAllowed);
        if (this.enDeCodeV3.isDebug() == 1 && !SignManager.debugAllowed) {
            LogUtils.logInfo("正式环境下不能使用 enDeLib-debug.arr");
            return null;
        }
        return this.enDeCodeV3;
    }

    public final EnDeCodeV2 getV2Codec() {
        if (this.enDeCodeV2 == null) {
            this.enDeCodeV2 = new EnDeCodeV2();
        }
        return this.enDeCodeV2;
    }

    // 使用So的签名加密
    public String sign(Context context, String signData) {
        EnDeCodeV3 codecV3 = this.getV3Codec();
        if (codecV3 == null) {
            return "";
        }
        return codecV3.enSign(context, signData);
    }

    // 解密
    public String decrypt(Context context, String content) {
        String data;
        switch (getType()) {
            case 2:
                data = this.getV2Codec().deCode(context, content);
                break;
            case 3:
            case 4:
                EnDeCodeV3 codecV3 = this.getV3Codec();
                data = codecV3 == null ? null : codecV3.deCode(context, content);
                break;
            default:
                data = RsaUtil.decrypt(context, content);
        }
        if (data == null) {
            data = "";
        }
        return data;
    }

    public int getType() {
        return 4;
    }

    public String getVersion() {
        return version;
    }
}

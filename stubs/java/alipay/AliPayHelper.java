// Stand-in for the Alipay payment SDK wrapper (not served here): only the members this app calls.
// There is no Alipay here, so billing is never paid: every payment answers, on the main thread,
// as not paid with the Alipay status "6001" (cancelled by the user).
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class AliPayHelper {
    /** Payment outcome: success, a message, and Alipay's result map (resultStatus, result, memo). */
    public interface PayCallback {
        void onResult(boolean success, String msg, Map<String, String> result);
    }

    private AliPayHelper() {
    }

    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        final Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, result.get("memo"), result));
        }
    }
}

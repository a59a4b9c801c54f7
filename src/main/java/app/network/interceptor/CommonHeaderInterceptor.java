/*
 * Adds identifying headers to each outgoing OkHttp request. addCommonHeaders takes one of two
 * paths. When LibraryLoader reports the library as loaded, it packs user id, package name, version
 * code, market and a millisecond timestamp into one JSON object. It runs that text through the
 * library's encrypt call and sends the URL-encoded result in a single data header, plus enType and
 * appName. Otherwise it sends the same fields as separate plain headers. intercept calls it with
 * the market fixed to "other" and then appends the stored token as token_id.
 */
package app.network.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LongLogUtils;
import com.dalbelia.basemodule.utils.UserCache;

import app.net.LibraryLoader;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class CommonHeaderInterceptor implements Interceptor {

    /**
     * Application instance captured once, when the interceptor is constructed, and reused for
     * every request.
     */
    public final Context context = BaseApplication.getInstance();

    /**
     * Static, so any builder can be decorated. It only appends headers, so calling it twice on one
     * builder sends each header name twice.
     */
    public static void addCommonHeaders(Context context, String market, Request.Builder builder) {
        if (LibraryLoader.isLoaded()) {
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("userId", "" + UserCache.getCurrentUser().getUserId());
                jsonObject.put("appName", context.getPackageName());
                jsonObject.put("versionCode", LazyUtils.getAppVersionCode(context));
                jsonObject.put("market", market);
                jsonObject.put("time", "" + System.currentTimeMillis());

                String comDataJsonText = jsonObject.toString();
                LongLogUtils.logNoop("Head明文：" + comDataJsonText);

                String clienUserData = LibraryLoader.getLibrary().encrypt(context, comDataJsonText);

                //密文做URL编码
                String encodedUserData = URLEncoder.encode(clienUserData, "utf-8");
                LongLogUtils.logNoop("Head密文：" + clienUserData);

                // Empty encoded text skips the data header, but enType and appName are still
                // added.
                if (encodedUserData != null && !TextUtils.isEmpty(encodedUserData)) {
                    builder.addHeader("data", encodedUserData);
                }
                builder.addHeader("enType", String.valueOf(LibraryLoader.getLibrary().getType()));
                builder.addHeader("appName", context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Fallback path: each field travels as its own readable header instead of inside the
            // packed data value.
            builder.addHeader("userId", "" + UserCache.getCurrentUser().getUserId());
            builder.addHeader("enType", String.valueOf(LibraryLoader.getLibrary().getType()));
            builder.addHeader("appName", context.getPackageName());
            builder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(context));
            builder.addHeader("market", market);
            builder.addHeader("time", "" + System.currentTimeMillis());
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String tokenId;
        // The assignment inside the condition reads the token only when context is non-null. A
        // null context, or a null or empty stored token, both end as an empty token_id.
        if (context == null || TextUtils.isEmpty(tokenId = UserCache.getString("token"))) {
            tokenId = "";
        }

        Request.Builder builder = chain.request().newBuilder();

        addCommonHeaders(context, "other", builder);

        builder.addHeader("token_id", tokenId);

        return chain.proceed(builder.build());
    }

}

/*
 * Adds the user id, package name, version code, a fixed market of "other", a millisecond timestamp
 * and the stored token as plain headers to every request. It matches the plain-header path of
 * CommonHeaderInterceptor.
 */
package app.network.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LongLogUtils;
import com.dalbelia.basemodule.utils.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Context context = BaseApplication.getInstance();

        // A null or empty stored token becomes "", so the token_id header is always sent.
        String tokenId = UserCache.getString("token");
        if (TextUtils.isEmpty(tokenId)) {
            tokenId = "";
        }

        Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a header already on the request with the same
        // name is sent twice.
        builder.addHeader("userId", "" + UserCache.getCurrentUser().getUserId());
        builder.addHeader("appName", context.getPackageName());
        builder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(context));
        builder.addHeader("market", "other");
        builder.addHeader("time", "" + System.currentTimeMillis());

        builder.addHeader("token_id", tokenId);

        LongLogUtils.logNoop("Head明文：" + builder.toString());

        return chain.proceed(builder.build());
    }

}

/*
 * Sends GET and POST requests through the shared OkHttp client and reports each outcome on the
 * main thread. Both public methods build a Request and pass it to enqueue. enqueue reads the
 * response on OkHttp's thread and turns it into a success flag and a text. deliver then posts that
 * text to the caller's Callback, so UI code can touch views in every callback.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 简单的 HTTP 请求工具（微信接口等不走 Retrofit 的请求），结果在主线程回调。
 */
public class HttpUtil {

    /** 所有请求共用的客户端（测试可换成指向替身服务的客户端）。 */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Exactly one of onSuccess and onFailure runs for each request, always followed by complete.
     */
    public interface Callback {
        void onSuccess(String result);

        void onFailure(String e);

        /** 在 onSuccess 或 onFailure 之后调用 */
        void complete();
    }

    /**
     * GET 请求；context 只用于确定调用方，可为 null。
     */
    public static void get(Context context, String url, Callback callback) {
        // The context parameter is not used when building or sending the request.
        enqueue(new Request.Builder().url(url).get().build(), callback);
    }

    public static void post(String url, RequestBody body, Callback callback) {
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private static void enqueue(Request request, final Callback callback) {
        // The client field is read when the call is made, so replacing it affects only later
        // requests.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null on.
                deliver(callback, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the body on every path, including when reading it
                // fails.
                try (ResponseBody body = response.body()) {
                    // A missing body counts as empty text. The body is read here on OkHttp's
                    // thread, never on the main thread.
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        deliver(callback, true, text);
                    } else {
                        // A non-2xx status goes to onFailure with the status and the body. For
                        // example, a 404 with body "not found" yields "HTTP 404 not found".
                        deliver(callback, false, "HTTP " + response.code() + " " + text);
                    }
                } catch (IOException e) {
                    // A failure while reading the body is reported like a network failure.
                    deliver(callback, false, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private static void deliver(final Callback callback, final boolean success, final String text) {
        // A null callback means the result is simply discarded.
        if (callback == null) {
            return;
        }
        // The callback runs on a later main-thread turn, never inside the OkHttp callback itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess(text);
            } else {
                callback.onFailure(text);
            }
            callback.complete();
        });
    }
}

/*
 * Logs the URL, the headers, the POST body text and up to 1 MiB of the response body through
 * LongLogUtils. The request and response are passed on unchanged.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.utils.LongLogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl requestUrl = request.url();
        Headers requestHeaders = request.headers();
        String method = request.method();

        LongLogUtils.logNoop("Logger requestUrl = " + requestUrl);
        LongLogUtils.logNoop("Logger requestHeaders = " + requestHeaders);

        // Only POST bodies are logged. PUT or PATCH bodies are skipped.
        if (method.equalsIgnoreCase("POST")) {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is written into a separate buffer for logging. The request itself is
                // passed on as it came.
                requestBody.writeTo(buffer);
                LongLogUtils.logNoop("Logger requestBody = " + buffer.readString(StandardCharsets.UTF_8));
            }
        }

        Response response = chain.proceed(request);

        // peekBody copies the bytes, so the caller can still read the full body from the returned
        // response.
        LongLogUtils.logNoop("Logger requestResult --> " + response.peekBody(1024 * 1024).string());

        return response;
    }

}

/*
 * Encrypts outgoing request data and decodes response data with the library from LibraryLoader. A
 * request whose encryptEnable header is "false" is forwarded untouched. A non-empty body is
 * replaced with a JSON object holding one URL-encoded parameter field. A missing or empty body
 * instead moves the query into a single parameter query value. After the call the response is
 * peeked, and its data field is URL-decoded, decrypted and stored back with its JSON type
 * restored, with no signing involved.
 */
package app.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LongLogUtils;

import app.net.LibraryLoader;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密请求数据，解密返回数据
 */
public class DecryptInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String encryptEnableHeader = request.header("encryptEnable");
        // Only the exact value "false" bypasses. Unlike in CryptoInterceptor, the header is not
        // removed on the other paths, so the server receives it.
        if ("false".equals(encryptEnableHeader)) {
            //Header字段encryptEnable==false则不加密
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();

        // True when the body is missing or empty, which sends the request to the query branch
        // below.
        boolean errorEncrpyt = false;

        //获得请求Body
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            //读取RequestBody内容
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            String bodyRawText = buffer.readString(StandardCharsets.UTF_8);
            LongLogUtils.logNoop("请求Body明文 --> " + bodyRawText);

            if (!TextUtils.isEmpty(bodyRawText)) {
                String cmeCmpted = LibraryLoader.getLibrary().encrypt(BaseApplication.getInstance(), bodyRawText);
                LongLogUtils.logNoop("请求Body密文 --> " + cmeCmpted);

                // A null encrypt result leaves the request unchanged, and the query branch is not
                // tried.
                if (cmeCmpted != null) {
                    String formattedBody = URLEncoder.encode(cmeCmpted, "utf-8");
                    //拿到requestBody中的数据 并加密 	在封装成requestbody对象，并返回被重写的request

                    Map<String, String> map = new HashMap<>();
                    map.put("parameter", formattedBody);
                    // Keeps the original HTTP method, so PUT or PATCH bodies are wrapped the same
                    // way as POST.
                    request = builder.method(request.method(), RequestBody.create(requestBody.contentType(), GsonUtils.toJson(map))).build();
                }
            } else {
                errorEncrpyt = true;
            }
        } else {
            errorEncrpyt = true;
        }

        if (errorEncrpyt) {
            //GET等
            HttpUrl url = request.url();
            String query = url.encodedQuery();

            //解码Query参数
            if (!TextUtils.isEmpty(query)) {
                String result = URLDecoder.decode(query, "utf-8");
                LongLogUtils.logNoop("请求Query明文 = " + result);

                if (!result.startsWith("parameter")) {
                    // Splitting on both '=' and '&' pairs tokens by position. Example: a=1&b=2
                    // gives [a,1,b,2] and {a:1,b:2}. A trailing a= leaves an odd count, and that
                    // key gets "".
                    String[] paramsArray = query.split("[=&]");

                    Map<String, String> paramsMap = new HashMap<>();

                    for (int i = 0; i < paramsArray.length; i += 2) {
                        String value = i + 1 < paramsArray.length ? paramsArray[i + 1] : "";
                        paramsMap.put(URLDecoder.decode(paramsArray[i], "utf-8"), URLDecoder.decode(value, "utf-8"));
                    }

                    String cmeCmpted = LibraryLoader.getLibrary().encrypt(BaseApplication.getInstance(), new JSONObject(paramsMap).toString());

                    String urlRawText = url.toString();
                    int index = urlRawText.indexOf("?");

                    HttpUrl newUrl = HttpUrl.parse(urlRawText.substring(0, index));
                    if (newUrl != null) {
                        // The encrypt output is URL-encoded here, and addQueryParameter then
                        // percent-encodes it again, turning each % into %25.
                        cmeCmpted = URLEncoder.encode(cmeCmpted, "utf-8");
                        LongLogUtils.logNoop("请求Query密文 --> " + cmeCmpted);

                        request = builder.url(newUrl.newBuilder().addQueryParameter("parameter", cmeCmpted).build()).build();
                    }
                }
            } else {
                // An absent or empty query still gets a parameter query value, set to the empty
                // string.
                request = builder.url(url.newBuilder().addQueryParameter("parameter", "").build()).build();
            }
        }

        Response response = chain.proceed(request);
        // At most 1 MiB is peeked. getString throws when data is missing, which lands in the catch
        // and returns the response as received.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String responseRawText = responseBody.string();

        try {
            JSONObject jsonObject = new JSONObject(responseRawText);
            String data = jsonObject.getString("data");

            if (!TextUtils.isEmpty(data)) {
                String urlDecodeStr = URLDecoder.decode(data, "utf-8");//解决数据中含有+的问题

                String result = LibraryLoader.getLibrary().decrypt(BaseApplication.getInstance(), urlDecodeStr);
                // A null decrypt result keeps the received data, but the body is still rebuilt
                // below.
                if (result != null) {
                    // Type rules follow CryptoInterceptor.putResponseData: [ and { text is parsed,
                    // quoted text is unescaped and unquoted, and other text is kept as a string.
                    if (result.equals("null")) {
                        jsonObject.put("data", null);
                    } else if (result.startsWith("[")) {
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            jsonObject.put("data", jsonArray);
                        } catch (JSONException e) {
                            jsonObject.put("data", result);
                        }
                    } else if (result.startsWith("{")) {
                        try {
                            JSONObject dataJsonObject = new JSONObject(result);
                            jsonObject.put("data", dataJsonObject);
                        } catch (JSONException e) {
                            jsonObject.put("data", result);
                        }
                    } else if (result.startsWith("\"")) {
                        result = org.apache.commons.text.StringEscapeUtils.unescapeJson(result);
                        result = result.substring(1, result.length() - 1);
                        jsonObject.put("data", result);
                    } else {
                        jsonObject.put("data", result);
                    }
                }

                String newResponseBodyStr = jsonObject.toString();
                ResponseBody rb = ResponseBody.create(responseBody.contentType(), newResponseBodyStr);
                // The original body is closed because the rebuilt one replaces it. peekBody
                // already holds the copy that is needed.
                response.body().close();
                response = response.newBuilder().body(rb).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LongLogUtils.logNoop("解密错误，数据格式有误");
        }
        return response;
    }

}

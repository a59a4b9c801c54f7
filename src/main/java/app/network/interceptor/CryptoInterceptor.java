/*
 * Rewrites requests and responses around calls to the library from LibraryLoader. intercept sets
 * an encryption switch and a signing switch from library state, and the encryptEnable and
 * signEnable headers override them per request. For POST it reads the body, attaches signing
 * headers through addSignedHeaders and, with encryption on, replaces the body with a JSON object
 * holding one parameter field. For other methods it parses the query into a map, may replace it
 * with a single parameter query value, then signs the map. After the call it peeks the response,
 * rewrites its data field through putResponseData, checks the sign header with computeDataSign and
 * substitutes signErrorResponse on a mismatch.
 */
package app.network.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LongLogUtils;

import app.net.LibraryLoader;
import app.sign.JsonSignString;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加解密拦截器
 */
public class CryptoInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //Header参数中的encryptEnable开关  用于关闭或者开启本接口请求的加解密  false表示不加解密  其余值表示加解密
        String encryptEnableHeader = request.header("encryptEnable");
        //Header中的signEnable，用于控制本次接口返回是否要进行验签。false表示不需要，其余值表示需要
        String signEnableHeader = request.header("signEnable");

        HttpUrl url = request.url();
        String encodedPath = url.encodedPath();//接口名 相对而言的路径名  主机名之后开始算

        String method = request.method();

        // Example: with no encryptEnable header and the library loaded this is true. Only the
        // exact lowercase "false" turns it off, so a header of "FALSE" or "" still leaves it on.
        boolean encryptSwitch = LibraryLoader.isLoaded();
        if (encryptEnableHeader != null) {
            //Header中的开关优先于默认值
            encryptSwitch = !"false".equals(encryptEnableHeader);
        }

        // The signing default comes from isReady rather than isLoaded, so the two switches can
        // differ for the same request.
        boolean signSwitch = LibraryLoader.isReady();
        if (signEnableHeader != null) {
            //Header中的开关优先于默认值
            signSwitch = !"false".equals(signEnableHeader);
        }

        LongLogUtils.logNoop("本次请求加解密开关：" + encryptSwitch);

        Request.Builder builder = request.newBuilder();
        // Only encryptEnable is stripped here. signEnable stays on the builder and is later folded
        // into the data header by addSignedHeaders, along with every other header.
        builder.removeHeader("encryptEnable");//移除该Header，服务端收不到

        if ("POST".equalsIgnoreCase(method)) {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                //读取RequestBody内容
                Buffer buffer = new Buffer();
                // writeTo copies the body into a separate buffer so it can be read as text. The
                // original RequestBody is still used later for its content type.
                requestBody.writeTo(buffer);

                String bodyRawText = buffer.readString(StandardCharsets.UTF_8);
                LongLogUtils.logNoop("请求Body明文 --> " + bodyRawText);

                // An empty body becomes "{}" so the JSONObject parse succeeds. With encryption on,
                // the non-empty check below then passes, and "{}" itself goes through encrypt.
                if (TextUtils.isEmpty(bodyRawText)) {
                    bodyRawText = "{}";
                }
                try {
                    JSONObject jsonObject = new JSONObject(bodyRawText);
                    // Signing happens before the body is swapped, so the sign header covers the
                    // plain parameters, not the wrapped text. A body that is not a JSON object
                    // throws here and gets no signed headers at all.
                    addSignedHeaders(builder, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (encryptSwitch && !TextUtils.isEmpty(bodyRawText)) {
                    String bodyEncryptText = LibraryLoader.getLibrary().encrypt(BaseApplication.getInstance(), bodyRawText);
                    LongLogUtils.logNoop("请求Body密文 --> " + bodyEncryptText);
                    // The body becomes {"parameter": <URL-encoded encrypt output>} with the
                    // original content type. For example, output "a+b" is sent as "a%2Bb".
                    String formattedBody = URLEncoder.encode(bodyEncryptText, "utf-8");
                    //拿到requestBody中的数据 并加密 	在封装成requestbody对象，并返回被重写的request

                    Map<String, String> map = new HashMap<>();
                    map.put("parameter", formattedBody);
                    builder.post(RequestBody.create(requestBody.contentType(), GsonUtils.toJson(map)));
                }
            }
        } else {
            //GET等
            String query = url.encodedQuery();

            Map<String, String> paramsMap = new HashMap<>();
            //解码Query参数
            if (query != null && query.length() > 0) {
                // The whole query is decoded only to test its prefix. A query that already begins
                // with parameter is left as is and is signed with an empty map.
                String result = URLDecoder.decode(query, "utf-8");
                LongLogUtils.logNoop("请求Query明文 = " + result);

                //已经是加密后的parameter参数则不再处理
                if (!result.startsWith("parameter")) {
                    String[] paramsArray = query.split("&");
                    for (String param : paramsArray) {
                        // The split limit of 2 keeps any further '=' in the value, and a key
                        // without '=' maps to "". Repeated keys keep only the last value. Example:
                        // a=1&b=x%3Dy gives {a:1, b:x=y}.
                        String[] pair = param.split("=", 2);
                        String value = pair.length > 1 ? URLDecoder.decode(pair[1], "utf-8") : "";
                        paramsMap.put(URLDecoder.decode(pair[0], "utf-8"), value);
                    }

                    if (encryptSwitch) {
                        String urlRawText = url.toString();

                        // A non-empty query means the URL text contains '?', so index is found.
                        // Everything from that point on is dropped.
                        int index = urlRawText.indexOf("?");

                        HttpUrl newUrl = HttpUrl.parse(urlRawText.substring(0, index));
                        if (newUrl != null) {
                            String bodyEncryptText = LibraryLoader.getLibrary().encrypt(BaseApplication.getInstance(), new JSONObject(paramsMap).toString());
                            LongLogUtils.logNoop("请求Query密文 --> " + bodyEncryptText);
                            // addQueryParameter percent-encodes the encrypt output itself, so
                            // unlike the POST path there is no URLEncoder call.
                            builder.url(newUrl.newBuilder().addQueryParameter("parameter", bodyEncryptText).build());
                        }
                    }
                }
            }
            // Runs for every non-POST request whatever the switches, so a missing or empty query
            // still gets headers signed over {}.
            addSignedHeaders(builder, new JSONObject(paramsMap));
        }

        Response response = chain.proceed(builder.build());
        // peekBody copies at most 1 MiB without consuming the original. A longer body is parsed
        // truncated, which usually fails and falls to the catch below.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String responseRawText = responseBody.string();

        try {
            JSONObject jsonObject = new JSONObject(responseRawText);
            String data = jsonObject.optString("data");
            LongLogUtils.logNoop("结果数据data：" + data);

            // A missing or empty data field returns the response untouched, skipping any sign
            // check.
            if (data.length() == 0) {
                return response;
            }

            if (encryptSwitch) {
                LongLogUtils.logNoop("Data 开始解密");
                // Decoding first turns %2B back into '+'. A raw '+' in data becomes a space here.
                String urlDecodeStr = URLDecoder.decode(data, "utf-8");//解决数据中含有+的问题
                String result = LibraryLoader.getLibrary().decrypt(BaseApplication.getInstance(), urlDecodeStr);

                if (!TextUtils.isEmpty(result)) {
                    putResponseData(jsonObject, result);

                    String respHeadSign = response.header("sign");

                    // In this branch a missing sign header is accepted. Only a present sign that
                    // does not match yields the error body.
                    if (respHeadSign != null && respHeadSign.length() > 0) {
                        // The sign is computed over the decrypted data now stored in jsonObject.
                        // If data decoded to anything but a JSON object, the computed sign is ""
                        // and cannot equal a non-empty header.
                        String selfSign = computeDataSign(jsonObject);
                        LongLogUtils.logNoop("接口Sign = " + respHeadSign + ", 自己计算的Sign=" + selfSign);

                        if (respHeadSign.equals(selfSign)) {
                            LongLogUtils.logNoop("Sign解密效验通过");
                            ResponseBody rb = ResponseBody.create(responseBody.contentType(), jsonObject.toString());
                            return response.newBuilder().body(rb).build();
                        } else {
                            return signErrorResponse(response, responseBody.contentType());
                        }
                    }

                    ResponseBody rb = ResponseBody.create(responseBody.contentType(), jsonObject.toString());
                    return response.newBuilder().body(rb).build();
                }

                // Reached when decrypt returns empty text. The body is rebuilt from the parsed
                // JSON with data still in its received form.
                ResponseBody rb = ResponseBody.create(responseBody.contentType(), jsonObject.toString());
                return response.newBuilder().body(rb).build();
            } else {
                LongLogUtils.logNoop("Data 不需要解密结果数据");
                // Without encryption, the raw data string is still turned into its JSON form, so
                // callers get the same shape as for decrypted responses.
                putResponseData(jsonObject, data);

                // With signing off, the reshaped body is returned without any header check.
                if (!signSwitch) {
                    ResponseBody rb = ResponseBody.create(responseBody.contentType(), jsonObject.toString());
                    return response.newBuilder().body(rb).build();
                }

                LongLogUtils.logNoop("Data 开始验签");

                String resultSign = response.header("sign");
                LongLogUtils.logNoop("结果数据Sign：" + resultSign);

                if (resultSign != null && resultSign.length() > 0) {
                    String dataSign = computeDataSign(jsonObject);
                    LongLogUtils.logNoop("结果数据待效验Sign：" + dataSign);

                    if (resultSign.equals(dataSign)) {
                        LongLogUtils.logNoop("Sign效验通过");
                        ResponseBody rb = ResponseBody.create(responseBody.contentType(), jsonObject.toString());
                        return response.newBuilder().body(rb).build();
                    } else {
                        return signErrorResponse(response, responseBody.contentType());
                    }
                }
                // Unlike the encrypted branch, a missing or empty sign header here counts as a
                // failure.
                return signErrorResponse(response, responseBody.contentType());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse or library errors fall back to the original response, which is still readable
            // because it was only peeked. The exception is when signing is on and the server sent
            // a sign header; then the error body replaces it.
            if (signSwitch && !TextUtils.isEmpty(response.header("sign"))) {
                return signErrorResponse(response, responseBody.contentType());
            }
        }
        return response;
    }

    /**
     * Stores decoded text in data with its JSON type restored. "null" becomes JSONObject.NULL.
     * Text starting with [ or { is parsed as an array or object, falling back to the raw string if
     * parsing fails. Quoted text is unescaped and unquoted. Anything else, such as 42 or true, is
     * stored as a string.
     */
    public final void putResponseData(JSONObject jsonObject, String result) throws JSONException {
        if ("null".equals(result)) {
            jsonObject.put("data", JSONObject.NULL);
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
            // Example: the text "hi" including its quotes unescapes unchanged, then substring
            // drops the first and last characters, leaving hi.
            result = org.apache.commons.text.StringEscapeUtils.unescapeJson(result);
            result = result.substring(1, result.length() - 1);
            jsonObject.put("data", result);
        } else {
            jsonObject.put("data", result);
        }
    }

    /**
     * Moves every header on the builder into one JSON object and replaces them with the library's
     * encrypt output in a data header, plus enType and appName. It then adds a sign header
     * computed from signParams. Because all headers are removed first, headers set earlier in the
     * chain travel only inside data. The sign header is added outside the try, so it is attached
     * even if packing fails, and an exception from signParams leaves intercept.
     */
    public final void addSignedHeaders(Request.Builder builder, JSONObject signParams) {
        Context context = BaseApplication.getInstance();

        try {
            // build() only takes a snapshot of the headers. The loop removes names from the
            // builder, not from the snapshot, so the indices stay valid.
            Headers headers = builder.build().headers();

            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < headers.size(); i++) {
                String key = headers.name(i);

                // headers.get returns the last value for a name, so a repeated header collapses to
                // one JSON entry.
                jsonObject.put(key, headers.get(key));

                builder.removeHeader(key);
            }

            String comDataJsonText = jsonObject.toString();

            String clienUserData = LibraryLoader.getLibrary().encrypt(BaseApplication.getInstance(), comDataJsonText);

            // Unlike in CommonHeaderInterceptor, this value is not URL-encoded before going into
            // the header.
            if (clienUserData != null && !TextUtils.isEmpty(clienUserData)) {
                builder.addHeader("data", clienUserData);
            }
            builder.addHeader("enType", "" + LibraryLoader.getLibrary().getType());
            builder.addHeader("appName", context.getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        LongLogUtils.logNoop("请求参数签名：" + signParams);
        builder.addHeader("sign", LibraryLoader.getLibrary().signParams(BaseApplication.getInstance(), signParams));
    }

    /**
     * Signs only when data is a JSON object: JsonSignString.toSignString flattens it and the
     * library's sign call signs the result. Arrays, strings and null yield "". get throws
     * JSONException when data is absent, and intercept's catch handles it.
     */
    public final String computeDataSign(JSONObject jsonObject) throws JSONException {
        Object data = jsonObject.get("data");
        if (data instanceof JSONObject) {
            String dataSignText = JsonSignString.toSignString((JSONObject) data);
            LongLogUtils.logNoop("dataSign明文 = " + dataSignText);
            return LibraryLoader.getLibrary().sign(BaseApplication.getInstance(), dataSignText);
        }
        return "";
    }

    /**
     * Keeps the status and headers of the original response but swaps the body for
     * {"code":9999,"message":"Sign错误"} with the original content type. Callers therefore see a
     * normal HTTP response that carries an error code.
     */
    public final Response signErrorResponse(Response response, MediaType mediaType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 9999);
            jsonObject.put("message", "Sign错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ResponseBody rb = ResponseBody.create(mediaType, jsonObject.toString());
        return response.newBuilder().body(rb).build();
    }

}

// Stand-in for WeChat's sign-in servers (api.weixin.qq.com), which can't be reached here: an
// OkHttp interceptor, put into the client of the app's util.HttpUtil, that answers the app's
// code-to-token and user-info requests from the "wechatAccounts" records of
// stubs/backend-data/account.json (an authorisation code belongs to one WeChat account), and
// passes every other request on.
package backend;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public final class WeChatServers implements Interceptor {
    private final JSONArray accounts;

    public WeChatServers(BackendData data) throws JSONException {
        accounts = data.records.getJSONArray("wechatAccounts");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"api.weixin.qq.com".equals(request.url().host())) {
            return chain.proceed(request);
        }
        String body;
        try {
            body = answer(request.url()).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), body)).build();
    }

    private JSONObject answer(HttpUrl url) throws JSONException {
        if (url.encodedPath().endsWith("/sns/oauth2/access_token")) {
            // A matching code can be used any number of times and never expires here, unlike
            // WeChat, where a code works only once and only within five minutes.
            JSONObject account = find("code", url.queryParameter("code"));
            if (account == null || !"authorization_code".equals(url.queryParameter("grant_type"))) {
                return error(40029, "invalid code");
            }
            // The token is derived from the openid and never expires, whatever expires_in says.
            return new JSONObject().put("access_token", "token-" + account.getString("openid"))
                    .put("expires_in", 7200).put("openid", account.getString("openid")).put("scope", "snsapi_userinfo");
        }
        if (url.encodedPath().endsWith("/sns/userinfo")) {
            JSONObject account = find("openid", url.queryParameter("openid"));
            if (account == null || !("token-" + account.getString("openid")).equals(url.queryParameter("access_token"))) {
                return error(40001, "invalid credential, access_token is invalid");
            }
            // Only these three fields are sent, while WeChat's userinfo also gives sex, province,
            // city, country and privilege, and unionid where the app is bound.
            return new JSONObject().put("openid", account.getString("openid"))
                    .put("nickname", account.getString("nickname")).put("headimgurl", account.getString("headimgurl"));
        }
        return error(40066, "invalid url");
    }

    private JSONObject find(String key, String value) throws JSONException {
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString(key).equals(value)) {
                return accounts.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("errcode", code).put("errmsg", message);
    }
}

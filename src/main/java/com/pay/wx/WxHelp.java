/*
 * Drives WeChat login, payment and mini-program sharing through the WeChat Open SDK. It keeps the
 * registered API instance, config, current Activity and pay listener in static fields, and init
 * must fill the first two before anything else runs. Payment has two entry points: one takes an
 * existing prepay result and goes straight to pay, while the deprecated one looks up the public IP
 * on a background thread, builds and signs an XML unified-order request, parses the XML reply and
 * then calls pay. Login sends an auth request, gets the code back through WxPayResultActivity's
 * static listener, exchanges it for an access token and then fetches the user profile.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseApplication;
import com.google.gson.Gson;
import com.pay.wx.entity.WxInfo;
import com.pay.wx.entity.WxOrderResult;
import com.pay.wx.entity.WxPayBuild;
import com.pay.wx.entity.WxUserInfo;
import com.ch.medicine.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import util.HttpUtil;
import log.LogUtil;
import util.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WxHelp {

    // 下单请求地址
    private static final String PATH_CREATE_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * Holds the Activity of the latest wxLogin or wxPay call without keeping it alive;
     * wxCode2Token and getUserInfo pass its referent to HttpUtil.get, and that referent is null
     * once the Activity has been collected.
     */
    private static WeakReference<Activity> weakReference;

    /**
     * Set only by init, and only with a non-null value; createSign, wxCode2Token and
     * WxPayResultActivity all read it, so they depend on init having run first.
     */
    private static WxInfo wxInfo;

    /**
     * 支付结果回调
     */
    private static WxPayResultActivity.PayResultListener iPayResult;

    /**
     * 微信 api 接口实例
     */
    private static IWXAPI iwxapi;

    /**
     * 生成签名
     *
     * @param parameters 创建签名的参数
     * @return 签名
     */
    public static String createSign(SortedMap<Object, Object> parameters) {
        // Builds k1=v1&k2=v2&...&key=K in the map's iteration order, then returns the uppercased
        // Md5Util.encode of it. A TreeMap gives ascending key order, so {noncestr=N, appid=A,
        // package=} yields appid=A&noncestr=N&key=K.
        StringBuilder sb = new StringBuilder();
        Set es = parameters.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Entries with a null value or a value equal to the empty String are skipped, and so
            // are any sign or key entries; other values are appended through their toString.
            if (v != null && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k).append("=").append(v).append("&");
            }
        }
        // The merchant key always comes last and always from getWxInfo, never from the map, so a
        // key entry in the map has no effect.
        sb.append("key=").append(getWxInfo().getKey());
        return Md5Util.encode(sb.toString(), "UTF-8").toUpperCase();
    }

    /**
     * Only body is HTML-escaped; every other field is inserted as returned by its getter, and the
     * sign element takes whatever build.sign() returns. Network failure goes to iPayResult with a
     * retry message, and a parsed reply goes on to pay.
     */
    private static void creatorOrder(WxPayBuild build) {
        StringBuilder builder = new StringBuilder("<xml>\n");
        builder.append("<appid>")
                .append(build.getAppid())
                .append("</appid>\n");
        builder.append("<body>")
                .append(TextUtils.htmlEncode(String.valueOf(build.getBody())))
                .append("</body>\n");
        builder.append("<mch_id>")
                .append(build.getMch_id())
                .append("</mch_id>\n");
        builder.append("<nonce_str>")
                .append(build.getNonce_str())
                .append("</nonce_str>\n");
        builder.append("<notify_url>")
                .append(build.getNotify_url())
                .append("</notify_url>\n");
        builder.append("<out_trade_no>")
                .append(build.getOut_trade_no())
                .append("</out_trade_no>\n");
        builder.append("<spbill_create_ip>")
                .append(build.getSpbill_create_ip())
                .append("</spbill_create_ip>\n");
        builder.append("<total_fee>")
                .append(build.getTotal_fee())
                .append("</total_fee>\n");
        builder.append("<trade_type>")
                .append(build.getTrade_type())
                .append("</trade_type>\n");
        builder.append("<sign>")
                .append(build.sign())
                .append("</sign>\n</xml>");

        HttpUtil.post(PATH_CREATE_ORDER, RequestBody.create(
                MediaType.parse("application/xml"), builder.toString()), new HttpUtil.Callback() {

            @Override
            public void onFailure(String e) {
                if (iPayResult != null)
                    iPayResult.onPayResult(false, "网络繁忙，请重新下单");
            }

            @Override
            public void onSuccess(String result) {
                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(new StringReader(result));
                    int eventType = xmlPullParser.getEventType();
                    // The reply is treated as a flat list of tags: each known tag's text is copied
                    // into the matching WxOrderResult field, unknown tags are ignored, and a
                    // repeated tag overwrites the earlier value.
                    WxOrderResult orderResult = new WxOrderResult();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String nodeName = xmlPullParser.getName();
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if ("return_code".equals(nodeName)) {
                                    // nextText leaves the parser on the matching end tag, so the
                                    // next() call at the bottom of the loop moves on to the
                                    // following element.
                                    orderResult.return_code = xmlPullParser.nextText();
                                } else if ("return_msg".equals(nodeName)) {
                                    orderResult.return_msg = xmlPullParser.nextText();
                                } else if ("appid".equals(nodeName)) {
                                    orderResult.appid = xmlPullParser.nextText();
                                } else if ("mch_id".equals(nodeName)) {
                                    orderResult.mch_id = xmlPullParser.nextText();
                                } else if ("nonce_str".equals(nodeName)) {
                                    orderResult.nonce_str = xmlPullParser.nextText();
                                } else if ("sign".equals(nodeName)) {
                                    orderResult.sign = xmlPullParser.nextText();
                                } else if ("result_code".equals(nodeName)) {
                                    orderResult.result_code = xmlPullParser.nextText();
                                } else if ("prepay_id".equals(nodeName)) {
                                    orderResult.prepay_id = xmlPullParser.nextText();
                                } else if ("trade_type".equals(nodeName)) {
                                    orderResult.trade_type = xmlPullParser.nextText();
                                }
                                break;
                        }
                        eventType = xmlPullParser.next();
                    }
                    // pay judges the reply only by whether prepay_id is non-empty, so a reply
                    // without one ends there in the order-busy failure.
                    pay(orderResult);  //拿到预支付订单信息，去调用微信支付
                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                    // A malformed reply reports the same failure text that pay uses for a missing
                    // prepay_id.
                    if (iPayResult != null)
                        iPayResult.onPayResult(false, "订单繁忙，请重新下单");
                }
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * 查询网络的公网IP
     * @param callback 回调
     *
     */
    public static void getPublicIP(PublicIpCallback callback) {
        // The blocking lookup runs on a new thread, so onIpObtained is called exactly once, on
        // that background thread, whatever the outcome.
        new Thread(() -> {
            String ip = "";
            try {
                URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    if (connection.getResponseCode() == 200) {
                        StringBuilder builder = new StringBuilder();
                        try (InputStream inputStream = connection.getInputStream()) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // ip doubles as the line variable, so it is null once the whole body
                            // has been read and stays null unless cip is found below.
                            while ((ip = reader.readLine()) != null) {
                                builder.append(ip).append("\n");
                            }
                        }
                        int start = builder.indexOf("{");
                        int end = builder.indexOf("}", start);
                        if (start >= 0 && end > start) {
                            String ipStr = builder.substring(start, end + 1);
                            try {
                                JSONObject jsonObject = new JSONObject(ipStr);
                                ip = jsonObject.optString("cip");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } finally {
                    // The connection is released in finally, whether reading succeeds or throws.
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtil.d("ip====" + ip);
            callback.onIpObtained(ip);
        }).start();
    }

    /**
     * 获取微信用户信息
     *
     * @param openid      微信用户id
     * @param accessToken access_token
     */
    private static void getUserInfo(final String openid, final String accessToken, final WxAuthCallback callback) {
        // Parses the profile JSON with Gson. On network failure it still calls callback.onSuccess,
        // with a WxUserInfo built from the openid alone, so the login is reported as successful
        // even when the profile fields are missing.
        String urlPath = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
        HttpUtil.get(weakReference.get(), urlPath, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("获取微信用户信息结果：" + result);
                Gson gson = new Gson();
                WxUserInfo info = gson.fromJson(result, WxUserInfo.class);
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onFailure(String e) {
                if (callback != null) {
                    WxUserInfo info = new WxUserInfo(openid);
                    callback.onSuccess(info);
                }
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * 获取微信相关参数
     *
     * @return 微信相关参数
     */
    public static WxInfo getWxInfo() {
        return wxInfo;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param info    微信相关参数
     */
    public static void init(Context context, WxInfo info) {
        // A null info logs and returns, leaving wxInfo and iwxapi as they were from any earlier
        // init.
        if (info == null) {
            LogUtil.d("WxHelp 初始化失败");
            return;
        }
        wxInfo = info;
        // 初始化微信 api
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        // 注册 app
        iwxapi.registerApp(wxInfo.getAppId());
    }

    /**
     * 支付
     *
     * @param result 支付下单信息
     */
    private static void pay(WxOrderResult result) {
        // The failure is posted to the main looper, so the listener runs on the UI thread no
        // matter which thread called pay.
        if (result == null || TextUtils.isEmpty(result.prepay_id)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (iPayResult != null)
                    iPayResult.onPayResult(false, "订单繁忙，请重新下单");
            });
            return;
        }
        PayReq req = new PayReq();
        req.appId = result.appid;
        req.partnerId = result.mch_id;
        req.prepayId = result.prepay_id;
        // The fixed Sign=WXPay value is also put into the signed map as package, so the two must
        // stay identical.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = result.nonce_str;
        // Timestamp is in Unix seconds, e.g. 1700000000123 ms becomes 1700000000.
        req.timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

        // 对调起支付的参数再次签名
        final SortedMap<Object, Object> signMap = new TreeMap<>();
        // The signing keys use lowercase names without underscores, unlike the order request
        // fields. The TreeMap sorts them so that createSign sees appid, noncestr, package,
        // partnerid, prepayid, timestamp.
        signMap.put("appid", req.appId);
        signMap.put("noncestr", req.nonceStr);
        signMap.put("partnerid", req.partnerId);
        signMap.put("prepayid", req.prepayId);
        signMap.put("package", req.packageValue);
        signMap.put("timestamp", req.timeStamp);
        req.sign = createSign(signMap);

        // The listener is handed over before sendReq, so it is already in place when
        // WxPayResultActivity receives the pay response.
        WxPayResultActivity.setPayResultListener(iPayResult);
        iwxapi.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param userName    小程序的原始ID
     * @param webpageUrl  兼容低版本的网页链接
     * @param path        小程序的页面路径
     * @param title       小程序消息 title
     * @param description 小程序消息 desc
     * @param bitmap      小程序消息封面图片
     */
    public static void shareMiniProgram(String userName, String webpageUrl, String path, String title, String description, Bitmap bitmap) {
        // Shares to a chat session using the release mini-program type. The bitmap is written as
        // JPEG at quality 100 with no scaling, and the whole result becomes thumbData.
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;                  // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = userName;                      // 小程序原始id
        miniProgram.path = path;                              // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                                      // 小程序消息标题
        msg.description = description;                          // 小程序消息描述
        Bitmap thumbBmp = bitmap;                               // 小程序消息封面图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareMiniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        iwxapi.sendReq(req);
    }

    /**
     * 微信登录回调 code, 获取 access_token
     *
     * @param code 微信登录回调 code，用于获取 access_token
     */
    private static void wxCode2Token(final String code, final WxAuthCallback callback) {
        String urlPath = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + getWxInfo().getAppId()
                + "&secret=" + getWxInfo().getAppSecret() + "&code=" + code + "&grant_type=authorization_code";
        HttpUtil.get(weakReference.get(), urlPath, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                String accessToken = null;
                String openid = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when a key is missing, for example in an error reply;
                    // openid then stays null and the branch below reports the login-failed string
                    // resource.
                    accessToken = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(openid)) {
                    if (callback != null)
                        callback.onFailure(BaseApplication.getInstance().getString(R.string.logint_fail_retry));
                } else {
                    // The same callback is passed on, so the caller's final result comes from
                    // getUserInfo.
                    getUserInfo(openid, accessToken, callback);
                }
            }

            @Override
            public void onFailure(String e) {
                if (callback != null)
                    callback.onFailure(e);
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * 微信登录
     *
     * @param activity 调用 Activity
     */
    public static void wxLogin(Activity activity, final WxAuthCallback callback) {
        weakReference = new WeakReference<>(activity);
        // The listener sits in a single static slot, so a second wxLogin before the first response
        // arrives replaces the first callback. It must be set before sendReq so the response
        // activity can reach it.
        WxPayResultActivity.setLoginResultListener((boolean isSuccess, String code) -> {
            if (isSuccess) {
                wxCode2Token(code, callback);
            } else {
                if (callback != null)
                    callback.onFailure(code);
            }
        });
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    /**
     * 准备支付的环境信息
     *
     * @param activity 调用 Activity
     * @param build    参数build
     * @param listener 支付回调
     */
    @Deprecated
    public static void wxPay(Activity activity, final WxPayBuild build, final WxPayResultActivity.PayResultListener listener) {
        // Stores the Activity and listener in the shared static fields. onIpObtained runs on
        // getPublicIP's background thread, so creatorOrder also starts from that thread.
        weakReference = new WeakReference<>(activity);
        iPayResult = listener;
        getPublicIP(new PublicIpCallback() {
            @Override
            public void onIpObtained(String ip) {
                // A null or empty IP aborts before any order request is sent.
                if (TextUtils.isEmpty(ip)) {
                    LogUtil.d("网络异常");
                    if (iPayResult != null)
                        iPayResult.onPayResult(false, "网络异常");
                    return;
                }
                build.setSpbill_create_ip(ip);
                creatorOrder(build);
            }
        });
    }

    /**
     * 准备支付的环境信息
     *
     * @param activity 调用 Activity
     * @param result   支付下单信息
     * @param listener 支付回调
     */
    public static void wxPay(Activity activity, final WxOrderResult result, final WxPayResultActivity.PayResultListener listener) {
        // Skips IP lookup and order creation entirely; pay checks prepay_id and signs the launch
        // request locally with the merchant key from getWxInfo.
        weakReference = new WeakReference<>(activity);
        iPayResult = listener;
        pay(result);
    }

    /**
     * 查询公网IP接口
     */
    public interface PublicIpCallback {

        /**
         * 公网IP
         *
         * @param ipv4 公网IP, 获取失败时为空
         */
        void onIpObtained(String ipv4);
    }

    /**
     * 授权回调接口
     */
    public interface WxAuthCallback {

        /**
         * 授权成功
         *
         * @param info 用户信息
         */
        void onSuccess(WxUserInfo info);

        /**
         * 授权失败
         *
         * @param error 错误信息
         */
        void onFailure(String error);
    }
}

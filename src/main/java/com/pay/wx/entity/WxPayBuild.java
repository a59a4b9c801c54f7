/*
 * Builds the parameters of one payment order and signs them. The constructor fixes every field at
 * once: a 16-character random nonce, the app id and merchant number read from WxHelp.getWxInfo(),
 * the prefixed body, the order id, the amount and the notify URL. Only the terminal IP can change
 * afterwards, through setSpbill_create_ip, and it must be set before sign() to be included. sign()
 * gathers the non-empty fields into a key-sorted map, passes it to WxHelp.createSign, then logs
 * and returns the result.
 */
package com.pay.wx.entity;

import android.content.Context;
import android.text.TextUtils;

import com.pay.wx.WxHelp;

import java.util.TreeMap;

import util.CommonUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import app.sign.LogUtils;

public class WxPayBuild {

    private String appid;

    /**
     * 商品描述
     */
    private  String body;

    /**
     * 商户号
     */
    private String mch_id;

    /**
     * 随机字符串
     */
    private String nonce_str;

    /**
     * 通知地址
     */
    private String notify_url;

    /**
     * 唯一订单标号
     */
    private String out_trade_no;
    /**
     * 终端IP
     */
    private String spbill_create_ip ="";

    /**
     * 总金额
     */
    private int total_fee;

    /**
     * 交易类型
     */
    private String trade_type ="APP";

    public WxPayBuild(Context context, String orderId, String body, int total_fee, String notify_url) {
        this.nonce_str = CommonUtils.generateRandomString(16);
        this.appid = WxHelp.getWxInfo().getAppId();
        this.mch_id = WxHelp.getWxInfo().getMchId();
        // The app name is prepended; for an app name "Foo" and a body "VIP" the body becomes
        // "Foo-VIP".
        this.body = LazyUtils.getAppName(context)+"-"+body;
        this.out_trade_no = orderId;
        this.total_fee = total_fee;
        this.notify_url = notify_url;
    }

    public String getAppid() {
        return appid==null?"":appid;
    }

    public String getBody() {
        return body==null?"":body;
    }

    public String getMch_id() {
        return mch_id==null?"":mch_id;
    }

    public String getNonce_str() {
        return nonce_str==null?"":nonce_str;
    }

    public String getNotify_url() {
        return notify_url==null?"":notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no==null?"":out_trade_no;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip==null?"":spbill_create_ip;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getTrade_type() {
        return trade_type==null?"":trade_type;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    public String sign(){
        // String keys in a TreeMap stay in ascending order: appid, body, mch_id, nonce_str,
        // notify_url, out_trade_no, spbill_create_ip, total_fee, trade_type.
        TreeMap<Object, Object> builds = new TreeMap<>();
        // TextUtils.isEmpty is true for both null and "", so such fields are left out of the map;
        // spbill_create_ip starts as "" and is therefore omitted unless it is set.
        if (!TextUtils.isEmpty(appid)) {
            builds.put("appid", appid);
        }
        if (!TextUtils.isEmpty(body)) {
            builds.put("body", body);
        }
        if (!TextUtils.isEmpty(mch_id)) {
            builds.put("mch_id", mch_id);
        }
        if (!TextUtils.isEmpty(nonce_str)) {
            builds.put("nonce_str", nonce_str);
        }
        if (!TextUtils.isEmpty(notify_url)) {
            builds.put("notify_url", notify_url);
        }
        if (!TextUtils.isEmpty(out_trade_no)) {
            builds.put("out_trade_no", out_trade_no);
        }
        if (!TextUtils.isEmpty(spbill_create_ip)) {
            builds.put("spbill_create_ip", spbill_create_ip);
        }
        // total_fee is always added as an Integer, even when it is 0.
        builds.put("total_fee", total_fee);
        if (!TextUtils.isEmpty(trade_type)) {
            builds.put("trade_type", trade_type);
        }

        // Nothing is cached: each call rebuilds the map, and because the nonce is fixed at
        // construction, repeated calls with unchanged fields give createSign the same input.
        String sign = WxHelp.createSign(builds);
        LogUtils.logInfo("sign --> "+sign);
        return sign;
    }


}

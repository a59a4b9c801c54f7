/*
 * Holds the app id, app secret, merchant number, payment key and notify URL as mutable strings
 * with preset defaults. Setters store any value as given, null included, and each getter turns
 * null into an empty string, so readers such as WxPayBuild's constructor never get null back.
 */
package com.pay.wx.entity;

public class WxInfo {


    private String appId= "YOUR_WX_APP_ID";
    // 密钥
    private String appSecret = "YOUR_WX_APP_SECRET";

    // 商户号
    private String mchId= "YOUR_WX_MCH_ID";
    // 支付密钥
    private String key = "YOUR_WX_PAY_KEY";

    // 通知地址
    private String notifyUrl = "";

    public WxInfo() {
    }


    public String getAppId() {
        return appId == null?"":appId;
    }

    public String getAppSecret() {
        return appSecret == null?"":appSecret;
    }

    public String getKey() {
        return key == null?"":key;
    }


    public String getMchId() {
        return mchId == null?"":mchId;
    }

    public String getNotifyUrl() {
        return notifyUrl == null?"":notifyUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}

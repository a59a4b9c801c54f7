/*
 * Holds a WeChat unified-order reply as plain public strings named exactly like the reply's keys,
 * with no logic.
 */
package com.pay.wx.entity;

/**
 * 微信统一下单结果（预支付订单），字段名与微信返回的键一致。
 */
public class WxOrderResult {
    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String result_code;
    public String prepay_id;
    public String trade_type;
}

/*
 * Reply to a WeChat Pay VIP order request, carrying the order id, a WxOrderResult and a message,
 * with a static success check.
 */
package com.kb.vipcenter_module.entity;

import android.text.TextUtils;

import com.pay.wx.entity.WxOrderResult;

import app.annotation.FieldNameAlias;

public class WxPayVipResultBean {
    @FieldNameAlias("orderId")

    private String orderId;

    @FieldNameAlias("orderResult")
    private WxOrderResult orderResult;

    @FieldNameAlias("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    /**
     * Success needs a non-null bean, a non-empty orderId and a present orderResult. The message
     * isn't checked.
     */
    public static boolean isSuccess(WxPayVipResultBean result) {
        return result != null && !TextUtils.isEmpty(result.getOrderId()) && result.getOrderResult() != null;
    }
}

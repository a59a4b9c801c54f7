/*
 * Maps an Alipay app-payment result. The response body sits under alipay_trade_app_pay_response,
 * next to the sign and sign_type strings, and FieldNameAlias maps the snake_case keys to camelCase
 * fields.
 */
package com.kb.vipcenter_module.entity;

import app.annotation.FieldNameAlias;

public class ZfbPayResult {

    @FieldNameAlias("alipay_trade_app_pay_response")
    private Bean alipayTradeAppPayResponse;
    @FieldNameAlias("sign")
    private String sign;
    @FieldNameAlias("sign_type")
    private String signType;

    public Bean getAlipayTradeAppPayResponse() {
        return alipayTradeAppPayResponse;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    /**
     * Response body fields, all held as strings, including total_amount and timestamp. Only
     * outTradeNo has a getter, so the other values can be read only within this class.
     */
    public static class Bean {
        @FieldNameAlias("code")
        private String code;
        @FieldNameAlias("msg")
        private String msg;
        @FieldNameAlias("app_id")
        private String appId;
        @FieldNameAlias("auth_app_id")
        private String authAppId;
        @FieldNameAlias("charset")
        private String charset;
        @FieldNameAlias("timestamp")
        private String timestamp;
        @FieldNameAlias("out_trade_no")
        private String outTradeNo;
        @FieldNameAlias("total_amount")
        private String totalAmount;
        @FieldNameAlias("trade_no")
        private String tradeNo;
        @FieldNameAlias("seller_id")
        private String sellerId;

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}

/*
 * Reply to a VIP order request, carrying an order id, an order URL and a message.
 */
package com.kb.vipcenter_module.entity;

import app.annotation.FieldNameAlias;

public class ZfbPayVipResultBean {
    @FieldNameAlias("orderId")
    private String orderId;
    @FieldNameAlias("orderUrl")
    private String orderUrl;

    @FieldNameAlias("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public static boolean isSuccess(ZfbPayVipResultBean bean) {
        // Only null checks are made, so an empty orderId or orderUrl still counts as success,
        // unlike the emptiness check in WxPayVipResultBean.isSuccess. The message is ignored.
        return bean != null && bean.orderId != null && bean.orderUrl != null;
    }
}

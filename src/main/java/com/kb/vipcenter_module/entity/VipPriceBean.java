/*
 * Holds one VIP price option with its display texts, current and old prices and an id, mapped from
 * aliased keys. It implements Selectable, so a list can mark an option as chosen through
 * onSetSelect and read it back with onIsSelect.
 */
package com.kb.vipcenter_module.entity;

import android.text.TextUtils;

import common.Selectable;

import app.annotation.FieldNameAlias;

public class VipPriceBean implements Selectable {

    @FieldNameAlias("timeMsg")
    private String timeMsg;
    @FieldNameAlias("validMonth")
    private String validMonth;
    @FieldNameAlias("price")
    private float curPrice;
    @FieldNameAlias("leftTopMsg")
    private String leftTopMsg;
    @FieldNameAlias("bottomMsg")
    private String bottomMsg;
    @FieldNameAlias("oldPrice")
    private float oldPrice;
    @FieldNameAlias("vipPriceId")
    private int id;

    @FieldNameAlias("appName")
    private String appName;
    @FieldNameAlias("version")
    private String version;

    private boolean isFirst;

    /**
     * Drops the decimal part when the price is whole: 30.0f casts to 30 and compares equal, giving
     * "30", while 29.9f casts to 29, differs, and gives "29.9". Values beyond the int range
     * saturate on the cast, fail the comparison and fall back to the float text.
     */
    public static String getPrice(float price) {
        int p = (int) price;
        return price == p ? String.valueOf(p) : String.valueOf(price);
    }

    public int getId() {
        return id;
    }

    /**
     * Has no alias, so selection is local state set by the list, not a mapped key.
     */
    private boolean isSelect;

    public String getBottomMsg() {
        return bottomMsg;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public float getCurPrice() {
        return curPrice;
    }

    public String getLeftTopMsg() {
        return leftTopMsg;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getValidMonth() {
        return validMonth;
    }

    /**
     * Derived from leftTopMsg rather than read from the isFirst field. Any non-empty top-left
     * message makes it true, and null or "" makes it false.
     */
    public boolean isFirst() {
        return !TextUtils.isEmpty(leftTopMsg);
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public void setCurPrice(float curPrice) {
        this.curPrice = curPrice;
    }

    public void setLeftTopMsg(String leftTopMsg) {
        this.leftTopMsg = leftTopMsg;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public void setValidMonth(String validMonth) {
        this.validMonth = validMonth;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    public void onSetSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

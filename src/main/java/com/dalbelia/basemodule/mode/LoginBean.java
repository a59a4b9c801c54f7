/*
 * Plain holder read through getters. detailsFreeNum is the one field with a setter, so it is the
 * only value changed locally after the bean is built.
 */
package com.dalbelia.basemodule.mode;

/**
 * 登录返回的用户信息（游客与微信用户共用），也作为当前用户保存在本地。
 */
public class LoginBean {

    /** 大于 0 表示已登录 */
    private int userId;
    /** 微信 openId，非空表示第三方登录 */
    private String openId;
    private String img;
    private String userName;
    private String userAlia;
    /**
     * vip and perpetualVip are kept as separate flags, and their getters return them as stored,
     * without checking vipEndDate.
     */
    private boolean vip;
    private boolean perpetualVip;
    private String vipEndDate;
    private String vipTime;
    /** 详情页剩余免费查看次数 */
    private int detailsFreeNum;

    public int getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isPerpetualVip() {
        return perpetualVip;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public String getVipTime() {
        return vipTime;
    }

    /**
     * A response without userId leaves it at 0, so that user counts as not logged in.
     */
    public boolean isLogin() {
        return userId > 0;
    }

    public int getDetailsFreeNum() {
        return detailsFreeNum;
    }

    public void setDetailsFreeNum(int detailsFreeNum) {
        this.detailsFreeNum = detailsFreeNum;
    }
}

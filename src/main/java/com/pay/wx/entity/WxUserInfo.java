/*
 * Holds a user profile that Gson fills from a JSON string whose keys match the field names.
 * getResult returns null instead of throwing when parsing fails, and isLogin counts a profile as
 * logged in only when it is non-null and its openid is non-empty. String getters return "" for
 * missing values, getPrivilege returns an empty list, and getSex alone can return null.
 */
package com.pay.wx.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WxUserInfo {

    private String openid;
    private String nickname;
    private Integer sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private String unionid;
    private List<?> privilege;

    public WxUserInfo() {
    }

    public static WxUserInfo getResult(String result) {
        try {
            // For {"openid":"abc","sex":1} the result has openid "abc" and sex 1, with every other
            // field left null.
            return new Gson().fromJson(result, WxUserInfo.class);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isLogin(WxUserInfo userInfo) {
        // Reads the field rather than the getter, so both a null and an empty openid count as not
        // logged in.
        return userInfo != null && !TextUtils.isEmpty(userInfo.openid);
    }

    public WxUserInfo(String openid) {
        this.openid = openid;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public String getCountry() {
        return country==null?"":country;
    }

    public String getHeadimgurl() {
        return headimgurl==null?"":headimgurl;
    }

    public String getLanguage() {
        return language==null?"":language;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public String getOpenid() {
        return openid==null?"":openid;
    }

    public List<?> getPrivilege() {
        if (privilege  == null){
            // The empty list is stored on first call, so later calls return that same list
            // instance.
            privilege = new ArrayList<>();
        }
        return privilege;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public Integer getSex() {
        // Unlike the string getters, this returns null when the JSON had no sex value.
        return sex;
    }

    public String getUnionid() {
        return unionid==null?"":unionid;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so missing values appear as "null"; privilege is not included.
        return "WxUserInfo{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}

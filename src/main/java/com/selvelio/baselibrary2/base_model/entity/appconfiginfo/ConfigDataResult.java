/*
 * Wraps the config response, whose top-level info holds the other settings, the WeChat info and
 * the update info. isNoNull checks both the result and its info, so after it passes, getInfo()
 * returns non-null; the nested getters may still return null.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import com.pay.wx.entity.WxInfo;

import app.annotation.FieldNameAlias;

public class ConfigDataResult {

    public static boolean isNoNull(ConfigDataResult entity) {
        return entity != null && entity.info != null;
    }

    @FieldNameAlias("info")
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {

        /**
         * The alias key "info" is the same as the parent's key, even though the field is named
         * otherInfo.
         */
        @FieldNameAlias("info")
        private OtherInfo otherInfo;

        @FieldNameAlias("wxInfo")
        private WxInfo wxInfo;

        @FieldNameAlias("upInfo")
        private AppUpdateInfoBean upInfo;

        public OtherInfo getOtherInfo() {
            return otherInfo;
        }

        public AppUpdateInfoBean getUpInfo() {
            return upInfo;
        }

        public WxInfo getWxInfo() {
            return wxInfo;
        }
    }
}

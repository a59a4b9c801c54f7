/*
 * Holds the update details from the config response. The getters for download path, version
 * message and version name turn null into "", but getSharePath can still return null.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import app.annotation.FieldNameAlias;

public class AppUpdateInfoBean {
    /**
     是否强制升级
     */
    @FieldNameAlias("isBow")
    private boolean isBow;
    @FieldNameAlias("downloadPath")
    private String downloadPath;
    @FieldNameAlias("sharePath")
    private String sharePath;
    @FieldNameAlias("upType")
    private int upType=0;

    @FieldNameAlias("versionCode")
    private int versionCode;
    @FieldNameAlias("versionMessage")
    private String versionMessage;
    @FieldNameAlias("versionName")
    private String versionName;

    public String getDownloadPath() {
        return downloadPath == null ? "" : downloadPath;
    }

    public String getSharePath() {
        return sharePath;
    }

    public int getUpType() {
        return upType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionMessage() {
        return versionMessage == null ? "" : versionMessage;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public boolean isBow() {
        return isBow;
    }

    /**
     * 是否跳转应用商店更新
     */
    public boolean isToMarketUp() {
        return upType == 1;
    }

}

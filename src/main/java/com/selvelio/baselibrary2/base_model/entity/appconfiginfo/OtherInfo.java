/*
 * Holds app-wide links, contact values and feature switches from the config. paySwitch and
 * personalizedAdSetSwitch default to true, and the other booleans default to false, so a switch
 * missing from the data keeps these values. getPolicyVersion never returns null.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import app.annotation.FieldNameAlias;

public class OtherInfo {

    private String privacyPath;//隐私协议
    private String agreementPath;//用户协议
    @FieldNameAlias("policyVersion")
    private  Integer policyVersion;
    private String tel;
    private String weiXin;//客服微信
    private String sharePath;//分享地址
    private boolean paySwitch = true;//是否打开会员购买模块 默认true
    private int freeMaxSizeMb;//免费会员单个文件最大限制
    private int vipMaxSizeMb;//会员单个文件最大限制
    private int preMaxSizeMb;//预览单个文件最大限制
    private int preNum; //预览次数
    // 是否个性广告推荐接口入参打开
    private boolean personalizedAdSetSwitch = true;
    @FieldNameAlias("bookSwitch")
    private boolean medicalBookSwitch;
    @FieldNameAlias("hearingSwitch")
    private boolean tsSwitch;
    @FieldNameAlias("hideDataSwitch")
    private boolean hideDataSwitch;

    public String getAgreementPath() {
        return agreementPath;
    }
    public boolean getHideDataSwitch() {
        return hideDataSwitch;
    }
    public Integer getPolicyVersion() {
        return policyVersion==null?0:policyVersion;
    }
    public String getPrivacyPath() {
        return privacyPath;
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getTel() {
        return tel;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public boolean isMedicalBookSwitch() {
        return medicalBookSwitch;
    }

    public boolean isPaySwitch() {
        return paySwitch;
    }

    public boolean isPersonalizedAdSetSwitch() {
        return personalizedAdSetSwitch;
    }

    public boolean isTsSwitch() {
        return tsSwitch;
    }
    /**
     * hideDataSwitch and policyVersion are the only fields with setters, so they are the only
     * values that can be changed after parsing.
     */
    public void setHideDataSwitch(boolean hideDataSwitch) {
        this.hideDataSwitch = hideDataSwitch;
    }

    public void setPolicyVersion(Integer policyVersion) {
        this.policyVersion = policyVersion;
    }
}

/*
 * Read-only response holder with no setters. Its values come from whatever fills the aliased
 * fields, and the getters return them unchanged: policyVersion stays 0 and the strings stay null
 * when absent.
 */
package com.ch.medicine.entity;

import app.annotation.FieldNameAlias;

/**
 * 隐私协议设置：协议地址、隐私政策地址、政策版本和更新说明
 */
public class PrivacySetBean {

    @FieldNameAlias("agreementUrl")
    private String agreementUrl;
    @FieldNameAlias("privacyUrl")
    private String privacyUrl;
    @FieldNameAlias("policyVersion")
    private int policyVersion;
    @FieldNameAlias("content")
    private String content;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public int getPolicyVersion() {
        return policyVersion;
    }

    public String getContent() {
        return content;
    }
}

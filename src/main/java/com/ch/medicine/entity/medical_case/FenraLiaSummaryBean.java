/*
 * One name/value line of a medical case summary, such as the disease-name entry in the sample.
 */
package com.ch.medicine.entity.medical_case;

import android.text.TextUtils;

import app.annotation.FieldNameAlias;

public class FenraLiaSummaryBean {

    /**
     * name : 病名
     * value :
     */

    @FieldNameAlias("name")
    private String name;

    @FieldNameAlias("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns true when the name, or else the value, contains editStr; empty fields are skipped.
     * An empty editStr matches any bean with a non-empty field.
     */
    public boolean isContains(String editStr) {
        if (!TextUtils.isEmpty(this.name) && this.name.contains(editStr)) {
            return true;
        }
        if (!TextUtils.isEmpty(this.value) && this.value.contains(editStr)) {
            return true;
        }
        return false;
    }
}

/*
 * One named section of a medical case's content, with its raw lines in values. tempValue is text a
 * caller sets, and isContains searches it in place of values.
 */
package com.ch.medicine.entity.medical_case;

import android.text.TextUtils;

import java.util.List;

import app.annotation.FieldNameAlias;

public class FenraLiaContentItemBean {

    /**
     * n : 体格检查
     * v : []
     */

    @FieldNameAlias("n")
    private String name;
    @FieldNameAlias("v")
    private List<String> values;

    /**
     * Has no alias annotation and stays null until setTempValue runs.
     */
    private String tempValue;

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }

    public void setTempValue(String tempValue) {
        this.tempValue = tempValue;
    }

    public String getTempValue() {
        return tempValue;
    }

    /**
     * Searches name and tempValue only, never the values list, so tempValue must be set before a
     * search can match the content lines. editStr must be non-null when either field is non-empty.
     */
    public boolean isContains(String editStr) {
        if (!TextUtils.isEmpty(this.name) && this.name.contains(editStr)) {
            return true;
        }
        if (!TextUtils.isEmpty(this.tempValue) && this.tempValue.contains(editStr)) {
            return true;
        }
        return false;
    }
}

/*
 * One named section of a prescription with its text values, plus a free tempValue slot that
 * callers set and read.
 */
package com.ch.medicine.entity.prescription;

import android.text.TextUtils;

import java.util.List;

import app.annotation.FieldNameAlias;

public class PrescriptionContentItem {
    @FieldNameAlias("name")
    private String name;

    @FieldNameAlias("value")
    private List<String> values;

    /**
     * Has no FieldNameAlias, so mapping never sets it; it holds whatever setTempValue last stored.
     */
    private String tempValue;


    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }

    public String getTempValue() {
        return tempValue;
    }

    public void setTempValue(String tempValue) {
        this.tempValue = tempValue;
    }

    /**
     * Case-sensitive substring search that checks name first and then each value, skipping null or
     * empty entries. For example, name "Herb", values ["a", null, "b c"], keyword "b": name
     * misses, "a" misses, null is skipped, "b c" hits, so the result is true. An empty keyword
     * matches any non-empty string, and keyword must not be null once a non-empty string is
     * checked.
     */
    public boolean isContains(String keyword){
        if (!TextUtils.isEmpty(name)) {
            if (name.contains(keyword))
                return true;
        }
        if(values==null)
            return false;
        for (String contentItem : values) {
            if(!TextUtils.isEmpty(contentItem)){
                if(contentItem.contains(keyword))
                    return true;
            }
        }
        return false;
    }

}

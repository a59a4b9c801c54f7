/*
 * Holds one drug record with its id, title, image, pinyin, collect flag and a list of titled
 * content entries. Only collectState has a setter, so it is the one field callers can change after
 * the record is filled. Item.isContains lets a text search test each content entry.
 */
package com.ch.medicine.entity.ch_patent_drug;

import android.text.TextUtils;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 中成药对应项
 */

public class ChPatentDrug {

    public boolean isCollectState() {
        return collectState;
    }

    /**
     * The only mutator in the class; every other field is read-only once filled.
     */
    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    /**
     * drugId : 官方编号
     * title : 标题
     * content : 内容列表
     */

    @FieldNameAlias("drugId")
    private int drugId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("img")
    private String img;
    @FieldNameAlias("collectState")
    private boolean collectState;
    @FieldNameAlias("content")
    private List<Item> content;
    @FieldNameAlias("pinYin")
    private String pinYin;

    public String getPinYin() {
        return pinYin;
    }

    public int getDrugId() {
        return drugId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<Item> getContent() {
        return content;
    }

    public static class Item {

        /**
         * title : 标题
         * value : 内容
         */

        @FieldNameAlias("title")
        private String title;
        @FieldNameAlias("value")
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns true if the title, or else the value, contains editStr; a null or empty field is
         * skipped rather than searched. editStr must be non-null whenever either field is
         * non-empty, because String.contains throws on null. An empty editStr matches any item
         * with some text: title "abc", value null and editStr "" give true, while two empty fields
         * give false.
         */
        public boolean isContains(String editStr) {
            if (!TextUtils.isEmpty(this.title) && this.title.contains(editStr)) {
                return true;
            }
            if (!TextUtils.isEmpty(this.value) && this.value.contains(editStr)) {
                return true;
            }
            return false;
        }
    }
}

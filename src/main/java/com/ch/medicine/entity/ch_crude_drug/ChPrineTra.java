package com.ch.medicine.entity.ch_crude_drug;

import android.text.TextUtils;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 中药饮片对应项
 */
public class ChPrineTra {

    /**
     * drugId : 官方编号
     * title : 标题
     * imgList : 图片列表
     * content : 内容列表
     */

    @FieldNameAlias("drugId")
    private int drugId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("imgList")
    private List<String> imgList;
    @FieldNameAlias("collectState")
    private boolean collectState;
    @FieldNameAlias("content")
    private List<ContentItem> content;

    public int getDrugId() {
        return drugId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    public List<ContentItem> getContent() {
        return content;
    }

    public static class ContentItem {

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
         * 标题或内容中含有 editStr 时返回 true
         */
        public boolean isContains(String editStr) {
            if (!TextUtils.isEmpty(this.title) && this.title.contains(editStr)) {
                return true;
            }
            return !TextUtils.isEmpty(this.value) && this.value.contains(editStr);
        }
    }
}

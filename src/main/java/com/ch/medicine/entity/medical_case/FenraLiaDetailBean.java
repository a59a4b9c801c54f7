/*
 * The detail of one medical case: id, title, diseases, author, a summary of name/value pairs, a
 * ContentBean of sectioned text and a collect flag. Two transient fields sit outside the filled
 * data: the selection flag behind the Selectable methods, and a list of mixed objects for an
 * adapter. Both keep their defaults, false and null, until their setters run.
 */
package com.ch.medicine.entity.medical_case;

import java.util.List;

import common.Selectable;

import app.annotation.FieldNameAlias;

/**
 * description ： 医案详情实体
 */

public class FenraLiaDetailBean implements Selectable {

    /**
     * consiliaId : 1
     * title : 痰瘀积结、腐秽为脓（肺痈）
     * summary : [{"name":"病名","value":""},{"name":"病机","value":""},{"name":"证候","value":""},{"name":"方剂","value":""}]
     */

    @FieldNameAlias("consiliaId")
    private int consiliaId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("diseases")
    private String diseases;
    @FieldNameAlias("author")
    private String author;
    @FieldNameAlias("summary")
    private List<FenraLiaSummaryBean> summary;
    @FieldNameAlias("content")
    private ContentBean content;
    @FieldNameAlias("collectState")
    private boolean collectState;

    /**
     * Backs onIsSelect and onSetSelect. Because it is transient, Java serialization drops it and a
     * fresh bean starts unselected.
     */
    @SuppressWarnings("all")
    private transient boolean isSelect;

    /**
     * Typed as List<Object> so that entries of different kinds can sit side by side. It is null
     * until setAdapterDtaList runs.
     */
    @SuppressWarnings("all")
    private transient List<Object> adapterDtaList;

    public List<Object> getAdapterDtaList() {
        return adapterDtaList;
    }

    public void setAdapterDtaList(List<Object> adapterDtaList) {
        this.adapterDtaList = adapterDtaList;
    }

    public int getConsiliaId() {
        return consiliaId;
    }

    public String getDiseases() {
        return diseases;
    }

    public String getAuthor() {
        return author;
    }

    public List<FenraLiaSummaryBean> getSummary() {
        return summary;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * The only setter for the parsed fields, so the collect flag can change in place after the
     * bean is filled.
     */
    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    public void onSetSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }


    /**
     * Holds two collections of FenraLiaContentItemBean: s is a flat list and e is a list of
     * lists.
     */
    public static class ContentBean {

        /**
         * s : [{"n":"体格检查","v":["血压120/70mmHg，心率100/分","心脏X线检查扩大","尿糖阴性，尿常规无异常"]}]
         */

        @FieldNameAlias("s")
        private List<FenraLiaContentItemBean> s;
        @FieldNameAlias("e")
        private List<List<FenraLiaContentItemBean>> e;

        /**
         * Both getters return the stored list itself, so a caller that changes the list changes
         * this bean.
         */
        public List<FenraLiaContentItemBean> getS() {
            return s;
        }

        public List<List<FenraLiaContentItemBean>> getE() {
            return e;
        }
    }
}

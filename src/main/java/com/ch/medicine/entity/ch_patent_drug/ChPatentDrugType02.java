/*
 * Middle level of the drug catalogue: a titled subgroup that lists EasyChPatentDrug entries.
 */
package com.ch.medicine.entity.ch_patent_drug;

import java.util.List;

import app.annotation.FieldNameAlias;

public class ChPatentDrugType02 {

    /**
     * title : 风寒发汗
     * list : [{"title":"银翘解毒合剂","drugId":""}]
     */
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("list")
    private List<EasyChPatentDrug> list;

    /**
     * Transient and without an alias annotation, so Java serialization leaves it out and it stays
     * null until setParentTitle is called.
     */
    @SuppressWarnings("all")
    private transient String parentTitle;

    public List<EasyChPatentDrug> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }
}

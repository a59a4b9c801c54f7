/*
 * Leaf entry of the drug catalogue: a title and a drugId of the same kind as the drugId held by
 * ChPatentDrug.
 */
package com.ch.medicine.entity.ch_patent_drug;

import app.annotation.FieldNameAlias;

public class EasyChPatentDrug {

    /**
     * title : 银翘解毒合剂
     * drugId : 0
     */

    @FieldNameAlias("title")
    private String title;

    @FieldNameAlias("drugId")
    private int drugId;
    /**
     * 从属父节点
     */
    @SuppressWarnings("all")
    private transient String parentTitle;
    /**
     * 相对位置
     */
    @SuppressWarnings("all")
    private transient int relativePosition;


    public int getDrugId() {
        return drugId;
    }

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    /**
     * parentTitle and relativePosition are transient and carry no alias annotation. They keep
     * their defaults, null and 0, until these setters run, so a 0 position cannot be told apart
     * from one that was never set.
     */
    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public int getRelativePosition() {
        return relativePosition;
    }

    public void setRelativePosition(int relativePosition) {
        this.relativePosition = relativePosition;
    }
}

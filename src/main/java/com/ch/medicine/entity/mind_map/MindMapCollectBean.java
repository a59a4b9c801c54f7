/*
 * One collected mind map: its dataId, its title and the title of its parent.
 */
package com.ch.medicine.entity.mind_map;

import app.annotation.FieldNameAlias;

/**
 * description ：思维导图收藏实体
 */

public class MindMapCollectBean {

    /**
     * dataId : 200
     * title : 汗
     * patentTitle : 心力衰弱
     */

    @FieldNameAlias("dataId")
    private int dataId;
    @FieldNameAlias("title")
    private String title;
    /**
     * The field is spelled patentTitle but is annotated with the key parentTitle; the getter keeps
     * the field's spelling.
     */
    @FieldNameAlias("parentTitle")
    private String patentTitle;

    public int getDataId() {
        return dataId;
    }

    public String getTitle() {
        return title;
    }

    public String getPatentTitle() {
        return patentTitle;
    }
}

/*
 * Read-only record of one collected knowledge entry: fields are filled under their FieldNameAlias
 * keys, and blurb is the only one a caller can overwrite. dataId and typeId are kept as mapped
 * ints, with no lookup done here.
 */
package com.ch.medicine.entity.tcm_knowledge;

import app.annotation.FieldNameAlias;

public class TcmKnowledgeCollectBean {

    @FieldNameAlias("collectionId")
    private int collectionId;
    @FieldNameAlias("userId")
    private int userId;
    @FieldNameAlias("dataId")
    private int dataId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("typeId")
    private int typeId;
    @FieldNameAlias("blurb")
    private String blurb;

    public int getCollectionId() {
        return collectionId;
    }

    public int getUserId() {
        return userId;
    }

    public int getDataId() {
        return dataId;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getBlurb() {
        return blurb;
    }

    /**
     * Only setter in the class, so blurb is the single field that can change after mapping.
     */
    public void setBlurb(String blurb) {
        this.blurb = blurb;
    }
}

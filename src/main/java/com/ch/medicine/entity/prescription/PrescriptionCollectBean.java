/*
 * Read-only record of one collected prescription: every field is filled under its FieldNameAlias
 * key and exposed through a getter, with no setters. prescriptionId uses the same alias as
 * PrescriptionBean's id. createTime stays a raw String and is never parsed here.
 */
package com.ch.medicine.entity.prescription;

import app.annotation.FieldNameAlias;

public class PrescriptionCollectBean {
    @FieldNameAlias("collectionId")
    private int collectionId;
    @FieldNameAlias("userId")
    private int userId;
    @FieldNameAlias("prescriptionId")
    private int prescriptionId;
    /**
     * Kept as the mapped int; this class gives it no meaning of its own.
     */
    @FieldNameAlias("deleted")
    private int deleted;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("provenance")
    private String provenance;
    @FieldNameAlias("indications")
    private String indications;
    @FieldNameAlias("createTime")
    private String createTime;

    public int getCollectionId() {
        return collectionId;
    }

    public int getUserId() {
        return userId;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getTitle() {
        return title;
    }

    public String getProvenance() {
        return provenance;
    }

    public String getIndications() {
        return indications;
    }

    public String getCreateTime() {
        return createTime;
    }
}

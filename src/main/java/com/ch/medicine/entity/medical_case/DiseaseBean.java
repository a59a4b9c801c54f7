/*
 * A single disease inside a department: id, pId, title and initials, each with a getter and a
 * setter.
 */
package com.ch.medicine.entity.medical_case;

import app.annotation.FieldNameAlias;

/**
 * description ：疾病实体
 */

public class DiseaseBean {

    /**
     * id : 10
     * pId : 10
     * title : 心力衰竭
     * initials : XLSJ
     */

    @FieldNameAlias("id")
    private int id;

    /**
     * In the sample above pId and id are both 10. Its accessors are spelled getPId and setPId,
     * with a capital P.
     */
    @FieldNameAlias("pId")
    private int pId;

    @FieldNameAlias("title")
    private String title;

    /**
     * A short uppercase letter code, such as XLSJ in the sample, stored per disease.
     */
    @FieldNameAlias("initials")
    private String initials;

    public int getId() {
        return id;
    }

    public int getPId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    public String getInitials() {
        return initials;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}

/*
 * A department that groups diseases: id, title, the DiseaseBean children and a list of initials.
 * Every field has a setter, so callers can build or rewrite the bean after it is filled.
 */
package com.ch.medicine.entity.medical_case;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 疾病（科属）实体类
 */

public class DepartmentBean {

    /**
     * id : 1
     * title : 内科系统疾病
     * childList : [{"id":10,"pId":10,"title":"心力衰竭","initials":"XLSJ"}]
     */

    @FieldNameAlias("id")
    private int id;
    @FieldNameAlias("title")
    private String title;

    /**
     * childList and initialList carry no alias annotation, unlike id and title, and initialList
     * has no entry in the sample above. Both stay null unless something sets them.
     */
    private List<DiseaseBean> childList;

    private List<String> initialList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<DiseaseBean> getChildList() {
        return childList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChildList(List<DiseaseBean> childList) {
        this.childList = childList;
    }

    public List<String> getInitialList() {
        return initialList;
    }

    public void setInitialList(List<String> initialList) {
        this.initialList = initialList;
    }
}

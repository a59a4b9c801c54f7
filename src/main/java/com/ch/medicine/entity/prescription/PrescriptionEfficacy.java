/*
 * Tree node for efficacy categories, where list nests nodes of the same type to any depth.
 * patentName and cacheList are transient, have no alias, and are set and read only through their
 * accessors, so mapped data never fills them.
 */
package com.ch.medicine.entity.prescription;

import java.util.List;

import app.annotation.FieldNameAlias;

public class PrescriptionEfficacy {

    @FieldNameAlias("id")
    private int id;
    @FieldNameAlias("name")
    private String name;
    /**
     * Children of this node under the "list" key; each child may hold its own list.
     */
    @FieldNameAlias("list")
    private List<PrescriptionEfficacy> list;
    /**
     * Transient and unmapped; holds whatever name a caller stores with setPatentName.
     */
    private transient String patentName;
    /**
     * Transient and unmapped; holds a list that callers keep beside the mapped children.
     */
    private transient List<PrescriptionEfficacy> cacheList;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PrescriptionEfficacy> getList() {
        return list;
    }

    public void setList(List<PrescriptionEfficacy> list) {
        this.list = list;
    }

    public String getPatentName() {
        return patentName;
    }

    public void setPatentName(String patentName) {
        this.patentName = patentName;
    }

    public List<PrescriptionEfficacy> getCacheList() {
        return cacheList;
    }

    public void setCacheList(List<PrescriptionEfficacy> cacheList) {
        this.cacheList = cacheList;
    }
}

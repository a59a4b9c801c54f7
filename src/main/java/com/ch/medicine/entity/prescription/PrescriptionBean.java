/*
 * Holds one prescription record whose fields are filled under their FieldNameAlias keys, along
 * with two transient fields that only carry UI state. The Selectable methods read and write
 * isSelect, so a selectable list can toggle a row without touching the mapped data. Only title,
 * type, provenance, collectState and prescriptionId can be changed after mapping.
 */
package com.ch.medicine.entity.prescription;

import java.util.List;

import app.annotation.FieldNameAlias;

import common.Selectable;

public class PrescriptionBean implements Selectable{

    @FieldNameAlias("prescriptionId")
    private int prescriptionId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("indications")
    private String indications;
    @FieldNameAlias("classic")
    private String classic;
    @FieldNameAlias("type")
    private String type;
    @FieldNameAlias("provenance")
    private String provenance;
    @FieldNameAlias("collectState")
    private boolean collectState;
    /**
     * Each entry is one named section of the prescription with its own list of text values; see
     * PrescriptionContentItem.
     */
    @FieldNameAlias("prescription")
    private List<PrescriptionContentItem> prescription;

    /**
     * Transient, so Java serialization leaves it out; it changes only through onSetSelect.
     */
    private transient boolean isSelect;
    /**
     * Transient and never filled here; callers store a list with setAdapterDataList and read the
     * same reference back.
     */
    private transient List<Object> adapterDataList;


    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIndications() {
        return indications;
    }

    public String getClassic() {
        return classic;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvenance() {
        return provenance;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    /**
     * Returns the field itself, so a caller that changes this list changes the bean's content.
     */
    public List<PrescriptionContentItem> getPrescription() {
        return prescription;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    @Override
    public void onSetSelect(boolean select) {
        isSelect = select;
    }

    public List<Object> getAdapterDtaList() {
        return adapterDataList;
    }

    public void setAdapterDataList(List<Object> dataList) {
        this.adapterDataList = dataList;
    }
}

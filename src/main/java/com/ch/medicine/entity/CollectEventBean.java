/*
 * Carries one collection change over EventBus. The type code is fixed at construction, while the
 * id and the new state are set afterwards and read as 0 and false until their setters run.
 */
package com.ch.medicine.entity;

/**
 * 收藏状态变化的事件（EventBus）：dataTypeCode 区分数据种类，dataId 为数据编号
 */
public class CollectEventBean {

    private final int dataTypeCode;
    private int dataId;
    private boolean collectState;

    public CollectEventBean(int dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
    }

    public int getDataTypeCode() {
        return dataTypeCode;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public boolean getCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }
}

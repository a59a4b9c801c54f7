/*
 * Response holder with one count; it reads as 0 when nothing fills the field.
 */
package com.ch.medicine.entity;

import app.annotation.FieldNameAlias;

/**
 * 扣除免费次数接口的返回：剩余的详情免费次数
 */
public class DeductFreeCountBean {

    @FieldNameAlias("detailsFreeNum")
    private int detailsFreeNum;

    public int getDetailsFreeNum() {
        return detailsFreeNum;
    }
}

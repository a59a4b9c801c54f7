/*
 * Top level of the drug catalogue: a titled group whose list holds ChPatentDrugType02 subgroups,
 * each of which lists EasyChPatentDrug entries.
 */
package com.ch.medicine.entity.ch_patent_drug;

import java.util.List;

import app.annotation.FieldNameAlias;

public class ChPatentDrugType01 {

    /**
     * title : 按功能主治-发汗解表
     * list : [{"title":"风寒发汗","list":[{"title":"银翘解毒合剂","drugId":""}]},{"title":"风寒发汗","list":[{"title":"银翘解毒合剂","drugId":""}]}]
     */

    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("list")
    private List<ChPatentDrugType02> list;

    public String getTitle() {
        return title;
    }

    public List<ChPatentDrugType02> getList() {
        return list;
    }
}

/*
 * Top-level category as received: a type string, a title and its subcategories. getList returns
 * the stored list directly, and it is null when none was set.
 */
package com.ch.medicine.entity.ch_crude_drug;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 中药饮片一级分类
 */
public class ChPrineTraType1 {

    /**
     * type : 分类编号
     * title : 标题
     * list : 二级分类列表
     */

    @FieldNameAlias("type")
    private String type;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("list")
    private List<ChPrineTraType2> list;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<ChPrineTraType2> getList() {
        return list;
    }
}

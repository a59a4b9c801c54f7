/*
 * Response item that holds an id, a title, images and content sections. collectState is the only
 * field with a setter, so the shown collection state can change without replacing the item.
 */
package com.ch.medicine.entity.ch_crude_drug;

import java.util.List;

import app.annotation.FieldNameAlias;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;

/**
 * description ： 中药饮片对应项
 */
public class ChPrineTra {

    /**
     * drugId : 官方编号
     * title : 标题
     * imgList : 图片列表
     * content : 内容列表
     */

    @FieldNameAlias("drugId")
    private int drugId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("imgList")
    private List<String> imgList;
    @FieldNameAlias("collectState")
    private boolean collectState;
    /**
     * The sections reuse ChPatentDrug.Item's fields through the empty ContentItem subclass.
     */
    @FieldNameAlias("content")
    private List<ContentItem> content;

    public int getDrugId() {
        return drugId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made through it change this item. It is null if
     * nothing set it.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public boolean isCollectState() {
        return collectState;
    }

    /**
     * Changes only this in-memory copy. Nothing here posts a CollectEventBean or informs anything
     * else.
     */
    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    public List<ContentItem> getContent() {
        return content;
    }

    /**
     * 内容项：标题与内容，同中成药的内容项
     */
    public static class ContentItem extends ChPatentDrug.Item {
    }
}

/*
 * Holds a subcategory title from the response together with its own paging state: the next page to
 * request, whether more pages exist, and the items loaded so far. Marking the paging fields
 * transient keeps them out of serializers that honour the modifier, so a fresh object always
 * starts at page 1 with more pages assumed.
 */
package com.ch.medicine.entity.ch_crude_drug;

import java.util.ArrayList;
import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 中药饮片二级分类，同时保存该分类已加载的分页数据
 */
public class ChPrineTraType2 {

    /**
     * title : 标题
     */
    @FieldNameAlias("title")
    private String title;

    /**
     * 下一次要请求的页码，从第1页开始
     */
    private transient int pageNum = 1;
    /**
     * 是否还有下一页，未请求前视为有
     */
    private transient boolean hasNextPage = true;
    /**
     * 已加载的中药饮片
     */
    private transient List<ChPrineTra> cacheList;

    public String getTitle() {
        return title;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * The list is created on first access, so callers always get a non-null list that each loaded
     * page can be appended to.
     */
    public List<ChPrineTra> getCacheList() {
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        return cacheList;
    }
}

package com.ch.medicine.entity;

/**
 * 搜索结果的公共父类：每种搜索结果都以名称显示在 CommonSearchResultAdapter 中
 */
public abstract class CommonSearchResultItem {

    /**
     * 列表中显示的名称
     */
    public abstract String getName();
}

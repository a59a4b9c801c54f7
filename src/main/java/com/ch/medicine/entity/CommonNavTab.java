/*
 * Wraps one title string and returns it both from getTitle and as its tab value.
 */
package com.ch.medicine.entity;

import common.TabItem;

/**
 * 通用的导航标签：只有一个标题
 */
public class CommonNavTab implements TabItem {

    private final String title;

    public CommonNavTab(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getTabValue() {
        return title;
    }
}

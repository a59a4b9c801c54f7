/*
 * One mind-map category: typeId, title, icon and subtitle.
 */
package com.ch.medicine.entity.mind_map;

import app.annotation.FieldNameAlias;

public class MindMapTypeBean {


    /**
     * typeId : 类型编号
     * title : 思维导图标题
     * subTitle : 副标题
     * iconUrl : 思维导图图标
     */

    @FieldNameAlias("typeId")
    private int typeId;
    @FieldNameAlias("title")
    private String title;

    /**
     * iconUrl is annotated with the key icon, and title2 with subTitle, so the Java names do not
     * match the source keys.
     */
    @FieldNameAlias("icon")
    private String iconUrl;

    @FieldNameAlias("subTitle")
    private String title2;


    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle2() {
        return title2;
    }
}

/*
 * A mind-map subsection listed under a chapter, searchable through CommonSearchResultItem by its
 * title.
 */
package com.ch.medicine.entity.mind_map;

import com.ch.medicine.entity.CommonSearchResultItem;

import app.annotation.FieldNameAlias;

/**
 * description ：多层导图小节实体
 */

public class MindMapSection extends CommonSearchResultItem {

    /**
     * courseMapId : 课程章节编号
     * title : 课程小节名称
     * courseMapChapterId : 小节编号
     */

    @FieldNameAlias("courseMapId")
    private int courseMapId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("courseMapChapterId")
    private int courseMapChapterId;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same value as getTitle. courseMapId has no getter, so callers can identify the
     * section only by courseMapChapterId.
     */
    @Override
    public String getName() {
        return title;
    }

    public int getCourseMapChapterId() {
        return courseMapChapterId;
    }
}

/*
 * A mind-map chapter: its courseMapId, title and typeId, plus the MindMapSection list of its
 * subsections.
 */
package com.ch.medicine.entity.mind_map;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 思维导图 ( 疾病类表 )
 */

public class MindMapChapter {


    /**
     * courseMapId : 课程章节编号
     * title : 课程章节名称
     * typeId : 1
     * courseMapChapterList : [{"courseMapId":"","title":"","courseMapChapterId":""}] ( 小节 )
     */

    @FieldNameAlias("courseMapId")
    private int courseMapId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("typeId")
    private int typeId;
    /**
     * In the sample above, each section entry repeats a courseMapId next to its own
     * courseMapChapterId.
     */
    @FieldNameAlias("courseMapChapterList")
    private List<MindMapSection> courseMapChapterList;

    public int getCourseMapId() {
        return courseMapId;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public List<MindMapSection> getCourseMapChapterList() {
        return courseMapChapterList;
    }
}

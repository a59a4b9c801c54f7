/*
 * One level tab of course videos: a levelId, a title and the CourseVideoType02Bean courses listed
 * under that level.
 */
package com.ch.medicine.entity.coruse_video;

import java.util.List;

import common.TabItem;

import app.annotation.FieldNameAlias;

public class CourseVideoType01Bean implements TabItem {


    /**
     * levelId : 分级唯一标识
     * title : 分级标题
     * videoCourse : []
     */

    @FieldNameAlias("levelId")
    private int levelId;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("videoCourse")
    private List<CourseVideoType02Bean> videoCourse;

    public int getLevelId() {
        return levelId;
    }

    public String getTitle() {
        return title;
    }

    public List<CourseVideoType02Bean> getVideoCourse() {
        return videoCourse;
    }

    /**
     * The TabItem label is the title itself, so a null title gives a null tab label.
     */
    @Override
    public String getTabValue() {
        return title;
    }
}

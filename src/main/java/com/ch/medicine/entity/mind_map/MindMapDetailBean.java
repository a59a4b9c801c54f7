/*
 * A full mind-map page: title, collect flag, the tree of MindMapDetailItem nodes and the chapter's
 * MindMapSection list. It also holds its own courseMapChapterId and the ids of the previous and
 * next pages. Only collectState has a setter, so toggling the collect flag is the one change made
 * in place.
 */
package com.ch.medicine.entity.mind_map;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ： 思维导图
 */

public class MindMapDetailBean {


    /**
     * collectState : true
     * title : 心力衰竭
     * content : [{"title":"痕","children":[],"parentId":"04cf83cf68144aa7aeccaecf0c757da4","uid":"6f71637134164ffb824efb10e60bb72b","chapterId":"3913af11d999475197db2ec6a0eb934b"}]
     */

    @FieldNameAlias("collectState")
    private boolean collectState;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("content")
    private List<MindMapDetailItem> content;
    @FieldNameAlias("courseMapChapter")
    private List<MindMapSection> courseMapChapter;

    /**
     * nextId and prevId are plain ints, so they read 0 when never filled.
     */
    @FieldNameAlias("nextId")
    private int nextId;
    @FieldNameAlias("prevId")
    private int prevId;

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    /**
     * Holds the same kind of id that MindMapSection.getCourseMapChapterId returns, so it can be
     * compared against entries of courseMapChapter.
     */
    @FieldNameAlias("courseMapChapterId")
    private int courseMapChapterId;

    public int getPrevId() {
        return prevId;
    }

    public int getNextId() {
        return nextId;
    }

    public int getCourseMapChapterId() {
        return courseMapChapterId;
    }

    public String getTitle() {
        return title;
    }

    public List<MindMapDetailItem> getContent() {
        return content;
    }

    public List<MindMapSection> getCourseMapChapter() {
        return courseMapChapter;
    }
}

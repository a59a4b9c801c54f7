/*
 * One node of a mind-map tree: a title, string ids for the node, its parent and its chapter, and
 * nested children of the same type. level is transient and reads 0 until setLevel runs, so depth
 * must be assigned by whatever code walks the tree.
 */
package com.ch.medicine.entity.mind_map;

import java.util.List;

import app.annotation.FieldNameAlias;

/**
 * description ：思维导图条目
 */

public class MindMapDetailItem {


    /**
     * title : 痕
     * children : []
     * parentId : 04cf83cf68144aa7aeccaecf0c757da4
     * uid : 6f71637134164ffb824efb10e60bb72b
     * chapterId : 3913af11d999475197db2ec6a0eb934b
     */

    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("parentId")
    private String parentId;
    @FieldNameAlias("uid")
    private String uid;
    @FieldNameAlias("chapterId")
    private String chapterId;

    /**
     * Recursive: each child is itself a MindMapDetailItem with its own children list, so nesting
     * has no fixed depth.
     */
    @FieldNameAlias("children")
    private List<MindMapDetailItem> children;


    /**
     * Transient and without an alias annotation, so it never comes from the source data and is set
     * only through setLevel.
     */
    @SuppressWarnings("all")
    private transient int level;

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUid() {
        return uid;
    }

    public String getChapterId() {
        return chapterId;
    }

    public List<MindMapDetailItem> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}

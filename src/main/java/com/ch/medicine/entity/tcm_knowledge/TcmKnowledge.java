/*
 * Knowledge entry that can also serve as a CommonSearchResultItem, whose name is its title.
 * children nests entries of the same type. The (id, title) constructor leaves content, icon and
 * children null, collectState false and childrenState 0 until they are set or mapped.
 */
package com.ch.medicine.entity.tcm_knowledge;

import com.ch.medicine.entity.CommonSearchResultItem;

import java.util.List;

import app.annotation.FieldNameAlias;

public class TcmKnowledge extends CommonSearchResultItem {

    @FieldNameAlias("id")
    private int id;
    @FieldNameAlias("title")
    private String title;
    @FieldNameAlias("content")
    private String content;
    @FieldNameAlias("icon")
    private String icon;
    @FieldNameAlias("collectState")
    private boolean collectState;
    /**
     * Mapped int that travels with children; nothing in this class reads it.
     */
    @FieldNameAlias("childrenState")
    private int childrenState;
    @FieldNameAlias("children")
    private List<TcmKnowledge> children;

    public TcmKnowledge() {
    }

    /**
     * Builds an entry from id and title alone; every other field keeps its default.
     */
    public TcmKnowledge(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getChildrenState() {
        return childrenState;
    }

    public String getIcon() {
        return icon;
    }

    public List<TcmKnowledge> getChildren() {
        return children;
    }


    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Overrides the base name with title, so search results show the title and there is no
     * separate name field to set.
     */
    @Override
    public String  getName() {
        return title;
    }
}

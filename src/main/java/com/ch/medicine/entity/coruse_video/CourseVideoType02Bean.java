/*
 * One video course listed under a level, with type and data ids, icon, child count, play count and
 * total duration. It extends CommonSearchResultItem, so search results can show it by its title.
 */
package com.ch.medicine.entity.coruse_video;

import com.ch.medicine.entity.CommonSearchResultItem;

import app.annotation.FieldNameAlias;

public class CourseVideoType02Bean extends CommonSearchResultItem {
    /**
     * typeId : 1
     * title : 课本视频
     * childrenNum : 25
     * playNum : 504811
     * totalDuration : 07:12:52
     * dataId : 22
     */

    @FieldNameAlias("typeId")
    private int typeId;

    @FieldNameAlias("title")
    private String title;

    @FieldNameAlias("icon")
    private String icon;

    @FieldNameAlias("childrenNum")
    private int childrenNum;

    /**
     * playNum and totalDuration are kept as strings; the sample duration 07:12:52 is
     * colon-separated text, so callers must parse both before doing arithmetic.
     */
    @FieldNameAlias("playNum")
    private String playNum;

    @FieldNameAlias("totalDuration")
    private String totalDuration;

    @FieldNameAlias("dataId")
    private String dataId;

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }


    public String getIcon() {
        return icon;
    }

    public String getDataId() {
        return dataId;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    /**
     * Returns the same value as getTitle, so a null title gives a null search-result name.
     */
    @Override
    public String getName() {
        return title;
    }
}

/*
 * Holds one course video with its id, sn, title, cover image and play address. It also carries a
 * transient VIP flag that only setNeedVip changes.
 */
package com.ch.medicine.entity.coruse_video;

import app.annotation.FieldNameAlias;

/**
 * description ： 课程视频实体
 */

public class CourseVideoBean {

    public int getVideoId() {
        return videoId;
    }

    @FieldNameAlias("sn")
    private String sn;

    public String getSn() {
        return sn;
    }

    /**
     * videoId : 视频唯一标识
     * title : 视频标题
     * imgUrl : 首页封面图
     * videoUrl : 视频播放地址
     */

    @FieldNameAlias("videoId")
    private int videoId;
    @FieldNameAlias("title")
    private String title;
    /**
     * The annotation values "img" and "url" differ from the field names imgUrl and videoUrl, so
     * look up the source keys by the annotation, not the field.
     */
    @FieldNameAlias("img")
    private String imgUrl;
    @FieldNameAlias("url")
    private String videoUrl;

    /**
     * Transient and without an alias annotation, so it starts false and holds only what setNeedVip
     * gives it.
     */
    @SuppressWarnings("all")
    private transient boolean isNeedVip;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isNeedVip() {
        return isNeedVip;
    }

    public void setNeedVip(boolean needVip) {
        isNeedVip = needVip;
    }
}

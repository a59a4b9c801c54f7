package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.coruse_video.CourseVideoBean;
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 教学视频
 */
public interface CourseVideoApi {

    /**
     * 获取教学视频列表
     */
    @mmmbzmzz_2("api/videoCourse/getVideoList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<CourseVideoBean>>> getVideoList(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取教学视频一级类型
     */
    @mmmbzmzz_2("api/videoCourse/getVideoLevelType")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<CourseVideoType01Bean>>> getVideoLevelType();

    /**
     * 获取搜索列表
     */
    @mmmbzmzz_2("api/videoCourse/getSearchVideoTypePage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<CourseVideoType02Bean>>> getSearchVideoTypePage(@zzzmpzz_2 Map<String, Object> params);

}

package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.coruse_video.CourseVideoBean;
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 教学视频
 */
public interface CourseVideoApi {

    /**
     * 获取教学视频列表
     */
    @POST("api/videoCourse/getVideoList")
    io.reactivex.Observable<HttpResult<PageResult<CourseVideoBean>>> getVideoList(@Body Map<String, Object> params);

    /**
     * 获取教学视频一级类型
     */
    @POST("api/videoCourse/getVideoLevelType")
    io.reactivex.Observable<HttpResult<PageResult<CourseVideoType01Bean>>> getVideoLevelType();

    /**
     * 获取搜索列表
     */
    @POST("api/videoCourse/getSearchVideoTypePage")
    io.reactivex.Observable<HttpResult<PageResult<CourseVideoType02Bean>>> getSearchVideoTypePage(@Body Map<String, Object> params);

}

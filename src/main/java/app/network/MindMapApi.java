package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.mind_map.MindMapChapter;
import com.ch.medicine.entity.mind_map.MindMapCollectBean;
import com.ch.medicine.entity.mind_map.MindMapDetailBean;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.entity.mind_map.MindMapTypeBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 脑图教案api
 */
public interface MindMapApi {

    // ********************************************** 列表 *************************************************

    /**
     * 获取收藏列表
     */
    @POST("api/tongueDiagnosis/courseMap/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<MindMapCollectBean>>> getCollectionPage(@Body Map<String, Object> params);

    /**
     * 获取脑图一级列表
     */
    @POST("api/courseMap/getCourseMapType")
    io.reactivex.Observable<HttpResult<PageResult<MindMapTypeBean>>> getCourseMapType();

    /**
     * 获取脑图二级列表
     */
    @POST("api/courseMap/getCourseMapList")
    io.reactivex.Observable<HttpResult<PageResult<MindMapChapter>>> getCourseMapList(@Body Map<String, Object> params);

    /**
     * 获取脑图三级列表 search
     */
    @POST("api/courseMap/getSearchCourseMapPage")
    io.reactivex.Observable<HttpResult<PageResult<MindMapSection>>> getSearchCourseMapPage(@Body Map<String, Object> params);

    // ********************************************** 详情 *************************************************

    /**
     * 脑图详情
     */
    @POST("api/courseMap/getCourseMapDetails")
    io.reactivex.Observable<HttpResult<MindMapDetailBean>> getCourseMapDetails(@Body Map<String, Object> params);

    /**
     * 添加收藏
     */
    @POST("api/tongueDiagnosis/courseMap/addCollection?dataType=courseMap")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);

}

package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.mind_map.MindMapChapter;
import com.ch.medicine.entity.mind_map.MindMapCollectBean;
import com.ch.medicine.entity.mind_map.MindMapDetailBean;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.entity.mind_map.MindMapTypeBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 脑图教案api
 */
public interface MindMapApi {

    // ********************************************** 列表 *************************************************

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/tongueDiagnosis/courseMap/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<MindMapCollectBean>>> getCollectionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取脑图一级列表
     */
    @mmmbzmzz_2("api/courseMap/getCourseMapType")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<MindMapTypeBean>>> getCourseMapType();

    /**
     * 获取脑图二级列表
     */
    @mmmbzmzz_2("api/courseMap/getCourseMapList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<MindMapChapter>>> getCourseMapList(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取脑图三级列表 search
     */
    @mmmbzmzz_2("api/courseMap/getSearchCourseMapPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<MindMapSection>>> getSearchCourseMapPage(@zzzmpzz_2 Map<String, Object> params);

    // ********************************************** 详情 *************************************************

    /**
     * 脑图详情
     */
    @mmmbzmzz_2("api/courseMap/getCourseMapDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<MindMapDetailBean>> getCourseMapDetails(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/tongueDiagnosis/courseMap/addCollection?dataType=courseMap")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);

}

package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.medical_case.DepartmentBean;
import com.ch.medicine.entity.medical_case.DiseaseBean;
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 医案
 */
public interface ConsiliaApi {

    /**
     * 获取收藏列表
     */
    @POST("api/consilia/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<FenraLiaDetailBean>>> getCollectionPage(@Body Map<String, Object> params);

    /**
     * 获取搜索列表
     */
    @POST("api/consilia/getSearchConsiliaPage")
    io.reactivex.Observable<HttpResult<PageResult<FenraLiaDetailBean>>> searchConsiliaPage(@Body Map<String, Object> params);

    /**
     * 获取科室下级列表
     */
    @POST("api/consilia/getDepartmentListChildren")
    io.reactivex.Observable<HttpResult<PageResult<DiseaseBean>>> getDepartmentChildrenPage(@Body Map<String, Object> params);

    /**
     * 获取医案详情
     */
    @POST("api/consilia/getConsiliaDetails")
    io.reactivex.Observable<HttpResult<FenraLiaDetailBean>> getConsiliaDetails(@Body Map<String, Object> params);

    /**
     * 获取作者列表
     */
    @POST("api/consilia/getAuthorList")
    io.reactivex.Observable<HttpResult<HttpResultContainer<String, Object>>> getAuthorList();

    /**
     * 获取科室列表
     */
    @POST("api/consilia/getDepartmentList")
    io.reactivex.Observable<HttpResult<PageResult<DepartmentBean>>> getDepartmentList();

    /**
     * 添加收藏
     */
    @POST("api/consilia/addCollection")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);
}

package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.entity.prescription.PrescriptionEfficacy;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 方剂
 */
public interface PrescriptionApi {

    // ********************************************* 列表 ***************************************************

    /**
     * 获取收藏列表
     */
    @POST("api/prescription/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<PrescriptionBean>>> getCollectionPage(@Body Map<String, Object> params);

    /**
     * 获取搜索列表
     */
    @POST("api/prescription/getSearchPrescriptionPage")
    io.reactivex.Observable<HttpResult<PageResult<PrescriptionBean>>> getSearchPrescriptionPage(@Body Map<String, Object> params);

    /**
     * 获取方剂一级分类
     */
    @POST("api/prescription/getEffectTypeList")
    io.reactivex.Observable<HttpResult<PageResult<PrescriptionEfficacy>>> getEffectTypeList();

    /**
     * 获取方剂分类中的方剂
     */
    @POST("api/prescription/getClassicalPrescription")
    io.reactivex.Observable<HttpResult<PageResult<PrescriptionBean>>> getClassicalPrescriptionPage(@Body Map<String, Object> params);

    /**
     * 获取方剂二三级分类
     */
    @POST("api/prescription/getEffectTypeChildrenList")
    io.reactivex.Observable<HttpResult<PageResult<PrescriptionEfficacy>>> getEffectTypeChildrenList(@Body Map<String, Object> params);

    // *********************************************** 详情与收藏 *************************************************

    /**
     * 获取方剂详情
     */
    @POST("api/prescription/getPrescriptionDetails")
    io.reactivex.Observable<HttpResult<PrescriptionBean>> getPrescriptionDetails(@Body Map<String, Object> params);

    /**
     * 添加收藏
     */
    @POST("api/prescription/addCollection")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);

}

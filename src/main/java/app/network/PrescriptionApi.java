package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.entity.prescription.PrescriptionEfficacy;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 方剂
 */
public interface PrescriptionApi {

    // ********************************************* 列表 ***************************************************

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/prescription/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<PrescriptionBean>>> getCollectionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取搜索列表
     */
    @mmmbzmzz_2("api/prescription/getSearchPrescriptionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<PrescriptionBean>>> getSearchPrescriptionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取方剂一级分类
     */
    @mmmbzmzz_2("api/prescription/getEffectTypeList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<PrescriptionEfficacy>>> getEffectTypeList();

    /**
     * 获取方剂分类中的方剂
     */
    @mmmbzmzz_2("api/prescription/getClassicalPrescription")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<PrescriptionBean>>> getClassicalPrescriptionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取方剂二三级分类
     */
    @mmmbzmzz_2("api/prescription/getEffectTypeChildrenList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<PrescriptionEfficacy>>> getEffectTypeChildrenList(@zzzmpzz_2 Map<String, Object> params);

    // *********************************************** 详情与收藏 *************************************************

    /**
     * 获取方剂详情
     */
    @mmmbzmzz_2("api/prescription/getPrescriptionDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PrescriptionBean>> getPrescriptionDetails(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/prescription/addCollection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);

}

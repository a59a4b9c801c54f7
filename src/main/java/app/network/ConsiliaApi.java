package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.medical_case.DepartmentBean;
import com.ch.medicine.entity.medical_case.DiseaseBean;
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 医案
 */
public interface ConsiliaApi {

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/consilia/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<FenraLiaDetailBean>>> getCollectionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取搜索列表
     */
    @mmmbzmzz_2("api/consilia/getSearchConsiliaPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<FenraLiaDetailBean>>> searchConsiliaPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取科室下级列表
     */
    @mmmbzmzz_2("api/consilia/getDepartmentListChildren")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<DiseaseBean>>> getDepartmentChildrenPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取医案详情
     */
    @mmmbzmzz_2("api/consilia/getConsiliaDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<FenraLiaDetailBean>> getConsiliaDetails(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取作者列表
     */
    @mmmbzmzz_2("api/consilia/getAuthorList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<HttpResultContainer<String, Object>>> getAuthorList();

    /**
     * 获取科室列表
     */
    @mmmbzmzz_2("api/consilia/getDepartmentList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<DepartmentBean>>> getDepartmentList();

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/consilia/addCollection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);
}

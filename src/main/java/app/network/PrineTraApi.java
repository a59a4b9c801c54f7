package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType1;
import com.ch.medicine.entity.ch_crude_drug.EasyChPrineTraSearchResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 中药
 */
public interface PrineTraApi {

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<ChPrineTra>>> getCollectionPage(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取被搜索的列表
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/getSearchListPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<EasyChPrineTraSearchResult>>> getSearchListPage(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取分类详情
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/getListPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<ChPrineTra>>> getListPage(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取一级分类列表
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/getTypeList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<ChPrineTraType1>>> getTypeList();

    /**
     * 获取详情
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/getDataDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<ChPrineTra>> getDataDetails(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/chineseMedicinalMaterials/addCollection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);

}

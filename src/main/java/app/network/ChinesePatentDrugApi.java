package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrugSearchResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 中成药
 */
public interface ChinesePatentDrugApi {

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/chinesePatentDrug/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<ChPatentDrug>>> getCollectionPage(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取搜索列表
     */
    @mmmbzmzz_2("api/chinesePatentDrug/getSearchPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<EasyChPatentDrugSearchResult>>> getSearchPage(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取分类详情
     */
    @mmmbzmzz_2("api/chinesePatentDrug/getTypeListUnfold")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<EasyChPatentDrug>>> getTypeListUnfold(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 获取分类列表
     */
    @mmmbzmzz_2("api/chinesePatentDrug/getTypeList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<ChPatentDrugType01>>> getTypeList();

    /**
     * 获取中成药详情
     */
    @mmmbzmzz_2("api/chinesePatentDrug/getDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<ChPatentDrug>> getDetails(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/chinesePatentDrug/addCollection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);

}

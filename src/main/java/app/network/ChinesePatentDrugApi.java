package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrugSearchResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 中成药
 */
public interface ChinesePatentDrugApi {

    /**
     * 获取收藏列表
     */
    @POST("api/chinesePatentDrug/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<ChPatentDrug>>> getCollectionPage(
            @Body Map<String, Object> params
    );

    /**
     * 获取搜索列表
     */
    @POST("api/chinesePatentDrug/getSearchPage")
    io.reactivex.Observable<HttpResult<PageResult<EasyChPatentDrugSearchResult>>> getSearchPage(
            @Body Map<String, Object> params
    );

    /**
     * 获取分类详情
     */
    @POST("api/chinesePatentDrug/getTypeListUnfold")
    io.reactivex.Observable<HttpResult<PageResult<EasyChPatentDrug>>> getTypeListUnfold(
            @Body Map<String, Object> params
    );

    /**
     * 获取分类列表
     */
    @POST("api/chinesePatentDrug/getTypeList")
    io.reactivex.Observable<HttpResult<PageResult<ChPatentDrugType01>>> getTypeList();

    /**
     * 获取中成药详情
     */
    @POST("api/chinesePatentDrug/getDetails")
    io.reactivex.Observable<HttpResult<ChPatentDrug>> getDetails(@Body Map<String, Object> params);

    /**
     * 添加收藏
     */
    @POST("api/chinesePatentDrug/addCollection")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);

}

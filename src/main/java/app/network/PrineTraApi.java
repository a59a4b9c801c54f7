package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType1;
import com.ch.medicine.entity.ch_crude_drug.EasyChPrineTraSearchResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 中药
 */
public interface PrineTraApi {

    /**
     * 获取收藏列表
     */
    @POST("api/chineseMedicinalMaterials/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<ChPrineTra>>> getCollectionPage(
            @Body Map<String, Object> params
    );

    /**
     * 获取被搜索的列表
     */
    @POST("api/chineseMedicinalMaterials/getSearchListPage")
    io.reactivex.Observable<HttpResult<PageResult<EasyChPrineTraSearchResult>>> getSearchListPage(
            @Body Map<String, Object> params
    );

    /**
     * 获取分类详情
     */
    @POST("api/chineseMedicinalMaterials/getListPage")
    io.reactivex.Observable<HttpResult<PageResult<ChPrineTra>>> getListPage(
            @Body Map<String, Object> params
    );

    /**
     * 获取一级分类列表
     */
    @POST("api/chineseMedicinalMaterials/getTypeList")
    io.reactivex.Observable<HttpResult<PageResult<ChPrineTraType1>>> getTypeList();

    /**
     * 获取详情
     */
    @POST("api/chineseMedicinalMaterials/getDataDetails")
    io.reactivex.Observable<HttpResult<ChPrineTra>> getDataDetails(
            @Body Map<String, Object> params
    );

    /**
     * 添加收藏
     */
    @POST("api/chineseMedicinalMaterials/addCollection")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);

}

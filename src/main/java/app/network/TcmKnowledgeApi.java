package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledgeCollectBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 中医知识
 */
public interface TcmKnowledgeApi {

    /**
     * 获取收藏列表
     */
    @POST("api/termAll/getCollectionPage")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledgeCollectBean>>> getCollectionPage(@Body Map<String, Object> params);

    /**
     * 获取望诊列表页
     */
    @POST("api/diagnosticWay/getListPage")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getListPage(@Body Map<String, Object> params);

    /**
     * 获取辨证术语类型列表
     */
    @POST("api/discriminate/getTermTypeList")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getDiscriminateTermTypeList(@Body Map<String, Object> params);

    /**
     * 获取术语二级类别列表页
     */
    @POST("api/termAll/getSearch0neTermListPage")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getSearchOneTermListPage(@Body Map<String, Object> params);

    /**
     * 获取术语一级类别列表
     */
    @POST("api/term/getTermTypeList")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getTermTypeList();

    /**
     * 获取舌诊经验列表
     */
    @POST("api/experience/getExperiencePage")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getExperiencePage(@Body Map<String, Object> params);

    /**
     * 获取术语三级类别列表
     */
    @POST("api/termAll/getSearchTwoTermListPage")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getSearchTwoTermListPage(@Body Map<String, Object> params);

    /**
     * 获取中医理论列表
     */
    @POST("api/tcmTheory/getTcmTheoryList")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getTcmTheoryList();

    /**
     * 获取诊断列表
     */
    @POST("api/termDiagnose/getList")
    io.reactivex.Observable<HttpResult<PageResult<TcmKnowledge>>> getDiagnoseList();

    /**
     * 获取详情
     */
    @POST("api/termAll/getDetails")
    io.reactivex.Observable<HttpResult<TcmKnowledge>> getDetails(
            @Body Map<String, Object> params
    );

    /**
     * 添加收藏
     */
    @POST("api/termAll/addCollection")
    io.reactivex.Observable<HttpResult<Object>> addCollection(@Body Map<String, Object> params);

}

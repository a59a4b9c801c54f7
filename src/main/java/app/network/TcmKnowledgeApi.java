package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledgeCollectBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 中医知识
 */
public interface TcmKnowledgeApi {

    /**
     * 获取收藏列表
     */
    @mmmbzmzz_2("api/termAll/getCollectionPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledgeCollectBean>>> getCollectionPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取望诊列表页
     */
    @mmmbzmzz_2("api/diagnosticWay/getListPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getListPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取辨证术语类型列表
     */
    @mmmbzmzz_2("api/discriminate/getTermTypeList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getDiscriminateTermTypeList(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取术语二级类别列表页
     */
    @mmmbzmzz_2("api/termAll/getSearch0neTermListPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getSearchOneTermListPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取术语一级类别列表
     */
    @mmmbzmzz_2("api/term/getTermTypeList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getTermTypeList();

    /**
     * 获取舌诊经验列表
     */
    @mmmbzmzz_2("api/experience/getExperiencePage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getExperiencePage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取术语三级类别列表
     */
    @mmmbzmzz_2("api/termAll/getSearchTwoTermListPage")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getSearchTwoTermListPage(@zzzmpzz_2 Map<String, Object> params);

    /**
     * 获取中医理论列表
     */
    @mmmbzmzz_2("api/tcmTheory/getTcmTheoryList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getTcmTheoryList();

    /**
     * 获取诊断列表
     */
    @mmmbzmzz_2("api/termDiagnose/getList")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<TcmKnowledge>>> getDiagnoseList();

    /**
     * 获取详情
     */
    @mmmbzmzz_2("api/termAll/getDetails")
    ppmppbbmm.mmmbzmzz_2<HttpResult<TcmKnowledge>> getDetails(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 添加收藏
     */
    @mmmbzmzz_2("api/termAll/addCollection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> addCollection(@zzzmpzz_2 Map<String, Object> params);

}

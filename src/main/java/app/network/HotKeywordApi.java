package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.search.HotKeywordBean;
import com.ch.medicine.entity.search.SearchRelateWordBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 热门关键字
 */
public interface HotKeywordApi {

    /**
     * 根据类型获取热门搜索词
     */
    @POST("api/home/getSearchHotByType")
    io.reactivex.Observable<HttpResult<PageResult<HotKeywordBean>>> getSearchHotByType(
            @Body Map<String, Object> params
    );

    /**
     * 根据输入的关键字获取搜索关联词
     */
    @POST("api/home/getSearchRelateWord")
    io.reactivex.Observable<HttpResult<PageResult<SearchRelateWordBean>>> getSearchRelateWord(
            @Body Map<String, Object> params
    );

}

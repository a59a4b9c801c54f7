package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.search.HotKeywordBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 热门关键字
 */
public interface HotKeywordApi {

    /**
     * 根据类型获取热门搜索词
     */
    @mmmbzmzz_2("api/home/getSearchHotByType")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PageResult<HotKeywordBean>>> getSearchHotByType(
            @zzzmpzz_2 Map<String, Object> params
    );

}

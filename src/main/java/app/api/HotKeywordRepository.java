/*
 * Fetches hot search keywords and typing suggestions from HotKeywordApi and hands them to a
 * caller-supplied BaseObserver. loadHotKeywords turns a category id into a name, asks for 15
 * entries, and runs dedupeKeywordResult on each response before the switch to the main thread.
 * dedupeKeywordResult then calls removeDuplicateKeywords, which drops repeated sentences in place.
 * Requests are disposed when the owner reaches ON_DESTROY.
 */
package app.api;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.HotKeywordApi;

import app.theme.CategoryNames;

import app.ui.util.CollectionUtils;
import app.ui.util.StringUtils;

import com.ch.medicine.entity.search.HotKeywordBean;
import com.ch.medicine.entity.search.SearchRelateWordBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门搜索关键词的网络请求与去重逻辑。
 */
public class HotKeywordRepository {

    /**
     * Mutates the list in place, so it must be modifiable. For A A A B, i starts on the first A
     * and j walks down from B. B is skipped and the A entries at indexes 2 and 1 are removed,
     * leaving A B.
     */
    public static void removeDuplicateKeywords(List<HotKeywordBean> result) {
        // 两两比较，将内容相同的元素去掉（保留最先出现的一个）。例如：A A A B 将会变成 A B
        for (int i = 0; i< result.size() - 1; i++) {
            HotKeywordBean target = result.get(i);
            // An entry with an empty sentence is never used as a match target and never removed,
            // so every blank entry survives.
            if (TextUtils.isEmpty(target.getSentence())) {
                continue;
            }
            // Walking j downward means a removal only shifts elements already visited, and because
            // j stays above i the target keeps its index.
            for (int j = result.size() - 1; j > i; j--) {
                HotKeywordBean dest = result.get(j);
                if (TextUtils.isEmpty(dest.getSentence())
                        || !StringUtils.isContentEqual(dest.getSentence(), target.getSentence()) ) {
                    continue;
                }
                result.remove(j);
            }
        }
    }

    /**
     * Does nothing for a null result or an empty list.
     */
    public static void dedupeKeywordResult(HttpResult<PageResult<HotKeywordBean>> httpResult) {
        if (httpResult != null && CollectionUtils.isNotEmpty(httpResult.getData().getList())) {
            removeDuplicateKeywords(httpResult.getData().getList());
        }
    }

    public static void loadHotKeywords(LifecycleOwner lifecycleOwner, int categoryId,
                                       BaseObserver<PageResult<HotKeywordBean>> observer) {
        String category = CategoryNames.getCategoryName(categoryId);
        // The list the observer receives can hold fewer than 15 entries once duplicates are
        // removed.
        int num = 15;
        Map<String, Object> params = new HashMap<>();
        params.put("num", num);
        params.put("type", category);
        ApiClient.getInstance().createService(HotKeywordApi.class)
                .getSearchHotByType(params)
                .doOnNext(HotKeywordRepository::dedupeKeywordResult)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 输入时的搜索关联词（第一页，20 条）。
     */
    public static void loadRelateWords(LifecycleOwner lifecycleOwner, String keyword,
                                       BaseObserver<PageResult<SearchRelateWordBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        // Unlike loadHotKeywords, this passes the raw observable and observer to
        // ConfigRequests.request instead of building the chain here.
        ConfigRequests.request(lifecycleOwner, ApiClient.getInstance().createService(HotKeywordApi.class)
                .getSearchRelateWord(params), observer);
    }
}

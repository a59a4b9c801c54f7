/*
 * Issues knowledge-article requests against TcmKnowledgeApi and delivers each HttpResult to a
 * caller-supplied BaseObserver. Each loader builds a parameter map, creates the service through
 * ApiClient, subscribes on the io scheduler, observes on the main thread and auto-disposes when
 * the given owner reaches ON_DESTROY. Some chains add a step before the thread switch: doOnNext
 * strips HTML tags from detail content or collection blurbs, the collect call posts a
 * CollectEventBean, and map flattens grouped categories into one mixed list. All members are
 * static and nothing is shared between calls.
 */
package app.api;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.TcmKnowledgeApi;

import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledgeCollectBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 百科知识相关的网络请求与数据加工逻辑。
 * 请求通过 autodispose 绑定到生命周期，在 ON_DESTROY 时自动取消订阅。
 */
public class KnowledgeRepository {

    /**
     * Removes every run from '<' to the next '>', keeping the text between tags. For example,
     * "<p>Hi <b>there</b></p>" becomes "Hi there". Entities such as "&nbsp;" are not touched
     * because only tags match.
     */
    public static void stripContentHtml(HttpResult<TcmKnowledge> httpResult) {
        // A missing result or data object lets the response pass on untouched.
        if (httpResult == null || httpResult.getData() == null) {
            return;
        }
        TcmKnowledge dataBean = httpResult.getData();
        String content = dataBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            Pattern pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            content = pattern.matcher(content).replaceAll("");
            // Writes back into the same data object, so the observer downstream of doOnNext
            // receives the stripped text; empty or null content is left unchanged.
            httpResult.getData().setContent(content);
        }
    }

    /**
     * Stripping runs in doOnNext ahead of observeOn, so it is finished before the result is
     * delivered on the main thread.
     */
    public static void loadKnowledgeDetail(LifecycleOwner lifecycleOwner, int id,
                                           BaseObserver<TcmKnowledge> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getDetails(params)
                .doOnNext(KnowledgeRepository::stripContentHtml)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    public static void collectKnowledge(LifecycleOwner lifecycleOwner, int id, boolean collect,
                                        BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The flag is sent as 1 to add the collection and 0 to remove it; the same endpoint serves
        // both.
        params.put("type", collect ? 1 : 0);
        // The doOnNext step posts the collect event for each response, before the main-thread
        // switch and before the observer sees the result.
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .addCollection(params)
                .doOnNext(httpResult -> onCollectStateChanged(id, collect, httpResult))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.<HttpResult<Object>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Builds the event only from the id and flag passed in. The response is not read, so listeners
     * get the requested state whatever code the server returned.
     */
    public static void onCollectStateChanged(int id, boolean collect, HttpResult<Object> httpResult) {
        CollectEventBean event = new CollectEventBean(5217);
        event.setDataId(id);
        event.setCollectState(collect);
        EventBusUtil.post(event);
    }

    /**
     * Same parameters as searchKnowledgePage but a different endpoint. The keyword goes into the
     * map as given, null included.
     */
    public static void searchKnowledgeCategory(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, int categoryId, String keyword,
                                               BaseObserver<PageResult<TcmKnowledge>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("typeId", categoryId);
        params.put("keyword", keyword);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getSearchOneTermListPage(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Sends the same four parameters as searchKnowledgeCategory to a different endpoint, with no
     * post-processing of the page.
     */
    public static void searchKnowledgePage(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, int categoryId, String keyword,
                                           BaseObserver<PageResult<TcmKnowledge>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("typeId", categoryId);
        params.put("keyword", keyword);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getSearchTwoTermListPage(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Paged keyword search with no category filter; pageSize and pageNum go to the server
     * unchecked.
     */
    public static void searchKnowledgeByKeywordPaged(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, String keyword,
                                                     BaseObserver<PageResult<TcmKnowledge>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("keyword", keyword);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getListPage(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Only the keyword is sent, so no paging parameters reach the server.
     */
    public static void searchKnowledgeByKeyword(LifecycleOwner lifecycleOwner, String keyword,
                                                BaseObserver<PageResult<TcmKnowledge>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getDiscriminateTermTypeList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Collected entries pass through stripCollectBlurbHtml before the thread switch, so blurbs
     * arrive without tags.
     */
    public static void loadCollectedKnowledge(LifecycleOwner lifecycleOwner, int pageSize, int pageNum,
                                              BaseObserver<PageResult<TcmKnowledgeCollectBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getCollectionPage(params)
                .doOnNext(KnowledgeRepository::stripCollectBlurbHtml)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.<HttpResult<PageResult<TcmKnowledgeCollectBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * One compiled pattern is reused for every item, and an entry with a null or empty blurb is
     * skipped. A missing result, a missing data object or an empty list leaves the response as it
     * is.
     */
    public static void stripCollectBlurbHtml(HttpResult<PageResult<TcmKnowledgeCollectBean>> httpResult) {
        if (httpResult == null || httpResult.getData() == null) {
            return;
        }
        List<TcmKnowledgeCollectBean> data = httpResult.getData().getList();
        if (CollectionUtils.isNotEmpty(data)) {
            Pattern pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            for (TcmKnowledgeCollectBean dataBean : data) {
                String blurb = dataBean.getBlurb();
                if (!TextUtils.isEmpty(blurb)) {
                    // Replaces the blurb on the bean itself. For example, "<p>Rich in
                    // <i>fiber</i></p>" becomes "Rich in fiber".
                    dataBean.setBlurb(pattern.matcher(blurb).replaceAll(""));
                }
            }
        }
    }

    /**
     * Requests the full list with no parameters and passes the page through unchanged.
     */
    public static void loadAllKnowledge(LifecycleOwner lifecycleOwner,
                                        BaseObserver<PageResult<TcmKnowledge>> observer) {
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getTcmTheoryList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * The map step swaps the PageResult response for an HttpResult holding a flat List<Object>,
     * which is why the observer is typed on List<Object>.
     */
    public static void loadFlattenedKnowledge(LifecycleOwner lifecycleOwner,
                                              BaseObserver<List<Object>> observer) {
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getDiagnoseList()
                .map(KnowledgeRepository::flattenKnowledgeList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 将文章列表按照分类是否包含子项进行加工：
     * - 有子项的大类：先插入一个标题项（title 为空时使用 "null" 标记），再逐项追加子文章；
     * - 无子项：直接追加文章本身。
     */
    public static HttpResult<List<Object>> flattenKnowledgeList(HttpResult<PageResult<TcmKnowledge>> result) {
        // Requires the response to carry a data object. An empty or null list yields an empty
        // article list that still keeps the original code and message.
        List<TcmKnowledge> temp = result.getData().getList();
        List<Object> articles = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(temp)) {
            for (TcmKnowledge knowledgeBean : temp) {
                // For example, [A titled "Herbs" with children c1 and c2, B with none] becomes
                // ["Herbs", c1, c2, B]. Headings are Strings, so readers tell them apart from
                // items by type.
                if (CollectionUtils.isNotEmpty(knowledgeBean.getChildren())) {
                    if (TextUtils.isEmpty(knowledgeBean.getTitle())) {
                        // An empty or null title is stored as the literal string "null", so the
                        // group still gets a heading entry.
                        articles.add("null");
                    } else {
                        articles.add(knowledgeBean.getTitle());
                    }
                    articles.addAll(knowledgeBean.getChildren());
                } else {
                    articles.add(knowledgeBean);
                }
            }
        }
        // A new wrapper is built because the data type changes; only the code and message are
        // carried over from the source response.
        HttpResult<List<Object>> httpResult = new HttpResult<>();
        httpResult.setData(articles);
        httpResult.setCode(result.getCode());
        httpResult.setMessage(result.getMsg());
        return httpResult;
    }

    /**
     * Plain paged load through getExperiencePage, with no post-processing.
     */
    public static void loadKnowledgePage(LifecycleOwner lifecycleOwner, int pageSize, int pageNum,
                                         BaseObserver<PageResult<TcmKnowledge>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getExperiencePage(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Loads the term type list without parameters and hands it to the observer unchanged.
     */
    public static void loadCollectionOverview(LifecycleOwner lifecycleOwner,
                                              BaseObserver<PageResult<TcmKnowledge>> observer) {
        ApiClient.getInstance().createService(TcmKnowledgeApi.class)
                .getTermTypeList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(app.rx.android.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }
}

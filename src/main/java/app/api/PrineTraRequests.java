/*
 * Sends the crude-drug requests: categories, paging by category, keyword search, detail, the
 * collection page and collect toggling. Each method creates the service via api(), fills its body
 * map and runs it through ConfigRequests.request. collectPrineTra also broadcasts the new collect
 * state through EventBusUtil.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.PrineTraApi;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType1;
import com.ch.medicine.entity.ch_crude_drug.EasyChPrineTraSearchResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 中药材请求。
 */
public class PrineTraRequests {

    /**
     * Returns a fresh service from ApiClient on each call.
     */
    public static PrineTraApi api() {
        return ApiClient.getInstance().createService(PrineTraApi.class);
    }

    /**
     * 药材分类（一级分类及其二级分类）
     */
    public static void getPrineTraTypes(LifecycleOwner owner, BaseObserver<PageResult<ChPrineTraType1>> observer) {
        ConfigRequests.request(owner, api().getTypeList(), observer);
    }

    /**
     * 按分类分页获取药材，每页 20 条
     *
     * @param type  一级分类的 type
     * @param title 二级分类的标题
     */
    public static void getCrudeDrugsByType(LifecycleOwner owner, int pageNum, String type, String title, BaseObserver<PageResult<ChPrineTra>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 20; type is sent as a string alongside the second-level title.
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("type", type);
        params.put("title", title);
        ConfigRequests.request(owner, api().getListPage(params), observer);
    }

    /**
     * 分页搜索药材
     */
    public static void searchCrudeDrugs(LifecycleOwner owner, int pageSize, int pageNum, String keyword, BaseObserver<PageResult<EasyChPrineTraSearchResult>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // pageSize comes from the caller here, unlike in getCrudeDrugsByType.
        params.put("keyword", keyword);
        ConfigRequests.request(owner, api().getSearchListPage(params), observer);
    }

    /**
     * 药材详情
     */
    public static void getPrineTra(LifecycleOwner owner, int drugId, BaseObserver<ChPrineTra> observer) {
        Map<String, Object> params = new HashMap<>();
        // Detail lookup and collect toggling both send the id under the key drugId.
        params.put("drugId", drugId);
        ConfigRequests.request(owner, api().getDataDetails(params), observer);
    }

    /**
     * 分页获取收藏的药材
     */
    public static void getCrudeDrugs(LifecycleOwner owner, int pageSize, int pageNum, BaseObserver<PageResult<ChPrineTra>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // Pages the user's collection with a caller-given size; entries use the same ChPrineTra
        // type as the detail and category calls.
        ConfigRequests.request(owner, api().getCollectionPage(params), observer);
    }

    /**
     * 添加或取消收藏（type 1 收藏，0 取消），成功后发布收藏事件（5216）
     */
    public static void collectPrineTra(LifecycleOwner owner, int drugId, boolean collect, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("drugId", drugId);
        // true sends type 1, false sends 0.
        params.put("type", collect ? 1 : 0);
        // The event is built and posted inside doOnNext on the io thread, once per emitted
        // response and before the observer runs. It carries the drug id and the requested state.
        ConfigRequests.request(owner, api().addCollection(params).doOnNext(result -> {
            CollectEventBean event = new CollectEventBean(5216);
            event.setDataId(drugId);
            event.setCollectState(collect);
            EventBusUtil.post(event);
        }), observer);
    }
}

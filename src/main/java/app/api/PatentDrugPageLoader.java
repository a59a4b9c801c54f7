/*
 * Sends the Chinese patent medicine requests and turns the category tree into grid rows. The
 * paging, search, detail and collect calls each build a body map and go through
 * ConfigRequests.request. loadDrugTypes first maps the raw tree response through flattenTypes, and
 * setCollectState posts a collect event alongside the response.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.ChinesePatentDrugApi;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType02;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrugSearchResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中成药请求。
 */
public class PatentDrugPageLoader {

    public static ChinesePatentDrugApi api() {
        return ApiClient.getInstance().createService(ChinesePatentDrugApi.class);
    }

    /**
     * 分页获取收藏的中成药
     */
    public static void load(LifecycleOwner owner, int pageSize, int pageNum, BaseObserver<PageResult<ChPatentDrug>> observer) {
        // Despite the method name, this pages the collection list; only pageSize and pageNum are
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        ConfigRequests.request(owner, api().getCollectionPage(params), observer);
    }

    /**
     * 分页搜索中成药
     *
     * @param keyword     搜索词
     * @param type02Title 限定的二级分类标题，可为 null
     */
    public static void loadPatentDrugs(LifecycleOwner owner, int pageSize, int pageNum, String keyword, String type02Title,
                                       BaseObserver<PageResult<EasyChPatentDrugSearchResult>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("keyword", keyword);
        // A null type02Title is put into the map as a null value rather than left out.
        params.put("type02Title", type02Title);
        ConfigRequests.request(owner, api().getSearchPage(params), observer);
    }

    /**
     * 某个二级分类下的中成药分页（查看更多），每页 20 条
     */
    public static void loadDrugPage(LifecycleOwner owner, String type01Title, String type02Title, int pageNum,
                                    BaseObserver<PageResult<EasyChPatentDrug>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 20, and both category titles narrow the page.
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("type01Title", type01Title);
        params.put("type02Title", type02Title);
        ConfigRequests.request(owner, api().getTypeListUnfold(params), observer);
    }

    /**
     * 分类列表：mX 为一级分类，mY 为网格数据（一级分类、二级分类、药品依次展开）
     */
    public static void loadDrugTypes(LifecycleOwner owner, BaseObserver<TwoTuple<List<ChPatentDrugType01>, List<Object>>> observer) {
        // flattenTypes runs inside map, upstream of observeOn, so the flattening and the bean
        // mutations happen on the io thread.
        ConfigRequests.request(owner, api().getTypeList().map(PatentDrugPageLoader::flattenTypes), observer);
    }

    /**
     * 把分类树展开成网格数据，并给二级分类和药品记下所属一级分类的标题；药品另记在二级分类内的序号。
     */
    public static HttpResult<TwoTuple<List<ChPatentDrugType01>, List<Object>>> flattenTypes(HttpResult<PageResult<ChPatentDrugType01>> result) {
        // Code and message are copied over unchanged; only the data is replaced.
        HttpResult<TwoTuple<List<ChPatentDrugType01>, List<Object>>> httpResult = new HttpResult<>();
        httpResult.setCode(result.getCode());
        httpResult.setMessage(result.getMsg());
        // A missing data page or a null list becomes an empty list, so the observer receives two
        // empty lists rather than null.
        List<ChPatentDrugType01> types = result.getData() == null ? null : result.getData().getList();
        if (types == null) {
            types = new ArrayList<>();
        }
        List<Object> gridList = new ArrayList<>();
        // Flattens depth first. Example: type01 A holding type02 B (drugs d0, d1) and type02 C (no
        // drugs) gives rows [A, B, d0, d1, C]. B, C, d0 and d1 get parent title A, d0 gets
        // position 0 and d1 gets position 1.
        for (ChPatentDrugType01 type01 : types) {
            gridList.add(type01);
            if (CollectionUtils.isEmpty(type01.getList())) {
                continue;
            }
            for (ChPatentDrugType02 type02 : type01.getList()) {
                // Mutates the beans in place, so the objects reachable from the returned types
                // list carry the titles too.
                type02.setParentTitle(type01.getTitle());
                gridList.add(type02);
                if (CollectionUtils.isEmpty(type02.getList())) {
                    continue;
                }
                List<EasyChPatentDrug> drugs = type02.getList();
                for (int i = 0; i < drugs.size(); i++) {
                    EasyChPatentDrug drug = drugs.get(i);
                    drug.setParentTitle(type01.getTitle());
                    // The position counts within this type02's drug list only and restarts at 0
                    // for the next one.
                    drug.setRelativePosition(i);
                    gridList.add(drug);
                }
            }
        }
        // The first element is the same list the server returned (or the empty replacement); the
        // second is the flattened rows.
        httpResult.setData(TwoTuple.newInstance(types, gridList));
        return httpResult;
    }

    /**
     * 中成药详情
     */
    public static void loadDetail(LifecycleOwner owner, int drugId, BaseObserver<ChPatentDrug> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("drugId", drugId);
        ConfigRequests.request(owner, api().getDetails(params), observer);
    }

    /**
     * 添加或取消收藏（type 1 收藏，0 取消），成功后发布收藏事件（5213）
     */
    public static void setCollectState(LifecycleOwner owner, int drugId, boolean collect, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("drugId", drugId);
        params.put("type", collect ? 1 : 0);
        // Runs on the io thread for each emitted response, before the observer does. The event
        // carries the drug id and the requested state.
        ConfigRequests.request(owner, api().addCollection(params).doOnNext(result -> {
            CollectEventBean event = new CollectEventBean(5213);
            event.setDataId(drugId);
            event.setCollectState(collect);
            EventBusUtil.post(event);
        }), observer);
    }
}

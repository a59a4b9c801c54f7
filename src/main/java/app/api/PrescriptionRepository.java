/*
 * Static helpers that send prescription requests through PrescriptionApi and deliver the results
 * to a caller's BaseObserver on the main thread. Each request runs on the io scheduler and is
 * disposed when the LifecycleOwner reaches ON_DESTROY. List and search responses have their
 * provenance text normalised to a single pair of 《》 marks. Detail responses are turned into flat
 * adapter rows, and efficacy trees are flattened into their child items. Collection changes post a
 * CollectEventBean through EventBusUtil once the server responds. The transforms run before
 * observeOn, so the beans are already rewritten when the observer sees them.
 */
package app.api;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;

import app.network.PrescriptionApi;

import io.reactivex.schedulers.Schedulers;
import app.rx.android.AndroidSchedulers;

import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.entity.prescription.PrescriptionContentItem;
import com.ch.medicine.entity.prescription.PrescriptionEfficacy;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PrescriptionRepository {
    // 处方中的《》标记模式，用于清洗来源字段
    public static final Pattern titleMarkPattern = Pattern.compile("[《》]");

    /**
     * 分页获取处方列表，并处理来源文本
     *
     * @param lifecycleOwner 生命周期所有者，用于自动解绑
     * @param pageNum        页码
     * @param observer       请求结果监听
     */
    public static void loadPrescriptionsByPage(LifecycleOwner lifecycleOwner, int pageNum, BaseObserver<PageResult<PrescriptionBean>> observer) {
        // The page size is fixed at 20 here, unlike loadPrescriptionsPaged, which takes it from
        // the caller.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", 20);
        paramMap.put("pageNum", pageNum);
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getClassicalPrescriptionPage(paramMap)
                .doOnNext(PrescriptionRepository::processPrescriptionPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 去除处方来源文本中的书名号后重新用书名号包裹，统一格式
     *
     * @param itemList 处方列表
     */
    public static void wrapProvenanceTitles(List<PrescriptionBean> itemList) {
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (PrescriptionBean bean : itemList) {
                String provenance = bean.getProvenance();
                if (!TextUtils.isEmpty(provenance)) {
                    // Marks are stripped and then re-added, so "《A》", "A" and " A 》" all become
                    // "《A》", and running it twice gives the same result.
                    String trimmed = titleMarkPattern.matcher(provenance).replaceAll("").trim();
                    // A provenance made only of marks or spaces trims to empty and is left as it
                    // was.
                    if (!TextUtils.isEmpty(trimmed)) {
                        bean.setProvenance("《" + trimmed + "》");
                    }
                }
            }
        }
    }

    /**
     * 分页加载处方列表
     *
     * @param lifecycleOwner 生命周期所有者
     * @param pageSize       每页数量
     * @param pageNum        页码
     * @param observer       请求结果监听
     */
    public static void loadPrescriptionsPaged(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, BaseObserver<PageResult<PrescriptionBean>> observer) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", pageSize);
        paramMap.put("pageNum", pageNum);
        // This endpoint's result gets no provenance formatting, unlike the other list and search
        // calls.
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getCollectionPage(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 加载处方功效分类列表
     *
     * @param lifecycleOwner 生命周期所有者
     * @param observer       请求结果监听
     */
    public static void loadEfficacies(LifecycleOwner lifecycleOwner, BaseObserver<PageResult<PrescriptionEfficacy>> observer) {
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getEffectTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 加载某功效下的子功效列表，展平二级数据结构
     *
     * @param lifecycleOwner 生命周期所有者
     * @param effect         选中的功效项
     * @param observer       请求结果监听
     */
    public static void loadEfficacyDetail(LifecycleOwner lifecycleOwner, PrescriptionEfficacy effect, BaseObserver<List<PrescriptionEfficacy>> observer) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", effect.getId());
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getEffectTypeChildrenList(paramMap)
                .map(PrescriptionRepository::flattenEfficacies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 展平功效二级数据结构为统一列表，关联父级名称
     *
     * @param result 原始分页结果
     * @return 展平后的功效列表
     */
    public static HttpResult<List<PrescriptionEfficacy>> flattenEfficacies(HttpResult<PageResult<PrescriptionEfficacy>> result) {
        HttpResult<List<PrescriptionEfficacy>> httpResult = new HttpResult<>();
        httpResult.setCode(result.getCode());
        httpResult.setMessage(result.getMsg());
        // getData() is not null-checked, so a response without data fails inside map and reaches
        // the observer as an error.
        List<PrescriptionEfficacy> effects = result.getData().getList();
        // When the parent list is empty, data stays null while code and message are still copied.
        if (CollectionUtils.isNotEmpty(effects)) {
            List<PrescriptionEfficacy> childList = new ArrayList<>();
            // Parents are not added to the result; only their children are. For example, P1 [c1,
            // c2], P2 [], P3 [c3] gives [c1, c2, c3].
            for (PrescriptionEfficacy parent : effects) {
                List<PrescriptionEfficacy> children = parent.getList();
                if (CollectionUtils.isNotEmpty(children)) {
                    childList.addAll(children);
                    for (PrescriptionEfficacy child : children) {
                        // 展平结构后记录父级名称
                        child.setPatentName(parent.getName());
                    }
                }
            }
            httpResult.setData(childList);
        }
        return httpResult;
    }

    /**
     * 处理搜索结果，格式化来源字段
     *
     * @param httpResult 搜索结果
     */
    public static void processSearchResult(HttpResult<PageResult<PrescriptionBean>> httpResult) {
        if (httpResult != null && httpResult.getData() != null) {
            wrapProvenanceTitles(httpResult.getData().getList());
        }
    }

    /**
     * 分页搜索处方
     *
     * @param lifecycleOwner 生命周期所有者
     * @param pageSize       每页数量
     * @param pageNum        页码
     * @param keyword        搜索关键词
     * @param observer       请求结果监听
     */
    public static void searchPrescriptions(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, String keyword, BaseObserver<PageResult<PrescriptionBean>> observer) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", pageSize);
        paramMap.put("pageNum", pageNum);
        paramMap.put("keyword", keyword);
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getSearchPrescriptionPage(paramMap)
                .doOnNext(PrescriptionRepository::processSearchResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 加载处方详情并构建展示数据
     *
     * @param lifecycleOwner 生命周期所有者
     * @param prescriptionId 处方ID
     * @param observer       请求结果监听
     */
    public static void loadPrescription(LifecycleOwner lifecycleOwner, int prescriptionId, BaseObserver<PrescriptionBean> observer) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("prescriptionId", prescriptionId);
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .getPrescriptionDetails(paramMap)
                .doOnNext(PrescriptionRepository::processPrescriptionDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 将处方内容转换为适配器数据列表
     *
     * @param prescriptionBean 处方详情
     */
    public static void buildAdapterData(PrescriptionBean prescriptionBean) {
        // Rows are ordered as the title, if any, followed by the prescription items whose joined
        // text is non-empty.
        List<Object> dataList = new ArrayList<>();
        String title = prescriptionBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            dataList.add(title);
        }
        List<PrescriptionContentItem> contentItems = prescriptionBean.getPrescription();
        if (CollectionUtils.isNotEmpty(contentItems)) {
            StringBuilder sb = new StringBuilder();
            for (PrescriptionContentItem item : contentItems) {
                // joinContentValues returns the whole buffer, so without the delete below each
                // item's text would include all the text joined before it.
                item.setTempValue(joinContentValues(item, sb));
                // 复用 sb，读取完毕后清空
                sb.delete(0, sb.length());
                if (!TextUtils.isEmpty(item.getTempValue())) {
                    dataList.add(item);
                }
            }
        }
        // The list is attached only after it is filled, and it is replaced on every call, so
        // rebuilding a bean discards its earlier rows.
        prescriptionBean.setAdapterDataList(dataList);
    }

    /**
     * 拼接处方内容条目的值列表为单字符串，每条之间以换行分隔
     *
     * @param item 处方内容条目
     * @param sb   复用的字符串构建器
     * @return 拼接后的字符串
     */
    public static String joinContentValues(PrescriptionContentItem item, StringBuilder sb) {
        // The caller must pass an empty builder, because the returned string holds everything in
        // sb.
        List<String> valueList = item.getValues();
        if (CollectionUtils.isNotEmpty(valueList)) {
            int size = valueList.size();
            for (int i = 0; i < size; i++) {
                String value = valueList.get(i);
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    // A newline follows each non-empty value that is not at the last index, so
                    // ["x", "y"] joins to "x\ny" and an empty value adds nothing.
                    if (i < size - 1) {
                        sb.append("\n");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 处理处方详情数据构建
     *
     * @param result 处方详情请求结果
     */
    public static void processPrescriptionDetail(HttpResult<PrescriptionBean> result) {
        // A null result or null data is passed through unchanged to the observer.
        if (result != null && result.getData() != null) {
            buildAdapterData(result.getData());
        }
    }

    /**
     * 处理处方列表来源格式化
     *
     * @param result 处方列表请求结果
     */
    public static void processPrescriptionPage(HttpResult<PageResult<PrescriptionBean>> result) {
        // A null page list is handled inside wrapProvenanceTitles, which skips empty lists.
        if (result != null && result.getData() != null) {
            wrapProvenanceTitles(result.getData().getList());
        }
    }

    /**
     * 添加或取消处方收藏
     *
     * @param lifecycleOwner 生命周期所有者
     * @param prescriptionId 处方ID
     * @param isAdd          true表示添加收藏
     * @param observer       请求结果监听
     */
    public static void collectConsilia(LifecycleOwner lifecycleOwner, int prescriptionId, boolean isAdd, BaseObserver<Object> observer) {
        Map<String, Object> paramMap = new HashMap<>();
        // The request id goes out under the key "consiliaId", and type is 1 to add and 0 to
        // remove.
        paramMap.put("consiliaId", prescriptionId);
        paramMap.put("type", isAdd ? 1 : 0);
        ApiClient.getInstance().createService(PrescriptionApi.class)
                .addCollection(paramMap)
                .doOnNext(result -> postCollectPrescriptionEvent(prescriptionId, isAdd, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 收藏请求返回后发布收藏状态变更事件
     *
     * @param prescriptionId 处方ID
     * @param isCollected    是否已收藏
     * @param result         接口返回结果
     */
    public static void postCollectPrescriptionEvent(int prescriptionId, boolean isCollected, HttpResult<Object> result) {
        // The event is posted from the background thread before the observer is called.
        CollectEventBean event = new CollectEventBean(5212);
        event.setDataId(prescriptionId);
        event.setCollectState(isCollected);
        EventBusUtil.post(event);
    }
}

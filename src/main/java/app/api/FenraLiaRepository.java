/*
 * Static helpers that send the case-record requests through ConsiliaApi and deliver each response
 * to a caller-supplied BaseObserver on the Android main thread. Every request method follows the
 * same steps: it builds a parameter map, subscribes on the io scheduler, switches to the main
 * thread and ties the subscription to the owner's ON_DESTROY event through AutoDispose. Some
 * chains add a step before the main-thread hop. map turns disease or author lists into a TwoTuple
 * of (items, index letters). doOnNext either rewrites a detail bean in place into flat adapter
 * rows or posts a collect-state event. The class keeps no state; the only shared object is the
 * StringBuilder that buildCaseAdapterData lends to joinContentValues.
 */
package app.api;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.hanzi.HanziPhonetic;

import app.network.ConsiliaApi;

import app.net.ApiClient;
import app.net.BaseObserver;

import io.reactivex.schedulers.Schedulers;
import app.rx.android.AndroidSchedulers;

import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.medical_case.DepartmentBean;
import com.ch.medicine.entity.medical_case.DiseaseBean;
import com.ch.medicine.entity.medical_case.DoctorItemBean;
import com.ch.medicine.entity.medical_case.FenraLiaContentItemBean;
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenraLiaRepository {

    /**
     * 分页获取医案列表
     *
     * @param lifecycleOwner 生命周期所有者，用于自动解绑
     * @param pageSize       每页数量
     * @param pageNum        页码
     * @param collector      请求结果监听
     */
    public static void loadMedicalCasesPaged(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, BaseObserver<PageResult<FenraLiaDetailBean>> collector) {
        // A new map is built for each call, so concurrent requests never share parameters.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", pageSize);
        paramMap.put("pageNum", pageNum);
        // The request and the steps placed before observeOn run away from the main thread, and
        // only the collector callbacks are moved to the main thread. AutoDispose ends the
        // subscription once the owner reaches ON_DESTROY, so a destroyed screen receives no
        // callback.
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .getCollectionPage(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 分页搜索医案
     *
     * @param lifecycleOwner 生命周期所有者
     * @param pageSize       每页数量
     * @param pageNum        页码
     * @param keyword        搜索关键词
     * @param author         作者，过滤列表
     * @param collector      请求结果监听
     */
    public static void searchMedicalCases(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, String keyword, String author, BaseObserver<PageResult<FenraLiaDetailBean>> collector) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", pageSize);
        paramMap.put("pageNum", pageNum);
        paramMap.put("author", author);
        paramMap.put("keyword", keyword);
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .searchConsiliaPage(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 加载科室列表
     *
     * @param lifecycleOwner 生命周期所有者
     * @param collector      请求结果监听
     */
    public static void loadDepartments(LifecycleOwner lifecycleOwner, BaseObserver<PageResult<DepartmentBean>> collector) {
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .getDepartmentList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 加载某科室下的疾病列表及索引
     *
     * @param lifecycleOwner 生命周期所有者
     * @param department     科室信息
     * @param collector      请求结果监听
     */
    public static void loadDiseasesByDepartment(LifecycleOwner lifecycleOwner, DepartmentBean department, BaseObserver<TwoTuple<List<DiseaseBean>, List<String>>> collector) {
        Map<String, Object> paramMap = new HashMap<>();
        // department must be non-null, because its id is read at once; only the id is sent.
        paramMap.put("id", department.getId());
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .getDepartmentChildrenPage(paramMap)
                .map(FenraLiaRepository::groupDiseasesByInitials)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 按首字母分组处理疾病数据，生成索引
     *
     * @param result 疾病列表请求结果
     * @return 分组后的疾病列表和索引
     */
    public static HttpResult<TwoTuple<List<DiseaseBean>, List<String>>> groupDiseasesByInitials(HttpResult<PageResult<DiseaseBean>> result) {
        List<String> indexList = new ArrayList<>();
        // getData() is dereferenced without a check, so a response that has no data fails inside
        // map and reaches the collector as an error.
        List<DiseaseBean> getList = result.getData().getList();
        if (CollectionUtils.isNotEmpty(getList)) {
            // lastLetter starts as null, and TextUtils.equals(null, null) is true, so leading
            // diseases with a null initial add no index entry.
            String lastLetter = null;
            for (DiseaseBean d : getList) {
                // Only adjacent repeats are merged, so the index is a distinct letter list only if
                // the server sorts by initial. For initials A, A, B, A the index becomes [A, B,
                // A].
                if (TextUtils.equals(lastLetter, d.getInitials())) {
                    continue;
                }
                lastLetter = d.getInitials();
                indexList.add(lastLetter);
            }
        }
        HttpResult<TwoTuple<List<DiseaseBean>, List<String>>> httpResult = new HttpResult<>();
        httpResult.setCode(result.getCode());
        httpResult.setMessage(result.getMsg());
        // The disease list is passed on unchanged and may be null or empty; in that case the index
        // list is empty, not null.
        httpResult.setData(TwoTuple.newInstance(getList, indexList));
        return httpResult;
    }

    /**
     * 加载作者列表并按拼音首字母分组
     *
     * @param lifecycleOwner 生命周期所有者
     * @param collector      请求结果监听
     */
    public static void loadDoctorsGrouped(LifecycleOwner lifecycleOwner, BaseObserver<TwoTuple<List<DoctorItemBean>, List<String>>> collector) {
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .getAuthorList()
                .map(FenraLiaRepository::processDoctorList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 处理作者列表，按拼音首字母分组并生成索引
     *
     * @param result 作者列表请求结果
     * @return 分组后的作者列表和索引
     */
    public static HttpResult<TwoTuple<List<DoctorItemBean>, List<String>>> processDoctorList(HttpResult<HttpResultContainer<String, Object>> result) {
        HttpResult<TwoTuple<List<DoctorItemBean>, List<String>>> httpResult = new HttpResult<>();
        // Code and message are always copied; data stays null when the container check fails or
        // the name list is empty, so the collector must handle a null payload.
        httpResult.setCode(result.getCode());
        httpResult.setMessage(result.getMsg());
        if (HttpResultContainer.isNotList(result.getData())) {
            List<String> data = result.getData().getList();
            if (CollectionUtils.isNotEmpty(data)) {
                List<DoctorItemBean> doctorList = new ArrayList<>();
                List<String> indexList = new ArrayList<>();
                String lastInitial = null;
                for (String name : data) {
                    // Null or empty names are dropped entirely and produce neither a row nor an
                    // index letter.
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    // Only the first character is converted. A pinyin result such as "zhang" is
                    // cut to "z", while a null or empty result is kept as it is and becomes that
                    // row's group key.
                    String initial = HanziPhonetic.toPinyin(name.charAt(0));
                    if (initial != null && initial.length() > 0) {
                        initial = initial.substring(0, 1);
                    }
                    // Like the disease index, this merges only consecutive repeats and does not
                    // sort, so the index letters follow the server's name order.
                    if (!TextUtils.equals(lastInitial, initial)) {
                        lastInitial = initial;
                        indexList.add(lastInitial);
                    }
                    // After the check above, lastInitial always equals this name's initial, so
                    // each row carries its own group letter.
                    doctorList.add(new DoctorItemBean(lastInitial, name));
                }
                httpResult.setData(TwoTuple.newInstance(doctorList, indexList));
            }
        }
        return httpResult;
    }

    /**
     * 加载医案详情并组装展示数据
     *
     * @param lifecycleOwner 生命周期所有者
     * @param caseId         医案ID
     * @param collector      请求结果监听
     */
    public static void loadFenraLiaDetail(LifecycleOwner lifecycleOwner, int caseId, BaseObserver<FenraLiaDetailBean> collector) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("consiliaId", caseId);
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .getConsiliaDetails(paramMap)
                .doOnNext(FenraLiaRepository::processCaseDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }

    /**
     * 处理医案详情数据，构建列表适配数据
     *
     * @param result 医案详情请求结果
     */
    public static void processCaseDetail(HttpResult<FenraLiaDetailBean> result) {
        // Responses without data are passed through untouched, so the collector still receives
        // them.
        if (result != null && result.getData() != null) {
            buildCaseAdapterData(result.getData());
        }
    }

    /**
     * 将医案内容转换为列表适配数据
     *
     * @param caseBean 医案详情
     */
    public static void buildCaseAdapterData(FenraLiaDetailBean caseBean) {
        // Rows come out in a fixed order: the title first, then every non-empty item of the S
        // list, then the non-empty items of each E sub-list in order.
        List<Object> dataList = new ArrayList<>();
        caseBean.setAdapterDtaList(dataList);
        String title = caseBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            dataList.add(title);
        }
        FenraLiaDetailBean.ContentBean content = caseBean.getContent();
        if (content != null) {
            StringBuilder sb = new StringBuilder();
            if (CollectionUtils.isNotEmpty(content.getS())) {
                for (FenraLiaContentItemBean item : content.getS()) {
                    // joinContentValues appends to sb and returns the whole buffer. Without the
                    // delete that follows, the second item's text would begin with the first
                    // item's text.
                    item.setTempValue(joinContentValues(item, sb));
                    // 复用 sb，读取完毕后清空
                    sb.delete(0, sb.length());
                    // Every item receives its tempValue, but only items with non-empty text become
                    // rows.
                    if (!TextUtils.isEmpty(item.getTempValue())) {
                        dataList.add(item);
                    }
                }
            }
            // E is a list of lists; null or empty sub-lists are skipped instead of failing.
            if (CollectionUtils.isNotEmpty(content.getE())) {
                for (List<FenraLiaContentItemBean> subList : content.getE()) {
                    if (CollectionUtils.isNotEmpty(subList)) {
                        for (FenraLiaContentItemBean item : subList) {
                            item.setTempValue(joinContentValues(item, sb));
                            sb.delete(0, sb.length());
                            if (!TextUtils.isEmpty(item.getTempValue())) {
                                dataList.add(item);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 拼接医案内容条目的值列表为单字符串，每条之间以换行分隔
     *
     * @param item 内容条目
     * @param sb   复用的字符串构建器
     * @return 拼接后的字符串
     */
    public static String joinContentValues(FenraLiaContentItemBean item, StringBuilder sb) {
        // The result is the whole contents of sb, not only what this call appended, so callers
        // must pass an empty builder.
        List<String> valueList = item.getValues();
        if (CollectionUtils.isNotEmpty(valueList)) {
            int size = valueList.size();
            for (int i = 0; i < size; i++) {
                String value = valueList.get(i);
                // Empty values are skipped, and a newline is added only when the value is not at
                // the last index. For ["a", "", "c"] the result is "a\nc".
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    if (i < size - 1) {
                        sb.append("\n");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 收藏请求返回后发布收藏状态变更事件
     *
     * @param caseId      医案ID
     * @param isCollected 是否已收藏
     * @param result      接口返回结果
     */
    public static void postCollectCaseEvent(int caseId, boolean isCollected, HttpResult<Object> result) {
        // The response is not read here. Because doOnNext only sees successful emissions, a failed
        // request posts no event.
        CollectEventBean event = new CollectEventBean(5214);
        event.setDataId(caseId);
        event.setCollectState(isCollected);
        // This runs on the background thread before the collector is called, so event subscribers
        // may learn about the new state before the caller does.
        EventBusUtil.post(event);
    }

    /**
     * 添加或取消医案收藏
     *
     * @param lifecycleOwner 生命周期所有者
     * @param caseId         医案ID
     * @param isAdd          true表示添加收藏
     * @param collector      请求结果监听
     */
    public static void collectFenraLia(LifecycleOwner lifecycleOwner, int caseId, boolean isAdd, BaseObserver<Object> collector) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("consiliaId", caseId);
        // type 1 adds the collection and 0 removes it; the same isAdd value is reported as the new
        // state in the posted event.
        paramMap.put("type", isAdd ? 1 : 0);
        ApiClient.getInstance().createService(ConsiliaApi.class)
                .addCollection(paramMap)
                .doOnNext(result -> postCollectCaseEvent(caseId, isAdd, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(collector);
    }
}

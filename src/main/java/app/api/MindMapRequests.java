/*
 * Sends the mind-map requests: types, a type's chapters, a section's detail, keyword search, the
 * collection page and collect toggling. Every method creates the service through api(), builds its
 * body map when needed and hands the Observable to ConfigRequests.request. The collect toggle also
 * broadcasts the new state through EventBusUtil.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.MindMapApi;
import app.ui.util.EventBusUtil;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.mind_map.MindMapChapter;
import com.ch.medicine.entity.mind_map.MindMapCollectBean;
import com.ch.medicine.entity.mind_map.MindMapDetailBean;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.entity.mind_map.MindMapTypeBean;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 思维导图（课程导图）请求。
 */
public class MindMapRequests {

    /**
     * Asks ApiClient for the Retrofit service on every call; the methods below call it inline and
     * keep no reference.
     */
    public static MindMapApi api() {
        return ApiClient.getInstance().createService(MindMapApi.class);
    }

    /**
     * 导图分类列表
     */
    public static void getMindMapTypes(LifecycleOwner owner, BaseObserver<PageResult<MindMapTypeBean>> observer) {
        ConfigRequests.request(owner, api().getCourseMapType(), observer);
    }

    /**
     * 某分类下的章节目录
     */
    public static void getMindMapChapters(LifecycleOwner owner, int typeId, BaseObserver<PageResult<MindMapChapter>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        ConfigRequests.request(owner, api().getCourseMapList(params), observer);
    }

    /**
     * 导图详情
     *
     * @param needChapterList true 时要求返回中带上章节列表（调用方还没有目录时）
     */
    public static void getMindMapDetail(LifecycleOwner owner, int sectionId, boolean needChapterList, BaseObserver<MindMapDetailBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // The section id is sent under the key courseMapChapterId, and needChapterList goes in as
        // a boolean.
        params.put("courseMapChapterId", sectionId);
        params.put("needChapterList", needChapterList);
        ConfigRequests.request(owner, api().getCourseMapDetails(params), observer);
    }

    /**
     * 分页搜索导图章节，每页 20 条
     */
    public static void searchMindMapSections(LifecycleOwner owner, String keyword, int pageNum, BaseObserver<PageResult<MindMapSection>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 20 here, unlike getMindMapCollects, which takes it from the
        // caller.
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("keyword", keyword);
        ConfigRequests.request(owner, api().getSearchCourseMapPage(params), observer);
    }

    /**
     * 分页获取收藏的导图
     */
    public static void getMindMapCollects(LifecycleOwner owner, int pageSize, int pageNum, BaseObserver<PageResult<MindMapCollectBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        ConfigRequests.request(owner, api().getCollectionPage(params), observer);
    }

    /**
     * 添加或取消收藏（type 1 收藏，0 取消），成功后发布收藏事件（5215）
     */
    public static void setMindMapCollect(LifecycleOwner owner, int chapterId, boolean collect, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", chapterId);
        // Maps the flag to the numeric type field: true sends 1, false sends 0.
        params.put("type", collect ? 1 : 0);
        // doOnNext sits upstream of ConfigRequests' observeOn, so the event is built and posted on
        // the io thread for each response the call emits, before the observer's callbacks run.
        // chapterId and collect are captured from the arguments.
        ConfigRequests.request(owner, api().addCollection(params).doOnNext(result -> {
            CollectEventBean event = new CollectEventBean(5215);
            event.setDataId(chapterId);
            event.setCollectState(collect);
            EventBusUtil.post(event);
        }), observer);
    }
}

/*
 * Runs the teaching-video requests. Both methods go through ConfigRequests.request, one with no
 * body and one with the course type id.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;

import com.ch.medicine.entity.coruse_video.CourseVideoBean;
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 教学视频请求。
 */
public class CourseVideoApi {

    /**
     * Written fully qualified because this class shares its simple name with the Retrofit
     * interface in app.network; CourseVideoRepository reuses this method too.
     */
    public static app.network.CourseVideoApi api() {
        return ApiClient.getInstance().createService(app.network.CourseVideoApi.class);
    }

    /**
     * 教学视频一级分类（含其下的课程）
     */
    public static void getCourseVideoTypes(LifecycleOwner owner, BaseObserver<PageResult<CourseVideoType01Bean>> observer) {
        ConfigRequests.request(owner, api().getVideoLevelType(), observer);
    }

    /**
     * 某课程下的视频列表
     */
    public static void getCourseVideos(LifecycleOwner owner, int courseTypeId, BaseObserver<PageResult<CourseVideoBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // The course type id travels under the key typeId.
        params.put("typeId", courseTypeId);
        ConfigRequests.request(owner, api().getVideoList(params), observer);
    }
}

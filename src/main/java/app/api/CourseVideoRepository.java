/*
 * Pages through the course search by building a pageSize, pageNum and keyword body and running it
 * with CourseVideoApi's service through ConfigRequests.request.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.BaseObserver;

import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 教学视频搜索请求。
 */
public class CourseVideoRepository {

    /**
     * 分页搜索课程
     */
    public static void searchCourseVideoTypes(LifecycleOwner owner, int pageSize, int pageNum, String keyword,
                                              BaseObserver<PageResult<CourseVideoType02Bean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // keyword goes in as given; a null value is stored in the map as is.
        params.put("keyword", keyword);
        ConfigRequests.request(owner, CourseVideoApi.api().getSearchVideoTypePage(params), observer);
    }
}

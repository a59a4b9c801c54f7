/*
 * Retrofit interface whose one call POSTs a parameter map as the request body and returns an
 * RxJava Observable of the wrapped HttpResult.
 */
package app.feedback;

import com.dalbelia.basemodule.mode.HttpResult;

import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;

import java.util.Map;

public interface FeedbackApi {
    /**
     * 意见反馈
     *
     */
    @POST("api/feedback/feedback")
    Observable<HttpResult<Object>> submitFeedback(@Body Map<String, Object> params);

}

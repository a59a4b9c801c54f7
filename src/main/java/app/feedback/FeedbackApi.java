package app.feedback;

import com.dalbelia.basemodule.mode.HttpResult;

import http.ApiPath;
import http.ParamMap;
import network.ApiCall;

import java.util.Map;

/**
 * The caller supplies every request field in params.
 */
public interface FeedbackApi {
    /**
     * 意见反馈
     *
     */
    @ApiPath("api/feedback/feedback")
    ApiCall<HttpResult<Object>> submitFeedback(@ParamMap Map<String, Object> params);

}

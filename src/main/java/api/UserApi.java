/*
 * Declares Retrofit POST calls for login and logout, each emitted as an RxJava Observable wrapping
 * HttpResult; wxLogin and wxLoginWithParams hit the same path, the latter sending a map as the
 * request body.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户相关接口
 */
public interface UserApi {

    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> wxLogin();

    @POST("api/users/userLogout")
    Observable<HttpResult<Object>> logout(@Body Map<String, Object> map);

    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> wxLoginWithParams(@Body Map<String, Object> map);
}

package api;

import http.FieldMap;
import http.HttpMethod;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;

import java.util.Map;

import network.ApiCall;

/**
 * 用户相关接口
 */
public interface UserApi {

    @HttpMethod("api/users/wxUserLogin")
    ApiCall<HttpResult<LoginBean>> wxLogin();

    @HttpMethod("api/users/userLogout")
    ApiCall<HttpResult<Object>> logout(@FieldMap Map<String, Object> map);

    /**
     * This uses the same endpoint as wxLogin, but sends the map's entries as fields.
     */
    @HttpMethod("api/users/wxUserLogin")
    ApiCall<HttpResult<LoginBean>> wxLoginWithParams(@FieldMap Map<String, Object> map);
}

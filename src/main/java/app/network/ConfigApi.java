package app.network;

import retrofit2.http.POST;

import com.ch.medicine.entity.DeductFreeCountBean;
import com.ch.medicine.entity.PrivacySetBean;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.ConfigDataResult;
import com.dalbelia.basemodule.mode.HttpResult;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 配置
 */
public interface ConfigApi {

    /**
     * 获取启动APP接口
     */
    @POST("api/configAll/getConfigAll")
    io.reactivex.Observable<HttpResult<ConfigDataResult>> getConfigAll();

    /**
     * 获取用户隐私协议
     * 指定URl
     */
    @POST("https://service.example/medicineModule/api/getPrivacyAgreement/getPrivacyAgreement")
    io.reactivex.Observable<HttpResult<PrivacySetBean>> getPrivacyAgreement();

    /**
     * 免费的次数减一
     */
    @POST("api/users/deductFreeNum")
    io.reactivex.Observable<HttpResult<DeductFreeCountBean>> deductFreeNum(
            @Body Map<String, Object> params
    );

    /**
     * 错误反馈
     */
    @POST("api/home/errorCorrection")
    io.reactivex.Observable<HttpResult<Object>> errorCorrection(
            @Body Map<String, Object> params
    );

}

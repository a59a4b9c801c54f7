package app.network;

import bbzpbb.mmmbzmzz_2;

import com.ch.medicine.entity.DeductFreeCountBean;
import com.ch.medicine.entity.PrivacySetBean;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.ConfigDataResult;
import com.dalbelia.basemodule.mode.HttpResult;

import java.util.Map;

import bbzpbb.zzzmpzz_2;

/**
 * 配置
 */
public interface ConfigApi {

    /**
     * 获取启动APP接口
     */
    @mmmbzmzz_2("api/configAll/getConfigAll")
    ppmppbbmm.mmmbzmzz_2<HttpResult<ConfigDataResult>> getConfigAll();

    /**
     * 获取用户隐私协议
     * 指定URl
     */
    @mmmbzmzz_2("https://service.example/medicineModule/api/getPrivacyAgreement/getPrivacyAgreement")
    ppmppbbmm.mmmbzmzz_2<HttpResult<PrivacySetBean>> getPrivacyAgreement();

    /**
     * 免费的次数减一
     */
    @mmmbzmzz_2("api/users/deductFreeNum")
    ppmppbbmm.mmmbzmzz_2<HttpResult<DeductFreeCountBean>> deductFreeNum(
            @zzzmpzz_2 Map<String, Object> params
    );

    /**
     * 错误反馈
     */
    @mmmbzmzz_2("api/home/errorCorrection")
    ppmppbbmm.mmmbzmzz_2<HttpResult<Object>> errorCorrection(
            @zzzmpzz_2 Map<String, Object> params
    );

}

/*
 * Holds server-delivered settings in static fields that the rest of the app reads. The switches
 * default to true until applyConfig overwrites them with one configuration result. applyConfig
 * also pushes contact details into ContactConfig and agreement and privacy URLs into UrlConfig, so
 * all of these come from the same result.
 */
package app.base2;

import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.ConfigDataResult;

import app.settings.UrlConfig;
import config.ContactConfig;

/**
 * 本地缓存服务器配置项
 */
public class AppConfigManager {
    /**
     * 分享链接
     */
    public static String sharePath;
    /**
     * 支付功能开关
     * true  开
     * false 关
     */
    public static boolean paySwitch = true;
    /**
     * app版本升级信息包装
     */
    public static AppUpdateInfoBean appUpdateInfo;

    /**
     * 个性化广告设置开关
     */
    public static boolean personalizedAdEnabled = true;

    /**
     * ts开关
     */
    public static boolean tsSwitch = true;

    /**
     * Needs a non-null info whose getOtherInfo() is non-null; otherwise a NullPointerException is
     * thrown on the first assignment, before any field changes. Each call replaces every value,
     * including with nulls returned by the getters.
     */
    public static void applyConfig(ConfigDataResult.Info info) {
        // 分享链接
        sharePath = info.getOtherInfo().getSharePath();
        // 支付功能
        paySwitch = info.getOtherInfo().isPaySwitch();
        // app版本升级信息包装
        appUpdateInfo = info.getUpInfo();
        // 个性化广告设置开关
        personalizedAdEnabled = info.getOtherInfo().isPersonalizedAdSetSwitch();
        // ts开关
        tsSwitch = info.getOtherInfo().isTsSwitch();
        // 微信联系方式
        ContactConfig.weiXin = info.getOtherInfo().getWeiXin();
        // 电话联系方式
        ContactConfig.tel = info.getOtherInfo().getTel();
        // 用户协议地址
        UrlConfig.setUserAgreementUrl(info.getOtherInfo().getAgreementPath());
        // 用户隐私策略地址
        UrlConfig.setPrivacyUrl(info.getOtherInfo().getPrivacyPath());
    }
}

/*
 * Answers login and membership questions about a LoginBean, either one passed in or the current
 * user from UserCache. Every positive check first requires isLoggedIn, meaning a non-null bean
 * with a user id above 0, so a null or logged-out user is never a VIP or a third-party user. The
 * negated variants only invert, so a logged-out user counts as not third-party and not VIP.
 */
package app.ui.util;

import android.text.TextUtils;

import com.dalbelia.basemodule.mode.LoginBean;

import com.dalbelia.basemodule.utils.UserCache;

public class LoginChecker {

    /**
     * 当前用户是否不是第三方登录
     *
     * @return 当前用户不是第三方登录时返回true，否则返回false
     */
    public static boolean isCurrentUserNotThirdParty() {
        return isNotThirdPartyLogin(UserCache.getCurrentUser());
    }

    /**
     * 判断用户是否登录
     *
     * @param loginBean {@link LoginBean}
     * @return 用户信息不为空，且用户id大于0时返回true，否则返回false
     */
    public static boolean isLoggedIn(LoginBean loginBean) {
        return loginBean != null && loginBean.getUserId() > 0;
    }

    public static boolean isCurrentUserAnyVip() {
        return isAnyVip(UserCache.getCurrentUser());
    }

    /**
     * 任意VIP账号
     */
    public static boolean isAnyVip(LoginBean loginBean){
        // Perpetual VIP is checked first, and either flag alone is enough.
        return isPerpetualVip(loginBean)||isVip(loginBean);
    }


    /**
     * 当前用户是否是永久VIP
     *
     * @return true：永久VIP
     */
    public static boolean isCurrentUserPerpetualVip() {
        return isPerpetualVip(UserCache.getCurrentUser());
    }

    public static boolean isNotThirdPartyLogin(LoginBean loginBean) {
        return !isThirdPartyLogin(loginBean);
    }

    /**
     * 是否为第三方登录
     */
    public static boolean isThirdPartyLogin(LoginBean loginBean) {
        // isLoggedIn short-circuits before getOpenId, so a null bean never reaches it; an empty or
        // null openId means a normal login.
        return isLoggedIn(loginBean) && !TextUtils.isEmpty(loginBean.getOpenId());
    }

    /**
     * 当前登录账号是否为第三方登录
     *
     * @return true：第三方登录
     */
    public static boolean isCurrentUserThirdParty() {
        return isThirdPartyLogin(UserCache.getCurrentUser());
    }

    /**
     * 判断用户是否为永久VIP
     *
     * @param loginBean {@link LoginBean}
     * @return 用户为永久VIP时返回true，否则返回false
     */
    public static boolean isPerpetualVip(LoginBean loginBean) {
        return isLoggedIn(loginBean) && loginBean.isPerpetualVip();
    }

    /**
     * 是否不是VIP账号
     */
    public static boolean isCurrentUserNotVip(){
        return !isCurrentUserAnyVip();
    }

    /**
     * 是VIP账号
     */
    public static boolean isVip(LoginBean user){
        return isLoggedIn(user) && user.isVip();
    }
}

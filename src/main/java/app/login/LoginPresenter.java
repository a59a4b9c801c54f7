/*
 * Performs WeChat-based login and guest login against the user service and reports progress to a
 * LoginCallback. wxLogin starts WeChat authorization, and its callback passes the openId, avatar
 * and nickname to requestLogin; loginAsGuest sends a request without those values. Both requests
 * land in the observer from createLoginCallback, which hands the returned LoginBean to
 * handleLoginResult; that method caches it as the current user and only then calls onSuccess.
 * Every failure path ends in showError, and onDestroy clears the weak references and the callback,
 * so late results are dropped.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import api.UserApi;
import login.LoginCallback;
import app.lifecycle.LifecycleCallback;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.rx.android.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.util.LoginChecker;
import com.kb.vipcenter_module.R;
import com.pay.wx.WxHelp;
import com.pay.wx.entity.WxUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements LifecycleCallback{

    public final WeakReference<Context> contextRef;
    public final WeakReference<LifecycleOwner> ownerRef;

    /**
     * Volatile, so a write from setCallback or onDestroy is visible to whichever thread reads it
     * next; null silences all reports.
     */
    public volatile LoginCallback<LoginBean> callback;

    public LoginPresenter(Context context, LifecycleOwner lifecycleOwner) {
        // The WeChat helper is initialised only when WeChat info is already available.
        if (WxHelp.getWxInfo() != null){
            WxHelp.init(context, WxHelp.getWxInfo());
        }
        contextRef = new WeakReference<>(context);
        ownerRef = new WeakReference<>(lifecycleOwner);
    }

    /**
     * 微信登录回调
     */
    public final WxHelp.WxAuthCallback createWxCallback(){
        return new WxHelp.WxAuthCallback() {
            @Override
            public void onSuccess(WxUserInfo info) {
                // An authorization result that does not count as logged in is reported with the
                // generic login-failure text and never reaches the server.
                if (WxUserInfo.isLogin(info)){
                    requestLogin(info.getOpenid(), info.getHeadimgurl(), info.getNickname());
                }else {
                    showError(BaseApplication.getInstance().getString(R.string.login_hint_fail));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showError(errorMessage);
            }
        };
    }

    public final BaseObserver<LoginBean> createLoginCallback(){
        return new BaseObserver<LoginBean>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // The code and throwable are not passed on; every network failure maps to the same
                // login-failure text.
                showError(BaseApplication.getInstance().getString(R.string.login_hint_fail));
            }

            @Override
            public void onSuccess(LoginBean bean) {
                handleLoginResult(bean);
            }
        };
    }

    /**
     * 远程登陆
     */
    public void login(LoginBean bean){
        // Reuses a stored LoginBean's openId, image and name to log in again through the same
        // request path.
        requestLogin(bean.getOpenId(), bean.getImg(), bean.getUserName());
    }

    /**
     * 启动微信登录逻辑
     *
     * @param activity 触发登陆动作时的当前activity
     */
    public void wxLogin(Activity activity){
        WxHelp.wxLogin(activity, createWxCallback());
    }

    /**
     * 远程登陆
     *
     * @param openId   用户在微信上的唯一性Id
     * @param imgUrl   用户在微信上的头像地址
     * @param username 用户在微信上的名字
     */
    public void requestLogin(String openId, String imgUrl, String username) {
        // The request is scoped to the owner, so when the owner is gone the method returns before
        // onStart and the callback hears nothing at all.
        if (ownerRef.get() == null){
            return;
        }
        if (callback != null){
            callback.onStart();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("name", username);
        map.put("img", imgUrl);

        // Disposal is tied to the owner's ON_DESTROY event, so a response that arrives after
        // destruction never reaches the observer.
        ApiClient.getInstance().createService(UserApi.class)
                .wxLoginWithParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        ownerRef.get(),
                                        Lifecycle.Event.ON_DESTROY))
                )
                .subscribe(createLoginCallback());
    }

    /**
     * 所有登陆接口的接口回掉处理
     */
    public final void handleLoginResult(LoginBean infoBean){
        // 接口失败判断
        if (infoBean == null || !LoginChecker.isLoggedIn(infoBean)){
            // A null bean, or one that LoginChecker rejects, counts as a failed login and leaves
            // the cache untouched.
            showError(BaseApplication.getInstance().getString(R.string.login_hint_fail));
            return;
        }
        //设置缓存中的登陆用户及登陆用户的验证Id
        UserCache.setCurrentUser(infoBean);

        // The user is cached before onSuccess, so the listener can already read it from UserCache.
        if (callback != null){
            callback.onSuccess(infoBean);
        }
    }

    public void setCallback(LoginCallback<LoginBean> callback) {
        this.callback = callback;
    }

    public void loginAsGuest(){

        if (ownerRef.get() == null){
            return;
        }
        if (callback != null){
            callback.onStart();
        }
        // The guest request has no parameters but shares the login observer, so its result also
        // goes through handleLoginResult.
        ApiClient.getInstance().createService(UserApi.class)
                .wxLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        ownerRef.get(),
                                        Lifecycle.Event.ON_DESTROY))
                )
                .subscribe(createLoginCallback());
    }

    public void showError(String errorMsg){
        if (callback != null){
            callback.onError(errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        ownerRef.clear();
        contextRef.clear();
        callback = null;
    }
}

/*
 * Issues the configuration requests and hosts request, the helper that every request class here
 * uses to run a Retrofit Observable. Each public method builds its service through ApiClient,
 * packs a parameter map where needed, and passes the call and an observer to request, which
 * subscribes at once.
 */
package app.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.ConfigApi;
import app.rx.android.AndroidSchedulers;

import com.ch.medicine.entity.PrivacySetBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.ToastUtils2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.ConfigDataResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 配置相关请求：启动配置、隐私协议、详情页纠错反馈。
 * 请求在 io 线程执行，主线程回调，owner 到 ON_DESTROY 时解绑。
 */
public class ConfigRequests {

    /**
     * Subscribes immediately, and the observer gets the raw HttpResult<T> stream. Any operators
     * the caller chained onto call, such as map or doOnNext, sit before observeOn and so run on
     * the io thread.
     */
    public static <T> void request(LifecycleOwner owner, Observable<HttpResult<T>> call, BaseObserver<T> observer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<HttpResult<T>>autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 获取启动配置
     */
    public static void getAppConfig(LifecycleOwner owner, BaseObserver<ConfigDataResult> observer) {
        request(owner, ApiClient.getInstance().createService(ConfigApi.class).getConfigAll(), observer);
    }

    /**
     * 获取用户隐私协议（版本与地址）
     */
    public static void getPrivacySet(LifecycleOwner owner, BaseObserver<PrivacySetBean> observer) {
        request(owner, ApiClient.getInstance().createService(ConfigApi.class).getPrivacyAgreement(), observer);
    }

    /**
     * 详情页纠错反馈：提交后以 Toast 提示结果。
     *
     * @param id      当前详情数据的ID
     * @param content 反馈内容
     * @param type    选中的反馈类型
     */
    public static void submitComment(LifecycleOwner owner, int id, String content, String type) {
        // Body keys are id, content and type; id is boxed to an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("content", content);
        params.put("type", type);
        // The response data is not used, so the observer is typed Object and only shows a Toast on
        // either outcome.
        request(owner, ApiClient.getInstance().createService(ConfigApi.class).errorCorrection(params), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils2.showToast("提交成功，感谢您的反馈");
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils2.showToast(e.getMessage());
            }
        });
    }
}

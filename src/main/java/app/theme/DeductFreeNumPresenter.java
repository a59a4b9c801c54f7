/*
 * Offers a user a dialog to spend one free "details" use or to open the VIP center.
 * checkAndShowDialog decides whether the dialog appears, and choosing to use it calls
 * requestDetails. requestDetails posts type=details to the server on an io thread, stores the
 * returned count minus one in the cached user, and reports the outcome to the view on the main
 * thread. The activity is held weakly and the request is disposed at ON_DESTROY; detach drops both
 * the activity and the view.
 */
package app.theme;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ch.medicine.entity.DeductFreeCountBean;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.dialog.DeductFreeNumHintDialog;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.lifecycle.LifecycleCallback;
import app.login.callback.LoginCallback;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.network.ConfigApi;
import app.popup2.PopupDefaults;
import app.rx.android.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeductFreeNumPresenter implements LifecycleCallback {
    /**
     * Held weakly so the presenter does not keep the activity alive; after detach every get() here
     * returns null.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    /**
     * Nullable; the result callbacks check it before use.
     */
    public DeductFreeView view;

    public interface DeductFreeView extends LoginCallback {
        void showResult(boolean success, String msg);
    }

    public void setView(DeductFreeView view) {this.view = view;}

    public DeductFreeNumPresenter(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 展示抵扣功能的Dialog
     */
    public final void showDeductDialog(int freeNum) {
        DeductFreeNumHintDialog dialog = new DeductFreeNumHintDialog(activityRef.get());
        dialog.withFreeNum(freeNum);
        dialog.setCallback(new DeductFreeNumHintDialog.Callback2() {
            @Override
            public void onUse(DeductFreeNumHintDialog dialog) {
                dialog.dismiss();
                requestDetails();
            }

            @Override
            public void onVip(DeductFreeNumHintDialog dialog) {
                dialog.dismiss();
                // The view goes to the VIP screen as its LoginCallback, which DeductFreeView
                // extends.
                VipCenterActivity.start(activityRef.get(), true, view);
            }
        });
        new PopupDefaults.PopupBuilder(activityRef.get())
                .setDismissOnBackPress(true)
                .applyTo(dialog)
                .show();
    }

    /**
     * 检查并展示抵扣功能的Dialog
     */
    public void checkAndShowDialog() {
        // Unqualified LoginChecker is the same-package class, not app.ui.util.LoginChecker. The
        // dialog appears only for a third-party login with at least one free use, so
        // detailsFreeNum 0 shows nothing.
        if (LoginChecker.isLoggedIn()) {
            LoginBean loginBean = UserCache.getCurrentUser();
            if (app.ui.util.LoginChecker.isThirdPartyLogin(loginBean)) {
                if (loginBean.getDetailsFreeNum() > 0) {
                    showDeductDialog(loginBean.getDetailsFreeNum());
                }
            }
        }
    }

    public final void handleFreeCount(HttpResult<DeductFreeCountBean> result) {
        if (result != null && result.getData() != null) {
            DeductFreeCountBean countBean = result.getData();
            LoginBean loginBean = UserCache.getCurrentUser();
            // A response count of 3 leaves 2 in the cache. A null result or null data leaves the
            // cache unchanged.
            loginBean.setDetailsFreeNum(countBean.getDetailsFreeNum() - 1);
            UserCache.setCurrentUser(loginBean);
        }
    }

    public final void requestDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "details");
        ApiClient.getInstance().createService(ConfigApi.class)
                .deductFreeNum(map)
                .doOnNext(result -> handleFreeCount(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.
                        from(activityRef.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<DeductFreeCountBean>() {
                    @Override
                    public void onSuccess(DeductFreeCountBean response) {
                        if (view != null){
                            view.showResult(true, null);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable t) {
                        if (view != null){
                            view.showResult(false, t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void detach() {
        // Clearing the view stops any later result from reaching it.
        activityRef.clear();
        view = null;
    }
}

/*
 * Drives account deletion for a logged-in user. showDeleteDialog checks the login state and shows
 * a confirmation dialog, and the dialog's confirm action calls deleteAccount to send the request.
 * Outcomes go to the ClearCacheListener in callback: onStart when the request begins, then
 * onResult or showError. The activity and lifecycle owner are held weakly, and onDestroy drops
 * them along with the listener and the dialog, so later results are discarded.
 */
package app.login;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import api.UserApi;
import app.callback.ClearCacheListener;
import app.lifecycle.LifecycleCallback;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.popup2.PopupDefaults;
import app.rx.android.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.util.LoginChecker;
import com.kb.login.dialog.DeleteAccountDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.utils.UserCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DeleteAccountPresenter implements LifecycleCallback {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<LifecycleOwner> ownerRef;

    /**
     * Optional; every report checks it for null first, so results that arrive after onDestroy are
     * dropped.
     */
    public ClearCacheListener callback;

    /**
     * Created on the first show and reused by later calls while the presenter lives.
     */
    public DeleteAccountDialog dialog;

    public DeleteAccountPresenter(Activity activity, LifecycleOwner owner) {
        activityRef = new WeakReference<>(activity);
        ownerRef = new WeakReference<>(owner);
    }


    public void setCallback2(ClearCacheListener listener){
        this.callback = listener;
    }


    public final void deleteAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserCache.getUserId());
        // Sends the cached user id to the user service's logout endpoint, runs the call on the io
        // scheduler, delivers the result on the main thread and disposes it with the owner's
        // lifecycle.
        ApiClient.getInstance().createService(UserApi.class)
                .logout(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        ownerRef.get())
                        )
                )
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only on success is the local login state wiped: the current user and the
                        // stored login are cleared before the listener hears true.
                        UserCache.setCurrentUser(null);
                        UserCache.clearLogin();
                        if (callback != null){
                            callback.onResult(true, null);
                        }
                    }

                    @Override
                    public void onFailure(int i, Throwable e) {
                        if (callback != null){
                            callback.onResult(false, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 如果用户已登录，显示注销账号Dialog
     * 否则，回调未登录的结果
     */
    public void showDeleteDialog() {
        if (LoginChecker.isLoggedIn(UserCache.getCurrentUser())) {
            if (dialog == null){
                dialog = new DeleteAccountDialog(activityRef.get());
            }
            PopupDefaults.PopupBuilder dialogBuilder = new PopupDefaults.PopupBuilder(activityRef.get());

            // The callback is replaced on every show, so a reused dialog reports to this
            // presenter's current listener.
            dialog.setCallback(new DeleteAccountDialog.DeleteCallback() {
                @Override
                public void showError(String errorMessage) {
                    if (callback != null){
                        callback.showError(errorMessage);
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling detaches the callback before dismissing, then reports false with
                    // no message.
                    if (dialog != null){
                        dialog.setCallback(null);
                        dialog.dismiss();
                    }
                    if (callback != null){
                        callback.onResult(false, null);
                    }
                }

                @Override
                public void onConfirm() {
                    if (callback != null){
                        callback.onStart();
                    }
                    // The dialog stays open here; only the request result reaches the listener.
                    deleteAccount();
                }
            });

            dialogBuilder.setHasShadowBg(true)
                    .setEnableDrag(true)
                    .setOffsetX(-1)
                    .applyTo(dialog)
                    .show();
        }else {
            // When the user is not logged in, no dialog is shown and the listener only gets false
            // with a not-logged-in message.
            if (callback != null){
                callback.onResult(false, "您尚未登录");
            }
        }
    }

    @Override
    public void onDestroy() {
        ownerRef.clear();
        activityRef.clear();
        callback = null;

        // The dialog is only dereferenced, not dismissed.
        dialog = null;
    }
}

/*
 * Drives a VIP purchase for one activity. startPay records the chosen price and payment channel,
 * then either opens the login screen or creates an order directly. The server creates the order,
 * which is then handed to the WeChat or Alipay client; after a reported success, a delayed task
 * asks the server for the order state. A confirmed state stores the returned user and notifies the
 * PayView, while a failed one shows a toast and a dialog offering a retry or copying the order id
 * for support. The activity is held weakly, every request is bound to its lifecycle, and onDestroy
 * clears the reference, the view and any pending delayed query.
 */
package vip.pay;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import alipay.AliPayHelper;

import api.VipCenterApi;

import app.rx.android.AndroidSchedulers;

import mvp.BaseView;
import app.lifecycle.LifecycleCallback;

import app.net.ApiClient;
import app.net.BaseObserver;

import app.popup2.PopupDefaults;

import io.reactivex.schedulers.Schedulers;


import app.ui.util.ListUtils;
import app.ui.util.LoginChecker;

import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.entity.OrderStateResult;
import com.kb.vipcenter_module.entity.WxPayVipResultBean;
import com.kb.vipcenter_module.entity.ZfbPayResult;
import com.kb.vipcenter_module.entity.ZfbPayVipResultBean;
import com.pay.wx.WxHelp;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ToastUtils2;
import com.dalbelia.basemodule.utils.UserCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VipPayPresenter implements LifecycleCallback
{
    /**
     * Weak so the presenter does not keep a finished activity alive; showPayFailDialog, startWxPay
     * and both query methods return early when get() yields null, and showError skips its toast
     * then.
     */
    public final WeakReference<BaseActivity> activityRef;

    /**
     * Set to null in onDestroy, so every use below checks it first; late network or payment
     * callbacks then only hide nothing and notify nobody.
     */
    public PayView view;
    /**
     * Shared by both payment channels: before posting, each new payment result removes whatever
     * the previous handler still holds, so this field never has more than one delayed query
     * waiting.
     */
    public Handler handler;

    /**
     * Written by startPay and read by createOrder, which may run much later, after the login
     * screen or the renewal dialog returns.
     */
    public int vipPriceId;
    /**
     * Chooses createWxOrder when true and createAlipayOrder when false.
     */
    public boolean isWxPay;

    /**
     * WxHelp is initialized with its stored info only when that info exists; otherwise the WeChat
     * setup is left untouched.
     */
    public VipPayPresenter(BaseActivity activity, PayView view)
    {
        if (WxHelp.getWxInfo() != null)
        {
            WxHelp.init(activity, WxHelp.getWxInfo());
        }


        this.activityRef = new WeakReference<>(activity);
        this.view = view;
    }

    /**
     * 微信支付结果处理
     */
    private void handleWxPayResult(WxPayVipResultBean resultBean, boolean success, String msg)
    {
        // A success from the WeChat client only starts a check: loading text switches to querying,
        // and the server is asked for the order state 3000 ms later with the order id from the
        // create-order response.
        if (success)
        {
            if (view != null)
            {
                view.showLoading(getString(R.string.vip_center_act_hint_pay_result_querying));
            }

            if (handler != null)
            {
                // Drops a query still pending from an earlier result so two server checks do not
                // fire for one purchase.
                handler.removeCallbacksAndMessages(null);
            }
            // Binds the delayed query to the looper of the thread that delivered the payment
            // result.
            handler = new Handler(Looper.myLooper());
            handler.postDelayed(()->queryWxOrderDelayed(resultBean), 3000);
        }
        else
        {
            showError(msg);
        }
    }

    /**
     * 支付宝支付查询返回的订单状态
     */
    private void checkAlipayOrderDelayed(ZfbPayResult.Bean resultBean)
    {
        // Runs from the delayed task; the out-trade number from the parsed payment response serves
        // as the order id for the server query.
        queryAlipayOrder(resultBean.getOutTradeNo());
    }

    /**
     * 微信支付查询返回的订单状态
     */
    private void queryWxOrderDelayed(WxPayVipResultBean resultBean)
    {
        // Runs from the delayed task and queries by the order id the server returned when the
        // order was created.
        queryWxOrder(resultBean.getOrderId());
    }


    /**
     * Callback from the login screen; the view hears of the new user first, then the branch order
     * matters. A perpetual VIP ends the flow with a welcome toast, any other VIP is asked whether
     * to buy again, and only a non-VIP third-party login goes straight to createOrder. Any other
     * user gets no further action, and the loading state is left as it was.
     */
    private void onLoginSuccess(LoginBean userInfo)
    {
        if (view != null)
        {
            view.onUserInfoChanged(userInfo);
        }
        if (LoginChecker.isPerpetualVip(userInfo))
        {
            if (view != null)
            {
                view.hideLoading();
                view.onVipPurchased(userInfo);
            }
            ToastUtils2.showToastRes(R.string.vip_center_act_hint_welcome_permanent_vip);
        }
        else if (LoginChecker.isVip(userInfo))
        {
            if (view != null)
            {
                view.hideLoading();
            }
            showVipInfoDialog(userInfo);
        } else if (LoginChecker.isThirdPartyLogin(userInfo))
        {
            createOrder();
        }
    }

    /**
     * 展示会员到期信息弹窗
     */
    public final void showVipInfoDialog(LoginBean userInfo)
    {
        // Content is formatted with the user's VIP end date; cancel treats the current membership
        // as the outcome and reports the cached user as purchased, while confirm goes on to
        // createOrder with the price chosen in startPay.
        CommonHintTitleDialog commonHintDialog = new CommonHintTitleDialog(activityRef.get());
        commonHintDialog.withTitle(getString(R.string.vip_center_act_user_vip_info_dialog_title));
        commonHintDialog.withContent(getFormattedString(R.string.vip_center_act_user_vip_info_dialog_content,
                userInfo.getVipEndDate()));
        commonHintDialog.withCancelText(getString(R.string.vip_center_act_user_vip_info_dialog_cancel));
        commonHintDialog.withConfirmText(getString(R.string.vip_center_act_user_vip_info_dialog_confirm));
        commonHintDialog.setCallback(new CommonHintTitleDialog.Callback2()
        {
            @Override
            public void onCancel(final CommonHintTitleDialog dialog)
            {
                dialog.dismiss();
                if (view != null)
                {
                    view.hideLoading();
                    view.onVipPurchased(UserCache.getCurrentUser());
                }
            }

            @Override
            public void onConfirm(final CommonHintTitleDialog dialog)
            {
                dialog.dismiss();
                createOrder();
            }
        });

        PopupDefaults.PopupBuilder builder = new PopupDefaults.PopupBuilder(activityRef.get());
        builder.setHasShadowBg(Boolean.FALSE)
                .setEnableDrag(Boolean.TRUE)
                .setDismissOnBackPress(true);
        builder.applyTo(commonHintDialog).show();
    }

    /**
     * 创建付款订单
     */
    public final void createOrder()
    {
        // Shared entry for both channels; the loading shown here is hidden by showError on any
        // failure or replaced by the querying text once a payment result arrives.
        if (view != null)
        {
            view.showLoading(getString(R.string.vip_center_act_hint_create_order));
        }

        if (isWxPay)
        {
            createWxOrder();
        }
        else
        {
            createAlipayOrder();
        }
    }

    public final void createWxOrder()
    {
        // Both ids are sent as strings; a successful response carries the data for the WeChat
        // client and the order id later used by the state query.
        Map<String, Object> param = new HashMap<>();
        param.put("userId", String.valueOf(UserCache.getUserId()));
        param.put("vipPriceId", String.valueOf(vipPriceId));
        ApiClient.getInstance().createService(VipCenterApi.class)
                .createWxOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activityRef.get())))
                .subscribe(new BaseObserver<WxPayVipResultBean>()
                {
                    @Override
                    public void onFailure(final int code, final Throwable msg)
                    {
                        showError(msg.getMessage());
                    }

                    @Override
                    public void onSuccess(final WxPayVipResultBean result)
                    {
                        // A delivered response can still report failure; its own message is shown
                        // in that case.
                        if (WxPayVipResultBean.isSuccess(result))
                        {
                            startWxPay(result);
                        }
                        else
                        {
                            showError(result.getMsg());
                        }
                    }
                });
    }

    public final void createAlipayOrder()
    {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", String.valueOf(UserCache.getUserId()));
        param.put("vipPriceId", String.valueOf(vipPriceId));
        ApiClient.getInstance().createService(VipCenterApi.class)
                .createAlipayOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activityRef.get())))
                .subscribe(new BaseObserver<ZfbPayVipResultBean>()
                {
                    @Override
                    public void onFailure(final int code, final Throwable msg)
                    {
                        showError(msg.getMessage());
                    }

                    @Override
                    public void onSuccess(final ZfbPayVipResultBean result)
                    {
                        if (ZfbPayVipResultBean.isSuccess(result))
                        {
                            // Hands the order string to the Alipay helper; its outcome comes back
                            // through onAlipayResult on this same observer.
                            AliPayHelper.pay(activityRef.get(), result.getOrderUrl(), this::onAlipayResult);
                        }
                        else
                        {
                            showError(result.getMsg());
                        }
                    }

                    // The raw Map from the helper is passed on to handleAlipayResult, which reads
                    // it as String keys and values.
                    private void onAlipayResult(final boolean success, final String msg, final Map mapResult)
                    {
                        if (success)
                        {
                            handleAlipayResult(mapResult);
                        }
                        else
                        {
                            showError(msg);
                        }
                    }
                });
    }

    /**
     * 根据支付结果的key及相关情况，跳转到不同的结果
     */
    public final void handleAlipayResult(Map<String, String> mapResult)
    {
        // resultStatus picks the outcome: "9000" leads to a server check, "6001" shows the cancel
        // message, and any other value, including a missing key, shows the generic failure.
        String resultStatus = mapResult.get("resultStatus");
        if ("9000".equals(resultStatus))
        {
            // The result entry is JSON; a null parse result or a missing inner response falls
            // through to the query-failed toast instead of a server query.
            ZfbPayResult result = GsonUtils.parseObject(mapResult.get("result"), ZfbPayResult.class);
            if (result != null)
            {
                ZfbPayResult.Bean resultBean = result.getAlipayTradeAppPayResponse();
                if (resultBean != null)
                {
                    //支付成功，向后台查询支付状态
                    if (view != null)
                    {
                        view.showLoading(getString(R.string.vip_center_act_hint_pay_result_querying));
                    }

                    if (handler != null)
                    {
                        handler.removeCallbacksAndMessages(null);
                    }
                    handler = new Handler(Looper.myLooper());
                    // Same delayed-query pattern as the WeChat path: an earlier pending query is
                    // removed, and this one runs after 3000 ms on the current thread's looper.
                    handler.postDelayed(()->checkAlipayOrderDelayed(resultBean), 3000);
                    // Skips the query-failed toast below, which is only for an unusable result.
                    return;
                }
            }
            showError(getString(R.string.vip_center_act_hint_pay_result_query_fail));
        }
        else if ("6001".equals(resultStatus))
        {
            //支付取消
            showError(getString(R.string.vip_center_act_hint_cancel_pay));
        }
        else
        {
            showError(getString(R.string.vip_center_act_hint_pay_fail));
        }
    }

    /**
     * 支付失败，可重新发起查询，或者联系客服
     */
    public final void showPayFailDialog(String orderId, boolean isWx)
    {
        if (activityRef.get() == null)
        {
            return;
        }
        CommonHintTitleDialog dialog = new CommonHintTitleDialog(activityRef.get());
        dialog.withTitle(getString(R.string.vip_center_act_pay_fail_dialog_title));
        dialog.withContent(getString(R.string.vip_center_act_pay_fail_dialog_content));
        dialog.withCancelText(getString(R.string.vip_center_act_pay_fail_dialog_kf));
        dialog.withConfirmText(getString(R.string.vip_center_act_pay_fail_dialog_retry));
        dialog.setCallback(new CommonHintTitleDialog.Callback2()
        {
            @Override
            public void onCancel(final CommonHintTitleDialog dialog)
            {
                dialog.dismiss();
                showOrderId(orderId);
            }

            @Override
            public void onConfirm(final CommonHintTitleDialog dialog)
            {
                dialog.dismiss();
                if (isWx)
                {
                    queryWxOrder(orderId);
                }
                else
                {
                    queryAlipayOrder(orderId);
                }
            }
        });
        PopupDefaults.PopupBuilder builder = new PopupDefaults.PopupBuilder(activityRef.get());
        builder
                .setEnableDrag(Boolean.TRUE)
                // 控制是否有灰色半透明背景
                .setHasShadowBg(Boolean.FALSE)
                .setDismissOnBackPress(true);
        builder.applyTo(dialog).show();
    }

    /**
     * 订单号以及客服
     */
    public final void showOrderId(String orderId)
    {
        // Copies a formatted text containing the order id to the clipboard, shows a hint toast,
        // then asks the view to open support.
        ListUtils.copyToClipboard(activityRef.get(),
                getFormattedString(R.string.vip_center_act_orderid, orderId));
        ToastUtils2.showToastRes(R.string.vip_center_act_hint_kf_orderid);
        if (view != null)
        {
            view.hideLoading();
            view.onContactService();
        }
    }

    /**
     * Common failure exit: hides loading when a view exists, and skips the toast once the activity
     * reference is gone.
     */
    public final void showError(String msg)
    {
        if (view != null)
        {
            view.hideLoading();
        }
        if (activityRef.get() != null)
        {
            ToastUtils2.showToast(msg);
        }
    }

    /**
     * The callback captures the whole response so the delayed query can reuse its order id.
     */
    public final void startWxPay(WxPayVipResultBean resultBean)
    {
        if (activityRef.get() == null)
        {
            return;
        }
        WxHelp.wxPay(activityRef.get(), resultBean.getOrderResult(), (success, msg) -> handleWxPayResult(resultBean, success, msg));
    }

    /**
     * 支付宝付款成功后，向后台查询支付结果
     */
    public final void queryAlipayOrder(String orderId)
    {
        if (activityRef.get() == null)
        {
            return;
        }
        if (view != null)
        {
            view.showLoading(getString(R.string.vip_center_act_hint_pay_result_querying));
        }
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        ApiClient.getInstance().createService(VipCenterApi.class)
                .queryAlipayOrderState(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activityRef.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(orderStateCallback(orderId, false));
    }

    /**
     * Same as queryAlipayOrder but against the WeChat order-state endpoint, with isWx true for
     * retries.
     */
    public final void queryWxOrder(String orderId)
    {
        if (activityRef.get() == null)
        {
            return;
        }
        if (view != null)
        {
            view.showLoading(getString(R.string.vip_center_act_hint_pay_result_querying));
        }
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        ApiClient.getInstance().createService(VipCenterApi.class)
                .queryWxOrderState(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activityRef.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(orderStateCallback(orderId, true));
    }

    /**
     * 调用登录流程前选择的价格信息，以便登录成功后自动选择
     */
    public void startPay(int vipPriceId, boolean isWxPay)
    {
        this.vipPriceId = vipPriceId;
        this.isWxPay = isWxPay;

        if (LoginChecker.isCurrentUserPerpetualVip())
        {
            ToastUtils2.showToastRes(R.string.vip_center_act_hint_have_permanent_vip);
            return;
        }

        if (LoginChecker.isCurrentUserThirdParty())
        {
            //三方登录了直接创建订单
            createOrder();
        }
        else
        {
            //没登录直接跳到登录界面
            WxLoginActivity.start(activityRef.get(), this::onLoginSuccess);
        }
    }


    /**
     * 查询订单结果的回调处理
     */
    public final BaseObserver<OrderStateResult> orderStateCallback(String orderId, boolean isWx)
    {
        // Success needs both a true status and a user in the response; that user replaces the
        // cached one before the view is told. Every other outcome, including a network failure,
        // shows a toast and then the pay-fail dialog for the same order and channel.
        return new BaseObserver<OrderStateResult>()
        {
            @Override
            public void onFailure(final int code, final Throwable msg)
            {
                showError(msg.getMessage());
                showPayFailDialog(orderId, isWx);
            }

            @Override
            public void onSuccess(final OrderStateResult result)
            {
                if (result != null && result.isStatus())
                {
                    LoginBean userInfo = result.getUsers();
                    if (userInfo != null)
                    {
                        ToastUtils2.showToastRes(R.string.vip_center_act_hint_pay_success);
                        UserCache.setCurrentUser(userInfo);

                        if (view != null)
                        {
                            view.hideLoading();
                            view.onUserInfoChanged(userInfo);
                            view.onVipPurchased(userInfo);
                        }
                        return;
                    }
                }
                showError(getString(R.string.vip_center_act_hint_pay_result_query_fail));
                showPayFailDialog(orderId, isWx);
            }
        };
    }

    /**
     * Clears the weak reference and the view so late callbacks fall into the null checks, and
     * cancels a pending delayed query; requests already in flight are ended by their AutoDispose
     * binding.
     */
    @Override
    public void onDestroy()
    {
        activityRef.clear();
        view = null;

        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Callbacks the presenter uses to update the screen; showLoading and hideLoading come from
     * BaseView, since they are not declared here.
     */
    public interface PayView extends BaseView
    {
        /**
         * 用户信息改变
         */
        void onUserInfoChanged(@NonNull LoginBean userInfo);

        /**
         * 会员购买成功
         */
        void onVipPurchased(LoginBean userInfo);

        /**
         * 联系客服
         */
        void onContactService();
    }

    //region String extend
    public static String getFormattedString(@StringRes int id, @NonNull Object... formatArgs)
    {
        // Resolves through the application instance, so strings can still be built after the
        // activity reference has been cleared.
        return BaseApplication.getInstance().getString(id, formatArgs);
    }

    public static String getString(@StringRes int id)
    {
        return BaseApplication.getInstance().getString(id);
    }
    //endregion
}

/*
 * Receives WeChat SDK responses and turns them into calls on static listeners that WxHelp installs
 * before it sends each request. onCreate and onNewIntent both pass their intent to an IWXAPI built
 * with the app id from WxHelp.getWxInfo, which then calls back into onResp. Pay and login
 * responses are mapped to a success flag plus either a message or the auth code, and each notify
 * method clears its listener after one delivery and finishes the activity.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ch.medicine.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import log.LogUtil;

public class WxPayResultActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static so WxHelp can set them before this activity exists; each one is delivered at most
     * once and then cleared.
     */
    public static LoginResultListener loginResultListener;
    public static PayResultListener payResultListener;
    public IWXAPI api;

    public static void setLoginResultListener(LoginResultListener listener) {
        loginResultListener = listener;
    }

    public static void setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
    }

    public final void notifyPayResult(boolean isSuccess, String msg) {
        if (payResultListener != null) {
            payResultListener.onPayResult(isSuccess, msg);
        }
        // Cleared even when it was already null, so a later duplicate response cannot reach an old
        // listener.
        payResultListener = null;
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dereferences getWxInfo, so WxHelp.init must have run before this activity is created.
        api = WXAPIFactory.createWXAPI(this, WxHelp.getWxInfo().getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers responses that arrive while this instance is already running.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("微信onReq：" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any type other than the two handled below are only logged and do not finish
        // the activity.
        LogUtil.d("微信回调：" + resp.getType()
                + " --> " + resp.errCode + " --> " + resp.errStr);
        // 类型 5：支付结果
        if (resp.getType() == 5) {
            LogUtil.d("微信支付结果：" + resp.errCode + " --> " + resp.errStr);
            String result;
            // -1 and any code not listed share the unknown-error path. Every branch shows a toast
            // and reports through notifyPayResult, which finishes the activity.
            switch (resp.errCode) {
                case -1:
                default:
                    result = getString(R.string.wx_unknow_error);
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    notifyPayResult(false, result);
                    break;
                case -2:
                    result = getString(R.string.wx_pay_cancel);
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    notifyPayResult(false, result);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    result = getString(R.string.wx_pay_success);
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    notifyPayResult(true, result);
                    break;
            }
        // 类型 1：授权登录结果
        } else if (resp.getType() == 1) {
            LogUtil.d("微信登录结果：" + resp.errCode + " --> " + resp.errStr);
            // On success the message argument carries the SendAuth.Resp code, which WxHelp
            // exchanges for a token; every other case passes a string resource as the error text.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    notifyLoginResult(false, getString(R.string.wx_login_tip_1));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    notifyLoginResult(false, getString(R.string.wx_login_tip_2));
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) resp).code;
                    notifyLoginResult(true, code);
                    break;
                default:
                    notifyLoginResult(false, getString(R.string.wx_login_tip_3));
                    break;
            }
        }
    }

    public final void notifyLoginResult(boolean isSuccess, String msg) {
        if (loginResultListener != null) {
            loginResultListener.onLoginResult(isSuccess, msg);
        }
        loginResultListener = null;
        finish();
    }

    public interface LoginResultListener {
        void onLoginResult(boolean isSuccess, String msg);
    }

    public interface PayResultListener {
        void onPayResult(boolean isSuccess, String msg);
    }
}

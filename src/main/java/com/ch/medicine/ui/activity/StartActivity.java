/*
 * Runs the start screen's startup chain: init loads the app config from the server, a valid result
 * is applied and the agreement dialog is shown, and confirming it finishes setup and calls
 * checkLogin. The login outcome or the paySwitch flag leads to scheduleNavigate, which opens
 * MainActivity after one second. A failed step opens ServerErrorDialog, whose cancel button
 * retries that step by its type and whose confirm button closes the screen. The handler field
 * holds the one pending navigation and is cleared on back press and on destroy.
 */
package com.ch.medicine.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ch.medicine.R;

import login.LoginCallback;
import login.LoginManager;

import com.ch.medicine.App;
import com.pay.wx.WxHelp;
import com.pay.wx.entity.WxInfo;
import com.selvelio.baselibrary2.base_model.dialog.ServerErrorDialog;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.ConfigDataResult;
import com.selvelio.baselibrary2.business.agreement.AgreementDialog;
import com.selvelio.baselibrary2.business.agreement.AgreementDialogHelper;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import app.ui.util.LoginChecker;

import app.api.ConfigRequests;


import app.login.LoginPresenter;

import cleanup.CacheTaskCleaner;

import app.base2.AppConfigManager;

import config.ContactConfig;

import app.net.BaseObserver;

import app.popup2.PopupDefaults;

public class StartActivity extends BaseActivity {
    /**
     * Holds the pending delayed navigation. Each scheduleNavigate replaces it, and back press and
     * onDestroy clear it so navigateToMain cannot fire after the screen is left.
     */
    public Handler handler;
    /**
     * Created once in checkLogin together with loginCallback, reused when a type 2 retry calls
     * checkLogin again, and set to null in onDestroy.
     */
    public LoginPresenter presenter;
    public LoginCallback<LoginBean> loginCallback;

    /**
     * Success always leads to the delayed navigation. Failure goes on or shows an error depending
     * on paySwitch.
     */
    public final LoginCallback<LoginBean> createLoginCallback() {
        return new LoginCallback<LoginBean>() {
            @Override
            public void onSuccess(@NonNull LoginBean bean) {
                if (LoginChecker.isAnyVip(bean)) {
                    scheduleNavigate();
                } else {
                    scheduleNavigate();
                }
            }

            @Override
            public void onFailure(String msg) {
                // With paySwitch a failed login still goes on to MainActivity. Otherwise the
                // error dialog offers a login retry (type 2).
                if (AppConfigManager.paySwitch) {
                    scheduleNavigate();
                } else {
                    showServerError(2);
                }
            }

            @Override
            public void onFinally() {
                // Unregisters this callback instance from LoginManager when the attempt ends, so a
                // later attempt does not leave old callbacks registered.
                LoginManager.removeCallback(this);
            }
        };
    }

    public final void loadConfig() {
        // A request failure and a result that fails isNoNull both show error type 1, whose cancel
        // calls loadConfig again.
        ConfigRequests.getAppConfig(this, new BaseObserver<ConfigDataResult>() {

            @Override
            public void onFailure(final int code, Throwable e) {
                showServerError(1);
            }

            @Override
            public void onSuccess(final ConfigDataResult result) {
                // The getInfo chains below run only after this check passes.
                if (ConfigDataResult.isNoNull(result)) {

                    // Stored in the static ContactConfig, so other screens can read it after this
                    // activity is gone.
                    ContactConfig.hideDataSwitch = result.getInfo().getOtherInfo().getHideDataSwitch();

                    // Config has to be applied before showAgreement, because checkLogin later
                    // reads AppConfigManager.paySwitch.
                    AppConfigManager.applyConfig(result.getInfo());

                    showAgreement(result);
                } else {
                    showServerError(1);
                }
            }
        });
    }

    /**
     * The type decides what cancel does: 1 reloads the config, 2 reruns checkLogin, and any other
     * value only dismisses. Confirm closes this activity.
     */
    public final void showServerError(int type) {
        ServerErrorDialog dialog = new ServerErrorDialog(context);

        dialog.setCallback(new ServerErrorDialog.Callback2() {
            @Override
            public void onCancel() {
                if (type == 1) {
                    loadConfig();
                } else if (type == 2) {
                    checkLogin();
                }
            }

            @Override
            public void onConfirm() {
                finish();
            }
        });

        // A back press dismisses the dialog without a retry, and dragging and the shadow
        // background are turned off.
        new PopupDefaults.PopupBuilder(context)
                .setDismissOnBackPress(true)
                .setEnableDrag(false)
                .setHasShadowBg(false)
                .applyTo(dialog)
                .show();
    }

    /**
     * Declining the agreement closes the app's start screen. Confirming runs the rest of startup
     * in the order below.
     */
    public final void showAgreement(ConfigDataResult result) {
        AgreementDialogHelper.checkAndShow(
                this,
                new AgreementDialog.Callback2() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        // Setup that has to wait for policy consent runs first, before the stored
                        // values and the WeChat setup below.
                        App.getInstance2().initAfterPolicy();

                        // 0 is used when nothing is stored. The stored value is replaced only
                        // when it is at most 999 and not above the server's. Stored 3 with server
                        // 5 stores 5, and stored 7 with server 5 keeps 7.
                        int policyVersion = UserCache.getInt("policyVersion", 0);

                        if (policyVersion <= 999) {
                            if (policyVersion
                                    <= result.getInfo().getOtherInfo().getPolicyVersion().intValue()) {
                                UserCache.putInt(
                                        "policyVersion",
                                        result.getInfo().getOtherInfo().getPolicyVersion());
                            }
                        }

                        // The WeChat helper is set up with the payment info from the same config
                        // result.
                        WxInfo wxInfo = result.getInfo().getWxInfo();

                        WxHelp.init(BaseApplication.getInstance(), wxInfo);

                        // The contact WeChat id and phone number go into static ContactConfig
                        // fields for later screens.
                        ContactConfig.weiXin = result.getInfo().getOtherInfo().getWeiXin();
                        ContactConfig.tel = result.getInfo().getOtherInfo().getTel();

                        // Runs last, so the config, the policy version and the contact info are
                        // all in place before login starts.
                        checkLogin();
                    }
                });
    }

    public final void checkLogin() {
        // Created lazily, so a retry from the error dialog reuses the same presenter and callback
        // instead of registering new ones.
        if (presenter == null) {
            presenter = new LoginPresenter(this, this);
            loginCallback = createLoginCallback();
            presenter.setCallback(loginCallback);
        }

        // With paySwitch, only a third-party session user logs in again and everyone else goes
        // straight on. With it off, a guest login is always made.
        if (AppConfigManager.paySwitch) {
            LoginBean bean = UserCache.getCurrentUser();
            if (LoginChecker.isThirdPartyLogin(bean)) {
                presenter.login(bean);
            } else {
                scheduleNavigate();
            }
        } else {
            presenter.loginAsGuest();
        }
    }

    /**
     * Drops any earlier pending post before posting a new one, so repeated calls open MainActivity
     * only once, 1000 ms after the last call.
     */
    public final void scheduleNavigate() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(this::navigateToMain, 1000L);
    }

    /**
     * Finishing here keeps the start screen off the back stack, so back from MainActivity does not
     * return to it.
     */
    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // layout resource id
    @Override
    public int getLayoutId() {
        return R.layout.start_page;
    }

    @Override
    public void init() {
        // Starts the chain: config, then agreement, then login, then navigation.
        loadConfig();
    }

    @Override
    public void setLightStatusBar() {
        setTransparentStatusBar(true);
    }

    @Override
    public void onBackPressed() {
        // Cancels the pending navigation first, or MainActivity would still open about a second
        // after the user backed out.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is passed to CacheTaskCleaner before both login references are dropped.
        CacheTaskCleaner.clean(presenter);
        presenter = null;
        loginCallback = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Shows a login screen whose agreement text carries two tappable links, and starts a login through
 * LoginPresenter only when the agreement checkbox is ticked. A caller passes a LoginCallback to
 * start, which keeps it in a static field. It is invoked once and then cleared: with the new
 * LoginBean on success, or with UserCache's current user when the screen is left by the back key
 * or the title bar. The presenter is created on the first accepted login tap and reused for
 * retries. onDestroy hands it to CacheTaskCleaner and drops it along with the view binding.
 */
package com.kb.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.vipcenter_module.R;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtils2;
import com.dalbelia.basemodule.utils.UserCache;

import app.settings.UrlConfig;

import config.ContactConfig;

import databinding.WxLoginBinding;

import app.login.LoginPresenter;


import cleanup.CacheTaskCleaner;

public class WxLoginActivity extends BaseViewBindingActivity<WxLoginBinding> {

    public LoginPresenter presenter;

    /**
     * Static, so it outlives the Intent launch but is shared by every instance; a second start
     * before a result replaces the pending callback.
     */
    public static LoginCallback loginCallback;

    public interface LoginCallback {
        void onLoginResult(@NonNull LoginBean user);
    }

    /**
     * The callback is stored before launching, so it is already in place when the new activity
     * reports a result.
     */
    public static void start(Context context, LoginCallback cb) {
        loginCallback = cb;
        Intent intent = new Intent(context, WxLoginActivity.class);
        context.startActivity(intent);
    }

    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * Returns its argument unchanged, so passing null clears the field and returns null.
     */
    public static LoginCallback setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
        return callback;
    }

    @Override
    public View createLayoutView() {
        binding = WxLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // The agreement text is built before the listeners are bound.
        initAgreementText();
        bindClickListeners();
    }

    public final void initAgreementText() {
        String userAgreement = getString(R.string.wxlogin_act_user_agreement);
        String privacyPolicy = getString(R.string.wxlogin_act_privacy_policy);
        // The hint is a format string taking both link labels as arguments, so each label appears
        // inside fullText and can be located by indexOf.
        String fullText = getString(R.string.wxlogin_act_agreement_hint, userAgreement, privacyPolicy);
        SpannableString spannableString = new SpannableString(fullText);
        addClickableSpan(spannableString, fullText, userAgreement, true);
        addClickableSpan(spannableString, fullText, privacyPolicy, false);
        // 去除点击背景
        binding.cbAgreement.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not respond.
        binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cbAgreement.setText(spannableString);
    }

    public final void addClickableSpan(@NonNull SpannableString spannableString, @NonNull String fullText, @NonNull String target, boolean isUserAgreement) {
        // Only the first occurrence of target is linked. target must occur in fullText, otherwise
        // startIndex is -1 and setSpan throws. For example, "Read A and B" with target "A" gives
        // startIndex 5 and endIndex 6.
        int startIndex = fullText.indexOf(target);
        int endIndex = startIndex + target.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both branches pass the same activity.context through differently named helpers;
                // the flag only chooses which UrlConfig address opens.
                if (isUserAgreement) LazyUtils.openUrlToWeb(getActivityContext(WxLoginActivity.this), UrlConfig.getUserAgreementUrl());
                else LazyUtils.openUrlToWeb(getSpanContext(WxLoginActivity.this), UrlConfig.getPrivacyUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the default link colour and underline are both dropped;
                // the visible colour comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        // The text of a SpannableString cannot change, so the two different inclusive/exclusive
        // flags never come into play here.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#BF9468"));
        spannableString.setSpan(colorSpan, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public final void bindClickListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.tvLink.setOnClickListener(this::onAgreementClick);
    }

    private void onLoginClick(View view) {
        // With the box unticked, only a hint is shown and no presenter is created.
        if (binding.cbAgreement.isChecked()) startLogin();
        else showToastRes(R.string.wxlogin_act_hint_read_agreement);
    }

    private void onAgreementClick(View view) {
        LazyUtils.openUrlToWeb(context, ContactConfig.linkUrl);
    }

    private void onBackClick(View view) {
        // The result is reported before finish, matching the order in onBackPressed.
        notifyLoginCancelled();
        finish();
    }

    @Override
    public void onBackPressed() {
        notifyLoginCancelled();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // presenter is still null here if login was never started, so clean then receives null.
        CacheTaskCleaner.clean(presenter);
        presenter = null;
    }

    /**
     * 通知登录流程已取消
     */
    public final void notifyLoginCancelled() {
        // Cancelling reports whatever UserCache currently holds rather than null. Clearing the
        // field afterwards stops a second back event from notifying again.
        if (loginCallback != null) {
            loginCallback.onLoginResult(UserCache.getCurrentUser());
            loginCallback = null;
        }
    }

    public final void startLogin() {
        if (presenter == null) {
            // Built once; later taps reuse the same presenter and callback and only show the
            // loading message again.
            presenter = new LoginPresenter(this, this);
            presenter.setCallback(new login.LoginCallback<LoginBean>() {
                @Override
                public void onSuccess(@NonNull LoginBean loginBean) {
                    hideLoading();
                    //缓存用户信息
                    UserCache.setCurrentUser(loginBean);
                    if (loginBean.isVip()) {
                        ToastUtils2.showToast("尊敬的VIP会员，欢迎回来");
                    } else {
                        ToastUtils2.showToast("登录成功");
                    }
                    if (getLoginCallback() != null) {
                        getLoginCallback().onLoginResult(loginBean);
                        // Cleared so that no later cancel path reports a second result for this
                        // login.
                        setLoginCallback(null);
                    }
                    finish();
                }
                @Override
                public void onError(String message) {
                    hideLoading();
                    // On error the screen stays open and the callback is kept, so the user can
                    // retry or leave through back.
                    showToast(message);
                }
            });
        }
        showLoadingMessage(getString(R.string.wxlogin_act_hint_login));
        presenter.wxLogin(this);
    }

    @NonNull
    private static Context getSpanContext(WxLoginActivity activity) {
        return activity.context;
    }

    @NonNull
    private static Context getActivityContext(WxLoginActivity activity) {
        return activity.context;
    }
}

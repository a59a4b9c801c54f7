/*
 * Shows the user agreement or privacy policy by loading its URL in a WebView. start puts the
 * isUseAgreement flag into the intent. init reads the flag, defaulting to true, then sets the
 * title and configures and loads the WebView. The WebViewClient shows a loading indicator when a
 * page starts and hides it when the page finishes. onDestroy destroys the WebView before the base
 * class runs its own teardown.
 */
package com.selvelio.baselibrary2.business.agreement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding2.ActivityAgreementBinding;
import app.settings.UrlConfig;

import com.ch.medicine.R;
import com.dalbelia.basemodule.BaseViewBindingActivity;

public class AgreementActivity extends BaseViewBindingActivity<ActivityAgreementBinding> {

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        // 设置软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 获取传递过来的数据
        Intent intent = getIntent();
        boolean isUserAgreement = intent.getBooleanExtra("isUseAgreement", true);
        // 设置标题
        updateTitle(isUserAgreement);
        // 设置WebView
        configureWebView(isUserAgreement);
    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(boolean isUserAgreement) {
        // 设置 WebView 配置
        WebSettings settings = binding.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the document from the network on every load, so changes to the
        // published text show up at once.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置混合内容模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }
        });
        // 加载数据
        String url;
        if (isUserAgreement) {
            url = UrlConfig.getUserAgreementUrl();
        } else {
            url = UrlConfig.getPrivacyUrl();
        }
        binding.webView.loadUrl(url);
    }

    public final void updateTitle(boolean isUserAgreement) {
        binding.titleBar.setTitle(isUserAgreement ? R.string.agreement_act_title_yhxy : R.string.agreement_act_title_yszc);
    }

    @Override
    public void onDestroy() {
        // binding is checked before use, and the WebView is destroyed before super.onDestroy runs.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Counterpart of init: the boolean stored under isUseAgreement picks the document, true for
     * the user agreement and false for the privacy policy.
     */
    public static void start(Context context, boolean isUserAgreement) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("isUseAgreement", isUserAgreement);
        context.startActivity(intent);
    }
}

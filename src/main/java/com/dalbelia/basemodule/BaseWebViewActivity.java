/*
 * BaseActivity.onCreate sets the layout before calling init, so both view ids must exist in that
 * layout. init finds the views, enables JavaScript, DOM storage and the wide viewport, keeps
 * navigation inside the WebView, ties progress to the bar and loads the URL. Back handling and
 * onDestroy share the webView field and null-check it.
 */
package com.dalbelia.basemodule;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Activity that shows getUrl() in the WebView getWebViewId() of its layout, with the loading
 * progress in the ProgressBar getProgressBarId(). Back goes back in the page history first.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;

    public abstract String getUrl();

    public abstract int getProgressBarId();

    public abstract int getWebViewId();

    @Override
    public void init() {
        webView = findViewById(getWebViewId());
        progressBar = findViewById(getProgressBarId());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps followed links loading in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides when a load reaches 100 and shows again when a later load
                    // reports less.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });

        String url = getUrl();
        // A null URL leaves the WebView without a page.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            // Nulled so later calls see no WebView rather than a destroyed one.
            webView = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a web page with a title bar. start passes the title and URL as intent extras, getUrl gives
 * the URL to the base web view activity, and init puts the title in the text view and wires the
 * back button.
 */
package com.ch.medicine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.m7.imkfsdk.R;
import com.dalbelia.basemodule.BaseWebViewActivity;

public class YhxyWebShowActivity extends BaseWebViewActivity {

    /**
     * A null title or URL is passed through as it is. getUrl and init read these same extra keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Goes through onBackPressed, so the back button acts the same as the system back key.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    // layout resource id
    @Override
    public int getLayoutId() {
        return R.layout.web_show_page;
    }

    @Override
    public int getWebViewId() {
        return R.id.webViews;
    }

    @Override
    public void init() {
        super.init();
        TextView textView = findViewById(R.id.textView);
        findViewById(R.id.imgBtnBack).setOnClickListener(this::onBackClicked);
        textView.setText(getIntent().getStringExtra("title"));
    }
}

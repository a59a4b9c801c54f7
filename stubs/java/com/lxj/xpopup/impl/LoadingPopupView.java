// Stand-in for the XPopup library (not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/** A centred spinner with an optional title; its view is built in code, not from a layout. */
public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner
    }

    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView titleView;

    /** offsetY shifts the popup down by that many pixels. */
    public LoadingPopupView(@NonNull Context context, int offsetY) {
        super(context);
        popupInfo.offsetY = offsetY;
    }

    @Override
    public int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View onCreateImplView(LayoutInflater inflater) {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        box.addView(titleView, lp);
        return box;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyTitle();
    }

    /** Sets the text under the spinner; empty hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    /** Sets the look; only the spinner is offered. */
    public LoadingPopupView setStyle(Style style) {
        this.style = style == null ? Style.Spinner : style;
        return this;
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

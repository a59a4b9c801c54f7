package com.ch.medicine.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.moor.imkf.R;

import app.ui.util.ViewUtils;

import app.dialog.NavigationBarUtils;

public class JzvdStdCourse extends JzvdStd {

    public View vipLockView;
    public View actionView;

    public OnClickListener clickListener;

    public JzvdStdCourse(Context context) {
        super(context);
    }

    public JzvdStdCourse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_jzvdstd_course;
    }

    @Override
    public void mzzzb(Context context) {
        super.mzzzb(context);
        // The layout must contain vip_lock_view, play_state_img and back, or the calls below throw
        // a NullPointerException.
        vipLockView = findViewById(R.id.vip_lock_view);
        actionView = findViewById(R.id.play_state_img);
        actionView.setOnClickListener(this);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(this);
        // Push the back button below the status bar
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backBtn.getLayoutParams();
        // The cast requires back's parent in view_jzvdstd_course to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        params.topMargin = NavigationBarUtils.getStatusBarHeight(context);
        backBtn.setLayoutParams(params);
        ViewUtils.setVisibleOrGone(pbzmpzppp, false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only these ids reach the base handler. Unlisted ids go to clickListener, or are dropped
        // when it is null.
        if (i == R.id.start || i == R.id.start_button || i == R.id.play_now_btn) {
            super.onClick(v);
        } else if (i == 2131297028) {
            bpmm();
        } else if (i == R.id.play_state_img) {
            bpmm();
        } else if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void bbmpmbzb() {
        super.bbmpmbzb();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void mbmzmmbmpp() {
        super.mbmzmmbmpp();
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void ppbbbmppb() {
        super.ppbbbmppb();
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void mmmbzmzz() {
        super.mmmbzmzz();
       // actionView stays visible only while zzzmpzz is 6 or 7.
       ViewUtils.setVisibleOrGone(actionView, zzzmpzz == 6 || zzzmpzz == 7);
    }

    @Override
    public void ppmmbmbz() {

    }

    @Override
    public void pbppzpmb() {
        // When mmmmb_4 is 1, mzpm replaces the base pbppzpmb and actionView stays hidden; any
        // other value shows actionView.
        if (mmmmb_4 == 1) {
            mzpm();
        } else {
            super.pbppzpmb();
        }
        ViewUtils.setVisibleOrGone(zbmmmbmb, false);
        ViewUtils.setVisibleOrGone(vipLockView, true);
        ViewUtils.setVisibleOrGone(actionView, mmmmb_4 != 1);
    }

    @Override
    public void zbpbb() {
        super.zbpbb();
        ViewUtils.setVisibleOrGone(actionView, false);
        ViewUtils.setVisibleOrGone(vipLockView, true);
    }

    @Override
    public void pbmppzzbz() {
        super.pbmppzzbz();
      ViewUtils.setVisibleOrGone(actionView, mmmmb_4 != 1);
    }

    @Override
    public void mmmmbzzpm(int progress, int secProgress, int currentTime, int totalTime, int position, int duration, int reservedTime) {
        super.mmmmbzzpm(progress, secProgress, currentTime, totalTime, position, duration, reservedTime);
     // The lock shows only at reservedTime 0. For example, 0 shows it and 30 hides it.
     ViewUtils.setVisibleOrGone(vipLockView, reservedTime == 0);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Either way, actionView is hidden as well.
     */
    public void setVipLockViewVisible(boolean visible) {
       ViewUtils.setVisibleOrGone(vipLockView, visible);
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void ppbz() {
        super.ppbz();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void zzzmpbpbm() {
        super.zzzmpbpbm();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void mzbm() {
        super.mzbm();
        ViewUtils.setVisibleOrGone(actionView, false);
        ViewUtils.setVisibleOrGone(vipLockView, false);
    }

    @Override
    public void mzpm() {
        super.mzpm();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void mzzbzzp(int reservedTime) {
    }
}

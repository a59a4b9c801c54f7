/*
 * Customizes the JzvdStd video player with its own layout, a lock overlay (vipLockView) and a
 * central action image (actionView). The base class calls a chain of changeUi* and update methods
 * as playback changes state. Each override here calls super first and then sets the two extra
 * views, so these settings win over whatever the base set. Clicks are split between the base
 * player, direct restarts and an optional outside listener.
 */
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
        // The base class builds the view from this layout, so it must contain play_state_img and
        // back, which init uses without a null check.
        return R.layout.view_jzvdstd_course;
    }

    @Override
    public void init(Context context) {
        // Must run before the lookups below, since the views come from the layout that the base
        // init sets up.
        super.init(context);
        vipLockView = findViewById(R.id.vip_lock_view);
        actionView = findViewById(R.id.play_state_img);
        actionView.setOnClickListener(this);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(this);
        // Push the back button below the status bar
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backBtn.getLayoutParams();
        params.topMargin = NavigationBarUtils.getStatusBarHeight(context);
        backBtn.setLayoutParams(params);
        ViewUtils.setVisibleOrGone(titleTextView, false);
    }

    @Override
    public void onClick(View v) {
        // Ids not matched below, including back, skip the base handler and go only to
        // clickListener; with no listener set, the click is dropped.
        int i = v.getId();
        if (i == R.id.start || i == R.id.start_button || i == R.id.play_now_btn) {
            super.onClick(v);
        } else if (i == R.id.replay_text) {
            // Replay and the action image both restart through clickStart, bypassing the base
            // click routing.
            clickStart();
        } else if (i == R.id.play_state_img) {
            clickStart();
        } else if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void changeUIToPreparingChangeUrl() {
        super.changeUIToPreparingChangeUrl();
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
       // actionView stays visible only while state is 6 or 7.
       ViewUtils.setVisibleOrGone(actionView, state == 6 || state == 7);
    }

    @Override
    public void showWifiDialog() {

    }

    @Override
    public void changeUiToComplete() {
        // When screen is 1, changeUiToPauseClear replaces the base call and actionView stays hidden; any
        // other value shows actionView.
        if (screen == 1) {
            changeUiToPauseClear();
        } else {
            super.changeUiToComplete();
        }
        // Both branches end here: the poster is hidden and the lock overlay is shown, so a
        // finished video is covered by vipLockView whatever the screen value.
        ViewUtils.setVisibleOrGone(posterImageView, false);
        ViewUtils.setVisibleOrGone(vipLockView, true);
        ViewUtils.setVisibleOrGone(actionView, screen != 1);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        ViewUtils.setVisibleOrGone(actionView, false);
        ViewUtils.setVisibleOrGone(vipLockView, true);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
      ViewUtils.setVisibleOrGone(actionView, screen != 1);
    }

    @Override
    public void setAllControlsVisiblity(int progress, int secProgress, int currentTime, int totalTime, int position, int duration, int reservedTime) {
        super.setAllControlsVisiblity(progress, secProgress, currentTime, totalTime, position, duration, reservedTime);
     // The lock overlay shows only when the last argument is 0; any other value hides it,
     // overriding the base visibility pass.
     ViewUtils.setVisibleOrGone(vipLockView, reservedTime == 0);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setVipLockViewVisible(boolean visible) {
       // actionView is hidden in both cases, so this never brings the action image back; a later
       // state callback decides that.
       ViewUtils.setVisibleOrGone(vipLockView, visible);
       ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Resetting to normal hides both extra views, clearing the lock left by complete or error.
        ViewUtils.setVisibleOrGone(actionView, false);
        ViewUtils.setVisibleOrGone(vipLockView, false);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        ViewUtils.setVisibleOrGone(actionView, false);
    }

    @Override
    public void setBufferProgress(int reservedTime) {
    }
}

/*
 * Shows a bottom popup with a seek bar whose stops stand for four text size levels. onCreate binds
 * the view, places the bar according to textSize and attaches a listener. The listener keeps the
 * last left value while the user drags and, on release, maps it back to a level for the callback.
 * As in the feedback dialog, onShow swaps theme resources only when the requested theme differs
 * from the one last applied, and onDestroy clears binding and callback.
 */
package com.ch.medicine.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.core.BottomPopupView;

import app.binding.RangeFilterBinding;

import app.rangeseekbar.indicator.OnRangeChangeListener;

/**
 * 设置字体大小弹窗
 */
public class SetTextSizeBottomDialog extends BottomPopupView {

    public RangeFilterBinding binding;
    public TextSizeCallback callback;
    /**
     * Only read when onCreate sets up the seek bar, so setTextSize must be called before that to
     * position it.
     */
    public int textSize;

    /**
     * Both flags start true, so onShow changes nothing until setTheme is given false.
     */
    public boolean appliedDarkTheme = true;
    public boolean darkTheme = true;

    public interface TextSizeCallback {
        void onTextSizeSelected(int textSize);
    }

    public SetTextSizeBottomDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = RangeFilterBinding.bind(getPopupImplView());
        binding.imageView.setOnClickListener(this::onCloseClick);
        // setupSeekBar reads binding and textSize, so it must run after the bind, with textSize
        // already set.
        setupSeekBar();
    }

    /**
     * 设置SeekBar初始进度
     */
    public final void syncSeekBarProgress() {
        // Levels map to progress as 1 to 0, 3 to 80 and 4 to 120. Any other value, including 2 and
        // an unset 0, places the bar at 40.
        switch (textSize) {
            case 1:
                binding.rangeSeekBar.setProgress(0);
                break;
            case 3:
                binding.rangeSeekBar.setProgress(80);
                break;
            case 4:
                binding.rangeSeekBar.setProgress(120);
                break;
            default:
                binding.rangeSeekBar.setProgress(40);
                break;
        }
    }

    public final void setupSeekBar() {
        syncSeekBarProgress();
        binding.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangeListener() {
            // Holds the latest left value seen by onRangeChanged, which onStopTrackingTouch reads
            // on release.
            public int progress;

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast truncates, so a value of 79.6 is stored as 79.
                progress = (int) leftValue;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // empty implementation
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Without a callback, from before setCallback or after onDestroy, a release
                // reports nothing.
                if (callback != null) {
                    // This is the reverse of syncSeekBarProgress. Only exactly 0, 80 and 120 give
                    // levels 1, 3 and 4. Any other value, such as the truncated 79, reports level
                    // 2.
                    switch (progress) {
                        case 0:
                            callback.onTextSizeSelected(1);
                            break;
                        case 80:
                            callback.onTextSizeSelected(3);
                            break;
                        case 120:
                            callback.onTextSizeSelected(4);
                            break;
                        default:
                            callback.onTextSizeSelected(2);
                            break;
                    }
                }
            }
        });
    }

    public void setCallback(TextSizeCallback callback) {
        this.callback = callback;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
    }

    public void setTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    @Override
    public void onShow() {
        super.onShow();
        if (darkTheme != appliedDarkTheme) {
            appliedDarkTheme = darkTheme;
            if (darkTheme) {
                applyLightTheme();
            } else {
                applyDarkTheme();
            }
        }
    }

    public final void applyDarkTheme() {
        binding.getRoot().setBackgroundResource(R.drawable.bg_dialog_black);
        binding.imageView.setImageResource(R.drawable.icon_close_white);
        binding.divider.setBackgroundColor(Color.parseColor("#393939"));
        binding.confirmText.setTextColor(Color.parseColor("#F7F7F7"));
        binding.valueText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.unitText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.maxText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.minText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.rangeSeekBar.getLeftSeekBar().mbpm(R.drawable.icon_seekbar_indicator_black);
        // Requests a redraw after the left seek bar is updated on the line above.
        binding.rangeSeekBar.invalidate();
        binding.rangeSeekBar.setProgressColor(Color.parseColor("#686868"));
        binding.rangeSeekBar.setProgressDefaultColor(Color.parseColor("#686868"));
        binding.rangeSeekBar.setStepsColor(Color.parseColor("#686868"));
    }

    public final void applyLightTheme() {
        binding.getRoot().setBackgroundResource(R.drawable.bg_dialog_white);
        binding.imageView.setImageResource(R.drawable.icon_close_black);
        binding.divider.setBackgroundColor(Color.parseColor("#E2E2E2"));
        // Each color is parsed once and reused for all the views that share it.
        int textColor = Color.parseColor("#2D2D2D");
        int progressColor = Color.parseColor("#9C9C9C");
        binding.confirmText.setTextColor(textColor);
        binding.valueText.setTextColor(textColor);
        binding.unitText.setTextColor(textColor);
        binding.maxText.setTextColor(textColor);
        binding.minText.setTextColor(textColor);
        binding.rangeSeekBar.getLeftSeekBar().mbpm(R.drawable.icon_seekbar_indicator_white);
        binding.rangeSeekBar.invalidate();
        binding.rangeSeekBar.setProgressColor(progressColor);
        binding.rangeSeekBar.setProgressDefaultColor(progressColor);
        binding.rangeSeekBar.setStepsColor(progressColor);
    }

    @Override
    public int getImplLayoutId() {
        // This layout must be the one that RangeFilterBinding.bind expects in onCreate.
        return R.layout.range_filter;
    }
}

/*
 * Bottom bar with four cells whose clicks go through one debounced listener to a
 * BottomNavCallback. The fields darkTheme and collected are both kept, so that a theme switch and
 * a collect change each redraw the collect icon with the other's current value. setSwitchTheme
 * recolours all four cells only when the theme actually changes. setCollectBtn updates the collect
 * cell's text and icon.
 */
package com.ch.medicine.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ch.medicine.R;

import app.binding.QuadGridBinding;

import app.dialog.DebouncedClickListener;

public class CustomDetailBottomNavRoot extends ConstraintLayout {
    public QuadGridBinding binding;
    /**
     * Until setCallback is called, clicks are ignored.
     */
    public BottomNavCallback callback;
    /**
     * Starts true, which matches the day background set in initView. A first setSwitchTheme(true)
     * therefore changes nothing.
     */
    public boolean darkTheme = true;
    /**
     * Remembered so that setSwitchTheme can redraw the collect icon without being told the state
     * again.
     */
    public boolean collected;

    public interface BottomNavCallback {
        void onFirstAction();
        void onSecondAction();
        void onThirdAction();
        void onFourthAction();
    }

    public CustomDetailBottomNavRoot(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomDetailBottomNavRoot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomDetailBottomNavRoot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = QuadGridBinding.bind(LayoutInflater.from(context).inflate(R.layout.quad_grid, this, true));

        bindClicks();
        setBackgroundResource(R.drawable.bottom_nav_bg_day);
    }

    public QuadGridBinding getBinding() {
        return binding;
    }

    public final void bindClicks() {
        // One debounced listener serves all four cells and tells them apart by view identity:
        // layout2 gives feedback, layout4 theme, layout1 collect, layout3 text size.
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With no callback set, the debounce still runs but the click goes nowhere.
                if (callback == null) return;

                if (v == binding.layout4) {
                    callback.onSecondAction();
                } else if (v == binding.layout3) {
                    callback.onFourthAction();
                } else if (v == binding.layout2) {
                    callback.onFirstAction();
                } else if (v == binding.layout1) {
                    callback.onThirdAction();
                }
            }
        };

        binding.layout4.setOnClickListener(listener);
        binding.layout3.setOnClickListener(listener);
        binding.layout2.setOnClickListener(listener);
        binding.layout1.setOnClickListener(listener);
    }

    public void setCallback(BottomNavCallback callback) {
        this.callback = callback;
    }


    /**
     * Acts only on a change. For example, true gives day drawables and #2D2D2D text, and false
     * gives night drawables and #E2E2E2 text.
     */
    public void setSwitchTheme(boolean darkTheme) {
        if (this.darkTheme != darkTheme) {
            this.darkTheme = darkTheme;
            int colorInt = Color.parseColor(darkTheme ? "#2D2D2D" : "#E2E2E2");

            if (darkTheme) {
                setBackgroundResource(R.drawable.bottom_nav_bg_day);
                binding.image4.setImageResource(R.drawable.detail_nav_theme_day);
                binding.text4.setText(R.string.detail_nav_night_mode);
                binding.image2.setImageResource(R.drawable.detail_nav_feedback_day);
                binding.image3.setImageResource(R.drawable.detail_nav_textsize_day);
                // Passes the stored collected flag, so a checked icon stays checked across the
                // switch.
                setCollectIcon(true, collected);
            } else {
                setBackgroundResource(R.drawable.bottom_nav_bg_night);
                binding.image4.setImageResource(R.drawable.detail_nav_theme_night);
                binding.text4.setText(R.string.detail_nav_day_mode);
                binding.image2.setImageResource(R.drawable.detail_nav_feedback_night);
                binding.image3.setImageResource(R.drawable.detail_nav_textsize_night);
                setCollectIcon(false, collected);
            }
            binding.text4.setTextColor(colorInt);
            binding.text2.setTextColor(colorInt);
            binding.text3.setTextColor(colorInt);
            binding.text1.setTextColor(colorInt);
        }
    }

    /**
     * The field is set first, so a later theme switch draws the same state.
     */
    public void setCollectBtn(boolean hasCollect) {
        collected = hasCollect;
        binding.text1.setText(hasCollect ? R.string.detail_nav_collected : R.string.detail_nav_collect);
        setCollectIcon(darkTheme, hasCollect);
    }

    /**
     * The parameter shadows the field. The checked icon is the same in both themes, and only the
     * unchecked icon differs by theme.
     */
    public final void setCollectIcon(boolean darkTheme, boolean hasCollect) {
        if (darkTheme) {
            binding.image1.setImageResource(hasCollect ? R.drawable.detail_nav_collect_checked : R.drawable.detail_nav_collect_day);
        } else {
            binding.image1.setImageResource(hasCollect ? R.drawable.detail_nav_collect_checked : R.drawable.detail_nav_collect_night);
        }
    }

    /**
     * The null test lets this be called safely even when no binding exists.
     */
    public void setBtnClickEnable(boolean isEnable) {
        if (binding != null) {
            binding.layout3.setClickable(isEnable);
            binding.layout4.setClickable(isEnable);
            binding.layout1.setClickable(isEnable);
            binding.layout2.setClickable(isEnable);
        }
    }


}

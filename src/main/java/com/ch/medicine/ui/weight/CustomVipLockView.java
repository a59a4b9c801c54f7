/*
 * Inflates title_divider and swaps the background of dividerTop between the day and night mask
 * drawables when the theme flag changes.
 */
package com.ch.medicine.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ch.medicine.R;

import app.binding.TitleDividerBinding;

public class CustomVipLockView extends ConstraintLayout {
    public TitleDividerBinding binding;
    /**
     * Starts true while initView sets no mask. A first setSwitchTheme(true) therefore leaves
     * dividerTop as the layout defines it, and the day mask appears only after switching to false
     * and back.
     */
    public boolean darkTheme = true;

    public CustomVipLockView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomVipLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomVipLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        binding = TitleDividerBinding.bind(LayoutInflater.from(context).inflate(R.layout.title_divider, this, true));
    }


    /**
     * Repeating the current value does nothing, so the drawable is set only on a real change.
     */
    public void setSwitchTheme(boolean darkTheme) {
        if (this.darkTheme != darkTheme) {
            this.darkTheme = darkTheme;
            if (darkTheme) {
                binding.dividerTop.setBackgroundResource(R.drawable.vip_lock_mask_day);
            } else {
                binding.dividerTop.setBackgroundResource(R.drawable.vip_lock_mask_night);
            }
        }
    }


}

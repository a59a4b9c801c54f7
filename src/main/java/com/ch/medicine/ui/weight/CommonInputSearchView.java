/*
 * Search-bar row that inflates input_row into itself and, when built from XML, takes an optional
 * hint from its styled attributes. It offers two fixed colour schemes, each changing the back
 * icon, the background, the label and the input text. It can also switch the clickability of its
 * icons and label together.
 */
package com.ch.medicine.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.m7.imkfsdk.R;

import app.binding.InputRowBinding;

public class CommonInputSearchView extends ConstraintLayout {
    public InputRowBinding binding;

    public CommonInputSearchView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CommonInputSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonInputSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Because the layout is inflated attached to this view, the binding wraps this view's new
        // children.
        binding = InputRowBinding.bind(LayoutInflater.from(context).inflate(R.layout.input_row, this, true));

        // 获取自定义属性
        if (attrs != null) {
            TypedArray ta = null;
            try {
                // ta.getString(0) reads the first attribute declared in the CommonInputSearchView
                // styleable. The layout's own hint is replaced only when that attribute is set.
                ta = context.obtainStyledAttributes(attrs, com.ch.medicine.R.styleable.CommonInputSearchView);
                String hint = ta.getString(0);
                if (hint != null) {
                    binding.inputField.setHint(hint);
                }
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading an
                // attribute throws.
                if (ta != null) {
                    ta.recycle();
                }
            }
        }
    }


    /**
     * Uses the same four views as setDarkMode, with dark text on the day background.
     */
    public void setLightMode() {
        binding.leftIcon.setImageResource(R.drawable.fanhui_black);
        binding.container.setBackgroundResource(R.drawable.search_bar_bg_day);
        binding.label.setTextColor(Color.parseColor("#2D2D2D"));
        binding.inputField.setTextColor(Color.parseColor("#2D2D2D"));
    }

    public void setDarkMode() {
        binding.leftIcon.setImageResource(R.drawable.fanhui_white);
        binding.container.setBackgroundResource(R.drawable.search_bar_bg_night);
        binding.label.setTextColor(Color.parseColor("#E2E2E2"));
        binding.inputField.setTextColor(Color.parseColor("#E2E2E2"));
    }

    /**
     * Only leftIcon, rightIcon and label are toggled, so the input field itself stays editable.
     */
    public void setBtnClickEnable(boolean isEnable) {
        if (binding != null) {
            binding.leftIcon.setClickable(isEnable);
            binding.rightIcon.setClickable(isEnable);
            binding.label.setClickable(isEnable);
        }
    }

}

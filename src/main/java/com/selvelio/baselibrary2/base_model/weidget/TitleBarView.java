/*
 * Builds a title bar by inflating a layout into itself, then reading XML attributes that override
 * the default title, title color, background color, back arrow and separator line. `init` runs
 * from every constructor and ends by routing all values through the same public setters that
 * callers use later. The back button gets no click handling here, so callers attach it with
 * `setBackClickListener`. The setters skip their work if a child view is missing, so they are
 * no-ops rather than crashes.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ch.medicine.R;

public class TitleBarView extends ConstraintLayout {
    private TextView tvTitle;
    private ImageView ivBackBtn;

    public TitleBarView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * `init` calls this during construction, so a subclass override must not depend on its own
     * fields, which are not yet initialized at that point.
     */
    @LayoutRes
    public int getLayoutId(){
        return R.layout.common_bar_title;
    }

    public void init(Context context, AttributeSet attrs) {
        // The layout must contain `iv_back_btn`, `tv_bar_title` and `view_line`, because the code
        // below uses them without null checks.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ivBackBtn = findViewById(R.id.iv_back_btn);
        tvTitle = findViewById(R.id.tv_bar_title);
        View viewLine = findViewById(R.id.view_line);
        TypedArray ta = null;
        String strTitle = null;
        // These locals hold the defaults used when an attribute is absent or `attrs` is null.
        int backColor = Color.parseColor("#111111");
        int backgroundColor = ContextCompat.getColor(context, R.color.common_title_bar_bg);
        int arrowIcon = R.drawable.fanhui_black;
        boolean useBack = true;
        // The `finally` block recycles the `TypedArray` even if reading an attribute throws.
        try {
            if (attrs != null) {
                ta =context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
                strTitle = ta.getString(R.styleable.TitleBarView_tbv_title);
                backColor = ta.getColor(R.styleable.TitleBarView_tbv_title_color, backColor);
                backgroundColor = ta.getColor(R.styleable.TitleBarView_tbv_bg_color, backgroundColor);
                arrowIcon = ta.getResourceId(R.styleable.TitleBarView_tbv_back_arrow, arrowIcon);
                useBack = ta.getBoolean(R.styleable.TitleBarView_tbv_use_back, true);
                // The line is shown only when `tbv_show_line` is true; without `attrs` it keeps
                // whatever visibility the layout gives it.
                viewLine.setVisibility(ta.getBoolean(R.styleable.TitleBarView_tbv_show_line, false)?VISIBLE:GONE);
            }
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        // `strTitle` stays null when `tbv_title` is absent, which leaves the title view empty.
        setTitle(strTitle);
        setTitleColor(backColor);
        setBackgroundColor(backgroundColor);
        if (useBack) {
            ivBackBtn.setImageResource(arrowIcon);
        } else {
            // `INVISIBLE` rather than `GONE` keeps the button's space in the layout.
            ivBackBtn.setClickable(false);
            ivBackBtn.setVisibility(INVISIBLE);
        }
    }

    public View getBackView() {
        return ivBackBtn;
    }

    /**
     * `View.setOnClickListener` makes the view clickable again, even after `init` disabled it for
     * `tbv_use_back="false"`.
     */
    public void setBackClickListener(OnClickListener onClickListener) {
        if (ivBackBtn != null)
            ivBackBtn.setOnClickListener(onClickListener);
    }

    /**
     * 设置返回icon
     *
     * @param iconResId 图片资源
     */
    public void setArrowIcon(@DrawableRes int iconResId) {
        // Only the image changes; a button hidden in `init` stays invisible.
        if (ivBackBtn != null)
            ivBackBtn.setImageResource(iconResId);
    }

    public void setTitle(String title) {
        if (tvTitle != null)
            tvTitle.setText(title);
    }

    public void setTitle(@StringRes int strResId) {
        if (tvTitle != null)
            tvTitle.setText(strResId);
    }

    public void setTitleColor(int titleTextColor) {
        if (tvTitle != null)
            tvTitle.setTextColor(titleTextColor);
    }

    public String getTitle() {
        // Returns null only when the title view was not found.
        return tvTitle != null ? tvTitle.getText().toString() : null;
    }


}

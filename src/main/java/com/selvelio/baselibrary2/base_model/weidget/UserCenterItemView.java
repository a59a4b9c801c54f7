/*
 * Builds one row of a user-center list by inflating a fixed layout and filling an icon and a name
 * from XML attributes. Every constructor runs `init`, which reads the attributes inside a
 * try/finally so the `TypedArray` is always recycled. If no icon resource is given, the icon view
 * is removed from the layout. An optional arrow drawable is attached to the right side of the name
 * text.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ch.medicine.R;

import app.ui.util.DrawableUtils;

public class UserCenterItemView extends ShapeConstraintLayout {
    private ImageView ivIcon;
    private TextView tvName;
    private View lineView;

    public UserCenterItemView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public UserCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public UserCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_user_center_item_view, this, true);
        ivIcon = findViewById(R.id.ivIcon);
        tvName = findViewById(R.id.tvName);
        TypedArray ta = null;
        String name = null;
        // 0 marks "no resource", which matches the `getResourceId` fallback, so a missing
        // attribute and a null `attrs` behave the same.
        int arrowIcon = 0;
        int icon = 0;
        boolean showLine = false;
        try {
            if (attrs != null) {
                ta =context.obtainStyledAttributes(attrs, R.styleable.UserCenterItemView);
                name = ta.getString(R.styleable.UserCenterItemView_uciv_name);
                icon = ta.getResourceId(R.styleable.UserCenterItemView_uciv_icon, 0);
                arrowIcon = ta.getResourceId(R.styleable.UserCenterItemView_uciv_arrow_icon, 0);
                showLine = ta.getBoolean(R.styleable.UserCenterItemView_uciv_show_line, false);
            }
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        // `GONE` removes the icon's space entirely, so a row without an icon does not keep an
        // empty gap.
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // A null name from a missing attribute shows as empty text.
        tvName.setText(name);
        // The arrow goes in the right-hand compound drawable slot of the name text.
        if (arrowIcon != 0) {
            tvName.setCompoundDrawables(null, null, DrawableUtils.getDrawable(context, arrowIcon), null);
        }
    }
}

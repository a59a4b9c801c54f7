/*
 * A settings row that inflates custom_setings_fun_item into itself and then applies XML
 * attributes. fiv_name sets the text, fiv_arrow_icon places a drawable on the right, and
 * fiv_show_line toggles the divider. Every constructor passes to init. The context-only
 * constructor passes null attrs, so the row keeps the layout's own defaults.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch.medicine.R;

import app.ui.util.DrawableUtils;

public class CustomFunItemView extends FrameLayout {

    public CustomFunItemView(@NonNull Context context) {
        super(context);
        init(context,null);
    }
    /**
     * init is public. Calling it again inflates and attaches another copy of the layout inside
     * this view.
     */
    public void init(Context context,  AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.custom_setings_fun_item, this, true);

        TextView tv =  findViewById(R.id.tvName);
        View viewline =  findViewById(R.id.view_line);

        // Without attrs, the text, icon and divider stay exactly as the layout defines them.
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFunItemView);
                String icon_desc = typedArray.getString(R.styleable.CustomFunItemView_fiv_name);
                // 0 is the default when the attribute is absent, and it means no drawable is set.
                int iconSrc = typedArray.getResourceId(R.styleable.CustomFunItemView_fiv_arrow_icon,0);
                boolean showLine = typedArray.getBoolean(R.styleable.CustomFunItemView_fiv_show_line, false);
                tv.setText(icon_desc);
                if (iconSrc!=0){
                    // The drawable goes into the right slot of the four (left, top, right,
                    // bottom); the other slots are cleared to null.
                    tv.setCompoundDrawables(null,null, DrawableUtils.getDrawable(context,iconSrc),null);
                }
                // showLine defaults to false, so the divider is GONE unless the attribute is set
                // to true.
                viewline.setVisibility(showLine?VISIBLE:GONE);
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }
    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


}

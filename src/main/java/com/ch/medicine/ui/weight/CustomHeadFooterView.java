/*
 * ConstraintLayout that holds a single image, whose aspect ratio and drawable come from the code
 * constructor or from XML attributes.
 */
package com.ch.medicine.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ch.medicine.R;


public class CustomHeadFooterView extends ConstraintLayout {
    public ImageView imageView;

    public CustomHeadFooterView(@NonNull Context context, String dimension, @DrawableRes int id) {
        super(context);
        // init runs first with null attrs so that imageView exists before the ratio and image are
        // applied.
        init(context, null);
        setDimensionRatio(dimension);
        setScr(id);
    }

    public CustomHeadFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomHeadFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.head_footer_view, this, true);
        imageView = findViewById(R.id.head_footer);
        // 获取自定义属性
        if (attrs != null) {
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.CustomHeadFooterView);
                // Index 0 of the styleable is read as the ratio string and index 1 as a drawable.
                // A resource id of 0 means none was given, and that image is skipped.
                String aspectRatio = ta.getString(0);
                @DrawableRes int id = ta.getResourceId(1, 0);
                if (aspectRatio != null) {
                    setDimensionRatio(aspectRatio);
                }
                if (id != 0) {
                    setScr(id);
                }
            } finally {
                if (ta != null) {
                    ta.recycle();
                }
            }
        }
    }

    /**
     * Copies the current constraints, changes only the image's ratio, and applies them back. The
     * string goes to ConstraintSet unchanged, for example "16:9".
     */
    public void setDimensionRatio(String dimension) {
        if (imageView != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(this);
            set.setDimensionRatio(imageView.getId(), dimension);
            set.applyTo(this);
        }
    }

    /**
     * Does nothing before imageView is found.
     */
    public void setScr(@DrawableRes int id) {
        if (imageView != null) {
            imageView.setImageResource(id);
        }
    }

}

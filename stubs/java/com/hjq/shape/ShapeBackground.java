// Stand-in for the ShapeView library (not served here): only the members this app calls.
package com.hjq.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds a view's rounded-rectangle background from the XML attributes shape_solidColor,
 * shape_strokeColor, shape_strokeWidth and shape_radius (looked up by name, so any declared
 * attribute of that name works). Without any of them the view's own background is kept.
 */
public final class ShapeBackground {

    private ShapeBackground() {
    }

    public static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        GradientDrawable drawable = null;
        Integer strokeColor = null;
        int strokeWidth = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int attrId = attrs.getAttributeNameResource(i);
            if (attrId == 0 || name == null || !name.startsWith("shape_")) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            try {
                if (!a.hasValue(0)) {
                    continue;
                }
                if (drawable == null) {
                    drawable = new GradientDrawable();
                }
                switch (name) {
                    case "shape_solidColor":
                        drawable.setColor(a.getColor(0, 0));
                        break;
                    case "shape_radius":
                        drawable.setCornerRadius(a.getDimension(0, 0));
                        break;
                    case "shape_strokeColor":
                        strokeColor = a.getColor(0, 0);
                        break;
                    case "shape_strokeWidth":
                        strokeWidth = a.getDimensionPixelSize(0, 0);
                        break;
                    default:
                        break;
                }
            } finally {
                a.recycle();
            }
        }
        if (drawable != null) {
            if (strokeColor != null && strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            view.setBackground(drawable);
        }
    }
}

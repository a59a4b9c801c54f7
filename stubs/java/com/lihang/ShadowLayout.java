// Stand-in for the ShadowLayout library (not served here): only the members this app calls.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a soft rounded shadow around its children. The XML attributes
 * hl_shadowColor, hl_cornerRadius and hl_shadowLimit (read by name) set the shadow colour, the
 * corner radius and the shadow width, which is also kept as padding on every side.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private int shadowColor = Color.parseColor("#2A000000");
    private float cornerRadius;
    private float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowLimit = 5 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attrId = attrs.getAttributeNameResource(i);
                if (attrId == 0 || name == null || !name.startsWith("hl_")) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
                if ("hl_shadowColor".equals(name)) {
                    shadowColor = a.getColor(0, shadowColor);
                } else if ("hl_cornerRadius".equals(name)) {
                    cornerRadius = a.getDimension(0, cornerRadius);
                } else if ("hl_shadowLimit".equals(name)) {
                    shadowLimit = a.getDimension(0, shadowLimit);
                }
                a.recycle();
            }
        }
        setWillNotDraw(false);
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
        shadowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowLimit > 0) {
            shadowRect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
            shadowPaint.setColor(Color.WHITE);
            shadowPaint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}

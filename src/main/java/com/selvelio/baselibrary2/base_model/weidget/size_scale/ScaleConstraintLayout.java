/*
 * Lays out its children with one side of the view derived from the other by a fixed ratio. The
 * ratio and the choice of driving side come from XML attributes or from the two setters, and each
 * setter requests a new layout. `onMeasure` takes the size the parent offers for the driving side.
 * It multiplies that size by the ratio and forces the other side to that exact size before
 * delegating to the normal measurement.
 */
package com.selvelio.baselibrary2.base_model.weidget.size_scale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ch.medicine.R;

public class ScaleConstraintLayout extends ShapeConstraintLayout {
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;
    /**
     * Holds 0 for no scaling, `WIDTH` when height follows width, or `HEIGHT` when width follows
     * height.
     */
    private int mScaleType = 0;
    private float mScaleRadio;

    public ScaleConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ScaleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleConstraintLayout);
            mScaleRadio = ta.getFloat(R.styleable.ScaleConstraintLayout_scl_viewScaleRadio, 0);
            mScaleType = ta.getInt(R.styleable.ScaleConstraintLayout_scl_viewScaleType, 0);
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either the type or the ratio is unset, measurement is exactly that of a plain layout.
        if (mScaleType == 0 || mScaleRadio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            //获取父布局给的宽高参数和模式
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (mScaleType == WIDTH) {
                // For example, a width of 1080 with ratio 0.5 gives height 540; the cast
                // truncates, so 1001 gives 500.
                heightSize = (int) (widthSize * mScaleRadio);
                // `EXACTLY` makes the parent class use the derived size as-is instead of treating
                // it as an upper bound.
                heightSpecMode = View.MeasureSpec.EXACTLY;
            } else if (mScaleType == HEIGHT) {
                // For example, a height of 300 with ratio 2 gives width 600.
                widthSize = (int) (heightSize * mScaleRadio);
                widthSpecMode = View.MeasureSpec.EXACTLY;
            }
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, widthSpecMode),
                    View.MeasureSpec.makeMeasureSpec(heightSize, heightSpecMode));
        }
    }

    /**
     * A ratio of 0 turns scaling off on the next measure.
     */
    public void setScaleRadio(float scaleRadio) {
        mScaleRadio = scaleRadio;
        requestLayout();
    }

    /**
     * Converts the enum to the int codes used by `onMeasure`, then remeasures.
     */
    public void setScaleType(SizeScaleType scaleType) {
        switch (scaleType) {
            case HEIGHT:
                mScaleType = HEIGHT;
                break;
            case WIDTH:
                mScaleType = WIDTH;
                break;
            default:
                break;
        }
        requestLayout();
    }
}

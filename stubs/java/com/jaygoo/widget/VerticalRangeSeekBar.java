// Stand-in for the RangeSeekBar library (not served here): only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.rangeseekbar.indicator.VerticalIndicator;

/**
 * A RangeSeekBar turned on its side: laid out, drawn and touched as the horizontal bar rotated by a
 * quarter turn. With rsb_orientation left (1) the track runs bottom to top, with right (2) top to
 * bottom. Its thumb is a VerticalIndicator.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    private final int orientation;

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalRangeSeekBar);
        orientation = a.getInt(R.styleable.VerticalRangeSeekBar_rsb_orientation, DIRECTION_LEFT);
        a.recycle();
    }

    @Override
    protected SeekBar createSeekBar(AttributeSet attrs) {
        return new VerticalIndicator(this, attrs, true);
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (orientation == DIRECTION_LEFT) {
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else {
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent turned = MotionEvent.obtain(event);
        if (orientation == DIRECTION_LEFT) {
            turned.setLocation(getHeight() - event.getY(), event.getX());
        } else {
            turned.setLocation(event.getY(), getWidth() - event.getX());
        }
        boolean handled = super.onTouchEvent(turned);
        turned.recycle();
        return handled;
    }
}

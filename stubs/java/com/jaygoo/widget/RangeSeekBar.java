// Stand-in for the RangeSeekBar library (not served here): only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.rangeseekbar.indicator.OnRangeChangeListener;

/**
 * A seek bar with one thumb over a track from rsb_min to rsb_max. With rsb_steps above 0 the
 * track shows step marks, and with rsb_step_auto_bonding the thumb snaps to the nearest step when
 * released. The listener hears the start of a drag, every value change and the end of the drag.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float min;
    private final float max;
    private final int steps;
    private final boolean stepAutoBonding;
    private int stepColor;
    private final int stepWidth;
    private final int stepHeight;
    private int progressColor;
    private int progressDefaultColor;
    private final int progressHeight;
    private final float progressRadius;
    private final SeekBar leftSeekBar;
    private OnRangeChangeListener listener;
    private float value;
    private boolean tracking;
    /** Length of the bar along its track (the width; a vertical bar lays itself out turned). */
    private int barLength;
    private int progressLeft;
    private int progressRight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        try {
            min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
            max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
            steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
            stepAutoBonding = a.getBoolean(R.styleable.RangeSeekBar_rsb_step_auto_bonding, true);
            stepColor = a.getColor(R.styleable.RangeSeekBar_rsb_step_color, Color.GRAY);
            stepWidth = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_step_width, Utils.dp2px(context, 2));
            stepHeight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_step_height, Utils.dp2px(context, 8));
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, Color.DKGRAY);
            progressDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, Color.LTGRAY);
            progressHeight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_progress_height, Utils.dp2px(context, 2));
            progressRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_radius, 0);
        } finally {
            a.recycle();
        }
        value = min;
        // Only one thumb is ever created here, whatever the XML sets, so the listener gets this
        // thumb's value with max as its second value; the library's RangeSeekBar also builds a
        // right thumb in its range mode, which is its default.
        leftSeekBar = createSeekBar(attrs);
    }

    /** The thumb; a subclass may supply its own kind. */
    protected SeekBar createSeekBar(AttributeSet attrs) {
        return new SeekBar(this, attrs, true);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the value (kept within min and max) and tells the listener. */
    public void setProgress(float progress) {
        value = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, max, false);
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressDefaultColor(int progressDefaultColor) {
        this.progressDefaultColor = progressDefaultColor;
        invalidate();
    }

    public void setStepsColor(int stepColor) {
        this.stepColor = stepColor;
        invalidate();
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressWidth() {
        return progressRight - progressLeft;
    }

    public int getProgressPaddingRight() {
        return barLength - progressRight;
    }

    private float percent() {
        return max > min ? (value - min) / (max - min) : 0;
    }

    private int thumbTop() {
        return getPaddingTop() + leftSeekBar.getIndicatorAreaHeight()
                + Math.max(0, (progressHeight - leftSeekBar.getThumbHeight()) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + leftSeekBar.getIndicatorAreaHeight()
                + Math.max(leftSeekBar.getThumbHeight(), progressHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barLength = w;
        progressLeft = getPaddingLeft() + leftSeekBar.getThumbWidth() / 2;
        progressRight = w - getPaddingRight() - leftSeekBar.getThumbWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = thumbTop() + leftSeekBar.getThumbHeight() / 2F;
        float thumbX = progressLeft + getProgressWidth() * percent();
        paint.setStyle(Paint.Style.FILL);
        rect.set(progressLeft, centerY - progressHeight / 2F, progressRight, centerY + progressHeight / 2F);
        paint.setColor(progressDefaultColor);
        canvas.drawRoundRect(rect, progressRadius, progressRadius, paint);
        rect.right = thumbX;
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, progressRadius, progressRadius, paint);
        if (steps > 0) {
            paint.setColor(stepColor);
            for (int i = 0; i <= steps; i++) {
                float x = progressLeft + getProgressWidth() * i / (float) steps;
                rect.set(x - stepWidth / 2F, centerY - stepHeight / 2F, x + stepWidth / 2F, centerY + stepHeight / 2F);
                canvas.drawRect(rect, paint);
            }
        }
        leftSeekBar.percent = percent();
        leftSeekBar.draw(canvas, (int) thumbX - leftSeekBar.getThumbWidth() / 2, thumbTop(), indicatorText());
    }

    private String indicatorText() {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                leftSeekBar.setTouching(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX(), false);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    moveTo(event.getX(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    leftSeekBar.setTouching(false);
                    moveTo(event.getX(), stepAutoBonding && steps > 0);
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Puts the thumb under x, snapped to the nearest step when asked. */
    private void moveTo(float x, boolean snap) {
        int width = getProgressWidth();
        float p = width > 0 ? Math.max(0, Math.min(1, (x - progressLeft) / width)) : 0;
        if (snap) {
            int step = Math.round(p * steps);
            value = min + (max - min) * step / steps;
        } else {
            value = min + (max - min) * p;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, max, true);
        }
    }
}

// Stand-in for the RangeSeekBar library (not served here): only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * One thumb of a RangeSeekBar and the indicator (a box with an arrow and the value) above it.
 * It draws in its own frame: viewWidth is the thumb's width, viewHeight reaches the bottom of the
 * thumb, and x = viewWidth / 2 is the thumb's position on the track.
 */
public class SeekBar {

    public static final int INDICATOR_HIDE = 0;
    public static final int INDICATOR_SHOW_WHEN_TOUCH = 1;
    public static final int INDICATOR_ALWAYS_SHOW = 2;

    protected final RangeSeekBar seekBar;
    protected final boolean isLeft;
    /** Position of the thumb on the track, 0 to 1. */
    protected float percent;
    protected int viewWidth;
    protected int viewHeight;
    protected final Rect textBounds = new Rect();
    protected final Rect indicatorRect = new Rect();
    protected final Path arrowPath = new Path();
    protected Bitmap indicatorBitmap;
    protected int indicatorMargin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap thumbBitmap;
    private int thumbWidth;
    private int thumbHeight;
    private int indicatorShowMode;
    private int textSize;
    private int textColor;
    private int indicatorColor;
    private int minWidth;
    private int minHeight;
    private int arrowSize;
    private float cornerRadius;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private boolean touching;

    public SeekBar(RangeSeekBar seekBar, AttributeSet attrs, boolean isLeft) {
        this.seekBar = seekBar;
        this.isLeft = isLeft;
        Context context = seekBar.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        try {
            int thumbRes = a.getResourceId(R.styleable.RangeSeekBar_rsb_thumb_drawable, 0);
            thumbWidth = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_thumb_width, Utils.dp2px(context, 26));
            thumbHeight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_thumb_height, Utils.dp2px(context, 26));
            thumbBitmap = Utils.bitmapOf(context.getResources(), thumbRes, thumbWidth, thumbHeight);
            indicatorShowMode = a.getInt(R.styleable.RangeSeekBar_rsb_indicator_show_mode, INDICATOR_HIDE);
            int indicatorRes = a.getResourceId(R.styleable.RangeSeekBar_rsb_indicator_drawable, 0);
            minWidth = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_width, 0);
            minHeight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_height, 0);
            indicatorBitmap = Utils.bitmapOf(context.getResources(), indicatorRes, minWidth, minHeight);
            textSize = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_text_size, Utils.dp2px(context, 14));
            textColor = a.getColor(R.styleable.RangeSeekBar_rsb_indicator_text_color, Color.WHITE);
            indicatorColor = a.getColor(R.styleable.RangeSeekBar_rsb_indicator_background_color, Color.GRAY);
            indicatorMargin = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_margin, 0);
            cornerRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_indicator_radius, 0);
            arrowSize = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_arrow_size, 0);
            paddingLeft = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_padding_left, 0);
            paddingRight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_padding_right, 0);
            paddingTop = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_padding_top, 0);
            paddingBottom = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_indicator_padding_bottom, 0);
        } finally {
            a.recycle();
        }
    }

    public Context getContext() {
        return seekBar.getContext();
    }

    /**
     * Sets the thumb's drawable (the name is the one this app calls).
     */
    public void mbpm(int drawableId) {
        thumbBitmap = Utils.bitmapOf(getContext().getResources(), drawableId, thumbWidth, thumbHeight);
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getArrowSize() {
        return arrowSize;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /** Distance from the bottom of this frame to the bottom of the indicator's arrow. */
    public int getBottomOffset() {
        return thumbHeight;
    }

    int getThumbWidth() {
        return thumbWidth;
    }

    int getThumbHeight() {
        return thumbHeight;
    }

    /** Height the indicator needs above the thumb; 0 when it is never shown. */
    int getIndicatorAreaHeight() {
        if (indicatorShowMode == INDICATOR_HIDE) {
            return 0;
        }
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int h = Math.max(minHeight, fm.descent - fm.ascent + paddingTop + paddingBottom);
        return h + arrowSize + indicatorMargin;
    }

    void setTouching(boolean touching) {
        this.touching = touching;
    }

    /** Whether (x, y), in the seek bar's coordinates, falls on this thumb. */
    boolean contains(float x, float y, int thumbLeft, int thumbTop) {
        return x >= thumbLeft && x <= thumbLeft + thumbWidth && y >= thumbTop && y <= thumbTop + thumbHeight;
    }

    /** Draws the thumb with its top-left corner at (left, top) and, when shown, the indicator. */
    void draw(Canvas canvas, int left, int top, String text) {
        viewWidth = thumbWidth;
        viewHeight = top + thumbHeight;
        canvas.save();
        canvas.translate(left, 0);
        if (indicatorShowMode == INDICATOR_ALWAYS_SHOW
                || (indicatorShowMode == INDICATOR_SHOW_WHEN_TOUCH && touching)) {
            drawText(canvas, paint, text);
        }
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, null, new Rect(0, top, thumbWidth, top + thumbHeight), paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(thumbWidth / 2F, top + thumbHeight / 2F, Math.min(thumbWidth, thumbHeight) / 2F, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(thumbWidth / 2F, top + thumbHeight / 2F, Math.min(thumbWidth, thumbHeight) / 2F - 1, paint);
        }
        canvas.restore();
    }

    /**
     * Draws the indicator box centred over the thumb (kept inside the seek bar), its arrow when
     * there is no indicator bitmap, and the text centred in the box.
     */
    public void drawText(Canvas canvas, Paint rectPaint, String indicatorText) {
        if (indicatorText == null) {
            return;
        }
        rectPaint.setTextSize(getTextSize());
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(getIndicatorColor());
        rectPaint.getTextBounds(indicatorText, 0, indicatorText.length(), textBounds);
        int w = Math.max(getMinWidth(), textBounds.width() + getPaddingLeft() + getPaddingRight());
        int h = Math.max(getMinHeight(), textBounds.height() + getPaddingTop() + getPaddingBottom());
        int arrow = indicatorBitmap == null ? getArrowSize() : 0;
        indicatorRect.left = viewWidth / 2 - w / 2;
        indicatorRect.right = indicatorRect.left + w;
        indicatorRect.bottom = viewHeight - getBottomOffset() - indicatorMargin - arrow;
        indicatorRect.top = indicatorRect.bottom - h;
        if (arrow > 0) {
            int mid = viewWidth / 2;
            int b = indicatorRect.bottom + arrow;
            arrowPath.reset();
            arrowPath.moveTo(mid, b);
            arrowPath.lineTo(mid - arrow, indicatorRect.bottom);
            arrowPath.lineTo(mid + arrow, indicatorRect.bottom);
            arrowPath.close();
            canvas.drawPath(arrowPath, rectPaint);
        }
        // Keeps the box inside the seek bar near either end of the track.
        int thumbX = seekBar.getProgressLeft() + (int) (seekBar.getProgressWidth() * percent);
        int leftOffset = w / 2 - thumbX;
        int rightOffset = w / 2 - (int) (seekBar.getProgressWidth() * (1 - percent)) - seekBar.getProgressPaddingRight();
        if (leftOffset > 0) {
            indicatorRect.offset(leftOffset, 0);
        } else if (rightOffset > 0) {
            indicatorRect.offset(-rightOffset, 0);
        }
        if (indicatorBitmap != null) {
            Utils.drawBitmap(canvas, rectPaint, indicatorBitmap, indicatorRect);
        } else if (getCornerRadius() > 0) {
            canvas.drawRoundRect(new RectF(indicatorRect), getCornerRadius(), getCornerRadius(), rectPaint);
        } else {
            canvas.drawRect(indicatorRect, rectPaint);
        }
        rectPaint.setColor(getTextColor());
        float x = indicatorRect.left + (indicatorRect.width() - textBounds.width()) / 2F - textBounds.left;
        float y = indicatorRect.top + (indicatorRect.height() - textBounds.height()) / 2F - textBounds.top;
        canvas.drawText(indicatorText, x, y, rectPaint);
    }
}

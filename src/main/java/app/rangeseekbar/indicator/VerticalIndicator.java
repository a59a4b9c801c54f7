/*
 * Thumb for a VerticalRangeSeekBar that can draw its own indicator box and text turned to suit the
 * bar's orientation. The constructor reads the text-orientation attribute, then keeps the parent
 * bar cast to VerticalRangeSeekBar. drawText uses drawIndicator only when that attribute is 1 and
 * otherwise defers to the inherited SeekBar drawing. drawIndicator sizes the box from the text
 * bounds, draws an arrow when there is no bitmap, shifts the box to stay over the track and
 * rotates the text by ±90 degrees around its centre.
 */
package app.rangeseekbar.indicator;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.jaygoo.widget.R;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.jaygoo.widget.Utils;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class VerticalIndicator extends SeekBar {

    public int indicatorTextOrientation;
    public VerticalRangeSeekBar verticalSeekBar;

    public VerticalIndicator(RangeSeekBar seekBar, AttributeSet attrs, boolean expand) {
        super(seekBar, attrs, expand);
        initAttributes(attrs);
        // The cast throws ClassCastException if the parent bar is not a VerticalRangeSeekBar.
        verticalSeekBar = (VerticalRangeSeekBar) seekBar;
    }

    private void initAttributes(AttributeSet attrs) {
        try {
            final TypedArray a
                    = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalRangeSeekBar);
            // Defaults to 1, the value that routes drawText to drawIndicator.
            indicatorTextOrientation = a.getInt(R.styleable.VerticalRangeSeekBar_rsb_indicator_text_orientation, 1);
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void drawIndicator(Canvas canvas, Paint rectPaint, String text) {
        //indicator size
        rectPaint.setTextSize(getTextSize());
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(getIndicatorColor());
        rectPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Height is built from the vertical paddings and width from the horizontal ones, each
        // raised to its minimum.
        int h = getPaddingTop() + getPaddingBottom() + textBounds.height();
        if (getMinHeight() > h)
            h = getMinHeight();
        int w = textBounds.width() + getPaddingLeft() + getPaddingRight();
        if (getMinWidth() > w)
            w = getMinWidth();
        // Width and height are swapped here because the text is drawn turned: with text 40×12,
        // paddings of 4 and no minimums, h=20 and w=48, giving a box 20 wide and 48 tall, centred
        // horizontally above indicatorMargin plus the bottom offset.
        indicatorRect.left = viewWidth / 2 - h / 2;
        indicatorRect.top = viewHeight - w - indicatorMargin - getBottomOffset();
        indicatorRect.right = indicatorRect.left + h;
        indicatorRect.bottom = indicatorRect.top + w;
        //arrow
        if (indicatorBitmap == null) {
            // The arrow tip sits at the box bottom, mid-view, with its base getArrowSize() higher.
            // The box is then lifted by the same amount so it rests on the arrow.
            int mid = viewWidth / 2;
            int b = indicatorRect.bottom;
            int left = mid - getArrowSize(), top = b - getArrowSize(), right = mid + getArrowSize();
            arrowPath.reset();
            arrowPath.moveTo(mid, b);
            arrowPath.lineTo(left, top);
            arrowPath.lineTo(right, top);
            arrowPath.close();
            canvas.drawPath(arrowPath, rectPaint);
            indicatorRect.bottom -= getArrowSize();
            indicatorRect.top -= getArrowSize();
        }
        //修正其位置，保证在拖动的时候指示器不溢出
        int margin = Utils.dp2px(getContext(), 1.0F);
        // A positive value means the box would overhang the track's left end at the current
        // percent; for width 20, percent 0, progressLeft 5 and a 2 px margin, leftOffset = 10 − 0
        // − 5 + 2 = 7, so the box moves right by 7.
        int leftOffset = indicatorRect.width() / 2
                - (int) (seekBar.getProgressWidth() * percent) - seekBar.getProgressLeft() + margin;
        int rightOffset = indicatorRect.width() / 2
                - (int) (seekBar.getProgressWidth() * (1 - percent)) - seekBar.getProgressPaddingRight() + margin;
        if (leftOffset > 0) {
            indicatorRect.left += leftOffset;
            indicatorRect.right += leftOffset;
        } else if (rightOffset > 0) {
            indicatorRect.left -= rightOffset;
            indicatorRect.right -= rightOffset;
        }
        //draw indicator and Text
        if (indicatorBitmap != null) {
            Utils.drawBitmap(canvas, rectPaint, indicatorBitmap, indicatorRect);
        } else {
            // A positive corner radius draws a rounded box; otherwise a plain rectangle.
            if (getCornerRadius() > 0) {
                RectF f = new RectF(indicatorRect);
                canvas.drawRoundRect(f, getCornerRadius(), getCornerRadius(), rectPaint);
            } else {
                canvas.drawRect(indicatorRect, rectPaint);
            }
        }
        //draw indicatorText
        int tX = indicatorRect.left + (indicatorRect.width() - textBounds.width()) / 2 + getPaddingTop() - getPaddingBottom();
        int tY = indicatorRect.bottom - ((indicatorRect.height() - textBounds.height()) / 2) + getPaddingLeft() - getPaddingRight();
        rectPaint.setColor(getTextColor());
        // textX and textY are the text centre, used as the rotation pivot.
        float textX = tX + textBounds.width() / 2.0F;
        float textY = tY - textBounds.height() / 2.0F;
        int orientation = 0;
        // Bar orientation 1 turns the text 90 degrees and orientation 2 turns it −90; any other
        // value draws it unrotated.
        if (indicatorTextOrientation == 1) {
            if (verticalSeekBar.getOrientation() == 1) {
                orientation = 90;
            } else if (verticalSeekBar.getOrientation() == 2) {
                orientation = -90;
            }
        }
        if (orientation != 0) {
            canvas.rotate(orientation, textX, textY);
        }
        canvas.drawText(text, tX, tY, rectPaint);
        // Undoing the rotation leaves the canvas unrotated for whatever is drawn after the
        // indicator.
        if (orientation != 0) {
            canvas.rotate(-orientation, textX, textY);
        }
    }

    @Override
    public void drawText(Canvas canvas, Paint rectPaint, String indicatorText) {
        // A null text draws nothing at all, not even the box.
        if (indicatorText == null) return;
        if (indicatorTextOrientation == 1) {
            drawIndicator(canvas, rectPaint, indicatorText);
        } else {
            super.drawText(canvas, rectPaint, indicatorText);
        }
    }

}

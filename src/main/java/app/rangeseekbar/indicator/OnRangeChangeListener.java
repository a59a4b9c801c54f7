/*
 * Callback contract for a RangeSeekBar: range changes with both thumb values and whether the user
 * caused them, plus touch start and stop for the left or right thumb.
 */
package app.rangeseekbar.indicator;

import com.jaygoo.widget.RangeSeekBar;

public interface OnRangeChangeListener {
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser);

    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);

    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);
}

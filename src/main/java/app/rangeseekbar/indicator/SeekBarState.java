/*
 * Plain holder for one thumb's display state: min and max flags, offset percent and indicator
 * text, where toString omits the offset.
 */
package app.rangeseekbar.indicator;

public class SeekBarState {
    public boolean isMin;
    public boolean isMax;
    public float offsetPercent;
    public String indicatorText;

    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ,isMin: " + isMin + " ,isMax: " + isMax;
    }

}

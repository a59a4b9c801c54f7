/*
 * Declares one callback that receives a start and an end integer for a changed range.
 */
package callbacks;

public interface RangeListener {
    void onRangeChanged(int start, int end);
}

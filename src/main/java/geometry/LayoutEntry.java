package geometry;

/**
 * A rectangle in layout coordinates (note the constructor order: top, left, bottom, right).
 */
public class LayoutEntry {
    public int top;
    public int left;
    public int bottom;
    public int right;

    public LayoutEntry(int top, int left, int bottom, int right) {
        set(top, left, bottom, right);
    }

    public void set(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /**
     * Grows this rectangle to also cover the other one.
     */
    public void addEntry(LayoutEntry other) {
        if (other == null) {
            return;
        }
        top = Math.min(top, other.top);
        left = Math.min(left, other.left);
        bottom = Math.max(bottom, other.bottom);
        right = Math.max(right, other.right);
    }

    @Override
    public String toString() {
        return "LayoutEntry{" + left + ", " + top + " - " + right + ", " + bottom + '}';
    }
}

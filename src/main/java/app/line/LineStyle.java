package app.line;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * How the tree draws the line from a parent node to a child node: colour and width (in dp).
 * The line leaves the parent on the side facing the child and bends half way, so sibling lines
 * share their first segment.
 */
public class LineStyle {
    /** Directions, as NodeLayoutBase.getLayoutDirection() answers them (RING: outwards from a centre). */
    public static final int DIRECTION_RING = 0;
    public static final int DIRECTION_RIGHT = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_UP = 4;

    public final int color;
    public final int width;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public LineStyle(int color, int width) {
        this.color = color;
        this.width = width;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Draws the line between the two node views, in the coordinates of their common parent.
     */
    public void draw(Canvas canvas, View from, View to, int direction) {
        if (from == null || to == null || from.getVisibility() == View.GONE || to.getVisibility() == View.GONE) {
            return;
        }
        path.reset();
        float fromCx = (from.getLeft() + from.getRight()) / 2f;
        float fromCy = (from.getTop() + from.getBottom()) / 2f;
        float toCx = (to.getLeft() + to.getRight()) / 2f;
        float toCy = (to.getTop() + to.getBottom()) / 2f;
        switch (direction) {
            case DIRECTION_RING:
                path.moveTo(fromCx, fromCy);
                path.lineTo(toCx, toCy);
                break;
            case DIRECTION_DOWN:
            case DIRECTION_UP: {
                boolean down = direction == DIRECTION_DOWN;
                float startY = down ? from.getBottom() : from.getTop();
                float endY = down ? to.getTop() : to.getBottom();
                float midY = (startY + endY) / 2f;
                path.moveTo(fromCx, startY);
                path.lineTo(fromCx, midY);
                path.lineTo(toCx, midY);
                path.lineTo(toCx, endY);
                break;
            }
            default: {
                boolean right = direction != DIRECTION_LEFT;
                float startX = right ? from.getRight() : from.getLeft();
                float endX = right ? to.getLeft() : to.getRight();
                float midX = (startX + endX) / 2f;
                path.moveTo(startX, fromCy);
                path.lineTo(midX, fromCy);
                path.lineTo(midX, toCy);
                path.lineTo(endX, toCy);
                break;
            }
        }
        canvas.drawPath(path, paint);
    }
}

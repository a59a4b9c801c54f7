/*
 * Reserves space under each qualifying row in getItemOffsets and paints the divider into that
 * space in onDraw. Both use hasDivider, so spacing and drawing agree. Sizes are given in dp and
 * converted with the density captured at construction.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：画在每个条目下方，左右各缩进一段距离（dp）；默认最后一个条目下方不画。
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int marginLeft;
    private int marginRight;
    /**
     * Stays 0 until setDivider is called, so no space is reserved and nothing visible is drawn.
     */
    private float dividerHeight;
    private boolean drawLastItem;

    public DividerDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 分割线左、右缩进（dp）
     */
    public void setSize(int left, int right) {
        // Example: left 16 at density 2.75 gives 44.0, which rounds to 44 px.
        marginLeft = Math.round(left * density);
        marginRight = Math.round(right * density);
    }

    /**
     * 分割线高度（dp）和颜色
     */
    public void setDivider(float height, int color) {
        // Clamped to at least one pixel: height 0.3 at density 2.75 gives 0.825, which is raised
        // to 1.
        dividerHeight = Math.max(1f, height * density);
        paint.setColor(color);
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    private boolean hasDivider(RecyclerView parent, View child, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With 5 items, positions 0 to 3 get a divider; position 4 gets one only when drawLastItem
        // is set.
        return drawLastItem || position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(parent, view, state)) {
            // Rounded up so the reserved gap is never shorter than the drawn rect.
            outRect.bottom = (int) Math.ceil(dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float left = parent.getPaddingLeft() + marginLeft;
        float right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child, state)) {
                // Adds translationY so the line follows a row that is moving during an item
                // animation.
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}

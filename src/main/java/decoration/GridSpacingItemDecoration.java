/*
 * Sets grid cell offsets so that spacing dp separates columns and rows, edge dp pads the outer
 * sides, and every column gives up the same total width. Positions are taken to fill rows left to
 * right in spanCount columns, each item one cell.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：spanCount 列，列与列、行与行之间相隔 spacing，最左、最右两侧留 edge（单位 dp），
 * 各列分到的宽度相同。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final float spacing;
    private final float edge;

    public GridSpacingItemDecoration(int spanCount, float spacing, float edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        float spacingPx = spacing * density;
        float edgePx = edge * density;
        // Example: spanCount 3, spacing 10, edge 15, density 1 gives perItem (30 + 20) / 3 ≈
        // 16.67. Column 0 gets left 15 and right 1.67, column 1 gets 8.33 and 8.33, and column 2
        // gets 1.67 and 15. Each neighbouring right-plus-left pair sums to 10.
        int column = position % spanCount;
        // 每列左右偏移之和相同：(两侧边距 + 列间距总和) / 列数
        float perItem = (2 * edgePx + (spanCount - 1) * spacingPx) / spanCount;
        float left = edgePx + column * (spacingPx - perItem);
        outRect.left = Math.round(left);
        outRect.right = Math.round(perItem - left);
        // Only rows after the first get top spacing, so the first row sits flush with the top of
        // the list.
        if (position >= spanCount) {
            outRect.top = Math.round(spacingPx);
        }
    }
}

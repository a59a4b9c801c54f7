/*
 * Spaces a grid that is split into groups by full-width rows. Each single-cell item gets offsets
 * from its column within its own group, so every group starts again at column 0. Items spanning
 * more than one cell get no offsets. The column count and span sizes come from the list's
 * GridLayoutManager.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 分组网格的间距：占一格的条目（同一分组内连续排列）按其在分组中的列留出间距，
 * 占整行的标题条目不留间距。列数取自 GridLayoutManager。
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /** 列间距与行间距（dp） */
    private static final float SPACING_DP = 10f;
    /** 最左、最右两侧的边距（dp） */
    private static final float EDGE_DP = 15f;

    private final BaseQuickAdapter<?, ?> adapter;

    public ItemSpacingDecoration(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Without a GridLayoutManager there are no span sizes to read, so the item keeps zero
        // offsets.
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        // Headers and any item wider than one cell are left without spacing.
        if (lookup.getSpanSize(position) != 1) {
            return;
        }
        // 在分组中的序号：向前数到上一个占整行的条目为止
        int index = 0;
        int p = position - 1;
        // Example: a header at 0 and items 1 to 5 in 3 columns. Item 4 counts items 3, 2 and 1 and
        // stops at the header, so index 3 places it in column 0 of its group's second row. The
        // walk grows with the group's length on every call.
        while (p >= 0 && lookup.getSpanSize(p) == 1) {
            index++;
            p--;
        }
        List<?> data = adapter.getData();
        // Positions at or beyond the size of the adapter's data list get no offsets.
        if (position >= data.size()) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        float spacing = SPACING_DP * density;
        float edge = EDGE_DP * density;
        int column = index % spanCount;
        float perItem = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        float left = edge + column * (spacing - perItem);
        outRect.left = Math.round(left);
        outRect.right = Math.round(perItem - left);
        // Every cell gets bottom spacing, the last row included, so the grid ends with one spacing
        // gap.
        outRect.bottom = Math.round(spacing);
    }
}

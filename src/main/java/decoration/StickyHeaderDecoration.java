/*
 * Splits the list into groups by label and paints group headers over the list. getItemOffsets
 * reserves groupHeight above each group's first item, and onDrawOver paints a background band and
 * the provider's header view into that space. A position starts a group when it has a label that
 * differs from the previous position's label. A null label never starts a group. Header views come
 * from the provider once per group start and are then measured, laid out and cached until
 * clearCache.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ViewProvider;

/**
 * 分组悬浮头：相邻且标签（ViewProvider.getLabel）相同的条目为一组，每组第一个条目上方留出 groupHeight
 * 的空间并画出 ViewProvider.getViewAt 给出的头部；sticky 时列表顶部始终显示当前组的头部，
 * 下一组的头部到达时将其顶上去。头部视图按位置缓存，数据变化后调用 clearCache。
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the label for each position and the header views; getLabel is called for every
     * visible child on every frame, and again during the backward group walks.
     */
    private final ViewProvider provider;
    private final int groupHeight;
    private final boolean sticky;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by the adapter position of a group's first item; entries stay until clearCache, even
     * if the data under that position changes.
     */
    private final SparseArray<View> headerCache = new SparseArray<>();

    private StickyHeaderDecoration(Builder builder) {
        this.provider = builder.provider;
        this.groupHeight = builder.groupHeight;
        this.sticky = builder.sticky;
        // Builder fields default to zero, so an unset height reserves no space and an unset
        // background is color 0, fully transparent.
        this.backgroundPaint.setColor(builder.groupBackground);
    }

    /**
     * 清空缓存的头部视图，下次绘制时重新获取
     */
    public void clearCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Reserves the header band above group starts only, so items inside a group stay packed
        // together.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Headers span the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Only the first child on screen draws the floating header. The else branch skips it,
            // so a group start at the top is drawn once, not twice.
            if (sticky && i == 0) {
                // 顶部悬浮的头部：下一组的第一个条目靠近时跟着上移
                int bottom = Math.max(groupHeight, child.getTop());
                int next = position + 1;
                if (next < state.getItemCount() && isFirstInGroup(next) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                // No floating header is drawn while the top item has a null label.
                if (getLabel(position) != null) {
                    drawHeader(c, parent, position, left, bottom - groupHeight, right, bottom);
                }
            } else if (isFirstInGroup(position)) {
                // The header fills the band that getItemOffsets reserved above this child.
                int bottom = child.getTop();
                drawHeader(c, parent, position, left, bottom - groupHeight, right, bottom);
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom) {
        // The background is painted even when the provider gives no header view.
        c.drawRect(left, top, right, bottom, backgroundPaint);
        View header = getHeader(parent, position, right - left);
        if (header == null) {
            return;
        }
        c.save();
        c.translate(left, top);
        // Clips to the band so that header drawing cannot spill over the list items.
        c.clipRect(0, 0, right - left, bottom - top);
        header.draw(c);
        c.restore();
    }

    private View getHeader(RecyclerView parent, int position, int width) {
        // 组内所有条目共用组首条目的头部
        int first = position;
        // Steps back to the group's first position, or to 0 when no labeled group start lies
        // above.
        while (first > 0 && !isFirstInGroup(first)) {
            first--;
        }
        View header = headerCache.get(first);
        // A header drawn straight onto the canvas needs an explicit measure and layout to get a
        // size, so this is done once, at exactly width by groupHeight.
        if (header == null) {
            header = provider.getViewAt(first);
            if (header == null) {
                // A null view is not cached, so the provider is asked again on every frame.
                return null;
            }
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, width, groupHeight);
            // The cached view keeps the width of its first layout; a later change in list width
            // takes effect only after clearCache.
            headerCache.put(first, header);
        }
        return header;
    }

    private String getLabel(int position) {
        return provider.getLabel(position);
    }

    private boolean isFirstInGroup(int position) {
        String label = getLabel(position);
        if (label == null) {
            return false;
        }
        // Example: labels A, A, null, B give group starts at 0 and 3. TextUtils.equals treats a
        // null on either side as different from a non-null label.
        return position == 0 || !TextUtils.equals(label, getLabel(position - 1));
    }

    public static class Builder {

        private final ViewProvider provider;
        private int groupHeight;
        private int groupBackground;
        private boolean sticky;

        private Builder(ViewProvider provider) {
            this.provider = provider;
        }

        /**
         * The provider is fixed here; height, background and sticky are optional setters, each
         * returning the builder for chaining.
         */
        public static Builder create(ViewProvider provider) {
            return new Builder(provider);
        }

        /**
         * 头部高度（px）
         */
        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        /**
         * 头部底色
         */
        public Builder setGroupBackground(int color) {
            this.groupBackground = color;
            return this;
        }

        public Builder setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        /**
         * The builder's fields are copied into the decoration, so changing the builder afterwards
         * has no effect on it.
         */
        public StickyHeaderDecoration build() {
            return new StickyHeaderDecoration(this);
        }
    }
}

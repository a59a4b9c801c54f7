/*
 * Walk callback for a table layout that lays out each visited node through the shared
 * SimpleTreeLayout and reports it to an optional listener. On finish it positions the children,
 * pads the content entry and registers it with the viewport. When both content sizes are nonzero,
 * it then stretches the viewport to their aspect ratio, centres the entry and fills the row and
 * column start tables before signalling that measuring is done.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;

class TableDownTreeLayoutManager$1 implements ITraversal<NodeModel<?>> {
    public final SimpleTreeLayout layout;
    public final TreeViewContainer treeViewContainer;
    /**
     * May be null; each use is guarded, so with no listener no callbacks fire.
     */
    public final NodeLayoutBase.MeasureListener measureListener;

    public TableDownTreeLayoutManager$1(SimpleTreeLayout layout, TreeViewContainer container, NodeLayoutBase.MeasureListener listener) {
        this.layout = layout;
        this.treeViewContainer = container;
        this.measureListener = listener;
    }

    @Override
    public void next(NodeModel<?> model) {
        layout.layoutNode(model, treeViewContainer);
        if (measureListener != null) {
            measureListener.onNodeMeasured(model);
        }
    }

    @Override
    public void finish() {
        layout.positionChildren(treeViewContainer);
        // 重新设置entry
        layout.entry.bottom = layout.entry.bottom + (layout.childEntry.bottom + layout.childEntry.top);
        layout.entry.right = layout.entry.right + (layout.childEntry.left + layout.childEntry.right);
        layout.viewport.addEntry(layout.entry);
        // Both sizes must be nonzero to avoid dividing by zero; otherwise the viewport keeps its
        // size, the offsets and tables stay as they were, and onMeasureFinished is not called.
        if (layout.contentHeight != 0 && layout.contentWidth != 0) {
            // 按 contentWidth / contentHeight 的比例调整 viewport
            float requireRatio = ((float) layout.contentWidth) * 1.0f / ((float) layout.contentHeight);
            float wVp = ((float) layout.entry.getWidth()) * 1.0f / ((float) layout.contentWidth);
            // Only one viewport edge moves: with contentWidth 200, contentHeight 100 and a 300 by
            // 100 entry, 1.5 is at least 1.0, so bottom becomes 300 / 2 = 150.
            if (wVp >= (((float) layout.entry.getHeight()) * 1.0f / ((float) layout.contentHeight))) {
                layout.viewport.bottom = (int) (((float) layout.entry.getWidth()) / requireRatio);
            } else {
                layout.viewport.right = (int) (((float) layout.entry.getHeight()) * requireRatio);
            }
            layout.offsetX = (layout.viewport.getWidth() - layout.entry.getWidth()) / 2;
            layout.offsetY = (layout.viewport.getHeight() - layout.entry.getHeight()) / 2;
            // 由行高、列宽累加出各行、各列的起始位置
            for (int i = 0; i <= layout.rowHeights.size(); i++) {
                int row;
                // The pass after the last key writes one extra index, equal to the key count,
                // which holds where the final row ends.
                if (i == layout.rowHeights.size()) {
                    row = layout.rowHeights.size();
                } else {
                    row = layout.rowHeights.keyAt(i);
                }
                // Missing keys read as 0, so row 0 starts at offsetY plus childEntry.top and each
                // later row adds the previous height and lastBottom; heights {0:40, 1:60}, a start
                // of 35 and lastBottom 5 give rows at 35, 80 and 145.
                layout.rowOffsets.put(row, layout.rowOffsets.get(row - 1, 0) + layout.rowHeights.get(row - 1, 0) + (row == 0 ? layout.offsetY + layout.childEntry.top : layout.lastBottom));
            }
            for (int i2 = 0; i2 <= layout.columnWidths.size(); i2++) {
                int col;
                if (i2 == layout.columnWidths.size()) {
                    col = layout.columnWidths.size();
                } else {
                    col = layout.columnWidths.keyAt(i2);
                }
                // Columns follow the same rule as rows, using offsetX, childEntry.left and
                // lastRight.
                layout.columnOffsets.put(col, layout.columnOffsets.get(col - 1, 0) + layout.columnWidths.get(col - 1, 0) + (col == 0 ? layout.offsetX + layout.childEntry.left : layout.lastRight));
            }
            if (measureListener != null) {
                measureListener.onMeasureFinished();
            }
        }
    }
}

package com.dorvalin.treeview.layout;

import android.content.Context;
import android.view.View;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

import app.line.LineStyle;
import geometry.LayoutEntry;

/**
 * Tree growing to the right, laid out as a table: one column per depth (as wide as its widest
 * node), one row per leaf (as tall as its tallest node); a parent shares the row of its first
 * child.
 */
public class TableRightTreeLayoutManager extends NodeLayoutBase {

    public TableRightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, LineStyle lineStyle) {
        super(context, spaceParentToChild, spacePeerToPeer, lineStyle);
    }

    /**
     * No gaps and no lines.
     */
    protected TableRightTreeLayoutManager() {
        this(null, 0, 0, null);
    }

    @Override
    public int getLayoutDirection() {
        return DIRECTION_RIGHT;
    }

    @Override
    public void positionChildren(TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            return;
        }
        // Rows are counted here, per leaf (the measure step filled them per depth).
        rowHeights.clear();
        rowOffsets.clear();
        columnOffsets.clear();
        Map<NodeModel<?>, Integer> rows = new HashMap<>();
        assignRow(tree.getRootNode(), container, rows, new int[1]);
        for (int col = 0; col < columnWidths.size(); col++) {
            columnOffsets.put(col, col == 0 ? 0 : columnOffsets.get(col - 1) + columnWidths.get(col - 1) + spaceParentToChild);
        }
        for (int row = 0; row < rowHeights.size(); row++) {
            rowOffsets.put(row, row == 0 ? 0 : rowOffsets.get(row - 1) + rowHeights.get(row - 1) + spacePeerToPeer);
        }
        lastRight = 0;
        lastBottom = 0;
        for (Map.Entry<NodeModel<?>, Integer> e : rows.entrySet()) {
            NodeModel<?> node = e.getKey();
            View view = viewOf(container, node);
            int row = e.getValue();
            int left = columnOffsets.get(node.deep);
            int top = rowOffsets.get(row) + (rowHeights.get(row) - view.getMeasuredHeight()) / 2;
            LayoutEntry entry = new LayoutEntry(top, left, top + view.getMeasuredHeight(), left + view.getMeasuredWidth());
            nodeEntries.put(node, entry);
            lastRight = Math.max(lastRight, entry.right);
            lastBottom = Math.max(lastBottom, entry.bottom);
        }
    }

    /**
     * Gives the node and its subtree their rows, from next[0] on.
     *
     * @return the node's row
     */
    private int assignRow(NodeModel<?> node, TreeViewContainer container, Map<NodeModel<?>, Integer> rows, int[] next) {
        int row = -1;
        if (!node.folded) {
            for (NodeModel<?> child : node.getChildNodes()) {
                int childRow = assignRow(child, container, rows, next);
                if (row < 0) {
                    row = childRow;
                }
            }
        }
        if (row < 0) {
            row = next[0]++;
        }
        View view = viewOf(container, node);
        if (view != null) {
            rows.put(node, row);
            rowHeights.put(row, Math.max(rowHeights.get(row, 0), view.getMeasuredHeight()));
        }
        return row;
    }
}

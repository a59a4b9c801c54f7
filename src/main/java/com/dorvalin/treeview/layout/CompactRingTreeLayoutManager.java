package com.dorvalin.treeview.layout;

import android.content.Context;
import android.view.View;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import app.line.LineStyle;
import geometry.LayoutEntry;

/**
 * Radial tree: the root in the middle, each depth on a ring around it. A node gets a slice of
 * its parent's angle in proportion to its leaves, and each ring is only as wide as its nodes need.
 */
public class CompactRingTreeLayoutManager extends NodeLayoutBase {

    public CompactRingTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, LineStyle lineStyle) {
        super(context, spaceParentToChild, spacePeerToPeer, lineStyle);
    }

    @Override
    public int getLayoutDirection() {
        return LineStyle.DIRECTION_RING;
    }

    @Override
    public void positionChildren(TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            return;
        }
        // Node size of each ring, and how many nodes it carries (the measure step filled the sizes).
        int depths = columnWidths.size();
        int[] counts = new int[depths];
        countDepths(tree.getRootNode(), counts);
        float[] radius = new float[depths];
        for (int d = 1; d < depths; d++) {
            float size = Math.max(columnWidths.get(d, 0), rowHeights.get(d, 0));
            float inner = Math.max(columnWidths.get(d - 1, 0), rowHeights.get(d - 1, 0));
            float step = radius[d - 1] + (inner + size) / 2f + spaceParentToChild;
            // The ring must also be long enough for its nodes side by side.
            float around = counts[d] * (size + spacePeerToPeer) / (float) (2 * Math.PI);
            radius[d] = Math.max(step, around);
        }
        place(tree.getRootNode(), container, radius, 0.0, 2 * Math.PI);
    }

    private static void countDepths(NodeModel<?> node, int[] counts) {
        if (node.deep < counts.length) {
            counts[node.deep]++;
        }
        if (!node.folded) {
            for (NodeModel<?> child : node.getChildNodes()) {
                countDepths(child, counts);
            }
        }
    }

    private void place(NodeModel<?> node, TreeViewContainer container, float[] radius, double from, double to) {
        View view = viewOf(container, node);
        if (view != null && node.deep < radius.length) {
            double angle = (from + to) / 2;
            int cx = (int) Math.round(radius[node.deep] * Math.cos(angle));
            int cy = (int) Math.round(radius[node.deep] * Math.sin(angle));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            nodeEntries.put(node, new LayoutEntry(cy - h / 2, cx - w / 2, cy - h / 2 + h, cx - w / 2 + w));
        }
        if (node.folded || node.getChildNodes().isEmpty()) {
            return;
        }
        int leaves = Math.max(1, node.getLeafCount());
        double start = from;
        for (NodeModel<?> child : node.getChildNodes()) {
            double span = (to - from) * child.getLeafCount() / leaves;
            place(child, container, radius, start, start + span);
            start += span;
        }
    }
}

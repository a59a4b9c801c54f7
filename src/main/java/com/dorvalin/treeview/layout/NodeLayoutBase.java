package com.dorvalin.treeview.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.SparseIntArray;
import android.view.View;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

import app.line.LineStyle;
import geometry.LayoutEntry;
import holder.NodeViewHolder;

/**
 * Base of the tree layout managers. The container measures the node views, then
 * {@link #performMeasure} lets the manager work out every node's rectangle ({@link #nodeEntries},
 * in content coordinates inside {@link #viewport}); {@link #layoutTree} then places the views and
 * {@link #drawLines} joins each parent to its children.
 */
public class NodeLayoutBase {
    public static final int DIRECTION_RIGHT = LineStyle.DIRECTION_RIGHT;
    public static final int DIRECTION_DOWN = LineStyle.DIRECTION_DOWN;
    public static final int DIRECTION_LEFT = LineStyle.DIRECTION_LEFT;
    public static final int DIRECTION_UP = LineStyle.DIRECTION_UP;

    /**
     * Told about each node once it is measured, and once when the whole tree is.
     */
    public interface MeasureListener {
        void onNodeMeasured(NodeModel<?> node);

        void onMeasureFinished();
    }

    /**
     * Makes the view of a node and adds it to the container.
     */
    public static final class NodeAttacher {
        private NodeAttacher() {
        }

        /**
         * Creates the holder of the node (if the container has none yet), stores it in nodeMap and
         * grows attachments, when given, over the node view's bounds.
         */
        @SuppressWarnings("unchecked")
        public static void attach(TreeViewContainer container, Map nodeMap, LayoutEntry attachments, NodeModel node) {
            NodeViewHolder<?> holder = container.getTreeViewHolder(node);
            if (holder == null) {
                holder = container.createHolder(node);
            }
            if (holder == null) {
                return;
            }
            if (nodeMap != null) {
                nodeMap.put(node, holder);
            }
            if (attachments != null) {
                View view = holder.getView();
                attachments.addEntry(new LayoutEntry(view.getTop(), view.getLeft(), view.getBottom(), view.getRight()));
            }
        }
    }

    public final Context context;
    /** Gaps in px: between a parent and its children, and between siblings. */
    public final int spaceParentToChild;
    public final int spacePeerToPeer;
    public final LineStyle lineStyle;

    /** The whole content, from (0, 0). */
    public final LayoutEntry viewport = new LayoutEntry(0, 0, 0, 0);
    /** The union of the node rectangles. */
    public final LayoutEntry entry = new LayoutEntry(0, 0, 0, 0);
    /** Margins around the nodes (the container's padding). */
    public final LayoutEntry childEntry = new LayoutEntry(0, 0, 0, 0);
    public int contentWidth;
    public int contentHeight;
    public int offsetX;
    public int offsetY;
    public int lastBottom;
    public int lastRight;
    public final SparseIntArray rowHeights = new SparseIntArray();
    public final SparseIntArray columnWidths = new SparseIntArray();
    public final SparseIntArray rowOffsets = new SparseIntArray();
    public final SparseIntArray columnOffsets = new SparseIntArray();
    public final Map<NodeModel<?>, LayoutEntry> nodeEntries = new HashMap<>();
    /** The container last measured, so a force-layout step can ask it for a new layout. */
    public TreeViewContainer container;

    /**
     * @param spaceParentToChild gap in dp between a parent and its children
     * @param spacePeerToPeer    gap in dp between siblings
     * @param lineStyle          the parent-to-child lines, or null for none
     */
    public NodeLayoutBase(Context context, int spaceParentToChild, int spacePeerToPeer, LineStyle lineStyle) {
        this.context = context;
        float density = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        this.spaceParentToChild = Math.round(spaceParentToChild * density);
        this.spacePeerToPeer = Math.round(spacePeerToPeer * density);
        this.lineStyle = lineStyle;
    }

    /**
     * Which way the tree grows, one of the DIRECTION_ constants.
     */
    public int getLayoutDirection() {
        return DIRECTION_RIGHT;
    }

    public static void scaleNode(TreeViewContainer container, float scale, NodeModel<?> node) {
        NodeViewHolder<?> holder = container.getTreeViewHolder(node);
        if (holder != null) {
            holder.getView().setScaleX(scale);
            holder.getView().setScaleY(scale);
        }
    }

    /**
     * Works out the rectangle of every node from the measured node views.
     */
    public void performMeasure(final TreeViewContainer container) {
        this.container = container;
        nodeEntries.clear();
        rowHeights.clear();
        columnWidths.clear();
        rowOffsets.clear();
        columnOffsets.clear();
        entry.set(0, 0, 0, 0);
        viewport.set(0, 0, 0, 0);
        childEntry.set(container.getPaddingTop(), container.getPaddingLeft(), container.getPaddingBottom(), container.getPaddingRight());
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            contentWidth = contentHeight = 0;
            return;
        }
        tree.doTraversalNodes(new ITraversal<NodeModel<?>>() {
            @Override
            public void next(NodeModel<?> node) {
                layoutNode(node, container);
            }

            @Override
            public void finish() {
                positionChildren(container);
            }
        });
        // Moves the nodes so that the content starts at the margins.
        boolean first = true;
        for (LayoutEntry e : nodeEntries.values()) {
            if (first) {
                entry.set(e.top, e.left, e.bottom, e.right);
                first = false;
            } else {
                entry.addEntry(e);
            }
        }
        int dx = childEntry.left - entry.left;
        int dy = childEntry.top - entry.top;
        for (LayoutEntry e : nodeEntries.values()) {
            e.set(e.top + dy, e.left + dx, e.bottom + dy, e.right + dx);
        }
        entry.set(entry.top + dy, entry.left + dx, entry.bottom + dy, entry.right + dx);
        viewport.set(0, 0, entry.bottom + childEntry.bottom, entry.right + childEntry.right);
        contentWidth = viewport.getWidth();
        contentHeight = viewport.getHeight();
    }

    /**
     * Measure step for one node: records the widest node of each depth and the tallest node of
     * each depth.
     */
    public void layoutNode(NodeModel<?> node, TreeViewContainer container) {
        View view = viewOf(container, node);
        if (view == null) {
            return;
        }
        columnWidths.put(node.deep, Math.max(columnWidths.get(node.deep, 0), view.getMeasuredWidth()));
        rowHeights.put(node.deep, Math.max(rowHeights.get(node.deep, 0), view.getMeasuredHeight()));
    }

    /**
     * Fills {@link #nodeEntries}. This base stacks each depth in a column, one node under the
     * other; the managers replace it with their own arrangement.
     */
    public void positionChildren(TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            return;
        }
        final SparseIntArray nextTop = new SparseIntArray();
        tree.doTraversalNodes(new ITraversal<NodeModel<?>>() {
            @Override
            public void next(NodeModel<?> node) {
                View view = viewOf(container, node);
                if (view == null) {
                    return;
                }
                int left = 0;
                for (int d = 0; d < node.deep; d++) {
                    left += columnWidths.get(d, 0) + spaceParentToChild;
                }
                int top = nextTop.get(node.deep, 0);
                nodeEntries.put(node, new LayoutEntry(top, left, top + view.getMeasuredHeight(), left + view.getMeasuredWidth()));
                nextTop.put(node.deep, top + view.getMeasuredHeight() + spacePeerToPeer);
            }

            @Override
            public void finish() {
            }
        });
    }

    /**
     * Places every node view at its rectangle, then calls {@link #finishLayout}.
     */
    public void layoutTree(final TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            finishLayout(container);
            return;
        }
        tree.doTraversalNodes(new ITraversal<NodeModel<?>>() {
            @Override
            public void next(NodeModel<?> node) {
                View view = viewOf(container, node);
                if (view == null) {
                    return;
                }
                LayoutEntry e = nodeEntries.get(node);
                if (e == null) {
                    e = new LayoutEntry(0, 0, view.getMeasuredHeight(), view.getMeasuredWidth());
                }
                layoutView(node, view, e, container);
            }

            @Override
            public void finish() {
                finishLayout(container);
            }
        });
    }

    public void layoutView(NodeModel<?> node, View view, LayoutEntry entry, TreeViewContainer container) {
        if (!tryLayoutView(node, view, entry, container)) {
            view.layout(entry.left, entry.top, entry.right, entry.bottom);
        }
    }

    /**
     * @return true when the view already stands at the rectangle, so nothing needs doing
     */
    public boolean tryLayoutView(NodeModel<?> node, View view, LayoutEntry entry, TreeViewContainer container) {
        return !view.isLayoutRequested() && view.getLeft() == entry.left && view.getTop() == entry.top
                && view.getRight() == entry.right && view.getBottom() == entry.bottom;
    }

    public void finishLayout(TreeViewContainer container) {
        container.onLayoutFinished();
    }

    /**
     * Draws the line from each visible node to each of its visible children.
     */
    public void drawLines(final Canvas canvas, final TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (lineStyle == null || tree == null) {
            return;
        }
        final int direction = getLayoutDirection();
        tree.doTraversalNodes(new ITraversal<NodeModel<?>>() {
            @Override
            public void next(NodeModel<?> node) {
                if (node.folded) {
                    return;
                }
                View from = viewOf(container, node);
                for (NodeModel<?> child : node.getChildNodes()) {
                    lineStyle.draw(canvas, from, viewOf(container, child), direction);
                }
            }

            @Override
            public void finish() {
            }
        });
    }

    /**
     * Force-layout step: the node positions moved, so the container lays out again.
     */
    public void onStep() {
        if (container != null) {
            container.requestLayout();
        }
    }

    public static View viewOf(TreeViewContainer container, NodeModel<?> node) {
        NodeViewHolder<?> holder = node == null ? null : container.getTreeViewHolder(node);
        return holder == null ? null : holder.getView();
    }
}

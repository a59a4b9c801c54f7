package com.dorvalin.treeview;

import android.view.View;

import com.dorvalin.treeview.layout.NodeLayoutBase;
import com.dorvalin.treeview.model.TreeModel;

/**
 * Moves a {@link GysoTreeView}'s tree to a place worth looking at.
 */
public class TreeViewEditor {
    private final GysoTreeView treeView;
    private boolean focusPending;

    public TreeViewEditor(GysoTreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Focuses the middle of the tree: a tree that fits is centred; a bigger one starts at its
     * leading edge with the root centred across. Waits for the tree's next layout if one is due.
     */
    public void focusMidLocation() {
        TreeViewContainer container = treeView.container;
        if (container.isLayoutRequested() || treeView.getWidth() == 0) {
            focusPending = true;
            return;
        }
        focusPending = false;
        float scale = treeView.getScale();
        int viewWidth = treeView.getWidth();
        int viewHeight = treeView.getHeight();
        float contentWidth = container.getWidth() * scale;
        float contentHeight = container.getHeight() * scale;
        View root = rootView(container);
        NodeLayoutBase manager = container.getTreeLayoutManager();
        int direction = manager == null ? NodeLayoutBase.DIRECTION_RIGHT : manager.getLayoutDirection();
        float x;
        float y;
        if (contentWidth <= viewWidth) {
            x = (viewWidth - contentWidth) / 2f;
        } else if (direction == NodeLayoutBase.DIRECTION_LEFT) {
            x = viewWidth - contentWidth;
        } else if (root != null && (direction == NodeLayoutBase.DIRECTION_DOWN || direction == NodeLayoutBase.DIRECTION_UP)) {
            x = viewWidth / 2f - (root.getLeft() + root.getRight()) / 2f * scale;
        } else {
            x = 0f;
        }
        if (contentHeight <= viewHeight) {
            y = (viewHeight - contentHeight) / 2f;
        } else if (direction == NodeLayoutBase.DIRECTION_UP) {
            y = viewHeight - contentHeight;
        } else if (root != null && (direction == NodeLayoutBase.DIRECTION_RIGHT || direction == NodeLayoutBase.DIRECTION_LEFT)) {
            y = viewHeight / 2f - (root.getTop() + root.getBottom()) / 2f * scale;
        } else {
            y = 0f;
        }
        treeView.moveTo(x, y);
    }

    /**
     * Called after each layout of the tree: runs a focus that was waiting for it.
     */
    void onContainerLaidOut() {
        if (focusPending) {
            treeView.post(this::focusMidLocation);
        }
    }

    private static View rootView(TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        return tree == null ? null : NodeLayoutBase.viewOf(container, tree.getRootNode());
    }
}

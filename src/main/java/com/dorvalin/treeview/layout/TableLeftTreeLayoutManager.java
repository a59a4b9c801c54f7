/*
 * Produces a left-facing table layout by running the right-facing layout and then mirroring every
 * node view horizontally. While mirrored is true, the inherited pass places views directly and its
 * finishLayout is skipped. Afterwards each node is flipped about half the viewport width, and
 * finishLayout then runs through the normal path.
 */
package com.dorvalin.treeview.layout;

import android.view.View;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;
import geometry.LayoutEntry;
import holder.NodeViewHolder;

public class TableLeftTreeLayoutManager extends TableRightTreeLayoutManager {

    /**
     * True only during the inherited layout pass; it switches layoutView to direct placement and
     * suppresses finishLayout.
     */
    public boolean mirrored;

    public static void dispatchLayoutNode(TableLeftTreeLayoutManager manager, NodeModel nodeModel, TreeViewContainer treeViewContainer, int cx) {
        manager.layoutNodeView(nodeModel, treeViewContainer, cx);
    }

    @Override
    public void layoutTree(TreeViewContainer treeViewContainer) {
        mirrored = true;
        super.layoutTree(treeViewContainer);
        mirrored = false;
        final TreeModel treeModel = treeViewContainer.getTreeModel();
        // With no tree model nothing is mirrored and no finishing pass runs, because the inherited
        // pass already skipped it.
        if (treeModel != null) {
            final int cx = viewport.getWidth() / 2;
            treeModel.doTraversalNodes(new ITraversal<NodeModel<?>>() {
                @Override
                public void next(NodeModel<?> nodeModel) {
                    TableLeftTreeLayoutManager.dispatchLayoutNode(TableLeftTreeLayoutManager.this, nodeModel, treeViewContainer, cx);
                }

                @Override
                public void finish() {
                    TableLeftTreeLayoutManager.this.finishLayout(treeViewContainer);
                }
            });
        }
    }

    @Override
    public void finishLayout(TreeViewContainer treeViewContainer) {
        if (!mirrored) {
            super.finishLayout(treeViewContainer);
        }
    }

    // 以 cx 为轴水平镜像节点视图的位置
    public final void layoutNodeView(NodeModel<?> nodeModel, TreeViewContainer treeViewContainer, int cx) {
        // A missing holder or view ends in the NullPointerException below.
        NodeViewHolder<?> holder = treeViewContainer.getTreeViewHolder(nodeModel);
        View currentNodeView = null;
        if (holder != null) {
            currentNodeView = holder.getView();
        }
        if (currentNodeView != null) {
            // Reflecting and swapping the edges keeps the width: with cx 500, left 100 and right
            // 300 become 700 and 900.
            int mirroredL = cx * 2 - currentNodeView.getRight();
            int mirroredR = cx * 2 - currentNodeView.getLeft();
            LayoutEntry entry = new LayoutEntry(currentNodeView.getTop(), mirroredL, currentNodeView.getBottom(), mirroredR);
            layoutView(nodeModel, currentNodeView, entry, treeViewContainer);
            return;
        }
        throw new NullPointerException(" currentNodeView can not be null");
    }

    @Override
    public int getLayoutDirection() {
        return 3;
    }

    @Override
    public void layoutView(NodeModel<?> nodeModel, View view, LayoutEntry entry, TreeViewContainer treeViewContainer) {
        // Outside the inherited pass, tryLayoutView gets the first chance, and direct placement is
        // the fallback when it returns false.
        if (mirrored) {
            view.layout(entry.left, entry.top, entry.right, entry.bottom);
        } else if (!tryLayoutView(nodeModel, view, entry, treeViewContainer)) {
            view.layout(entry.left, entry.top, entry.right, entry.bottom);
        }
    }

}

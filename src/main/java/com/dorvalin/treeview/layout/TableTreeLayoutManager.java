/*
 * Table layout base that declares per-container prepare and finish steps and per-node measure and
 * layout steps; two static helpers let code holding a manager reference invoke the node steps.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class TableTreeLayoutManager extends NodeLayoutBase {
    protected TableTreeLayoutManager() {
        super(null, 0, 0, null);
    }

    /**
     * measureNode and layoutNode are final, so these helpers always reach this class's versions
     * rather than a subclass override.
     */
    public static void dispatchMeasureNode(TableTreeLayoutManager manager, NodeModel nodeModel, TreeViewContainer treeViewContainer) {
        manager.measureNode(nodeModel, treeViewContainer);
    }

    public static void dispatchLayoutNode(TableTreeLayoutManager manager, NodeModel nodeModel, TreeViewContainer treeViewContainer) {
        manager.layoutNode(nodeModel, treeViewContainer);
    }

    public void prepareLayout(TreeViewContainer treeViewContainer) {
        throw null;
    }

    public final void measureNode(NodeModel<?> nodeModel, TreeViewContainer treeViewContainer) {
        throw null;
    }

    public final void layoutNode(NodeModel<?> nodeModel, TreeViewContainer treeViewContainer) {
        throw null;
    }

    public void finishLayout(TreeViewContainer treeViewContainer) {
        throw null;
    }
}

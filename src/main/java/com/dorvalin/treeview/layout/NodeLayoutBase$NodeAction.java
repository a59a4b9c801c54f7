package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

/**
 * Per-node action of ContainerTraversal: binds the node's view again from the adapter.
 */
public final class NodeLayoutBase$NodeAction {
    private NodeLayoutBase$NodeAction() {
    }

    public static void run(TreeViewContainer container, NodeModel<?> node) {
        container.rebindNode(node);
    }
}

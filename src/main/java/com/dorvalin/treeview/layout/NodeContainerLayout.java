/*
 * Lays out a node container in separate steps: the node itself, its children, the root and the
 * whole container. The static helpers reach the node and children steps from outside an instance.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class NodeContainerLayout extends NodeLayoutBase {

    // Static entry points that delegate to the instance methods.
    public static void accessLayoutNodeSelf(NodeContainerLayout layout, NodeModel node, TreeViewContainer view) {
        layout.layoutNodeSelf(node, view);
    }

    public static void accessLayoutNodeChildren(NodeContainerLayout layout, NodeModel node, TreeViewContainer view) {
        layout.layoutNodeChildren(node, view);
    }

    public void layoutContainer(TreeViewContainer view) {
        throw null;
    }

    /**
     * This method is final, as is layoutNodeChildren, while layoutContainer and layoutRoot stay
     * open for subclasses to override.
     */
    public final void layoutNodeSelf(NodeModel<?> node, TreeViewContainer view) {
        throw null;
    }

    public void layoutRoot(TreeViewContainer view) {
        throw null;
    }

    public final void layoutNodeChildren(NodeModel<?> node, TreeViewContainer view) {
        throw null;
    }

    protected NodeContainerLayout() {
        super(null, 0, 0, null);
    }
}

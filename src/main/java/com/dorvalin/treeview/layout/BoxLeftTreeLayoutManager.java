/*
 * Left-facing box layout built on the right-facing box manager; the static helper lets code that
 * holds a manager instance pass a node, its container and an integer cx to layoutNodeView.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class BoxLeftTreeLayoutManager extends BoxRightTreeLayoutManager {

    /**
     * The target is final, so no subclass override can intercept this call.
     */
    public static void dispatchLayoutNode(BoxLeftTreeLayoutManager manager, NodeModel nodeModel, TreeViewContainer treeViewContainer, int cx) {
        manager.layoutNodeView(nodeModel, treeViewContainer, cx);
    }

    @Override
    public void layoutChildren(TreeViewContainer treeViewContainer) {
        throw null;
    }


    public final void layoutNodeView(NodeModel<?> nodeModel,
                                     TreeViewContainer treeViewContainer,
                                     int cx) {
        throw null;
    }

    protected BoxLeftTreeLayoutManager() {
        super(null, 0, 0, null);
    }

}

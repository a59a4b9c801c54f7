/*
 * Tree-walk callback that runs NodeLayoutBase$NodeAction for each visited node with the container
 * fixed at construction, then passes itself to TreeTraversalUtil.traverse when the walk finishes.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;
import treenode.TreeTraversalUtil;

import java.io.Serializable;

public final class ContainerTraversal implements ITraversal, Serializable {

    public final TreeViewContainer treeViewContainer;

    public ContainerTraversal(TreeViewContainer treeViewContainer) {
        this.treeViewContainer = treeViewContainer;
    }

    @Override
    public final void next(Object t) {
        // The raw cast requires every visited object to be a NodeModel.
        NodeLayoutBase$NodeAction.run(treeViewContainer, (NodeModel) t);
    }

    @Override
    public void finish() {
        TreeTraversalUtil.traverse(this);
    }
}

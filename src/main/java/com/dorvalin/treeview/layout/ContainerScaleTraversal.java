/*
 * Tree-walk callback that scales each node it visits by one fixed factor, using
 * NodeLayoutBase.scaleNode against the container given at construction; when the walk ends it
 * hands itself to TreeTraversalUtil.traverse.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;
import treenode.TreeTraversalUtil;

import java.io.Serializable;

public final class ContainerScaleTraversal implements ITraversal, Serializable {
    public final float scale;
    public final TreeViewContainer treeViewContainer;

    public ContainerScaleTraversal(TreeViewContainer treeViewContainer, float scale) {
        this.treeViewContainer = treeViewContainer;
        this.scale = scale;
    }

    @Override
    public final void next(Object t) {
        // The raw cast requires every visited object to be a NodeModel; anything else fails with
        // ClassCastException.
        NodeLayoutBase.scaleNode(treeViewContainer, scale, (NodeModel) t);
    }

    @Override
    public void finish() {
        TreeTraversalUtil.traverse(this);
    }

}

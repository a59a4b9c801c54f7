/*
 * Attaches tree nodes using a container, node map and layout entry that are fixed at construction.
 * finish hands this object to TreeTraversalUtil.traverse, and next forwards each node it receives
 * to NodeAttacher.attach.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;

import java.io.Serializable;
import java.util.Map;

public final class LayoutTraversal implements ITraversal, Serializable {
    public final Map                  nodeMap;
    public final geometry.LayoutEntry          attachments;
    public final TreeViewContainer container;

    public LayoutTraversal(TreeViewContainer view, Map nodeMap, geometry.LayoutEntry nodeAttacher) {
        this.container = view;
        this.nodeMap = nodeMap;
        this.attachments = nodeAttacher;
    }

    @Override
    public void finish() {
        treenode.TreeTraversalUtil.traverse(this);
    }

    @Override
    public final void next(Object o) {
        // The cast throws ClassCastException for anything that is not a NodeModel.
        NodeLayoutBase.NodeAttacher.attach(container, nodeMap, attachments, (NodeModel) o);
    }

}

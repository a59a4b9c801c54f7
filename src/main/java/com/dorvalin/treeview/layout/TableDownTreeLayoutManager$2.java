/*
 * Walk callback that lays out each visited node through SimpleTreeLayout.accessLayoutSubtreeNode
 * with a fixed container, and calls layoutAll on the shared layout once the walk finishes.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;

class TableDownTreeLayoutManager$2 implements ITraversal<NodeModel<?>> {
    public final SimpleTreeLayout layout;
    public final TreeViewContainer treeViewContainer;

    public TableDownTreeLayoutManager$2(SimpleTreeLayout layout, TreeViewContainer container) {
        this.layout = layout;
        this.treeViewContainer = container;
    }

    @Override
    public void next(NodeModel<?> model) {
        SimpleTreeLayout.accessLayoutSubtreeNode(layout, model, treeViewContainer);
    }

    @Override
    public void finish() {
        layout.layoutAll(treeViewContainer);
    }
}

/*
 * Walk callback that passes each visited node, with a fixed container and the cy value captured at
 * construction, to LevelTreeLayout.accessLayoutNodeAtLevel, then runs layoutAll when the walk
 * finishes.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;

class TableUpTreeLayoutManagerTable$1 implements ITraversal<NodeModel<?>> {
    public final LevelTreeLayout layout;
    public final TreeViewContainer treeViewContainer;
    /**
     * Set once at construction and shared by every node in the walk.
     */
    public final int cy;

    public TableUpTreeLayoutManagerTable$1(LevelTreeLayout layout, TreeViewContainer container, int cy) {
        this.layout = layout;
        this.treeViewContainer = container;
        this.cy = cy;
    }

    @Override
    public void next(NodeModel<?> model) {
        LevelTreeLayout.accessLayoutNodeAtLevel(layout, model, treeViewContainer, cy);
    }

    @Override
    public void finish() {
        layout.layoutAll(treeViewContainer);
    }
}

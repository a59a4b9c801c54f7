/*
 * Adds a final step that places one node at a given y and overrides finishLayout; invokePlaceNode
 * forwards to that step for callers that hold a layout instance.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class IndexedLayout extends TableTreeLayoutManager {
    // Static bridge to placeNode.
    public static void invokePlaceNode(IndexedLayout layout, NodeModel model, TreeViewContainer container, int y) { layout.placeNode(model, container, y); }

    @Override public void finishLayout(TreeViewContainer container) { throw null; }

    public final void placeNode(NodeModel<?> node, TreeViewContainer container, int y) { throw null; }
}

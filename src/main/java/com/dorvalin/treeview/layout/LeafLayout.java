/*
 * Specializes NodeLayout with its own arrange and a final step that places one node at a given y;
 * invokePlaceLeaf forwards to that step on a layout instance.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class LeafLayout extends NodeLayout {
    // Static bridge to placeLeaf.
    public static void invokePlaceLeaf(LeafLayout layout, NodeModel model, TreeViewContainer container, int y) { layout.placeLeaf(model, container, y); }

    @Override public void arrange(TreeViewContainer container) { throw null; }

    public final void placeLeaf(NodeModel<?> node, TreeViewContainer container, int y) { throw null; }
}

/*
 * Provides a base tree layout with a per-node arrange step, a final subtree step that a static
 * helper also reaches, and a whole-tree layoutAll that LevelTreeLayout overrides.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class SimpleTreeLayout extends NodeLayoutBase {

    // Static entry point that delegates to the instance method.
    public static void accessLayoutSubtreeNode(SimpleTreeLayout layout, NodeModel node, TreeViewContainer view) {
        layout.layoutSubtreeNode(node, view);
    }

    public void arrangeNode(NodeModel<?> node, TreeViewContainer view) {
        throw null;
    }

    public final void layoutSubtreeNode(NodeModel<?> node, TreeViewContainer view) {
        throw null;
    }

    public void layoutAll(TreeViewContainer view) {
        throw null;
    }

    /**
     * Protected, so instances come only from subclasses or from this package.
     */
    protected SimpleTreeLayout() {
        super(null, 0, 0, null);
    }
}

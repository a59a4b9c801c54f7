/*
 * Extends SimpleTreeLayout with a level-aware node layout, which a static helper also reaches, and
 * overrides layoutAll.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class LevelTreeLayout extends SimpleTreeLayout {
    // Static entry point that delegates to the instance method.
    public static void accessLayoutNodeAtLevel(LevelTreeLayout layout, NodeModel node, TreeViewContainer view, int level) {
        layout.layoutNodeAtLevel(node, view, level);
    }

    /**
     * Declared final, so subclasses cannot change how a node is placed at a given level.
     */
    public final void layoutNodeAtLevel(NodeModel<?> node, TreeViewContainer view, int level) {
        throw null;
    }

    @Override
    public void layoutAll(TreeViewContainer view) {
        throw null;
    }
}

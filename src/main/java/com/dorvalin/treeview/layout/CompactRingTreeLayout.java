/*
 * Defines a layout class built on NodeLayoutBase. It offers two static entry points, each taking
 * the layout, a node and the container, plus a string tag that identifies it.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class CompactRingTreeLayout extends NodeLayoutBase {
    /**
     * Set from the simple class name of CompactRingTreeLayoutManager.
     */
    public static final String tag = CompactRingTreeLayoutManager.class.getSimpleName();

    public static void accessLayoutNode(CompactRingTreeLayout layout, NodeModel node, TreeViewContainer view) {
        throw null;
    }

    public static String getTag() {
        return tag;
    }

    public static void accessLayoutChildren(CompactRingTreeLayout layout, NodeModel node, TreeViewContainer view) {
        throw null;
    }

    protected CompactRingTreeLayout() {
        super(null, 0, 0, null);
    }
}

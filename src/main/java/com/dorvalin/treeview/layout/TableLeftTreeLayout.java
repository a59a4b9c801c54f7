/*
 * Adds to NodeContainerLayout a static layout entry that takes a depth, and a tag built from
 * TableLeftTreeLayoutManager's simple class name.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

public class TableLeftTreeLayout extends NodeContainerLayout {
    public static final String tag = TableLeftTreeLayoutManager.class.getSimpleName();

    public static void layoutNodeAt(TableLeftTreeLayout layout, NodeModel node, TreeViewContainer view, int deep) {
        throw null;
    }
}

/*
 * Keeps layout state for tree nodes: a map from each node model to its LayoutEntry, a set of
 * visited nodes and a deque of pending nodes. arrange and layoutRoot can be overridden, while
 * layoutSubtree, layoutChildren and layoutNode are final steps that each take a node and the
 * container. Static bridges forward to those steps and hand out the three collections, so outside
 * code holding a NodeLayout can drive or inspect the work.
 */
package com.dorvalin.treeview.layout;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

import java.util.Deque;
import java.util.Map;
import java.util.Set;
import geometry.LayoutEntry;

public class NodeLayout extends NodeLayoutBase {
    public static final String TAG = "zzzmpzz";
    /**
     * Public and mutable; the static getters return these same collections rather than copies, so
     * changes made through them are seen by this layout.
     */
    public Map<NodeModel<?>, LayoutEntry> layouts;
    public Set<NodeModel<?>> visited;
    public Deque<NodeModel<?>> pendingQueue;

    /**
     * @return {@link #TAG}.
     */
    public static String getLookupKey() { return TAG; }

    // Static bridges to the instance state and layout steps.
    public static void invokeLayoutChildren(NodeLayout layout, NodeModel model, TreeViewContainer container) { layout.layoutChildren(model, container); }

    public static Set getVisited(NodeLayout layout) { return layout.visited; }

    public static Map getLayouts(NodeLayout layout) { return layout.layouts; }

    public static Deque getPendingQueue(NodeLayout layout) { return layout.pendingQueue; }

    public static void invokeLayoutSubtree(NodeLayout layout, NodeModel model, TreeViewContainer container) { layout.layoutSubtree(model, container); }

    public static void invokeLayoutNode(NodeLayout layout, NodeModel model, TreeViewContainer container) { layout.layoutNode(model, container); }

    public void arrange(TreeViewContainer container) { throw null; }

    public void layoutRoot(TreeViewContainer container) { throw null; }

    public final void layoutSubtree(NodeModel<?> node, TreeViewContainer container) { throw null; }

    public final void layoutChildren(NodeModel<?> node, TreeViewContainer container) { throw null; }

    public final void layoutNode(NodeModel<?> node, TreeViewContainer container) { throw null; }

    /**
     * Protected, so instances come only from subclasses or code in this package, and each one
     * starts from the same fixed base arguments.
     */
    protected NodeLayout() { super(null, 0, 0, null); }
}

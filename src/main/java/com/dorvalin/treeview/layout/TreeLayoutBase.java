/*
 * Keeps per-node layout state for a tree: a force layout as root state, a map from each node model
 * to its graph node, and a map from each node model to its layout entry. It also receives layout
 * events as a LayoutListener. Static helpers forward to the instance methods and read rootState.
 */
package com.dorvalin.treeview.layout;

import androidx.annotation.NonNull;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeModel;

import java.util.Map;

public class TreeLayoutBase extends NodeLayoutBase implements graph.layout.LayoutListener {
    public graph.layout.ForceLayout              rootState;

    /**
     * Both maps are keyed by NodeModel, so lookups depend on NodeModel's equals and hashCode.
     */
    public Map<NodeModel<?>, graph.layout.Node>            graphNodes;
    public Map<NodeModel<?>, geometry.LayoutEntry> nodeBounds;

    // Static entry points that delegate to the instance methods.
    public static void accessLayoutTree(TreeLayoutBase layout, NodeModel model, TreeViewContainer container) {
        layout.layoutTree(model, container);
    }

    public static void accessAttachState(TreeLayoutBase layout, graph.layout.Node node, NodeModel model) {
        layout.attachState(node, model);
    }

    public static float accessMeasureNode(TreeLayoutBase layout, NodeModel model) {
        return layout.measureNode(model);
    }

    public static void accessResetLayout(TreeLayoutBase layout) {
        layout.resetLayout();
    }

    public static graph.layout.ForceLayout accessRootState(TreeLayoutBase layout) {
        return layout.rootState;
    }

    public final float measureNode(@NonNull NodeModel<?> node) {
        throw null;
    }

    public final void attachState(graph.layout.Node node, @NonNull NodeModel<?> nodeModel) {
        throw null;
    }

    public final void layoutTree(NodeModel<?> parent, TreeViewContainer view) {
        throw null;
    }

    public final void resetLayout() {
        throw null;
    }

    public void layoutNode(NodeModel<?> node, TreeViewContainer view) {
        throw null;
    }

    protected TreeLayoutBase() {
        super(null, 0, 0, null);
    }
}

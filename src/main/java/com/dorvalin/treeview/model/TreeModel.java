package com.dorvalin.treeview.model;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;

import treenode.TreeModelVisitor;

/**
 * A tree of {@link NodeModel}s under one root.
 */
public class TreeModel<T> implements Serializable {

    public final NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
        rootNode.parentNode = null;
        rootNode.traverse(new TreeModelVisitor(this));
    }

    /**
     * Visitor step when a subtree joins the tree: sets the node's depth from its parent.
     */
    public static void setDepth(TreeModel tree, NodeModel current) {
        current.deep = current.parentNode == null ? 0 : current.parentNode.deep + 1;
    }

    /**
     * Visitor step of {@link treenode.TreeModelExpander}: unfolds the node.
     */
    public static void unfold(TreeModel tree, NodeModel node) {
        node.folded = false;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    /**
     * Adds the children under parent. A null parent adds nothing (the root is given to the constructor).
     */
    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        if (parent == null || children == null) {
            return;
        }
        for (NodeModel<T> child : children) {
            if (child == null || child == parent) {
                continue;
            }
            child.parentNode = parent;
            parent.childNodes.add(child);
            child.traverse(new TreeModelVisitor(this));
        }
    }

    /**
     * Hands every visible node to the traversal, level by level from the root, then calls finish.
     */
    public void doTraversalNodes(ITraversal<NodeModel<?>> traversal) {
        Deque<NodeModel<?>> queue = new ArrayDeque<>();
        queue.add(rootNode);
        while (!queue.isEmpty()) {
            NodeModel<?> node = queue.poll();
            traversal.next(node);
            if (!node.folded) {
                queue.addAll(node.childNodes);
            }
        }
        traversal.finish();
    }
}

package com.dorvalin.treeview.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import treenode.NodeModelVisitor;

/**
 * One node of a tree: its value, its parent, its children and its depth (the root is 0).
 */
public class NodeModel<T> implements Serializable {

    /**
     * Node visitor: visit sees each node, stopsAt answers true to stop the walk at that node.
     */
    public interface Visitor {
        void visit(NodeModel current);

        boolean stopsAt(NodeModel current);
    }

    public T value;
    public transient NodeModel<T> parentNode;
    public final List<NodeModel<T>> childNodes = new ArrayList<>();
    public int deep;
    public boolean folded;
    public int leafCount;

    public NodeModel(T value) {
        this.value = value;
    }

    /**
     * Visitor step of {@link #getLeafCount()}: counts each visited leaf into the owner.
     */
    public static void countLeaf(NodeModel owner, NodeModel current) {
        if (current.isLeaf()) {
            owner.leafCount++;
        }
    }

    public T getValue() {
        return value;
    }

    public List<NodeModel<T>> getChildNodes() {
        return childNodes;
    }

    /**
     * A folded node shows no children, so it counts as a leaf.
     */
    public boolean isLeaf() {
        return childNodes.isEmpty() || folded;
    }

    /**
     * Visits this node and its visible descendants depth first, until the visitor asks to stop.
     *
     * @return true if the visitor stopped the walk
     */
    public boolean traverse(Visitor visitor) {
        visitor.visit(this);
        if (visitor.stopsAt(this)) {
            return true;
        }
        if (!folded) {
            for (NodeModel<T> child : childNodes) {
                if (child.traverse(visitor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Number of visible leaves under this node (itself when it is a leaf).
     */
    public int getLeafCount() {
        leafCount = 0;
        traverse(new NodeModelVisitor(this));
        return leafCount;
    }

    @Override
    public String toString() {
        return "NodeModel{value=" + value + ", deep=" + deep + '}';
    }
}

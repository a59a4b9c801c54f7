package treenode;

import com.dorvalin.treeview.model.NodeModel;

public final class NodeFilter<E> {
    /**
     * Returns false for every filter and node, so each visitor's stopsAt returns false.
     */
    public static boolean accept(NodeModel.Visitor filter, NodeModel obj) {
        return false;
    }
}

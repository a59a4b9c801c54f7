package treenode;

import com.dorvalin.treeview.model.NodeModel;

/**
 * Passes each visited node, with the held node model, to NodeModel.countLeaf. Acceptance goes
 * through NodeFilter.
 */
public final class NodeModelVisitor implements NodeModel.Visitor {
    public final NodeModel nodeModel;

    public NodeModelVisitor(NodeModel nodeModel) {
        this.nodeModel = nodeModel;
    }

    @Override
    public final void visit(NodeModel current) {
        NodeModel.countLeaf(nodeModel, current);
    }

    @Override
    public boolean stopsAt(NodeModel current) {
        return NodeFilter.accept(this, current);
    }
}

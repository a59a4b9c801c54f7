package treenode;

import com.dorvalin.treeview.model.NodeModel;

/**
 * Passes each visited node, with the held node model, to NodeModel.zzzmpzz. Acceptance goes
 * through NodeFilter.
 */
public final class NodeModelVisitor implements NodeModel.zzzmpzz_2 {
    public final NodeModel nodeModel;

    public NodeModelVisitor(NodeModel nodeModel) {
        this.nodeModel = nodeModel;
    }

    @Override
    public final void zzzmpzz(NodeModel current) {
        NodeModel.zzzmpzz(nodeModel, current);
    }

    @Override
    public boolean mmmmb(NodeModel current) {
        return NodeFilter.accept(this, current);
    }
}

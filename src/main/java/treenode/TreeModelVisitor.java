package treenode;

import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

/**
 * Passes each visited node, with the held tree model, to TreeModel.setDepth. Acceptance goes
 * through NodeFilter.
 */
public final class TreeModelVisitor implements NodeModel.Visitor {
    public final TreeModel treeModel;

    public TreeModelVisitor(TreeModel treeModel) {
        this.treeModel = treeModel;
    }

    @Override
    public final void visit(NodeModel current) {
        TreeModel.setDepth(treeModel, current);
    }

    @Override
    public boolean stopsAt(NodeModel current) {
        return NodeFilter.accept(this, current);
    }
}

package treenode;

import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

/**
 * Passes each visited node, with the held tree model, to TreeModel.unfold. Acceptance goes through
 * NodeFilter.
 */
public final class TreeModelExpander implements NodeModel.Visitor {
    public final TreeModel treeModel;

    public TreeModelExpander(TreeModel treeModel) {
        this.treeModel = treeModel;
    }

    @Override
    public final void visit(NodeModel node) {
        TreeModel.unfold(treeModel, node);
    }

    @Override
    public boolean stopsAt(NodeModel node) {
        return NodeFilter.accept(this, node);
    }
}

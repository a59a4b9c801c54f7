package treenode;

import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

/**
 * Passes each visited node, with the held tree model, to TreeModel.zzzmpzz. Acceptance goes
 * through NodeFilter.
 */
public final class TreeModelVisitor implements NodeModel.zzzmpzz_2 {
    public final TreeModel treeModel;

    public TreeModelVisitor(TreeModel treeModel) {
        this.treeModel = treeModel;
    }

    @Override
    public final void zzzmpzz(NodeModel current) {
        TreeModel.zzzmpzz(treeModel, current);
    }

    @Override
    public boolean mmmmb(NodeModel current) {
        return NodeFilter.accept(this, current);
    }
}

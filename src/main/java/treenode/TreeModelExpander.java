package treenode;

import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

/**
 * Passes each visited node, with the held tree model, to TreeModel.mmmmb. Acceptance goes through
 * NodeFilter.
 */
public final class TreeModelExpander implements NodeModel.zzzmpzz_2 {
    public final TreeModel treeModel;

    public TreeModelExpander(TreeModel treeModel) {
        this.treeModel = treeModel;
    }

    @Override
    public final void zzzmpzz(NodeModel node) {
        TreeModel.mmmmb(treeModel, node);
    }

    @Override
    public boolean mmmmb(NodeModel node) {
        return NodeFilter.accept(this, node);
    }
}

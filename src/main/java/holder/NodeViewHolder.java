package holder;

import android.view.View;

import com.dorvalin.treeview.model.NodeModel;

/**
 * Holds the view an adapter made for one node.
 */
public class NodeViewHolder<T> {
    public final View view;
    public final NodeModel<T> node;

    public NodeViewHolder(View view, NodeModel<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public NodeModel<T> getNode() {
        return node;
    }
}

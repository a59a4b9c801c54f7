/*
 * Abstract adapter that creates and binds a node's holder and keeps the tree it shows. It has a
 * single DataObserver, which the container sets on itself, and replacing or refreshing the tree
 * notifies that observer.
 */
package com.dorvalin.treeview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import holder.NodeViewHolder;

/**
 * Makes and binds the view of each tree node, and holds the tree the view shows.
 */
public abstract class TreeViewAdapter<T> {

    /**
     * Told when the adapter's tree changes.
     */
    public interface DataObserver {
        void onTreeChanged(TreeModel<?> treeModel);
    }

    private TreeModel<T> treeModel;
    /**
     * Only one observer is kept: setting a new one replaces the old, and null detaches it.
     */
    private DataObserver observer;

    @NonNull
    public abstract NodeViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, @NonNull NodeModel<T> node);

    public abstract void onBindViewHolder(@NonNull NodeViewHolder<T> holder);

    public TreeModel<T> getTreeModel() {
        return treeModel;
    }

    public void setTreeModel(TreeModel<T> treeModel) {
        this.treeModel = treeModel;
        notifyDataSetChange();
    }

    /**
     * Call this after changing the tree in place so the container rebuilds its views; it does
     * nothing when there is no observer.
     */
    public void notifyDataSetChange() {
        if (observer != null) {
            observer.onTreeChanged(treeModel);
        }
    }

    public void setDataObserver(DataObserver observer) {
        this.observer = observer;
    }
}

/*
 * Shows a tree as one child view per node and works as the adapter's observer, so each tree change
 * from the adapter rebuilds every view from scratch. setTreeModel clears the views and the holders
 * map, then walks the tree with a LayoutTraversal that is given this container and that map.
 * Layout runs in three steps: onMeasure sizes each node view freely and lets the layout manager
 * work out the content size, onLayout hands placement to the manager, and dispatchDraw draws the
 * manager's lines before the node views. The holders map is shared state that getTreeViewHolder,
 * createHolder and rebindNode all read or write.
 */
package com.dorvalin.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorvalin.treeview.adapter.TreeViewAdapter;
import com.dorvalin.treeview.layout.LayoutTraversal;
import com.dorvalin.treeview.layout.NodeLayoutBase;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

import holder.NodeViewHolder;

/**
 * Holds one view per visible tree node: it measures them, lets the layout manager place them and
 * draws the lines between parents and children under them.
 */
public class TreeViewContainer extends ViewGroup implements TreeViewAdapter.DataObserver {

    /**
     * Called at the end of each layout pass, with or without a layout manager, so callers can act
     * on the final node positions.
     */
    public interface LayoutFinishedListener {
        void onLayoutFinished(TreeViewContainer container);
    }

    private TreeModel<?> treeModel;
    private TreeViewAdapter<?> adapter;
    private NodeLayoutBase layoutManager;
    /**
     * Maps each node to its holder, looked up by the node's equals and hashCode; it is cleared
     * each time the tree is replaced.
     */
    private final Map<NodeModel<?>, NodeViewHolder<?>> holders = new HashMap<>();
    private LayoutFinishedListener layoutFinishedListener;

    public TreeViewContainer(Context context) {
        this(context, null);
    }

    public TreeViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are not clipped to their own bounds, so a node view that is scaled, or that
        // draws past its edges, stays visible.
        setClipChildren(false);
    }

    public void setAdapter(TreeViewAdapter<?> adapter) {
        // The old adapter is detached first, so its later notifications no longer rebuild this
        // container.
        if (this.adapter != null) {
            this.adapter.setDataObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setDataObserver(this);
        }
        // A null adapter still goes through setTreeModel, which removes every node view.
        setTreeModel(adapter == null ? null : adapter.getTreeModel());
    }

    public TreeViewAdapter<?> getAdapter() {
        return adapter;
    }

    public void setTreeLayoutManager(NodeLayoutBase layoutManager) {
        // The new manager must measure again before anything is placed; invalidate redraws the
        // lines in its style.
        this.layoutManager = layoutManager;
        requestLayout();
        invalidate();
    }

    public NodeLayoutBase getTreeLayoutManager() {
        return layoutManager;
    }

    public TreeModel<?> getTreeModel() {
        return treeModel;
    }

    public NodeViewHolder<?> getTreeViewHolder(NodeModel<?> node) {
        return holders.get(node);
    }

    public void setLayoutFinishedListener(LayoutFinishedListener listener) {
        this.layoutFinishedListener = listener;
    }

    @Override
    public void onTreeChanged(TreeModel<?> treeModel) {
        // Reached through the adapter's notifyDataSetChange; the whole view set is rebuilt, not
        // updated node by node.
        setTreeModel(treeModel);
    }

    /**
     * Drops the old node views and makes one view per visible node of the new tree.
     */
    public void setTreeModel(TreeModel<?> treeModel) {
        this.treeModel = treeModel;
        // Views and holders are cleared together so that getTreeViewHolder never returns a view
        // that is no longer attached.
        removeAllViews();
        holders.clear();
        if (treeModel != null && adapter != null) {
            treeModel.doTraversalNodes(new LayoutTraversal(this, holders, null));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Makes, binds and adds the view of one node; null when there is no adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NodeViewHolder<?> createHolder(NodeModel<?> node) {
        if (adapter == null) {
            return null;
        }
        // The adapter's node type is unknown here, so the raw type allows the generic calls
        // without a cast.
        TreeViewAdapter rawAdapter = adapter;
        NodeViewHolder holder = rawAdapter.onCreateViewHolder(this, node);
        rawAdapter.onBindViewHolder(holder);
        // The holder is registered before its view is added, so it is already in the map when
        // getTreeViewHolder is called for this node.
        holders.put(node, holder);
        addView(holder.getView());
        return holder;
    }

    /**
     * Binds the node's view again, as after a change of its value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void rebindNode(NodeModel<?> node) {
        NodeViewHolder holder = holders.get(node);
        // Nodes without a holder are ignored; after a rebind the view may change size, so a new
        // layout is requested.
        if (adapter != null && holder != null) {
            ((TreeViewAdapter) adapter).onBindViewHolder(holder);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A parent spec of UNSPECIFIED lets each view take its natural size; a child with a fixed
        // lp.width of 100 still gets EXACTLY 100 from getChildMeasureSpec.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Views that are GONE keep their previous measured size and take no part in measuring.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(unspecified, 0, lp.width), getChildMeasureSpec(unspecified, 0, lp.height));
        }
        // Without a manager the content size is only the padding.
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (layoutManager != null) {
            // performMeasure reads the children's measured sizes, so it must run after the loop
            // above.
            layoutManager.performMeasure(this);
            // The viewport already includes the padding on all sides, because the manager offsets
            // the nodes by it.
            width = layoutManager.viewport.getWidth();
            height = layoutManager.viewport.getHeight();
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize clamps to the parent: content 800 wide under AT_MOST 500 gives 500, under
        // EXACTLY the spec size, and under UNSPECIFIED the full 800.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            // The shown managers end layoutTree with finishLayout, which calls back
            // onLayoutFinished.
            layoutManager.layoutTree(this);
        } else {
            // With no manager the children are not positioned, but the listener is still told that
            // layout has ended.
            onLayoutFinished();
        }
    }

    /**
     * Called by the layout manager once every node view is in place.
     */
    public void onLayoutFinished() {
        // Redraws the lines against the node views' new positions.
        invalidate();
        if (layoutFinishedListener != null) {
            layoutFinishedListener.onLayoutFinished(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (layoutManager != null) {
            // The lines are drawn before super.dispatchDraw, so the node views paint over them.
            layoutManager.drawLines(canvas, this);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Views added without params are WRAP_CONTENT, so onMeasure measures them to their
        // content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Lays a tree out to the right in two recursive passes, which run from positionChildren after the
 * base has collected the sizes of each depth. measureBox works bottom-up and stores every unfolded
 * node's box height in a map local to the pass. placeBox then works top-down, reads that map and
 * fills nodeEntries, starting from (0, 0), before the base shifts everything by the padding.
 * layoutTree moves each view to its entry and then tells the container that layout has finished.
 */
package com.dorvalin.treeview.layout;

import android.content.Context;
import android.view.View;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.ITraversal;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

import app.line.LineStyle;
import geometry.LayoutEntry;

/**
 * Tree growing to the right: every subtree is a box as tall as its children's boxes stacked
 * (with the sibling gap), the node sits at the middle of its box's left edge, and its children's
 * boxes start the parent-to-child gap right of it.
 */
public class BoxRightTreeLayoutManager extends NodeLayoutBase {

    /**
     * The gaps are in dp; the base converts them to px.
     */
    public BoxRightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, LineStyle lineStyle) {
        super(context, spaceParentToChild, spacePeerToPeer, lineStyle);
    }

    @Override
    public int getLayoutDirection() {
        return DIRECTION_RIGHT;
    }

    @Override
    public void positionChildren(TreeViewContainer container) {
        TreeModel<?> tree = container.getTreeModel();
        if (tree == null) {
            return;
        }
        Map<NodeModel<?>, Integer> boxHeights = new HashMap<>();
        // Every box height must be stored before placeBox runs, because placeBox only reads them.
        measureBox(tree.getRootNode(), container, boxHeights);
        placeBox(tree.getRootNode(), 0, 0, container, boxHeights);
    }

    /**
     * @return the height of the node's box, which is also stored in boxHeights
     */
    public int measureBox(NodeModel<?> node, TreeViewContainer container, Map<NodeModel<?>, Integer> boxHeights) {
        View view = viewOf(container, node);
        // A node without a view counts as height 0.
        int height = view == null ? 0 : view.getMeasuredHeight();
        int children = childrenHeight(node, container, boxHeights, true);
        // A node 40 tall with child boxes of 30 and 50 and a gap of 10 has children 90 tall, so
        // its box is 90.
        int box = Math.max(height, children);
        boxHeights.put(node, box);
        return box;
    }

    private int childrenHeight(NodeModel<?> node, TreeViewContainer container, Map<NodeModel<?>, Integer> boxHeights, boolean measure) {
        // A folded node's box is only its own height; its children are not measured, so they get
        // no box and no entry.
        if (node.folded || node.getChildNodes().isEmpty()) {
            return 0;
        }
        int total = 0;
        for (NodeModel<?> child : node.getChildNodes()) {
            // The measure flag is true while measuring, so it recurses into every child; when
            // placing, stored heights are read and a missing one counts as 0.
            Integer box = measure ? Integer.valueOf(measureBox(child, container, boxHeights)) : boxHeights.get(child);
            total += box == null ? 0 : box;
        }
        // n children have n - 1 gaps: boxes of 30 and 50 with a gap of 10 give 90.
        return total + spacePeerToPeer * (node.getChildNodes().size() - 1);
    }

    public void placeBox(NodeModel<?> node, int left, int top, TreeViewContainer container, Map<NodeModel<?>, Integer> boxHeights) {
        View view = viewOf(container, node);
        int width = view == null ? 0 : view.getMeasuredWidth();
        int height = view == null ? 0 : view.getMeasuredHeight();
        Integer boxValue = boxHeights.get(node);
        int box = boxValue == null ? height : boxValue;
        // The node is centred in its box: a box of 90 and a height of 40 put it 25 down. Integer
        // division rounds down, so a box of 91 also gives 25.
        int nodeTop = top + (box - height) / 2;
        nodeEntries.put(node, new LayoutEntry(nodeTop, left, nodeTop + height, left + width));
        if (node.folded) {
            return;
        }
        // The children's block is centred in the box too; it starts lower only when the node is
        // taller than its children, for example 10 down for a box of 60 and children 40 tall.
        int childTop = top + (box - childrenHeight(node, container, boxHeights, false)) / 2;
        int childLeft = left + width + spaceParentToChild;
        for (NodeModel<?> child : node.getChildNodes()) {
            placeBox(child, childLeft, childTop, container, boxHeights);
            Integer childBox = boxHeights.get(child);
            // The next sibling starts below the previous child's whole box plus the sibling gap.
            childTop += (childBox == null ? 0 : childBox) + spacePeerToPeer;
        }
    }

    @Override
    public void layoutTree(TreeViewContainer treeViewContainer) {
        // The views go to the rectangles stored during the measure pass, and finishLayout then
        // notifies the container.
        layoutChildren(treeViewContainer);
        finishLayout(treeViewContainer);
    }

    /**
     * Places every node view at the rectangle worked out when the tree was measured.
     */
    public void layoutChildren(final TreeViewContainer treeViewContainer) {
        TreeModel<?> tree = treeViewContainer.getTreeModel();
        if (tree == null) {
            return;
        }
        tree.doTraversalNodes(new ITraversal<NodeModel<?>>() {
            @Override
            public void next(NodeModel<?> node) {
                View view = viewOf(treeViewContainer, node);
                LayoutEntry e = nodeEntries.get(node);
                // A node that has no view or no entry, such as the hidden child of a folded node,
                // is left where it is.
                if (view != null && e != null) {
                    layoutView(node, view, e, treeViewContainer);
                }
            }

            @Override
            public void finish() {
            }
        });
    }
}

/*
 * Groups a static traverse helper for ITraversal objects in a generic final class.
 */
package treenode;

import com.dorvalin.treeview.model.ITraversal;

public final class TreeTraversalUtil<T> {
    public static void traverse(ITraversal traversable) {
    }
}

/*
 * Single callback with no arguments and no result.
 */
package app.treeview.listener;

public interface ActionCallback {
  void invoke();
}

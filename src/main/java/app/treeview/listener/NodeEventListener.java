/*
 * Callback for tree-view events: an item tap with possibly-null parent and child models and views,
 * and a change of the visible start and end.
 */
package app.treeview.listener;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorvalin.treeview.model.NodeModel;

public interface NodeEventListener {
  void onNodeItemClick(@Nullable NodeModel<?> parentModel,
      @Nullable NodeModel<?> child, @Nullable View  parentView, @Nullable View childView);

  /**
   * Call when visible range changed.
   */
  void onRangeChanged(int visibleStart, int visibleEnd);
}

/*
 * Binds the multi_state_list layout, whose root is itself a MultiStateView holding two
 * RecyclerViews. bind casts the root, then looks up recycler_view and recycler_two in that order
 * and throws with the name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.kennyc.view.MultiStateView;

public final class MultiStateListBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  /**
   * The same object as rootView: bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final MultiStateView stateView;

  /**
   * Found under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  public MultiStateListBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView stateView, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step cannot break out of the block. A root
      // of another class throws ClassCastException before any id lookup.
      MultiStateView stateView = (MultiStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      // Checked only after recycler_view was found. If recycler_view is missing, the message names
      // it and this lookup never runs.
      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      return new MultiStateListBinding((MultiStateView) rootView, stateView, recyclerOne,
          recyclerTwo);
    }
    // id holds recycler_view or recycler_two here, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

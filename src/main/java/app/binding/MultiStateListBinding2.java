/*
 * Binds the multi_state_list_2 layout. inflate builds it without attaching and optionally adds it
 * to a parent, then bind pulls out the MultiStateView, the recycler view and the title bar by id.
 * The resulting holder keeps those views plus the LinearLayoutCompat root in final fields, so each
 * instance stays tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class MultiStateListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  public MultiStateListBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiStateView stateView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStateListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStateListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true the view is added by hand,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.multi_state_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStateListBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run state_view, recycler_view, title_bar in that order, and the first missing one
    // leaves the block with id set to it, so a layout lacking both recycler_view and title_bar
    // reports recycler_view.
    missingId: {
      id = R.id.state_view;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // holder is built.
      return new MultiStateListBinding2((LinearLayoutCompat) rootView, stateView, recyclerView,
          titleBar);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

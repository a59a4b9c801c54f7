/*
 * Binds the shape_recycler_page layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the recycler view, divider and title bar by id. bind then wraps
 * those views and the root in one holder whose fields are all final, and getRoot returns the outer
 * shape layout.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class EventQueue implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleBarView titleBar;

  public EventQueue(@NonNull ShapeConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull View divider, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventQueue inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventQueue inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the attach flag false still lets parent supply layout params, and attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shape_recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventQueue bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed check breaks out with id naming that
    // view; with recycler_view present and divider absent, the exception names divider.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EventQueue((ShapeConstraintLayout) rootView, recyclerView, divider, titleBar);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

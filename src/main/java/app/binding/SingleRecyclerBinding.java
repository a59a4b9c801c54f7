/*
 * Connects the single_recycler layout, whose root view is itself the RecyclerView, so bind
 * performs no child lookups. bind only casts the root and stores that one instance in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch.medicine.R;

/**
 * 以 RecyclerView 为根视图的布局。
 */
public final class SingleRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  public SingleRecyclerBinding(@NonNull RecyclerView rootRecyclerView,
      @NonNull RecyclerView recyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecyclerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, and casting null succeeds. Without this check, a null root
    // would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootRecyclerView and recyclerView are always the same object. The cast throws
    // ClassCastException when the root is not a RecyclerView.
    return new SingleRecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}

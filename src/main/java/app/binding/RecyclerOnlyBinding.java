/*
 * Binds the recycler_only layout, whose whole tree is a single RecyclerView, so bind only checks
 * for null and casts. No child lookup happens, and both fields end up pointing to the same view.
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

public final class RecyclerOnlyBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerOnlyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and before bind, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOnlyBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups. A null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself. A root of any other class throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RecyclerOnlyBinding((RecyclerView) rootView, recyclerView);
  }
}

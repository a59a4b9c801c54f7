/*
 * Binds layout search_fragment, a LinearLayoutCompat holding a FragmentContainerView and a
 * CommonInputSearchView. inflate creates the tree and delegates to bind. bind requires
 * fragment_container and then search_view, and throws a NullPointerException naming the first one
 * it cannot find. A successful call returns a binding with both views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.ch.medicine.ui.weight.CommonInputSearchView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CommonInputSearchView searchView;

  public SearchFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull CommonInputSearchView searchView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters here. Attaching is a separate
    // addView so that bind sees the search_fragment root, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If neither child exists, fragment_container is reported, because it is looked up first and
    // the block is left at the first null.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchFragmentBinding((LinearLayoutCompat) rootView, fragmentContainer,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

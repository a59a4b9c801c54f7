/*
 * Binds the search_bar_fragment layout, giving typed access to a search input, its icon and
 * enclosing layout, a fragment container and a title bar. inflate creates the tree detached,
 * attaches it on request, and passes its root to bind. bind resolves five ids in a fixed order and
 * throws on the first missing one. Field names differ from the ids they come from, so the ids in
 * bind are the ones to match against the layout file.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class SearchBarFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final TitleBarView titleBar;

  public SearchBarFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchInput, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView searchIcon, @NonNull LinearLayoutCompat searchLayout,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.fragmentContainer = fragmentContainer;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchInput comes from input_field, searchIcon from right_icon and searchLayout from
      // container; renaming an id in the layout must be mirrored here, or bind throws naming that
      // id.
      id = R.id.input_field;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The FragmentContainerView is only located here; no fragment is placed into it by this
      // class.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new SearchBarFragmentBinding((LinearLayoutCompat) rootView, searchInput,
          fragmentContainer, searchIcon, searchLayout, titleBar);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // If both right_icon and container are missing, the message names right_icon, since it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

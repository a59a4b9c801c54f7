/*
 * Connects the search_bottom_nav layout to typed fields. inflate builds the view tree, optionally
 * attaching it to a parent. bind then finds seven children (bottom navigation root, search view,
 * image, state view, list, title bar and VIP lock) and wraps them with the LinearLayoutCompat
 * root. Lookups run in a fixed order, and the first missing ID is reported in a
 * NullPointerException. The IDs bottom_nav, search_view, image_view_1de, state_view, title_bar and
 * vip_lock are the same ones ScrollDetailBinding2 resolves, but here recycler_view takes the place
 * of its scroll view, content layout and texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.ch.medicine.ui.weight.CommonInputSearchView;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.ch.medicine.ui.weight.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * 通用页面布局：标题、搜索、列表、底部导航和 VIP 锁定视图。
 */
public final class SearchBottomNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final CustomDetailBottomNavRoot bottomNav;

  @NonNull
  public final CommonInputSearchView searchView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final CustomVipLockView vipLock;

  /**
   * Arguments are stored without checks. Callers outside bind must themselves supply non-null
   * views from one tree, since nothing here enforces the annotations.
   */
  public SearchBottomNavBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CustomDetailBottomNavRoot bottomNav, @NonNull CommonInputSearchView searchView,
      @NonNull AppCompatImageView imageView, @NonNull MultiStateView stateView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull CustomVipLockView vipLock) {
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
    this.searchView = searchView;
    this.imageView = imageView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when asked. A null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.search_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBottomNavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID and is reported if that view is missing.
    int id;
    // Each null lookup jumps past the constructor call to the error path, so bind either returns a
    // fully populated binding or throws; it never returns a partial one.
    missingId: {
      id = R.id.bottom_nav;
      CustomDetailBottomNavRoot bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.search_view;
      CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.image_view_1de;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // recycler_view is the same ID RecyclerTitleBinding binds. If this lookup fails, the message
      // names recycler_view, and title_bar and vip_lock are not searched.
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

      id = R.id.vip_lock;
      CustomVipLockView vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after all
      // seven children were found.
      return new SearchBottomNavBinding((LinearLayoutCompat) rootView, bottomNav, searchView,
          imageView, stateView, recyclerView, titleBar, vipLock);
    }
    // The resource name of the failed ID makes the message readable; it holds the package, type
    // and entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

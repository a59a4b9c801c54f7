/*
 * Connects the scroll_detail_2 layout, whose root is a LinearLayoutCompat, to typed fields. These
 * cover a title bar, a search view, a state view, a scroll view, name, price and description
 * texts, an image, a content container, a VIP lock view and a bottom navigation root. inflate
 * builds the tree and bind resolves the eleven child views by ID in a fixed order. The binding is
 * built only once every view is found; otherwise a NullPointerException names the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.ui.weight.CommonInputSearchView;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.ch.medicine.ui.weight.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.moor.imkf.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ScrollDetailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final CustomDetailBottomNavRoot bottomNav;

  @NonNull
  public final CommonInputSearchView searchView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * headerLayout holds the view found under content_layout_226, which the constructor receives as
   * its contentLayout parameter.
   */
  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final CustomVipLockView vipLock;

  public ScrollDetailBinding2(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CustomDetailBottomNavRoot bottomNav, @NonNull CommonInputSearchView searchView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MultiStateView stateView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView descriptionText,
      @NonNull CustomVipLockView vipLock) {
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
    this.searchView = searchView;
    this.imageView = imageView;
    this.headerLayout = contentLayout;
    this.stateView = stateView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is inflated detached and added afterwards. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scroll_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view ID and is reported if that view is missing.
    int id;
    missingId: {
      // Lookups follow this order, and the error path reports whichever ID was assigned last
      // before a break.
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

      // Example: if content_layout_226 is absent, bottom_nav, search_view and image_view_1de have
      // already been found. The break then reports content_layout_226, and state_view and every
      // later ID go unchecked.
      id = R.id.content_layout_226;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // nameText is bound from title_text_3f2 and descriptionText from label_text, so these field
      // names do not match their IDs. label_text is also the ID that ImageTextItemBinding binds as
      // its subtitle.
      id = R.id.title_text_3f2;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      CustomVipLockView vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      // The argument order must match the constructor: contentLayout sits between imageView and
      // stateView and ends up in headerLayout. The cast throws ClassCastException for a root that
      // is not a LinearLayoutCompat.
      return new ScrollDetailBinding2((LinearLayoutCompat) rootView, bottomNav, searchView,
          imageView, contentLayout, stateView, scrollView, titleBar, nameText, priceText,
          descriptionText, vipLock);
    }
    // Reached only through a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the tree_view layout to typed fields. The layout has a ConstraintLayout root with a
 * content container, a state view, a title bar, a tree view, four texts, two dividers and a VIP
 * lock. inflate builds the tree and optionally attaches it to a parent. bind resolves the eleven
 * children by ID in the same order the fields are declared, and constructs the binding only after
 * all are found. The first absent ID stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.ch.medicine.ui.weight.CustomVipLockView;
import com.dorvalin.treeview.GysoTreeView;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * 树形视图页面：标题、树、若干文本和 VIP 锁定视图。
 */
public final class TreeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final GysoTreeView treeView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Both dividers are looked up as plain View, so a view of any type with divider_top_4a5 or
   * divider_bottom passes.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CustomVipLockView vipLock;

  public TreeViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MultiStateView stateView,
      @NonNull TitleBarView titleBar, @NonNull GysoTreeView treeView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView priceText,
      @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull CustomVipLockView vipLock) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.treeView = treeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.priceText = priceText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only if requested. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID and is reported if that view is missing.
    int id;
    // Every break leaves this block with id set to the failed lookup. For example, if tree_view is
    // missing, content_layout, state_view and title_bar were found, the message names tree_view,
    // and the seven later IDs are never searched.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tree_view;
      GysoTreeView treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      // These IDs are title_text and subtitle_text, not the title_text_411 and label_text that
      // ImageTextItemBinding binds. Distinct resource names are distinct IDs, so each layout must
      // use its own.
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // priceText comes from price_text_405, a different ID from the price_text that
      // ScrollDetailBinding2 binds.
      id = R.id.price_text_405;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.divider_top_4a5;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      CustomVipLockView vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      // The argument order mirrors the lookup order above. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TreeViewBinding((ConstraintLayout) rootView, contentLayout, stateView, titleBar,
          treeView, titleText, subtitleText, countText, priceText, dividerTop, dividerBottom,
          vipLock);
    }
    // getResourceName converts the failed numeric ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

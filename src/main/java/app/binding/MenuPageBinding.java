/*
 * Binds layout menu_page: ten CustomFunItemView entries plus a TitleBarView under a
 * LinearLayoutCompat root. inflate builds the tree without attaching it, adds it to the parent
 * when asked, and passes the root to bind. bind resolves menu_item1 through menu_item10 and then
 * title_bar in order, and the constructor only stores the results, so a returned binding holds all
 * eleven views. When any id finds no view, bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.selvelio.baselibrary2.base_model.weidget.CustomFunItemView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class MenuPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * menuItem1 to menuItem10 map one to one onto ids menu_item1 to menu_item10; keep field and id
   * numbering aligned when adding or reordering entries.
   */
  @NonNull
  public final CustomFunItemView menuItem1;

  @NonNull
  public final CustomFunItemView menuItem2;

  @NonNull
  public final CustomFunItemView menuItem3;

  @NonNull
  public final CustomFunItemView menuItem4;

  @NonNull
  public final CustomFunItemView menuItem5;

  @NonNull
  public final CustomFunItemView menuItem6;

  @NonNull
  public final CustomFunItemView menuItem7;

  @NonNull
  public final CustomFunItemView menuItem8;

  @NonNull
  public final CustomFunItemView menuItem9;

  @NonNull
  public final CustomFunItemView menuItem10;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Takes the views that bind has already resolved and stores them without checks; calling it
   * directly skips the missing-view detection.
   */
  public MenuPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomFunItemView menuItem1, @NonNull CustomFunItemView menuItem2,
      @NonNull CustomFunItemView menuItem3, @NonNull CustomFunItemView menuItem4,
      @NonNull CustomFunItemView menuItem5, @NonNull CustomFunItemView menuItem6,
      @NonNull CustomFunItemView menuItem7, @NonNull CustomFunItemView menuItem8,
      @NonNull CustomFunItemView menuItem9, @NonNull CustomFunItemView menuItem10,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which is what bind must
    // receive; attaching to the parent through addView happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.menu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. id always holds the id of the
    // most recent lookup, so after a break it identifies the missing view. For example, if
    // menu_item7 is absent, menu_item1 to menu_item6 are found, id becomes menu_item7, and the
    // exception names it; the later ids are never checked.
    missingId: {
      id = R.id.menu_item1;
      CustomFunItemView menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menu_item2;
      CustomFunItemView menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menu_item3;
      CustomFunItemView menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.menu_item4;
      CustomFunItemView menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.menu_item5;
      CustomFunItemView menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.menu_item6;
      CustomFunItemView menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = R.id.menu_item7;
      CustomFunItemView menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = R.id.menu_item8;
      CustomFunItemView menuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem8 == null) {
        break missingId;
      }

      id = R.id.menu_item9;
      CustomFunItemView menuItem9 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem9 == null) {
        break missingId;
      }

      id = R.id.menu_item10;
      CustomFunItemView menuItem10 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem10 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast needs a
      // LinearLayoutCompat.
      return new MenuPageBinding((LinearLayoutCompat) rootView, menuItem1, menuItem2, menuItem3,
          menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9, menuItem10, titleBar);
    }
    // getResourceName turns the integer id into its qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of layout detail_page_2, so callers can reach them without
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and
 * forwards it to bind, or they call bind directly on a tree that is already inflated. bind looks
 * up ten child views by id in a fixed order and either returns a complete binding or throws, so a
 * returned instance never holds a null field. The root itself must be a LinearLayoutCompat,
 * because bind casts it.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.lihang.ShadowLayout;
import com.m7.imkfsdk.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class DetailPageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  /**
   * Bound to the view with id image_view_1de, not to an id named after the field.
   */
  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MultiStateView stateView;

  /**
   * Bound to the view with id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Bound to the view with id tvName.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Stores the given views as they are and checks none of them, so the non-null guarantee comes
   * from bind, which is the path inflate uses.
   */
  public DetailPageBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull MotionLayout motionLayout,
      @NonNull MultiStateView stateView, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull ShadowLayout shadowLayout,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.motionLayout = motionLayout;
    this.stateView = stateView;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // parameters while still returning the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.detail_page_2, parent, false);
    // attachToParent set to true needs a non-null parent; the one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still names the absent view. Lookups run in declaration order and stop at
    // the first miss: if both icon_second and motion_layout are missing, only icon_second is
    // reported.
    missingId: {
      id = R.id.icon_first;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.image_view_1de;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recycler_second;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new DetailPageBinding2((LinearLayoutCompat) rootView, iconFirst, iconSecond, iconThird,
          motionLayout, stateView, recyclerFirst, recyclerSecond, shadowLayout, titleBar, nameText);
    }
    // Turns the numeric id into its resource name so the error message shows a readable name for
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

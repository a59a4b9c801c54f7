/*
 * Binds the views of the activity_about layout to typed, final fields so callers can reach them
 * without calling findViewById. Both inflate methods end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind looks up the eight required child ids in a fixed
 * order and builds the binding only when all are found. The first missing view aborts with a
 * NullPointerException naming its id. The root must be a ConstraintLayout, because bind casts it
 * to that type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btBah;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final LinearLayoutCompat llAgreementRoot;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyBtn;

  @NonNull
  public final AppCompatTextView tvUserAgreementBtn;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Only stores the views and checks nothing, so only bind guarantees that every field refers to a
   * view actually found in the layout.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBah,
      @NonNull AppCompatImageView ivAppLogo, @NonNull LinearLayoutCompat llAgreementRoot,
      @NonNull TitleBarView titleBarView, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvPrivacyPolicyBtn,
      @NonNull AppCompatTextView tvUserAgreementBtn,
      @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.btBah = btBah;
    this.ivAppLogo = ivAppLogo;
    this.llAgreementRoot = llAgreementRoot;
    this.titleBarView = titleBarView;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicyBtn = tvPrivacyPolicyBtn;
    this.tvUserAgreementBtn = tvUserAgreementBtn;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's LayoutParams. Any
    // attaching happens in the explicit addView below, so bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on the first null, so falling past this block means
    // one required view is missing. Example: if bt_bah is found but iv_app_logo is not, id equals
    // R.id.iv_app_logo at the break, and the error names that id.
    missingId: {
      id = R.id.bt_bah;
      TextView btBah = ViewBindings.findChildViewById(rootView, id);
      if (btBah == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.llAgreementRoot;
      LinearLayoutCompat llAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRoot == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyBtn;
      AppCompatTextView tvPrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementBtn;
      AppCompatTextView tvUserAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementBtn == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, btBah, ivAppLogo, llAgreementRoot,
          titleBarView, tvAppName, tvPrivacyPolicyBtn, tvUserAgreementBtn, tvVersionName);
    }
    // getResourceName gives the full package:type/entry name for the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

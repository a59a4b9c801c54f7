/*
 * Binds the dialog_agreement layout, holding a title, content text, a ScrollView and cancel and
 * confirm buttons, to typed fields. As in the other bindings, the inflate methods inflate without
 * attaching, optionally add the root to a parent, and hand it to bind. bind resolves five required
 * child ids in order and fails on the first missing one with a NullPointerException naming it. The
 * root must be a ShapeConstraintLayout for the final cast to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ch.medicine.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Unlike the cancel button this is a ShapeTextView, so the lookup of tvConfirmBtn in bind
   * expects that type and fails with a ClassCastException on any other.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters keep the layout id names (scv, tvCancelBtn, tvConfirmBtn, tvContent), while most
   * fields use longer names; only tvTitle matches. Keep the argument order in bind in step with
   * this signature. The three AppCompatTextView parameters could be swapped without a compile
   * error.
   */
  public DialogAgreementBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ScrollView scv, @NonNull AppCompatTextView tvCancelBtn,
      @NonNull ShapeTextView tvConfirmBtn, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.scrollView = scv;
    this.cancelButton = tvCancelBtn;
    this.confirmButton = tvConfirmBtn;
    this.contentText = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.scv;
      ScrollView scv = ViewBindings.findChildViewById(rootView, id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      AppCompatTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      ShapeTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAgreementBinding((ShapeConstraintLayout) rootView, scv, tvCancelBtn,
          tvConfirmBtn, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

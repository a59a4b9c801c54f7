/*
 * Binds the dialog_common_hint_title layout, holding title text, content text and cancel and
 * confirm buttons, to typed fields. The inflate methods create the root and pass it to bind. bind
 * looks up the four required ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise the root is cast to ShapeConstraintLayout and the binding is built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ch.medicine.R;

public final class DialogCommonHintTitleBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Filled from id tvTitle; the field is renamed while the id keeps its layout name.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters carry the layout id names and are mapped to renamed fields. All four views share
   * one type, so only the order of arguments in bind keeps cancel, confirm, content and title
   * apart.
   */
  public DialogCommonHintTitleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancelBtn, @NonNull AppCompatTextView tvConfirmBtn,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = tvCancelBtn;
    this.confirmButton = tvConfirmBtn;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_hint_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // These ids are the same R.id constants used by DialogAgreementBinding. Each lookup searches
      // only below this rootView, so the two layouts do not interfere.
      id = R.id.tvCancelBtn;
      AppCompatTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      AppCompatTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogCommonHintTitleBinding((ShapeConstraintLayout) rootView, tvCancelBtn,
          tvConfirmBtn, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

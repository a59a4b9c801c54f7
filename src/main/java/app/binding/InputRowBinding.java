/*
 * Holds typed references to an input row's edit field, two icons, a container and a label, found
 * by id under a view the caller has already inflated. Only bind is offered, and getRoot returns
 * that same view unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

public final class InputRowBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind casts nothing and accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView label;

  public InputRowBinding(@NonNull View rootView, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked in the order below, and the first null one leaves the block; if
    // input_field and left_icon exist but right_icon does not, the exception reports right_icon
    // even when later ids are also absent.
    missingId: {
      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The label field is filled from title_text_409, not from an id named label.
      id = R.id.title_text_409;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new InputRowBinding(rootView, inputField, leftIcon, rightIcon, container, label);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the name in package:type/entry form, so the message shows the layout
    // id rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

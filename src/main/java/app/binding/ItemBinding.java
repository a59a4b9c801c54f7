/*
 * Binds the two child views of layout item_recycler_course_video_main_content, whose root must be
 * a ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks up shape_text
 * and then label_text and throws a NullPointerException naming the first one that is absent, so a
 * returned binding always has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView shapeText;

  /**
   * Bound to the view with id label_text.
   */
  @NonNull
  public final AppCompatTextView textView;

  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView shapeText,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.shapeText = shapeText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the returned root is the item's own ConstraintLayout; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_course_video_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names shape_text, because that lookup runs first and
    // the block is left at the first null.
    missingId: {
      id = R.id.shape_text;
      ShapeTextView shapeText = ViewBindings.findChildViewById(rootView, id);
      if (shapeText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBinding((ConstraintLayout) rootView, shapeText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_item layout, a ConstraintLayout root with a ShapeableImageView and three
 * AppCompatTextViews. bind looks up the four ids in a fixed order and throws naming the first
 * missing one. Both inflate and bind end at the constructor, which stores the views without
 * checks.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.avatar_image_1cf.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Found under R.id.text_one_404.
   */
  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Found under R.id.label_text; the field name does not follow the id.
   */
  @NonNull
  public final AppCompatTextView textThree;

  public UserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply LayoutParams without attaching. The next lines add the
    // root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Order decides the message. With avatar_image_1cf present and text_one_404 absent, the
      // exception names text_one_404, and the last two ids are not searched.
      id = R.id.avatar_image_1cf;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.text_one_404;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new UserItemBinding((ConstraintLayout) rootView, avatarImage, textOne, textTwo,
          textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

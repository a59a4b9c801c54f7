/*
 * Holds typed references to the twenty-three child views of the detail_page_n layout and to its
 * ConstraintLayout root, so callers read fields instead of calling findViewById. Callers either
 * use inflate, which builds the view tree from the layout and passes it to bind, or call bind
 * directly on a tree they already have. bind looks up each child in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. The constructor is called only
 * when every lookup succeeds. All fields are final and set once, so a binding keeps pointing at
 * the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.moor.imkf.R;

public final class DetailPageBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. bind casts the view it was given to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.layout_one. The constructor receives it as layoutOne and stores it under this
   * name.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  /**
   * Found under R.id.layout_five and passed to the constructor as layoutFive.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayoutFive;

  @NonNull
  public final AppCompatImageView imageOne;

  /**
   * Found under R.id.avatar_image_1d3.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  /**
   * Found under R.id.grid_view; the field name does not follow that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textOne;

  /**
   * Found under R.id.text_two_41b.
   */
  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textTen;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Assigns each argument unchanged and does no lookup or null check, so nothing here confirms
   * that the views belong to rootView. Only bind finds them under the root it is given.
   */
  public DetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull ShapeConstraintLayout layoutFive, @NonNull AppCompatImageView imageOne,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textSix,
      @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView textEight,
      @NonNull AppCompatTextView textNine, @NonNull AppCompatTextView textTen,
      @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.shapeLayoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.shapeLayoutFive = layoutFive;
    this.imageOne = imageOne;
    this.avatarImage = avatarImage;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance stored at construction, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false for attaching, so the inflater can build LayoutParams from parent
    // without adding the view. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.detail_page_n, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the first missing one can be reported by name.
    int id;
    // Every lookup below leaves this block at the first null and skips the rest. Falling out of
    // the block is the only way to reach the throw at the end.
    missingId: {
      // Lookups run in the order written. For example, if layout_one and layout_two exist but
      // layout_three does not, the exception names layout_three, and layout_four onward are never
      // searched.
      id = R.id.layout_one;
      // findChildViewById returns null when the id is absent under rootView instead of throwing.
      // Its generic return type means no cast is written here, but a view of another class under
      // this id fails with ClassCastException at the assignment.
      ShapeConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      ShapeConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.avatar_image_1d3;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_one;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two_41b;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_nine;
      AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      AppCompatTextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.shape_text_view;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DetailPageBinding((ConstraintLayout) rootView, layoutOne, layoutTwo, layoutThree,
          layoutFour, layoutFive, imageOne, avatarImage, imageTwo, imageThree, imageFour,
          recyclerView, scrollView, textOne, textTwo, textThree, textFour, textFive, textSix,
          textSeven, textEight, textNine, textTen, shapeTextView);
    }
    // id still holds the value from the lookup that failed, so getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that handle this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.activity_feedback, all under a LinearLayoutCompat
 * root. These are a title bar, two ShapeConstraintLayout entries with their icon, title and text
 * views, two ShapeEditText inputs and a ShapeTextView submit control. The inflate overloads create
 * the view tree and pass its root to bind. Bind resolves all twelve children by id before calling
 * the constructor. If any child is absent, no instance is built and a NullPointerException names
 * the first missing id in lookup order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.ch.medicine.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was made from.
 */
public final class FeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ShapeConstraintLayout phoneKfButton;

  @NonNull
  public final ShapeConstraintLayout wxKfButton;

  @NonNull
  public final ShapeEditText contactInput;

  @NonNull
  public final ShapeEditText feedbackContentInput;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatImageView wxIcon;

  @NonNull
  public final AppCompatTextView phoneKfText;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final AppCompatTextView phoneKfTitle;

  @NonNull
  public final AppCompatTextView wxKfTitle;

  @NonNull
  public final AppCompatTextView wxKfText;

  /**
   * The constructor stores the given views without checking or looking anything up; bind is the
   * path that resolves them from one tree by id.
   */
  public FeedbackBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TitleBarView titleBar,
      @NonNull ShapeConstraintLayout phoneKfButton, @NonNull ShapeConstraintLayout wxKfButton,
      @NonNull ShapeEditText contactInput, @NonNull ShapeEditText feedbackContentInput,
      @NonNull AppCompatImageView phoneIcon, @NonNull AppCompatImageView wxIcon,
      @NonNull AppCompatTextView phoneKfText, @NonNull ShapeTextView submitButton,
      @NonNull AppCompatTextView phoneKfTitle, @NonNull AppCompatTextView wxKfTitle,
      @NonNull AppCompatTextView wxKfText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.phoneKfButton = phoneKfButton;
    this.wxKfButton = wxKfButton;
    this.contactInput = contactInput;
    this.feedbackContentInput = feedbackContentInput;
    this.phoneIcon = phoneIcon;
    this.wxIcon = wxIcon;
    this.phoneKfText = phoneKfText;
    this.submitButton = submitButton;
    this.phoneKfTitle = phoneKfTitle;
    this.wxKfTitle = wxKfTitle;
    this.wxKfText = wxKfText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; when attachToParent is true the root is added with
    // addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block sends every failed lookup to the error path with id still set. For
    // example, if et_contact is absent, three lookups succeed, the fourth returns null, and the
    // message names et_contact.
    missingId: {
      id = R.id.bar_title_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor parameters after the root, so the reported id
      // is the first one missing in this sequence, not in the layout file.
      id = R.id.clPhoneKfBtn;
      ShapeConstraintLayout phoneKfButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneKfButton == null) {
        break missingId;
      }

      id = R.id.clWxKfBtn;
      ShapeConstraintLayout wxKfButton = ViewBindings.findChildViewById(rootView, id);
      if (wxKfButton == null) {
        break missingId;
      }

      id = R.id.et_contact;
      ShapeEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      ShapeEditText feedbackContentInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentInput == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.ivWxIcon;
      AppCompatImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.tvPhoneKf;
      AppCompatTextView phoneKfText = ViewBindings.findChildViewById(rootView, id);
      if (phoneKfText == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneKf;
      AppCompatTextView phoneKfTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneKfTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWxKf;
      AppCompatTextView wxKfTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxKfTitle == null) {
        break missingId;
      }

      id = R.id.tvWxKf;
      AppCompatTextView wxKfText = ViewBindings.findChildViewById(rootView, id);
      if (wxKfText == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children were found and requires the layout's top
      // element to be a LinearLayoutCompat, otherwise it throws ClassCastException.
      return new FeedbackBinding((LinearLayoutCompat) rootView, titleBar, phoneKfButton, wxKfButton,
          contactInput, feedbackContentInput, phoneIcon, wxIcon, phoneKfText, submitButton,
          phoneKfTitle, wxKfTitle, wxKfText);
    }
    // The message uses the resource name of the failed id, such as package:id/tv_submit_btn,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

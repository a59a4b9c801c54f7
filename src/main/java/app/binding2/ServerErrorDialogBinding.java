/*
 * Gives typed access to the views of R.layout.dialog_server_error. These are a
 * ShapeConstraintLayout root holding exit and retry ShapeButtons, two ShapeConstraintLayout
 * entries with icons and texts, a top background image, and title and content texts. The inflate
 * overloads create the tree and pass its root to bind. Bind resolves the eleven children by id in
 * a fixed order and only then constructs the binding. The first child not found ends bind with a
 * NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.ch.medicine.R;

/**
 * Every field is final and assigned once in the constructor, so an instance always refers to the
 * views of one inflated tree.
 */
public final class ServerErrorDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout, typed as ShapeConstraintLayout rather than a LinearLayoutCompat as
   * in the other bindings.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeButton exitButton;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final ShapeConstraintLayout phoneButtonLayout;

  @NonNull
  public final ShapeConstraintLayout wxButtonLayout;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatImageView topBackground;

  @NonNull
  public final AppCompatImageView wxIcon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView wxText;

  /**
   * Stores the given views as they are, with no checks; bind is what gathers them from one tree by
   * id.
   */
  public ServerErrorDialogBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ShapeButton exitButton, @NonNull ShapeButton retryButton,
      @NonNull ShapeConstraintLayout phoneButtonLayout, @NonNull ShapeConstraintLayout wxButtonLayout,
      @NonNull AppCompatImageView phoneIcon, @NonNull AppCompatImageView topBackground,
      @NonNull AppCompatImageView wxIcon, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView wxText) {
    this.rootLayout = rootLayout;
    this.exitButton = exitButton;
    this.retryButton = retryButton;
    this.phoneButtonLayout = phoneButtonLayout;
    this.wxButtonLayout = wxButtonLayout;
    this.phoneIcon = phoneIcon;
    this.topBackground = topBackground;
    this.wxIcon = wxIcon;
    this.contentText = contentText;
    this.phoneText = phoneText;
    this.titleText = titleText;
    this.wxText = wxText;
  }

  /**
   * The return type narrows ViewBinding's getRoot to ShapeConstraintLayout, so callers can use the
   * root's own type without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerErrorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed child. For
    // example, if btnRetry is missing, btnExit is found first, id becomes btnRetry, the lookup
    // returns null, and the message names btnRetry.
    missingId: {
      id = R.id.btnExit;
      ShapeButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.clPhoneBtn;
      ShapeConstraintLayout phoneButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneButtonLayout == null) {
        break missingId;
      }

      id = R.id.clWxBtn;
      ShapeConstraintLayout wxButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxButtonLayout == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.ivWxIcon;
      AppCompatImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWx;
      AppCompatTextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // This cast is reached only after all eleven lookups succeed and needs the layout's top
      // element to be a ShapeConstraintLayout, otherwise bind throws ClassCastException.
      return new ServerErrorDialogBinding((ShapeConstraintLayout) rootView, exitButton, retryButton,
          phoneButtonLayout, wxButtonLayout, phoneIcon, topBackground, wxIcon, contentText,
          phoneText, titleText, wxText);
    }
    // Converts the failed integer id to a readable resource name, such as package:id/tvWx, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

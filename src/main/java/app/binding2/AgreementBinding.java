/*
 * Holds direct references to the title bar and content text inside R.layout.activity_agreement2,
 * whose root is a LinearLayoutCompat. Both inflate overloads build the view tree and pass its root
 * to bind. Bind finds each child by id and only then calls the constructor, and it can also wrap a
 * tree inflated elsewhere. A missing child ends bind with a NullPointerException naming that
 * resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class AgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView contentText;

  public AgreementBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView contentText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added afterwards only when asked, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the child that was not
    // found, so the code after the block is the only failure path.
    missingId: {
      id = R.id.bar_title_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, otherwise bind
      // throws ClassCastException.
      return new AgreementBinding((LinearLayoutCompat) rootView, titleBar, contentText);
    }
    // getResourceName turns the integer id into a readable name such as package:id/tvContent for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the linear_text_pair layout, a LinearLayoutCompat root with two AppCompatTextView children
 * found by ids first_text and second_text. inflate creates the view tree and hands it to bind,
 * which returns a binding only when both texts exist.
 */
package app.binding;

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

/**
 * 两个文字控件的布局绑定
 */
public final class LinearTextPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Found by id first_text, which is looked up before second_text.
     */
    @NonNull
    public final AppCompatTextView firstText;

    /**
     * Found by id second_text.
     */
    @NonNull
    public final AppCompatTextView secondText;

    public LinearTextPairBinding(@NonNull LinearLayoutCompat root,
                                 @NonNull AppCompatTextView firstText,
                                 @NonNull AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextPairBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true the view is then added with
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.linear_text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextPairBinding bind(@NonNull View rootView) {
        // The second lookup is nested inside the first null check, so a missing first_text is
        // reported even when second_text is also missing.
        int id = R.id.first_text;
        AppCompatTextView first = ViewBindings.findChildViewById(rootView, id);
        if (first != null) {
            id = R.id.second_text;
            AppCompatTextView second = ViewBindings.findChildViewById(rootView, id);
            if (second != null) {
                // Casting the root to LinearLayoutCompat fails with ClassCastException if the
                // layout root has another type.
                return new LinearTextPairBinding((LinearLayoutCompat) rootView, first, second);
            }
        }
        // id holds whichever lookup last returned null, and its resource name is used in the
        // message.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

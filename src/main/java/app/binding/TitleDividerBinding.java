/*
 * Binds a title text and two dividers found beneath a given root view. Only bind is offered, with
 * no inflate overloads, so callers pass a view that is already inflated. bind finds the three
 * children in order and throws naming the first missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

public final class TitleDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Stores the given views; rootView is kept as a plain View, so any root type is accepted.
     */
    public TitleDividerBinding(@NonNull View rootView, @NonNull AppCompatTextView titleText,
                               @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No cast is applied to rootView, so unlike bindings that cast their root, only the three
     * child lookups can make this fail.
     */
    @NonNull
    public static TitleDividerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so when all three views are absent the error names the title text.
            id = R.id.title_text_401;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.divider_top;
                View dividerTop = ViewBindings.findChildViewById(rootView, id);
                if (dividerTop != null) {
                    id = R.id.divider_bottom_4a9;
                    View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                    if (dividerBottom != null) {
                        return new TitleDividerBinding(rootView, titleText,
                                dividerTop, dividerBottom);
                    }
                }
            }
        }
        // Names the ID of the lookup that returned null, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

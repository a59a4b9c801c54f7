/*
 * Holds the three required children of the popup_vip_xf layout under its LinearLayoutCompat root.
 * inflate loads the layout and passes the root to bind. bind looks up each child by id and builds
 * the binding only when every lookup succeeds, so the public fields are never null when created
 * that way.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kb.vipcenter_module.R;

/**
 * Binds the VIP renewal prompt: its message and the cancel and renew buttons.
 */
public final class PopupVipXfBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView renewButton;

    /**
     * The constructor does no checks; only bind guarantees that the views are present.
     */
    public PopupVipXfBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView renewButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.renewButton = renewButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_vip_xf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVipXfBinding bind(@NonNull View rootView) {
        int id;
        // The first view not found stops the lookups, and its id goes into the exception.
        missingId: {
            // findChildViewById searches the views below rootView, not rootView itself. Each
            // lookup sets id first, so a break leaves id holding the failed one.
            id = R.id.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.renewButton;
            AppCompatTextView renewButton = ViewBindings.findChildViewById(rootView, id);
            if (renewButton == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat. Any other root type throws
            // ClassCastException, and only after all three children have been found.
            return new PopupVipXfBinding((LinearLayoutCompat) rootView, messageText, cancelButton, renewButton);
        }
        // getResourceName gives the full package:type/name form, so a missing cancel button is
        // reported with a name ending in id/cancelButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

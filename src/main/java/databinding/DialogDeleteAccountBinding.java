/*
 * View binding for the delete-account dialog. inflate builds the layout, and bind finds the cancel
 * text, log-off text and consent check box by id and holds them in final fields. getRoot returns
 * the LinearLayoutCompat root. bind throws NullPointerException naming the first id it cannot
 * find, so a layout missing any of the three views fails at binding time. It does not fail later,
 * at first use of a field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kb.vipcenter_module.R;

/**
 * Binds the delete-account dialog: cancel and log-off buttons and the consent check box.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvLogoff;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    public DialogDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvLogoff,
            @NonNull AppCompatCheckBox cbAgree) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLogoff = tvLogoff;
        this.cbAgree = cbAgree;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // The first view not found stops the lookups, and its id goes into the exception.
        missingId: {
            // id is set before each lookup so that, after a break, it holds the id that was not
            // found.
            id = R.id.tvCancel;
            // findChildViewById searches the views below rootView, so a matching id on the root
            // itself is not found.
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvLogoff;
            AppCompatTextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoff == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException here.
            return new DialogDeleteAccountBinding((LinearLayoutCompat) rootView, tvCancel, tvLogoff, cbAgree);
        }
        // Reached only by a break; getResourceName turns the id into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

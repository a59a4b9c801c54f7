/*
 * Wraps the state_list_title layout, holding its LinearLayoutCompat root with a state view, a list
 * and a title bar. Both inflate overloads create the root and pass it to bind. bind finds the
 * three children by id in order and builds the binding once all are present. An absent child ends
 * bind with an exception naming that child, and the constructor stores what it is given without
 * checks.
 */
package app.binding;

import com.ch.medicine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class StateListTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    public StateListTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MultiStateView stateView, @NonNull RecyclerView recyclerView,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StateListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a parent's layout params apply without adding the view.
        // Attachment happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.state_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateListTitleBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups run stateView, recyclerView, titleBar, and the first null one breaks to the
        // throw. If only titleBar is absent, id holds R.id.titleBar and the message names it.
        missingId: {
            id = R.id.stateView;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root that is not a LinearLayoutCompat
            // throws ClassCastException at this cast.
            return new StateListTitleBinding((LinearLayoutCompat) rootView, stateView, recyclerView,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the refresh_list_3 layout, whose root is itself a MultiStateView. That one object is
 * exposed as rootView, stateView and multiStateView. bind casts the root first, then looks up the
 * refresh layout and list beneath it, and builds the binding only when both are found. inflate
 * reaches bind through the same path as the other bindings, creating the root unattached and
 * adding it to the parent only on request.
 */
package app.binding;

import com.ch.medicine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {
    /**
     * Holds the same object as stateView and multiStateView, because bind passes the root for
     * both.
     */
    @NonNull
    public final MultiStateView rootView;

    @NonNull
    public final MultiStateView stateView;

    /**
     * The same view as stateView, under the name some collect pages use.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * stateView is stored under two names, so code using either name reads and changes the same
     * view.
     */
    public RefreshListBinding3(@NonNull MultiStateView rootView,
            @NonNull MultiStateView stateView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.multiStateView = stateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.refresh_list_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to MultiStateView before any lookup, so a wrong root type throws
     * ClassCastException before a missing child is checked. The state view itself is never looked
     * up by id and cannot be reported as missing.
     */
    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        // The root view itself is the state view.
        MultiStateView stateView = (MultiStateView) rootView;

        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Only two children are checked. If refreshLayout is present but recyclerView is not, id
        // holds R.id.recyclerView and the throw names it.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RefreshListBinding3((MultiStateView) rootView, stateView, refreshLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

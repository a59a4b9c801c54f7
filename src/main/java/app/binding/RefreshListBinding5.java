/*
 * Binds the refresh_list5 layout, whose root is a MultiStateView holding a SmartRefreshLayout and
 * a RecyclerView. inflate creates the tree and passes its root to bind. bind casts the root, looks
 * up the two children by id, and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.refresh_list5. multiStateView and altStateView always hold the same root
 * object.
 */
public final class RefreshListBinding5 implements ViewBinding {
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final MultiStateView altStateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding5(@NonNull MultiStateView stateView, @NonNull MultiStateView altStateView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.multiStateView = stateView;
        this.altStateView = altStateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return multiStateView;
    }

    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so bind gets the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.refresh_list5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding5 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        MultiStateView stateView = (MultiStateView) rootView;

        // The root cast above runs before any child lookup, so a root that is not a MultiStateView
        // throws ClassCastException before any id is checked.
        int id;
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

            // Argument order matters: the first argument fills multiStateView, which getRoot
            // returns, and the second fills altStateView.
            return new RefreshListBinding5((MultiStateView) rootView, stateView, refreshLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the refresh_list_page layout, whose root is a SmartRefreshLayout holding a RecyclerView
 * with id recycler_view. bind casts the root and looks up the list, throwing if it is missing.
 * root and refreshLayout receive the same cast instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新 + RecyclerView 布局绑定。
 */
public final class RefreshListBinding4 implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding4(@NonNull SmartRefreshLayout root,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated detached and then added with addView when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.refresh_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding4 bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a wrong root type fails with ClassCastException
        // before any missing-view error.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        // Only one child is required, so the failing id is always recycler_view and the message is
        // built from it directly, with no id variable.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            String message = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(message));
        }
        // refreshLayout fills both the root and refreshLayout arguments, so getRoot and
        // refreshLayout return one object.
        return new RefreshListBinding4(refreshLayout, refreshLayout, recyclerView);
    }
}

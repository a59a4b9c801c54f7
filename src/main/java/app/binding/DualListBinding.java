/*
 * Wraps the dual_list layout so callers reach its views through typed fields instead of repeated
 * lookups. inflate delegates to inflateWithParent, which inflates the layout, optionally adds it
 * to a parent and hands the root to bind. bind finds four required descendants by ID and builds an
 * immutable binding, or throws naming the first ID it could not find. getRoot returns the layout's
 * root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 双列表布局视图，包含主列表和次列表，以及状态视图和刷新布局。
public final class DualListBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the view it receives to this type, so binding a root
     * of another class throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up under R.id.recycler_second, separately from recyclerView, which uses
     * R.id.recycler_view.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    public DualListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MultiStateView stateView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView secondRecyclerView) {
        this.rootLayout = rootLayout;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    // 用指定的 LayoutInflater 实例化 DualListBinding
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    // 用指定的 LayoutInflater 和父视图实例化 DualListBinding
    @NonNull
    public static DualListBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attach, so the layout root itself is returned rather
        // than the parent, while a non-null parent is still used to build the root's layout
        // params. When attachToParent is true, addView does the attaching, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dual_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将指定视图绑定到 DualListBinding
    @NonNull
    public static DualListBinding bind(@NonNull View rootView) {
        // id records the ID being checked, and each failed lookup breaks out of the labeled block
        // with id still holding it, so the message below names the first missing view. For
        // example, if state_view is found but refresh_layout is not, the exception reports
        // refresh_layout and the later two IDs are never checked.
        int id;
        missingId:
        {
            id = R.id.state_view;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_second;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            return new DualListBinding(
                    (ConstraintLayout) rootView,
                    stateView,
                    refreshLayout,
                    recyclerView,
                    secondRecyclerView);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

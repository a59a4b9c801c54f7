/*
 * Binds the refresh_list_2 layout, giving typed access to a title bar, state view,
 * SmartRefreshLayout and RecyclerView. inflateWithParent inflates the layout and passes the root
 * to bind. bind checks four required descendants in order and throws naming the first one absent;
 * otherwise it builds a binding whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * getRoot returns the LinearLayoutCompat root, as the ViewBinding interface requires.
 */
public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    public RefreshListBinding2(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull MultiStateView stateView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TitleBarView titleBar) {
        this.rootLayout = rootLayout;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    // 用指定的 LayoutInflater 实例化 RefreshListBinding2
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and attachToParent stays false.
        return inflateWithParent(inflater, null, false);
    }


    // 用指定的 LayoutInflater 和父视图实例化 RefreshListBinding2
    @NonNull
    public static RefreshListBinding2 inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root itself is returned. addView attaches it when
        // asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.refresh_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将指定视图绑定到 RefreshListBinding2
    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        // id always holds the ID being looked up, and a null result breaks to the error path with
        // that value. The order is state_view, refresh_layout, recycler_view, title_bar, so a
        // layout with only the title bar missing passes three checks and reports title_bar.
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

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; a root of a different class
            // throws ClassCastException here.
            return new RefreshListBinding2(
                    (LinearLayoutCompat) rootView,
                    stateView,
                    refreshLayout,
                    recyclerView,
                    titleBar);
        }
        // Converts the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

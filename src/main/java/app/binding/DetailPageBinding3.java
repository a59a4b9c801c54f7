/*
 * Keeps direct references to the seven required children of the detail_page layout under its
 * LinearLayoutCompat root. inflate creates the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up bottom_nav, search_view, image, multi_state_view,
 * recycler_view, title_bar and vip_lock_view in that order, and either builds the binding or
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.ch.medicine.ui.weight.CommonInputSearchView;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.ch.medicine.ui.weight.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * 标题、搜索、列表和底部导航布局绑定。
 */
public final class DetailPageBinding3 implements ViewBinding {

    /**
     * This is the same object passed to bind, cast to LinearLayoutCompat; a root of another type
     * fails at that cast with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final CustomDetailBottomNavRoot bottomNav;

    @NonNull
    public final CommonInputSearchView searchView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final CustomVipLockView vipLockView;

    /**
     * Stores the references as given, with no checks. Going through bind is what guarantees every
     * argument was actually found in the layout.
     */
    public DetailPageBinding3(@NonNull LinearLayoutCompat root,
                              @NonNull CustomDetailBottomNavRoot bottomNav,
                              @NonNull CommonInputSearchView searchView,
                              @NonNull AppCompatImageView image,
                              @NonNull MultiStateView multiStateView,
                              @NonNull RecyclerView recyclerView,
                              @NonNull TitleBarView titleBar,
                              @NonNull CustomVipLockView vipLockView) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.searchView = searchView;
        this.image = image;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.vipLockView = vipLockView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static DetailPageBinding3 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the inflated tree has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding3 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only so its layout params apply; adding happens afterwards with
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding3 bind(@NonNull View rootView) {
        // Each lookup sits inside the previous null check, so the search stops at the first
        // missing view and id keeps that view's id for the message. If all seven are found, the
        // binding is returned at once.
        int id = R.id.bottom_nav;
        CustomDetailBottomNavRoot bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav != null) {
            id = R.id.search_view;
            CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView != null) {
                id = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.multi_state_view;
                    MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
                    if (multiStateView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.title_bar;
                            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = R.id.vip_lock_view;
                                CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
                                if (vipLockView != null) {
                                    return new DetailPageBinding3((LinearLayoutCompat) rootView, bottomNav, searchView, image, multiStateView, recyclerView, titleBar, vipLockView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name. For example, a missing
        // title_bar gives a name ending in id/title_bar.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

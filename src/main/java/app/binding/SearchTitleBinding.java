/*
 * Binds the search_title layout: a LinearLayoutCompat root with a title bar, a search input, an
 * image, a state view, a list, a bottom navigation and a lock view. inflate creates the tree and
 * hands its root to bind. bind looks up seven children by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. The root is cast only after
 * every child is found, so a wrong root type surfaces as a ClassCastException only once all
 * lookups succeed.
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

public final class SearchTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final CustomDetailBottomNavRoot bottomNav;

    @NonNull
    public final CommonInputSearchView searchView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final CustomVipLockView vipLockView;

    /**
     * Stores each argument unchanged; the bottomNavRoot argument becomes the bottomNav field.
     */
    public SearchTitleBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull CustomDetailBottomNavRoot bottomNavRoot,
            @NonNull CommonInputSearchView searchView, @NonNull AppCompatImageView imageView,
            @NonNull MultiStateView stateView, @NonNull RecyclerView recyclerView,
            @NonNull TitleBarView titleBar, @NonNull CustomVipLockView vipLockView) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNavRoot;
        this.searchView = searchView;
        this.imageView = imageView;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.vipLockView = vipLockView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below, so bind receives the
        // inflated root, not the parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.search_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent. If both
            // edit_search and title_bar are missing, id still holds R.id.edit_search when the
            // block is left, so only that name appears in the message.
            id = R.id.buttom_nav;
            CustomDetailBottomNavRoot bottomNavRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavRoot == null) {
                break missingId;
            }

            id = R.id.edit_search;
            CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.iv_set_margin;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.multiply_state_view;
            // Here the state view is a child found by id, unlike the bindings whose root serves as
            // the MultiStateView.
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vip_lock_view;
            CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
            if (vipLockView == null) {
                break missingId;
            }

            return new SearchTitleBinding((LinearLayoutCompat) rootView, bottomNavRoot, searchView,
                    imageView, stateView, recyclerView, titleBar, vipLockView);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

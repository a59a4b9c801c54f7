/*
 * Wraps the main_search layout, the largest binding here, with a LinearLayoutCompat root holding
 * seven required views. These are the bottom nav root, search input, image view, state view, list,
 * title bar and lock view. inflate creates the root and bind looks up the seven ids in a fixed
 * order. bind returns a binding only when every lookup succeeds and otherwise throws, naming the
 * first absent view. The constructor only stores its arguments and does not check them.
 */
package app.binding;

import com.ch.medicine.R;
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

import com.ch.medicine.ui.weight.CommonInputSearchView;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.ch.medicine.ui.weight.CustomVipLockView;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class MainSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final CustomDetailBottomNavRoot bottomNavView;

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
     * Arguments must come in the order the fields are declared; the constructor stores each one
     * without checking it.
     */
    public MainSearchBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CustomDetailBottomNavRoot bottomNavView, @NonNull CommonInputSearchView searchView,
            @NonNull AppCompatImageView imageView, @NonNull MultiStateView stateView,
            @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
            @NonNull CustomVipLockView vipLockView) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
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
        return rootView;
    }

    @NonNull
    public static MainSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a supplied parent still provides layout params, then added on
        // request. Asking to attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.main_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainSearchBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block past the return, and id still holds the id that
        // failed. Lookups stop at the first failure, so later views are never looked up.
        missingId: {
            id = R.id.bottomNavView;
            CustomDetailBottomNavRoot bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.searchView;
            CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // From here the order matches the image-and-list layout, with the search and
            // bottom-nav views checked first. If only imageView were absent, the message would
            // name imageView.
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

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

            // The lock view is checked last, so it is reported only when the six views before it
            // were all found.
            id = R.id.vipLockView;
            CustomVipLockView vipLockView = ViewBindings.findChildViewById(rootView, id);
            if (vipLockView == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed. A root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new MainSearchBinding((LinearLayoutCompat) rootView, bottomNavView, searchView,
                    imageView, stateView, recyclerView, titleBar, vipLockView);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

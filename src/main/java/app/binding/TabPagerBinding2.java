/*
 * Binds the tab_pager_2 layout: a LinearLayoutCompat root holding a tab indicator, an image, a
 * state view, a title bar and a ViewPager2. inflate creates the tree and passes its root to bind.
 * bind resolves the five children by id in order and throws a NullPointerException naming the
 * first absent one; otherwise it casts the root and builds the binding. The fields are final and
 * set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch.medicine.R;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding2(@NonNull LinearLayoutCompat rootLayout,
            @NonNull MagicIndicator indicator, @NonNull AppCompatImageView imageView,
            @NonNull MultiStateView stateView, @NonNull TitleBarView titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.imageView = imageView;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the explicit addView below keeps bind working on
        // the inflated root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.tab_pager_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in order from indicator to viewpager. If indicator and viewpager are
            // both missing, the exception names only indicator.
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_set_margin;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.multiply_state_view;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed. A root that is not a
            // LinearLayoutCompat throws ClassCastException here rather than the missing-view
            // exception.
            return new TabPagerBinding2((LinearLayoutCompat) rootView, indicator, imageView,
                    stateView, titleBar, viewPager);
        }
        // Reached only through a break, with id holding the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

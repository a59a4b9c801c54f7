/*
 * Wraps the indicator_title_pager layout, pairing its LinearLayoutCompat root with a tab
 * indicator, a title bar and a ViewPager2. Inflation goes through the two-argument overload into
 * bind. bind resolves the three children in order and builds the binding only when all of them
 * exist. Any absent child ends in an exception that names it, so callers never receive a binding
 * with an empty field.
 */
package app.binding;

import com.ch.medicine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorTitlePagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final ViewPager2 pager;

    public IndicatorTitlePagerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MagicIndicator indicator, @NonNull TitleBarView titleBar,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorTitlePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorTitlePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView gives the same result as attaching during
        // inflation. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.indicator_title_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorTitlePagerBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks to the throw. If indicator and titleBar are
        // found but pager is not, id is R.id.pager and the message names pager.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type shows up as a
            // ClassCastException, not as a missing view.
            return new IndicatorTitlePagerBinding((LinearLayoutCompat) rootView, indicator, titleBar,
                    pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

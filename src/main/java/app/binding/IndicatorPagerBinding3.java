/*
 * Wraps the indicator_pager_3 layout and holds its LinearLayoutCompat root with the tab indicator,
 * search input and ViewPager2 found beneath it. The inflate overloads create the root and pass it
 * to bind. bind looks up the three children by id in a fixed order and either builds the binding
 * or throws on the first one that is absent. The constructor sets each final field once and checks
 * nothing.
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

import com.ch.medicine.ui.weight.CommonInputSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPagerBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final CommonInputSearchView searchView;

    @NonNull
    public final ViewPager2 pager;

    public IndicatorPagerBinding3(@NonNull LinearLayoutCompat rootView,
            @NonNull MagicIndicator indicator, @NonNull CommonInputSearchView searchView,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.searchView = searchView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that a given parent's layout params still apply.
        // The view is added only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.indicator_pager_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorPagerBinding3 bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups run indicator, then searchView, then pager, and only the first absent one is
        // reported. If both searchView and pager are missing, the message names searchView.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.searchView;
            CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind receives a root that is not a
            // LinearLayoutCompat.
            return new IndicatorPagerBinding3((LinearLayoutCompat) rootView, indicator, searchView,
                    pager);
        }
        // The numeric id of the failed lookup is resolved to its resource name so the exception
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

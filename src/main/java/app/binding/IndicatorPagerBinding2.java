/*
 * Binds the indicator_pager_2 layout to typed fields for its indicator, state view, divider, image
 * view and ViewPager2. inflate and inflateWithParent inflate the layout and pass the root to bind.
 * bind looks up five required descendants in a fixed order and either builds the binding or throws
 * naming the first missing ID. The root is expected to be a LinearLayoutCompat.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

// 带指示器的分页布局视图绑定，包含指示器、状态视图和 ViewPager2。
public final class IndicatorPagerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;


    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final View divider;

    /**
     * Filled in bind from the view with R.id.title_text_409, which must be an AppCompatImageView
     * or the assignment there fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imageView;


    @NonNull
    public final ViewPager2 pager;

    public IndicatorPagerBinding2(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull MagicIndicator indicator,
            @NonNull MultiStateView stateView,
            @NonNull View divider,
            @NonNull AppCompatImageView imageView,
            @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.stateView = stateView;
        this.divider = divider;
        this.imageView = imageView;
        this.pager = pager;
    }

    // 用指定的 LayoutInflater 实例化 IndicatorPagerBinding2
    @NonNull
    public static IndicatorPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    //用指定的 LayoutInflater 和父视图实例化 IndicatorPagerBinding2
    @NonNull
    public static IndicatorPagerBinding2 inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and, if requested, adds the root afterwards, so the returned
        // binding always wraps the layout root, not the parent. Passing attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.indicator_pager_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    //将指定视图绑定到 IndicatorPagerBinding2
    @NonNull
    public static IndicatorPagerBinding2 bind(@NonNull View rootView) {
        // The labeled block lets every failed lookup jump to the same error path, and id keeps the
        // ID that was being checked when the jump happened. Lookups run indicator, state_view,
        // divider, title_text_409, view_pager, so if both divider and view_pager were absent the
        // message would name divider.
        int id;
        missingId:
        {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.state_view;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title_text_409;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the inflated or
            // supplied root to be a LinearLayoutCompat.
            return new IndicatorPagerBinding2(
                    (LinearLayoutCompat) rootView,
                    indicator,
                    stateView,
                    divider,
                    imageView,
                    pager);
        }
        // getResourceName converts the saved numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the detail_page_list layout, a LinearLayoutCompat root holding a MagicIndicator with id
 * indicator and a ViewPager2 with id pager. inflate only creates the view tree and delegates to
 * bind, which resolves both children and throws on the first one missing. The class does not link
 * the indicator to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch.medicine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MagicIndicator 和 ViewPager2 组合布局绑定。
 */
public final class IndicatorPagerBinding4 implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Found by id indicator, which is looked up first.
     */
    @NonNull
    public final MagicIndicator indicator;

    /**
     * Found by id pager, which is searched only after indicator has been found.
     */
    @NonNull
    public final ViewPager2 pager;

    public IndicatorPagerBinding4(@NonNull LinearLayoutCompat root,
                                  @NonNull MagicIndicator indicator,
                                  @NonNull ViewPager2 pager) {
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated detached and then added by addView when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.detail_page_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorPagerBinding4 bind(@NonNull View rootView) {
        // id tracks the current lookup. If indicator is present but pager is not, id equals the
        // pager id when the exception is built.
        int id = R.id.indicator;
        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new IndicatorPagerBinding4((LinearLayoutCompat) rootView, indicator, pager);
            }
        }
        // Only reached after a null lookup; the message carries that id's resource name.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

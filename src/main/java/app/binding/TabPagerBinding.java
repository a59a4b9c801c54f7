/*
 * Binds the tab_pager layout: a MagicIndicator, an image view, a divider, a text view and a
 * ViewPager2 under a LinearLayoutCompat root. inflate and inflateWithParent inflate the layout and
 * delegate to bind. bind requires each of the five views, looks them up in a fixed order, and
 * throws with the first missing ID's name. The resulting fields are final and set only by the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch.medicine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

// 带 Indicator 的多标签分页布局视图绑定。
public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * Resolved from R.id.image_view_1e4.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View divider;

    /**
     * Resolved from R.id.title_text_409 and must be an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull MagicIndicator indicator,
            @NonNull AppCompatImageView imageView,
            @NonNull View divider,
            @NonNull AppCompatTextView textView,
            @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.imageView = imageView;
        this.divider = divider;
        this.textView = textView;
        this.pager = pager;
    }

    // 用指定的 LayoutInflater 实例化 TabPagerBinding
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    //用指定的 LayoutInflater 和父视图实例化 TabPagerBinding
    @NonNull
    public static TabPagerBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, so bind always receives the layout root. Attaching is
        // done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将指定视图绑定到 TabPagerBinding
    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
        // found. For example, a layout containing the indicator but no image_view_1e4 stops at the
        // second check and never looks for divider, title_text_409 or view_pager.
        int id;
        missingId:
        {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.image_view_1e4;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title_text_409;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only if all five lookups returned views. Casting rootView throws
            // ClassCastException when the root is not a LinearLayoutCompat.
            return new TabPagerBinding(
                    (LinearLayoutCompat) rootView,
                    indicator,
                    imageView,
                    divider,
                    textView,
                    pager);
        }
        // getResourceName maps the saved ID to its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

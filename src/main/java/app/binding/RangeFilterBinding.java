/*
 * Binds the range_filter layout, exposing a RangeSeekBar, five text views, an icon image and a
 * divider as final fields. Instances come from inflate or inflateWithParent, which inflate the
 * layout and call bind, or from bind on an existing view. bind resolves eight required descendants
 * one after another and stops at the first that is absent. Every field is set once in the
 * constructor, so a binding always holds the same views as the layout it was made from.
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

import com.ch.medicine.R;

import com.jaygoo.widget.RangeSeekBar;

// 范围条布局视图绑定类，包含可拖动范围条和文本视图。
public final class RangeFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;


    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Resolved from R.id.range_seek_bar. This class only stores the reference and attaches no
     * listeners linking the bar to the text fields below.
     */
    @NonNull
    public final RangeSeekBar rangeSeekBar;

    @NonNull
    public final AppCompatTextView minText;

    @NonNull
    public final AppCompatTextView maxText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    /**
     * Resolved from R.id.label_text.
     */
    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * Resolved from R.id.divider_4b1.
     */
    @NonNull
    public final View divider;



    public RangeFilterBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView imageView,
            @NonNull RangeSeekBar rangeSeekBar,
            @NonNull AppCompatTextView minText,
            @NonNull AppCompatTextView maxText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView unitText,
            @NonNull AppCompatTextView confirmText,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.rangeSeekBar = rangeSeekBar;
        this.minText = minText;
        this.maxText = maxText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.confirmText = confirmText;
        this.divider = divider;
    }

    // 用指定的 LayoutInflater 实例化 RangeFilterBinding
    @NonNull
    public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached anywhere and the caller must add getRoot()
        // to a view hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }


    // 用指定的 LayoutInflater 和父视图实例化 RangeFilterBinding
    @NonNull
    public static RangeFilterBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false in the inflate call, and the manual addView below keeps the
        // returned value the layout root, which bind requires. Passing attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.range_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将指定视图绑定到 RangeFilterBinding
    @NonNull
    public static RangeFilterBinding bind(@NonNull View rootView) {
        // With eight lookups, the labeled block keeps one exit for all failures: each null check
        // breaks out with id set to the ID that failed. For example, a layout lacking value_text
        // and unit_text fails on value_text, because lookups run in the order written and the
        // fifth check breaks before the sixth is tried.
        int id;
        missingId:
        {
            id = R.id.icon_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.range_seek_bar;
            RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBar == null) {
                break missingId;
            }

            id = R.id.min_text;
            AppCompatTextView minText = ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }

            id = R.id.max_text;
            AppCompatTextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.unit_text;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.divider_4b1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Only reachable once all eight views were found. The cast throws ClassCastException
            // if the root is not a LinearLayoutCompat.
            return new RangeFilterBinding(
                    (LinearLayoutCompat) rootView,
                    imageView,
                    rangeSeekBar,
                    minText,
                    maxText,
                    valueText,
                    unitText,
                    confirmText,
                    divider);
        }
        // Uses the last assigned id to produce a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

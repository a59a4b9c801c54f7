/*
 * Holds the five required children of the rv_item_vip_price layout under its FrameLayout root.
 * inflate loads the layout and passes the root to bind. bind looks up the children in a fixed
 * order (container, firstTag, timeText, priceText, unitText) and stops at the first one it cannot
 * find. The public fields are therefore never null when the binding comes from bind or inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kb.vipcenter_module.R;

/**
 * Binds one VIP price card: its background container, the first-choice tag, the period, price and unit.
 */
public final class RvItemVipPriceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * container is a child of the FrameLayout root, not the root itself, and has its own required
     * id.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView firstTag;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView unitText;

    /**
     * The constructor does no checks; only bind guarantees that all five views exist.
     */
    public RvItemVipPriceBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat container,
            @NonNull AppCompatTextView firstTag,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView unitText) {
        this.rootView = rootView;
        this.container = container;
        this.firstTag = firstTag;
        this.timeText = timeText;
        this.priceText = priceText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped. Adapters that need them use
        // the three-argument form with the RecyclerView as parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_item_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemVipPriceBinding bind(@NonNull View rootView) {
        int id;
        // The first view not found stops the lookups, and its id goes into the exception.
        missingId: {
            // Each lookup first sets id, so after a break id holds the view that failed.
            // findChildViewById searches the views below the root, not the root itself.
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.firstTag;
            AppCompatTextView firstTag = ViewBindings.findChildViewById(rootView, id);
            if (firstTag == null) {
                break missingId;
            }

            id = R.id.timeText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.priceText;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.unitText;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The root must be a FrameLayout. Any other root type throws ClassCastException after
            // all five lookups have succeeded.
            return new RvItemVipPriceBinding((FrameLayout) rootView, container, firstTag, timeText, priceText, unitText);
        }
        // Example: if only unitText is missing, the first four lookups succeed, the fifth breaks,
        // and the message names the unitText resource in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

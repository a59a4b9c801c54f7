/*
 * Wraps an inflated weight_large_checkbox layout and keeps direct references to its six required
 * children, so callers do not repeat lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each child by id and builds the instance, or throws rather
 * than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 图片、文字和复选框组合布局绑定。
 */
public final class CheckableItemBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to LinearLayout, so a root of any other type fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Found by id avatar_iv. The following fields come from frame_layout_weight_iv, name_tv,
     * sub_tv, ckb_select and tv_num, in that order.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShapeTextView actionView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView badgeText;

    public CheckableItemBinding(@NonNull LinearLayout root,
                                @NonNull ImageView iconView,
                                @NonNull ShapeTextView actionView,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull CheckBox checkBox,
                                @NonNull TextView badgeText) {
        this.root = root;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflates with attach set to false and then adds the view itself, so the binding's
        // root is the inflated layout and not the parent. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.weight_large_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the missing child's
        // id. For example, if avatar_iv is found but frame_layout_weight_iv is not, the message
        // names frame_layout_weight_iv.
        int id = R.id.avatar_iv;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.frame_layout_weight_iv;
            ShapeTextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView != null) {
                id = R.id.name_tv;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.sub_tv;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.ckb_select;
                        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                        if (checkBox != null) {
                            id = R.id.tv_num;
                            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                            if (badgeText != null) {
                                return new CheckableItemBinding((LinearLayout) rootView, iconView, actionView, titleText, subtitleText, checkBox, badgeText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the failing id's resource name goes into
        // the message.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

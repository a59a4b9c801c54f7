/*
 * Gives typed access to the views of the filter_form layout: one button, four check boxes, an edit
 * text, an image, a nested group, two text views and a divider. The inflate overloads inflate the
 * layout and delegate to bind, and bind can also wrap a view tree inflated elsewhere. bind
 * resolves the eleven children one after another and only builds the binding once all of them are
 * found. Otherwise it throws with the resource name of the first ID that could not be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.hjq.shape.view.ShapeButton;

/**
 * Instances are immutable holders; the constructor stores references, and bind is the point where
 * the layout's structure is checked.
 */
public final class FilterFormBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the passed view, so the layout root must be
     * a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final ShapeButton filterButton;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final AppCompatCheckBox thirdCheckBox;

    @NonNull
    public final AppCompatCheckBox fourthCheckBox;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat layoutGroup;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final View divider;

    /**
     * Copies each argument into its field with no validation; callers other than bind must supply
     * non-null views from the same tree themselves.
     */
    public FilterFormBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ShapeButton filterButton,
                             @NonNull AppCompatCheckBox firstCheckBox, @NonNull AppCompatCheckBox secondCheckBox,
                             @NonNull AppCompatCheckBox thirdCheckBox, @NonNull AppCompatCheckBox fourthCheckBox,
                             @NonNull AppCompatEditText inputText, @NonNull AppCompatImageView iconImage,
                             @NonNull LinearLayoutCompat layoutGroup, @NonNull AppCompatTextView labelText,
                             @NonNull AppCompatTextView hintText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.filterButton = filterButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.layoutGroup = layoutGroup;
        this.labelText = labelText;
        this.hintText = hintText;
        this.divider = divider;
    }

    /**
     * Satisfies ViewBinding with the stored root, narrowed to LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut for a detached root with no parent, equivalent to calling the three-argument form
     * with null and false.
     */
    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent.addView is called, so a null parent is only allowed
     * together with false.
     */
    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match
        // parent; attaching happens separately just below, and only when asked.
        View root = inflater.inflate(R.layout.filter_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFormBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, if that lookup comes back null, it already names
        // the view that is missing.
        int id;
        // Success of each lookup opens the next nested branch; a null result skips every deeper
        // branch and drops out of this block.
        missingId:
        {
            // Order matters for error reporting: with both filter_button and hint_text absent, the
            // message names filter_button, the first one checked.
            id = R.id.filter_button;
            ShapeButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton != null) {
                id = R.id.first_check_box;
                AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (firstCheckBox != null) {
                    id = R.id.second_check_box;
                    AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (secondCheckBox != null) {
                        id = R.id.third_check_box;
                        AppCompatCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
                        if (thirdCheckBox != null) {
                            id = R.id.fourth_check_box;
                            AppCompatCheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
                            if (fourthCheckBox != null) {
                                id = R.id.input_text;
                                AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
                                if (inputText != null) {
                                    id = R.id.icon_image;
                                    AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        id = R.id.layout_group;
                                        LinearLayoutCompat layoutGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutGroup != null) {
                                            id = R.id.label_text;
                                            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
                                            if (labelText != null) {
                                                id = R.id.hint_text;
                                                AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                if (hintText != null) {
                                                    id = R.id.divider_4b1;
                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                    if (divider != null) {
                                                        // Reached only after all eleven lookups returned
                                                        // views; the cast here still requires the passed
                                                        // root to be a LinearLayoutCompat.
                                                        return new FilterFormBinding((LinearLayoutCompat) rootView, filterButton,
                                                                firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox,
                                                                inputText, iconImage, layoutGroup, labelText, hintText, divider);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the ID left over from the failing lookup into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, since every field is declared
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

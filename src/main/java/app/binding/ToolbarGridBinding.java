/*
 * Binds the toolbar_grid layout: a LinearLayoutCompat root with four LinearLayoutCompat sections
 * and a title bar. inflate creates the tree and hands its root to bind. bind finds the five
 * children by id in order and throws a NullPointerException naming the first one absent. Once all
 * are found, it casts the root and builds the binding, whose final fields callers read directly.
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

import com.ch.medicine.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ToolbarGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final LinearLayoutCompat secondLayout;

    @NonNull
    public final LinearLayoutCompat thirdLayout;

    @NonNull
    public final LinearLayoutCompat fourthLayout;

    @NonNull
    public final TitleBarView titleBar;

    public ToolbarGridBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull LinearLayoutCompat firstLayout, @NonNull LinearLayoutCompat secondLayout,
            @NonNull LinearLayoutCompat thirdLayout, @NonNull LinearLayoutCompat fourthLayout,
            @NonNull TitleBarView titleBar) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Attaching is done below, so bind receives the
        // inflated root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.toolbar_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first three ids are capitalized and the fourth is not. Each must match its
            // layout id exactly, or the lookup returns null and the binding fails with that id's
            // name.
            id = R.id.FirstLayout;
            LinearLayoutCompat FirstLayout = ViewBindings.findChildViewById(rootView, id);
            if (FirstLayout == null) {
                break missingId;
            }

            id = R.id.SecondLayout;
            LinearLayoutCompat SecondLayout = ViewBindings.findChildViewById(rootView, id);
            if (SecondLayout == null) {
                break missingId;
            }

            id = R.id.ThirdLayout;
            LinearLayoutCompat ThirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (ThirdLayout == null) {
                break missingId;
            }

            id = R.id.fourthLayout;
            LinearLayoutCompat fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayoutCompat throws
            // ClassCastException only after all five children are found.
            return new ToolbarGridBinding((LinearLayoutCompat) rootView, FirstLayout, SecondLayout,
                    ThirdLayout, fourthLayout, titleBar);
        }
        // Reached only after a break. For example, a missing title_bar leaves id as
        // R.id.title_bar, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the image_list_title layout. It takes the root view, from inflation or from the caller,
 * finds the image view, state view, list and title bar beneath it, and keeps them with the root in
 * final fields. Both inflate overloads end in bind, and only bind looks views up and checks for
 * missing ones; the constructor checks nothing. bind needs a root that is a LinearLayoutCompat,
 * because it casts the root once every child is found.
 */
package app.binding;

import com.ch.medicine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ImageListTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    public ImageListTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageView, @NonNull MultiStateView stateView,
            @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and takes no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand, so a given parent still
        // supplies layout params while the caller decides whether to attach. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.image_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageListTitleBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each lookup that finds nothing breaks out of this block, which skips the return and
        // reaches the throw with id set to that view. For example, if imageView is found but
        // stateView is not, id holds R.id.stateView and the message names it.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.stateView;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new ImageListTitleBinding((LinearLayoutCompat) rootView, imageView, stateView,
                    recyclerView, titleBar);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

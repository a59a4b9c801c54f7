/*
 * Binds the image_list_page layout, whose LinearLayoutCompat root holds an image_view and a
 * recycler_view. inflate creates the view tree and bind resolves both children, throwing if either
 * is absent, so any returned binding has both references.
 */
package app.binding;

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

import com.ch.medicine.R;

/**
 * 图片和 RecyclerView 列表组合布局绑定。
 */
public final class ImageListBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to LinearLayoutCompat, so a root of any other type
     * fails there.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageListBinding(@NonNull LinearLayoutCompat root,
                            @NonNull AppCompatImageView imageView,
                            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated detached, then added with addView only when attachToParent is true, which
        // requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.image_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        // image_view is checked first, so if both children are missing the error names image_view.
        // If only recycler_view is missing, id has already moved on and the error names
        // recycler_view.
        int id = R.id.image_view;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new ImageListBinding((LinearLayoutCompat) rootView, imageView, recyclerView);
            }
        }
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

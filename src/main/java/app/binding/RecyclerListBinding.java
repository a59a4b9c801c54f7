/*
 * Binds the recycler_list_page layout, whose root is a RecyclerView. bind does no child lookup and
 * stores the cast root in both fields, so root and recyclerView are one instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch.medicine.R;

/**
 * 根布局为 RecyclerView 的绑定。
 */
public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching, then added by addView only when attachToParent is true,
        // which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.recycler_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so a null root is rejected here
        // with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        // The same view is passed twice, so getRoot and recyclerView return one object.
        return new RecyclerListBinding(recyclerView, recyclerView);
    }
}

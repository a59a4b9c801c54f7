/*
 * Binds the title_list layout to a title bar, an image view, a state view and a RecyclerView held
 * in final fields. inflate and inflateWithParent produce the root and call bind. bind finds four
 * required descendants in a fixed order and either constructs the binding or throws with the name
 * of the first ID it could not resolve.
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

import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

// 带标题栏和状态视图的列表布局视图绑定。
public final class TitleListBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Resolved from R.id.image_view_1de.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    public TitleListBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView imageView,
            @NonNull MultiStateView stateView,
            @NonNull RecyclerView recyclerView,
            @NonNull TitleBarView titleBar) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }


    //用指定的 LayoutInflater 实例化 TitleListBinding
    @NonNull
    public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root the caller must place.
        return inflateWithParent(inflater, null, false);
    }

    // 用指定的 LayoutInflater 和父视图实例化 TitleListBinding

    @NonNull
    public static TitleListBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned binding wraps the layout root. When attachToParent
        // is true, the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将指定视图绑定到 TitleListBinding

    @NonNull
    public static TitleListBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, and each null result breaks to the code after the
        // block with id unchanged. The order is image_view_1de, state_view, recycler_view,
        // title_bar, so a layout missing both state_view and title_bar is reported as missing
        // state_view.
        int id;
        missingId:
        {
            id = R.id.image_view_1de;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.state_view;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast makes a root that is not a LinearLayoutCompat fail with ClassCastException.
            return new TitleListBinding(
                    (LinearLayoutCompat) rootView,
                    imageView,
                    stateView,
                    recyclerView,
                    titleBar);
        }
        // Turns the numeric ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

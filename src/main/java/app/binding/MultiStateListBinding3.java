/*
 * Binds the three_list_page layout. Its root is itself a MultiStateView, which contains another
 * MultiStateView with id list_state and three RecyclerViews with ids first_list, second_list and
 * third_list. bind casts the root, then looks up the four children in that order and throws on the
 * first one missing. inflate creates the view tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.kennyc.view.MultiStateView;

/**
 * 根布局为 MultiStateView、包含三个 RecyclerView 的页面绑定。
 */
public final class MultiStateListBinding3 implements ViewBinding {

    /**
     * Same object as stateView, because bind passes the cast root for both. A state change made
     * through either field affects one view.
     */
    @NonNull
    public final MultiStateView rootState;

    @NonNull
    public final MultiStateView stateView;

    /**
     * A nested MultiStateView, separate from the root, found by id list_state.
     */
    @NonNull
    public final MultiStateView listState;

    /**
     * Found by id first_list; secondList and thirdList come from second_list and third_list.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    public MultiStateListBinding3(@NonNull MultiStateView rootState,
                                  @NonNull MultiStateView stateView,
                                  @NonNull MultiStateView listState,
                                  @NonNull RecyclerView firstList,
                                  @NonNull RecyclerView secondList,
                                  @NonNull RecyclerView thirdList) {
        this.rootState = rootState;
        this.stateView = stateView;
        this.listState = listState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootState;
    }

    @NonNull
    public static MultiStateListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiStateListBinding3 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated detached, then added with addView when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.three_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiStateListBinding3 bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a MultiStateView fails with
        // ClassCastException before any missing child could be reported.
        MultiStateView stateView = (MultiStateView) rootView;
        int id = R.id.list_state;
        MultiStateView listState = ViewBindings.findChildViewById(rootView, id);
        if (listState != null) {
            id = R.id.first_list;
            RecyclerView first = ViewBindings.findChildViewById(rootView, id);
            if (first != null) {
                id = R.id.second_list;
                RecyclerView second = ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    id = R.id.third_list;
                    RecyclerView third = ViewBindings.findChildViewById(rootView, id);
                    if (third != null) {
                        // stateView fills both the rootState and stateView arguments, which is why
                        // those two fields hold one instance.
                        return new MultiStateListBinding3(stateView, stateView, listState, first, second, third);
                    }
                }
            }
        }
        // id holds the last id looked up. For example, if list_state and first_list are found but
        // second_list is not, the message names second_list.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

/*
 * Binds the state_list layout, whose root is itself a MultiStateView, plus a second state view and
 * two RecyclerViews. The inflate overloads inflate the layout and defer to bind. bind casts the
 * root first, then finds the three children in order, and throws naming the first missing ID.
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

public final class StateListBinding implements ViewBinding {
    @NonNull
    public final MultiStateView rootView;

    @NonNull
    public final MultiStateView firstStateView;

    @NonNull
    public final MultiStateView secondStateView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * The first two arguments receive the same root object when called from bind, so rootView and
     * firstStateView point to one view.
     */
    public StateListBinding(@NonNull MultiStateView rootView, @NonNull MultiStateView firstStateView,
                            @NonNull MultiStateView secondStateView, @NonNull RecyclerView firstList,
                            @NonNull RecyclerView secondList) {
        this.rootView = rootView;
        this.firstStateView = firstStateView;
        this.secondStateView = secondStateView;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static StateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because parent.addView is then
     * called.
     */
    @NonNull
    public static StateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.state_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before any lookup, so a root of the wrong type fails with a
     * ClassCastException before any ID is checked.
     */
    @NonNull
    public static StateListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root view doubles as the first state view.
            MultiStateView rootView_ = (MultiStateView) rootView;
            // Set before the lookup so that, if it returns null, the error reports the second
            // state view's ID.
            id = R.id.second_state_view;
            MultiStateView secondStateView_ = ViewBindings.findChildViewById(rootView, id);
            if (secondStateView_ != null) {
                id = R.id.recycler_view;
                RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
                if (firstList != null) {
                    id = R.id.recycler_second;
                    RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                    if (secondList != null) {
                        // Passing the root twice fills both rootView and firstStateView with the
                        // same MultiStateView.
                        return new StateListBinding(rootView_, rootView_, secondStateView_, firstList,
                                secondList);
                    }
                }
            }
        }
        // Reached when one of the three lookups returned null; id still holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

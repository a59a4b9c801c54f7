/*
 * Binds the search_page layout, whose views include a fragment container, a frame, a
 * CommonInputSearchView, two lists and two labels. Inflating goes through the inflate overloads,
 * which then call bind; bind can also wrap an existing tree. bind finds the seven children in a
 * fixed sequence, builds the binding with the root cast to LinearLayoutCompat, and throws naming
 * the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.ch.medicine.ui.weight.CommonInputSearchView;

/**
 * Fields are set once by the constructor; the layout is only checked in bind.
 */
public final class SearchPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CommonInputSearchView searchView;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final AppCompatTextView primaryLabel;

    @NonNull
    public final AppCompatTextView secondaryLabel;

    /**
     * Plain assignment of the given views; it relies on bind or another caller having already
     * confirmed they exist.
     */
    public SearchPageBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull FragmentContainerView fragmentContainer,
                             @NonNull FrameLayout frameContainer, @NonNull CommonInputSearchView searchView,
                             @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
                             @NonNull AppCompatTextView primaryLabel, @NonNull AppCompatTextView secondaryLabel) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.frameContainer = frameContainer;
        this.searchView = searchView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true means parent.addView is called, so parent must not be null then.
     */
    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates against parent but without attaching, so parent can supply matching layout
        // params before the optional addView below.
        View root = inflater.inflate(R.layout.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        // Holds the ID being searched at each step; after a failed lookup it still names the
        // missing view for the error below.
        int id;
        missingId:
        {
            // The first ID checked is the fragment container, so a tree lacking several of these
            // views reports that one first.
            id = R.id.fragment_container_16a;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.frame_container;
                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                if (frameContainer != null) {
                    id = R.id.search_view;
                    CommonInputSearchView searchView = ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id = R.id.primary_list;
                        RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
                        if (primaryList != null) {
                            id = R.id.secondary_list;
                            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
                            if (secondaryList != null) {
                                id = R.id.primary_label;
                                AppCompatTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
                                if (primaryLabel != null) {
                                    id = R.id.secondary_label;
                                    AppCompatTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryLabel != null) {
                                        // Only reached when all seven lookups succeed; a root that
                                        // is not a LinearLayoutCompat fails at this cast instead.
                                        return new SearchPageBinding((LinearLayoutCompat) rootView, fragmentContainer,
                                                frameContainer, searchView, primaryList, secondaryList, primaryLabel,
                                                secondaryLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the failed lookup into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the banner_indicator layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and then call bind; bind
 * can also be called on a view tree that was inflated elsewhere. bind looks up seventeen child
 * views in a fixed order and hands them, with the root cast to ConstraintLayout, to the
 * constructor, which only stores them. If any lookup fails, no binding is built and an exception
 * names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the tree
 * it was built from; a freshly inflated tree needs a new instance.
 */
public final class BannerIndicatorBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind fills it by casting the view it is
     * given, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ShapeLinearLayout linearLayout;

    @NonNull
    public final ShapeConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView thumbImage;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView moreText;

    /**
     * Stores each view exactly as given and performs no lookups or checks itself, so the non-null
     * contract depends on the caller, normally bind.
     */
    public BannerIndicatorBinding(@NonNull ConstraintLayout rootLayout, @NonNull Banner banner,
                                  @NonNull ShapeLinearLayout linearLayout, @NonNull ShapeConstraintLayout constraintLayout,
                                  @NonNull ConstraintLayout contentLayout, @NonNull MagicIndicator indicator,
                                  @NonNull AppCompatImageView imageView, @NonNull ShapeableImageView avatarImage,
                                  @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView thumbImage,
                                  @NonNull MultiStateView stateView, @NonNull RecyclerView listView,
                                  @NonNull RecyclerView gridView, @NonNull View divider,
                                  @NonNull ShapeTextView actionButton, @NonNull AppCompatTextView titleText,
                                  @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView moreText) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.stateView = stateView;
        this.listView = listView;
        this.gridView = gridView;
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
    }

    /**
     * Satisfies ViewBinding by returning the same view that bind received, typed as
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no container-specific layout params and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true this calls parent.addView, so parent must be non-null in that
     * case.
     */
    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view yet; the addView below attaches it only when requested.
        View root = inflater.inflate(R.layout.banner_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so freshly inflated and existing views go through the same
        // lookup path.
        return bind(root);
    }

    @NonNull
    public static BannerIndicatorBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup that ran last; when a lookup returns null, control
        // leaves the block with id still set to that view's ID, which the message below reports.
        int id;
        // Each lookup nests inside the success branch of the one before, so the first missing view
        // ends the chain and later views are never searched.
        missingId:
        {
            // Lookups run in this fixed order; if banner and divider were both missing, only
            // banner would be named, because the chain stops at the first gap.
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the ID, which is what drives the fall-through below.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
                id = R.id.linear_layout;
                ShapeLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.constraint_layout;
                    ShapeConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.content_layout_0f9;
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.indicator;
                            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                            if (indicator != null) {
                                id = R.id.image_view;
                                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    id = R.id.avatar_image_1d8;
                                    ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                                    if (avatarImage != null) {
                                        id = R.id.cover_image;
                                        ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                        if (coverImage != null) {
                                            id = R.id.thumb_image;
                                            ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
                                            if (thumbImage != null) {
                                                id = R.id.state_view;
                                                MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
                                                if (stateView != null) {
                                                    id = R.id.list_view;
                                                    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                                                    if (listView != null) {
                                                        id = R.id.grid_view;
                                                        RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
                                                        if (gridView != null) {
                                                            id = R.id.divider;
                                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                                            if (divider != null) {
                                                                id = R.id.title_text_409;
                                                                ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (actionButton != null) {
                                                                    id = R.id.title_text_40b;
                                                                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleText != null) {
                                                                        id = R.id.subtitle_text_41d;
                                                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (subtitleText != null) {
                                                                            id = R.id.more_text;
                                                                            AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (moreText != null) {
                                                                                // The cast requires the passed view to be a
                                                                                // ConstraintLayout; any other root type fails here
                                                                                // with a ClassCastException even after every child
                                                                                // was found.
                                                                                return new BannerIndicatorBinding((ConstraintLayout) rootView, banner,
                                                                                        linearLayout, constraintLayout, contentLayout, indicator,
                                                                                        imageView, avatarImage, coverImage, thumbImage, stateView,
                                                                                        listView, gridView, divider, actionButton, titleText,
                                                                                        subtitleText, moreText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/name form so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals that a view the binding declares non-null is absent from the tree
        // passed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

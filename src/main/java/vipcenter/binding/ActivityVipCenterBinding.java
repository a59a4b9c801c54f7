/*
 * Wraps an inflated activity_vip_center layout, holding a typed reference to each required child
 * view so callers skip repeated lookups. Both inflate methods build the view tree and hand its
 * root to bind. bind finds all nineteen child views by ID in a fixed order and then calls the
 * constructor. If any view is absent, no binding is made and an exception names the first missing
 * ID. Every field is final, so the references stay fixed for the life of the binding.
 */
package vipcenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * A view binding class for the layout activity_vip_center
 */
public final class ActivityVipCenterBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
     * any other type fails at that cast.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ShapeButton btnPay;

    @NonNull
    public final ShapeConstraintLayout clBanner;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final AppCompatImageView ivHeadBg;

    @NonNull
    public final AppCompatRadioButton rbWxPay;

    @NonNull
    public final AppCompatRadioButton rbZfbPay;

    @NonNull
    public final RadioGroup rgPayModel;

    @NonNull
    public final RecyclerView rvVipPrice;

    /**
     * Filled from the statusbarutil_translucent_view ID rather than an ID matching the field name,
     * and typed only as a plain View.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeTextView tvAveragePrice;

    @NonNull
    public final TextView tvHuiyuan;

    @NonNull
    public final AppCompatTextView tvRecommendPrice;

    @NonNull
    public final AppCompatTextView tvUserInfo;

    @NonNull
    public final AppCompatTextView tvUserNameBtn;

    @NonNull
    public final TextView tvVipKf;

    @NonNull
    public final LinearLayout zxyzLayout;

    /**
     * Only stores the references and does no lookup or check of its own, so whether the views
     * belong to one layout rests with the caller, which in this class is bind.
     */
    public ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ShapeButton btnPay, @NonNull ShapeConstraintLayout clBanner,
            @NonNull ShapeableImageView ivHead, @NonNull AppCompatImageView ivHeadBg,
            @NonNull AppCompatRadioButton rbWxPay, @NonNull AppCompatRadioButton rbZfbPay,
            @NonNull RadioGroup rgPayModel, @NonNull RecyclerView rvVipPrice,
            @NonNull View statusBarView, @NonNull TitleBarView titleBarView, @NonNull Toolbar toolbar,
            @NonNull ShapeTextView tvAveragePrice, @NonNull TextView tvHuiyuan,
            @NonNull AppCompatTextView tvRecommendPrice, @NonNull AppCompatTextView tvUserInfo,
            @NonNull AppCompatTextView tvUserNameBtn, @NonNull TextView tvVipKf,
            @NonNull LinearLayout zxyzLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnPay = btnPay;
        this.clBanner = clBanner;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.rbWxPay = rbWxPay;
        this.rbZfbPay = rbZfbPay;
        this.rgPayModel = rgPayModel;
        this.rvVipPrice = rvVipPrice;
        this.statusBarView = statusBarView;
        this.titleBarView = titleBarView;
        this.toolbar = toolbar;
        this.tvAveragePrice = tvAveragePrice;
        this.tvHuiyuan = tvHuiyuan;
        this.tvRecommendPrice = tvRecommendPrice;
        this.tvUserInfo = tvUserInfo;
        this.tvUserNameBtn = tvUserNameBtn;
        this.tvVipKf = tvVipKf;
        this.zxyzLayout = zxyzLayout;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, typed as LinearLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and never attaches, so the root gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the given parent so the root's layout parameters come from it, but always
     * passes false to the inflater and attaches by hand afterwards; when attachToParent is true,
     * parent must not be null because addView is called on it.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup runs after attaching, so if a view is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere; rootView must be a LinearLayout, or the final cast
     * throws ClassCastException even after all lookups succeed.
     */
    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; because it is set before each search, after a
        // break it still names the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out past the return straight to the error path,
        // so a binding is never built with a null field.
        missingId: {
            id = R.id.app_bar;
            // Each lookup searches beneath rootView, and the checks run in field order. For
            // example, if both btnPay and toolbar are absent, only btnPay's ID reaches the error
            // message.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnPay;
            ShapeButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.clBanner;
            ShapeConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBg;
            AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.rbWxPay;
            AppCompatRadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
            if (rbWxPay == null) {
                break missingId;
            }

            id = R.id.rbZfbPay;
            AppCompatRadioButton rbZfbPay = ViewBindings.findChildViewById(rootView, id);
            if (rbZfbPay == null) {
                break missingId;
            }

            id = R.id.rgPayModel;
            RadioGroup rgPayModel = ViewBindings.findChildViewById(rootView, id);
            if (rgPayModel == null) {
                break missingId;
            }

            id = R.id.rvVipPrice;
            RecyclerView rvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvVipPrice == null) {
                break missingId;
            }

            id = R.id.statusbarutil_translucent_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAveragePrice;
            ShapeTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAveragePrice == null) {
                break missingId;
            }

            id = R.id.tv_huiyuan;
            TextView tvHuiyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiyuan == null) {
                break missingId;
            }

            id = R.id.tvRecommendPrice;
            AppCompatTextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendPrice == null) {
                break missingId;
            }

            id = R.id.tvUserInfo;
            AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.tvUserNameBtn;
            AppCompatTextView tvUserNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameBtn == null) {
                break missingId;
            }

            id = R.id.tv_vip_kf;
            TextView tvVipKf = ViewBindings.findChildViewById(rootView, id);
            if (tvVipKf == null) {
                break missingId;
            }

            id = R.id.zxyz_layout;
            LinearLayout zxyzLayout = ViewBindings.findChildViewById(rootView, id);
            if (zxyzLayout == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views, which is what the
            // NonNull annotations on the fields rely on.
            return new ActivityVipCenterBinding((LinearLayout) rootView, appBar, btnPay, clBanner,
                    ivHead, ivHeadBg, rbWxPay, rbZfbPay, rgPayModel, rvVipPrice, statusBarView,
                    titleBarView, toolbar, tvAveragePrice, tvHuiyuan, tvRecommendPrice, tvUserInfo,
                    tvUserNameBtn, tvVipKf, zxyzLayout);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, so the
        // message shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, since continuing would have stored null in a field
        // declared NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

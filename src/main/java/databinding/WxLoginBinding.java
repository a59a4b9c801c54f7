/*
 * View binding for the WeChat sign-in layout. inflate builds the layout, bind finds four views by
 * id and holds them in final fields, and getRoot returns the LinearLayoutCompat root. The four
 * views are the TitleBarView, the ShapeButton for signing in, the agreement link text and the
 * agreement check box. The lookups run in field order, and the first id not found ends binding
 * with a NullPointerException naming that id. A partly bound instance is therefore never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeButton;
import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * Binds the WeChat sign-in page: title bar, sign-in button, agreement link and agreement check box.
 */
public final class WxLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final ShapeButton btnLogin;

    @NonNull
    public final AppCompatTextView tvLink;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    public WxLoginBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TitleBarView titleBar,
            @NonNull ShapeButton btnLogin,
            @NonNull AppCompatTextView tvLink,
            @NonNull AppCompatCheckBox cbAgreement) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnLogin = btnLogin;
        this.tvLink = tvLink;
        this.cbAgreement = cbAgreement;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginBinding bind(@NonNull View rootView) {
        int id;
        // The first view not found stops the lookups, and its id goes into the exception.
        missingId: {
            // id is set before each lookup so that, after a break, it holds the id that was not
            // found.
            id = R.id.titleBar;
            // findChildViewById searches the views below rootView, so a matching id on the root
            // itself would not count.
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.tvLink;
            AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.cbAgreement;
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException instead of the missing-view exception.
            return new WxLoginBinding((LinearLayoutCompat) rootView, titleBar, btnLogin, tvLink, cbAgreement);
        }
        // Reached only by a break; getResourceName turns the id into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

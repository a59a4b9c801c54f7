/*
 * Asks for confirmation before logging out and reports the outcome to a LogoutCallback. logout is
 * the entry point and shows the dialog only when a user is logged in.
 */
package app.login;

import android.content.Context;

import app.callback.LogoutCallback;
import app.popup2.PopupDefaults;
import app.ui.util.LoginChecker;
import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.dalbelia.basemodule.utils.UserCache;

public class LogoutHelper {

    public static void showLogoutDialog(final Context context, final LogoutCallback callback){
        final CommonHintTitleDialog dialog = new CommonHintTitleDialog(context);
        dialog.withTitle(context.getString(R.string.logout_dialog_title));
        dialog.withContent(context.getString(R.string.logout_dialog_content));
        dialog.setCallback(new CommonHintTitleDialog.Callback2() {
            @Override
            public void onCancel(CommonHintTitleDialog dialog) {
                // Cancelling only closes the dialog; the callback is not called.
                dialog.dismiss();
            }

            @Override
            public void onConfirm(CommonHintTitleDialog dialog1) {
                // After the dialog closes, the cached current user and the stored login are
                // cleared before success is reported.
                dialog1.dismiss();

                // 清空缓存的登陆用户的验证Id
                UserCache.setCurrentUser(null);

                // 清空本地存储的userId
                UserCache.clearLogin();

                if (callback != null){
                    callback.onResult(true, context.getString(R.string.logout_hint_success));
                }
            }
        });
        // No dimmed background, and the back key dismisses the dialog.
        new PopupDefaults.PopupBuilder(context)
                .setHasShadowBg(false)
                .setDismissOnBackPress(true)
                .applyTo(dialog)
                .show();
    }

    public static void logout(Context context, LogoutCallback callback){
        if (LoginChecker.isLoggedIn(UserCache.getCurrentUser())) {
            showLogoutDialog(context, callback);
        } else {
            // When no user is logged in, no dialog appears; the callback just gets false with the
            // not-logged-in text.
            if (callback != null) {
                callback.onResult(false, context.getString(R.string.logout_hint_not_login));
            }
        }
    }
}

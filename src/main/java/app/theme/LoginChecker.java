/*
 * True only when the pay switch is on and the current user isn't VIP.
 */
package app.theme;

import app.base2.AppConfigManager;

public class LoginChecker {
    public static boolean isLoggedIn() {
        if (AppConfigManager.paySwitch) {
            return app.ui.util.LoginChecker.isCurrentUserNotVip();
        }
        return false;
    }
}

/*
 * Declares the single callback that receives the LoginBean after a successful login.
 */
package app.login.callback;

import com.dalbelia.basemodule.mode.LoginBean;

public interface LoginCallback {
    void onLoginSuccess(LoginBean loginBean);
}

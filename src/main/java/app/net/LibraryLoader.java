/*
 * Returns the SignManager singleton only when it reports version 4.1, logging and returning null
 * otherwise; both readiness checks always report true.
 */
package app.net;

import app.sign.LogUtils;
import app.sign.SignManager;

public class LibraryLoader {

    public static boolean isLoaded() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static SignManager getLibrary() {
        if (!SignManager.getInstance().getVersion().equals("4.1")) {
            LogUtils.logInfo("enDeLib版本过低，请更新到v4.1");
            return null;
        }
        return SignManager.getInstance();
    }
}

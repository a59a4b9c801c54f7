/*
 * Opens the detail page in one store package, retrying under a second store package before passing
 * the request on to the next launcher.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class OppoMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.oppo.market", packageName);
            return true;
        } catch (ActivityNotFoundException e1) {
            try {
                // Reached only when the first store package has no activity; any exception here,
                // not just a missing activity, moves on to next.
                openInMarket(context, "com.heytap.market", packageName);
            } catch (Exception ex) {
                if (next != null) {
                    return next.launchMarket(context, packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

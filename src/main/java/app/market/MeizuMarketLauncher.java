/*
 * Sends the package's detail-page request to one fixed store and, if that store has no matching
 * activity, hands the request to the next launcher.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class MeizuMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.meizu.mstore", packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (next != null) {
                return next.launchMarket(context, packageName);
            }
        } catch (Exception e) {
            // Any other failure returns false and does not try the rest of the chain.
            e.printStackTrace();
        }
        return false;
    }
}

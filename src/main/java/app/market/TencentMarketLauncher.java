/*
 * Launches the detail page of the given package in a single fixed store, passing the request down
 * the chain when that store cannot be started.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class TencentMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.tencent.android.qqdownloader", packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // With no next launcher this store is the end of the chain and false is returned.
            if (next != null) {
                return next.launchMarket(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Targets one fixed store app with a market details intent; a missing store sends the request to
 * next, while other errors return false.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class XiaomiMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.xiaomi.market", packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // next is null when this launcher is last in the chain.
            if (next != null) {
                return next.launchMarket(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

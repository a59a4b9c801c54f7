/*
 * Asks one fixed app store to show the package's detail page, returning true once the intent is
 * started and delegating to next when the store is missing.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class QihooMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.qihoo.appstore", packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (next != null) {
                return next.launchMarket(context, packageName);
            }
        } catch (Exception e) {
            // Other exceptions end the chain with false.
            e.printStackTrace();
        }
        return false;
    }
}

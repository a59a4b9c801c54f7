/*
 * Opens the given package's page in one fixed store app and delegates to the next launcher only
 * when no activity in that store resolves the intent.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class VivoMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        // Empty input fails here and is not passed along the chain.
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context, "com.bbk.appstore", packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (next != null) {
                return next.launchMarket(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

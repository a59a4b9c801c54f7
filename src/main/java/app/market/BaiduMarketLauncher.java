/*
 * Opens a product's detail page through one specific app store and, if that store is absent,
 * forwards the same request to the next launcher in the chain.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class BaiduMarketLauncher extends BaseMarketLauncher {
    @Override
    public boolean launchMarket(Context context, String packageName) {
        // Null or empty names return false at once without consulting next.
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            openInMarket(context
                    , "com.baidu.appsearch"
                    , packageName);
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

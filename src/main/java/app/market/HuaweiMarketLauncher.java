/*
 * Tries to open the package's detail page in one fixed app store, falling back to the linked next
 * launcher when that store cannot be found.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class HuaweiMarketLauncher extends BaseMarketLauncher {
    public HuaweiMarketLauncher() {
    }

    @Override
    public boolean launchMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            openInMarket(context
                    , "com.huawei.appmarket"
                    , packageName);
            return true;
        } catch (ActivityNotFoundException e) {
            // Thrown by startActivity when no activity in the named store package resolves the
            // intent.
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
